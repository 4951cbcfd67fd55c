/*
 * Lists the user's posts above the shared footer row. Each bind passes
 * PersonalPublicArticleViewHolder the post, whether it is the last item and the click callback.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult
import com.dalsalor.yiyuan.databinding.ItemPersonalArticleBinding
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalPublicArticleViewHolder

/**
 * 个人主页“帖子”列表
 */
class PersonalPublishArticleAdapter(data: List<PersonalPublishArticleResult>) :
    PersonalFootAdapter<PersonalPublishArticleResult>(data, "暂无帖子") {

    /**
     * Handed to the holder on each bind, so a listener set after rows are bound reaches them only
     * when they bind again; null until set.
     */
    private var onItemClick: ((PersonalPublishArticleResult) -> Unit)? = null

    fun setOnItemClickListener(listener: (PersonalPublishArticleResult) -> Unit) {
        onItemClick = listener
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PersonalPublicArticleViewHolder(ItemPersonalArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PersonalPublicArticleViewHolder).bind(items[position], position == items.size - 1, onItemClick)
    }
}
