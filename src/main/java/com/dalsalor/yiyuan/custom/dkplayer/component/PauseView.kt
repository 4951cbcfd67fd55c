/*
 * Shows a pause overlay only while the player is paused and hides it in every other play state.
 * Tapping its icon asks the attached ControlWrapper to toggle playback, then notifies an optional
 * PauseViewListener. Until attach has run, a tap only reaches the listener.
 */
package com.dalsalor.yiyuan.custom.dkplayer.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import com.dalsalor.yiyuan.databinding.ViewPauseBinding
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView
import com.growingio.android.sdk.autoburry.VdsAgent

class PauseView(
  context: Context
) : IControlComponent {
  interface PauseViewListener {
    fun onPauseClick()
  }

  /**
   * Inflated without a parent, so the layout reaches the player only through getView.
   */
  private val binding: ViewPauseBinding = ViewPauseBinding.inflate(LayoutInflater.from(context))

  private var controlWrapper: ControlWrapper? = null
  private var pauseViewListener: PauseViewListener? = null

  init {
    binding.ivPause.setOnClickListener { view -> handleClick(view) }
  }

  fun setPauseViewListener(pauseViewListener: PauseViewListener) {
    this.pauseViewListener = pauseViewListener
  }

  override fun getView(): View {
    return binding.root
  }

  override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

  }

  override fun onPlayStateChanged(playState: Int) {
    when (playState) {
      VideoView.STATE_PAUSED -> {
        // Brings the overlay to the front before showing it, so it is drawn above sibling views in
        // the same parent.
        binding.root.bringToFront()
        binding.root.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(binding.root, View.VISIBLE)
      }
      else -> {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space and receives no
        // touches.
        binding.root.visibility = View.GONE
        VdsAgent.onSetViewVisibility(binding.root, View.GONE)
      }
    }
  }

  override fun onPlayerStateChanged(playerState: Int) {

  }

  override fun setProgress(duration: Int, position: Int) {

  }

  override fun onLockStateChanged(isLocked: Boolean) {

  }

  override fun attach(controlWrapper: ControlWrapper) {
    this.controlWrapper = controlWrapper
  }

  private fun handleClick(view: View) {
    VdsAgent.lambdaOnClick(view)
    // This is a no-op before attach; the listener below still fires either way, after the toggle
    // request.
    controlWrapper?.togglePlay()

    pauseViewListener?.onPauseClick()
  }
}
