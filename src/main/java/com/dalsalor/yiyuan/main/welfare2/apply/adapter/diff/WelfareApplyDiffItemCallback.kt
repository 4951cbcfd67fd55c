/*
 * Diffs a mixed list of application form items. Role, server, custom input and remark beans each
 * fill a single slot. Any two of the same type count as the same item, so an edited value shows up
 * as a content change rather than a removal plus an insertion. Reached-tier inputs are matched by
 * id, and every other pair by equality.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyCustomInputBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierInputBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyRemarkBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyRoleBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyServerBean

class WelfareApplyDiffItemCallback : DiffUtil.ItemCallback<Any>() {
    // 比较是否为同一相同数据项的标识，可以是id，也可以是对象本身
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is WelfareApplyRoleBean && newItem is WelfareApplyRoleBean) {
            return true
        }
        if (oldItem is WelfareApplyServerBean && newItem is WelfareApplyServerBean) {
            return true
        }
        if (oldItem is WelfareApplyCustomInputBean && newItem is WelfareApplyCustomInputBean) {
            return true
        }
        if (oldItem is WelfareApplyRemarkBean && newItem is WelfareApplyRemarkBean) {
            return true
        }
        if (oldItem is WelfareApplyReachedTierInputBean && newItem is WelfareApplyReachedTierInputBean) {
            return oldItem.id == newItem.id
        }
        return oldItem == newItem
    }

    // 比较两个数据之间是否存在差异
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // This relies on each bean's equals. A bean without an override is compared by identity,
        // so an unchanged but newly built object is reported as changed and rebound.
        return oldItem == newItem
    }
}
