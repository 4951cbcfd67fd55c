/*
 * Shows a short list of nested replies under one reply. Each CommunityDetailReplyVoBean is drawn
 * as a reply row, and any other element is drawn as a text row from its toString(). Every row,
 * whatever its kind, calls the same onClick.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyVoBean
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyFloorLayoutBinding
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyFloorTextLayoutBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.CommunityReplyFloorTextViewHolder
import com.dalsalor.yiyuan.main.community.adapter.viewholder.CommunityReplyFloorViewHolder

/**
 * 回复下的楼中楼：前几条子回复，末尾可带一行"共N条回复>"（String）；点任一行都回调 onClick
 */
class CommunityReplyFloorAdapter(
    private val list: List<Any>,
    private val imageSourceType: ImageSourceType?,
    private val onClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_REPLY = 1
        private const val TYPE_COUNT = 2
    }

    /**
     * Any element that is not a reply bean, such as the trailing count String, becomes a text row.
     */
    override fun getItemViewType(position: Int): Int =
        if (list[position] is CommunityDetailReplyVoBean) TYPE_REPLY else TYPE_COUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_REPLY) {
            CommunityReplyFloorViewHolder(ItemCommunityReplyFloorLayoutBinding.inflate(inflater, parent, false), imageSourceType)
        } else {
            CommunityReplyFloorTextViewHolder(ItemCommunityReplyFloorTextLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // toString() lets a String pass through unchanged, while other element types show their
        // own toString text.
        when (holder) {
            is CommunityReplyFloorViewHolder -> holder.bindData(list[position] as CommunityDetailReplyVoBean)
            is CommunityReplyFloorTextViewHolder -> holder.setReplyCount(list[position].toString())
        }
        // Set at each bind for both holder kinds, so rows of either type react the same way to a
        // tap.
        holder.itemView.setOnClickListener { onClick() }
    }

    override fun getItemCount(): Int = list.size
}
