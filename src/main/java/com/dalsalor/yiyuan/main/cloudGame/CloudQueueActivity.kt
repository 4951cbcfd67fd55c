/*
 * Shows the waiting screen for a cloud trial-play queue, holding the queue figures and game
 * details that launch stores in companion fields before the activity starts. While the page is in
 * the foreground, onResume starts a coroutine that asks the view model every minute for a fresh
 * queue state, and onPause cancels it. Each result observed in initData goes to updateLineUp,
 * which either refreshes the place and wait time or, once the queue is cleared, closes the page
 * and then posts a start event. A download button bound at setup lets the user fetch the game
 * while waiting.
 */
package com.dalsalor.yiyuan.main.cloudGame

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.tryPlay.TryPlayStartData
import com.dalsalor.yiyuan.databinding.ActivityCloudQueueUpBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadManager2
import com.dalsalor.yiyuan.utils.StatusBarUtil
import com.dalsalor.yiyuan.utils.StringUtils2
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lqsy.liuqi00.R
import com.dalsalor.yiyuan.utils.CoroutineScopeProvider
import appeal.AppealHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

class CloudQueueActivity : BaseActivity() {

    lateinit var binding: ActivityCloudQueueUpBinding
    private val viewModel: CloudTryPlayViewModel by viewModels()

    private var updateJob: Job? = null

    /**
     * 60 000 ms; the loop waits before each request, so the first refresh comes a full minute
     * after resume.
     */
    private val pollIntervalMs = 60 * 1000L

    companion object {

        /**
         * Shared by every instance and left in place after the page closes, so a launch always
         * overwrites the previous values.
         */
        var tryPlayData: TryPlayStartData? = null
        private var gameInfo: GameInfoResult.DataBean? = null

        fun launch(
            activity: Activity,
            data: TryPlayStartData?,
            gameInfo: GameInfoResult.DataBean?,
        ) {
            val intent = Intent(activity, CloudQueueActivity::class.java)
            tryPlayData = data
            this.gameInfo = gameInfo
            activity.startActivity(intent)
        }

        /**
         * Extensions with the activity as receiver, so they can reach binding and call
         * onBackPressed although they are declared in the companion.
         */
        private fun CloudQueueActivity.onPlayClick(view: View) {
            VdsAgent.lambdaOnClick(view)
            GGSMD.reportTrialQueueServiceClick(tryPlayData?.gameId, tryPlayData?.gameName)
            AppealHelper.start(this, "", 0)
        }

        private fun CloudQueueActivity.onBackClick(view: View) {
            VdsAgent.lambdaOnClick(view)
            onBackPressed()
        }

        @SuppressLint("SetTextI18n")
        private fun CloudQueueActivity.onDownloadStatus(
            entity: DownloadEntity,
            status: Int,
            tip: String,
        ) {
            // 检查下载状态
            if (entity.status == 0) {
                // The waiting label is shown only for a record whose status is 0 and only when the
                // manager has no free slot; the report below runs for status 0 either way.
                val isFull = DownloadManager2.getInstance(this).isRunningFull
                if (isFull) {
                    binding.downloadButton.setCurrentText("等待中")
                }
                GGSMD.reportTrialQueueDownloadClick(
                    tryPlayData?.gameId,
                    tryPlayData?.gameName
                )
            }
        }

        private fun postStartEvent() {
            EventBus.getDefault()
                .post(0, "start_cloud_game")
        }
    }

