/*
 * Shows a full-screen pop-up ad from a PopBean passed in the intent. It plays a video for popType
 * 3 or shows an image for popType 4, and closes itself when a countdown runs out. Tapping the ad
 * opens a page chosen by jumpType and reports the click. The close button, timer expiry, video
 * play states and bad intent data all exit through finishAd, which hides the close button, stops
 * the timer and finishes with the shared-element return transition set up in setupTransitions.
 * onCreate must read popBean before initView, because both the display and the countdown depend on
 * it.
 */
package com.dalsalor.yiyuan.main.home.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.transition.ChangeBounds
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.main.PopBean
import com.dalsalor.yiyuan.custom.dkplayer.base.VideoEnableSensorView
import com.dalsalor.yiyuan.databinding.ActFullAdvertisingBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.StatusBarUtil
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.extension.StringEx as StringExtension
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.ImageLoader2

class HomeFullAdvertisingActivity: BaseActivity() {

    companion object {
        /**
         * Intent extra key under which the caller puts a serializable PopBean; if it is missing or
         * has no data, the activity closes right away.
         */
        const val POP_BEAN = "pop_bean"
        /**
         * Countdown lengths in milliseconds; startCountDown uses the video value for popType 3 and
         * the image value otherwise.
         */
        const val IMG_SHOW_TIME = 5000L
        const val VIDEO_SHOW_TIME = 8000L
    }

    /**
     * Kept so cancelTimer can stop the countdown on any exit; null when no countdown is running.
     */
    private var countDownTimer: CountDownTimer? = null

    private var popBean: PopBean? = null

    private val binding by lazy { ActFullAdvertisingBinding.inflate(layoutInflater) }

    /**
     * startCountDown replaces this with VIDEO_SHOW_TIME for popType 3 before it builds the timer.
     */
    private var showDuration = IMG_SHOW_TIME // 初始设置为 5 秒

    override fun initData() {

    }

