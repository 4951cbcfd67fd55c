/*
 * Hosts a media3 PlayerView with custom overlay controls (mute, play, play/pause, fullscreen,
 * prepare, error and complete views) and drives them from the LiveData of its own PlayerManager.
 * Construction runs initView, which wires the observers, click listeners, the touch gesture and
 * the controller reset, in that order. Lifecycle events from an attached owner register or
 * unregister the EventBus subscriber, pause and release the player. A view that reaches PLAYING
 * posts a PlayEvent carrying its hashCode so every other instance pauses. Fullscreen moves
 * controllerLayout out of this view into the activity's decor view and back, changing orientation
 * and immersive flags along the way.
 */
package com.dalsalor.yiyuan.custom.mediaplayer.view

import playeraction.VideoActionListener
import com.dalsalor.yiyuan.utils.LogUtil2 as Logger
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import com.dalsalor.common.utils.NetworkListener.NetWorkMonitorManager
import com.dalsalor.yiyuan.custom.mediaplayer.CustomPlaybackState
import com.dalsalor.yiyuan.custom.mediaplayer.PlayerManager
import com.dalsalor.yiyuan.databinding.LayoutMediaPlayerBinding
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dueeeke.videoplayer.player.VideoViewManager
import com.dueeeke.videoplayer.util.PlayerUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class YiYuanPlayerView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    /**
     * Inflates with attachToParent true, so the layout is added to this FrameLayout on first
     * access, which happens in init through initStateObserver.
     */
    private val mBinding by lazy {
        LayoutMediaPlayerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The context must be an AppCompatActivity or construction throws a ClassCastException; it
     * also serves as the LifecycleOwner for every LiveData observer.
     */
    private val activity = context as AppCompatActivity

    /**
     * Assigned in initGesture, which runs from init, so it is set before any touch arrives.
     */
    private lateinit var gestureListener: PlayerGestureListener
    /**
     * Mirrors the PlayerView controller visibility; initControllerListener keeps it in sync, and
     * the touch layer uses it to choose between hide and show.
     */
    private var controllerVisible = true
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Called with (duration, position), where duration falls back to 0 while the manager has no
     * value yet.
     */
    var progressListener: ((Int, Int) -> Unit)? = null
    private var soundBtnClickListener: (() -> Unit)? = null
    private var fullscreenBtnClickListener: (() -> Unit)? = null
    private var backBtnClickListener: (() -> Unit)? = null
    private var actionListener: VideoActionListener? = null
    // ===== 全局状态 =====
    private val playerManager = PlayerManager()

    /**
     * Also used as the seek offset for swipes; seekTo takes milliseconds, so 5000 moves five
     * seconds.
     */
    private var controllerHideDelay = 5000
    /**
     * Gives the generated setter a different JVM name so it does not clash with the public
     * setFullscreen(Boolean).
     */
    @set:JvmName("applyFullscreen")
    private var fullscreen = false
        set(value) {
            field = value
            // Each assignment is forwarded to playerManager, so enterFullScreen and exitFullScreen
            // only need to set the flag.
            playerManager.setFullScreen(value)
        }
    private var vertical = false

    // ===== 生命周期管理 =====
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // ON_RESUME resumes only when playWhenReady is true: a PAUSED state is toggled
                // back to playing and an ERROR state is replayed.
                EventBus.getDefault().register(eventSubscriber)
                if (mBinding.playerView.player?.playWhenReady == true) {
                    handlePlaybackState()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Unregistering on pause keeps a backgrounded view from reacting to PlayEvents
                // posted by other players.
                EventBus.getDefault().unregister(eventSubscriber)
                playerManager.pause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Detaches from the owner before releasing, so no further lifecycle events reach a
                // released player.
                setLifecycleOwner(null)
                releasePlayer()
            }
            else -> {}
        }
    }

    /**
     * 设置生命周期拥有者
     */
    fun setLifecycleOwner(owner: LifecycleOwner?) {
        // The previous owner is detached first, so this view never observes two lifecycles at
        // once; passing null only detaches.
        lifecycleOwner?.let {
            it.lifecycle.removeObserver(this)
        }
        lifecycleOwner = owner
        owner?.let {
            it.lifecycle.addObserver(this)
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration happens both here and on ON_RESUME; the network monitor is skipped in the
        // layout editor.
        EventBus.getDefault().register(eventSubscriber)
        if (!isInEditMode) {
            NetWorkMonitorManager.getInstance().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        NetWorkMonitorManager.getInstance().unregister(this)
        EventBus.getDefault().unregister(eventSubscriber)
    }

    // region LiveData观察者
    fun initStateObserver() {
        with(playerManager) {
            // Each new player is forced to muted after 100 ms, and the mute button is updated to
            // match.
            player.observe(activity) { exoPlayer ->
                mBinding.playerView.player = exoPlayer
                TaskUtils.postDelayed({
                    playerManager.setMute(true)
                    mBinding.btnMute.setMuteState(true)
                }, 100)
            }
            url.observe(activity) { playUrl ->
                if (playUrl.isNotEmpty()) {
                    TaskUtils.postDelayed({ playerManager.prepare(context) }, 100)
                }
            }
            showBtnStart.observe(activity) { value ->
                mBinding.btnPlay.visibility = if (value) View.VISIBLE else View.GONE
                // The play/pause button is selected exactly while the start button is hidden, and
                // initClickListeners reads that as "playing".
                mBinding.btnPlayPause.isSelected = !value
            }
            playbackState.observe(activity) { value ->
                setPlayerStateListener(value)
            }
            showFullScreen.observe(activity) { value -> mBinding.btnFullscreen.visibility = if (value) View.VISIBLE else View.GONE }
            showBtnMute.observe(activity) { value -> mBinding.btnMute.visibility = if (value) View.VISIBLE else View.GONE }
            showPlayPause.observe(activity) { value -> mBinding.btnPlayPause.visibility = if (value) View.VISIBLE else View.GONE }
            showCompleteView.observe(activity) { value -> mBinding.completeView.root.visibility = if (value) View.VISIBLE else View.GONE }
            isFullScreen.observe(activity) { value -> mBinding.btnFullscreen.isSelected = value }
            showErrorView.observe(activity) { value -> mBinding.errorView.container.visibility = if (value) View.VISIBLE else View.GONE }
            // Forwards every position update together with the current duration, e.g. (60000,
            // 12000).
            position.observe(activity) { value -> progressListener?.invoke(duration.value?.toInt() ?: 0, value.toInt()) }
            showPrepareView.observe(activity) { value -> mBinding.prepareView.visibility = if (value) View.VISIBLE else View.GONE }
            muted.observe(activity, mBinding.btnMute::setMuteState)
        }
    }
    //endregion

    fun initView() {
        // resetControls runs last, so its touchLayer click listener replaces the one set in
        // initClickListeners.
        initStateObserver()
        initClickListeners()//点击事件

        initGesture()//手势控制

        resetControls()//重置
    }

    /**
     *
     * 事件包装类
     * */
    data class PlayEvent(val source: Int)

    /**
     * 视频播放事件订阅者对象
     */
    private val eventSubscriber = object {
        @Subscriber
        fun onEvent(event: PlayEvent) {
            // Events whose source matches this view's hashCode are its own and are ignored.
            // Example: view A with hash 123 posts PlayEvent(123), and view B compares it with its
            // own hash and pauses.
            if (event.source != this@YiYuanPlayerView.hashCode()) {
                // resumePlayback pauses the player, and only when it is currently playing.
                resumePlayback()
            }
        }
    }

    init {
        initView()
    }


    //region 播放器UI控制
    fun setThumbView(url: String){
        mBinding.prepareView.setThumbView(url)
        // Shows the prepare view with the thumbnail and hands it the manager so it can act on
        // playback itself.
        playerManager.setShowPrepareView(true)
        mBinding.prepareView.setPlayManager(playerManager)
    }

    fun setTitle(title: String){
        mBinding.titleView.setTitle(title)
    }

    fun setActionListener(actionListener: VideoActionListener) {
        this.actionListener = actionListener
    }

    fun setBackBtnClickListener(listener: () -> Unit) {
        backBtnClickListener = listener
    }

    fun setFullscreenBtnClickListener(listener: () -> Unit) {
        fullscreenBtnClickListener = listener
    }

    fun setSoundBtnClickListener(listener: () -> Unit) {
        soundBtnClickListener = listener
    }

    fun setFullscreen(fullscreen: Boolean) {
        this.fullscreen = fullscreen
    }

    fun setVertical(vertical: Boolean) {
        this.vertical = vertical
    }

    /**
     * 初始化视图控件
     */
    @OptIn(UnstableApi::class)
    fun resetControls() {
        mBinding.playerView.hideController()
        mBinding.btnMute.visibility = View.VISIBLE
        mBinding.touchLayer.setOnClickListener {
            // Re-enables controller auto-show on every tap before toggling visibility.
            mBinding.playerView.setControllerAutoShow(true)
            if (controllerVisible) {
                mBinding.playerView.hideController()
            } else {
                mBinding.playerView.showController()
            }
        }
        // Set after hideController, so the first tap shows the controller.
        controllerVisible = false
    }


    /**
     * 添加控制器可见性监听
     * 
     * 控制器 (Controller) 是播放器的 UI 交互层：
     * 功能：显示播放控制按钮（播放/暂停、进度条、全屏按钮等）。
     * 布局：通常由 PlayerView 内部自动管理，但也可以通过 showController()、hideController() 手动控制。
     * 交互：自动隐藏/显示（根据用户操作或超时），支持自定义布局。
     */
    fun initControllerListener() {
        mBinding.playerView.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener { visibility ->
                playerManager.setShowFullScreen(visibility == View.VISIBLE)
                // The mute button is the inverse of the controller: it is visible only while the
                // controller is hidden, while fullscreen and play/pause appear only with it.
                playerManager.setShowBtnMute(visibility != View.VISIBLE)
                playerManager.setShowPlayPause(visibility == View.VISIBLE)
                controllerVisible = visibility == View.VISIBLE
            }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initGesture(){
        gestureListener = PlayerGestureListener(activity, 
            onSwipeUp = {
                val currentPosition = playerManager.position.value
                if (currentPosition != null) {
                    // Example: at position 12000 a swipe up seeks to 17000 and a swipe down to
                    // 7000; nothing happens while position has no value.
                    mBinding.playerView.player?.seekTo(currentPosition + controllerHideDelay)
                }
            },
            onSwipeDown = {
                val currentPosition = playerManager.position.value
                if (currentPosition != null) {
                    mBinding.playerView.player?.seekTo(currentPosition - controllerHideDelay)
                }
            }
        )
        mBinding.playerView.setOnTouchListener { _, event ->
            gestureListener.onTouchEvent(event)
            // Returning true consumes every touch on playerView, so the gesture listener receives
            // the whole sequence.
            true
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun initClickListeners(){
        mBinding.btnMute.setOnClickListener {
            playerManager.toggleMute()
            soundBtnClickListener?.invoke()
        }
        mBinding.touchLayer.setOnClickListener {
            if (controllerVisible) {
                mBinding.playerView.hideController()
            } else {
                mBinding.playerView.showController()
            }
        }
        mBinding.completeView.replayButton.setOnClickListener {
            playerManager.replay()
            actionListener?.startPlay()
        }
        mBinding.btnPlay.setOnClickListener {
            playerManager.togglePlayPause()
            actionListener?.startPlay()
        }
        mBinding.btnPlayPause.setOnClickListener {
            // Not selected means paused, so startPlay is reported before the toggle; selected
            // means playing, so pause is reported.
            if (!mBinding.btnPlayPause.isSelected) {
                actionListener?.startPlay()
            } else {
                actionListener?.pause()
            }
            playerManager.togglePlayPause()
        }
        mBinding.btnFullscreen.setOnClickListener {
            toggleFullscreen()
            fullscreenBtnClickListener?.invoke()
        }
        mBinding.errorView.retryButton.setOnClickListener {
            playerManager.replay()
            actionListener?.startPlay()
        }
        mBinding.titleView.setOnBackClickListener {
            // The back button acts only in fullscreen, where it exits and then notifies the
            // listener.
            if (fullscreen) {
                toggleFullscreen()
                backBtnClickListener?.invoke()
            }
        }
        initControllerListener()
    }


    private fun setPlayerStateListener(state: CustomPlaybackState) {
        when (state) {
            CustomPlaybackState.PLAYING -> {
                playerManager.setShowBtnStart(false)
                playerManager.setShowCompleteView(false)
                playerManager.setShowErrorView(false)
                playerManager.setShowPrepareView(false)
                // Announces this view as the active player so the other instances pause through
                // eventSubscriber.
                EventBus.getDefault()
                    .post(PlayEvent(this@YiYuanPlayerView.hashCode()))
                Logger.log(" :" + this@YiYuanPlayerView.hashCode() + "开始播放，暂停其他视频")
            }
            CustomPlaybackState.PAUSED -> {
                playerManager.setShowBtnStart(true)
            }
            CustomPlaybackState.LOADING -> {
                // LOADING clears the complete, error and start overlays. ERROR, ENDED and
                // STATE_IDLE each only turn on their own overlay and leave the others as they
                // were.
                playerManager.setShowCompleteView(false)
                playerManager.setShowErrorView(false)
                playerManager.setShowBtnStart(false)
            }
            CustomPlaybackState.ERROR -> {
                playerManager.setShowErrorView(true)
            }
            CustomPlaybackState.ENDED -> {
                playerManager.setShowCompleteView(true)
            }
            CustomPlaybackState.STATE_IDLE -> {
                playerManager.setShowPrepareView(true)
            }
            else -> {}
        }
    }
    //endregion

    fun pausePlayback() {
        // Has no effect while fullscreen, so the player keeps running in that mode.
        if (!fullscreen) { playerManager.stopPlayer() }
    }

    /**
     * Reports whether the manager is playing, not only whether it is prepared.
     */
    fun isPlayerReady(): Boolean = playerManager.isPlayerPlaying()

    fun resumePlayback() {
        if (isPlayerReady()) {
            playerManager.pause()
        }
    }

    fun handlePlaybackState() {
        playerManager.let {
            when (it.playbackState.value) {
                // PAUSED resumes through a toggle after 100 ms, ERROR replays at once, and every
                // other state is left alone.
                CustomPlaybackState.PAUSED -> TaskUtils.postDelayed({ playerManager.togglePlayPause() },100)
                CustomPlaybackState.ERROR -> it.replay()
                else -> {}
            }
        }
    }

    fun restartPlay(){
        playerManager.replay()
    }



    fun releasePlayer() {
        playerManager.release()
        // The release happens before the callbacks are cleared.
        playerManager.clearCallbacks()
    }

    /**
     * Only reads the mute state and clicks nothing; it returns true while muted has no value.
     */
    fun clickSoundButton() = playerManager.muted.value ?: true

    fun setVideoSource(url: String, isHorizontal: Boolean) {
        // isHorizontal is passed to the manager with the url; the url observer then schedules
        // prepare.
        playerManager.setSource(url, isHorizontal)
    }

    fun isFullscreen() = fullscreen

    @SuppressLint("UnsafeOptInUsageError")
    fun showController(){
        mBinding.playerView.showController()
    }

    /**
     * 移动网络检查
     */
    fun shouldBlockMobileData() = 
        PlayerUtils.getNetworkType(context) == 4 // 4：移动网络
            && !VideoViewManager.instance().playOnMobileNetwork()

    fun setMute(shouldMute: Boolean) {
        // A paused view is resumed (after 100 ms) or an errored one is replayed before the new
        // mute state is applied to both the manager and the button.
        handlePlaybackState()
        playerManager.setMute(shouldMute)
        mBinding.btnMute.setMuteState(shouldMute)
    }

    fun toggleFullscreen() {
        // A vertical video never switches to landscape on entry, so the orientation test below
        // would always choose enter; this branch exits directly instead.
        if (vertical && fullscreen) {
            exitFullScreen(activity)
            return
        }
        val act = PlayerUtils.scanForActivity(context)
        // Any orientation other than landscape, including unspecified after exitFullScreen, leads
        // to entering fullscreen.
        if (act?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            enterFullScreen(act)
        } else {
            exitFullScreen(act)
        }
    }

    fun enterFullScreen(activity: Activity) {
        val decor = activity.window.decorView as ViewGroup
        // 添加activity检查
        if (activity.isFinishing) {
            // A finishing activity only gets the flag set; no views are moved and no window flags
            // are changed.
            fullscreen = true
            return
        }
        
        //设置为横屏(全屏显示已经横屏的视频不需要设置哦)
        if (!vertical) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // 全屏事件
        mBinding.btnFullscreen.isSelected = true
        (mBinding.controllerLayout.parent as ViewGroup).removeView(mBinding.controllerLayout)
        // The controller must have no parent before it is added to the decor view, otherwise
        // addView throws.
        removeView(mBinding.controllerLayout)
        // 铺满整个窗口
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // MATCH_PARENT params make the controller cover the whole window above the activity
        // content.
        decor.addView(mBinding.controllerLayout, params)
        enterImmersiveMode(activity, decor)
        

        mBinding.titleView.visibility = View.VISIBLE

        // The flag is set last, after the layout has moved, and its setter informs playerManager.
        fullscreen = true
    }

    fun exitFullScreen(activity: Activity) {
        val decor = activity.window?.decorView as ViewGroup
        // Unspecified orientation gives control back to the activity's default and sensor
        // behaviour.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        decor.removeView(mBinding.controllerLayout)
        // Appended without an index, so the controller becomes the last child and draws above the
        // other children of this FrameLayout.
        addView(mBinding.controllerLayout)

        exitImmersiveMode(activity, decor)

        mBinding.btnFullscreen.isSelected = false
        mBinding.titleView.visibility = View.GONE

        fullscreen = false
    }


    /**
     * 设置沉浸模式
     */
    fun enterImmersiveMode(activity: Activity, decor : ViewGroup) {
        // The bits are ORed into the existing flags, so other system UI bits are kept.
        decor.systemUiVisibility =
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 隐藏底部导航栏

        // FLAG_FULLSCREEN hides the status bar in addition to the navigation bar hidden above.
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN) // 全屏显示
    }

    /**
     * 恢复UI可见性
     */
    fun exitImmersiveMode(activity: Activity, decor: ViewGroup) {
        // Only the two bits set by enterImmersiveMode are cleared, and other bits are left
        // untouched.
        decor.systemUiVisibility = decor.systemUiVisibility and
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv() and
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv()

        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }


    // 延迟一秒点击静音按钮
    fun scheduleAutoHide() { postDelayed({ mBinding.btnMute.performClick() }, 1000) }

    companion object
}
