package com.dalsalor.yiyuan.dialog.range

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager

import com.dalsalor.yiyuan.bean.voucher.VoucherGameBean
import com.dalsalor.yiyuan.databinding.PopVoucherRangeBinding

@SuppressLint("StaticFieldLeak")
object GameRangeDialog {
    /**
     * Inflated again on every setup call, with the context given to that call.
     */
    private lateinit var mBinding: PopVoucherRangeBinding
    private var popupWindow: PopupWindow? = null
    private lateinit var mContext: Context


    fun dismiss() {
        popupWindow?.dismiss()
    }

    fun setup(context: Context, dataList: List<VoucherGameBean>): GameRangeDialog {
        // Must be assigned before mBinding is inflated, because its inflation uses this
        // context.
        mContext = context
        mBinding = PopVoucherRangeBinding.inflate(LayoutInflater.from(mContext))
        // Each setup makes a new window around a newly inflated root view.
        popupWindow = PopupWindow(mBinding.root, MATCH_PARENT, MATCH_PARENT)
        mBinding.run {
            dismissView.setOnClickListener { dismiss() }
            cancelView.setOnClickListener { dismiss() }
            recyclerView.layoutManager = GridLayoutManager(mContext, 4)
            recyclerView.adapter = GameRangeAdapter(dataList)
        }
        return this
    }

    /**
     * This is false before setup has run.
     */
    fun isShowing() = popupWindow?.isShowing == true

    fun show(v: View) {
        // This does nothing until setup has created the window. MATCH_PARENT with zero offsets
        // fills the window from its top-left corner.
        popupWindow?.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0)
    }
}