    private fun bindClickListeners() {
        binding.closeIcon.setOnClickListener { onPlayClick(it) }
        binding.leftIcon.setOnClickListener { onBackClick(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun updateQueueViews() {
        // 选择排队布局下的文本视图
        binding.waitTimeText.text = getString(R.string.queue_num_format, tryPlayData?.lineUpNum ?: 0)
        // The wait time is turned into whole minutes by integer division, e.g. 150 gives 2.
        binding.hintText.text = getString(R.string.queue_time_format, (tryPlayData?.lineUpTime ?: 0) / 60)
        binding.titleText.text = tryPlayData?.gameName.orEmpty()
    }

    private fun startDownload() {
        try {
            val entity = buildDownloadEntity()
            binding.downloadButton.bindDownload(entity, null, 0) { downloadEntity, status, tip ->
                onDownloadStatus(downloadEntity, status, tip)
            }
        } catch (e: Exception) {
            // If gameInfo is null, the !! calls in buildDownloadEntity throw, and the error is
            // only printed, leaving the button unbound.
            e.printStackTrace()
        }
    }

    private fun buildDownloadEntity() : DownloadEntity {
        val downloadManager = DownloadManager.getInstance(this)
        // A stored record for the same game id wins over a new entity, so its saved status is
        // kept.
        val eFromDB = downloadManager.findByGameId(gameInfo?.gameId ?: 0)
        // 是否安装了
        val isApkInstalled = DownloadManager.isApkInstalled(this, gameInfo!!.packageName)
        // 是否是合法包
        val isValidPackage = StringUtils2.isValidPackage(gameInfo!!.packageName)
        var newStatus = 0

        // 没有下载记录且已安装合法包时，状态为 3
        if (eFromDB == null) {
            if (isValidPackage && isApkInstalled) {
                newStatus = 3
            }
        }
        val entity = eFromDB ?: DownloadEntity().apply {
            gameId = gameInfo?.gameId ?: 0
            url = gameInfo?.downloadUrl
            icon = gameInfo?.gameIcon
            status = newStatus
            gameName = gameInfo?.gameName
            gameNamePrefix = gameInfo?.gameNamePrefix
            gameNameSuffix = gameInfo?.gameNameSuffix
            packageName = gameInfo?.packageName
            md5 = gameInfo?.md5code
        }
        return entity
    }

    private fun startUpdating() {
        // The job runs in the scope from CoroutineScopeProvider, not in this activity's lifecycle,
        // so it keeps running until stopUpdating cancels it.
        updateJob = CoroutineScopeProvider.scope().launch {
            while (isActive) {
                delay(pollIntervalMs)
                // Results arrive through tryPlayStartData and are handled by the observer set in
                // initData.
                viewModel.startTryPlay(tryPlayData?.gameId ?: 0, 2)
            }
        }
    }

    private fun stopUpdating() {
        updateJob?.cancel()
        updateJob = null
    }

    @SuppressLint("SetTextI18n")
    private fun updateLineUp(data: TryPlayStartData) {
        when(data.lineUpStatus) {
            0 -> {
                // The finish happens at once, while the start event is posted 500 ms later from
                // the root view.
                binding.root.postDelayed({
                    postStartEvent()
                }, 500)
                finish()
            }
            else -> {
                binding.apply {
                    // Any other status keeps the page open and shows the new queue place and the
                    // wait in whole minutes.
                    waitTimeText.text = getString(R.string.queue_num_format, data.lineUpNum)
                    hintText.text = getString(R.string.queue_time_format, data.lineUpTime / 60)
                }
            }
        }
    }

    override fun initData() {
        viewModel.tryPlayStartData.observe(this){
            // Failed requests (null) and responses without data leave the views unchanged.
            it?.data?.apply {
                updateLineUp(this)
            }
        }
    }

    override fun initViewProperty() {
        updateQueueViews()
        // 绑定交互逻辑
        bindClickListeners()
        // 绑定下载按钮
        startDownload()
        // 设置状态栏
        StatusBarUtil.setTransparent(this)
    }

    override fun onBackPressed() {
        // super is never called, so only the dialog callback leaves the queue and closes the page,
        // yet the report below runs whatever the user chooses.
        CloudGameDialogHelper.instance.showExitQueueDialog(this) {
            viewModel.unQueueTryPlayGame()
            finish()
        }
        GGSMD.reportTrialQueueExitClick(tryPlayData?.gameId, tryPlayData?.gameName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 初始化 viewBinding
        binding = ActivityCloudQueueUpBinding.inflate(layoutInflater)
        // The binding and content view are set before super.onCreate runs, so anything that
        // super.onCreate triggers can already use binding.
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // 埋点
        GGSMD.reportTrialQueueView(tryPlayData?.gameId, tryPlayData?.gameName)
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here limits polling to the time the page is in the foreground, and onResume
        // starts a new job.
        stopUpdating()
    }

    override fun onResume() {
        super.onResume()
        // 页面恢复时，开始轮询排队状态
        startUpdating()
    }
}
