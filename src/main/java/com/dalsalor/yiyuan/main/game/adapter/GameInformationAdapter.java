/*
 * Shows a list of items as rows with a title and a remotely loaded image, and forwards row taps to
 * a listener. onCreateViewHolder inflates the row binding, onBindViewHolder fills it from the data
 * list by position, and each tap goes through onItemClicked. The context, data and
 * itemClickListener fields are assigned from outside; context and data must be set before the list
 * is laid out, since inflation and item counting read them.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.RelaSubjectBean;
import com.dalsalor.yiyuan.databinding.ItemGameInformationBinding;
import com.dalsalor.yiyuan.utils.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

public class GameInformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public ArrayList<RelaSubjectBean.Data> data;

    public OnItemClickListener itemClickListener;

    public ArrayList<RelaSubjectBean.Data> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders of this adapter's own type are filled; any other holder is left as it is.
        if (holder instanceof GameInformationViewHolder) {
            GameInformationViewHolder gameInformationViewHolder = (GameInformationViewHolder) holder;
            RelativeLayout contentLayout = gameInformationViewHolder.binding.contentLayout;
            gameInformationViewHolder.binding.textView.setText(data.get(position).getTitle());
            // Glide loads the item's URL into a custom target whose setResource sets only a
            // non-null drawable, so when Glide passes null the image view keeps what it already
            // shows.
            Glide.with(context).load(data.get(position).getUrl()).into(new ImageViewTarget<Drawable>(gameInformationViewHolder.binding.imageView) {
                @Override
                public void setResource(@Nullable Drawable resource) {
                    if (null != resource)
                        ((GameInformationViewHolder) holder).binding.imageView.setImageDrawable(resource);
                }
            });
            // The lambda captures the position given at bind time, and that is the index reported
            // to the listener on tap.
            contentLayout.setOnClickListener(view -> onItemClicked(contentLayout, position, view));
        }
    }

    private void onItemClicked(RelativeLayout relativeLayout, int position, View view) {
        // VdsAgent receives the tapped view before the listener check, so it sees taps even when
        // no listener is set.
        VdsAgent.lambdaOnClick(view);
        if (itemClickListener != null)
            itemClickListener.onItemClick(relativeLayout, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGameInformationBinding binding = ItemGameInformationBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GameInformationViewHolder(binding);
    }

    public static class GameInformationViewHolder extends RecyclerView.ViewHolder {

        public ItemGameInformationBinding binding;

        public GameInformationViewHolder(ItemGameInformationBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
