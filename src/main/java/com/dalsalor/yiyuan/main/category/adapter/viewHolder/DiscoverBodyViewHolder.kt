/*
 * Binds one discover-section card: it shows the section title and flattens the section's topic
 * beans into a horizontal inner list. It also wires the cover image and the label so that a tap
 * reports the card click and posts a DiscoverCardClickEvent on the default EventBus. Each bindData
 * call builds a fresh adapter and layout manager, so a recycled holder shows only the latest
 * section.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyDiscoverGameBean
import com.dalsalor.yiyuan.bean.game.NewGameTopicBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBodyItemBinding
import com.dalsalor.yiyuan.main.category.adapter.DiscoverBodyGameAdapter
import com.dalsalor.yiyuan.main.welfare.view.RightAndFirstLeftDecoration
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.bean.event.DiscoverCardClickEvent
import org.greenrobot.eventbus.EventBus

class DiscoverBodyViewHolder(val binding: LayoutDiscoverBodyItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(context: Context, dataBean: ClassifyDiscoverGameBean) {
        binding.text = dataBean.discoverTypeBean.title

        // Only NewGameTopicBean entries contribute, each adding its whole dataList, so topics
        // holding 3 and 2 games give one list of 5; other element types, or a gameList that is not
        // an ArrayList, are skipped and leave the row empty.
        val gameList = ArrayList<Any>()
        (dataBean.gameList as? ArrayList<*>)?.run {
            this.forEach {
                if (it is NewGameTopicBean) {
                    gameList.addAll(it.dataList)
                }
            }
        }

        val discoverBodyGameAdapter = DiscoverBodyGameAdapter(gameList, dataBean.discoverTypeBean)
        binding.recyclerView.adapter = discoverBodyGameAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // 解决 recyclerView 嵌套 recyclerView 重复添加分割线的问题
        for (i in 0 until binding.recyclerView.itemDecorationCount) {
            binding.recyclerView.removeItemDecoration(binding.recyclerView.getItemDecorationAt(i))
        }
        // The 14 dp and 8 dp spacings are converted to pixels for the current screen density
        // before RightAndFirstLeftDecoration receives them.
        binding.recyclerView.addItemDecoration(
            RightAndFirstLeftDecoration(
                DensityUtils.dpToPx(context, 14),
                DensityUtils.dpToPx(context, 8)
            )
        )

        // The image and label handlers are identical: both report the section type name, title and
        // cartId through GGSMD, then post the event for any subscriber.
        binding.imageView.setOnClickListener {
            GGSMD.reportFindGameDiscoverCardClick(
                ActivityHolder.getDiscoverTypeName(dataBean.discoverTypeBean),
                dataBean.discoverTypeBean.title,
                dataBean.discoverTypeBean.cartId
            )
            EventBus.getDefault().post(DiscoverCardClickEvent())
        }

        binding.labelView.setOnClickListener {
            GGSMD.reportFindGameDiscoverCardClick(
                ActivityHolder.getDiscoverTypeName(dataBean.discoverTypeBean),
                dataBean.discoverTypeBean.title,
                dataBean.discoverTypeBean.cartId
            )
            EventBus.getDefault().post(DiscoverCardClickEvent())
        }
    }
}
