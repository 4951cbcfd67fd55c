/*
 * Renders one selectable tag chip and forwards taps to the callback given at construction. bind
 * chooses the background and text color from isSelected, so the chip's look changes only when the
 * row is bound again after its selection flips.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.databinding.ItemClassifyTagBinding
import com.yuewan.webgame.R

class ClassifyTagViewHolder(val binding: ItemClassifyTagBinding, val onClickTag:(data:GameTagBean)->Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: GameTagBean) {
        val bgRes = if(data.isSelected) R.drawable.ic_classify_tag_select_bg else R.drawable.ic_classify_tag_unselect_bg
        val textColor = if(data.isSelected) R.color.appColor else R.color.color_545454
        binding.tagText.apply {
            background = ContextCompat.getDrawable(binding.root.context, bgRes)
            setTextColor(ContextCompat.getColor(binding.root.context, textColor))
            text = data.tagName
        }
        // The listener is set again on each bind, so a recycled holder passes the bean it
        // currently shows.
        binding.root.setOnClickListener {
            onClickTag.invoke(data)
        }
    }

}
