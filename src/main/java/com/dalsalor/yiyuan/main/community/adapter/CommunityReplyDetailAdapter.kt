/*
 * Pages the replies shown in the reply detail dialog through Paging and draws each one with
 * CommunityReplyDetailViewHolder. The manager permissions, row listener and reply callback are
 * held here and pushed onto every bound item. Any non-empty payload takes the light path that only
 * calls uploadToolButton, and setManagerBean and highlightItem use that path to refresh rows
 * without a full rebind.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyFloorDetailLayoutBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.CommunityReplyDetailViewHolder
import com.dalsalor.yiyuan.main.community.diff.CommunityReplyDiff
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyListener
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import kotlinx.coroutines.delay

/**
 * 回复详情弹窗里的回复列表（分页）
 */
class CommunityReplyDetailAdapter(
    private val trackData: TrackData?
) : PagingDataAdapter<CommunityBeanPaging, CommunityReplyDetailViewHolder>(CommunityReplyDiff()) {

    private var managerBean: CommunityManagerBean? = null
    private var itemCallback: CommunityReplyListener? = null
    private var replyCallback: ((CommunityDetailReplyBean) -> Unit)? = null

    /** 当前用户的管理权限，决定每行"更多"里的选项 */
    fun setManagerBean(bean: CommunityManagerBean?) {
        managerBean = bean
        // Passing true as the payload sends every visible row through the partial bind path.
        notifyItemRangeChanged(0, itemCount, true)
    }

    fun setItemCallback(callback: CommunityReplyListener) {
        itemCallback = callback
    }

    /** 点击整行：回复这一条 */
    fun setReplyCallback(callback: (CommunityDetailReplyBean) -> Unit) {
        replyCallback = callback
    }

    /** 高亮定位到的回复，稍后恢复 */
    suspend fun highlightItem(bean: CommunityBeanPaging) {
        // Looks the item up in the currently loaded snapshot. An item that is not loaded is
        // skipped.
        val pos = snapshot().indexOf(bean)
        if (pos == -1) return
        bean.replyBean.highlightBg = true
        notifyItemChanged(pos, true)
        // Suspends for 2000 ms, so this must run inside a coroutine, and the highlight lasts about
        // two seconds.
        delay(2000)
        bean.replyBean.highlightBg = false
        notifyItemChanged(pos, true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityReplyDetailViewHolder {
        val binding = ItemCommunityReplyFloorDetailLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommunityReplyDetailViewHolder(binding, trackData)
    }

    override fun onBindViewHolder(holder: CommunityReplyDetailViewHolder, position: Int) {
        // Paging placeholders come back as null and are left unbound.
        val bean = getItem(position) ?: return
        // managerBean is set on the item at every bind so the holder reads the latest permissions
        // from the bean.
        bean.managerBean = managerBean
        holder.listener = itemCallback
        holder.bindData(bean, position)
        holder.itemView.setOnClickListener { replyCallback?.invoke(bean.replyBean) }
    }

    override fun onBindViewHolder(holder: CommunityReplyDetailViewHolder, position: Int, payloads: MutableList<Any>) {
        val bean = getItem(position)
        // With no payload, or a null placeholder, the full bind runs instead.
        if (payloads.isEmpty() || bean == null) {
            onBindViewHolder(holder, position)
            return
        }
        // 只刷新点赞、回复数、管理权限与高亮
        bean.managerBean = managerBean
        holder.uploadToolButton(bean, position)
    }
}
