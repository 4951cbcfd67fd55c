/*
 * Feeds a RecyclerView with one topic page built from two lists: first the topic's content
 * entries, then a comment section made of one header row, the comment rows and a closing load-more
 * footer. getItemViewType derives each row's kind from its position against the current list
 * sizes. onCreateViewHolder maps that kind to a holder, and onBindViewHolder maps the position
 * back to an index into contentList or commentList. The setters change the lists or flags and send
 * matching notify calls, so the counts they report must stay in step with computeItemCount.
 * Players bound in video and header rows are kept in playerViews so the host can release them
 * together.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import com.dalsalor.yiyuan.utils.GsonUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.bean.details.TopicVideoBean;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.databinding.ItemGameTopicBinding;
import com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBinding;
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBinding;
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBinding;
import com.dalsalor.yiyuan.databinding.ItemWebFullBinding;
import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding;
import com.dalsalor.yiyuan.databinding.TopicMessageHeaderBinding;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.GameTopicHistoryActivity;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.FootViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameTopicHeaderViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageTopViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.VideoViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.WebViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.Triple;

public class GameCollectTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Empty, so there are no header rows and positions start with content. getItemViewType reads
     * only the first entry, and onCreateViewHolder builds the type 3 topic header only if that
     * value is returned from here.
     */
    public int[] headerTypes = new int[]{};//head type
    /**
     * One footer row, always at the last position, created as type 5 (FootViewHolder).
     */
    public int[] footerTypes = new int[]{5};//footer type
    /**
     * Passed unchanged to FootViewHolder.setLoadMoreState; setFooterState changes it and rebinds
     * the last row.
     */
    public int footerState = 0;//foot state
    public List<GameTopicBean.DataBeanX.ContentListBean> contentList = new ArrayList<>();
    public ArrayList<TopicCommentBean.DataPage.Result> commentList;
    // Comment rows last reported to the RecyclerView. commentList may be the caller's own list,
    // already grown when setComments runs, so its size cannot give the old count.
    private int shownCommentCount = 0;
    public Context hostContext;
    public Activity hostActivity;
    public GameViewHolder.GameClickListener gameListener;
    public MessageViewHolder.CommentActionListener messageListener;
    public boolean showTopBar = false;
    public boolean showBottomBar = false;
    public boolean showFooter = true;

    public GameTopicBean.DataBeanX topicBean;
    public String gameName, webUrl, topicId, topicTitle;
    public TrackData trackData;
    public Triple<String, String, Integer> headerInfo;
    /**
     * Raised before every video bind, so the first bind passes 0 and rebinding the same row passes
     * a new, larger number.
     */
    public int videoIndex = -1;
    /**
     * Created on first use. It maps a row index to the player bound there so releaseAllPlayers can
     * reach every player, and a rebind at the same key replaces the entry.
     */
    public SparseArray<YiYuanPlayerView> playerViews;

    public GameCollectTopicAdapter(Context context, Activity hostActivity, TrackData trackData, GameViewHolder.GameClickListener listener) {
        this.hostContext = context;
        this.trackData = trackData;
        this.gameListener = listener;
        this.hostActivity = hostActivity;

    }

    public LoadMoreListener loadMoreListener;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public void setOnHistoryClickListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setMessageListener(MessageViewHolder.CommentActionListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * Rows = headers + content + comments + footers + 1, the extra row being the comment header.
     * Example: 2 content entries and 3 comments give 0 + 2 + 3 + 1 + 1 = 7, with content at 0–1,
     * the comment header at 2, comments at 3–5 and the footer at 6.
     */
    public int computeItemCount() {
        int contentCount = contentList == null ? 0 : contentList.size();
        int commentCount = commentList != null ? commentList.size() : 0;
        return headerTypes.length + contentCount + commentCount + footerTypes.length + 1;
    }

    @Override
    public int getItemCount() {
        return computeItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        int itemCount = computeItemCount();
        int contentSize = contentList == null ? 0 : contentList.size();

        // Never taken while headerTypes is empty.
        if (position == 0 && headerTypes.length > 0) {
            return headerTypes[0];
        }

        // The footer check runs before the content check, so the last row is always the footer.
        if (position == itemCount - 1) {
            return footerTypes[0];
        }

        // Content rows: type "text" gets a web row (1), "video" a player row (2), and any other
        // type a game row (0).
        if (position >= headerTypes.length && position < (headerTypes.length + contentSize)) {
            if (contentList != null) {
                String type = contentList.get(position - headerTypes.length).getType();
                switch (type) {
                    case "text":
                        return 1;
                    case "video":
                        return 2;
                    default:
                        return 0;
                }
            }
        } else if (position == headerTypes.length + contentSize) {
            // The single row right after the content is the comment header, and it is there even
            // when there are no comments.
            return 6;
        } else if (position > headerTypes.length + contentSize && position < itemCount-1) {
            // Every row between the comment header and the footer is a comment.
            return 4;
        }

        return 0;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This is the content index; further down, comment rows also subtract the content size and
        // the comment header from it.
        int adjustedPosition = position - headerTypes.length;
        if (holder instanceof GameViewHolder) {
            // The data is cast straight to the game bean, so a content entry bound here must hold
            // that type.
            GameTopicBean.DataBeanX.ContentListBean.DataBean dataBean = (GameTopicBean.DataBeanX.ContentListBean.DataBean) contentList.get(adjustedPosition).getData();
            if (dataBean == null) {
                return;
            }
            dataBean.setShowBottomSpace(contentList.get(adjustedPosition).isShowBottom());
            ((GameViewHolder) holder).setData(hostActivity, dataBean, hostContext, gameName, topicId, topicTitle, adjustedPosition, headerInfo);
        } else if (holder instanceof WebViewHolder) {
            WebViewHolder webHolder = (WebViewHolder) holder;
            // Null data gives an empty string; otherwise the data's toString is handed to the web
            // holder as its content.
            String content = contentList.get(adjustedPosition).getData() != null ? contentList.get(adjustedPosition).getData().toString() : "";
            webHolder.loadHtmlContent(showFooter, content, hostContext);
        } else if (holder instanceof VideoViewHolder) {
            // The data is turned into a TopicVideoBean by a Gson round trip: it is serialized to
            // JSON and then parsed into that class.
            TopicVideoBean dataBean = GsonUtils.instance.fromJson(GsonUtils.instance.toJson(contentList.get(adjustedPosition).getData()), TopicVideoBean.class);
            if (dataBean == null) {
                return;
            }
            dataBean.setShowBottomSpace(contentList.get(adjustedPosition).isShowBottom());
            if (playerViews == null) {
                playerViews = new SparseArray<>();
            }
            // Keyed by content index, while the header below uses the adapter position; with no
            // header rows the two agree.
            playerViews.put(adjustedPosition, ((VideoViewHolder) holder).binding.playerView);

            ((VideoViewHolder) holder).bindVideo(dataBean, topicBean, ++videoIndex);
        } else if (holder instanceof GameTopicHeaderViewHolder) {
            if (topicBean != null) {
                addPlayerView(position, ((GameTopicHeaderViewHolder) holder).binding.playerView);

                ((GameTopicHeaderViewHolder) holder).bindData(topicBean, hostContext);
            }
        } else if (holder instanceof MessageViewHolder) {
            if (this.contentList == null) {
                return;
            }
            // Skips the content rows and the comment header. With 2 content rows, position 3 gives
            // 3 - 2 - 1 = 0, the first comment.
            int adjustCommentPosition = adjustedPosition - this.contentList.size() - 1;
            TopicCommentBean.DataPage.Result result = this.commentList.get(adjustCommentPosition);
            if (result == null) {
                return;
            }
            ((MessageViewHolder) holder).setData(result, hostContext, messageListener, adjustCommentPosition, topicId);
        } else if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).setLoadMoreState(hostContext, footerState);
        } else if (holder instanceof MessageTopViewHolder) {
            ((MessageTopViewHolder) holder).getBinding().setTop(showTopBar);
            // In the history screen the header is never collapsed; elsewhere it follows
            // showBottomBar as set by setCommentEnable.
            if (hostContext instanceof GameTopicHistoryActivity) {
                ((MessageTopViewHolder) holder).getBinding().setCollapsed(false);
            } else {
                ((MessageTopViewHolder) holder).getBinding().setCollapsed(showBottomBar);
            }

            ((MessageTopViewHolder) holder).bindClick(() -> notifyLoadMore());
            // Liked is set to true whenever there are no comments, whether commentList is null or
            // empty.
            if (commentList == null) {
                ((MessageTopViewHolder) holder).getBinding().setLiked(true);
            } else {
                ((MessageTopViewHolder) holder).getBinding().setLiked(commentList.isEmpty());
            }
        }
    }

    /**
     * Returns null in place of Unit because bindClick takes a Kotlin function; with no listener
     * set, a click does nothing.
     */
    private Unit notifyLoadMore() {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0–6 match the values produced by getItemViewType and the footer array; any other
        // value falls back to a web row.
        if (viewType == 0) {
            ItemGameTopicBinding binding = ItemGameTopicBinding.inflate(LayoutInflater.from(hostContext), parent, false);
            // The holder gets the topicBean reference held at creation time; a later setTopicData
            // only reassigns the adapter's own field.
            return new GameViewHolder(topicBean, binding, gameListener, trackData, false);
        } else if (viewType == 1) {
            ItemWebFullBinding binding = ItemWebFullBinding.inflate(LayoutInflater.from(hostContext), parent, false);
            return new WebViewHolder(binding);
        } else if (viewType == 2) {
            ItemVideoTopicBinding binding = ItemVideoTopicBinding.inflate(LayoutInflater.from(hostContext), parent, false);
            return new VideoViewHolder(binding);
        } else if (viewType == 3) {
            ItemGameTopicHeaderBinding binding = ItemGameTopicHeaderBinding.inflate(LayoutInflater.from(hostContext), parent, false);
            return new GameTopicHeaderViewHolder(binding);
        } else if (viewType == 4) {
            ItemTopicMessageBinding binding = ItemTopicMessageBinding.inflate(LayoutInflater.from(hostContext), parent, false);
            return new MessageViewHolder(binding);
        } else if (viewType == 5) {
            MessageLoadMoreBinding binding = MessageLoadMoreBinding.inflate(LayoutInflater.from(hostContext), parent, false);
            return new FootViewHolder(binding);
        } else if (viewType == 6) {
            TopicMessageHeaderBinding binding = TopicMessageHeaderBinding.inflate(LayoutInflater.from(hostContext), parent, false);
            return new MessageTopViewHolder(binding);
        } else {
            ItemWebFullBinding binding = ItemWebFullBinding.inflate(LayoutInflater.from(hostContext), parent, false);
            return new WebViewHolder(binding);
        }
    }

    public void setTopicData(GameTopicBean.DataBeanX bean) {
        this.topicBean = bean;
        // contentList is now the bean's own list object, so a later setContentList clears and
        // refills that same list.
        this.contentList = bean.getContentList();
        notifyDataSetChanged();
    }

    public void setCommentEnable(boolean topVisible, int showReviewStatus) {
        this.showTopBar = topVisible;
        // Only status 1 turns the bottom bar on. Both flags take effect when the comment header
        // row, at headers + content, is rebound.
        this.showBottomBar = showReviewStatus == 1;
        int contentCount = contentList == null ? 0 : contentList.size();
        notifyItemChanged(headerTypes.length + contentCount);
    }

    public void setTopicInfo(Triple<String, String, Integer> info) {
        this.headerInfo = info;
    }

    public void setWebUrl(String url) {
        this.webUrl = url;
    }

    public void setComments(ArrayList<TopicCommentBean.DataPage.Result> newComments, boolean firstPage) {
        int contentStart = contentList == null ? 0 : contentList.size();
        int adjustedStart = contentStart + headerTypes.length;
        // newComments replaces the whole list rather than being added to it; only the rows after
        // the ones already shown are inserted, after the comment-header row.
        int oldCount = firstPage ? 0 : shownCommentCount;
        // Example: with 2 content rows, 10 comments already shown and a list of 20 for the next
        // page, oldCount is 10 and 10 rows are inserted from 0 + 2 + 1 + 10 = 13. On the first
        // page oldCount is 0 and all rows are inserted from 3.
        int commentStart = adjustedStart + 1 + oldCount;
        this.commentList = newComments;
        // Recorded here so the next page and removeComment count from what the RecyclerView was
        // last told.
        shownCommentCount = newComments.size();
        notifyItemRangeInserted(commentStart, newComments.size() - oldCount);
    }

    public void setContentList(List<GameTopicBean.DataBeanX.ContentListBean> newList) {
        // Clears the list in place instead of replacing it; after setTopicData that list belongs
        // to the topic bean.
        contentList.clear();
        contentList.addAll(newList);
        notifyDataSetChanged();
    }

    public void setFooterState(int state) {
        this.footerState = state;
        // The footer is the last row, so its index is taken from the current counts.
        notifyItemChanged(computeItemCount() - 1);
    }

    /**
     * changeNum means two things. With del it is a number of rows removed from the start of the
     * comments; without del it is the index of one comment among them.
     */
    public void removeComment(int changeNum, boolean del) {
        int contentCount = contentList == null ? 0 : contentList.size();
        int commentStart = headerTypes.length + contentCount + 1;
        if (del) {
            // Example: 2 content rows put the comments at 3, so changeNum 4 removes rows 3 to 6.
            notifyItemRangeRemoved(commentStart, changeNum);
            shownCommentCount -= changeNum;
        } else {
            // For a single removal the comment header is refreshed, and the rows from the removed
            // comment to the end are rebound so their comment indexes shift. Then that row is
            // removed: with 2 content rows and changeNum 4 it is position 7. The rebind count
            // comes from computeItemCount, so it follows commentList's size at call time.
            notifyItemChanged(headerTypes.length + contentCount);
            notifyItemRangeChanged(commentStart + changeNum, computeItemCount() - commentStart - changeNum);
            notifyItemRemoved(commentStart + changeNum);
            shownCommentCount--;
        }
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    /**
     * Releases each player registered by video or header binds; the entries stay in playerViews
     * afterwards.
     */
    public void releaseAllPlayers() {
        if (playerViews != null) {
            for (int i = 0; i < playerViews.size(); i++) {
                int key = playerViews.keyAt(i);
                playerViews.get(key).releasePlayer();
            }
        }
    }

    public void pauseAllPlayers() {
        if (playerViews != null) {
            for (int i = 0; i < playerViews.size(); i++) {
                int key = playerViews.keyAt(i);
                playerViews.get(key).resumePlayback();
            }
        }
    }

    /**
     * Registers a player so that releaseAllPlayers and pauseAllPlayers reach it. An earlier entry
     * at the same position is replaced.
     */
    public final void addPlayerView(int position, YiYuanPlayerView playerView) {
        if (playerViews == null) {
            playerViews = new SparseArray<>();
        }
        playerViews.put(position, playerView);
    }
}
