/*
 * Binds a flat list of mixed items to share-dialog rows. Each holder gets the same onManage
 * callback and the raw item from list, so the adapter never checks item types itself. The
 * companion maps each manage action to a number from classify, 0 through 8 in declaration order.
 */
package com.dalsalor.yiyuan.dialog.share.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemCommonShareBinding
import com.dalsalor.yiyuan.dialog.share.adapter.viewholder.CommonShareViewHolder

/**
 * 分享弹框的一行：群组(ShareGroupInfo)、分享方式(Int)或管理操作(CommunityManageBean)，
 * 点击时把原始数据交给 onManage，由弹框按类型处理
 */
class CommonShareAdapter(
    private val list: List<Any>,
    private val onManage: (Any) -> Unit
) : RecyclerView.Adapter<CommonShareViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonShareViewHolder {
        val binding = ItemCommonShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonShareViewHolder(binding, onManage)
    }

    override fun onBindViewHolder(holder: CommonShareViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * 管理操作的类型，按图标顺序编号
     */
    object classify {
        /**
         * Each function returns a fixed index. The companion constants read these once, when the
         * companion is first initialized.
         */
        fun typeFirst() = 0
        fun typeSecond() = 1
        fun typeThird() = 2
        fun typeFourth() = 3
        fun typeFifth() = 4
        fun typeSixth() = 5
        fun typeSeventh() = 6
        fun typeEighth() = 7
        fun typeNinth() = 8
    }

    /**
     * These are plain vals, not const, because they come from function calls. For example,
     * typeDelete is typeFourth(), which is 3, and typeMute is typeNinth(), which is 8.
     */
    companion object {
        // 排序提升
        val typeSortUp = classify.typeFirst()
        // 隐藏
        val typeHide = classify.typeSecond()
        // 排序下降
        val typeSortDown = classify.typeThird()
        // 删除
        val typeDelete = classify.typeFourth()
        // 编辑
        val typeEdit = classify.typeFifth()
        // 同圈移动
        val typeMoveSameCircle = classify.typeSixth()
        // 锁定/开启回复
        val typeReply = classify.typeSeventh()
        // 跨圈移动
        val typeMoveCrossCircle = classify.typeEighth()
        // 禁言
        val typeMute = classify.typeNinth()
    }
}
