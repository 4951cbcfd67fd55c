/*
 * Shows one row per entry of result.getData().getWelfareContentList() in a RecyclerView, through
 * view binding. Each row shows the charge threshold, an optional award with its title, and an
 * optional list of options to pick from. The adapter is built with only a Context, and the data
 * arrives later through setResult, which stores it and triggers a full rebind. Until then
 * getItemCount returns 0, so onBindViewHolder never reads a null result.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;
import com.dalsalor.yiyuan.databinding.ItemRebateInfoBinding;
import com.dalsalor.yiyuan.utils.StringUtils2;

public class RebateInfoAdapter extends RecyclerView.Adapter<RebateInfoAdapter.RebateInfoViewHolder> {

    public RebateInfoResult result;
    public Context context;

    public RebateInfoAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public RebateInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the generated binding without attaching it to the parent, and the holder keeps
        // the binding so bind calls need no view lookups.
        ItemRebateInfoBinding binding = ItemRebateInfoBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RebateInfoViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RebateInfoViewHolder holder, int position) {
        // The binding field contentLayout holds the price: the entry's chargeLimit after a yen
        // sign.
        holder.binding.contentLayout.setText("¥" + result.getData().getWelfareContentList().get(position).getChargeLimit());
        // Only the first row hides bottomDivider. Every branch here sets visibility explicitly
        // because holders are recycled between positions.
        if (position == 0) {
            holder.binding.bottomDivider.setVisibility(View.GONE);
        } else {
            holder.binding.bottomDivider.setVisibility(View.VISIBLE);
        }
        // An award that StringUtils2.isEmpty reports as empty hides both the title view
        // (roundIcon) and the award view (secondIcon). Otherwise the title, with a full-width
        // colon, and the award are both filled in.
        if (StringUtils2.isEmpty(result.getData().getWelfareContentList().get(position).getAward())) {
            holder.binding.secondIcon.setVisibility(View.GONE);
            holder.binding.roundIcon.setVisibility(View.GONE);
        } else {
            holder.binding.secondIcon.setVisibility(View.VISIBLE);
            holder.binding.roundIcon.setVisibility(View.VISIBLE);
            holder.binding.roundIcon.setText(result.getData().getWelfareContentList().get(position).getAwardTitle() + "：");
            holder.binding.secondIcon.setText(result.getData().getWelfareContentList().get(position).getAward());
        }
        // A non-empty choiceAward list fills container with the "N选M：" label and topDivider with
        // the options. Example: options ["A", "B", "C"] with choiceNum 2 give "3选2：" and
        // "A\nB\nC". A null or empty list hides both views.
        if (result.getData().getWelfareContentList().get(position).getChoiceAward() != null && result.getData().getWelfareContentList().get(position).getChoiceAward().size() > 0) {
            holder.binding.container.setVisibility(View.VISIBLE);
            holder.binding.topDivider.setVisibility(View.VISIBLE);
            holder.binding.container.setText(result.getData().getWelfareContentList().get(position).getChoiceAward().size() + "选" + result.getData().getWelfareContentList().get(position).getChoiceNum() + "：");

            StringBuffer stringBuffer = new StringBuffer();
            // Options are joined with a newline only between items, so there is no trailing blank
            // line.
            for (int i = 0; i < result.getData().getWelfareContentList().get(position).getChoiceAward().size(); i++) {
                stringBuffer.append(result.getData().getWelfareContentList().get(position).getChoiceAward().get(i));
                if (i < result.getData().getWelfareContentList().get(position).getChoiceAward().size() - 1) {
                    stringBuffer.append("\n");
                }
            }
            holder.binding.topDivider.setText(stringBuffer);
        } else {
            holder.binding.container.setVisibility(View.GONE);
            holder.binding.topDivider.setVisibility(View.GONE);
        }

    }

    /**
     * Swaps in the whole result and calls notifyDataSetChanged, so every visible row is rebound
     * from the new data. There is no per-item diff.
     */
    public void setResult(RebateInfoResult result) {
        this.result = result;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null result gives 0 rows. Otherwise the count is the size of the welfare content list
        // that onBindViewHolder indexes by position.
        if (result != null)
            return result.getData().getWelfareContentList().size();
        return 0;
    }

    /**
     * Keeps the generated binding for one row so onBindViewHolder can reach its views directly.
     */
    public static class RebateInfoViewHolder extends RecyclerView.ViewHolder {

        public ItemRebateInfoBinding binding;

        public RebateInfoViewHolder(@NonNull ItemRebateInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
