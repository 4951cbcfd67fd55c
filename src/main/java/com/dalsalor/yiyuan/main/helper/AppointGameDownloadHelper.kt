/*
 * Decides, once the activity is resumed, whether a reserved game needs downloading and then hands
 * control back through onCallBack. downAppointGame drops cases needing no download, then either
 * starts the download at once with a notice or asks the user first. Both paths use startDownload,
 * which reports the event and passes one entity to a DirectDownloadHandler built with tracking
 * data from getTrackData.
 */
package com.dalsalor.yiyuan.main.helper

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.download.DirectDownloadHandler
import app.utils.ToastUtil
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.download.DownloadDefaultBean
import com.dalsalor.yiyuan.dialog.CommonTwoOptionDialog
import com.dalsalor.yiyuan.dialog.TipCommonKnowDialog
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.NetworkEnvHelper
import com.dalsalor.yiyuan.utils.PackageUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.ggsm.GrowingHelper
import com.lqsy.liuqi00.R

object AppointGameDownloadHelper {
    /**
     * The same entity goes to the report, the handler and the start-click report; isAuto picks
     * report code 25 or 26 and sets the tracking flag.
     */
    private fun startDownload(activity: AppCompatActivity, bean: DownloadDefaultBean, isAuto: Boolean) {
        val downLoadEntity = GrowingHelper.buildDownloadEntity(bean)
        GrowingHelper.reportAppointDownload(
            downLoadEntity,
            bean.gameId,
            bean.gameName,
            "预约自动下载",
            if (isAuto) 25 else 26
        )
        val helper = DirectDownloadHandler(activity, getTrackData().withAutomaticOrNot(isAuto).withAutomaticSource("预约自动下载"))
        helper.handle(downLoadEntity)
        GGSMD.reportStartDownloadClick(downLoadEntity, bean.isWx)
    }

    fun getTrackData(): TrackData {
        return TrackData.create().build()
    }

    fun downAppointGame(activity: AppCompatActivity, bean: DownloadDefaultBean?, onCallBack: () -> Unit) {
        // The block waits until the activity is resumed; if the lifecycle is destroyed first, it
        // is cancelled and onCallBack is never called.
        activity.lifecycleScope.launchWhenResumed {
            // Unlike the exits below, a null bean returns without calling onCallBack.
            if (bean == null) return@launchWhenResumed

            if (PackageUtils.isInstalled(activity, bean.packageName)) {
                onCallBack()
                return@launchWhenResumed
            }

            // A gameId of 0 or an empty download URL leaves nothing to download.
            if (bean.gameId == 0 || StringUtils2.isEmpty(bean.downloadUrl)) {
                onCallBack()
                return@launchWhenResumed
            }

            // A record for this gameId already exists in the download manager, so no second
            // download starts.
            val findLocalId = DownloadManager.getInstance(BTApp.getContext()).findByGameId(bean.gameId)
            if (findLocalId != null) {
                onCallBack()
                return@launchWhenResumed
            }

            when (NetworkEnvHelper.getNetworkType(activity)) {
                "WIFI" -> {
                    // The download starts before the notice appears, and onCallBack waits for the
                    // notice's button.
                    startDownload(activity, bean, isAuto = true)
                    val contentTxt = String.format(ResExpFun.getString(R.string.appoint_game_download_tip), bean.gameName)
                    val dialog = TipCommonKnowDialog(activity, "", contentTxt, "我知道了") {
                        GGSMD.reportReservationAutoDownloadClick(bean.gameId.toString(), bean.gameName)
                        onCallBack()
                    }
                    dialog.show()
                    GGSMD.reportReservationAutoDownloadView(bean.gameId.toString(), bean.gameName)
                }

                else -> {
                    val contentTxt = String.format(ResExpFun.getString(R.string.appoint_game_online_tip), bean.gameName)
                    // The download starts only when isConfirm is true; onCallBack runs after
                    // either choice.
                    val downloadDialog = CommonTwoOptionDialog(activity, "温馨提示", contentTxt, "取消", "立即下载") { isConfirm ->
                        if (isConfirm) {
                            ToastUtil.showToast("开始下载")
                            startDownload(activity, bean, isAuto = false)

                            GGSMD.reportReservationDownloadButtonClick(bean.gameId.toString(), bean.gameName)
                        }else GGSMD.reportReservationDownloadCancelClick(bean.gameId.toString(), bean.gameName)
                        onCallBack()
                    }
                    downloadDialog.show()
                    GGSMD.reportReservationDownloadView(bean.gameId.toString(), bean.gameName)
                }
            }
        }
    }
}
