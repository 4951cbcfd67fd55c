/*
 * A mute button shared by all players: the chosen mute state lives in the companion's globalMute.
 * Each instance pushes that state into its ControlWrapper on attach, on PREPARING and PLAYING, and
 * whenever another instance posts a MuteChangeEvent. A tap flips the wrapper's mute flag, saves it
 * globally and broadcasts it. When the tap turns sound on, the view also requests audio focus. On
 * detach the view drops audio focus and its EventBus subscription.
 */
package com.dalsalor.yiyuan.custom.dkplayer.component

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.DkplayerLayoutSoundViewBinding
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class SoundControlView : FrameLayout, IControlComponent, AudioManager.OnAudioFocusChangeListener {
    /**
     * globalMute starts as true, so players begin muted until some instance is tapped. It is one
     * value for every instance in the process.
     */
    companion object {
        // 全局静音状态
        var globalMute = true
    }

    /**
     * Invoked on every tap before the mute toggle, even when no wrapper is attached.
     */
    var soundBtnClickListener: (() -> Unit)? = null

    var binding: DkplayerLayoutSoundViewBinding? = null
    private var controlWrapper: ControlWrapper? = null
    /**
     * While true, the PLAYING state keeps the button gone. Error or completion clears it.
     */
    private var isHidden = false

    constructor(context: Context): super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init()
    }

    // 设置静音状态
    private fun setSoundMute(isMute: Boolean? = null) {
        // 更新静音状态
        val newMuteState = isMute ?: SoundControlView.globalMute
        // Only an explicit value is saved. For example, setSoundMute() after globalMute became
        // false unmutes this wrapper, changes nothing globally and posts no event.
        if (isMute != null) {
            SoundControlView.globalMute = isMute
        }
        
        Log.d("SoundControl", "setSoundMute: $newMuteState")
        // Without a wrapper, only the icon changes, and it is taken from globalMute.
        controlWrapper?.setMute(newMuteState)
        updateSoundIcon()
        // 只在用户手动点击时发送事件
        if (isMute != null) {
            EventBus.getDefault().post(MuteChangeEvent(this))
        }
    }

    private fun onSoundBtnClick(it: View) {
        VdsAgent.lambdaOnClick(it)
        soundBtnClickListener?.invoke()
        // Listener and tracking run before the wrapper check, so they fire on taps that toggle
        // nothing.
        GGSMD.trackVideoSoundClick()
        // 切换静音状态
        controlWrapper?.let { wrapper ->
            setSoundMute(!wrapper.isMute)
            // Runs after setSoundMute so it sees the new state. A tap that just muted returns
            // early there.
            requestAudioFocus2()
        }
    }

    private fun init() {
        // 注册声音状态改变事件
        EventBus.getDefault().register(this)

        binding = DkplayerLayoutSoundViewBinding.inflate(LayoutInflater.from(context), this, true)
        // 5s后降低透明度
        GlobalScope.launch(Dispatchers.Main) {
            // One-time fade on the main dispatcher: 5000 ms after creation the icon drops to 0.7
            // alpha and stays there.
            delay(5000)
            binding?.ivSound?.alpha = 0.7f
        }
        with(ViewEx) {
            // The click handler goes through ViewEx's throttled listener with an argument of 10,
            // as ViewEx defines it.
            binding?.ivSound?.setThrottledClickListener(::onSoundBtnClick, 10)
        }
    }

    private fun updateSoundIcon() {
        // The wrapper's real mute flag wins; globalMute is only used before attach.
        val isMuted = controlWrapper?.isMute ?: SoundControlView.globalMute
        binding?.ivSound?.setImageResource(if (isMuted)  R.drawable.ic_sound_close else R.drawable.ic_sound_open)
    }

    private fun requestAudioFocus2() {
        // "!= false" returns early for both a muted wrapper and a null wrapper, so focus is
        // requested only when sound is actually on.
        if (controlWrapper?.isMute != false) {
            return
        }
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Asks for STREAM_MUSIC focus with AUDIOFOCUS_GAIN. Focus loss is not acted on, because
        // onAudioFocusChange is empty.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // The controller's visible flag is stored as isHidden and also hides the button, so a
        // later PLAYING state keeps it gone.
        isHidden = isVisible
        visibility = if (isVisible) View.GONE else View.VISIBLE
        VdsAgent.onSetViewVisibility(this, visibility)
    }

    override fun onPlayStateChanged(playState: Int) {
        // 播放出错或播放完成时重置隐藏标记
        if (playState == VideoView.STATE_ERROR || playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            // Cleared so the next playback of this view can show the button again.
            isHidden = false
        }
        // For example, PREPARING gives VISIBLE, PLAYING with isHidden false gives VISIBLE, and
        // PAUSED gives GONE. States not named here also give VISIBLE.
        visibility = if (playState == VideoView.STATE_ERROR || playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PLAYBACK_COMPLETED || playState == VideoView.STATE_PAUSED || (playState == VideoView.STATE_PLAYING && isHidden) || playState == VideoView.STATE_BUFFERING || playState == VideoView.STATE_BUFFERED || playState == VideoView.STATE_START_ABORT) View.GONE else View.VISIBLE
        VdsAgent.onSetViewVisibility(this, visibility)
        when (playState) {
            // Reapplies globalMute on prepare and play, so a player picks up mute changes made
            // elsewhere while it was idle.
            VideoView.STATE_PREPARING -> setSoundMute()
            VideoView.STATE_PLAYING -> {
                setSoundMute()
                requestAudioFocus2()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // 不需要最外层屏幕变化事件
    }

    override fun setProgress(duration: Int, position: Int) {
        // 无需进度
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // 无需锁住事件
    }

    override fun attach(controlWrapper: ControlWrapper) {
        Log.d("SoundControl", "attach: ")
        this.controlWrapper = controlWrapper
        // 初始化时设置静音状态
        setSoundMute()
    }

    override fun onAudioFocusChange(focusChange: Int) {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
        // Focus is re-requested only if playback is running; requestAudioFocus2 still skips it
        // while muted.
        if (controlWrapper?.isPlaying == true) {
            requestAudioFocus2()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Gives up focus whenever the view leaves the window, whether or not it was granted.
        audioManager.abandonAudioFocus(this)
    }

    // 监听其他播放器的静音状态变化
    @Subscriber
    fun onEvent(event: MuteChangeEvent) {
        // 忽略自己发出的事件
        if (event.source != this) {
            // The sender already updated globalMute, so reapplying it here syncs this player. The
            // call passes no value, so it posts nothing back and the event cannot loop.
            setSoundMute()
        }
    }

    // 声音状态改变事件
    data class MuteChangeEvent(val source: SoundControlView)
}
