/*
 * Feeds a RecyclerView that shows one topic as a single list: an image row at position 0, then one
 * row per contentList entry (a game card, HTML text or a video, chosen by the entry's type
 * string). When comments are open, a comment header row, the comment rows and a load-more footer
 * follow. getContentCount and getItemViewType derive every row's position from the same counts, so
 * contentList, commentList and openComment change through setters that also notify the
 * RecyclerView. setTopicBean supplies the content, addComments and notifyCommentsRemoved keep
 * comment rows in step with shownCommentCount, and setFooterState and setLoadingMore rebind single
 * rows. Bound download buttons and video players are kept in SparseArrays so the host can reach
 * them, for example to pause or resume the videos.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.bean.details.TopicVideoBean;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.databinding.FullMessageLoadMoreBinding;
import com.dalsalor.yiyuan.databinding.ItemGameTopicBinding;
import com.dalsalor.yiyuan.databinding.ItemTopicImageBinding;
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBinding;
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBinding;
import com.dalsalor.yiyuan.databinding.ItemWebFullBinding;
import com.dalsalor.yiyuan.databinding.TopicFullMessageHeaderBinding;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.FootFullViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageTopFullViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.VideoViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.WebViewHolder;
import com.dalsalor.yiyuan.utils.ColorUtils;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import org.jetbrains.annotations.Nullable;

/**
 * 游戏话题详情
 */
