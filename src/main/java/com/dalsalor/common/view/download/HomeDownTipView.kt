/*
 * Shows a home-screen download icon and, beside it, a short text bubble for a paused task or a
 * task waiting to install. Download broadcasts recompute the state through updateTipType, which
 * swaps the icon and, one frame later, passes the old and new type to onTypeChanged to show or
 * dismiss the bubble. The host places and removes the bubble through TipCallback. Listeners are
 * registered on attach and released on detach. Companion flags that persist across instances keep
 * each bubble from returning once it has been marked as seen.
 */
package com.dalsalor.common.view.download

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.AsyncTask
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.PopDownTipBinding
import com.dalsalor.yiyuan.main.download.DownloadActivity
import com.dalsalor.yiyuan.main.download.DownloadBroadcastReceiver
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadManager2
import com.dalsalor.yiyuan.main.home.helper.NavigatorHelper
import com.dalsalor.yiyuan.utils.extension.ActivityEx.findActivity
import com.dalsalor.yiyuan.utils.extension.ActivityEx.lifecycleScope
import com.dalsalor.yiyuan.utils.extension.ResExpFun.drawable
import com.dalsalor.yiyuan.utils.extension.ViewEx.showView
import com.dalsalor.yiyuan.utils.extension.repeatOnState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 首页下载提示view
 */
class HomeDownTipView(context: Context, attrs: AttributeSet?) : LottieAnimationView(context, attrs) {

    /**
     * Process-wide flags, set by showTip(true) while the matching bubble is active. New instances
     * copy them into pauseTipActive and waitInstallTipActive, so a bubble already marked as seen
     * is not shown again.
     */
    companion object {
        private var pauseTipShown = false
        private var waitInstallTipShown = false

    }

    /**
     * 下载提示view显示类型
     */
    enum class DownTipType(var type: Int) {
        /**
         * The int ranks follow the priority used by getDownTipType: DOWNLOAD 3, PAUSE 2,
         * WAIT_INSTALL 1, NORMAL 0.
         */
        NORMAL(0), // 普通，无下载任务
        DOWNLOAD(3), // 下载中
        PAUSE(2), // 暂停
        WAIT_INSTALL(1); // 待安装
    }

    /**
     * Inflated lazily by the first showTipText call; until then, showTip and scheduleDismiss
     * return at once.
     */
    private var binding : PopDownTipBinding? = null
    /**
     * Holds the last type applied. It is written inside the posted block in updateTipType, not
     * when the type is computed.
     */
    private var tipType = DownTipType.NORMAL
    private var tipCallback: TipCallback? = null
    private var downloadReceiver: DownloadBroadcastReceiver? = null
    private var darkTheme = true //记录主题风格

    /**
     * True while a bubble of this kind is showing or has been suppressed. onTypeChanged only shows
     * the bubble when this is false.
     */
    private var pauseTipActive = pauseTipShown
    private var waitInstallTipActive = waitInstallTipShown

    /**
     * Set once by observeActivityResume so that only one resume watcher runs per attach.
     * unregisterListeners clears it.
     */
    private var resumeJob: Job? = null

    /**
     * Any emission marks the current text as seen and dismisses the bubble at once, because the
     * default delay is 0.
     */
    private val downTipObserver = Observer<Any?> { showTip(true) }

    /**
     * Implemented by the host, which owns the bubble's container. showAt receives margins measured
     * in screen coordinates.
     */
    interface TipCallback {
        fun isTipShowing(): Boolean
        fun showAt(tipView: View, params: ViewGroup.MarginLayoutParams)
        fun removeTip(tipView : View)
        fun onClick()
    }

    /**
     * 获取下载提示view类型
     * 优先级 下载 > 继续下载 > 待安装
     */
    private fun getDownTipType(): DownTipType {
        // An active, non-cancelled task in DownloadManager2 wins before any unfinished task is
        // checked.
        val runningTasks = DownloadManager2.getInstance(context).runningTasks.values
        runningTasks.firstOrNull { it.isCancelled.not() && it.status == AsyncTask.Status.RUNNING }?.run {
            return DownTipType.DOWNLOAD
        }

        var downTipType = DownTipType.NORMAL
        // A task with status 7 gives PAUSE and stops the scan. Status 2 gives WAIT_INSTALL but
        // scanning continues, so a later 7 still overrides it. For statuses [2, 7], the result is
        // PAUSE.
        DownloadManager.getInstance(context).unfinishedTasks?.run {
            find {
                if (it.status == 7) {
                    downTipType = DownTipType.PAUSE
                    return@find true
                }
                if (it.status == 2) {
                    downTipType = DownTipType.WAIT_INSTALL
                }
                false
            }
        }
        return downTipType
    }

