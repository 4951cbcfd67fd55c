/*
 * Lists the choosable awards of the first entry in joinResult's contentDataListV2 and lets the
 * user tick them, recording picks in selectedAwards as position to award text. Depending on
 * choiceNum, a click adds, replaces or removes an entry. Every row is then rebound so the check
 * icons match the map.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.yaoyue.release.boxlibrary.R;

import java.util.Map;

/**
 * There is no constructor: joinResult, selectedAwards and context must all be assigned before the
 * RecyclerView first counts or binds, and contentDataListV2 must have at least one element.
 */
public class SelectAwardAdapter extends RecyclerView.Adapter<SelectAwardAdapter.AwardViewHolder> {

    public JoinRebateInfoResult joinResult;
    /**
     * Keys are adapter positions, so entries only stay meaningful while the choiceAward list keeps
     * its order.
     */
    public Map<Integer,String> selectedAwards ;
    public Context context;
    @NonNull
    @Override
    public AwardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choice_award, viewGroup, false);
        return new AwardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AwardViewHolder awardViewHolder, final int position) {
        awardViewHolder.titleView.setText(joinResult.getContentDataListV2().get(0).getChoiceAward().get(position));
        if (selectedAwards.get(position) != null) {
            awardViewHolder.checkView.setImageResource(R.drawable.rebate_choice_selected);
        } else {
            awardViewHolder.checkView.setImageResource(R.drawable.rebate_choice_normal);
        }
        awardViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (selectedAwards.get(position) == null) {
                    // A choiceNum of 1 makes it single choice: a new tap clears the previous pick
                    // and replaces it. Otherwise picks accumulate up to choiceNum; for example,
                    // with choiceNum 3 and three already picked, a fourth tap on an unselected row
                    // is ignored.
                    if (joinResult.getContentDataListV2().get(0).getChoiceNum() != 1) {
                        if (selectedAwards.size() < joinResult.getContentDataListV2().get(0).getChoiceNum()) {//可继续选择
                            selectedAwards.put(position,joinResult.getContentDataListV2().get(0).getChoiceAward().get(position));
                        }
                    } else {
                        selectedAwards.clear();
                        selectedAwards.put(position, joinResult.getContentDataListV2().get(0).getChoiceAward().get(position));
                    }
                } else {//点击已选择的取消选择
                    selectedAwards.remove(position);
                }
                // A full refresh is needed because a single-choice replacement also changes the
                // previously ticked row.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when choiceAward is null; contentDataListV2 itself is not checked, so it must
        // hold at least one entry.
        return joinResult.getContentDataListV2().get(0).getChoiceAward() != null ? joinResult.getContentDataListV2().get(0).getChoiceAward().size() : 0;
    }


    public static class AwardViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView checkView;
        public AwardViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.select_title);
            checkView = itemView.findViewById(R.id.check_view);
        }
    }
}
