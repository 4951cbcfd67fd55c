/*
 * Routes share actions. share copies the link when clickType is 2 and otherwise opens the system
 * chooser with the link as plain text. shareToGroup sends a link message through NimManager to
 * each selected group and shows each outcome in a status dialog. The nested ShareController loads
 * group share info into a LiveData, keeps at most one request alive, and opens the share dialog.
 * Both classes are lazy process-wide singletons.
 */
package com.dalsalor.yiyuan.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.utils.ClipboardUtils
import app.utils.ToastUtil
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.chart.attachment.LinkAttachment
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.dialog.GameShareDialog
import com.dalsalor.yiyuan.dialog.nim.NimShareStatusDialog
import com.dalsalor.yiyuan.manager.NimManager
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 分享：应用未接入第三方分享 SDK，第三方渠道统一走系统分享面板；复制链接放进剪贴板；群分享把链接发到选中的群
 */
class ShareUtil private constructor() {

    /** 帖子（2）与内容卡片（4）的群分享由服务端下发的分享信息决定 */
    fun supportsGroupShare(fromType: Int): Boolean = fromType == 2 || fromType == 4

    /**
     * Every clickType other than 2 ends in the same chooser; a null url is shared as empty text.
     */
    fun share(context: Context, bean: ShareBean) {
        // 复制链接（clickType 2）：链接放进剪贴板
        if (bean.clickType == 2) {
            ClipboardUtils.copyToClipboard(context, bean.url.orEmpty())
            ToastUtil.showToast("复制成功")
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, bean.url.orEmpty())
        val chooser = Intent.createChooser(intent, "分享到")
        // A chooser started from a non-activity context needs its own task, or startActivity
        // throws.
        if (context !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }

    /** 把分享链接发到 shareGroupListInfo 中选中的群 */
    fun shareToGroup(activity: Activity, bean: ShareBean) {
        // Without group list info nothing is sent; rooms that are not selected or have no tId are
        // skipped.
        val rooms = bean.shareGroupListInfo?.roomList ?: return
        rooms.filter { it.select && !it.tId.isNullOrEmpty() }.forEach { room ->
            val message = NimManager.getInstance().createCustomMessage(
                room.tId!!, SessionTypeEnum.Team, LinkAttachment(link = bean.url)
            )
            // 分享结果由 NimShareStatusDialog 展示，成功时可从弹窗进入该群
            val showStatus = { error: String ->
                NimShareStatusDialog(activity, room.tId!!, room.roomName, bean.fromType, bean.url, error, SessionTypeEnum.Team.value).show()
            }
            // Each room gets its own message and callback, so one status dialog appears per
            // selected room. showStatus receives an empty error on success, and otherwise a
            // failure text with the code or the exception message.
            NimManager.getInstance().sendMessage(activity, message, object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    showStatus("")
                }

                override fun onFailed(code: Int) {
                    showStatus("分享失败：$code")
                }

                override fun onException(exception: Throwable?) {
                    showStatus("分享失败：${exception?.message}")
                }
            })
        }
    }

    /**
     * 分享信息请求（appShare/get）；同一时间只保留最近一次请求
     */
    class ShareController private constructor() {

        private var request: Disposable? = null

        fun getShareGroupInfo(id: String?, type: Int, liveData: MutableLiveData<ShareInfoResult>) {
            // Disposing the earlier request first stops a late reply for an older id from
            // overwriting the LiveData.
            release()
            // A null id is sent as an empty string.
            val params = hashMapOf<String, Any>("id" to id.orEmpty(), "type" to type)
            request = BTApp.getInstances().httpServer.getShareInfo(BasePresenter.setGetParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess && result.data != null) {
                        // observeOn puts this on the main thread, as LiveData's setValue requires.
                        liveData.value = result.data
                    } else {
                        // On failure, or when data is missing, only the server message is toasted;
                        // the LiveData keeps its previous value.
                        ToastUtil.showToast(result.message)
                    }
                }, { ToastUtil.showToast("发生错误$it") })
        }

        /** 弹出分享面板；选中的渠道由面板交给 ShareUtil.share 和 listener */
        fun share(activity: Activity, bean: ShareBean, listener: GameShareDialog.ShareClickListener?) {
            GameShareDialog(activity).apply {
                shareBean = bean
                clickListener = listener
            }.show()
        }

        /**
         * With no request pending, dispose receives null and does nothing.
         */
        fun release() {
            RxUtils.dispose(request)
            request = null
        }

        companion object {
            private val INSTANCE by lazy { ShareController() }

            @JvmStatic
            fun getInstance(): ShareController = INSTANCE
        }
    }

    companion object {
        private val INSTANCE by lazy { ShareUtil() }

        /**
         * Renaming the Java getter keeps it from clashing with getInstance below, which would
         * otherwise have the same JVM signature.
         */
        @get:JvmName("instanceValue")
        val instance: ShareUtil
            get() = INSTANCE

        @JvmStatic
        fun getInstance(): ShareUtil = INSTANCE
    }
}
