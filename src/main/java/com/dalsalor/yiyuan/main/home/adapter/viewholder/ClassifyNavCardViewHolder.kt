/*
 * Binds one home-feed card that shows category tags in a horizontal list and opens the category
 * screen. The init block adds the list spacing once per holder. setData then either hides the card
 * when it has no tags, or fills the list, wires the tag and card clicks, and flushes the data
 * binding. Each accepted click navigates and reports through GGSMD and the optional ClickTracker.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickTracker
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.custom.classify.ClassifyNavCardAdapter
import com.dalsalor.yiyuan.databinding.ItemClassifyNavCardLayoutBinding
import com.dalsalor.yiyuan.main.classify.ClassifyActivity
import com.dalsalor.yiyuan.main.home.view.HorizontalEndingDecoration
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.DensityUtils as DensityExtension

class ClassifyNavCardViewHolder(
    private val binding: ItemClassifyNavCardLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val context: Context = binding.root.context

    /** 展示标签个数 */
    private val columnCount = 4

    init {
        // 设置标签列表间距
        val screenWidth = DensityUtils.screenWidth(context)
        // Gap = (screen width − 52dp − 4 × 69dp) / 3. E.g. 1080px at density 3: (1080 − 156 − 828)
        // / 3 = 32px.
        val itemWidth = (screenWidth - DensityExtension.dpToPx(52) - DensityExtension.dpToPx(69) * columnCount).toFloat() / (columnCount - 1)
        // Added in init so each holder gets it once; adding it in setData would stack one
        // decoration per bind.
        binding.recyclerView.addItemDecoration(HorizontalEndingDecoration(0, itemWidth.toInt()))
    }

    private fun openClassify(tagId: Int, title: String) {
        ClassifyActivity.startWithTag(context, tagId, title)
    }

    /**
     * 上报专区中的标签点击数据
     */
    private fun reportTagClick(gamePorFillBean: RecommendResultBean, classifyInfo: RecommendResultBean.CardTagClassifyInfo) {
        GGSMD.reportCategoryLabelClick(
            gamePorFillBean.type, gamePorFillBean.keyId, gamePorFillBean.title,
            classifyInfo.tagId.toString(), classifyInfo.tagName
        )
    }

    /**
     * 上报专区更多点击
     */
    private fun reportCardClick(gamePorFillBean: RecommendResultBean) {
        GGSMD.reportCategoryMoreClick(gamePorFillBean.type, gamePorFillBean.keyId, gamePorFillBean.title)
    }

    fun setData(resultBean: RecommendResultBean, listener: ClickTracker?) {
        binding.resultBean = resultBean
        val cardTagClassifyList = resultBean.cardTagClassifyList
        // Hides the whole card and returns before the list and the click listener are set up.
        if (cardTagClassifyList.isNullOrEmpty()) {
            binding.root.apply {
                visibility = View.GONE
            }
            return
        }

        binding.root.apply {
            visibility = View.VISIBLE
        }

        // A new layout manager and adapter are built on every bind, so the tag callback captures
        // this bind's resultBean and listener.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ClassifyNavCardViewHolder.context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = ClassifyNavCardAdapter { classifyInfo ->
                openClassify(classifyInfo.tagId, resultBean.title ?: "")
                reportTagClick(resultBean, classifyInfo)
                // 埋点处理
                listener?.let { reportCardExposure(resultBean, it) }
            }.apply {
                setData(cardTagClassifyList, columnCount)
            }
        }

        val clickView = binding.clickView
        clickView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 800 毫秒内的重复点击不处理
            if (currentTimeMillis - clickView.lastClickTime > 800L || clickView is Checkable) {
                clickView.lastClickTime = currentTimeMillis
                reportCardClick(resultBean)
                // 埋点处理
                listener?.let { reportCardExposure(resultBean, it) }
                ClassifyActivity.start(context, resultBean.title)
            }
        }

        // Applies the bean now rather than on the next frame, so a recycled holder doesn't show
        // the previous card.
        binding.executePendingBindings()
    }

    /**
     * 上报卡片曝光
     */
    private fun reportCardExposure(gamePorFillBean: RecommendResultBean, listener: ClickTracker) {
        // Only type, keyId and title come from the bean; the other fields are sent empty or zero.
        listener.trackClick(gamePorFillBean.type, gamePorFillBean.keyId, gamePorFillBean.title, "", "", 0, "", "")
    }
}