    /**
     * 根据下载类型设置icon
     */
    private fun setDownloadIcon(type: DownTipType){
        when(type){
            DownTipType.DOWNLOAD -> {
                setImageDrawable(null)
                setAnimation("icon_download_downing.json")
                // Plays the downloading animation back and forth until a different icon is set.
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
            }
            DownTipType.PAUSE, DownTipType.WAIT_INSTALL, DownTipType.NORMAL -> {
                setImageDrawable(R.drawable.ic_home_download.drawable())
            }
            else -> {}
        }
    }

    /**
     * 下载提示view是否已经显示
     */
    private val isTipShowing: Boolean
        get() = tipCallback != null && tipCallback?.isTipShowing() ?: false

    /**
     * 监听主题变化
     */
    @Subscriber(tag = "top_tab_theme_style", mode = ThreadMode.MAIN)
    private fun topTabThemeStyle(isDark: Boolean) {
        // When no bubble is showing, the event is dropped and darkTheme keeps its old value.
        if (!isTipShowing) {
            return
        }
        darkTheme = isDark
        // Dark style tints the icon black; otherwise it is tinted white.
        imageTintList = ColorStateList.valueOf(if (isDark) 0xff000000.toInt() else 0xffffffff.toInt())
    }

    /**
     * 淡出动画并移除view
     */
    private fun fadeOutAndRemove(tipView : View){
        // Stops any fade already running so that two end listeners cannot both remove the view.
        tipView.clearAnimation()
        val animation = AlphaAnimation(1f, 0f).apply {
            duration = 500
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                // Removes the bubble only after the 500 ms fade reaches alpha 0.
                override fun onAnimationEnd(animation: Animation?) {
                    tipCallback?.removeTip(tipView)
                    tipView.invalidate()
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        tipView.startAnimation(animation)
    }

    /**
     * 停留一定时间隐藏view
     */
    private fun scheduleDismiss(delayTime: Long) {
        if (binding == null) {
            return
        }
        // A delay of zero or less removes the bubble immediately, with no fade.
        if (delayTime <= 0) {
            //直接隐藏
            tipCallback?.removeTip(binding!!.root)
            return
        }
        val root = binding!!.root
        // Runs in the activity's lifecycle scope; if no activity is found, the bubble stays until
        // something else removes it.
        root.context?.findActivity()?.lifecycleScope()?.launch {
            delay(delayTime)
            if (isActive)
                fadeOutAndRemove(root)
        }
    }

    /**
     * 延迟隐藏下载tip，并记录提示文字是否已展示过
     * @param withText true：记录当前提示文字已展示
     * @param delayTime 隐藏延迟，小于等于0时立即隐藏
     */
    fun showTip(withText: Boolean = false, delayTime: Long = 0) {
        // Returns early if no bubble was ever inflated, so calling this before showTipText does
        // nothing.
        binding ?: return
        scheduleDismiss(delayTime)
        if (!withText) {
            return
        }
        // Marks the global flag only when this instance actually activated that bubble, matched by
        // the text it currently displays.
        if (binding?.tipText?.text.toString() == "继续下载") {
            if (pauseTipActive) {
                pauseTipShown = true
            }
        } else if (binding?.tipText?.text.toString() == "待安装") {
            if (waitInstallTipActive) {
                waitInstallTipShown = true
            }
        }

    }

    /**
     * 强制刷新下载提示view
     */
    fun refreshTipState() {
        updateTipType()
    }

    /**
     * 更新下载提示view类型
     */
    private fun updateTipType() {
        // Edit-mode previews never query the download managers.
        val currentDownTipType = if (isInEditMode) DownTipType.NORMAL else getDownTipType()
        if (currentDownTipType == tipType) {
            return
        }
        setDownloadIcon(currentDownTipType)
        // Posting lets the new icon be laid out first, so the bubble's position is taken from the
        // updated view.
        post { // 需要等icon图片更新
            onTypeChanged(tipType, currentDownTipType)
            tipType = currentDownTipType
        }

        // Once the animation loads, the stroke color of the layer at this key path is set to match
        // darkTheme, but only while a bubble is showing.
        addLottieOnCompositionLoadedListener {
            tipCallback?.let {
                if(it.isTipShowing()){
                    addValueCallback(KeyPath("形状", "形状", "描边 1"), LottieProperty.STROKE_COLOR){ if(darkTheme) 0xff000000.toInt() else 0xffffffff.toInt() }
                }
            }
        }
    }

    /**
     * 注册监听组件
     */
    private fun registerListeners() {
        // Notifies the host before opening the download screen.
        setOnClickListener {
            tipCallback?.onClick()
            context.startActivity(Intent(context, DownloadActivity::class.java))
        }

        // Both new download data and task deletion can change the type, so both recompute it.
        downloadReceiver = object : DownloadBroadcastReceiver(context) {
            override fun onReceiveDownloader(downloadEntity: DownloadEntity?) {
                updateTipType()
            }
            override fun onReceiveDeleteTask(taskId: Int, objectId: String?) {
                updateTipType()
            }
        }
        downloadReceiver?.registerReceiver()
        // The LiveData is observed with the activity as owner; without an activity, nothing is
        // observed.
        context?.findActivity()?.let {
            NavigatorHelper.instance.viewModel.downTipLiveData.observe(it, downTipObserver)
        }
        EventBus.getDefault().register(this)
    }

    /**
     * 观察Activity是否resume
     */
    private fun observeActivityResume(){
        val activity = context.findActivity()
        if(resumeJob == null && activity != null){
            resumeJob = activity.lifecycleScope()?.launch {
                activity.lifecycle.repeatOnState(Lifecycle.State.RESUMED) {
                    // On each resume, the 5-second dismissal is restarted only if the bubble is
                    // still attached to a parent.
                    if(binding?.root?.parent != null)
                        showTip(true, delayTime = 5000)
                }
            }
        }

        // Also covers the case where the bubble appears while the activity is already resumed.
        if(activity?.lifecycle?.currentState == Lifecycle.State.RESUMED){
            showTip(true, delayTime = 5000)
        }
    }

    /**
     * 卸载监听组件
     */
    private fun unregisterListeners() {
        // Called with no arguments, showTip dismisses the bubble immediately and marks nothing as
        // seen.
        showTip() // 隐藏下载提示view
        downloadReceiver?.unregisterReceiver()
        NavigatorHelper.instance.viewModel.downTipLiveData.removeObserver(downTipObserver)
        resumeJob?.cancel()
        resumeJob = null
    }

    /**
     * 下载提示类型修改之后调用
     */
    private fun onTypeChanged(type: DownTipType, newType: DownTipType) {
        when (newType) {
            DownTipType.PAUSE -> {
                // The bubble appears once per activation. Leaving PAUSE clears the activation only
                // if the bubble was never marked as seen.
                if (!pauseTipActive) {
                    pauseTipActive = true
                    showTipText("继续下载")
                }
            }

            DownTipType.WAIT_INSTALL -> {
                if (!waitInstallTipActive) {
                    waitInstallTipActive = true
                    showTipText("待安装")
                }
            }

            DownTipType.NORMAL, DownTipType.DOWNLOAD -> {
                // Leaving a bubble state dismisses that bubble immediately. Moving directly from
                // PAUSE to WAIT_INSTALL does not go through this branch.
                if (type == DownTipType.PAUSE) {
                    if (pauseTipActive) {
                        showTip()
                        if (!pauseTipShown) {
                            pauseTipActive = false
                        }
                    }
                } else if (type == DownTipType.WAIT_INSTALL) {
                    if (waitInstallTipActive) {
                        showTip()
                        if (!waitInstallTipShown) {
                            waitInstallTipActive = false
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * 显示下载提示并放置在正确的位置
     * @param text 显示的文字
     */
    private fun showTipText(text: String) {
        if(binding == null)
            // Inflated without a parent; the host attaches it through showAt.
            binding = PopDownTipBinding.inflate(LayoutInflater.from(context), null, false)

        binding?.tipText?.text = text

        // Detaches any earlier copy first, so the same root is never added twice.
        binding?.root?.run {
            clearAnimation()
            tipCallback?.removeTip(this)
            showView()
        }

        val location = IntArray(2)
        getLocationOnScreen(location)

        binding?.root?.run {
            // MeasureSpec 0 means UNSPECIFIED, which gives the bubble's natural width for
            // centering.
            measure(0, 0)
            //根据DownloadView的坐标和宽高动态设置显示的坐标
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = location[1] + this@HomeDownTipView.height
                // For example, x=900, width=60 and measuredWidth=200 give startFac=30-100=-70, so
                // marginStart=830 and the bubble sits centered below the icon.
                val startFac = this@HomeDownTipView.width / 2 - measuredWidth / 2
                marginStart = location[0] + startFac //提示文字view与下载view水平居中对齐
            }
            tipCallback?.showAt(this, params)
            // Starts the 5-second auto-dismiss and re-arms it whenever the activity resumes.
            observeActivityResume()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers first so that the state computed by refreshTipState can already draw on the
        // callback and observers.
        registerListeners()
        refreshTipState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterListeners()
        // Pairs with the EventBus registration made in registerListeners.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Should be set before attaching; without a callback, the bubble is never placed or removed.
     */
    fun setShowTipCallBack(callBack: TipCallback) {
        this.tipCallback = callBack
    }
}
