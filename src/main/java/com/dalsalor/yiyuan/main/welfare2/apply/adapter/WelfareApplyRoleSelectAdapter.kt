/*
 * Lists account roles and marks the one that matches selectedRole. selectedRole is fixed when the
 * adapter is built, and the adapter never updates it. A role chosen through onRoleSelect is
 * therefore not marked by this adapter until a new one is created with that role.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.yiyuan.bean.welfare2.WelfareAccountRoleBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyRoleSelectBinding
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.WelfareApplyRoleSelectViewHolder
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

class WelfareApplyRoleSelectAdapter(
    val selectedRole: WelfareAccountRoleBean?,
    val onRoleSelect: (WelfareAccountRoleBean) -> Unit
) : ListAdapter<WelfareAccountRoleBean, WelfareApplyRoleSelectViewHolder>(CommonDiffCallback()) {

    override fun onBindViewHolder(holder: WelfareApplyRoleSelectViewHolder, position: Int) {
        val role = getItem(position)
        // The match uses isSameRole, not equality. When selectedRole is null, the safe call gives
        // null, and == true turns that into false, so no row is marked.
        val isSelect = selectedRole?.isSameRole(role) == true
        holder.bind(role,  isSelect)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelfareApplyRoleSelectViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        val binding = ItemWelfareApplyRoleSelectBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return WelfareApplyRoleSelectViewHolder(binding, onRoleSelect)
    }
}
