/*
 * Binds a topic header item: it sets the data on the generated binding, loads a cover image
 * through Glide, and starts an inline player for one kind of item. The data object is marked as
 * loaded at once and as image-loaded from inside the Glide callback, and is bound again there so
 * the layout can react to that flag.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.dueeeke.videoplayer.util.PlayerUtils;

public class GameTopicHeaderViewHolder extends RecyclerView.ViewHolder {

    public ItemGameTopicHeaderBinding binding;

    public GameTopicHeaderViewHolder(@NonNull ItemGameTopicHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * For example, an item with type 5 loads picExt as its cover; any other type loads pic. The
     * player is set up only when spreadType is 2 and pic is not null, and its thumbnail always
     * comes from pic, never picExt.
     */
    public void bindData(GameTopicBean.DataBeanX data, Context context) {
        binding.setHeaderData(data);
        data.setLoadFinish(true);
        String url = data.getPic();
        if (data.getType() == 5) {
            url = data.getPicExt();
        }
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.img_estate_defbg)
                .error(R.drawable.img_estate_defbg)
                .into(new ImageViewTarget<Drawable>(binding.coverImage) {
                    @Override
                    protected void setResource(@Nullable Drawable resource) {
                        // Only a non-null drawable marks the image as finished, rebinds and
                        // replaces the image. When setResource receives null, the item keeps its
                        // flag and the image view is left as it was.
                        if (resource != null) {
                            data.setImgLoadingFinish(true);
                            binding.setHeaderData(data);
                            binding.coverImage.setImageDrawable(resource);
                        }
                    }
                });

        if (data.getSpreadType() == 2 && data.getPic() != null) {
            binding.playerView.setThumbView(data.getPic());
            // The second argument is true when PlayerUtils reports any network type other than 4.
            binding.playerView.setVideoSource(data.getVideoPath(), PlayerUtils.getNetworkType(context) != 4);
        }
    }
}
