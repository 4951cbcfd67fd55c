/*
 * Lets the user pick one small account from accountList and hands that account to onOkCallBack.
 * Each bean's select flag holds the selection. It starts from defaultFlag, a row tap marks only
 * that row, and OK reads the first selected bean. The dialog ignores outside taps and back.
 * Pressing OK with nothing selected shows a toast and keeps the dialog open.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.utils.ToastUtil2
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.databinding.DialogSelectAccountBinding
import com.dalsalor.yiyuan.main.user.adapter.AccountSelectAdapter
import com.dalsalor.yiyuan.main.user.view.AccountSelectDecoration
import com.dalsalor.yiyuan.utils.DensityUtils
import com.lqsy.liuqi00.R

class SelectAccountDialog(context: Context, var accountList: ArrayList<SmallAccountBean>, var onOkCallBack: (SmallAccountBean) -> Unit) : BaseFullScreenDialog<DialogSelectAccountBinding>(context) {
    override fun createBinding(): DialogSelectAccountBinding {
        return DialogSelectAccountBinding.inflate(layoutInflater)
    }

    private fun getSelectedAccount(): SmallAccountBean? {
        // If several beans are marked, the first one wins. Null means nothing is selected.
        return accountList.firstOrNull { it.select }
    }

    private fun initListeners() {
        binding.noButton.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener {
            getSelectedAccount()?.let {
                // dismiss runs before the callback, so the callback works with a dialog that is
                // already closed.
                dismiss()
                onOkCallBack.invoke(it)
            } ?: ToastUtil2.showToast(context, context.getString(R.string.please_select_account))
        }
    }

    private fun initRecyclerView() {
        // Overwrites the select flag on the caller's own beans before the adapter sees them. For
        // example, defaultFlag 1 becomes selected and 0 becomes unselected.
        resetSelection(accountList)
        val rechargeAdapter = AccountSelectAdapter(accountList)
        binding.accountList.layoutManager = LinearLayoutManager(context)
        binding.accountList.adapter = rechargeAdapter
        binding.accountList.addItemDecoration(AccountSelectDecoration(DensityUtils.dp(26, context), DensityUtils.dp(26, context), DensityUtils.dp(17, context)))
        // With six or more accounts the list height is capped at 190dp, so it scrolls. With five
        // or fewer it keeps its layout height.
        if (accountList.size > 5) {
            val layoutParams = binding.accountList.layoutParams
            layoutParams.height = DensityUtils.dp(190, context)
            binding.accountList.layoutParams = layoutParams
        }

        rechargeAdapter.setOnItemClickListener { _, _, position ->
            accountList.forEachIndexed { index, smallAccountBean ->
                smallAccountBean.select = position == index
            }
            // A full refresh redraws both the newly selected row and the previously selected one.
            rechargeAdapter.notifyDataSetChanged()
        }
    }

    private fun resetSelection(list: ArrayList<SmallAccountBean>) {
        list.forEach {
            // Any defaultFlag other than 1 clears the selection, so the dialog can start with
            // nothing selected.
            it.select = it.defaultFlag == 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        initRecyclerView()
        initListeners()
    }
}
