/*
 * Draws a horizontal strip of application steps, one item per StatusDataBean, each an equal share
 * of the screen width. convert finds the index of the step whose status equals currentStatus. It
 * then styles each item as finished, current or pending by comparing its adapter position with
 * that index. The line before the first item and the line after the last are hidden, so the strip
 * has no loose ends.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.welfare.StatusDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yaoyue.release.boxlibrary.R;

import java.util.List;

public class RebateStatusAdapter extends BaseQuickAdapter<StatusDataBean,BaseViewHolder> {

    public List<StatusDataBean> statusList;

    public int currentStatus;

    public int screenWidth = 0;

    /**
     * context must be an Activity or the cast throws; the width is read once here and not
     * refreshed if the display size changes.
     */
    public RebateStatusAdapter(Context context,int layoutId, @Nullable List<StatusDataBean> data, int currentStatus) {
        super(layoutId, data);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        this.statusList = data;
        this.currentStatus = currentStatus;
    }

    @Override
    public void convert(BaseViewHolder helper, StatusDataBean item) {
        View front_line = helper.getView(R.id.front_line);
        View back_line = helper.getView(R.id.back_line);
        TextView tvStatus = helper.getView(R.id.tv_status);
        if ((statusList != null && statusList.size() >0)){
           ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
           // Integer division: 1080 px over 4 steps gives 270 each, while over 7 steps it gives
           // 154, leaving 2 px unused.
           layoutParams.width = screenWidth / statusList.size();
           helper.itemView.setLayoutParams(layoutParams);
        }
        int frontVisibility = helper.getAdapterPosition() == 0 ? View.INVISIBLE : View.VISIBLE;
        front_line.setVisibility(frontVisibility);
        VdsAgent.onSetViewVisibility(front_line, frontVisibility);
        int backVisibility = helper.getAdapterPosition() == statusList.size() - 1 ? View.INVISIBLE : View.VISIBLE;
        back_line.setVisibility(backVisibility);
        VdsAgent.onSetViewVisibility(back_line, backVisibility);
        helper.setText(R.id.tv_status, item.getStatusMsg());
        // The loop keeps the last match, and if no step carries currentStatus, currentItem stays
        // 0. Example: statuses [1,2,3,4] with currentStatus 3 give index 2, so items 0 and 1 are
        // finished, 2 is current and 3 is pending.
        int currentItem = 0;
        for (int i = 0; i < statusList.size(); i++) {
            int statusItem = statusList.get(i).getStatus();
            if (statusItem == currentStatus) {
                 currentItem = i;
            }
        }
        if (helper.getAdapterPosition() < currentItem) {
            helper.setImageResource(R.id.iv_status, R.drawable.rebate_finish);
            helper.setBackgroundColor(R.id.back_line, 0xFF50B9C0);
            helper.setBackgroundColor(R.id.front_line,0xFF50B9C0);
            helper.setTextColor(R.id.tv_status, 0xFF141C20);
            // Fake bold is set in every branch because rows are recycled and the paint keeps its
            // previous flag.
            tvStatus.getPaint().setFakeBoldText(true);
        } else if (helper.getAdapterPosition() == currentItem) {
            tvStatus.getPaint().setFakeBoldText(true);
            // On the current step, the incoming line takes the finished colour and the outgoing
            // line the pending colour.
            helper.setBackgroundColor(R.id.back_line,0xFFCACACC);
            helper.setBackgroundColor(R.id.front_line,0xFF50B9C0);
            helper.setTextColor(R.id.tv_status, 0xFF141C20);
            // Statuses 5 and 6 show rebate_close and recolour the text, 4 shows the finished icon,
            // and any other status shows rebate_current_notice.
            if (currentStatus == 5 || currentStatus == 6) {
                helper.setImageResource(R.id.iv_status, R.drawable.rebate_close);
                helper.setTextColor(R.id.tv_status, 0xFFee5251);
            } else if (currentStatus == 4) {
                helper.setImageResource(R.id.iv_status, R.drawable.rebate_finish);
            } else {
                helper.setImageResource(R.id.iv_status, R.drawable.rebate_current_notice);
            }
        } else {
            tvStatus.getPaint().setFakeBoldText(false);
            helper.setImageResource(R.id.iv_status, R.drawable.rebate_notice);
            helper.setBackgroundColor(R.id.back_line,0xFFCACACC);
            helper.setBackgroundColor(R.id.front_line,0xFFCACACC);
            helper.setTextColor(R.id.tv_status, 0xFF8a8a8f);
        }
    }
}
