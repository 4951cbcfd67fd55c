/*
 * Lists the user's game reviews above the shared footer row. Each bind sets the game name
 * directly, then starts a coroutine in the given lifecycle scope that formats and parses the
 * review text for the title. The Job is kept in a view tag, so the next bind of the same row can
 * cancel it.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult
import com.dalsalor.yiyuan.databinding.ItemPersonalCommentBinding
import com.dalsalor.yiyuan.main.game.help.CommentFormatter
import com.dalsalor.yiyuan.main.game.help.CommentParseHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import utils.OsTypeUtils

/**
 * 个人主页“游戏评价”列表
 */
class PersonalCommentAdapter(
    data: List<PersonalPublishCommentResult>,
    private val lifecycleScope: LifecycleCoroutineScope
) : PersonalFootAdapter<PersonalPublishCommentResult>(data, "暂无评价") {

    /**
     * A plain holder that only keeps the inflated binding for bindItem.
     */
    class CommentHolder(val binding: ItemPersonalCommentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CommentHolder(ItemPersonalCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CommentHolder).binding
        val item = items[position]
        binding.baseEvaluateBinding.tvGameName.text = item.gameName
        // 评价正文格式化后填入标题；先取消该行上一次绑定留下的任务
        (binding.root.getTag(R.id.coroutine_json_id) as? Job)?.cancel()
        /**
         * Without the cancel above, a recycled row could receive the title of the item it showed
         * before once an older job finishes. Jobs also end when the lifecycle scope is cancelled.
         */
        binding.root.setTag(R.id.coroutine_json_id, lifecycleScope.launch {
            binding.baseEvaluateBinding.tvTitle.text = CommentParseHelper.parseComment(
                context = CommentFormatter.format(item.comment, OsTypeUtils.parseOs(item.os)),
                os = OsTypeUtils.parseOs(item.os)
            )
        })
        // 最后一条不显示分隔线
        binding.view.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
    }
}
