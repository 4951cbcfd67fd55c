/*
 * Extends SwipeRecyclerView with load-more detection. After the first layout it attaches a scroll
 * listener that calls the OnLoadListener when the list nears or reaches its end. The loading flag
 * blocks repeat calls until the caller invokes resetLoading after its data arrives. mode picks the
 * trigger: 0 checks when scrolling stops at the bottom, and 1 checks during scrolls toward the end
 * (dy > 0) within accuracy items of it. onTouchEvent records horizontal drag direction in tag2 and
 * tag3, and mode 0 also requires both to be true.
 */
package com.dalsalor.yiyuan.custom.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class LoadSwipeRecycleView(context: Context?, attrs: AttributeSet?) : SwipeRecyclerView(context, attrs) {

    private val TAG = "LoadRecyclerView"

    private var onLoadListener: OnLoadListener? = null
    private var loading: Boolean = false
    private var downX = 0f

    // 是向左滑动还是向右滑动
    var mX = 0f
    var tag2 = false
    var tag3 = false

    var mode = 0 //0滑到底部自动,1滑到B预警加载

    var accuracy = 4

    interface OnLoadListener {
        fun onLoad()
    }

    /**
     * Waiting for the first global layout means the layout manager and item animator are in place.
     * The listener removes itself, so the scroll listener is added only once.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            setupScrollListener()
            removeGlobalLayoutListener(this@LoadSwipeRecycleView, this)
        }
    }

    init {
        layoutManager = LinearLayoutManager(context)
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun setOnLoadListener(listener: OnLoadListener?) {
        onLoadListener = listener
    }

    private fun setupScrollListener() {
        val layoutManager = layoutManager
        // This throws on the first layout if layoutManager was replaced after init by one that is
        // not linear.
        if (layoutManager !is LinearLayoutManager) {
            throw IllegalStateException("LoadRecyclerView 的布局管理器只能为 LinearLayoutManager")
        }
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        addOnScrollListener(object : OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(mode!=0) return
                if (newState == 0) {
                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // With 20 items, stopping with position 19 as the last visible item gives 20
                    // <= 20, so the bottom counts as reached.
                    val isToBottom =  totalItemCount <= lastVisibleItemPosition + 1//是否到底部
                    val hasMoreThanTwoChildren =  totalItemCount >= 2//至少两个item
                    if (!loading && isToBottom && hasMoreThanTwoChildren && tag2 && tag3) {
                        loading = true
                        if (onLoadListener != null) {
                            onLoadListener?.onLoad()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(mode!=1) return
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // With 30 items and accuracy 4, any scroll with dy > 0 while position 26 or later
                // is visible triggers a load.
                if((lastVisibleItemPosition >= layoutManager.itemCount - accuracy) && (dy>0)){ //上滑底部时
                    if(loading) return
                    loading = true
                    if (onLoadListener != null) {
                        onLoadListener?.onLoad()
                    }
                }
            }
        })
    }

    private fun removeGlobalLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        val observer: ViewTreeObserver = view.viewTreeObserver
        if (!observer.isAlive) {
            return
        }
        observer.removeOnGlobalLayoutListener(listener)
    }

    fun resetLoading() {
        loading = false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.x - this.downX
                if (moveX < 0) {
                    tag3 = false
                }
                if (moveX > 0) {
                    tag3 = true
                }
                // mX is 0 before the first move, so tag2 keeps its old value then. mX is not reset
                // on ACTION_DOWN here, so a new gesture compares against the previous gesture's
                // last x.
                if (mX != 0f) {
                    val moveX2 = event.x - mX
                    if (moveX2 > 0) {
                        tag2 = true
                    }
                    if (moveX2 < 0) {
                        tag2 = false
                    }
                }
                mX = event.x
            }
            else -> {}
        }
        return super.onTouchEvent(event)
    }
}
