/*
 * Shows one recommendation card as a stacked, swipeable list of games and keeps it swiping on its
 * own. The swipes are faked: a shared ValueAnimator drives an ACTION_DOWN, a series of ACTION_MOVE
 * events and then an ACTION_UP into swipeView. Each end goes to onSwipeEnd, which posts
 * stopRunnable to start the next swipe after autoSwipeDelay unless userInteracting is set. User
 * touches cancel the animator and remove any queued runnables, then reschedule on release.
 * setVMData must run before createSwipeAnimator, which needs at least two cards, and that must run
 * before startSwipeAnimator or autoSwipeOnce.
 */
package com.dalsalor.yiyuan.custom.swipeview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Point
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickTracker
import app.utils.AppConfig2
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.NewCardSwipeShellBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.GlideErrorLoadEngine
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.custom.swipeview.SwipeUserClickListener

/**
 * 卡片游戏列表滑动壳ViewHolder
 * 整合自动滑动、用户交互、动画控制等功能
 */
class SwipeShellHolder(
    private val mBind: NewCardSwipeShellBinding
) : RecyclerView.ViewHolder(mBind.root) {

    /**
     * Kept across binds and rebuilt only when a different bean instance is bound.
     */
    private var adapter: SwipeAdapter? = null
    private var cardGameList: MutableList<RecommendResultBean.CardGameListBean>? = null
    /**
     * Compared by reference identity to decide whether the adapter must be rebuilt.
     */
    private var adapterRecommend: RecommendResultBean? = null
    private var touchHelper: ItemTouchHelper? = null
    /**
     * While true, onSwipeEnd posts no further swipe. It is set by stopAutoSwipe and cleared by a
     * user-ended swipe, by autoSwipeRunnable, or by startSwipeAnimator with isUser false.
     */
    var userInteracting = false
        private set

    // 自动滑动定时器控制
    var autoSwipeDelay = 3000L
    /**
     * Posted 1000 ms after a touch-up. It does nothing once animationCancelled is true, so a swipe
     * end that was already handled is not processed again. Otherwise onSwipeEnd with isAnimation
     * true forces the delay to 1000 ms and posts stopRunnable.
     */
    private val autoSwipeRunnable = Runnable {
        swipeAnimator?.takeIf { !animationCancelled }?.let {
            userInteracting = false
            onSwipeEnd(it, isUser = false, isAnimation = true)
        }
    }
    
    // 卡片序号计数
    private var cardIndex = 0
    
    /**
     * Set to true by onSwipeEnd and cleared whenever a swipe is started or stopped.
     */
    var animationCancelled = false
        private set
    /**
     * Becomes true only after a user-ended swipe. onUserTouchUp reschedules only while it is true,
     * and it is cleared only when resetTimer is passed.
     */
    var timerPaused = false
        private set
    /**
     * Created once and reused for every automatic swipe. Its listeners are attached per run and
     * detached at the end of that run.
     */
    var swipeAnimator: ValueAnimator? = null
        private set
    /**
     * The x coordinate where the synthetic drag starts.
     */
    private var swipeDistance = 0
    
    /**
     * 设置数据VM，初始化列表
     */
    fun setVMData(
        activity: FragmentActivity,
        recommendResultBean: RecommendResultBean,
        listener: ClickTracker?
    ) {
        // Cards are numbered in list order, so three cards get 0, 1 and 2. The counter is reset so
        // a rebind starts again at 0.
        cardIndex = 0
        cardGameList = recommendResultBean.cardGameList
        cardGameList?.forEach { it.videoNumTypeId = cardIndex++ }
        
        mBind.recommend = recommendResultBean
        GlideErrorLoadEngine.getInstance().loadImage(
            itemView.context, 
            recommendResultBean.pic, 
            22, 
            1, 
            mBind.newCardGameIv
        )
        
        // 初始化或更新 Adapter
        if (adapter == null || adapterRecommend !== recommendResultBean) {
            // Binding the same bean again keeps the existing adapter.
            adapterRecommend = recommendResultBean
            adapter = SwipeAdapter(
                activity,
                recommendResultBean,
                cardGameList!!
            ) { card ->
                // Item 点击事件
                val trackData = buildTrackData(
                    mBind.root, 
                    recommendResultBean.title, 
                    recommendResultBean.keyId, 
                    recommendResultBean.type
                )
                // Tapping a card opens that game's detail page.
                GameInfoActivity.start(
                    activity,
                    card.gameId,
                    GrowingData.createCardData(
                        recommendResultBean.keyId.toString(),
                        recommendResultBean.title,
                        recommendResultBean.type
                    ),
                    trackData
                )
                listener?.trackClick(
                    recommendResultBean.type,
                    recommendResultBean.keyId,
                    recommendResultBean.title,
                    "",
                    recommendResultBean.jumpurl,
                    2,
                    card.gameId.toString(),
                    card.gameName
                )
            }
        } else if (adapter!!.cardList !== cardGameList) {
            // Same bean but a different list object: the adapter's list is refilled in place.
            adapter!!.cardList.clear()
            adapter!!.cardList.addAll(cardGameList!!)
        }
        
        // 更新 ShellRecyclerView
        mBind.swipeView.adapter = adapter
        // A fresh layout manager is set on every bind.
        mBind.swipeView.layoutManager = OverLayCardLayoutManager(mBind.root.context)

        // The old helper is detached first, so a rebind with a single card leaves no swipe
        // handling attached.
        touchHelper?.attachToRecyclerView(null)
        if (cardGameList!!.size > 1) {
            val callback = SwipeCallback(mBind.swipeView, adapter)
            touchHelper = ItemTouchHelper(callback)
            touchHelper?.attachToRecyclerView(mBind.swipeView)
        }
        
        // 设置过渡动画
        mBind.swipeView.itemAnimator?.apply {
            // The add animation lasts 500 ms.
            addDuration = 500
        }

        // 设置用户点击监听
        mBind.swipeView.setUserClickListener(object : SwipeUserClickListener {
            override fun onUserTouchUp() {
                // Restarts only after a user-ended swipe (timerPaused) while the user is flagged
                // as interacting, with a fixed 1000 ms delay.
                if (swipeAnimator != null && userInteracting && timerPaused) {
                    autoSwipeDelay = 1000
                    TaskUtils.postDelayed(autoSwipeRunnable, autoSwipeDelay)
                }
            }

            // cancel() fires onAnimationEnd, which may post stopRunnable. The removals below run
            // after it, so no synthetic swipe fires during the touch.
            override fun onUserTouchDown() {
                if (!userInteracting) {
                    swipeAnimator?.cancel()
                }
                TaskUtils.removeCallbacks(autoSwipeRunnable)
                TaskUtils.removeCallbacks(stopRunnable)
            }

            override fun onUserInteractionEnd() {
                // Passing false keeps timerPaused, so the next touch-up can still reschedule.
                stopAutoSwipe(false)
            }
        })

        adapter?.notifyDataSetChanged()
    }
    
    /**
     * 构建卡片埋点数据
     */
    private fun buildTrackData(
        view: View,
        cardTitle: String?,
        cardId: Int,
        cardType: Int
    ): TrackData {
        // Each value is null when the tag is absent. The index is always 0.
        val tabTitle = TrackTagHelper.getTag(view, "load_source_1_name") as String?
        val tabId = TrackTagHelper.getTag(view, "load_source_1_id") as String?
        return TrackData.create()
            .withName(cardTitle)
            .withId(cardId.toString())
            .withIndex(0)
            .withType(cardType.toString())
            .withTabTitle(tabTitle)
            .withTabId(tabId)
    }

    /**
     * 创建自动滑动动画
     */
    fun createSwipeAnimator(activity: FragmentActivity): ValueAnimator? {
        // Example: a 1080 px wide screen gives 1080 / 3 * 2 = 720 (integer division). The drag
        // then runs linearly from 720 to 150 in 200 ms. Widths under 300 give less than 200, so
        // 300 is used instead.
        if (swipeAnimator == null && (cardGameList?.size ?: 0) > 1) {
            val wm = activity.windowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            swipeDistance = size.x / 3 * 2
            if (swipeDistance < 200) {
                swipeDistance = 300
            }
            swipeAnimator = ValueAnimator.ofInt(swipeDistance, 150)
            swipeAnimator?.duration = 200
            swipeAnimator?.interpolator = LinearInterpolator()
        }
        return swipeAnimator
    }

    /** 自动滑动动画是否正在进行 */
    fun isAnimating(): Boolean = swipeAnimator?.isRunning == true

    /**
     * 立即开始自动滑动；resetTimer 为 true 时清除用户滑动后的暂停标记，isUser 表示由用户触发
     */
    fun startSwipeAnimator(swipeAnimator: ValueAnimator, resetTimer: Boolean, isUser: Boolean) {
        // Removing a queued stopRunnable prevents a second run from overlapping this one.
        userInteracting = isUser
        animationCancelled = false
        if (resetTimer) {
            timerPaused = false
        }
        TaskUtils.removeCallbacks(stopRunnable)
        startSwipeAnimation(swipeAnimator)
    }

    /**
     * 只自动滑动一次：先停掉定时滑动，滑完后不再继续
     */
    fun autoSwipeOnce(resetTimer: Boolean) {
        // stopAutoSwipe leaves userInteracting true, so the onSwipeEnd that follows this run posts
        // nothing, which makes it a single swipe.
        val animator = swipeAnimator ?: return
        if (animator.isRunning) return
        stopAutoSwipe(resetTimer)
        startSwipeAnimation(animator)
    }

    /**
     * 开始自动滑动
     */
    private fun startSwipeAnimation(swipeAnimator: ValueAnimator) {
        AppConfig2.simulatingTouch = true

        // 确保滑动距离合理
        if (swipeDistance < 200) {
            // Applies only while swipeDistance was never set by createSwipeAnimator. It moves just
            // the ACTION_DOWN point, because the animator's values are already fixed.
            swipeDistance = 750
        }

        // Every synthetic event uses y = 500.
        val downTime = SystemClock.uptimeMillis()
        val eventTime = SystemClock.uptimeMillis()
        var x = swipeDistance.toFloat()
        val y = 500.0f
        val metaState = 0

        // 保存原始事件引用用于动画更新
        val originalEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, x, y, metaState)

        // 立即开始触摸
        mBind.swipeView.dispatchTouchEvent(originalEvent)

        // 添加更新监听器
        val updateListener = ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            // 更新事件位置
            originalEvent.setLocation((animation.animatedValue as Int).toFloat(), 500f)

            // 发布ACTION_MOVE事件
            originalEvent.action = MotionEvent.ACTION_MOVE
            // One event object is moved and re-dispatched for every frame.
            mBind.swipeView.dispatchTouchEvent(originalEvent)
        }
        swipeAnimator.addUpdateListener(updateListener)

        // 添加结束监听器
        swipeAnimator.addListener(object : AnimatorListenerAdapter() {
            // This also runs after cancel(), so a cancelled swipe still sends ACTION_UP and
            // reaches onSwipeEnd.
            override fun onAnimationEnd(animation: Animator) {
                // 移除本次添加的监听器，避免动画复用时重复派发事件
                swipeAnimator.removeUpdateListener(updateListener)
                // Without this removal, a reused animator would collect a listener on every run.
                swipeAnimator.removeListener(this)

                // 动画结束，发布ACTION_UP事件完成滑动
                originalEvent.action = MotionEvent.ACTION_UP
                mBind.swipeView.dispatchTouchEvent(originalEvent)
                // The event is recycled only after its final dispatch.
                originalEvent.recycle()

                // 清除自动滑动任务
                TaskUtils.removeCallbacks(stopRunnable)

                // 调用onSwipeEnd
                onSwipeEnd(swipeAnimator, false, false)
            }
        })

        // 启动动画
        swipeAnimator.start()
    }

    /**
     * 自动滑动定时器
     */
    private val stopRunnable = Runnable {
        // Starts the next synthetic swipe, closing the loop of swipe, end, delay, swipe.
        swipeAnimator?.let { startSwipeAnimation(it) }
    }

    /**
     * 停止自动滑动
     * @param resetTimer 是否重置计时器
     */
    fun stopAutoSwipe(resetTimer: Boolean) {
        // Must be set before cancel(): the resulting onAnimationEnd then finds userInteracting
        // true and posts nothing.
        userInteracting = true
        animationCancelled = false
        swipeAnimator?.cancel()

        if (resetTimer) {
            timerPaused = false
        }

        TaskUtils.removeCallbacks(stopRunnable)
        TaskUtils.removeCallbacks(autoSwipeRunnable)
    }

    /**
     * 滑动结束处理
     */
    fun onSwipeEnd(
        anim: ValueAnimator, 
        isUser: Boolean, 
        isAnimation: Boolean
    ) {
        // Makes any queued autoSwipeRunnable a no-op.
        animationCancelled = true
        updateAutoSwipeDelay()

        // User and autoSwipeRunnable paths override the content delay with 1000 ms.
        if (isUser || isAnimation) {
            autoSwipeDelay = 1000
        }

        // 根据触发源重置计时器状态
        if (isUser) {
            // Resumes the loop after a user swipe and marks the timer as paused for onUserTouchUp.
            userInteracting = false
            timerPaused = true
        }

        // 继续自动滑动（如果没有用户交互）
        if (!userInteracting) {
            // Reached only while no user interaction is flagged.
            TaskUtils.postDelayed(stopRunnable, autoSwipeDelay)
        }
    }

    /**
     * 更新自动滑动延迟时间
     * 根据卡片内容类型动态调整延迟时间
     */
    fun updateAutoSwipeDelay() {
        try {
            cardGameList?.let {
                // The second-to-last card decides: imgType 1 gives 10000 ms. Any other value, or
                // an exception such as a one-card list, gives 3000 ms.
                if (it.size >= 1 && it[it.size - 2].imgType == 1) {
                    autoSwipeDelay = 10000
                } else {
                    autoSwipeDelay = 3000
                }
            }
        } catch (e: Exception) {
            autoSwipeDelay = 3000
        }
    }
}
