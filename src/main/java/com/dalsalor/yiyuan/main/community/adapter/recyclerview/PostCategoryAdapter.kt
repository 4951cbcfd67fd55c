/*
 * Lists post modules as cells, preceded by one fixed label cell when isEditMode is true.
 * headerCount shifts every position: view type, binding and item count all account for it, so
 * modules[position - headerCount] is the module shown at a position. Selection is read from each
 * module's isSelected at bind time and never changed here.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.community.CommunityModule
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 发帖页的板块（模块）横向列表；isEditMode（社区由调用方指定）时最前面多一个"选择板块"标题，
 * 点板块回调 onClick，选中状态由调用方改 isSelected 后刷新
 */
class PostCategoryAdapter(
    private val isEditMode: Boolean,
    private val modules: List<CommunityModule>,
    private val onClick: (CommunityModule) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Either 1 or 0; e.g. in edit mode with 3 modules, getItemCount is 4 and position 2 binds
     * modules[1].
     */
    private val headerCount get() = if (isEditMode) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < headerCount) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val tv = TextView(parent.context).apply {
            val padding = DensityUtils.dp2px(10)
            setPadding(padding, padding / 2, padding, padding / 2)
            gravity = Gravity.CENTER
        }
        return object : RecyclerView.ViewHolder(tv) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tv = holder.itemView as TextView
        if (position < headerCount) {
            tv.text = "选择板块："
            // The label cell does not respond to taps.
            tv.setOnClickListener(null)
            return
        }
        val module = modules[position - headerCount]
        tv.text = module.moduleName
        // The caller changes isSelected in onClick and refreshes the adapter for the new state to
        // show.
        tv.isSelected = module.isSelected
        tv.setOnClickListener { onClick(module) }
    }

    override fun getItemCount(): Int = headerCount + modules.size
}
