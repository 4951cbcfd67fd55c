/*
 * Adds paging to a RecyclerView with a LinearLayoutManager by calling a LoadListener when the user
 * reaches or nears the end of the list. The constructor registers a one-shot global-layout
 * listener that posts message 0 to the handler, which then installs the scroll listener. Touch
 * events set two rightward-direction flags, which mode 0 checks when scrolling stops, while mode 1
 * checks the distance from the end on each scroll. The loading flag blocks repeat requests until
 * finishLoading clears it.
 */
package com.dalsalor.yiyuan.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dalsalor.yiyuan.main.home.view.MessVelocityRecyclerView;

//定义了加载的mode
//  一 mode为0时,RecyclerView触底时调用接口加载
//  二 mode为1时,RecyclerView根据指定的滑动精度加载(默认为4)

public class LoadRecyclerView extends MessVelocityRecyclerView {
    public float downX;//按下的x坐标
    /**
     * Optional observer that gets every scroll callback before the mode logic runs; null means
     * none.
     */
    public ScrollCallback customScrollListener = null;

    public interface ScrollCallback {
        public void onScrolled2(RecyclerView recyclerView, int dx, int dy);

        public void onScrollStateChanged2(RecyclerView recyclerView, int newState);
    }

    public void setCustomScrollListener(ScrollCallback customScrollListener) {
        this.customScrollListener = customScrollListener;
    }

    /**
     * Set just before onLoadMore and cleared only by finishLoading; while it is true, neither mode
     * triggers another load.
     */
    public boolean loading; //是否正在加载

    /**
     * Bound to the constructing thread's Looper; going through a message runs setupScrollListener
     * after the global-layout callback has returned.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: //当观察到布局发生变化时
                    setupScrollListener();
                default:
            }
        }
    };

    public LoadRecyclerView(Context context) {
        this(context, null);
    }

    public LoadRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setupScrollListener rejects other managers; field initializers have already run, so
        // layoutListener is non-null when it is registered below.
        setLayoutManager(new LinearLayoutManager(context));
        //观察布局变化
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 0 loads when scrolling stops at the last item; 1 loads while scrolling within accuracy items
     * of the end; any other value never loads.
     */
    public int mode = 0;
    /**
     * Removes itself on its first call, so the scroll listener is added only once.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            //观察到布局发生改变时
            handler.sendEmptyMessage(0);
            //取消监听
            removeLayoutListener(LoadRecyclerView.this, layoutListener);
        }
    };

    /**
     * Number of items from the end at which mode 1 starts loading.
     */
    public int accuracy = 4;

    public float lastX = 0f;
    public boolean moveRight = false;
    public boolean swipeRight = false;

    /**
     * 使用LinearLayoutManager来设置滚动监听
     */
    private void setupScrollListener() {
        // A non-linear manager set after construction reaches the else branch and throws
        // IllegalStateException.
        RecyclerView.LayoutManager layoutManager = getLayoutManager();//只支持LinearLayoutManager
        if (layoutManager instanceof LinearLayoutManager) {

            ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            //添加滚动监听
            addOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (customScrollListener != null)
                        customScrollListener.onScrollStateChanged2(recyclerView, newState);
                    switch (mode) {
                        case 0: //触底时调用接口加载
                            // Checked only once scrolling settles, and only if both touch flags
                            // show that the last gesture moved right.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滚动停止
                                //判断数据总项数是否小于等于可见列表项的末尾位置+1
                                boolean lastPosition = linearLayoutManager.getItemCount() <= (linearLayoutManager.findLastVisibleItemPosition() + 1);
                                // With 10 items and index 9 the last visible, 10 <= 10 marks the
                                // end; an empty or one-item list never loads, since at least two
                                // items are required.
                                boolean notEmpty = linearLayoutManager.getItemCount() >= 2;
                                //已滚到最后一项&&至少两项&&未在加载&&向右滑动时加载
                                if (lastPosition && notEmpty && !loading && moveRight && swipeRight) {
                                    // Raised before the callback, so scroll events during or after
                                    // it see a load in progress.
                                    loading = true;
                                    if (loadListener != null) {
                                        loadListener.onLoadMore();
                                    }
                                }
                            }
                            break;
                        case 1: //非触底根据精度加载
                        default:
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (customScrollListener != null)
                        customScrollListener.onScrolled2(recyclerView, dx, dy);
                    switch (mode) {
                        case 0: //触底时加载
                            break;
                        case 1: //非触底根据精度加载
                            // e.g. 20 items with accuracy 4: a load starts once the last visible
                            // index reaches 16 while dy is positive.
                            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                            // 计算触发条件
                            if (lastVisibleItemPosition >= linearLayoutManager.getItemCount() - accuracy && dy > 0) {
                                if (!loading) {
                                    loading = true;
                                    if (loadListener != null) {
                                        loadListener.onLoadMore();
                                    }
                                }
                            }
                            break;
                    }
                }
            });
        } else {
            throw new IllegalStateException("LoadRecyclerView 的布局管理器只能为 LinearLayoutManager");
        }
    }

    /**
     * 移除给定View上的布局监听
     *
     * @param view     视图
     * @param listener 监听器
     */
    public final void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Removing from a dead observer throws IllegalStateException, hence the isAlive check.
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        //观察树已失效时直接返回
        if (viewTreeObserver.isAlive() == false) {
            return;
        }
        //删除布局监听器
        viewTreeObserver.removeOnGlobalLayoutListener(listener);
    }

    /**
     * 结束加载数据
     */
    public void finishLoading() {
        // Must be called after each onLoadMore, or no later load is ever triggered.
        loading = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // Total horizontal displacement since the press; 0 leaves swipeRight as it was.
                float swipeX = ev.getX() - downX;
                if (swipeX < 0) {//由右向左
                    swipeRight = false;
                }
                if (swipeX > 0) {
                    swipeRight = true;
                }
                //获取当前的X坐标
                if (lastX != 0) {
                    float currentX = ev.getX();
                    //向右滑
                    if ((currentX - lastX) > 0) {
                        moveRight = true;
                    }
                    //向左滑
                    if (currentX - lastX < 0) {
                        moveRight = false;
                    }
                }
                // Stored on every move and not reset on ACTION_DOWN, so the first step of a new
                // gesture compares against the previous gesture's last point.
                lastX = ev.getX();
                break;
        }
        // Always defers to the superclass, so direction tracking never blocks normal scrolling.
        return super.onTouchEvent(ev);
    }

    /**
     * 加载监听
     */
    public LoadListener loadListener;

    /**
     * 非触底调用接口加载时根据此方法设置加载的精度
     *
     * @param accuracy 精度
     */
    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * 设置分页加载监听
     */
    public void setOnLoadListener(LoadListener loadListener) {
        // Null is allowed; loading is still set true when the trigger fires, so finishLoading is
        // still needed.
        this.loadListener = loadListener;
    }

    /**
     * 设置加载的mode
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 分页加载监听
     */
    public interface LoadListener {
        /**
         * Called from the scroll listener with loading already true; finishLoading re-enables
         * further calls.
         */
        void onLoadMore();
    }
}
