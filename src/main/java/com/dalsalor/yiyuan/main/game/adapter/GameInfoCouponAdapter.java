/*
 * Binds coupon entries into list rows through BaseQuickAdapter's convert. Each row first gets the
 * discount amount, platform name and expiry date. Then, if an Activity is set and not finishing,
 * it gets the platform logo through Glide, the usage condition, an optional coupon-type label and
 * a claim button styled by status.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.yiyuan.bean.details.CouponListResult;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.DateUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.yaoyue.release.boxlibrary.R;

public class GameInfoCouponAdapter extends BaseQuickAdapter<CouponListResult.DataListBean, BaseViewHolder> {

    /**
     * Not set by the constructor. While it is null or finishing, convert fills only the three text
     * fields and leaves the logo, condition, type label and button as they were.
     */
    public Activity activity;


    @Override
    public void convert(BaseViewHolder helper, final CouponListResult.DataListBean item) {


        RelativeLayout rlRoot = helper.getView(R.id.rlRoot);
        ImageView showIv = helper.getView(R.id.ivAppLogo);
        TextView btn = helper.getView(R.id.btnGetCouponV2);


        helper.setText(R.id.tvFirstDiscount, item.getReduceAmount() + "")
                .setText(R.id.tv_useapp, item.getPlatformname())
                .setText(R.id.tv_time, DateUtils.formatDate(item.getEndTime()) + "  到期");
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        //把logo的show上去
        Glide.with(activity).load(item.getPlatformicon()).into(showIv);
        // Threshold 0 means the coupon can be used with any amount; otherwise the text names the
        // full amount required.
        if (item.isThreshold() == 0) {
            helper.setText(R.id.tv_content, "任意金额可用");
        } else {
            if (!StringUtils2.isEmpty(item.getFullAmount() + "")) {
                helper.setText(R.id.tv_content, "满" + item.getFullAmount() + "元可用  适用");
            } else {
                helper.setText(R.id.tv_content, "未知条件");
            }
        }

        // Coupon type 0 hides the type label; any other type shows the recharge explanation in it.
        if (item.getCouponType() == 0){
            helper.setGone(R.id.tv_coupon_type,true);
        }else {
            helper.setGone(R.id.tv_coupon_type,false);
            helper.setText(R.id.tv_coupon_type,item.getRechargeExplain());
        }

        // Status 1 shows the claim button with white text on the first background, and its click
        // listener only reports the click to VdsAgent. Any other status shows the button as
        // already claimed, with dark text and the second background.
        if (item.getStatus() == 1) {
            btn.setText("领取");
            btn.setTextColor(Color.WHITE);
            rlRoot.setBackgroundResource(R.drawable.bg_game_info_coupon_adapter_rl_root);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                }
            });

        } else {
            rlRoot.setBackgroundResource(R.drawable.bg_game_info_coupon_adapter_rl_root_2);
            btn.setText("已领取");
            btn.setTextColor(0xff141c20);
        }

    }

    protected GameInfoCouponAdapter() {
        super(0);
    }
}
