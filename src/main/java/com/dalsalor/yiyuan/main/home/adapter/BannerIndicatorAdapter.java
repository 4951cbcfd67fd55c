/*
 * Draws banner page indicators in a RecyclerView, marking the item at selectedPosition with one
 * view and every other item with an alternate view. The viewType field picks one of two row
 * layouts: 0 inflates ItemBannerIndicatorBinding rows and any other value inflates
 * ItemIndicatorBinding rows. onBindViewHolder toggles whichever pair of views the holder's type
 * has. The item count follows bannerMode: it is the banner list size of result, or indicatorCount
 * when bannerMode is false. viewType, bannerMode and indicatorCount are plain public fields, so
 * they take effect only for holders and counts computed after they are set; setSelectedPosition
 * moves the highlight.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.databinding.ItemBannerIndicatorBinding;
import com.dalsalor.yiyuan.databinding.ItemIndicatorBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class BannerIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int selectedPosition = 0; // 默认选中第一项
    /**
     * Read only when bannerMode is false.
     */
    public int indicatorCount; // 指示器数量
    /**
     * May be null or hold a null banner list; in banner mode both cases count as zero items.
     */
    public RecomTopResult result;
    public boolean bannerMode = true;
    public Context context;
    /**
     * Read for every holder in onCreateViewHolder, so all rows share one layout, and changing it
     * later affects only holders created afterwards.
     */
    public int viewType = 0;

    public BannerIndicatorAdapter(RecomTopResult result, Context context) {
        this.result = result;
        this.context = context;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every row because both the old and the new selected rows must swap their views;
        // for example, moving from 0 to 2 hides the first view on row 0 and shows it on row 2.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(bannerMode){
            return result == null ? 0 : result.getBannerList() == null ? 0 : result.getBannerList().size();
        }else {
            return indicatorCount;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The holder's class reflects viewType at creation time, so each branch handles exactly
        // one layout.
        if (viewHolder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
            // 更新指示器
            if (position == selectedPosition) {
                bannerViewHolder.binding.firstIndicator.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bannerViewHolder.binding.firstIndicator, View.VISIBLE);
                bannerViewHolder.binding.secondIndicator.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bannerViewHolder.binding.secondIndicator, View.GONE);
            } else {
                bannerViewHolder.binding.firstIndicator.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bannerViewHolder.binding.firstIndicator, View.GONE);
                bannerViewHolder.binding.secondIndicator.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bannerViewHolder.binding.secondIndicator, View.VISIBLE);
            }
        } else if (viewHolder instanceof IndicatorViewHolder) {
            // 指示器项更新
            IndicatorViewHolder indicatorViewHolder = (IndicatorViewHolder) viewHolder;
            // 根据位置更新指示器的样式
            if (position == selectedPosition) {
                indicatorViewHolder.binding.firstDivider.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(indicatorViewHolder.binding.firstDivider, View.VISIBLE);
                indicatorViewHolder.binding.secondDivider.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(indicatorViewHolder.binding.secondDivider, View.GONE);
            } else {
                indicatorViewHolder.binding.firstDivider.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(indicatorViewHolder.binding.firstDivider, View.GONE);
                indicatorViewHolder.binding.secondDivider.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(indicatorViewHolder.binding.secondDivider, View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemViewType) {
        // 加载指示器项的布局
        if(viewType == 0){
            ItemBannerIndicatorBinding binding = ItemBannerIndicatorBinding.inflate(LayoutInflater.from(context), parent, false);
            return new BannerViewHolder(binding);
        }else {
            ItemIndicatorBinding binding = ItemIndicatorBinding.inflate(LayoutInflater.from(context), parent, false);
            return new IndicatorViewHolder(binding);
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ItemBannerIndicatorBinding binding;

        public BannerViewHolder(ItemBannerIndicatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public static class IndicatorViewHolder extends RecyclerView.ViewHolder {

        public ItemIndicatorBinding binding;

        public IndicatorViewHolder(ItemIndicatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
