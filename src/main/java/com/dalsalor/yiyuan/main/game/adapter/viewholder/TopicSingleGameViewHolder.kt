/*
 * Binds one game of a topic list into a row that shows either a download or reserve button, or an
 * entry view for H5 and mini games. bindItem is the entry point: it stores the topic in subject,
 * which createTrackData reads later, then calls bindDownload and wires up click and exposure
 * reporting. bindDownload takes the stored DownloadEntity for the game id, or builds one from the
 * bean, and hands it to the button. The button's callback goes to onDownloadStatusChanged. The
 * touch listeners on both buttons report only ACTION_DOWN.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import com.dalsalor.yiyuan.callback.ItemClickListener
import com.dalsalor.yiyuan.callback.ReserveListener
import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.LayoutSingleTopicGameBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadManager2
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.PageSkipUtils
import com.dalsalor.yiyuan.utils.StringUtils2 as StringCheckUtils
import com.dalsalor.yiyuan.utils.ggsm.GrowingHelper
import com.growingio.android.sdk.autoburry.VdsAgent

class TopicSingleGameViewHolder(private val activity: Activity, val binding: LayoutSingleTopicGameBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Topic of the row as of the latest bindItem. createTrackData reads it and turns null fields
     * into empty strings.
     */
    var subject: GameTopicBean.DataBeanX? = null

    companion object {
        @JvmStatic
        fun onDownloadStatusChanged(
            viewHolder: TopicSingleGameViewHolder,
            refreshListener: ReserveListener,
            resultBean: GameTopicBean.DataBeanX.ContentListBean.DataBean,
            position: Int,
            downloadEntity: DownloadEntity,
            tag: Int,
            gameId: String
        ) {
            // Status 0 while the running queue is full replaces the button text with the waiting
            // label.
            if ((downloadEntity.status == 0) && DownloadManager2.getInstance(viewHolder.activity).isRunningFull) {
                viewHolder.binding.btDownload.setCurrentText("等待中")
            }
            // bindDownload forces status 9 on reservable games, so this branch asks the listener
            // to refresh the reservation with the bean's current reserve flag and row position.
            if (downloadEntity.status == 9) {
                refreshListener.onReserve(resultBean.gameId, resultBean.reserve, position)
            }
        }

        fun handleItemClick(itemClickListener: ItemClickListener?, bean: GameTopicBean.DataBeanX.ContentListBean.DataBean, position: Int, subjectId: String, subject: GameTopicBean.DataBeanX?, view: View) {
            // Notifies the GrowingIO agent first. A null listener skips the item callback, but the
            // topic click is still reported, with an empty title when subject is null.
            VdsAgent.lambdaOnClick(view)
            itemClickListener?.onItemClick(bean.gameId, position)
            GGSMD.reportTopicGameClick(bean.gameId, bean.gameName, subjectId, subject?.title ?: "")
        }

        fun trackExposure(holder: TopicSingleGameViewHolder, position: Int, bean: GameTopicBean.DataBeanX.ContentListBean.DataBean) {
            // Built from the holder's subject, so it reflects whatever topic bindItem stored last.
            val trackData = holder.createTrackData(position)
            TrackReporter.report(
                holder.binding.root,
                trackData,
                null,
                bean.gameId,
                bean.gameName,
                bean.gameOs
            )
        }

        // 下载按钮触摸事件处理
        fun onDownloadTouch(
            holder: TopicSingleGameViewHolder,
            bean: GameTopicBean.DataBeanX.ContentListBean.DataBean,
            triple: Triple<String, String, Int>?,
            view: View,
            event: MotionEvent
        ): Boolean {
            holder.reportTouch(event, bean, triple)
            // Returning false leaves the touch unconsumed, so the view's normal click handling
            // still runs.
            return false
        }

        // 游戏入口触摸事件处理
        fun onEntryTouch(
            holder: TopicSingleGameViewHolder,
            bean: GameTopicBean.DataBeanX.ContentListBean.DataBean,
            triple: Triple<String, String, Int>?,
            view: View,
            event: MotionEvent
        ): Boolean {
            holder.reportTouch(event, bean, triple)
            return false
        }
    }

    fun createTrackData(position: Int): TrackData {
        return TrackData.create()
            .withName(subject?.title ?: "")
            .withId(subject?.id?.toString() ?: "")
            .withIndex(position)
            .withType(subject?.type?.toString() ?: "")
    }

    fun isReservable(result: GameTopicBean.DataBeanX.ContentListBean.DataBean) : Boolean{
        // Both conditions must hold. For example, status 2 with reserveStatus 0 is not reservable.
        return result.status == 2 && result.reserveStatus == 1
    }

    fun updateReserveButton(bean: GameTopicBean.DataBeanX.ContentListBean.DataBean) {
        // 处理预约游戏
        if (isReservable(bean)) {
            // reserve 1 gives the reserved text with state 10, and any other value gives the
            // reserve text with state 9. Non-reservable beans keep what bindEntity set.
            if (bean.reserve == 1) {
                binding.btDownload.setCurrentText("已预约")
                binding.btDownload.setState(10)
            } else {
                binding.btDownload.setCurrentText("预约")
                binding.btDownload.setState(9)
            }
        }
    }

    fun reportTouch(event: MotionEvent, bean: GameTopicBean.DataBeanX.ContentListBean.DataBean, triple: Triple<String, String, Int>?) {
        // Only the press is reported, so one tap yields one report. A null triple falls back to a
        // page name from an empty string and a null source.
        if (event.action == MotionEvent.ACTION_DOWN) {
            GGSMD.trackGameDownloadClick(
                bean.gameId,
                bean.gameName,
                PageSkipUtils.getPageName(triple?.first ?: ""),
                triple?.second
            )
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    fun bindItem(
        position: Int,
        bean: GameTopicBean.DataBeanX.ContentListBean.DataBean,
        subject: GameTopicBean.DataBeanX?,
        subjectId: String,
        itemClickListener: ItemClickListener?,
        trackData: TrackData?,
        triple: Triple<String, String, Int>?,
        refreshListener: ReserveListener
    ) {
        // Stored before any reporting, because createTrackData reads this field.
        this.subject = subject
        binding.setDataBean(bean)
        // Mutates the caller's trackData in place: subjectId goes in as the H5 url and the topic
        // title as the local page name, before bindDownload passes it to the button.
        trackData?.withH5Url(subjectId)
        trackData?.withLocalPageName(subject?.title)
        bindDownload(position, bean, trackData, triple, refreshListener)
        binding.root.setOnClickListener { view ->
            handleItemClick(itemClickListener, bean, position, subjectId, subject, view)
        }
        // Deferred to the view's message queue, so the exposure report runs after this bind call
        // returns instead of during it.
        binding.root.post{
            trackExposure(this, position, bean)
        }
        binding.tvEntryGame.setGameTopic(subject)
    }

    fun bindDownload(
        position: Int,
        bean: GameTopicBean.DataBeanX.ContentListBean.DataBean,
        trackData: TrackData?,
        triple: Triple<String, String, Int>?,
        reserveListener: ReserveListener
    ) {
        // A stored record takes precedence. Otherwise a new entity is built from the bean, and it
        // is not saved here.
        var downloadEntity = DownloadManager.getInstance(activity).findByGameId(bean.gameId)
        if (downloadEntity == null) {
            var status = 0
            // 已安装
            if (StringCheckUtils.isNotEmpty(bean.packageName) && DownloadManager.isApkInstalled(activity, bean.packageName)) {
                status = 3
            }
            downloadEntity = DownloadEntity().apply {
                gameId = bean.gameId
                url = bean.gameDownUrl
                icon = bean.gameIcon
                // Bean status 0 maps to 16 and 2 maps to 12. Any other value keeps the computed
                // status: 0, or 3 when the package is installed. For example, bean status 1 with
                // an installed package gives 3.
                this.status = when (bean.status) {
                    0 -> 16
                    2 -> 12
                    else -> status
                }
                gameName = bean.gameName
                gameNamePrefix = bean.gameNamePrefix
                gameNameSuffix = bean.gameNameSuffix
                packageName = bean.packageName
                md5 = bean.md5code
            }
        }
        // Growing data is attached only when a triple is given, tagged with the topic label and
        // the subject type derived from the triple's third value.
        triple?.let {
            GrowingHelper.setGrowingData(
                downloadEntity!!,
                PageSkipUtils.getPageName(it.first),
                it.second,
                "专题",
                GrowingData.getSubjectType(it.third)
            )
        }
        if (isReservable(bean)) {
            // Overrides both stored and derived statuses, so a reservable game always reaches the
            // button with status 9.
            downloadEntity!!.status = 9
        }
        // The callback captures this holder, bean and position, and routes status updates to
        // onDownloadStatusChanged.
        binding.btDownload.bindEntity(downloadEntity!!, trackData, 0) { downloadEntity, tag, gameId ->
            onDownloadStatusChanged(
                this,
                reserveListener,
                bean,
                position,
                downloadEntity,
                tag,
                gameId
            )
        }
        binding.tvEntryGame.updateState(
            bean.status,
            bean.reserve,
            bean.reserveStatus,
            createTrackData(position),
            "专题页"
        )
        // A miniGame value of 1 is passed as 1, and every other value as 0.
        binding.tvEntryGame.bindOpenClick(
            activity,
            H5GameInfo(
                bean.gameId, bean.gameName?: "", bean.gameIcon ?: ""
            ),
            if (bean.miniGame == 1) 1 else 0,
            bean.h5url,
            bean.miniGameAppid,
            bean.gameScreens
        )
        // The two visibilities are complementary: the download button shows only when neither
        // h5Game nor miniGame is 1, and the entry view shows when either one is.
        val downloadVisibility = if (bean.h5Game != 1 && bean.miniGame != 1) View.VISIBLE else View.GONE
        binding.btDownload.visibility = downloadVisibility
        // Each visibility change is also reported to the GrowingIO agent.
        VdsAgent.onSetViewVisibility(binding.btDownload, downloadVisibility)
        val entryVisibility = if (bean.h5Game == 1 || (bean.miniGame == 1)) View.VISIBLE else View.GONE
        binding.tvEntryGame.visibility = entryVisibility
        VdsAgent.onSetViewVisibility(binding.tvEntryGame, entryVisibility)

        // Runs after bindEntity, so the reserve text and state overwrite what binding the entity
        // set.
        updateReserveButton(bean)

        // Reassigned on every bind so the listeners capture the current bean and triple rather
        // than those of a recycled row.
        binding.btDownload.setOnTouchListener { view, event ->
            onDownloadTouch(this, bean, triple, view, event)
        }
        binding.tvEntryGame.setOnTouchListener {view, event ->
            onEntryTouch(this, bean, triple, view, event)
        }
    }
}
