package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult
import com.dalsalor.yiyuan.databinding.ItemPersonalCommentBinding

/**
 * 个人主页“游戏评价”列表
 */
class PersonalCommentAdapter(
    data: List<PersonalPublishCommentResult>,
    private val lifecycleScope: LifecycleCoroutineScope
) : PersonalFootAdapter<PersonalPublishCommentResult>(data, "暂无评价") {

    class CommentHolder(val binding: ItemPersonalCommentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CommentHolder(ItemPersonalCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // 最后一条不显示分隔线
        (holder as CommentHolder).binding.view.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
    }
}
