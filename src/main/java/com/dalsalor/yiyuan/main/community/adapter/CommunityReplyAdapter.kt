/*
 * Pages reply items into a RecyclerView and maps each item's pagingInsertModelType to one of three
 * rows: a header for an empty list, a header when replies exist, or a reply row. Both header kinds
 * share the expanded flag, flip it on tap and report SORT_LATEST or SORT_HOT through
 * onHeaderToggle. Reply rows pass row taps to itemClick, but only for logged-in users. A bind that
 * carries payloads goes to bindSimple instead of a full bind. Set helper, trackData and the click
 * lambdas before rows bind, because they are read at bind time.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.databinding.ItemCommunityHeaderLayoutBinding
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyLayoutBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.CommunityReplyEmptyHeadViewHolder
import com.dalsalor.yiyuan.main.community.adapter.viewholder.CommunityReplyHeadViewHolder
import com.dalsalor.yiyuan.main.community.adapter.viewholder.CommunityReplyViewHolder
import com.dalsalor.yiyuan.main.community.diff.CommunityReplyDiff
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyListener
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.UserUtils

class CommunityReplyAdapter : PagingDataAdapter<CommunityBeanPaging, RecyclerView.ViewHolder>(CommunityReplyDiff()) {

    var helper: CommunityReplyListener? = null



    var onHeaderToggle: ((type: Int) -> Unit)? = null

    /**
     * Both header types share this flag: true means SORT_LATEST and false means SORT_HOT. It
     * starts true and lives only in this adapter instance, so a new adapter starts at SORT_LATEST.
     */
    private var expanded = true
    var trackData: TrackData? = null
    var itemChildReplyClick: (CommunityDetailReplyBean) -> Unit = {}


    override fun getItemViewType(position: Int): Int {
        // A null item, such as a placeholder that has not loaded, falls to the else branch and
        // becomes a reply row. For example, insert type 1 gives TYPE_HEAD_EMPTY, 2 gives
        // TYPE_HEAD_HAS_DATA, and any other value gives TYPE_REPLY.
        return when (getItem(position)?.pagingInsertModelType) {
            PAGING_INSERT_MODEL_TYPE_EMPTY -> TYPE_HEAD_EMPTY
            PAGING_INSERT_MODEL_TYPE_LOADED -> TYPE_HEAD_HAS_DATA
            else -> TYPE_REPLY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions with no loaded item are left unbound.
        val item = getItem(position) ?: return
        when (holder) {
            is CommunityReplyHeadViewHolder -> {
                // The flag is flipped before the callback runs. Starting from true, the first tap
                // reports SORT_HOT (1) and the next reports SORT_LATEST (0). This adapter does not
                // rebind the header after the flip.
                holder.bindSortClick(expanded) {
                    expanded = !expanded
                    onHeaderToggle?.invoke(if (expanded) SORT_LATEST else SORT_HOT)
                }
            }

            is CommunityReplyEmptyHeadViewHolder -> {
                holder.bindSort(expanded) {
                    expanded = !expanded
                    onHeaderToggle?.invoke(if (expanded) SORT_LATEST else SORT_HOT)
                }
            }

            is CommunityReplyViewHolder -> {
                holder.setListener(helper)
                // itemChildReplyClick is passed on for taps on nested replies. Taps on the whole
                // row go to itemClick below.
                holder.bind(item,trackData, itemChildReplyClick)
                val itemView = holder.itemView
                itemView.setOnClickListener {
                    // Ignore repeated clicks within 800 ms.
                    val currentTimeMillis = System.currentTimeMillis()
                    // Checkable views skip the 800 ms window entirely. The timestamp is read from
                    // this itemView's lastClickTime, so throttling applies per row view rather
                    // than across the adapter.
                    if (currentTimeMillis - itemView.lastClickTime > 800L || itemView is Checkable) {
                        itemView.lastClickTime = currentTimeMillis
                        // A logged-out user's tap still updates lastClickTime but triggers nothing
                        // else.
                        if (UserUtils.isLogin(holder.itemView.context)) {
                            // The listener captures item when it is set, so each rebind replaces
                            // it with a listener for the newly bound item.
                            itemClick(item.replyBean)
                        }
                    }
                }
            }
        }
    }

    /**
     * Defaults to a no-op and receives the tapped row's replyBean.
     */
    var itemClick: (CommunityDetailReplyBean) -> Unit = {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEAD_EMPTY -> {
                CommunityReplyEmptyHeadViewHolder(
                    ItemCommunityHeaderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_HEAD_HAS_DATA ->{
                CommunityReplyHeadViewHolder(
                    ItemCommunityHeaderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                CommunityReplyViewHolder(
                    ItemCommunityReplyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position) ?: return
        // Any non-empty payload list on a reply row leads to bindSimple, which gets no trackData.
        // Headers, and rows with empty payloads, go to super, which runs the full two-argument
        // onBindViewHolder.
        if (payloads.isNotEmpty() && holder is CommunityReplyViewHolder) {
            holder.setListener(helper)
            holder.bindSimple(item, itemChildReplyClick)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    companion object {
        /**
         * View types and paging insert types both use the values 1 and 2, but getItemViewType maps
         * between them explicitly.
         */
        private const val TYPE_HEAD_EMPTY = 1
        private const val TYPE_HEAD_HAS_DATA = 2
        private const val TYPE_REPLY = 0
        private const val PAGING_INSERT_MODEL_TYPE_EMPTY = 1
        private const val PAGING_INSERT_MODEL_TYPE_LOADED = 2
        /**
         * These are public so that onHeaderToggle receivers can compare against the reported sort
         * value.
         */
        const val SORT_HOT = 1
        const val SORT_LATEST = 0
    }
}
