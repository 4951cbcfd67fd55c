/*
 * Wraps a PlayerController and publishes its playback state, progress and UI flags as LiveData for
 * observers to read. A typical sequence is setSource, then initialize: prepare builds the player,
 * loads the URL, attaches the listener and starts playback only when autoPlay was requested.
 * scheduleProgressUpdates builds the progress Runnable, and the listener runs or cancels it
 * whenever isPlaying flips. Player callbacks map ExoPlayer states and reasons onto
 * CustomPlaybackState. Once that state is ERROR, play and pause do nothing and togglePlayPause
 * retries.
 */
package com.dalsalor.yiyuan.custom.mediaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayerController

/**
 * 管理播放器的核心逻辑
 */
class PlayerManager {
    /**
     * Every playback command goes through this controller, and the player instance stored in
     * _player comes from its resolveUrl.
     */
    private val controller = PlayerController()

    /**
     * This is assigned only by scheduleProgressUpdates, so calling runProgressUpdate or
     * removeProgressCallbacks before that throws UninitializedPropertyAccessException.
     */
    private lateinit var progressUpdater: Runnable

    fun isPlayerPlaying() = controller.isPlayerPlaying()
    /**
     * The controller is refreshed before its playing flag is read, so _playing reflects the
     * refreshed value.
     */
    fun updatePlayWhenReady() {
        controller.refresh()
        _playing.value = controller.isPlaying()
    }
    /**
     * This is ignored while the state is ERROR, so a failed player is only restarted through
     * togglePlayPause.
     */
    fun play() {
        if (playbackState.value != CustomPlaybackState.ERROR) {
            controller.play()
        }
    }

    fun pause() {
        if (playbackState.value != CustomPlaybackState.ERROR) {
            controller.pause()
        }
    }

    /**
     * prepare must run before the progress Runnable is built, but the Runnable is not posted here;
     * the listener starts it when playback begins.
     */
    fun initialize(context: Context) {
        prepare(context)
        scheduleProgressUpdates()
    }

    /**
     * This acts only in ERROR (retry) and ENDED (replay); in every other state, including null, it
     * returns without doing anything.
     */
    fun togglePlayPause() {
        when (playbackState.value) {
            CustomPlaybackState.ERROR -> controller.retry()
            CustomPlaybackState.ENDED -> controller.replay()
            else -> return
        }
    }

    /**
     * Clearing the URL to "" makes a later prepare a no-op until setSource supplies a new one.
     * Nulling the listener makes prepare create a fresh one.
     */
    fun release() {
        controller.removeListener(playerListener)
        playerListener = null
        _url.value = ""
        _player.value = null
        controller.releaseController()
    }

    /**
     * Passing null removes every pending Runnable and message on the handler, including the
     * progress loop.
     */
    fun clearCallbacks() = handler.removeCallbacksAndMessages(null)

    fun setRepeating(isRepeating: Boolean) = controller.setRepeating(isRepeating)

    /**
     * This only records the values; nothing is loaded until prepare or initialize runs.
     */
    fun setSource(url: String, autoPlay: Boolean) {
        _url.value = url
        _playWhenReady.value = autoPlay
    }

    fun prepare(context: Context) {
        // For example, a URL of "" fails both checks and prepare does nothing, while "http…"
        // passes both checks.
        if (_url.value?.isEmpty() != true && _url.value != "") {
            // A player left over from an earlier prepare is dropped and the controller released
            // before a new one is resolved.
            if (_player.value != null) {
                _player.value = null
                controller.releaseController()
            }
            _player.value = controller.resolveUrl(context)
            controller.loadSource(_url.value ?: "")
            // The existing listener is reused; a new one is created and stored only when release
            // has set it to null.
            controller.addListener(playerListener ?: createPlayerListener().also { playerListener = it })
            // With autoPlay false the source is loaded but neither prepared nor started.
            if (playWhenReady.value == true) {
                controller.prepare()
                controller.startPlayback()
            }
        }
    }

    fun setSeekable(isSeekable: Boolean) {
        _seekable.value = isSeekable
    }

    fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
    }

    fun setMuted(isMuted: Boolean) {
        _muted.value = isMuted
    }

    /** 播放器静音/取消静音，并记录状态 */
    fun setMute(isMuted: Boolean) {
        controller.setMuted(isMuted)
        setMuted(isMuted)
    }

    /**
     * A null or false muted value counts as unmuted, so toggling from either one mutes the player.
     */
    fun toggleMute() = setMute(muted.value != true)

    fun replay() = controller.replay()

    fun setShowBtnStart(show: Boolean) {
        _showBtnStart.value = show
    }

    fun setShowCompleteView(show: Boolean) {
        _showCompleteView.value = show
    }

    fun setShowErrorView(show: Boolean) {
        _showErrorView.value = show
    }

    fun setShowPrepareView(show: Boolean) {
        _showPrepareView.value = show
    }

    fun setShowFullScreen(show: Boolean) {
        _showFullScreen.value = show
    }

    fun setShowBtnMute(show: Boolean) {
        _showBtnMute.value = show
    }

    fun setShowPlayPause(show: Boolean) {
        _showPlayPause.value = show
    }

    fun setFullScreen(fullScreen: Boolean) {
        _isFullScreen.value = fullScreen
    }

    fun setBuffering(isBuffering: Boolean) {
        _buffering.value = isBuffering
    }

    fun setPrepared(isPrepared: Boolean) {
        _prepared.value = isPrepared
    }

    fun setLooping(isLooping: Boolean) {
        _looping.value = isLooping
    }

    fun setEnabled(isEnabled: Boolean) {
        _enabled.value = isEnabled
    }

    /**
     * This runs the Runnable on the calling thread. After that it keeps reposting itself every
     * second for as long as the player reports isPlaying.
     */
    fun runProgressUpdate() {
        progressUpdater.run()
    }

    fun stopPlayer() {
        controller.stop()
    }

    fun removeProgressCallbacks() {
        handler.removeCallbacks(progressUpdater)
    }

    /**
     * Each call replaces the Runnable. One that is already posted under the old reference is no
     * longer matched by removeProgressCallbacks.
     */
    fun scheduleProgressUpdates() {
        progressUpdater = Runnable {
            _player.value?.let { player ->
                if (player.isPlaying) {
                    _position.value = player.currentPosition
                    _duration.value = player.duration
                    // This is the only repost. As soon as isPlaying is false the chain stops, so
                    // position freezes at its last value.
                    handler.postDelayed(progressUpdater, 1000)
                }
            }
        }
    }

    /**
     * This listener is the only code in the class that writes _playbackState.
     */
    fun createPlayerListener(): Player.Listener {
        return object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                super.onEvents(player, events)
                // LOADING is set only when the loading flag changed in this batch, the player is
                // loading and it is not playing. Loading that happens during playback leaves the
                // state alone.
                if (events.contains(Player.EVENT_IS_LOADING_CHANGED)
                    && player.isLoading && !player.isPlaying
                ) {
                    _playbackState.value = CustomPlaybackState.LOADING
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    runProgressUpdate()
                } else {
                    removeProgressCallbacks()
                }
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                // User and remote requests map to PLAYING or PAUSED from the new flag, and
                // audio-focus loss or noisy output always pauses. Any other reason returns early,
                // so the state stays as it was.
                _playbackState.value = when (reason) {
                    Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST -> if (playWhenReady) CustomPlaybackState.PLAYING else CustomPlaybackState.PAUSED
                    Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS,
                    Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY -> CustomPlaybackState.PAUSED

                    Player.PLAY_WHEN_READY_CHANGE_REASON_REMOTE -> if (playWhenReady) CustomPlaybackState.PLAYING else CustomPlaybackState.PAUSED
                    else -> return
                }
            }

            override fun onPlaybackStateChanged(playerState: Int) {
                _playbackState.value = when (playerState) {
                    Player.STATE_IDLE -> CustomPlaybackState.STATE_IDLE
                    Player.STATE_BUFFERING -> CustomPlaybackState.LOADING
                    // In READY the controller decides between PLAYING and PAUSED.
                    Player.STATE_READY -> if (controller.isReadyToPlay()) CustomPlaybackState.PLAYING else CustomPlaybackState.PAUSED
                    Player.STATE_ENDED -> CustomPlaybackState.ENDED
                    else -> return
                }
            }

            /**
             * ERROR blocks play and pause until togglePlayPause calls retry.
             */
            override fun onPlayerError(error: PlaybackException) {
                _playbackState.value = CustomPlaybackState.ERROR
            }
        }
    }
    /**
     * The listener is created during construction, but it touches LiveData fields only when a
     * callback fires, after they are initialized.
     */
    private var playerListener: Player.Listener? = createPlayerListener()

    /** 播放状态 */
    private val _playbackState = MutableLiveData(CustomPlaybackState.LOADING)
    /**
     * The initial value is LOADING, so observers see LOADING before any player exists.
     */
    val playbackState : LiveData<CustomPlaybackState> = _playbackState

    /** 当前播放位置 */
    private val _position = MutableLiveData(0L)
    val position : LiveData<Long> = _position

    /** 当前媒体时长 */
    private val _duration = MutableLiveData(0L)
    val duration : LiveData<Long> = _duration

    /**
     * Progress updates are posted on the main looper, which matches LiveData's value setter, since
     * that setter requires the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** 是否处于 Loading 状态 */
    private val _loading = MutableLiveData(false)
    val loading : LiveData<Boolean> = _loading

    /** 是否正在播放状态 */
    private val _playing = MutableLiveData(false)
    val playing : LiveData<Boolean> = _playing

    /** 是否可拖动进度 */
    private val _seekable = MutableLiveData(false)
    val seekable : LiveData<Boolean> = _seekable

    /** 是否处于 Buffering 状态 */
    private val _buffering = MutableLiveData(false)
    val buffering : LiveData<Boolean> = _buffering

    /** 是否处于静音状态 */
    private val _muted = MutableLiveData(false)
    val muted : LiveData<Boolean> = _muted

    /** 是否已准备 */
    private val _prepared = MutableLiveData(false)
    val prepared : LiveData<Boolean> = _prepared

    /** 是否处于循环播放状态 */
    private val _looping = MutableLiveData(false)
    val looping : LiveData<Boolean> = _looping

    /** 是否播放结束 */
    private val _ended = MutableLiveData(false)
    val ended : LiveData<Boolean> = _ended

    /** 是否启用 */
    private val _enabled = MutableLiveData(true)
    val enabled : LiveData<Boolean> = _enabled


    /**
     * This stays null until prepare resolves a player, and the progress Runnable does nothing
     * while it is null.
     */
    private val _player = MutableLiveData<ExoPlayer>()
    val player : LiveData<ExoPlayer> = _player

    /**
     * It starts as "", which makes prepare skip until setSource provides a URL.
     */
    private val _url = MutableLiveData<String>("")
    val url : LiveData<String> = _url

    /** 界面控件的显示状态 */
    private val _showBtnStart = MutableLiveData(false)
    val showBtnStart : LiveData<Boolean> = _showBtnStart

    private val _showCompleteView = MutableLiveData(false)
    val showCompleteView : LiveData<Boolean> = _showCompleteView

    private val _showErrorView = MutableLiveData(false)
    val showErrorView : LiveData<Boolean> = _showErrorView

    private val _showPrepareView = MutableLiveData(false)
    val showPrepareView : LiveData<Boolean> = _showPrepareView

    private val _showFullScreen = MutableLiveData(false)
    val showFullScreen : LiveData<Boolean> = _showFullScreen

    private val _showBtnMute = MutableLiveData(false)
    val showBtnMute : LiveData<Boolean> = _showBtnMute

    private val _showPlayPause = MutableLiveData(false)
    val showPlayPause : LiveData<Boolean> = _showPlayPause

    private val _isFullScreen = MutableLiveData(false)
    val isFullScreen : LiveData<Boolean> = _isFullScreen

    /**
     * Only prepare reads this, to decide whether to prepare and start playback right after
     * loading.
     */
    private val _playWhenReady = MutableLiveData(false)
    private val playWhenReady : LiveData<Boolean> = _playWhenReady
}
