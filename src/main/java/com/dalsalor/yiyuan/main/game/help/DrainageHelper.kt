/*
 * Manages a floating entry point and a bottom-anchored web dialog on the game info screen. Fetched
 * config (popup URL, icon URL) is cached per game id in shared preferences, and a flag marks that
 * a fetch has succeeded. On later visits, a cached popup URL triggers a check with the detail view
 * model. The float is shown only when that check says enabled and the flag is set. Clicking the
 * float posts the popup URL on the "game_info_down_click" tag. An EventBus subscription on
 * "show_drainage_float_view" re-shows the float and publishes a dismiss position.
 */
package com.dalsalor.yiyuan.main.game.help

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import anim.EaseInterpolator
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.other.PointViewBean
import com.dalsalor.yiyuan.databinding.ActivityGameInfo2Binding
import com.dalsalor.yiyuan.dialog.GameInfoDrainageWebDialog
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.viewmodel.GameDetailInfoVM
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.SpUtils2
import com.dalsalor.yiyuan.utils.StringUtils2
import com.bumptech.glide.Glide
import app.utils.AppConfig2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * mGameId suffixes every preference key, so each game keeps its own cached URLs and click flag.
 */
class DrainageHelper(
    private val activity: GameInfoActivity,
    private val mBinding: ActivityGameInfo2Binding,
    private val gameDetailInfoVM: GameDetailInfoVM,
    private val gameInfoVM: GameInfoVM,
    private val mGameId: Int,
    private val mGameName: String
) {

    /**
     * Kept so a second showDialogWhenLaidOut call while one is open does nothing, and so
     * dismissDialog can reach it.
     */
    private var webDialog: GameInfoDrainageWebDialog? = null
    /**
     * Cached popup URL; an empty value means no config is stored for this game yet.
     */
    private var currentUrl: String = ""
    /**
     * Last value from drainageEnabledLiveData, with null treated as false; it gates showFloat in
     * postDismissEvent.
     */
    private var drainageEnabled: Boolean = false

    /**
     * Make initial request for drainage config
     */
    fun loadDrainageWebUrl() {
        // The response arrives through gameInfoVM.drainageModel and is handled in
        // observeDrainageConfig.
        gameInfoVM.getDrainageWebUrl(mGameId)
    }

    fun setupListeners() {
        // Load cached popup URL first (before any async calls)
        currentUrl = getCachedPopupUrl()
        // 弹框关闭时（"show_drainage_float_view"）显示浮窗并播放收缩动画，页面销毁时注销
        EventBus.getDefault().register(this)
        // Unregistering on ON_DESTROY pairs with the register above, so the subscription ends with
        // the screen.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) EventBus.getDefault().unregister(this)
        })

        mBinding.drainageGame.newfish.setOnClickListener {
            // Re-read at click time because observeDrainageConfig may have cached a newer URL
            // since setup.
            currentUrl = getCachedPopupUrl()
            if (StringUtils2.isNotEmpty(currentUrl)) {
                EventBus.getDefault().post(currentUrl, "game_info_down_click")
            }
            GGSMD.trackCowechatBallClick(mGameId, mGameName)
        }

        // Closing only hides the float on this screen; nothing is persisted, so it can reappear on
        // the next visit.
        mBinding.drainageGame.firstIcon.setOnClickListener {
            mBinding.drainageGame.newfish.visibility = View.GONE
            GGSMD.trackCowechatBallClose(mGameId, mGameName)
        }

        gameDetailInfoVM.drainageEnabledLiveData.observe(activity) {
            drainageEnabled = it ?: false
            // The flag is written only after a successful config response. For example,
            // enabled=true with a cached URL and the flag true calls showFloat(1), which shows the
            // float without animation.
            val buttomClick = SpUtils2.getBoolean(AppConfig2.buttomClickKey + "_" + mGameId, false)
            if (it == true && StringUtils2.isNotEmpty(currentUrl) && buttomClick) {
                showFloat(1)
            } else {
                mBinding.drainageGame.newfish.visibility = View.GONE
            }
        }
        // Enablement is only requested when a URL is cached; on a first visit the float depends on
        // observeDrainageConfig instead.
        if (StringUtils2.isNotEmpty(currentUrl)) {
            gameDetailInfoVM.loadDrainageEnabled(mGameId)
        }
        observeDrainageConfig()
    }

    private fun observeDrainageConfig() {
        gameInfoVM.drainageModel.observe(activity) { drainageModel ->
            if (drainageModel?.isSuccess == true && drainageModel.data != null) {
                // Missing fields become empty strings and are cached as they are, so an empty
                // popupUrl overwrites an earlier one.
                val popupUrl = drainageModel.data?.popupUrl ?: ""
                val iconUrl = drainageModel.data?.iconUrl ?: ""

                // Cache URLs
                SpUtils2.putString(AppConfig2.drainageViewUrlKey + "_" + mGameId, popupUrl)
                SpUtils2.putString(AppConfig2.drainageViewIconUrlKey + "_" + mGameId, iconUrl)
                // Set even when popupUrl is empty, but the drainageEnabled observer still requires
                // a non-empty URL.
                SpUtils2.putBoolean(AppConfig2.buttomClickKey + "_" + mGameId, true)
                // If the float is not already visible and the URL is non-empty, the URL is posted
                // on the same tag a click uses and the float is shown without animation.
                if (mBinding.drainageGame.newfish.visibility != View.VISIBLE && StringUtils2.isNotEmpty(
                        popupUrl
                    )
                ) {
                    EventBus.getDefault().post(popupUrl, "game_info_down_click")
                    showFloat(1)
                }
            }
        }
    }

    /**
     * The key is the base key plus "_" plus the id, for example base + "_42" for game 42.
     */
    private fun getCachedPopupUrl(): String {
        return SpUtils2.getString(activity, AppConfig2.drainageViewUrlKey + "_" + mGameId, "")
    }

    private fun getCachedIconUrl(): String {
        return SpUtils2.getString(activity, AppConfig2.drainageViewIconUrlKey + "_" + mGameId, "")
    }

    /**
     * Status 0 also plays the fade-and-scale animation. Without a cached icon nothing happens, and
     * the float keeps its current visibility.
     */
    private fun showFloat(status: Int) {
        val iconUrl = getCachedIconUrl()
        if (StringUtils2.isNotEmpty(iconUrl)) {
            Glide.with(activity).load(iconUrl).into(mBinding.drainageGame.secondIcon)
            mBinding.drainageGame.newfish.visibility = View.VISIBLE
            if (status == 0) {
                playFloatAnimation()
            }
            // Run in lifecycleScope so the pending view event is cancelled if the activity is
            // destroyed during the delay; the 200 ms wait applies only when the name is non-blank.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                if (StringUtils2.isNotBlank(mGameName)) {
                    delay(200)
                }
                GGSMD.trackCowechatBallView(mGameId, mGameName)
            }
        }
    }

    /**
     * Shows the web dialog once the anchor view has been laid out.
     */
    fun showDialogWhenLaidOut(anchorView: View, jumpUrl: String) {
        // post defers the work until after layout so anchorView.height is real. If dp(6) gives 18
        // px, a 300 px anchor yields a heightOffset of 282.
        anchorView.post {
            val height = DensityUtils.dp(6, activity)
            val heightOffset = anchorView.height - height

            // Checked inside the posted block so two quick calls cannot both open a dialog.
            if (webDialog?.isShowing == true) {
                return@post
            }

            if (StringUtils2.isNotEmpty(jumpUrl)) {
                webDialog = GameInfoDrainageWebDialog(
                    activity,
                    jumpUrl,
                    mGameId,
                    heightOffset,
                    mGameName
                ).apply {
                    // With BOTTOM gravity, the y offset lifts the dialog that distance above the
                    // bottom edge.
                    val layoutParams = window?.attributes
                    layoutParams?.y = DensityUtils.dp(activity, 60) // 向上偏移 60dp
                    window?.setGravity(Gravity.BOTTOM)
                }
                webDialog?.show()
            }
        }
    }

    /**
     * Two stages: alpha 0→1 over 800 ms, then scaleX and scaleY 0.7→1 over 1000 ms with easing.
     */
    private fun playFloatAnimation() {
        val objectAnimator1 =
            ObjectAnimator.ofFloat(mBinding.drainageGame.newfish, "alpha", 0f, 1f)
        val objectAnimator2 =
            ObjectAnimator.ofFloat(mBinding.drainageGame.newfish, "scaleX", 0.7f, 1f)
        val objectAnimator3 =
            ObjectAnimator.ofFloat(mBinding.drainageGame.newfish, "scaleY", 0.7f, 1f)

        val objectAnimatorSet1 = AnimatorSet()
        objectAnimatorSet1.playTogether(objectAnimator1)
        objectAnimatorSet1.duration = 800
        objectAnimatorSet1.start()

        val objectAnimatorSet2 = AnimatorSet()
        objectAnimatorSet2.playTogether(objectAnimator2, objectAnimator3)
        objectAnimatorSet2.duration = 1000
        objectAnimatorSet2.interpolator = EaseInterpolator(0.4f)

        // Starting the second set in onAnimationEnd makes the scale run after the fade rather than
        // together with it.
        objectAnimatorSet1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                objectAnimatorSet2.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    fun dismissDialog() {
        // dismissAll is called only when the dialog is currently showing.
        if (webDialog?.isShowing == true) {
            webDialog?.dismissAll()
        }
    }

    /**
     * Shows the float if enabled and posts the position it is dismissed to.
     */
    @Subscriber(tag = "show_drainage_float_view")
    fun postDismissEvent(status: Int) {
        // The point is the screen height minus 60 dp and the width minus 23 dp. It is posted with
        // the status whether or not the float is shown.
        if (drainageEnabled) showFloat(status)
        val screenHeight = DensityUtils.getScreenHeight(activity) - DensityUtils.dp(activity, 60)
        val screenWidth = DensityUtils.getScreenWidth(activity) - DensityUtils.dp(activity, 23)

        ClassifyEvent.getInstance().dismissDrainageEvent.postValue(
            PointViewBean(
                screenWidth,
                screenHeight,
                status
            )
        )
    }
}
