/*
 * Lists VIP tiers, one row each, with the level on the left and its condition prefixed with a yuan
 * sign on the right. The constructor takes the context used for inflation and the list that
 * supplies both the row count and each row's values.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.databinding.ItemNewVipBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class NewVipAdapter extends RecyclerView.Adapter<NewVipAdapter.VipViewHolder> {
    public Context context;

    public List<GameInfoResult.DataBean.VipListBean> vipList;

    public NewVipAdapter(Context context, List<GameInfoResult.DataBean.VipListBean> vipList) {
        this.context = context;
        this.vipList = vipList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VipViewHolder holder, int position) {
        GameInfoResult.DataBean.VipListBean vipListBean = vipList.get(position);
        // A condition of 500 is shown as ¥500.
        holder.binding.rightText.setText("¥" + vipListBean.getCondition());
        holder.binding.leftText.setText(vipListBean.getLevel());
        // Dividers separate rows, so only the last row hides its divider; with three tiers,
        // position 2 hides it and positions 0 and 1 show it. Both branches set visibility because
        // a recycled holder still carries the divider state of its previous row.
        if (position == vipList.size() - 1) {
            View divider = holder.binding.divider;
            divider.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(divider, View.GONE);
        } else {
            View divider = holder.binding.divider;
            divider.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(divider, View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public VipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewVipBinding mBinding = ItemNewVipBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VipViewHolder(mBinding);
    }

    @Override
    public int getItemCount() {
        return vipList.size();
    }

    public static class VipViewHolder extends RecyclerView.ViewHolder {
        public ItemNewVipBinding binding;

        public VipViewHolder(ItemNewVipBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
