/*
 * Binds one game entry of a topic list to an item layout and wires its reporting. setData is the
 * only entry point and runs each step in turn: bindGameView picks between the play or subscribe
 * view and the download button, then color, label, click and download handlers are set, and an
 * exposure report is queued. The topic passed in the constructor is shared by every entry bound
 * here. Its title, id and type go into each track record built by buildTrackData.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.ItemGameTopicBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.ColorUtils
import com.dalsalor.yiyuan.utils.PageSkipUtils
import com.dalsalor.yiyuan.utils.extension.bindDownload
import com.dalsalor.yiyuan.utils.ggsm.GrowingHelper

class GameViewHolder(
    private val dataBeanX: GameTopicBean.DataBeanX,
    var mBinding: ItemGameTopicBinding,
    private val listener: GameClickListener,
    private var downloadTrack: TrackData?,
    private val isFragment: Boolean
) :
    RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Receives the game id and the position that was passed to setData for that item.
     */
    interface GameClickListener{
        fun onGameClick(gameId: Int, position: Int)
    }

    // 构建该View所属的bean对象
    private fun buildTrackData(position: Int) = TrackData.create()
        .withName(dataBeanX.title)
        .withId(dataBeanX.id.toString())
        .withIndex(position)
        .withType(dataBeanX.type.toString())

    /**
     * Entries with h5Game or miniGame equal to 1 show gameTextView and hide the download button,
     * and all others do the reverse. A null activity returns before either view is touched.
     */
    private fun bindGameView(
        position: Int,
        data: GameTopicBean.DataBeanX.ContentListBean.DataBean,
        activity: Activity?
    ) {
        if (activity == null) {
            return
        }
        mBinding.gameTextView.visibility =
            if (data.h5Game == 1 || data.miniGame == 1) View.VISIBLE else View.GONE
        mBinding.btnDownload.visibility =
            if (data.h5Game == 1 || data.miniGame == 1) View.GONE else View.VISIBLE
        val isMiniGame = data.miniGame == 1
        mBinding.gameTextView.bindState(
            data.status,
            data.reserve,
            data.reserveStatus,
            buildTrackData(position),
            "专题页"
        )
        // The mini game flag is passed as 1 or 0, and the H5 url, app id and screens are passed
        // unchanged.
        mBinding.gameTextView.setSubscribeInfo(
            activity,
            H5GameInfo(
                data.gameId,
                data.gameName,
                data.gameIcon
            ),
            if (isMiniGame) 1 else 0,
            data.h5url,
            data.miniGameAppid,
            data.gameScreens
        )
    }

    private fun reportDownload(isSuccess: Boolean, dataBean: GameTopicBean.DataBeanX.ContentListBean.DataBean, position: Int) {
        // 任务类型为专题类型加12
        val taskType = dataBeanX.type + 12
        // isSuccess comes from the reportAE callback given to bindDownload in setData.
        GGSMD.reportReserveButtonClick(
            dataBean.gameId,
            dataBean.gameName,
            "5",
            dataBeanX.title,
            taskType.toString(),
            isSuccess,
            buildTrackData(position)
        )
    }

    /**
     * Binds the game area first, then applies styling and handlers, and ends by flushing pending
     * binding changes.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setData(
        activity: Activity?,
        bean: GameTopicBean.DataBeanX.ContentListBean.DataBean,
        context: Context?,
        markColor: String?,
        id: String,
        h5targettype: String?,
        position: Int,
        subInfo: Triple<String, String, Int>?
    ) {
        bindGameView(position, bean, activity)
        // A null or empty markColor leaves the three text colors as they already are.
        if (!TextUtils.isEmpty(markColor)) {
            val color = ColorUtils.parseColor(markColor)
            mBinding.namePrefixText.setTextColor(color)
            mBinding.labelText.setTextColor(color)
            mBinding.openTimeText.setTextColor(color)
        }
        mBinding.setContentItem(bean)
        // Two or more tags show the first two joined, e.g. RPG and Idle give "RPG | Idle". One tag
        // shows alone, and an empty list falls back to shortdesc. A null tagList leaves the label
        // as the binding set it.
        bean.tagList?.apply {
            if (size >= 2) {
                mBinding.labelText.text = String.format("%s | %s",  this[0], this[1])
                return@apply
            }
            if (size == 1) {
                mBinding.labelText.text = this[0]
                return@apply
            }
            mBinding.labelText.text = bean.shortdesc
        }
        // A click reports the topic click first, then hands the game id and the position captured
        // at bind time to the listener.
        mBinding.setListener { _ ->
            GGSMD.reportTopicGameClick(bean.gameId, bean.gameName, id, h5targettype)
            listener.onGameClick(bean.gameId, position)
        }

        // When downloadTrack is null these calls are skipped and null is handed to bindDownload.
        downloadTrack?.withH5Url(id)
        downloadTrack?.withLocalPageName(dataBeanX.title)
        // The download callback returns early without subInfo. Otherwise first is parsed to an int
        // and third is mapped to a subject type.
        mBinding.btnDownload.bindDownload(
            bean.gameId,
            { _, _, _ -> },
            downloadTrack,
            null,
            bean,
            reportAE = {
                reportDownload(it, bean, position)
            },
            downloadCallback = {
                subInfo ?: return@bindDownload
                GrowingHelper.trackSubjectDownload(
                    it,
                    PageSkipUtils.parseInt(subInfo.first),
                    subInfo.second,
                    "专题",
                    GrowingData.getSubjectType(subInfo.third)
                )
            })

        // 触屏上报
        mBinding.btnDownload.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 手指按下屏幕后上报单机量统计事件
                GGSMD.trackGameDownloadClick(
                    bean.gameId,
                    bean.gameName,
                    id.toInt(),
                    h5targettype
                )
            }
            // Returning false leaves the event unconsumed, so the button still handles its own
            // press and click after the report.
            false
        }
        // Posted so the report runs after layout. layoutPosition is read at that moment, not the
        // position argument.
        mBinding.root.post {
            TrackReporter.report(
                mBinding.root,
                buildTrackData(layoutPosition),
                null,
                bean.gameId,
                bean.gameName,
                bean.gameOs.toString()
            )
        }
        // Applies binding changes now rather than on the next frame, so the item is filled before
        // it is measured.
        mBinding.executePendingBindings()
    }
}
