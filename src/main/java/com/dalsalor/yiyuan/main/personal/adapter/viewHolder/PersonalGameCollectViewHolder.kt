/*
 * Binds one collected game-evaluation item: the game evaluation fields, an optional picture grid,
 * an asynchronously formatted comment title, a divider, and a click that opens the reply screen
 * and logs a tracking event. The title is formatted in a coroutine on the supplied lifecycle
 * scope. That coroutine's Job is stored as a view tag, so the next bind of the same recycled view
 * can cancel it before it starts a new one.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.personal.PersonalGameCollectBean
import com.dalsalor.yiyuan.databinding.ItemPersonalGameCollectLayoutBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BaseCommunityPicLogic
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.game.help.CommentFormatter
import com.dalsalor.yiyuan.main.game.help.CommentParseHelper
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import utils.OsTypeUtils

class PersonalGameCollectViewHolder(
    var binding: ItemPersonalGameCollectLayoutBinding,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope
) :
    RecyclerView.ViewHolder(binding.root), PersonalGameEvaluateLogic, BaseCommunityPicLogic {

    fun setData(bean: PersonalGameCollectBean, isHideBottomLine: Boolean) {
//        游戏评测
        this.bindGameEvaluate(binding.includeCollectGameLayout, bean)

        // picList is one comma-separated string, so "a.jpg,b.jpg" becomes two entries; the grid is
        // hidden when the string is null or empty.
        if (bean.picList != null && bean.picList.isNotEmpty()) {
            binding.includeCollectGameLayout.includeNinePic.root.visibility = View.VISIBLE
            val list: ArrayList<String> = ArrayList()
            list.addAll(bean.picList.split(","))
            // 78 dp is converted to pixels here and passed as the width to detailPicLogic.
            val width = DensityUtils.dpToPx(binding.root.context, 78)
            detailPicLogic(
                binding.root.context,
                picList = list,
                width,
                bean.publishType,
                null,
                binding.includeCollectGameLayout.includeNinePic
            )
        } else {
            binding.includeCollectGameLayout.includeNinePic.root.visibility = View.GONE
        }

        // cancel the formatting job left over from a previous bind of this view
        val old = binding.root.getTag(R.id.coroutine_json_id)
        // The tag is null on the first bind, and only a Job is cancelled; this stops an earlier
        // item's job from writing its text into this recycled title.
        if (old is Job) {
            old.cancel()
        }

        // Both the formatter and the parser get the same OS value parsed from bean.os.
        val formatJob = lifecycleCoroutineScope.launch {
            binding.includeCollectGameLayout.tvTitle.text = CommentParseHelper.parseComment(
                context = CommentFormatter.format(bean.comment, OsTypeUtils.parseOs(bean.os)),
                os = OsTypeUtils.parseOs(bean.os)
            )
        }

        // Stored so that the next setData on this view finds and cancels it.
        binding.root.setTag(R.id.coroutine_json_id, formatJob)

        if (isHideBottomLine) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }

        binding.root.setOnClickListener {
            // messageId falls back to 0 when commentId is null or not numeric, for example "abc".
            MessageReplayActivity.startMessageReplay(
                binding.root.context,
                messageId = bean.commentId?.toIntOrNull() ?: 0,
                gameName = bean.gameName,
                messageType = 1,
                typeId = bean.gameId.toString(),
                showEditIcon = true
            )

            GGSMD.trackCollectEnterPost(
                event_module = "游戏评价",
                section_name = bean.commentId.toString(),
                section_id = bean.commentId.toString(),
                source = bean.gameName,
                source_id = this.getSelfString()
            )
        }
    }

    /**
     * Returns an empty string when the hosting context is not a PersonalCenterActivity.
     */
    fun getSelfString(): String {
        return (binding.root.context as? PersonalCenterActivity)?.selfString() ?: ""
    }
}