    override fun initViewProperty() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtil.setLightMode(this, false)
        // A missing extra yields null, and the nullable cast keeps that, so the check below
        // catches it.
        popBean = intent.getSerializableExtra(POP_BEAN) as PopBean?
        if (popBean == null || popBean?.data == null) {
            ToastUtil.showToast("接口数据异常")
            finishAd()  // 如果数据异常，直接关闭广告
            return
        }
        initView()
        setClickListeners()
        setupTransitions()
    }

    fun initView() {
        val coverLp = binding.ivClose.layoutParams as? ConstraintLayout.LayoutParams
        // Moves the close button below the status bar by adding the bar height to its existing top
        // margin; nothing changes if the params are not ConstraintLayout params.
        coverLp?.topMargin = coverLp?.topMargin?.plus(BTApp.getStatusBarHeight(this)) ?: 0
        popBean?.data?.let {
            // Any other popType shows nothing and starts no timer, so the screen stays until the
            // user closes it.
            when (it.popType) {
                3 -> {
                    showVideoAd(it.popUrl)  // 视频广告
                    startCountDown()  // 视频广告按 VIDEO_SHOW_TIME 倒计时
                }
                4 -> {
                    showImageAd(it.popUrl)  // 图片广告
                    startCountDown()  // 开始倒计时
                }
            }
        }
    }

    fun setupTransitions() {
        // The return animation runs the bounds change together with the shadow and divider fading
        // in from 0 to 1, and afterwards dims the whole scene root to 0.6 alpha.
        val changeBounds = object : ChangeBounds() {
            @SuppressLint("RestrictedApi")
            override fun createAnimator(
                sceneRoot: ViewGroup,
                startValues: TransitionValues?,
                endValues: TransitionValues?
            ): Animator {
                val animatorSet = AnimatorSet()
                val animator = super.createAnimator(sceneRoot, startValues, endValues)
                val animator2 = ObjectAnimator.ofFloat(binding.shadowView, View.ALPHA, 0.0f, 1.0f)
                val animator3 = ObjectAnimator.ofFloat(binding.dividerView, View.ALPHA, 0.0f, 1.0f)
                val animatorSet2 = AnimatorSet()
                animatorSet2.duration = 500
                animatorSet2.playTogether(animator, animator2, animator3)
                val animator4 = ObjectAnimator.ofFloat(sceneRoot, View.ALPHA, 1f, 0.6f)
                animator4.duration = 300
                animatorSet.playSequentially(animatorSet2, animator4)
                return animatorSet
            }
        }
        changeBounds.duration = 800
        // Plays when supportFinishAfterTransition is called in finishAd; entering uses a plain 500
        // ms bounds change.
        window.sharedElementReturnTransition = changeBounds
        val changeBounds2 = ChangeBounds()
        changeBounds2.duration = 500
        window.sharedElementEnterTransition = changeBounds2
    }

    fun setClickListeners() {
        binding.ivFull.setOnClickListener { handleAdJump() }
        binding.videoFull.setOnClickListener { handleAdJump() }
        binding.ivClose.setOnClickListener { onCloseClick() }
    }

    fun showImageAd(url: String) {
        binding.ivFull.visibility = View.VISIBLE
        binding.videoFull.visibility = View.GONE
        ImageLoader2.load(this, binding.ivFull, url)
    }

    fun showVideoAd(url: String) {
        binding.videoFull.setScaleType(5)
        binding.videoFull.setVideoUrl(url)
        binding.videoFull.setStateChangeListener(object : VideoEnableSensorView.StateChangeListener {
            override fun onPlayStateChanged(playState: Int) {
                when(playState){
                    // Play state 5 closes the ad at once.
                    5 -> {
                        finishAd()
                    }

                    -1 -> {
                        // For state -1, the toast appears first and closing waits 500 ms so the
                        // message is seen before the exit transition.
                        ToastUtil.showToast("无活动内容")
                        TaskUtils.postDelayed({
                            finishAd()
                        }, 500)
                    }
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {

            }

        })
    }

    fun handleAdJump() {
        // Built before navigation; both fields hold this class's simple name.
        val trackData = createDownloadTrack()

        popBean?.data?.let { bean ->
            bean.run {
                // jumpType 1 opens the topic page with jumpurl; 2 parses a game id and skips
                // navigation when the parse gives -1; 3 opens jumpurl as a web page. The ad stays
                // open and its countdown keeps running.
                when (jumpType) {
                    1 -> GameTopicActivity.start(
                        this@HomeFullAdvertisingActivity,
                        jumpurl,
                        trackData
                    )

                    2 -> StringExtension.parseGameId(jumpurl).takeIf { it != -1 }?.let {
                        GameInfoActivity.start(
                            this@HomeFullAdvertisingActivity,
                            it,
                            trackData
                        )
                    }
                    3 -> WebActivity.jump(this@HomeFullAdvertisingActivity, jumpurl, trackData)
                }
            }
            // Reported for every click once data exists, even when no page was opened.
            GGSMD.reportHomeVoucherClick(popBean)// 事件上报

        }

    }

    fun onCloseClick() {
        finishAd()
        // popBean is still set here because finishAd does not clear it.
        GGSMD.reportHomeVoucherCloseClick(popBean)// 事件上报

    }

    fun startCountDown() {
        popBean?.data?.let {
            if (it.popType == 3) {
                showDuration = VIDEO_SHOW_TIME  // 视频广告的显示时长
            }
        }

        // onTick does nothing, so only onFinish matters; for example, an image ad closes 5000 ms
        // after this call.
        countDownTimer = object : CountDownTimer(showDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                finishAd()
            }
        }.start()
    }

    fun cancelTimer() {
        // Repeat calls do nothing once the timer is null, so finishAd and onDestroy can both call
        // this.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun finishAd() {
        // Hidden first so it cannot be tapped again while the exit transition runs.
        binding.ivClose.visibility = View.GONE
        cancelTimer()
        supportFinishAfterTransition()  // 使用 Transition 结束当前 Activity
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer on exits that do not pass through finishAd.
        cancelTimer()
    }


    override fun onBackPressed() {
        super.onBackPressed()
         finishAd()  // 调用 supportFinishAfterTransition
    }

    /**
     * 构建下载追踪数据
     */
    fun createDownloadTrack(): TrackData{
        // Passes "HomeFullAdvertisingActivity" as both arguments.
        return TrackData.create(javaClass.simpleName,javaClass.simpleName)
    }
}
