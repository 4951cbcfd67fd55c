/*
 * A cover view that holds a thumbnail and is shown before playback starts, then hidden once the
 * player is playing, buffering, paused, finished or failed. setThumbView passes the URL to the
 * layout's thumbUrl binding variable. The layout is inflated straight into this FrameLayout, and
 * getView returns the frame itself. attach is empty, so play-state callbacks alone drive the view.
 */
package com.dalsalor.yiyuan.custom.dkplayer.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.dalsalor.yiyuan.databinding.VideoPrepareCardBgBinding
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView
import com.growingio.android.sdk.autoburry.VdsAgent

class PreCardBgView : FrameLayout, IControlComponent {
  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * This initializer runs after whichever constructor's super call, so every constructor ends with
   * the layout already added as a child.
   */
  val binding: VideoPrepareCardBgBinding = VideoPrepareCardBgBinding.inflate(LayoutInflater.from(context), this, true)

  fun setThumbView(url: String) {
    binding.setThumbUrl(url)
  }

  override fun attach(controlWrapper: ControlWrapper) {

  }

  override fun getView(): View {
    return this
  }

  override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

  }

  /**
   * Each listed state sets visibility explicitly. A state missing from every branch leaves the
   * cover as it was.
   */
  override fun onPlayStateChanged(playState: Int) {
    when (playState) {
      VideoView.STATE_ERROR,
      VideoView.STATE_PLAYING,
      VideoView.STATE_PAUSED,
      VideoView.STATE_PLAYBACK_COMPLETED,
      VideoView.STATE_BUFFERING,
      VideoView.STATE_BUFFERED -> {
        this.visibility = View.GONE
        VdsAgent.onSetViewVisibility(this, View.GONE)
      }
      // IDLE and PREPARING both show the cover and raise it above siblings, so it covers the video
      // surface until playback begins.
      VideoView.STATE_IDLE -> {
        this.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(this, View.VISIBLE)
        this.bringToFront()
      }
      VideoView.STATE_PREPARING -> {
        this.bringToFront()
        this.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(this, View.VISIBLE)
      }
      // START_ABORT shows the cover without bringToFront, so the cover keeps its current drawing
      // order among siblings.
      VideoView.STATE_START_ABORT -> {
        this.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(this, View.VISIBLE)
      }
    }
  }

  override fun onPlayerStateChanged(playerState: Int) {

  }

  override fun setProgress(duration: Int, position: Int) {

  }

  override fun onLockStateChanged(isLocked: Boolean) {

  }
}
