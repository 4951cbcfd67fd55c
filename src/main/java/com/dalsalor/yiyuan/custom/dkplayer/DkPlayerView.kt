/*
 * Wraps a VideoEnableSensorView<IjkPlayer> and a DkPlayerController in a layout inflated from
 * DkVideoViewBinding, and builds the player and its control components once, in init. setUp stores
 * the URL and places the video view in the container, and the thumb click or playOrReplay then
 * starts or resumes playback. Instances stop each other through EventBus: reaching play state 3
 * posts a PlayEvent, and every other view whose lifecycle owner is resumed reacts with
 * togglePlayPause. Lifecycle pause/resume and visibility changes pause playback and later resume
 * it, using two nullable flags.
 */
package com.dalsalor.yiyuan.custom.dkplayer

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.common.utils.NetworkListener.NetWorkMonitorManager
import com.dalsalor.yiyuan.custom.dkplayer.base.VideoEnableSensorView
import com.dalsalor.yiyuan.custom.dkplayer.component.CompleteView
import com.dalsalor.yiyuan.custom.dkplayer.component.ErrorView
import com.dalsalor.yiyuan.custom.dkplayer.component.PauseView
import com.dalsalor.yiyuan.custom.dkplayer.component.SoundControlView
import com.dalsalor.yiyuan.custom.dkplayer.component.TitleView
import com.dalsalor.yiyuan.custom.dkplayer.component.VodControlView
import com.dalsalor.yiyuan.databinding.DkVideoViewBinding
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TaskUtils
import com.bumptech.glide.Glide
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.ijk.IjkPlayer
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import com.dalsalor.yiyuan.utils.LogUtil2 as LogUtil
import videolistener.VideoActionListener

class DkPlayerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0
) : LinearLayout(context, attributeSet, defaultStyle), LifecycleEventObserver {

    private var errorView: ErrorView? = null
    private var completeView: CompleteView? = null
    private var pauseView: PauseView? = null
    private var titleView: TitleView? = null
    private var actionListener: VideoActionListener? = null
    private var vodControlView: VodControlView? = null
    private var soundControlView: SoundControlView? = null
    private lateinit var videoView: VideoEnableSensorView<IjkPlayer>
    var mBinding: DkVideoViewBinding
    private var url: String = ""
    /**
     * Null when the lifecycle owner is not paused; set in ON_PAUSE and cleared in ON_RESUME. While
     * it is non-null, onVisibilityChanged does nothing.
     */
    private var isPlayingWhenPause: Boolean? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Called only when the vod control becomes visible while the video is not full screen.
     */
    private var notFullScreenAction: (() -> Unit)? = null
    private var controller: DkPlayerController? = null

    /**
     * 记录视图隐藏时是否在播放
     */
    private var isPlayingWhenFocus: Boolean? = null


    /**
     * Carries the view that started playing, so subscribers can skip events they posted
     * themselves.
     */
    data class PlayEvent(val source: DkPlayerView)

    /**
     * Registered with EventBus only between ON_RESUME and ON_PAUSE of the lifecycle owner, so a
     * view without an owner never reacts to other views' playback.
     */
    private val eventSubscriber = object {
        @Subscriber
        fun onEvent(event: PlayEvent) {
            if (event.source != this@DkPlayerView) {
                Log.d(
                    DkPlayerView.getTag(),
                    "onEvent: this->${this@DkPlayerView.hashCode()}" + "暂停" + "  state->${getPlayState()}"
                )
                togglePlayPause()
            }
        }
    }

    companion object {
        fun getTag(): String {
            return TAG
        }

        private val TAG = "DkPlayerView"
    }

    /**
     * Receives each duration/position pair that the controller passes to
     * playStateComponent.setProgress.
     */
    var progressListener: ((duration: Int, position: Int) -> Unit)? = null

    // 每次访问都会创建一个新的组件实例
    private val controlComponent: IControlComponent
        get() = object : IControlComponent {
            override fun attach(ctl: ControlWrapper) {

            }

            override fun getView(): View? {
                return null
            }

            override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
            }

            // Only play state 3 is handled; it announces this view to all subscribed views so they
            // stop or pause.
            override fun onPlayStateChanged(playState: Int) {
                LogUtil.d("onPlayStateChanged: this->${this@DkPlayerView.hashCode()}" + " playState->$playState")
                when (playState) {
                    3 -> {
                        EventBus.getDefault().post(PlayEvent(this@DkPlayerView))
                        LogUtil.d("onEvent: this->${this@DkPlayerView.hashCode()}" + "开始播放，暂停其他视频")
                    }
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {

            }

            override fun setProgress(duration: Int, position: Int) {
                LogUtil.d("setProgress  duration=$duration  position=$position")
                progressListener?.invoke(duration, position)
            }

            override fun onLockStateChanged(isLocked: Boolean) {

            }
        }

    // attach 时添加、detach 时移除的组件
    private val playStateComponent = controlComponent

    init {
        mBinding = DkVideoViewBinding.inflate(LayoutInflater.from(context), this, true)
        initPlayer(context)
    }

    fun getPlayState(): Int {
        return videoView.currentPlayState
    }

    /**
     * pauseView is created early but added last; setVideoController runs before the sound and
     * pause components are added, and the thumb layout is set as the anchor afterwards.
     */
    private fun initPlayer(context: Context) {
        videoView = VideoEnableSensorView(context)
        controller = DkPlayerController(context)
        errorView = ErrorView(context)
        controller?.addComponent(errorView)
        completeView = CompleteView(context)
        pauseView = PauseView(context)
        controller?.addComponent(completeView)
        titleView = TitleView(context)
        controller?.addComponent(titleView!!)
        vodControlView = VodControlView(context)
        controller?.addComponent(vodControlView)
        controller?.setEnableOrientation(false)
        videoView.setVideoController(controller)
        soundControlView = SoundControlView(context)
        controller?.addComponent(soundControlView!!)
        controller?.addComponent(pauseView)
        controller!!.setAnchorView(mBinding.thumbLayout, true)
        vodControlView?.setVodControlVisibleListener {
            if (!videoView.isFullScreen) {
                notFullScreenAction?.invoke()
            }
        }
        videoView.setEnableAudioFocus(false)
        // The listener is notified before playOrReplay decides whether to start or resume.
        mBinding.thumbLayout.setOnClickListener {
            actionListener?.onPlay()
            playOrReplay()
        }
        setupPauseViewListener()
        setupCompleteViewListener()
        setupVodControlListeners()
    }


    /**
     * In state 1 the player is released; in every other state it is paused.
     */
    fun togglePlayPause() = when (videoView.currentPlayState) {
        1 -> {
            stopPlayer()
        }

        else -> {
            videoView.pause()
        }
    }

    /**
     * State 0 starts from the stored URL; states 4 and 8 resume after a 100 ms delay; any other
     * state is ignored.
     */
    fun playOrReplay() {
        when (videoView.currentPlayState) {
            0 -> {
                autoPlayIfNeeded()
            }

            4,
            8 -> {
                TaskUtils.postDelayed({ resumePlayback() }, 100)
            }
        }
    }

    private fun resumePlayback() {
        controller?.resume()
    }

    /**
     * The thumb layout is removed and then set again as the anchor before the URL is reapplied and
     * playback starts.
     */
    fun startPlay() {
        controller?.removeComponent(mBinding.thumbLayout)
        controller?.setAnchorView(mBinding.thumbLayout, true)
        videoView.setUrl(url)
        videoView.start()
    }

    private fun autoPlayIfNeeded() {
        // An empty url means setUp has not run, so nothing is started.
        if (StringUtils2.isNotEmpty(url)) {
            startPlay()
        }
    }

    /**
     * After this, every controller and component call here is a no-op through the null checks, but
     * videoView stays set.
     */
    fun releaseView() {
        controller = null
        errorView = null
        completeView = null
        titleView = null
        vodControlView = null
        soundControlView = null
        pauseView = null
        videoView.releasePlayer()
    }

    fun stopPlayer() {
        // The player is released first, and full screen is exited only if it is active.
        videoView.releasePlayer()
        if (videoView.isFullScreen) {
            videoView.stopFullScreen()
        }
    }

    private fun setupVodControlListeners() {
        vodControlView?.setVodControlStartListener(object : VodControlView.VodControlListener {
            override fun onStart() {
                actionListener?.onPlay()
            }

            // Exceptions from the listener's onPause are printed and not propagated to the control
            // view.
            override fun onStartSafe() {
                try {
                    actionListener?.onPause()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun setupCompleteViewListener() {
        // Replay only notifies the listener with true; this view does not restart playback itself.
        completeView?.setOnReplayClickListener {
            actionListener?.onPlay(true)
        }
    }

    private fun addControlComponent() {
        // Each call adds the same component instance, so it is registered only once.
        controller?.addComponent(playStateComponent)
    }

    private fun setupPauseViewListener() {
        pauseView?.setPauseViewListener(object : PauseView.PauseViewListener {
            override fun onPauseClick() {
                actionListener?.onPlay()
            }
        })
    }

    /**
     * The network monitor is skipped in edit mode, so layout previews do not register with it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
        if (!isInEditMode) {
            NetWorkMonitorManager.getInstance().register(this)
        }
        controller?.addComponent(playStateComponent)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        NetWorkMonitorManager.getInstance().unregister(this)
        controller?.removeComponent(playStateComponent)
    }

    /**
     * ON_DESTROY detaches from the owner before releasing, so no further lifecycle events reach a
     * released player.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                Log.d(
                    "DkPlayerView",
                    "onStateChanged: event->$event  isPlayingWhenPause->$isPlayingWhenPause  this->${hashCode()}"
                )
                EventBus.getDefault().register(eventSubscriber)
                if (isPlayingWhenPause == true) {
                    playOrReplay()
                }
                isPlayingWhenPause = null
            }

            Lifecycle.Event.ON_PAUSE -> {
                EventBus.getDefault().unregister(eventSubscriber)
                // A hidden view records false here even if its player is playing, so it is not
                // resumed on ON_RESUME.
                isPlayingWhenPause = isShown && videoView.isPlaying
                Log.d(
                    "DkPlayerView",
                    "onStateChanged: event->$event  isPlayingWhenPause->$isPlayingWhenPause  this->${hashCode()}"
                )
                togglePlayPause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                setLifecycleOwner(null)
                releaseView()
            }

            else -> {}
        }
    }

    /**
     * Hiding saves the playing state only the first time, so later hide callbacks, which come
     * after the pause, cannot overwrite true with false. For example: playing, hidden (flag true,
     * paused), hidden again (still true), shown (playOrReplay, flag reset to null).
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        Log.d(
            TAG,
            "onVisibilityChanged: isShown->$isShown isPlayingWhenFocus->$isPlayingWhenFocus this->${hashCode()}"
        )
        if (isPlayingWhenPause != null) {
            return
        }
        if (isShown) {
            if (isPlayingWhenFocus == true) {
                playOrReplay()
            }
            isPlayingWhenFocus = null
        } else {
            if (isPlayingWhenFocus == null) {
                isPlayingWhenFocus = videoView.isPlaying
            }
            togglePlayPause()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        Log.d("DkPlayerView", "onWindowFocusChanged: " + hasWindowFocus + "  " + hashCode())
    }

    fun setActionListener(actionListener: VideoActionListener) {
        this.actionListener = actionListener
    }

    /**
     * Also adds playStateComponent to the controller, as onAttachedToWindow does.
     */
    fun setFullscreenBtnClickListener(listener: OnClickListener) {
        vodControlView?.fullscreenBtnClickListener = listener
        addControlComponent()
    }

    /**
     * The previous owner's observer is removed first, so at most one lifecycle is observed;
     * passing null only detaches.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    fun setScaleType(scaleType: Int) {
        videoView.setScreenScaleType(scaleType)
    }

    fun setSeekBarCanIntercept(canIntercept: Boolean) {
        vodControlView?.setSeekBarCanIntercept(canIntercept)
    }

    fun setSoundBtnClickListener(listener: () -> Unit) {
        soundControlView?.soundBtnClickListener = listener
    }

    fun setThumbView(url: String) {
        // Glide ties the request to this view, and the image goes into the thumb layout's
        // thumbView.
        Glide.with(this).load(url).into(mBinding.thumbLayout.thumbView)
    }

    fun setThumbView(res: Int) {
        mBinding.thumbLayout.thumbView.setImageResource(res)
    }

    fun setTitle(title: String) {
        titleView?.setTitle(title)
    }

    @Throws(UnsupportedEncodingException::class)
    fun setUp(url: String) {
        var encodedUrl = URLEncoder.encode(url, "UTF-8")
        // 还原 URL 中的 ':'、'/'、查询分隔符与 '%'
        encodedUrl = encodedUrl.replace("%3A", ":").replace("%2F", "/")
            .replace("%3F", "?").replace("%3D", "=").replace("%26", "&").replace("%25", "%")

        this.url = encodedUrl
        videoView.setUrl(encodedUrl)
        // The check on parent keeps repeated setUp calls from adding the video view twice; it is
        // inserted at index 0 so it sits below the container's other children.
        if (videoView.parent == null) {
            (mBinding.container).addView(videoView, 0)
        }
    }
}
