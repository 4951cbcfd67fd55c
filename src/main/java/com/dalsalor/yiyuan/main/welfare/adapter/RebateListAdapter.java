/*
 * Binds each rebate-application record into an item_rebates row and wires the row's buttons
 * according to its handling status. convert fills the shared texts and icon. A switch on
 * getHandleStatus then picks the status and content text colours and decides whether and how the
 * apply_again button appears. Re-apply clicks check login, build a WelfareApplyActivity intent and
 * hand it to the CheckAgainListener given at construction, while status 7 opens
 * ApplyWelfareDetailActivity directly. The context, listener and click timestamp live on the
 * adapter, so every row shares them.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import appeal.AppealHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.welfare.RebateListResult;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareDetailActivity;
import com.dalsalor.yiyuan.main.welfare2.apply.WelfareApplyActivity;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.dalsalor.yiyuan.utils.ColorUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.yaoyue.release.boxlibrary.R;

import java.util.List;

public class RebateListAdapter extends BaseQuickAdapter<RebateListResult.DataPageBean.ResultBean, BaseViewHolder> implements LoadMoreModule {

    public Context context;
    public CheckAgainListener listener;
    /**
     * Time in milliseconds of the last click accepted by checkFastClick; there is one value for
     * the whole adapter, so a quick tap on a different row is rejected too.
     */
    public Long lastClickTime = 0L;

    /**
     * context is used for Glide, login checks and starting activities. If listener is null, a
     * status-5 re-apply click does nothing, while statuses 6 and 9 still start the activity.
     */
    public RebateListAdapter(Context context, @Nullable List<RebateListResult.DataPageBean.ResultBean> data, CheckAgainListener listener) {
        super(R.layout.item_rebates, data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, RebateListResult.DataPageBean.ResultBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_game_name, item.getGameNamePrefix())
                .setText(R.id.tv_content, item.getDescription())
                .setText(R.id.tv_order_id, item.getOrderId());

        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView btn_confirm = helper.getView(com.game.sdk.R.id.btn_confirm);
        TextView apply_again = helper.getView(R.id.apply_again);

        // With no icon URL, the default drawable is set as the background instead of loading an
        // image.
        if (!TextUtils.isEmpty(item.getGameIcon())) {
            Glide.with(context).load(item.getGameIcon()).into((ImageView) helper.getView(R.id.iv_img));
        } else {
            helper.getView(R.id.iv_img).setBackgroundResource(com.lqsy.liuqi00.R.drawable.classify_list_default);
        }
        tv_status.setText(item.getHStatusText());

        // The confirm button gets the same handler on every row, whatever the status.
        btn_confirm.setOnClickListener(this::showApplyToast);
        switch (item.getHandleStatus()) {
            // Statuses 1 to 3 share one branch; status 4 differs from them only in the status text
            // colour.
            case 1:
            case 2:
            case 3:
                helper.setGone(R.id.apply_again, true);
                tv_status.setTextColor(Color.parseColor("#191B1B"));
                tv_content.setTextColor(ColorUtils.getColor(com.yuewan.webgame.R.color.appColor));
                break;
            case 4:
                helper.setGone(R.id.apply_again, true);
                tv_status.setTextColor(Color.parseColor("#8A8A8F"));
                tv_content.setTextColor(ColorUtils.getColor(com.yuewan.webgame.R.color.appColor));
                break;
            case 5:
                // In statuses 5, 6 and 9, isShowApplyAgain alone decides visibility, and VdsAgent
                // is told of each change right after setVisibility.
                if (!item.isShowApplyAgain()) {
                    apply_again.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(apply_again, View.GONE);
                } else {
                    apply_again.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(apply_again, View.VISIBLE);
                }
                tv_status.setTextColor(Color.parseColor("#EE5251"));
                tv_content.setTextColor(Color.parseColor("#EE5251"));
                apply_again.setText("重新申请");
                // Unlike statuses 6 and 9, the status-5 click is debounced and passes the button
                // itself to the listener, which then decides what to do with the intent.
                apply_again.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // The debounce runs before the login check, so a click that then fails the
                        // login check still resets the 800 ms window.
                        if (checkFastClick(System.currentTimeMillis())) {
                            if (UserUtils.checkLogin(context)) {
                                Intent intent = WelfareApplyActivity.createIntent(context, item.getWelfareId(), item.getAccount());
                                if (listener != null) {
                                    listener.checkAgain(intent, item.getOrderId(), apply_again);
                                }
                            }
                        }
                    }
                });
                break;
            case 6:
                tv_status.setTextColor(Color.parseColor("#FF8C17"));
                tv_content.setTextColor(Color.parseColor("#FF8C17"));
                if (!item.isShowApplyAgain()) {
                    apply_again.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(apply_again, View.GONE);
                } else {
                    apply_again.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(apply_again, View.VISIBLE);
                }
                apply_again.setText("重新申请");
                apply_again.setOnClickListener(view -> reapply(item, view));
                break;
            case 7:
                tv_status.setTextColor(Color.parseColor("#FFFFA03F"));
                tv_content.setTextColor(ColorUtils.getColor(com.yuewan.webgame.R.color.appColor));
                // Status 7 shows the button regardless of isShowApplyAgain.
                apply_again.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(apply_again, View.VISIBLE);
                apply_again.setText("去选择");
                apply_again.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (UserUtils.checkLogin(context)) {
                            Intent intent = new Intent(context, ApplyWelfareDetailActivity.class);
                            // The detail screen gets the record's applyResultId under key "id",
                            // not the welfareId that re-apply uses.
                            intent.putExtra("id", item.getApplyResultId());
                            context.startActivity(intent);
                        }
                    }
                });
                break;
            // Status 9 toggles visibility, sets colors, and reapplies through reapply like status 6.
            case 9:
                if (!item.isShowApplyAgain()) {
                    apply_again.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(apply_again, View.GONE);
                } else {
                    apply_again.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(apply_again, View.VISIBLE);
                }
                tv_status.setTextColor(Color.parseColor("#8A8A8F"));
                tv_content.setTextColor(ColorUtils.getColor(com.yuewan.webgame.R.color.appColor));
                apply_again.setText("重新申请");
                apply_again.setOnClickListener(view -> reapply(item, view));
                break;
        }
    }

    /**
     * Calls AppealHelper.show only when context is an Activity; with any other Context, the tap
     * does nothing beyond the VdsAgent report.
     */
    private void showApplyToast(View view) {
        VdsAgent.lambdaOnClick(view);
        if (context instanceof Activity) {
            AppealHelper.show(context, "福利申请", 0);
        }
    }

    /**
     * The listener is notified before startActivity, and the activity starts even when listener is
     * null; there is no debounce here.
     */
    private void reapply(RebateListResult.DataPageBean.ResultBean item, View view) {
        VdsAgent.lambdaOnClick(view);
        if (UserUtils.checkLogin(context)) {
            Intent intent = WelfareApplyActivity.createIntent(context, item.getWelfareId(), item.getAccount());
            if (listener != null) {
                listener.checkAgain(intent, item.getOrderId());
            }
            context.startActivity(intent);
        }
    }

    /**
     * The two-argument form comes from statuses 6 and 9, where the adapter starts the activity itself. The
     * three-argument form comes from status 5, where the adapter starts nothing.
     */
    public interface CheckAgainListener {
        void checkAgain(Intent intent, String orderId);

        void checkAgain(Intent intent, String orderId, TextView apply_again);
    }

    /**
     * Accepts a click only if strictly more than 800 ms have passed since the last accepted one.
     * Example: with last 1000, a click at 1500 (gap 500) is rejected without updating, so a click
     * at 1850 (gap 850) is accepted. A null time throws on unboxing.
     */
    public final boolean checkFastClick(Long time) {
        if ((time - lastClickTime) > 800) {
            lastClickTime = time;
            return true;
        }
        return false;
    }
}
