/*
 * Draws an index column in which each entry is an 18dp TextView showing its content string with
 * 11sp text. Highlighted entries are marked selected and drawn bold. Tapping any entry passes its
 * content string to onClick. The list is only read here, so a change in highlight shows once the
 * caller refreshes the adapter.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.SearchCommunityIndexBean
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 社区列表右侧的 A–Z 索引，高亮项加粗；点一个字母回调该字母
 */
class CommunityIndexAdapter(
    val items: List<SearchCommunityIndexBean>,
    private val onClick: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val tv = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(18))
            gravity = Gravity.CENTER
            textSize = 11f
        }
        return object : RecyclerView.ViewHolder(tv) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = items[position]
        val tv = holder.itemView as TextView
        tv.text = bean.content
        // isSelected lets a selector background or text colour follow the highlight, while the
        // typeface is set for both states so a reused row does not stay bold.
        tv.isSelected = bean.highLight
        tv.typeface = if (bean.highLight) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tv.setOnClickListener { onClick(bean.content) }
    }

    override fun getItemCount(): Int = items.size
}
