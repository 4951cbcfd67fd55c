/*
 * Binds one game entry inside a topic list: bind stores the topic, fills the data binding, sets up
 * click and exposure tracking, then hands off to bindDownload. bindDownload looks up or builds a
 * DownloadEntity, wires the download button's callback and shows either that button or
 * tvEntryGame. topic is shared state read by getTrackData, so bind must set it before any tracking
 * data is built. Download clicks are reported from the touch listeners on both buttons.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import com.dalsalor.yiyuan.callback.ItemClickListener
import com.dalsalor.yiyuan.callback.ReserveListener
import android.app.Activity
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.LayoutSwimMoreTopicGameBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadManager2
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.PageSkipUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.ggsm.GrowingHelper
import kotlin.Triple

class TopicSwimMoreGameViewHolder(
    var activity: Activity,
    var binding: LayoutSwimMoreTopicGameBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on every bind. A null topic makes getTrackData fall back to empty name, id and type.
     */
    var topic: GameTopicBean.DataBeanX? = null

    private fun getTrackData(index: Int): TrackData {
        // Missing topic fields become empty strings, so a TrackData is always produced and only
        // the index is guaranteed to be meaningful.
        return TrackData.create().build()
            .withName(topic?.title ?: "")
            .withId(topic?.id?.toString() ?: "")
            .withIndex(index)
            .withType(topic?.type?.toString() ?: "")
    }

    private fun canReserve(result: GameTopicBean.DataBeanX.ContentListBean.DataBean) =
        result.status == 2 && result.reserveStatus == 1

    /**
     * 更新预约按钮状态
     */
    private fun updateReserveButton(bean: GameTopicBean.DataBeanX.ContentListBean.DataBean) {
        // For non-reservable beans this does nothing, leaving the text and state that bindEntity
        // set. State 9 matches the status 9 that bindDownload forces on reservable entities.
        if (canReserve(bean)) {
            if (bean.reserve == 1) {
                binding.btDownload.setCurrentText("已预约")
                binding.btDownload.setState(10)
            } else {
                binding.btDownload.setCurrentText("预约")
                binding.btDownload.setState(9)
            }
        }
    }

    private fun reportTouch(
        event: MotionEvent,
        bean: GameTopicBean.DataBeanX.ContentListBean.DataBean,
        downloadSource: Triple<String, String, Int>?
    ) {
        // Only ACTION_DOWN reports, so one tap is tracked once rather than once per move or up
        // event. A null downloadSource sends an encoded empty id and a null title.
        if (event.action == MotionEvent.ACTION_DOWN) {
            //单个游戏点击事件埋点
            GGSMD.trackGameDownloadClick(
                bean.gameId,
                bean.gameName,
                PageSkipUtils.encode(downloadSource?.first ?: ""),
                downloadSource?.second
            )
        }
    }

    fun bind(
        position: Int,
        bean: GameTopicBean.DataBeanX.ContentListBean.DataBean,
        topic: GameTopicBean.DataBeanX?,
        subjectId: String,
        itemClickListener: ItemClickListener?,
        topicSource: TrackData?,
        downloadSource: Triple<String, String, Int>?,
        refreshListener: ReserveListener
    ) {
        // Must come first, because bindDownload and the posted exposure report both call
        // getTrackData, which reads this field.
        this.topic = topic
        binding.setDataBean(bean)

        // This mutates the caller's TrackData in place, so it keeps this subjectId and title after
        // the call.
        topicSource?.withH5Url(subjectId)
        topicSource?.withLocalPageName(topic?.title)
        bindDownload(position, bean, topicSource, downloadSource, refreshListener)

        binding.root.setOnClickListener{
            itemClickListener?.onItemClick(bean.gameId, position)
            //专题内游戏点击
            GGSMD.reportTopicGameClick(bean.gameId, bean.gameName, subjectId, topic?.title ?: "")
        }

        // post runs the exposure report later on the view's message queue, after this bind call
        // has returned.
        binding.root.post {
            TrackReporter.report(binding.root, getTrackData(position), null, bean.gameId, bean.gameName, bean.gameOs.toString())
        }

        binding.tvEntryGame.setGameTopic(topic)
    }

    private fun bindDownload(
        position: Int,
        bean: GameTopicBean.DataBeanX.ContentListBean.DataBean,
        topicSource: TrackData?,
        downloadSource: Triple<String, String, Int>?,
        refreshListener: ReserveListener,
    ) {
        // An existing download record is reused. A new entity is built from the bean only when
        // none is found.
        var downLoadEntity = DownloadManager.getInstance(activity).findByGameId(bean.gameId)
        if (downLoadEntity == null) {
            downLoadEntity = DownloadEntity().apply {
                gameId = bean.gameId
                url = bean.gameDownUrl
                icon = bean.gameIcon
                // Bean status 0 gives 16 and 2 gives 12. Any other value gives 3 if packageName is
                // non-empty and installed, otherwise 0. For example, status 1 with the app
                // installed gives 3.
                status = when(bean.status) {
                    0 -> 16
                    2 -> 12
                    else -> {
                        if ( StringUtils2.isNotEmpty(bean.packageName)  && DownloadManager.isApkInstalled(activity, bean.packageName)) 3
                        else 0
                    }
                }
                gameName = bean.gameName
                gameNamePrefix = bean.gameNamePrefix
                gameNameSuffix = bean.gameNameSuffix
                packageName = bean.packageName
                md5 = bean.md5code
            }
        }
        downloadSource?.apply {
            //上报下载来源参数
            GrowingHelper.trackSubject(
                entity = downLoadEntity,
                subjectId = PageSkipUtils.encode(first),
                subjectTitle = second,
                moduleName = "专题",
                subjectType = GrowingData.getSubjectType(third),
            )
        }

        // Overrides any stored status so the callback below takes the reservation branch for
        // reservable games.
        if(canReserve(bean)) downLoadEntity.status = 9

        // With status 0, a full DownloadManager2 queue switches the label to the waiting text.
        // With status 9, the reservation goes to refreshListener with the current reserve flag and
        // position.
        binding.btDownload.bindEntity(downLoadEntity, topicSource, 0) { entity, _, _ ->
            if (entity.status == 0) {
                val download = DownloadManager2.getInstance(activity)
                if (download.isRunningFull()) {
                    binding.btDownload.setCurrentText("等待中")
                }
            }
            if (entity.status == 9) {
                //游戏预约
                refreshListener.onReserve(bean.gameId, bean.reserve, position)
            }
        }
        //绑定轻游戏数据
        binding.tvEntryGame.updateState(bean.status, bean.reserve, bean.reserveStatus, getTrackData(position), "专题页")

        // Normalises miniGame to exactly 1 or 0 for bindOpenClick.
        val miniFlag = if (bean.miniGame == 1) 1 else 0
        val h5Info = H5GameInfo(bean.gameId, bean.gameName ?: "", bean.gameIcon ?: "")
        binding.tvEntryGame.bindOpenClick(activity, h5Info, miniFlag, bean.h5url, bean.miniGameAppid, bean.gameScreens)

        // These two conditions are complements: the download button shows only for games that are
        // neither H5 nor mini, and tvEntryGame shows otherwise, so exactly one is visible.
        binding.btDownload.isVisible = (bean.h5Game != 1 && bean.miniGame != 1)
        binding.tvEntryGame.isVisible = (bean.h5Game == 1 || bean.miniGame == 1)


        // Called after bindEntity so the reserve text and state are applied last.
        updateReserveButton(bean)
        // Returning false leaves the touch unconsumed, so the button's own click handling still
        // runs.
        binding.btDownload.setOnTouchListener { v, event ->
            reportTouch(event, bean, downloadSource)
            return@setOnTouchListener false
        }
        binding.tvEntryGame.setOnTouchListener { v, event ->
            reportTouch(event, bean, downloadSource)
            return@setOnTouchListener false
        }
    }
}
