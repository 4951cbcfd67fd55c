/*
 * Binds one game card in a horizontal discover row: bind fills the data-binding variables, builds
 * a TrackData from the adapter position and the row's type, sets the open-time label, installs the
 * click handler and queues an exposure report. For cart types 7 and 9, the label text is computed
 * in a task handed to TaskUtils.postDelayed and then written on the UI thread. timeBean holds the
 * bean last bound, so a late result for an earlier bean is dropped.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverHeadGameBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.DiscoverDataUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import java.util.Calendar

class DiscoverHeadGameViewHolder(val binding: LayoutDiscoverHeadGameBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var timeBean: DiscoverGameBean? = null

    // 构建TrackData对象
    fun buildTrackData(position: Int, typeBean: DiscoverTypeBean): TrackData {
        return TrackData.create()
            .withDefaults()
            .withIndex(position)
            .withId("发现")
            .withTabId(typeBean.cartId)
            .withName(DiscoverDataUtils.getDiscoverPageName(typeBean))
            .withTabTitle(typeBean.title)
    }

    // 更新时间显示
    fun updateTimeDisplay(cartType: Int, dataBean: DiscoverGameBean) {
        // Set before any delayed task is queued; the tasks compare against it by identity, so they
        // skip writing text after this holder has been rebound to another bean.
        timeBean = dataBean
        binding.tvGameOpenTime
            .apply { visibility = if (cartType in listOf(2, 7, 9)) View.VISIBLE else View.GONE }

        when (cartType) {
            7 -> TaskUtils.postDelayed { showRemindTime(dataBean, cartType) }
            9 -> TaskUtils.postDelayed { showStartServiceTime(dataBean, cartType) }
            else -> binding.tvGameOpenTime.text = dataBean.firstServiceTime
        }
    }

    // 设置点击监听
    private fun setupClickListener(dataBean: DiscoverGameBean, trackData: TrackData, typeBean: DiscoverTypeBean) = binding.root.setOnClickListener {
        GameInfoActivity.start(binding.root.context, dataBean.gameId, trackData)
        GGSMD.reportFindGameDiscoverCardClick(DiscoverDataUtils.getDiscoverPageName(typeBean), typeBean.title, typeBean.cartId)
    }

    // 延时跟踪曝光
    private fun trackExposure(dataBean: DiscoverGameBean, trackData: TrackData) = binding.root.post {
        TrackReporter.report(
            binding.root,
            trackData,
            null,
            dataBean.gameId.toString(),
            dataBean.gameName,
            dataBean.gameOs.toString()
        )
    }

    fun bind(dataBean: DiscoverGameBean, typeBean: DiscoverTypeBean) {
        binding.dataBean = dataBean
        binding.typeBean = typeBean
        val trackData = buildTrackData(bindingAdapterPosition, typeBean)
        updateTimeDisplay(typeBean.cartType, dataBean)
        setupClickListener(dataBean, trackData, typeBean)
        trackExposure(dataBean, trackData)
    }

    /**
     * time is in seconds, since it is multiplied by 1000 below. Zero means no time: type 7 gets
     * "即将上线" and every other type gets "动态开服".
     */
    fun formatTime(time: Long, cartType: Int): String {
        return if (time == 0L) {
            if (cartType == 7){
                "即将上线"
            } else {
                "动态开服"
            }
        } else {
            val nowDate = Calendar.getInstance()
            val nowYear = nowDate[Calendar.YEAR]
            val nowMonth = nowDate[Calendar.MONTH] + 1
            val nowDay = nowDate[Calendar.DAY_OF_MONTH]
            // The same Calendar is reused: today's fields are read first, then it is moved to the
            // target instant. Example: today is 10 May and time falls on 11 May at 14:00, which
            // gives "明日14点"; a time on 20 May gives "5月20日".
            nowDate.timeInMillis = time * 1000
            val year = nowDate[Calendar.YEAR]
            val month = nowDate[Calendar.MONTH] + 1
            val day = nowDate[Calendar.DAY_OF_MONTH]

            // Today, tomorrow and yesterday are only detected within the same month, so on 31 May
            // a time on 1 June takes the "6月1日" branch.
            if (nowYear == year && nowMonth == month) {
                if (nowDay == day) {
                    "今日" + nowDate[Calendar.HOUR_OF_DAY] + "点"
                } else if (nowDay + 1 == day) {
                    "明日" + nowDate[Calendar.HOUR_OF_DAY] + "点"
                } else if (nowDay - 1 == day) {
                    "昨日" + nowDate[Calendar.HOUR_OF_DAY] + "点"
                } else {
                    "$month" + "月" + "$day" + "日"
                }
            } else {
                "$month" + "月" + "$day" + "日"
            }
        }
    }

    private fun showRemindTime(dataBean: DiscoverGameBean, cartType: Int) {
        val orderTime = formatTime(dataBean.remindTime, cartType)
        // Only the text write runs on the UI thread, and it is dropped when the holder now shows a
        // different bean.
        TaskUtils.runOnUiThread {
            if (timeBean === dataBean) setOpenTimeText(orderTime)
        }
    }

    private fun setOpenTimeText(orderTime: String) {
        binding.tvGameOpenTime.text = orderTime
    }


    private fun showStartServiceTime(dataBean: DiscoverGameBean, cartType: Int) {
        val openTime = formatTime(dataBean.startServiceTime, cartType)
        TaskUtils.runOnUiThread {
            if (timeBean === dataBean) setStartServiceText(openTime)
        }
    }

    private fun setStartServiceText(openTime: String) {
        binding.tvGameOpenTime.text = openTime
    }
}
