package com.dalsalor.yiyuan.custom.classify

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemClassifyNavCardContentLayoutBinding

/**
 * 分类导航卡片的标签列表：只显示前 columnCount 个标签，点击时回调所点的标签
 */
class ClassifyNavCardAdapter(
    private val onTagClick: (RecommendResultBean.CardTagClassifyInfo) -> Unit
) : RecyclerView.Adapter<ClassifyNavCardAdapter.TagHolder>() {

    class TagHolder(val binding: ItemClassifyNavCardContentLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private val dataList = ArrayList<RecommendResultBean.CardTagClassifyInfo>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<RecommendResultBean.CardTagClassifyInfo>, columnCount: Int) {
        dataList.clear()
        dataList.addAll(list.take(columnCount))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder =
        TagHolder(ItemClassifyNavCardContentLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        val info = dataList[position]
        holder.binding.tagText.text = info.tagName
        holder.binding.root.setOnClickListener { onTagClick(info) }
    }
}
