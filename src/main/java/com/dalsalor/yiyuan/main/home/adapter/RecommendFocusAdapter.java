/*
 * Binds a single game card from the first bean of its list, filling title, tags, players count,
 * rating, official label, cover and activity tags. A tap on the rating area goes to handleClick.
 * handleClick opens the item's link through the shared RecommendListAdapter when the link type is
 * nonzero, and otherwise makes the same listener call as a tap on the whole card. After every bind
 * an exposure report is posted with TrackData from buildTrackData. updateGameStatus, an
 * ADownloadAdapter hook, turns the online and download fields into a status code. It copies the
 * download fields onto the bean before the download record lookup by url.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import com.dalsalor.yiyuan.main.download.DownloadManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.style.PackageStylesKt;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.binding.TagBindingAdapter;
import com.dalsalor.yiyuan.binding.TextBindingAdapter;
import com.dalsalor.yiyuan.databinding.ItemFocusGameBinding;
import com.dalsalor.yiyuan.main.download.ADownloadAdapter;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lqsy.liuqi00.R;

import java.util.List;

public class RecommendFocusAdapter extends ADownloadAdapter<RecommendFocusAdapter.FocusViewHolder, RecomTopResult.KeygameVoBean> {
    public Context context;
    public OnItemClickListener2 listener;
    // Glide相关
    public RequestOptions requestOptions;

    /**
     * Used only by handleClick to open a link, so it must be non-null whenever a card with a
     * nonzero link type is tapped on its rating area.
     */
    public RecommendListAdapter listAdapter;

    public RecommendFocusAdapter(Context context, List<RecomTopResult.KeygameVoBean> bannerList, RecommendListAdapter listAdapter, OnItemClickListener2 listener) {
        super(context, bannerList);
        this.context = context;
        this.listAdapter = listAdapter;
        // The same options, with every variant disk-cached, are applied to both cover loads in
        // onBindViewHolder.
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecommendFocusAdapter.FocusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFocusGameBinding binding = ItemFocusGameBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new FocusViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FocusViewHolder holder, int i) {
        // i is 0 in practice, since getItemCount never returns more than 1.
        RecomTopResult.KeygameVoBean item = getItems().get(i);
        holder.binding.subtitle.setText(item.getTitle());
        holder.binding.marqueeText.setText(item.getGameNamePrefix());
        // 精品标签
        holder.binding.qualityLabel.setUrlImage(item.getChoicenessTagIcon());
        // Each setVisibility in this method on the info, divider, shadow and tag layouts is paired
        // with a VdsAgent call carrying the same value.
        int infoVisibility = item.hasChoicenessGameIcon() ? View.VISIBLE : View.GONE;
        holder.binding.infoLayout.setVisibility(infoVisibility);
        VdsAgent.onSetViewVisibility(holder.binding.infoLayout, infoVisibility);
        // Only the first tag is shown. Without tags the divider is hidden and the time text is
        // cleared.
        if (item.getTagList() != null && item.getTagList().size() > 0) {
            holder.binding.time.setText(item.getTagList().get(0));
            holder.binding.divider.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.binding.divider, View.VISIBLE);
        }else {
            holder.binding.time.setText("");
            holder.binding.divider.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.binding.divider, View.GONE);
        }
        // 游戏名(去掉前缀)
        TextBindingAdapter.bindTextSuffix(holder.binding.name, item.getGameNameSuffix());
        // 在玩人数
        if (TextUtils.isEmpty(item.getPlayersNum())) {
            holder.binding.shadow.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.binding.shadow, View.GONE);
        }else {
            ViewBindingAdapter2.bindPlayersNum(holder.binding.count, item.getPlayersNum());
            holder.binding.shadow.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.binding.shadow, View.VISIBLE);
        }
        // 官方认证标签
        if(item.getIsOfficial() == 0){
            holder.binding.image.setVisibility(View.GONE);
        }else {
            holder.binding.image.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getLabelSmallIcon()).into(holder.binding.image);
        }
        // 游戏图标
        if (StringUtils2.isEmpty(item.getGameicon()))
            Glide.with(mContext).load(R.drawable.classify_list_default).apply(requestOptions).into(holder.binding.cover);
        else
            Glide.with(mContext).load(item.getGameicon()).placeholder(R.drawable.ic_loading).apply(requestOptions).into(holder.binding.cover);
        // 游戏评分
        ViewBindingAdapter2.setRating(holder.binding.tagText, item.getScore());
        // 关联的活动标签
        if (item.getActivityTagList() != null && item.getActivityTagList().size() > 0) {
            holder.binding.tagLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.binding.tagLayout, View.VISIBLE);
            TagBindingAdapter.bindAllInfoTags(holder.binding.tagLayout, item.getActivityTagList(), 2, false);
        } else {
            holder.binding.tagLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.binding.tagLayout, View.GONE);
        }
        // A nonzero link type marks the card selected, the same test handleClick uses to choose
        // between opening the link and the plain item click.
        boolean selected = item.getLinkType() != 0;
        holder.binding.setTitle(item.getPromotional());
        holder.binding.setSelected(selected);
        // 跳转区域点击监听
        holder.binding.ratingLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // For a linked item, the rating area opens the link instead of reaching the card
            // listener.
            handleClick(item, i, v);
        });
        // 游戏卡片点击监听
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dispatchItemClick(i, item, v);
        });

        // Posted so that the report runs on a later main-loop pass rather than inside the bind;
        // the holder position used in the tag is read at that later time.
        holder.itemView.post(() -> reportExposure(holder, item));
        PackageStylesKt.headerStyleOfPackage(holder.binding);
    }

    private void reportExposure(@NonNull FocusViewHolder holder, RecomTopResult.KeygameVoBean item) {
        TrackData data = buildTrackData(holder.itemView, item.getGameName());
        // For the card at adapter position 0 the tag is "RecommendFocusAdapter0". If the holder
        // has no adapter position when this runs, the suffix is -1.
        String tag = RecommendFocusAdapter.class.getSimpleName() + holder.getBindingAdapterPosition();
        TrackReporter.report(holder.itemView, data, tag, item.getGameId(), item.getGameName(), item.getGameOs());
    }

    /**
     * Unlike the topic adapter's version, this makes no page-class check and never returns null.
     * info becomes the tab name, and both callers pass the game name.
     */
    public TrackData buildTrackData(@NonNull View itemView, String info) {
        String tabTitle = (String) TrackTagHelper.getTag(itemView, "load_source_1_name");
        String tabId = (String) TrackTagHelper.getTag(itemView, "load_source_1_id");
        return TrackData.create()
                .withDefaults()
                .withTabName(info)
                .withTabTitle(tabTitle)
                .withTabId(tabId);
    }

    public final void handleClick(RecomTopResult.KeygameVoBean item, int i, View v) {
        if (item.getLinkType() != 0) {
            TrackData data = buildTrackData(v, item.getGameName());
            // The link type, jump url and subject type go to openLink together with tracking data
            // read from the tapped view.
            listAdapter.openLink(item.getLinkType(), item.getJumpurl(), item.getSubjectType(), null, data);
        } else {
            dispatchItemClick(i, item, v);
        }
    }

    public final void dispatchItemClick(int i, RecomTopResult.KeygameVoBean item, View v) {
        // With a null listener a card tap does nothing.
        OnItemClickListener2 itemClickListener = listener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, i, item);
        }
    }

    @Override
    public void growinIo(DownloadEntity downloadEntity, int currentPosition, String growinIOVariable) {

    }

    @Override
    public void updateGameStatus(RecomTopResult.KeygameVoBean keygameBean) {
        if (keygameBean == null) {
            return;
        }
        if (keygameBean.getOnlineStatus() == 1) {
            keygameBean.setStatus(9);
        } else if (keygameBean.getOnlineStatus() == 2) {
            keygameBean.setStatus(10);
        }

        // The icon is taken from gameicon for every non-null bean, whatever the download data.
        keygameBean.setIcon(keygameBean.getGameicon());

        // These copies must come before updateDownloadStatus, which finds the download record by
        // the url set here.
        if (keygameBean.getGameDownObj() != null) { // 下载相关所需要的参数
            keygameBean.setPlatformId(keygameBean.getGameDownObj().getPlatformId());
            keygameBean.setGameId(keygameBean.getGameDownObj().getPfgameId());
            keygameBean.setGameName(keygameBean.getGameDownObj().getPfgamename());
            keygameBean.setUrl(keygameBean.getGameDownObj().getGameDownUrl());
            // Game type 3 gets status 8 without a download lookup. Any other type takes the stored
            // download status.
            if (keygameBean.getGameDownObj().getGameType() == 3) {
                keygameBean.setStatus(8);
            } else {
                updateDownloadStatus(keygameBean);
            }
        } else { // 判断状态
            // Without download data the status comes from the online status alone: 1 gives 9, 2
            // gives 10, and anything else gives 12.
            if (keygameBean.getOnlineStatus() == 1) {
                keygameBean.setStatus(9);
            } else if (keygameBean.getOnlineStatus() == 2) {
                keygameBean.setStatus(10);
            } else {
                keygameBean.setStatus(12);
            }
        }
    }

    /** 按下载记录设置状态；没有下载记录时为可下载（0） */
    public void updateDownloadStatus(RecomTopResult.KeygameVoBean keygameBean) {
        // Runs a DownloadManager lookup by the bean's url.
        DownloadEntity entity = DownloadManager.getInstance(mContext).findByUrl(keygameBean.getUrl());
        keygameBean.setStatus(entity == null ? 0 : entity.getStatus());
    }

    @Override
    public int getItemCount() {
        // Any non-empty list gives 1, so only the first bean is ever bound. A null or empty list
        // gives 0 and nothing is shown.
        if (getItems() != null && getItems().size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Keeps the generated binding so that onBindViewHolder reaches every view through its fields.
     */
    public static class FocusViewHolder extends RecyclerView.ViewHolder {
        public ItemFocusGameBinding binding;

        public FocusViewHolder(ItemFocusGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener2 {
        /**
         * Receives the tapped view, the bind position and the bean.
         */
        void onItemClick(View v, int position, RecomTopResult.KeygameVoBean bean);
    }
}
