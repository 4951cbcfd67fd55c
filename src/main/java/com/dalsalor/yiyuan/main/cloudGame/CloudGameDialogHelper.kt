/*
 * Builds and shows the cloud game prompts through one shared helper: a download tip, a prompt to
 * leave the queue, a queue notice, a three-minute warning and a time-out notice. Buttons either
 * run a callback from the caller, open CloudQueueActivity, or post 0 on EventBus under the tags
 * "start_download_form_cloud" or "exit_cloud_game". Each show method keeps its dialog in a field.
 * Every method but the time-out one builds a new dialog on each call and replaces the stored one,
 * so dismissRemaining3minDialog only reaches the most recently built warning.
 */
package com.dalsalor.yiyuan.main.cloudGame

import android.app.Activity
import android.content.Context
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.tryPlay.TryPlayStartData
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.lqsy.liuqi00.R
import org.simple.eventbus.EventBus

class CloudGameDialogHelper {

    companion object{
        /**
         * The lazy delegate reads the holder object on first access, so every caller shares a
         * single helper and its dialog fields.
         */
        val instance by lazy { SingletonHolder.instance }
    }

    private object SingletonHolder{
        val instance = CloudGameDialogHelper()
    }

    /**
     * Set to null only by its dismiss listener, so a later call can build a fresh dialog.
     */
    private var timeOutDialog: CommonDialog? = null
    /**
     * Holds the last warning built by showRemaining3minDialog and is never cleared.
     */
    private var remaining3minDialog: CommonDialog? = null
    private var needQueueDialog: CommonDialog? = null
    private var exitQueueDialog: CommonDialog? = null
    private var downloadTipDialog: CommonDialog? = null

    fun dismissRemaining3minDialog(){
        // The null-safe check makes this a no-op when no warning has been built or it is already
        // hidden.
        if(remaining3minDialog?.isShowing == true){
            remaining3minDialog?.dismiss()
        }
    }

    fun showDownloadTipDialog(context: Activity){
        downloadTipDialog = CommonDialog.Builder(context)
            .setContent(context.getString(R.string.cloud_game_download_tip))
            .setPositive(context.getString(R.string.cloud_game_time_out_positive_button)){
                // The positive button posts the event and does not dismiss the dialog itself.
                EventBus.getDefault().post(0, "start_download_form_cloud")
            }
            .setNegative(context.getString(R.string.cloud_game_download_tip_negative)){
                it.dismiss()
            }
            .build()

        // With the null-safe calls, the dialog is shown only when it exists and is not already on
        // screen.
        if (downloadTipDialog?.isShowing == false) {
            downloadTipDialog?.show()
        }
    }

    fun showExitQueueDialog(context: Context,callback: () -> Unit){
        exitQueueDialog = CommonDialog.Builder(context)
            .setContent(context.getString(R.string.cloud_game_exit_queue_content))
            .setPositive(context.getString(R.string.cloud_game_exit_queue_positive_button)){
                callback.invoke()
            }
            .setNegative(context.getString(R.string.cloud_game_exit_queue_negative_button)){
                it.dismiss()
            }
            .build()

        if (exitQueueDialog?.isShowing == false) {
            exitQueueDialog?.show()
        }
    }

    fun showNeedQueueDialog(activity: Activity, startData: TryPlayStartData,bean : GameInfoResult.DataBean?) {
        val content = activity.getString(
            R.string.cloud_game_need_queue_content,
            startData.lineUpTime / 60
        )

        needQueueDialog = CommonDialog.Builder(activity)
            .setContent(content)
            .setPositive(activity.getString(R.string.cloud_game_need_queue_positive_button)) {
                EventBus.getDefault().post(0, "start_download_form_cloud")
            }
            .setNegative(activity.getString(R.string.cloud_game_need_queue_negative_button)) {
                // The dialog stays open in this branch; only the queue screen is opened and the
                // click is tracked.
                CloudQueueActivity.launch(activity, startData,bean)
                GGSMD.trackGameTrialQueueClick(startData.gameId,startData.gameName)
            }
            .build()

        if (needQueueDialog?.isShowing == false)
            needQueueDialog?.show()
        // The view is tracked on every call, even when the dialog was already showing.
        GGSMD.trackGameTrialQueueView(startData.gameId,startData.gameName)
    }

    fun showRemaining3minDialog(context: Context, callback: () -> Unit) {
        remaining3minDialog = CommonDialog.Builder(context)
            .setContent(context.getString(R.string.cloud_game_remaining_3min_content))
            .setSubContent(context.getString(R.string.cloud_game_remaining_3min_sub_content))
            .setPositive(context.getString(R.string.cloud_game_remaining_3min_positive_button)) {
                // The caller's callback runs before the dialog closes.
                callback.invoke()
                it.dismiss()
            }
            .setNegative(context.getString(R.string.cloud_game_remaining_3min_negative_button)) {
                // Declining the warning sends the exit event, then closes the dialog.
                EventBus.getDefault().post(0, "exit_cloud_game")
                it.dismiss()
            }
            .build()

        if (remaining3minDialog?.isShowing == false)
            remaining3minDialog?.show()
    }

    fun showTimeOutDialog(context: Context) {
        // The time-out dialog is reused only while it is still showing
        if (timeOutDialog?.isShowing != true) {
            // A new dialog is built for the context of this call.
            timeOutDialog = CommonDialog.Builder(context)
                .setContent(context.getString(R.string.cloud_game_time_out_content))
                .setPositive(context.getString(R.string.cloud_game_time_out_positive_button)) {
                    EventBus.getDefault().post(0, "start_download_form_cloud")
                }
                .setNegative(context.getString(R.string.cloud_game_time_out_negative_button)) {
                    it.dismiss()
                }
                .setOnDismiss {
                    timeOutDialog = null
                    EventBus.getDefault().post(0, "exit_cloud_game")
                }
                .build()
        }

        // When the stored dialog was already showing, nothing is rebuilt and this check skips the
        // call to show.
        if (timeOutDialog?.isShowing == false)
            timeOutDialog?.show()
    }
}
