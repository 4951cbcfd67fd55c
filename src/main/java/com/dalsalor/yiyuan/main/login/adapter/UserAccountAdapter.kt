/*
 * Binds each LoginData.UserAccountData in the list to one ItemGameAccontBinding row: the base
 * adapter asks createViewBinding for a row layout, then calls convertItem to hand that row its
 * item.
 */
package com.dalsalor.yiyuan.main.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.databinding.ItemGameAccontBinding

class UserAccountAdapter(data: ArrayList<LoginData.UserAccountData>) :
    MVVMBaseQuickAdapter<LoginData.UserAccountData, MVVMBaseViewHolder<ItemGameAccontBinding>>(data) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemGameAccontBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    /**
     * Setting the userAccount binding variable is the only per-row work done here.
     */
    override fun convertItem(holder: MVVMBaseViewHolder<ItemGameAccontBinding>, item: LoginData.UserAccountData) {
        holder.binding.userAccount = item
    }
}
