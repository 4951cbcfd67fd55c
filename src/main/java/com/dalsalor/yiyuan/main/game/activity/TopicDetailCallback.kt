/*
 * Receives topic data and opens the matching topic screen. A topic of type 6 goes to
 * NewGameTopicActivity. Any other topic, including one with null data, gets an intent for
 * GameTopicActivity carrying the id, the optional new-task flag and the track data. A failure only
 * shows the error text as a toast.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import app.utils.ToastUtil2
import callback.GameTopicCallback
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

class TopicDetailCallback(
    private val context: Context,
    private val id: String,
    private val trackData: TrackData?,
    private val newTask: Boolean
) : GameTopicCallback {
    override fun onSuccess(dataBean: GameTopicBean) {
        if (dataBean.data != null && dataBean.data.type == 6) {
            NewGameTopicActivity.start(context, id, trackData, newTask)
        } else {
            val intent = Intent(context, GameTopicActivity::class.java)
            intent.putExtra("id", "" + id)
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so
            // callers in that case pass newTask as true.
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            trackData?.let {
                // Writes the current stack into the caller's own TrackData object before it is put
                // into the intent.
                it.stack = TrackStackHelper.currentStack()
                intent.putExtra("key_download_track", it)
            }
            context.startActivity(intent)
        }
    }

    override fun onFail(errorString: String) {
        ToastUtil2.showToast(errorString)
    }

}
