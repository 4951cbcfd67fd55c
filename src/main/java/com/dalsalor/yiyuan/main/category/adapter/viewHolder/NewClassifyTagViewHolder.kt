/*
 * Shows one category tag as a label. Its background and text color follow the bean's isSelected
 * flag, and a tap on the row passes the bean to the supplied onClickTag callback.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.databinding.LayoutNewClassifyTagBinding
import com.yuewan.webgame.R

/**
 * 分类新版标签 viewHolder
 */
class NewClassifyTagViewHolder(
    private val binding: LayoutNewClassifyTagBinding,
    private val onClickTag: (GameTagBean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bindTag(bean: GameTagBean) {
        // The selection state is read only at bind time. The click handler does not restyle the
        // label, so a change shows only after the bean is bound again.
        val backgroundRes = if (bean.isSelected) R.drawable.shape_appcolor_color_2dp_radius else R.drawable.shape_EBEBEB_color_10dp_radius
        val textColorRes = if (bean.isSelected) R.color.appColor else R.color.color_333333

        binding.labelView.apply {
            background = ContextCompat.getDrawable(binding.root.context, backgroundRes)
            setTextColor(ContextCompat.getColor(binding.root.context, textColorRes))
            text = bean.tagName
        }

        binding.root.setOnClickListener {
            onClickTag.invoke(bean)
        }
    }
}
