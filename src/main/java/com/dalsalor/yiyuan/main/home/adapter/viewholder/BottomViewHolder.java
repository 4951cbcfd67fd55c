/*
 * Fills one game row of a recommendation card and reports taps on it for tracking. bind first sets
 * the row's margins from its position and the list size, then fills name, tags, player count or
 * open-server time, score, icons, activity tags and an optional header image or video. Most
 * visibility changes are also passed to VdsAgent with the same value. trackClick joins the
 * card-level bean given to the constructor with source tags read from the root view and the tapped
 * game's id, name and OS, then hands them to TrackReporter.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter;
import com.dalsalor.yiyuan.binding.TextBindingAdapter;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBottomItemBinding;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lqsy.liuqi00.R;

public class BottomViewHolder extends RecyclerView.ViewHolder {
    public ItemRecomGameListBottomItemBinding binding;
    /**
     * Card-level bean shared by the whole row. Tracking takes the tab name, key id and type from
     * it, not from the per-game model that bind receives.
     */
    public RecommendResultBean recommendBean;

    public BottomViewHolder(ItemRecomGameListBottomItemBinding itemView, RecommendResultBean recommendBean) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.recommendBean = recommendBean;
    }

    /**
     * Called from the row's click listener, which the adapter sets after bind, so the adapter
     * position and view tags are read when the item is tapped.
     */
    public void trackClick(RecommendResultBean.CardGameListBean model){
        // Read at tap time, so the index is the row's current place in the adapter. RecyclerView
        // gives NO_POSITION (-1) when the item is no longer bound, and that value is passed on
        // unchanged.
        TrackData trackData = createTrackData(binding.getRoot(), recommendBean, getBindingAdapterPosition());
        String gameId = String.valueOf(model.getGameId());
        String gameName = model.getGameName();
        String version = model.getGameOs();
        TrackReporter.reportClick(binding.getRoot(), trackData, null, gameId, gameName, version);
    }

    /**
     * The two source tags are read from the given view. An absent tag or one that is not a String
     * becomes null, so the builder always gets a String or null.
     */
    public final TrackData createTrackData(View view, RecommendResultBean recommendBean, int position) {
        String topTabName;
        String topTabId;

        // instanceof is false for null, so a missing tag falls into the null branch below.
        Object value = TrackTagHelper.getTag(view, "load_source_1_name");
        if (value instanceof String) {
            topTabName = (String) value;
        } else {
            topTabName = null;
        }

        Object value1 = TrackTagHelper.getTag(view, "load_source_1_id");
        if (value1 instanceof String) {
            topTabId = (String) value1;
        } else {
            topTabId = null;
        }

        return TrackData.create()
                .withDefaults()
                .withTabName(recommendBean.getTitle())
                .withId(String.valueOf(recommendBean.getKeyId()))
                .withIndex(position)
                .withType(String.valueOf(recommendBean.getType()))
                .withFirstHomeTabId(topTabName)
                .withTabId(topTabId);
    }

    /**
     * Horizontal margins are the same in every branch of setItemMargins: 12 dp on the left and 8
     * dp on the right, passed through DensityUtils.dp with this row's context.
     */
    public final int getLeftMargin(){
        return DensityUtils.dp(12, itemView.getContext());
    }
    public final int getRightMargin(){
        return DensityUtils.dp(8, itemView.getContext());
    }

    @SuppressLint("SetTextI18n")
    public void bind(RecommendResultBean.CardGameListBean model, boolean hasHeaderImg, int type, int position, int size) {
        // Margins depend only on position, size and hasHeaderImg, not on the model, so they are
        // set before any content.
        setItemMargins(position, size, hasHeaderImg);

        binding.nameText.setText(model.getGameNamePrefix());
        binding.qualityLabel.setUrlImage(model.getChoicenessTagIcon());
        // Computed once so the view and VdsAgent receive the same visibility value.
        int qualityVisibility = model.hasChoicenessTagIcon() ? View.VISIBLE : View.GONE;
        binding.qualityLabel.setVisibility(qualityVisibility);
        VdsAgent.onSetViewVisibility(binding.qualityLabel, qualityVisibility);
        TextBindingAdapter.setSuffix(binding.suffixText, model.getGameNameSuffix());

        // Only the first entry of the tag list is shown. A null or empty list hides both the count
        // text and its divider.
        if (model.getTagList() != null && model.getTagList().size() > 0) {
            binding.countText.setText(model.getTagList().get(0));
            binding.countText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.countText, View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.divider, View.VISIBLE);
        } else {
            binding.countText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.countText, View.GONE);
            binding.divider.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.divider, View.GONE);
        }

        // An empty or null player count hides both the time text and the tags row. Otherwise the
        // count is written into timeText.
        if (TextUtils.isEmpty(model.getPlayersNum())) {
            binding.tagsLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.tagsLayout, View.GONE);
            binding.timeText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.timeText, View.GONE);
        } else {
            ViewBindingAdapter2.setPlayerCount(binding.timeText, model.getPlayersNum());
            binding.tagsLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.tagsLayout, View.VISIBLE);
        }

        // When the open-server time is shown, it replaces the player count, which is hidden even
        // if one was set just above.
        if (model.showOpenServerTime()) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.subtitleText, View.VISIBLE);
            binding.subtitleText.setText(model.getOpenServerTimeStr());
            //如果是显示开服时间，就不显示人数了
            binding.timeText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.timeText, View.GONE);
            binding.tagsLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.tagsLayout, View.GONE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.subtitleText, View.GONE);
        }

        // Final say on tagsLayout: it stays visible only when neither countText nor timeText is
        // GONE. Example: the tag list is empty but the player count is "120". countText is GONE,
        // so tagsLayout is hidden here, although the branch above made it visible.
        if (binding.countText.getVisibility() == View.GONE || binding.timeText.getVisibility() == View.GONE){
            binding.tagsLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.tagsLayout, View.GONE);
        } else {
            binding.tagsLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.tagsLayout, View.VISIBLE);
        }

        //评分
        if (model.getScore() <= 0){
            // Any score of zero or below shows this fixed text and hides playImage.
            binding.priceText.setText("暂无评分");
            binding.playImage.setVisibility(View.GONE);
        }else {
            // Concatenation with an empty string gives the score's default string form.
            binding.priceText.setText(model.getScore() + "");
            binding.playImage.setVisibility(View.VISIBLE);
        }

        // The game icon always loads with the loading drawable as its placeholder.
        Glide.with(itemView.getContext())
                .load(model.getGameIcon())
                .placeholder(R.drawable.ic_loading)
                .into(binding.labelImage);

        // With at least one activity tag, the tags are drawn into orderLayout. The quality-label
        // flag is passed so the tag binder can take it into account.
        if (model.getActivityTagList() != null && model.getActivityTagList().size() > 0) {
            binding.orderLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.orderLayout, View.VISIBLE);
            NewTagBindingAdapter.Companion.getInstance().bindTags(binding.orderLayout, model.getActivityTagList(), model.hasChoicenessTagIcon());
        } else {
            binding.orderLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.orderLayout, View.GONE);
        }


        // The badge shows only when the official flag equals exactly 1; any other value hides it.
        if (model.getIsOfficial() == 1){
            binding.badgeImage.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext())
                    .load(model.getLabelSmallIcon())
                    .into(binding.badgeImage);
        } else {
            binding.badgeImage.setVisibility(View.GONE);
        }

        // The media area appears only for rows with a header. Type 1 shows the static header
        // image; any other type shows the video player with its thumbnail instead.
        if (hasHeaderImg) {
            binding.bottomCard.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.bottomCard, View.VISIBLE);
            if (type == 1){
                binding.headerImage.setVisibility(View.VISIBLE);
                binding.playerView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.playerView, View.GONE);
                Glide.with(itemView.getContext())
                        .load(model.getHeaderImg())
                        .placeholder(R.drawable.ic_loading)
                        .into(binding.headerImage);
            } else {
                binding.playerView.setThumbView(model.getVideoPicture());
                binding.playerView.setVideoSource(model.getVideo(), false);
                binding.headerImage.setVisibility(View.GONE);
                binding.playerView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.playerView, View.VISIBLE);
            }
        } else {
            binding.bottomCard.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.bottomCard, View.GONE);
        }
        // The flag is stored on the binding after the views are set, for any layout expressions
        // that read it.
        binding.setFlag(hasHeaderImg);
    }

    /**
     * The branches are checked in order, so position 0 always takes a first-row case, even when it
     * is also the last row. Example: position 0, size 1, with header. The first branch fails
     * because size is not above 1, and the second gives top 14 dp and bottom 12 dp. Position 4 of
     * 5 gets top 10 dp and bottom 16 dp.
     */
    public final void setItemMargins(int position, int size, boolean hasHeaderImg) {
        // The cast requires contentLayout to sit in a LinearLayout; other layout params would
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        if (position == 0 && hasHeaderImg && size > 1) {
            //第一个Item，有图+多个item，上边距16，下边距14
            layoutParams.setMargins(getLeftMargin(),
                    DensityUtils.dp(16, itemView.getContext()),
                    getRightMargin(),
                    DensityUtils.dp(14, itemView.getContext()));
        } else if (position == 0) {
            if (hasHeaderImg){
                //有图，上边距14
                layoutParams.setMargins(getLeftMargin(), DensityUtils.dp(14, itemView.getContext()), getRightMargin(), DensityUtils.dp(12, itemView.getContext()));
            } else {
                //无图，没有上边距
                layoutParams.setMargins(getLeftMargin(), 0, getRightMargin(), DensityUtils.dp(12, itemView.getContext()));
            }
        } else if (position == (size - 1)) {
            //最后一个，上边距10，下边距16
            layoutParams.setMargins(getLeftMargin(),
                    DensityUtils.dp(10, itemView.getContext()),
                    getRightMargin(),
                    DensityUtils.dp(16, itemView.getContext()));
        } else {
            //中间的，上下边距都是10
            layoutParams.setMargins(getLeftMargin(),
                    DensityUtils.dp(10, itemView.getContext()),
                    getRightMargin(),
                    DensityUtils.dp(10, itemView.getContext()));
        }
    }
}
