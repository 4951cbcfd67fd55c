/*
 * Lists message entries with load-more support, and each row embeds a nested list parsed from the
 * entry's templateMsg JSON. convertItem binds the entry to the row layout and builds the nested
 * list. A tap on the row container or on any nested item passes the outer entry to
 * itemClickListener.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.GameServerItemContent
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.databinding.ItemGameServerBinding
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.DensityUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.gson.reflect.TypeToken

class MessageGameQuestionAdapter(
    data: ArrayList<NewMessageDetailBean>,
    var itemClickListener: (NewMessageDetailBean) -> Unit
) : MVVMBaseQuickAdapter<NewMessageDetailBean, MVVMBaseViewHolder<ItemGameServerBinding>>(data),
    LoadMoreModule {

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemGameServerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun convertItem(
        holder: MVVMBaseViewHolder<ItemGameServerBinding>,
        item: NewMessageDetailBean
    ) {
        // Assigning the binding variable lets the layout's expressions fill the row's views.
        // executePendingBindings below applies them immediately, before the row is measured.
        holder.binding.messageDetail = item
        initGameServerItem(holder, item)
        holder.binding.container.setOnClickListener {
            itemClickListener(item)
        }
        holder.binding.executePendingBindings()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initGameServerItem(holder: MVVMBaseViewHolder<ItemGameServerBinding>, bean: NewMessageDetailBean) {
        // When templateMsg is empty, nothing below runs and the nested list is left as it is.
        val templateMsg = bean.templateMsg

        if (StringUtils2.isNotEmpty(templateMsg)) {
            // The JSON is parsed as a list of GameServerItemContent. A null parse result returns
            // early, so no nested adapter is attached.
            val msgGameServerBean = GsonUtils.fromJson(templateMsg, object : TypeToken<List<GameServerItemContent>>() {}) ?: return

            holder.binding.recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                // Nested item clicks ignore their own position and report the outer bean.
                adapter = MessageGameServerContentAdapter(msgGameServerBean as ArrayList<GameServerItemContent>).apply {
                    setOnItemClickListener { _, _, _ ->
                        itemClickListener(bean)
                    }
                }

                //是否设置了分割线
                if (itemDecorationCount == 0) {
                    // Row views are recycled, so the divider is added only when none exists yet.
                    // Without this check, the gaps would grow with each rebind.
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            // Every nested row except the first gets a 7dp top gap. The first row
                            // starts flush with the top.
                            if (parent.getChildAdapterPosition(view) != 0) {
                                outRect.set(0, DensityUtils.dpToPx(7), 0, 0)
                            }
                        }
                    })
                }
            }
        }
    }
}
