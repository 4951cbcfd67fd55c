/*
 * Shows a recommendation card's games as rows that all use BottomViewHolder; the first row may be
 * drawn as a header image or video, depending on styleMode. Binding decides whether a row is a
 * header and hands the data, header flag, mode, position and list size to the holder. A row tap
 * first rechecks its position against the current cardList. It then records the click on the
 * holder, opens GameInfoActivity with card and page tracking data, and reports the click through
 * the given ClickTracker or, failing that, directly through GGSMD. updateData and
 * updateDataWithType replace the list and recommendation and rebind every row.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import app.utils.ListSlicer;

import app.click.ClickTracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBottomItemBinding;
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment;
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.BottomViewHolder;
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.List;

public class RecomGameListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public int listType;
    public String sourceName;
    public List<RecommendResultBean.CardGameListBean> cardList;
    /**
     * Held in seconds, not milliseconds, and taken once when the adapter is constructed.
     */
    public long loadTime;
    public RecommendResultBean recommendResult;
    public ClickTracker clickListener;
    
    /**
     * 0 means no header, 1 an image header and 2 a video header; onBindViewHolder can reset it to
     * 0, after which no row is treated as a header.
     */
    public int styleMode = 0;

    // 管理多个播放器的 HashMap
    public HashMap<Integer, YiYuanPlayerView> playerViews = new HashMap<>();

    /**
     * 构造函数
     * @param context 上下文
     * @param cardList 数据集合
     * @param styleMode 样式模式，0：无头部，1：图片，2：视频
     * @param listType 数据类型
     * @param sourceName 数据源名称
     * @param recommendResult 推荐数据
     * @param clickListener 点击埋点回调，可为 null
     */
    public RecomGameListItemAdapter(Context context, List<RecommendResultBean.CardGameListBean> cardList, int styleMode, int listType, String sourceName, RecommendResultBean recommendResult, ClickTracker clickListener) {
        this.context = context;
        this.listType = listType;
        this.cardList = cardList;
        this.sourceName = sourceName;
        this.loadTime = System.currentTimeMillis() / 1000;
        this.recommendResult = recommendResult;
        this.clickListener = clickListener;
        this.styleMode = styleMode;
        playerViews.clear();
    }

    // 根据所在页面生成 TrackData，其他页面返回 null
    public TrackData buildTrackData(View view, RecommendResultBean recommendResult, int position) {
        // Tab title and id come from tags that TrackTagHelper finds for the clicked view, cast to
        // String; only the recommend page uses them.
        String tabTitle = (String) TrackTagHelper.getTag(view, "load_source_1_name");
        String tabId = (String) TrackTagHelper.getTag(view, "load_source_1_id");
        
        TrackData data = null;
        
        // RecommendFragment yields channel data carrying the card's title, key id, type, position
        // and tab; ChoiceGameFragment yields game-type data with only the position.
        Class<?> clazz = PageTracker.getPageClass(view);
        if (clazz == RecommendFragment.class) {
            // 推荐页面
            data = TrackData.channel()
                    .withDefaults()
                    .withName(recommendResult.getTitle())
                    .withId(recommendResult.getKeyId() + "")
                    .withIndex(position)
                    .withType(recommendResult.getType() + "")
                    .withTabTitle(tabTitle)
                    .withTabId(tabId);
        } else if (clazz == ChoiceGameFragment.class) {
            // 精选页面
            data = TrackData.gameType()
                    .withDefaults()
                    .withIndex(position);
        }
        
        return data;
    }

    /**
     * 判断是否应该显示头部
     * @return true 表示应该显示头部，false 表示不显示
     */
    public boolean shouldShowHeader() {
        // Applies the same image or video check that onBindViewHolder uses but also requires at
        // least two cards; for example, a one-card list in mode 1 returns false even when the card
        // has an image.
        if (styleMode == 0) {
            return false; // 不显示头部
        }
        
        // 检查数据有效性
        if (cardList.isEmpty() || cardList.size() <= 1) {
            return false; // 没有足够的数据
        }
        
        RecommendResultBean.CardGameListBean headerData = cardList.get(0);
        if (headerData == null) {
            return false;
        }
        
        // 根据样式模式检查对应的数据
        if (styleMode == 1) {
            // 图片模式，检查图片是否为空
            return !StringUtils2.isEmpty(headerData.getHeaderImg());
        } else if (styleMode == 2) {
            // 视频模式，检查视频是否为空
            return !StringUtils2.isEmpty(headerData.getVideo());
        }
        
        // Reached only for styleMode values other than 0, 1 and 2.
        return true; // 默认显示
    }
    
    // 更新数据
    public void updateData(List<RecommendResultBean.CardGameListBean> newData, RecommendResultBean recommendResult) {
        // The new list is used as given; if it is null, getItemCount reports zero items.
        cardList = newData;
        this.recommendResult = recommendResult;
        // 直接刷新整个列表，包括头部ViewHolder
        notifyDataSetChanged();
    }
    
    
    // 更新数据并改变listType
    public void updateDataWithType(List<RecommendResultBean.CardGameListBean> newData, int newListType, String newSourceName, RecommendResultBean recommendResult) {
        this.listType = newListType;
        this.cardList = newData;
        this.sourceName = newSourceName;
        this.recommendResult = recommendResult;
        notifyDataSetChanged(); // 刷新整个列表
    }

    @Override
    public int getItemCount() {
        return cardList != null ? cardList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0, so onCreateViewHolder always builds a BottomViewHolder, and a header row is
        // told apart only by the flag passed to bind.
        return 0; // 默认普通类型
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecommendResultBean.CardGameListBean data = cardList.get(position);
        
        // styleMode不为0时，第0个位置是头部
        boolean shouldUseAsHeader = (position == 0) && (styleMode != 0);
        
        // 判断是否真正需要使用头部样式
        boolean finalIsHeader = shouldUseAsHeader;
        // In mode 1 or 2, row 0 is a header only if its image or video is non-empty; for any other
        // non-zero mode it stays a header without a check.
        if (shouldUseAsHeader) {
            if (styleMode == 1) {
                // 图片模式，检查图片是否为空
                finalIsHeader = !StringUtils2.isEmpty(data.getHeaderImg());
            } else if (styleMode == 2) {
                // 视频模式，检查视频是否为空
                finalIsHeader = !StringUtils2.isEmpty(data.getVideo());
            }
            
            // 缺少头部所需数据时，改为无头部模式
            if (!finalIsHeader) {
                // The reset persists on the adapter; for example, mode 2 with an empty video on
                // row 0 makes this row and every later bind plain, even after the data is updated.
                styleMode = 0;
            }
        }
        
        // 直接使用BottomViewHolder处理所有类型的数据展示
        BottomViewHolder bottomHolder = (BottomViewHolder) holder;
        bottomHolder.bind(data, finalIsHeader, styleMode, position, cardList.size());
        // The listener captures this bind's position, while cardList and recommendResult are read
        // when the tap happens.
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            
            // 使用slice方法安全处理点击事件
            if (ListSlicer.slice(cardList, position).isValid()) {
                RecommendResultBean.CardGameListBean currentData = cardList.get(position);
                bottomHolder.trackClick(currentData);

                // Read at tap time, so after an update the newer card's id and title are used.
                int recomId = recommendResult.getKeyId();
                String recomName = recommendResult.getTitle();
                
                TrackData trackData = buildTrackData(v, recommendResult, position);

                GameInfoActivity.start(
                        context,
                        currentData.getGameId(),
                        GrowingData.Companion.createCardData(recomId + "", recomName, recommendResult.getType()),
                        trackData
                );

                // 检查clickListener是否为null，如果不为null则调用track方法
                if (clickListener != null) {
                    // The tracker gets the card type, id and title, two empty strings, the
                    // constant 2, and the game id as text; the row position is not passed.
                    clickListener.trackClick(
                            recommendResult.getType(),
                            recomId,
                            recomName,
                            "",
                            "",
                            2,
                            currentData.getGameId() + "",
                            currentData.getGameName()
                    );
                } else {
                    // 没有点击监听器时直接上报埋点
                    GGSMD.recordMultiGameCardClick(
                            recomId,
                            recomName,
                            position + 1, // 位置从1开始
                            currentData.getGameId(),
                            currentData.getGameName()
                    );
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRecomGameListBottomItemBinding binding = ItemRecomGameListBottomItemBinding.inflate(
            LayoutInflater.from(context), parent, false);
        // Each holder gets the recommendResult current when it is created, so holders made before
        // an update received the earlier object.
        return new BottomViewHolder(binding, recommendResult);
    }
}