public class TopicFullAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 下载按钮
     */
    public SparseArray<DownloadButton> downloadButtons;
    /**
     * 分页加载更多
     */
    public int footerState = 0;
    /**
     * header
     */
    public int[] headerTypes = {3};

    /**
     * footer
     */
    public int[] footerTypes = {5};

    /**
     * 标题（最新留言）
     */
    public int[] messageHeaderTypes = {6};

    /**
     * 图片path
     */
    public int[] imageTypes = {3};

    /**
     * contentList
     */
    public List<GameTopicBean.DataBeanX.ContentListBean> contentList = new ArrayList<>();

    /**
     * commentList 最新留言
     */
    public ArrayList<TopicCommentBean.DataPage.Result> commentList;
    // Comment rows last reported to the RecyclerView. commentList may be the caller's own list,
    // already grown when addComments runs, so its size cannot give the old count.
    private int shownCommentCount = 0;

    /**
     * 话题id
     */
    public String topicId;

    /**
     * 刷新数据（新话题进入-刷新）
     *
     * @param topicId
     */
    public void setTopicId(String topicId) {
        // Game holders receive topicId at bind time, so the notify below rebinds rows to pass it
        // on; its range starts at position 0 (the image row) and spans contentList.size() rows.
        this.topicId = topicId;
        notifyItemRangeChanged(0, contentList.size());
    }

    /**
     * 刷新现实的最后一个条目
     *
     * @param footerState
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // The last row is the footer only while comments are open and at least one exists;
        // otherwise this index lands on the comment header or a content row, which is simply
        // rebound.
        notifyItemChanged(getContentCount() - 1);
    }

    /**
     * 新增评论留言列表
     *
     * @param commentList
     * @param addHead     是否从头添加
     */
    public void addComments(ArrayList<TopicCommentBean.DataPage.Result> commentList, boolean addHead) {
        int position = 0;
        // The first comment row follows the image header and the message header row. With 3
        // content items and 2 comments shown, append starts at 3 + 1 + 1 + 2 = 7.
        position = contentList == null ? 0 : contentList.size();
        // When adding at the head oldCount stays 0, so the full size of the passed list is
        // reported as inserted at the first comment row.
        int oldCount = 0;
        if (addHead) {
            position += headerTypes.length + messageHeaderTypes.length;
        } else {
            oldCount = shownCommentCount;
            position += headerTypes.length + messageHeaderTypes.length + oldCount;
        }
        // The passed list replaces the current one, so it must hold every comment to show; only
        // the rows after the ones already shown are inserted.
        this.commentList = commentList;
        shownCommentCount = commentList.size();
        // The inserted count is the new size minus the rows shown before, e.g. 2 shown and a
        // 5-entry list give 3 rows inserted at position 7 for 3 content items.
        notifyItemRangeInserted(position, commentList.size() - oldCount);
    }


    /**
     * 话题详情数据
     *
     * @param topicBean
     */
    public void setTopicBean(GameTopicBean.DataBeanX topicBean) {
        // Only a value of 1 adds the comment header and footer rows in getContentCount.
        openComment = topicBean.getOpenComment() == 1;
        this.topicBean = topicBean;
        // The entries are copied into the adapter's own list, so later changes to the bean's list
        // don't show up here; addAll throws NullPointerException if the bean's list is null.
        contentList.clear();
        contentList.addAll(topicBean.getContentList());
        // A full reset is needed because the content count, and with it every comment row's
        // position, may have changed.
        notifyDataSetChanged();
    }

    /**
     * 数据
     */
    public GameTopicBean.DataBeanX topicBean;
    /**
     * 是否加载更多
     */
    public boolean loadingMore = false;

    /**
     * The comment header binds loadingMore into its pinned state, so rebinding that one row shows
     * the flag; it sits after the image row and every content row, e.g. at 4 for 3 content items.
     */
    public void setLoadingMore(boolean val) {
        loadingMore = val;
        int position = 0;
        position = contentList == null ? 0 : contentList.size();
        position = position + headerTypes.length;   // 定位留言标题头
        notifyItemChanged(position);
    }

    /**
     * 游戏条目使用的附加信息
     */
    public Triple<String, String, Integer> gameInfo;

    /**
     * 游戏条目使用的附加信息
     */
    public void setGameInfo(Triple<String, String, Integer> gameInfo) {
        // Read when game rows are bound; rows already bound keep the old value until rebound.
        this.gameInfo = gameInfo;
    }

    /**
     * 是否开启评论
     */
    public boolean openComment;
    /**
     * Context
     */
    public Context context;
    /**
     * Activity
     */
    public Activity activity;

    /**
     * sourceName
     */
    public String sourceName;

    /**
     * sourceName
     */
    public void setSourceName(String sourceName) {
        // sourceName goes to game and comment rows at bind time and into TrackData when holders
        // are created, so a change reaches existing rows only once they are rebound or recreated.
        this.sourceName = sourceName;
    }
    /**
     * 留言监听
     */
    public MessageViewHolder.CommentActionListener messageListener;

    /**
     * 留言监听
     */
    public void setMessageListener(MessageViewHolder.CommentActionListener messageListener) {
        // Handed to every comment holder on bind.
        this.messageListener = messageListener;
    }
    /**
     * sourceId
     */
    public String sourceId;

    /**
     * sourceId
     */
    public void setSourceId(String sourceId) {
        // Used at bind time for game rows and in createTrackData, which runs once per created
        // holder, so holders made earlier keep the old id in their TrackData.
        this.sourceId = sourceId;
    }

    /**
     * 背景色
     */
    public String backgroundColor;

    /**
     * 背景色
     */
    public void setBackgroundColor2(@Nullable String backgroundColor){
        // Parsed in onCreateViewHolder for web, video and game rows only; holders already created
        // keep their old background.
        this.backgroundColor = backgroundColor;
    }
    /**
     * 隐藏背景
     */
    public boolean hideBackground;

    /**
     * 游戏条目点击监听
     */
    public GameViewHolder.GameClickListener gameListener;
    /**
     * hideBackground is read when web rows load HTML and when the image row decides whether to
     * tint its overlay; gameListener goes to every game holder created.
     */
    public TopicFullAdapter(Context context, Activity activity, boolean hideBackground, GameViewHolder.GameClickListener gameListener) {
        this.context = context;
        this.activity = activity;
        this.hideBackground = hideBackground;
        this.gameListener = gameListener;
    }

    /**
     * Reads the follow name and id tagged on the given view, here the RecyclerView parent, and
     * pairs them with the current sourceId and sourceName; the casts throw ClassCastException if a
     * tag holds a non-String value.
     */
    public final TrackData createTrackData(View view) {
        String topicFollowName = (String) TrackTagHelper.getTag(view, "load_source_1_name");
        String topicFollowId = (String) TrackTagHelper.getTag(view, "load_source_1_id");

        TrackData trackData = TrackData.create().withDefaults()
                .withId(sourceId)
                .withName(sourceName)
                .withTabTitle(topicFollowName)
                .withTabId(topicFollowId);
        return trackData;
    }

    /**
     * One image row, plus content and comments, plus the header when comments are open and the
     * footer when at least one comment exists. With comments open, 3 content items and 2 comments
     * give 1 + 1 + 1 + 3 + 2 = 8 rows; with no comments, 1 + 1 + 3 = 5, the header being the last
     * row.
     */
    public int getContentCount() {
        int headerCount = imageTypes.length;
        int topicContent = contentList == null ? 0 : contentList.size();
        int commentCount = commentList == null ? 0 : commentList.size();

        if (openComment) {
            headerCount += messageHeaderTypes.length;
            if (commentList != null && commentList.size() > 0) {
                headerCount += footerTypes.length;
            }
        }

        return headerCount + topicContent + commentCount;


    }

    /**
     * 留言移除后刷新列表
     *
     * @param count       移除的条目数
     * @param removeRange 是否直接按范围移除
     */
    public void notifyCommentsRemoved(int count, boolean removeRange) {
        int topicContent = contentList == null ? 0 : contentList.size();
        // 第一条留言的位置（留言标题头之后）
        int start = headerTypes.length + topicContent + 1;
        // In range mode count rows are removed starting at the first comment row, e.g. position 5
        // for 3 content items.
        if (removeRange) {
            notifyItemRangeRemoved(start, count);
            shownCommentCount -= count;
        } else {
            // Otherwise count serves as an offset, not a total: a single row at start + count is
            // reported removed. The header is rebound first because its highlight depends on
            // whether any comments remain.
            notifyItemChanged(topicContent + headerTypes.length);
            int end = start + count;
            // Rows from end to the last row are rebound so each comment holder gets its new index,
            // which setData receives at bind time; e.g. 3 content items and count 2 give start 5
            // and end 7.
            notifyItemRangeChanged(end, getContentCount() - end);
            notifyItemRemoved(end);
            shownCommentCount--;
            // The footer is shown only while comments remain, so it goes with the last one.
            if (shownCommentCount == 0) notifyItemRemoved(end);
        }
    }

    @Override
    public int getItemCount() {
        return getContentCount();
    }

    /**
     * Rows are matched in order: image, content, header, comments, footer. Since the header test
     * comes first, with comments open but none present the last row (1 + content count) is the
     * header, not a footer. With 3 content items and 2 comments: 0 image, 1–3 content, 4 header,
     * 5–6 comments, 7 footer.
     */
    @Override
    public int getItemViewType(int position) {

        int count = getContentCount();
        int topicContent = contentList == null ? 0 : contentList.size();

        if (position == 0) {    // header
            return headerTypes[0];
        } else if (position >= headerTypes.length && position < headerTypes.length + topicContent) {    // 话题内容
            if (contentList != null) {
                // "text" gives 1 (HTML row), "video" gives 2, and any other string gives 0, a game
                // card.
                switch (contentList.get(position - headerTypes.length).getType()) {

                    case "text":
                        return 1;
                    case "video":
                        return 2;
                    default:
                        return 0;
                }
            }
        } else if (position == headerTypes.length + topicContent) {
            return 6;
        } else if (position > headerTypes.length + topicContent && position < count - 1) {
            return 4;
        } else if (position == count - 1) {
            return footerTypes[0];
        }

        // Fallback; onCreateViewHolder builds a game row for 0, as for any unlisted type.
        return 0;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // Only Resources.NotFoundException is caught; any other exception thrown during a bind
        // propagates to the RecyclerView.
        try {
            // Content rows sit at positions 1..n, so this is the row's index in contentList; other
            // row types don't use it.
            int contentIndex = position - imageTypes.length;
            if (holder instanceof GameViewHolder) {
                // getData() is turned into the typed bean by a Gson round trip, serialising it to
                // JSON and parsing that back as DataBean.
                String temp = GsonUtils.instance.toJson(contentList.get(contentIndex).getData());
                GameTopicBean.DataBeanX.ContentListBean.DataBean dataBean = GsonUtils.instance.fromJson(temp, GameTopicBean.DataBeanX.ContentListBean.DataBean.class);
                if (dataBean == null) {
                    // Returning here also skips applyFooterPadding for this row.
                    return;
                }
                dataBean.setShowBottomSpace(contentList.get(contentIndex).isShowBottom());
                ((GameViewHolder) holder).setData(activity, dataBean, context, topicId, sourceName, sourceId, position, gameInfo);
                if (downloadButtons == null) {
                    downloadButtons = new SparseArray<>();
                }
                // Buttons are keyed by content index, not adapter position, and the latest bind
                // for an index replaces the earlier entry.
                downloadButtons.put(contentIndex, ((GameViewHolder) holder).getMBinding().btnDownload);

            } else if (holder instanceof WebViewHolder) {
                // The data's toString() is loaded as the row's HTML.
                String data = contentList.get(contentIndex).getData().toString();
                ((WebViewHolder) holder).loadHtmlContent(hideBackground, data, context);
            } else if (holder instanceof VideoViewHolder) {
                String temp = GsonUtils.instance.toJson(contentList.get(contentIndex).getData());
                TopicVideoBean topicVideoBean = GsonUtils.instance.fromJson(temp, TopicVideoBean.class);
                if (topicVideoBean == null) {
                    return;
                }

                // videoIndex starts at -1, so the first bound video gets 0; it increases on every
                // bind, so a rebound row gets a new number.
                topicVideoBean.setShowBottomSpace(contentList.get(contentIndex).isShowBottom());
                ((VideoViewHolder) holder).bindVideo(topicVideoBean, topicBean, ++videoIndex);
                if (playerViews == null) {
                    playerViews = new SparseArray<>();
                }
                // Players are keyed by adapter position, unlike download buttons; pauseVideos and
                // resumeVideos act on every stored player.
                playerViews.put(position, ((VideoViewHolder) holder).binding.playerView);

            } else if (holder instanceof FootFullViewHolder) {
                ((FootFullViewHolder) holder).setLoadMoreState(context, footerState);
                ((FootFullViewHolder) holder).binding.linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

            } else if (holder instanceof ImageViewHolder) {
                // The image row needs the topic's picture and color, so it stays as inflated until
                // setTopicBean has run.
                if (topicBean == null) return;
                // An empty picture hides the image view; otherwise Glide loads it and the view is
                // shown.
                if (TextUtils.isEmpty(topicBean.getPic())) {
                    ((ImageViewHolder) holder).binding.topicImage.setVisibility(View.GONE);
                } else {
                    Glide.with(context)
                            .load(topicBean.getPic())
                            .into(((ImageViewHolder) holder).binding.topicImage);
                    ((ImageViewHolder) holder).binding.topicImage.setVisibility(View.VISIBLE);
                }

                // The overlay's background must be a GradientDrawable for this cast; tinting is
                // skipped when hideBackground is set or the topic has no color.
                if (!TextUtils.isEmpty(topicBean.getBackgroundColor()) && !hideBackground) {
                    // 设置背景色
                    GradientDrawable drawable = (GradientDrawable) ((ImageViewHolder) holder).binding.overlayView.getBackground();
                    drawable.setColor(ColorUtils.instance.parseColor(topicBean.getBackgroundColor()));
                }

            } else if (holder instanceof MessageTopFullViewHolder) {
                // Null and empty comment lists both highlight the header; with a null list the
                // pinned state is left unset.
                if (commentList == null) {
                    ((MessageTopFullViewHolder) holder).getMBinding().setHighlighted(true);
                    return;
                }
                ((MessageTopFullViewHolder) holder).getMBinding().setHighlighted(commentList.size() > 0 ? false : true);
                ((MessageTopFullViewHolder) holder).getMBinding().setPinned(loadingMore);

            } else if (holder instanceof MessageViewHolder) {
                // Subtracting the content rows and the image row, then the header row, gives the
                // comment index; e.g. 3 content items and position 5 give 1, then pos 0.
                int messagePosition = position - contentList.size() - headerTypes.length;

                // 减去【最新留言】标题头
                int pos = messagePosition - messageHeaderTypes.length;

                // ArrayList.get throws IndexOutOfBoundsException if more rows were reported than
                // the list holds; a null entry leaves the row as it was.
                TopicCommentBean.DataPage.Result result = commentList.get(pos);
                if (result == null) {
                    return;
                }
                ((MessageViewHolder) holder).setData(result, context, messageListener, pos, sourceName);


            }
            // Runs for every row type that did not return early.
            applyFooterPadding(position, holder);
        } catch (Resources.NotFoundException e) {
            LogUtil2.logError(this.getClass().getSimpleName(), " error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Content rows occupy positions 1..n, so position n is the last content row; it gets 34dp of
     * bottom padding, converted by DensityUtils, while its other padding is kept.
     */
    public final void applyFooterPadding(int position, RecyclerView.ViewHolder holder) {
        // 底部添加padding
        if (position == contentList.size() && contentList.size() > 0) {
            holder.itemView.setPadding(
                    holder.itemView.getPaddingLeft(),
                    holder.itemView.getPaddingTop(),
                    holder.itemView.getPaddingRight(),
                    DensityUtils.dp(34, context)
            );
        }
    }


    /**
     * 播放器View
     */
    public SparseArray<YiYuanPlayerView> playerViews;

    /**
     * 播放器View
     */
    public SparseArray<YiYuanPlayerView> getVideoPlayerViews() {
        return playerViews;
    }

    /**
     * 暂停所有视频
     */
    public void pauseVideos() {
        // The map stays null until a video row has been bound, and until then nothing is paused.
        if (playerViews != null) {
            for (int i = 0; i < playerViews.size(); i++) {
                playerViews.get(playerViews.keyAt(i)).pausePlayback();
            }
        }
    }

    /**
     * 继续已暂停的视频
     */
    public void resumeVideos() {
        // Resumes every stored player, in the same key order as pauseVideos.
        if (playerViews != null) {
            for (int i = 0; i < playerViews.size(); i++) {
                playerViews.get(playerViews.keyAt(i)).resumePlayback();
            }
        }
    }

    /**
     * 视频序号
     */
    public int videoIndex = -1;

    /**
     * 创建Holder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TrackData is built for every created holder from the parent's tags, but only game
        // holders use it.
        TrackData trackData = createTrackData(parent);
        RecyclerView.ViewHolder viewHolder;

        if (viewType == 1) {    // 网页内容
            ItemWebFullBinding  binding = ItemWebFullBinding.inflate(LayoutInflater.from(context), parent, false);
            // backgroundColor is applied only to web, video and game rows; image, comment, header
            // and footer rows keep their layout colors.
            binding.contentLayout.setBackgroundColor(ColorUtils.instance.parseColor(backgroundColor));
            viewHolder = new WebViewHolder(binding);
        } else if (viewType == 2) {    // 视频
            ItemVideoTopicBinding binding = ItemVideoTopicBinding.inflate(LayoutInflater.from(context), parent, false);
            // 设置颜色配置
            binding.rootLayout.setBackgroundColor(ColorUtils.instance.parseColor(backgroundColor));
            viewHolder = new VideoViewHolder(binding);
        } else if (viewType == 3) {    // 图片
            ItemTopicImageBinding binding = ItemTopicImageBinding.inflate(LayoutInflater.from(context), parent, false);
            viewHolder = new ImageViewHolder(binding);
        } else if (viewType == 4) {    // 留言
            ItemTopicMessageBinding binding = ItemTopicMessageBinding.inflate(LayoutInflater.from(context), parent, false);
            viewHolder = new MessageViewHolder(binding);
        } else if (viewType == 5) {    // 加载更多
            FullMessageLoadMoreBinding binding = FullMessageLoadMoreBinding.inflate(LayoutInflater.from(context), parent, false);
            viewHolder = new FootFullViewHolder(binding);
        } else if (viewType == 6) {    // 留言标题头
            TopicFullMessageHeaderBinding binding = TopicFullMessageHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
            viewHolder = new MessageTopFullViewHolder(binding);
        } else {
            ItemGameTopicBinding binding = ItemGameTopicBinding.inflate(LayoutInflater.from(context), parent, false);
            // 设置颜色配置
            binding.rootLayout.setBackgroundColor(ColorUtils.instance.parseColor(backgroundColor));
            // Type 0 and any unlisted type get a game card, which receives the topicBean current
            // at its creation.
            viewHolder = new GameViewHolder(topicBean, binding, gameListener, trackData,true);
        }
        return viewHolder;
    }



    /**
     * Holder for the image row at position 0, exposing its binding so onBindViewHolder can reach
     * the image and overlay views.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ItemTopicImageBinding binding;

        public ImageViewHolder(@NonNull ItemTopicImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
