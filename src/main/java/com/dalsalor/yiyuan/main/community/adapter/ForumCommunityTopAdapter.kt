/*
 * Renders a list of top community entries and passes clicks back to the caller as a position
 * through itemClick. Each bind sets a click listener on the item root that ignores repeat clicks
 * within 800 ms, using lastClickTime kept on the view. An entry whose hasSelected is true never
 * triggers the callback. Binding the item's data is handled by ForumCommunityTopViewHolder.bind.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.databinding.ItemForumCommunityTopBinding
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class ForumCommunityTopAdapter(
    val data:List<TopCommunityBean>,
    val itemClick: (position:Int) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ForumCommunityTopViewHolder(
            ItemForumCommunityTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always succeeds here, because onCreateViewHolder only creates
        // ForumCommunityTopViewHolder; any other holder type would be skipped without binding.
        val viewHolder = holder as? ForumCommunityTopViewHolder ?: return
        val root = viewHolder.binding.root
        // 800 毫秒内的重复点击不响应
        root.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                val currentTimeMillis = System.currentTimeMillis()
                // Checkable roots skip the time check and always pass on to the hasSelected test.
                if (currentTimeMillis - root.lastClickTime > 800L || root is Checkable) {
                    root.lastClickTime = currentTimeMillis
                    //点击选中的角标，不响应
                    if (!data[position].hasSelected) {
                        itemClick.invoke(position)
                    }
                }
            }
        })
        // The listener is set before bind is called, and every rebind replaces the previous
        // listener.
        viewHolder.bind(data[position])
    }
}
