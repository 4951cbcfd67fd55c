/*
 * Shows one row per entry of the result's contentDataListV2 in a RecyclerView: the charge
 * threshold, whether the charged amount reaches it, the fixed award, and the awards that can be
 * picked or have been picked. The result and a type value are given once in the constructor. The
 * adapter only reads the result. getItemCount returns 0 when the result or its list is null, so
 * onBindViewHolder is called only with positions that exist in that list.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.yaoyue.release.boxlibrary.R;

public class JoinRebateInfoAdapter extends RecyclerView.Adapter<JoinRebateInfoAdapter.JoinRebateInfoViewHolder> {


    public int type;
    public Context context;
    public JoinRebateInfoResult result;


    public JoinRebateInfoAdapter(Context context, JoinRebateInfoResult result, int type) {

        this.context = context;
        this.result = result;
        this.type = type;
    }


    @NonNull
    @Override
    public JoinRebateInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent without attaching it (false), because the
        // RecyclerView attaches each item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_join_rebate_info, parent, false);
        return new JoinRebateInfoViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull JoinRebateInfoViewHolder holder, int position) {
        // The price view shows the entry's chargeLimit after a yen sign.
        holder.priceText.setText("¥" + result.getContentDataListV2().get(position).getChargeLimit());
        // Both branches set both views explicitly because holders are recycled. Without the else
        // branch, a holder that was first used for row 0 would keep its visible divider and hidden
        // title in later rows.
        if (position == 0) {
            holder.topDivider.setVisibility(View.VISIBLE);
            holder.titleText.setVisibility(View.GONE);
        } else {
            holder.topDivider.setVisibility(View.GONE);
            holder.titleText.setVisibility(View.VISIBLE);
        }
        // The threshold counts as reached when baseData.chargeMoney is at least chargeLimit.
        // Example: chargeMoney 80 and chargeLimit 100 fail the test, so the else branch shows
        // "需继续充¥" followed by 100 - 80 = 20.
        if (result.getBaseData().getChargeMoney() >= result.getContentDataListV2().get(position).getChargeLimit()) {
            // Only when activityType is 5 and receiveType is 2 does a reached row show the entry's
            // own thresholdMsg. All other reached rows show the fixed text "已达到".
            if (result.getWelfareData().getActivityType() == 5 && result.getBaseData().getReceiveType() == 2) {
                holder.statusText.setText(result.getContentDataListV2().get(position).getThresholdMsg());
            }else {
                holder.statusText.setText("已达到");
            }
        } else {
            holder.statusText.setText("需继续充¥" + (result.getContentDataListV2().get(position).getChargeLimit() - result.getBaseData().getChargeMoney()));
        }
        // The award title gets a full-width colon appended, and roundIcon, which is bound to
        // tv_content, shows the award itself.
        holder.contentLayout.setText(result.getContentDataListV2().get(position).getAwardTitle() + "：");
        holder.roundIcon.setText(result.getContentDataListV2().get(position).getAward());
        // The choice views are shown only for a non-null, non-empty choiceAward list. Otherwise
        // both views are hidden, so a recycled holder does not show an earlier row's choices.
        if ((result.getContentDataListV2().get(position).getChoiceAward()) != null && result.getContentDataListV2().get(position).getChoiceAward().size() > 0) {
            holder.secondIcon.setVisibility(View.VISIBLE);
            holder.container.setVisibility(View.VISIBLE);
            // Awards already picked take priority: when receiveAward has items, the label reads
            // "已选择：" and only those picks are listed instead of all the options.
            if (result.getContentDataListV2().get(position).getReceiveAward() != null && result.getContentDataListV2().get(position).getReceiveAward().size() > 0) {
                holder.secondIcon.setText("已选择：");
                StringBuffer stringBuffer = new StringBuffer();
                // Items are joined with a newline between them and none after the last one, so
                // ["A", "B"] becomes "A\nB".
                for (int i = 0; i < result.getContentDataListV2().get(position).getReceiveAward().size(); i++) {
                    stringBuffer.append(result.getContentDataListV2().get(position).getReceiveAward().get(i));
                    if (i < result.getContentDataListV2().get(position).getReceiveAward().size() - 1) {
                        stringBuffer.append("\n");
                    }
                }
                holder.container.setText(stringBuffer);
            } else {
                // The label is the option count, "选", then choiceNum. Example: three options and a
                // choiceNum of 1 give "3选1：".
                holder.secondIcon.setText(result.getContentDataListV2().get(position).getChoiceAward().size() + "选" + result.getContentDataListV2().get(position).getChoiceNum() + "：");

                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < result.getContentDataListV2().get(position).getChoiceAward().size(); i++) {
                    stringBuffer.append(result.getContentDataListV2().get(position).getChoiceAward().get(i));
                    if (i < result.getContentDataListV2().get(position).getChoiceAward().size() - 1) {
                        stringBuffer.append("\n");
                    }
                }
                holder.container.setText(stringBuffer);
            }
        } else {
            holder.secondIcon.setVisibility(View.GONE);
            holder.container.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Guarding both the result and its list keeps a missing result or list from causing a
        // NullPointerException here, because the count is then 0.
        if (result != null && result.getContentDataListV2() != null) {
            return result.getContentDataListV2().size();
        }
        return 0;
    }


    /**
     * Holds the item views looked up once per inflated item, so each bind only sets text and
     * visibility. titleText is a plain View, so only its visibility is changed.
     */
    public static class JoinRebateInfoViewHolder extends RecyclerView.ViewHolder {

        public TextView priceText;
        public TextView statusText;
        public TextView roundIcon;
        public TextView container;
        public TextView contentLayout;
        public LinearLayout topDivider;
        public TextView secondIcon;
        public View titleText;

        public JoinRebateInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Sets the row to full parent width and content height as RecyclerView layout params,
            // replacing whatever params the inflated layout carried.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            priceText = itemView.findViewById(R.id.tv_price);
            statusText = itemView.findViewById(R.id.tv_status);
            roundIcon = itemView.findViewById(R.id.tv_content);
            secondIcon = itemView.findViewById(R.id.tv_second_icon);
            container = itemView.findViewById(R.id.ll_container);
            contentLayout = itemView.findViewById(R.id.tv_info_layout);
            topDivider = itemView.findViewById(R.id.v_top_divider);
            titleText = itemView.findViewById(R.id.v_title_text);
        }
    }
}
