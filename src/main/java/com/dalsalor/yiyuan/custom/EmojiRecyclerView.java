/*
 * Shows emoji in a four-column grid, either network emoji or collected emoji, chosen once from a
 * styled attribute while the view is constructed. Taps on network items go to an external
 * listener. Taps on collected items either send the emoji as a custom message to the current team
 * session through the NIM manager, or post an EventBus event for the add entry. The adapters'
 * glass callbacks start a magnifier popup. An item touch listener then claims move events and
 * moves the popup to whichever item is under the finger. dispatchTouchEvent clears the drag state
 * on down, up and cancel, and that state is shared through touchDragging and selectedPosition.
 */
package com.dalsalor.yiyuan.custom;

import app.utils.ToastUtil;

import listener.EmojiItemListener;
import listener.GlassItemClickListener;
import listener.NetworkEmojiClickListener;

import session.SessionTypeMapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.chart.attachment.EmojiImgAttachment;
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean;
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean;
import com.dalsalor.yiyuan.main.chat.adapter.CollectionEmojiAdapter;
import com.dalsalor.yiyuan.main.chat.adapter.NetWorkEmojiAdapter;
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil;
import com.dalsalor.yiyuan.main.chat.view.MagnifyingGlassEmoji;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class EmojiRecyclerView extends RecyclerView implements EmojiItemListener {
    /**
     * Column count of the grid, also used to compute an item's column as position % spanCount;
     * calculatePopupLocation's fixed column 3 and first-row limit of 4 assume this value.
     */
    public final int spanCount = 4;
    public NetworkEmojiClickListener networkClickListener = null;
    public NetWorkEmojiAdapter networkAdapter = null;
    public CollectionEmojiAdapter collectionAdapter = null;
    /**
     * Both lists are handed to the adapters when they are built and are only refilled in place
     * afterwards, so the adapters always read these same instances.
     */
    public final ArrayList<NetworkEmojiBean> networkEmojis = new ArrayList<>();
    public final ArrayList<CollectEmojiBean> collectEmojis = new ArrayList<>();
    /**
     * Time of the last accepted collected-emoji tap; rejected taps leave it unchanged.
     */
    public long lastClickTime;

    /**
     * Read from attribute index 0 before the adapter is built; changing it later does not swap the
     * adapter.
     */
    public int emojiType = 0; // 0:网络表情，1：收藏表情
    public float verticalOffset = 0;
    public MagnifyingGlassEmoji magnifier = null;

    /**
     * Position whose popup is showing, or -1; it stops the same item from re-showing its popup on
     * every move event.
     */
    public int selectedPosition = -1;
    /**
     * True from beginGlassSelection until the next down, up or cancel event; showGlassPopup and
     * the item touch listener act only while it is set.
     */
    public boolean touchDragging = false;
    public float touchDownX = 0, touchDownY = 0;
    /**
     * Created only for the collected type, so setCollectionEmojiData never prepends an add entry
     * in network mode.
     */
    public CollectEmojiBean addEmojiItem = null;

    public EmojiRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public EmojiRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiRecyclerView(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reading attributes also builds the adapter, so emojiType and verticalOffset are fixed
        // before any data arrives.
        initAttributes(context, attrs);
    }

    @Override
    public void onNetworkEmojiSelected(int position, @NonNull NetworkEmojiBean item) {
        // The call is not guarded, so setNetworkEmojiClickListener must run before the first
        // network tap.
        networkClickListener.onEmojiClick(position, item);
    }

    @Override
    public void onNetworkGlassItemSelected(
            @NonNull NetworkEmojiBean item, int position, @Nullable View view) {
        // An item whose visible part is below the 16dp threshold in isViewVisible does not start a
        // selection.
        if (view != null && isViewVisible(view)) {
            beginGlassSelection(position, view);
        }
    }

    @Override
    public void onCollectGlassItemSelected(
            @NonNull CollectEmojiBean item, int position, @Nullable View view) {
        // addImage 长按不需要弹窗
        if (view == null || position == 0) {
            return;
        }
        if (isViewVisible(view)) {
            beginGlassSelection(position, view);
        }
    }

    @Override
    public void onCollectEmojiClick(@NonNull CollectEmojiBean item) {
        // Debounce of 500 ms: with a tap accepted at t=1000, a tap at 1300 shows the toast, and a
        // tap at 1600 is accepted because 600 > 500.
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();
            // These two checks match the fields given to addEmojiItem in setupAdapter.
            if (TextUtils.isEmpty(item.getUrl()) && "addEmoji".equals(item.getName())) {
                EventBus.getDefault().post("", "open_photo_select_emoji");
            } else {
                sendCollectEmoji(item);
            }
        } else {
            ToastUtil.showToast("操作太频繁了");
        }
    }

    public void setNetworkEmojiData(
            List<NetworkEmojiBean> emojiList, int index, boolean reload) {
        networkEmojis.clear();
        networkEmojis.addAll(emojiList);
        if (networkAdapter != null) {
            try {
                // Falls back to a full refresh when asked or when index is out of range; with 8
                // items, index 8 or -1 refreshes everything.
                if (reload || index < 0 || index >= networkEmojis.size()) {
                    networkAdapter.notifyDataSetChanged();
                } else {
                    networkAdapter.notifyItemChanged(index);
                }
            } catch (Exception e) {
                // Any exception from the targeted notify is recovered with a full refresh.
                e.printStackTrace();
                networkAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // onTouchFinished runs before super dispatches the event, so the item touch listener
        // already sees touchDragging as false on a new down event.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int action = event.getAction();
                onTouchFinished(action);
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    public void setNetworkEmojiClickListener(NetworkEmojiClickListener networkEmojiClickListener) {
        this.networkClickListener = networkEmojiClickListener;
    }

    public void setCollectionEmojiData(List<CollectEmojiBean> emojiList) {
        collectEmojis.clear();
        // The add entry is prepended only for a non-empty list: 3 collected items give 4 cells
        // with the add entry at 0, while null or empty gives an empty grid.
        if (emojiList != null && emojiList.size() > 0 && addEmojiItem != null) {
            collectEmojis.add(addEmojiItem);
        }
        if (emojiList != null) {
            collectEmojis.addAll(emojiList);
        }
        if (collectionAdapter != null) {
            collectionAdapter.notifyDataSetChanged();
        }
    }

    public void setCollectGlassItemClickListener(GlassItemClickListener listener) {
        if (magnifier != null) {
            magnifier.setGlassItemClickListener(listener);
        }
    }

    /**
     * 判断item底部（减去16dp）是否低于列表顶部，即是否可见
     */
    public final boolean isViewVisible(View view) {
        try {
            int[] viewLocation = new int[2];
            int[] recyclerViewLocation = new int[2];
            view.getLocationOnScreen(viewLocation);
            this.getLocationOnScreen(recyclerViewLocation);
            // Example: list top at y=500, item top at 420, height 90, 16dp = 48px, gives 420+90-48
            // = 462 ≤ 500, so the item counts as hidden; any exception counts as visible.
            if (viewLocation[1] + view.getMeasuredHeight() - DensityUtils.dp(16, getContext()) <= recyclerViewLocation[1]) {
                return false;
            }
        } catch (Exception e) {
            return true;
        }
        return true;
    }

    public final void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.emojiAttrs);
        try {
            // Indexes 0 and 1 of the styleable; when an attribute is absent, the current field
            // value stays as the default.
            emojiType = ta.getInt(0, emojiType);
            verticalOffset = ta.getDimension(1, verticalOffset);
        } finally {
            ta.recycle();
            // In finally, so the adapter and touch listener are set up even when reading the
            // attributes throws.
            setupAdapter(context);
        }

    }

    public final void setupAdapter(Context context) {
        // Only 1 selects collected emoji; any other value builds the network adapter.
        if (emojiType == 1) {
            collectionAdapter = new CollectionEmojiAdapter(context, collectEmojis);
            collectionAdapter.setListener(this);
            this.setLayoutManager(new GridLayoutManager(context, spanCount));
            this.setAdapter(collectionAdapter);
            // addImageItem
            addEmojiItem = new CollectEmojiBean();
            addEmojiItem.setCollectId(-1);
            addEmojiItem.setEmojiId(-1);
            addEmojiItem.setUrl("");
            addEmojiItem.setName("addEmoji");
        } else {
            networkAdapter = new NetWorkEmojiAdapter(context, networkEmojis);
            networkAdapter.setListener(this);
            this.setLayoutManager(new GridLayoutManager(context, spanCount));
            this.setAdapter(networkAdapter);
        }
        // The magnifier exists for both types, so later null checks only fail before this line.
        magnifier = new MagnifyingGlassEmoji(context, emojiType);

        this.addOnItemTouchListener(
                new OnItemTouchListener() {
                    @Override
                    public boolean onInterceptTouchEvent(
                            @NonNull RecyclerView rv, @NonNull MotionEvent e) {
                        switch (e.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                touchDownX = e.getX();
                                touchDownY = e.getY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // Once a selection is active, a move beyond 10px on either axis
                                // from the down point claims the gesture: down at (100,200) and
                                // move to (105,212) gives dy=12, so later moves go to onTouchEvent
                                // instead of scrolling.
                                if (touchDragging
                                        && (Math.abs(e.getX() - touchDownX) > 10f
                                        || Math.abs(e.getY() - touchDownY) > 10f)) {
                                    return true;
                                }
                                break;
                            default:
                                break;
                        }
                        return false;
                    }

                    @Override
                    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                        // Only moves during an active selection reposition the popup.
                        if (e.getAction() == MotionEvent.ACTION_MOVE && touchDragging) {
                            handleDragEvent(e);
                        }
                    }

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                    }
                });
    }


    public final void sendCollectEmoji(CollectEmojiBean item) {
        String currentTid = NimManager.Companion.getInstance().getCurrentTid();
        // Nothing is sent and no callback fires when there is no current team id.
        if (StringUtils2.isNotEmpty(currentTid)) {
            IMMessage message = MessageBuilder.createCustomMessage(currentTid, SessionTypeMapper.toSessionType(NimManager.Companion.getInstance().getSessionType()), "[表情包]", new EmojiImgAttachment(item));
            NimManager.Companion.getInstance().sendMessage(getContext(), message, new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    // On success the message is also stored locally and reported with result 1;
                    // both failure paths toast and report 0.
                    ReceiverUtil.holder.getInstance().saveMessage(message);
                    GGSMD.reportEmojiSendResult(NimManager.Companion.getInstance().getRoomIdValue(), NimManager.Companion.getInstance().getRoomNameValue(), 1, item.getEmojiId());
                }

                @Override
                public void onFailed(int code) {
                    ToastUtil.showToast("发送失败：" + code);
                    GGSMD.reportEmojiSendResult(NimManager.Companion.getInstance().getRoomIdValue(), NimManager.Companion.getInstance().getRoomNameValue(), 0, item.getEmojiId());
                }

                @Override
                public void onException(Throwable exception) {
                    ToastUtil.showToast("发送失败：" + exception.getMessage());
                    GGSMD.reportEmojiSendResult(NimManager.Companion.getInstance().getRoomIdValue(), NimManager.Companion.getInstance().getRoomNameValue(), 0, item.getEmojiId());
                }
            });
        }
    }

    public final void onTouchFinished(int action) {
        // Only a new down event dismisses the popup and clears the selection; up and cancel end
        // dragging but leave the popup shown.
        if (magnifier != null && action == MotionEvent.ACTION_DOWN) {
            magnifier.dismiss();
            selectedPosition = -1;
        }
        // Undoes the parent interception lock and nested-scroll disable set by
        // beginGlassSelection.
        this.getParent().requestDisallowInterceptTouchEvent(false);
        setNestedScrollingEnabled(true);
        touchDragging = false;
    }

    public void beginGlassSelection(int position, View view) {
        // Must be set before showGlassPopup, which returns early while touchDragging is false; the
        // parent is then blocked from intercepting so it cannot take the drag as a scroll.
        touchDragging = true;
        setNestedScrollingEnabled(false);
        showGlassPopup(position, view);
        this.getParent().requestDisallowInterceptTouchEvent(true);
    }

    public final void showGlassPopup(int position, View view) {
        // Returns early when this item is already shown.
        if (magnifier == null || selectedPosition == position || !touchDragging) {
            return;
        }
        // getEmojiUrlAt also logs an analytics event, so each newly shown position is counted
        // once.
        String itemUrl = getEmojiUrlAt(position);
        bindGlassEmoji(magnifier, position);
        if (selectedPosition == position) {
            return;
        }
        // An empty url (out-of-range position, or the add entry) shows nothing and leaves
        // selectedPosition unchanged.
        if (!TextUtils.isEmpty(itemUrl)) {
            // Column of the item, e.g. position 6 with 4 columns gives column 2, which picks
            // centred placement.
            int mod = position % spanCount;
            magnifier.setEmojiData(itemUrl, getEmojiIdAt(position), spanCount, mod);
            // Dismissed first so showAtLocation can reopen the popup at the new item's
            // coordinates.
            magnifier.dismiss();
            int[] location = calculatePopupLocation(mod, position, view, magnifier.getContentView().getRootView());
            magnifier.showAtLocation(view, Gravity.TOP | Gravity.START, location[0], location[1]);
            selectedPosition = position;
        }
    }

    public final void handleDragEvent(MotionEvent e) {
        // Coordinates are in this view's space, which is what findChildViewUnder expects.
        View viewAtPosition = findChildViewUnder(e.getX(), e.getY());
        if (viewAtPosition != null && isViewVisible(viewAtPosition)) {
            int position = getChildAdapterPosition(viewAtPosition);
            showGlassPopup(position, viewAtPosition);
        }
    }

    /**
     * 获取对应位置表情包的ID
     *
     * @param position 表情在列表中的位置索引
     * @return 表情ID，如果获取失败返回-1
     */
    public final int getEmojiIdAt(int position) {
        // 处理两种情况：
        // 1. 网络表情（emojiType != 1）
        // 2. 收藏表情（emojiType == 1）

        if (emojiType == 1 && !collectEmojis.isEmpty() && position < collectEmojis.size()) {
            // 收藏表情

            return collectEmojis.get(position).getCollectId();
        } else if (!networkEmojis.isEmpty() && position < networkEmojis.size()) {
            // 网络表情
            return networkEmojis.get(position).getId();
        }

        // Returns -1 for an empty list or a position at or past the end; collected items return
        // their collect id, which is -1 for the add entry.
        return -1; // 默认返回-1表示获取失败
    }

    /**
     * 根据表情类型获取指定位置的表情URL
     * 如果是收藏类型表情，从收藏列表中获取URL
     * 如果是其他类型表情，从网络表情列表中获取URL
     *
     * @param position 表情在列表中的位置索引
     * @return 表情的URL字符串，如果获取失败则返回空字符串
     */
    public final String getEmojiUrlAt(int position) {
        // Each branch records an analytics event as well as returning the url, so a call counts as
        // a press.
        if (emojiType == 1 && !collectEmojis.isEmpty() && position < collectEmojis.size()) {
            // 收藏表情
            String url = collectEmojis.get(position).getUrl();
            GGSMD.trackEmoticonPressClick(NimManager.Companion.getInstance().getRoomIdValue(), NimManager.Companion.getInstance().getRoomNameValue(), collectEmojis.get(position).getEmojiId());
            return url;
        } else if (!networkEmojis.isEmpty() && position < networkEmojis.size()) {
            // 网络表情

            GGSMD.trackNetworkPicLargerImageClick(NimManager.Companion.getInstance().getRoomIdValue(), NimManager.Companion.getInstance().getRoomNameValue(),
                    networkEmojis.get(position).getTabId(),
                    networkEmojis.get(position).getId());
            return networkEmojis.get(position).getUrl();
        }
        // The empty result makes showGlassPopup skip the popup.
        return "";
    }

    public final void bindGlassEmoji(MagnifyingGlassEmoji magnifier, int position) {
        if (magnifier != null) {
            // Collected items pass their emoji id here, while getEmojiIdAt passes the collect id
            // to setEmojiData.
            if (emojiType == 1 && !collectEmojis.isEmpty() && position < collectEmojis.size()) {
                magnifier.setEmojiId(collectEmojis.get(position).getEmojiId());
            } else if (!networkEmojis.isEmpty() && position < networkEmojis.size()) {
                magnifier.setEmojiId(networkEmojis.get(position).getId());
            }
        }
    }

    /**
     * Returns screen coordinates for Gravity.TOP | START: the popup sits above the item and is
     * left-aligned in column 0, right-aligned in column 3 and centred otherwise.
     */
    public final int[] calculatePopupLocation(
            int columnIndex, int position, View view, View contentView) {
        int[] location = new int[2];
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);

        // 测量弹窗内容尺寸
        contentView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

        // 获取弹窗尺寸
        int popupHeight = contentView.getMeasuredHeight();
        int popupWidth = contentView.getMeasuredWidth();

        // 初始化横向和纵向位置
        int xOffset = viewLocation[0];
        int yOffset = viewLocation[1];

        // 横向计算
        if (columnIndex != 0) {
            // Example with item width 200 and popup width 300: column 3 moves x by 200-300 = -100,
            // and columns 1 and 2 move it by (200-300)/2 = -50.
            if (columnIndex == 3) {
                // 当前列是最后一列，右对齐
                xOffset += view.getMeasuredWidth() - popupWidth;
            } else {
                // 居中
                xOffset += (view.getMeasuredWidth() - popupWidth) / 2;
            }
        }

        // 纵向计算
        yOffset = yOffset - popupHeight;

        // 第一行表情加上纵向偏移
        if (verticalOffset > 0 && position < 4) {
            // Only positions 0 to 3 (the first row) get the offset: item top 400 and popup height
            // 300 give y=100, and an offset of 60 makes it 160.
            yOffset = (int) (yOffset + verticalOffset);
        }

        // 返回计算出的坐标
        location[0] = xOffset;
        location[1] = yOffset;
        return location;
    }
}
