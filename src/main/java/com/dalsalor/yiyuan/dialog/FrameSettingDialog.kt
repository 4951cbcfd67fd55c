/*
 * Shows the user's frames as a grid in a full-width dialog pinned to the bottom of the screen.
 * FrameSettingAdapter gets the caller's listener, so picking an item reaches onFrameSelected.
 * onCreate must run first: it inflates the binding, fixes the list height, then builds the
 * adapter, and later calls depend on that order.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean
import com.dalsalor.yiyuan.databinding.DialogSetFrameBinding
import com.dalsalor.yiyuan.main.user.adapter.FrameSettingAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.lqsy.liuqi00.R

class FrameSettingDialog(context: Context, val frameList: ArrayList<UserFrameBean>, var listener: FrameSelectListener?) : Dialog(context, R.style.BTDialog) {

    interface FrameSelectListener {
        fun onFrameSelected(frame: UserFrameBean)
    }

    lateinit var binding : DialogSetFrameBinding
    var adapter : FrameSettingAdapter? = null

    /**
     * 根据头像框数量确定展示的列数
     * 0或1-1列 2-2列 >=3-3列
     */
    fun spanCountFor(list: ArrayList<UserFrameBean>): Int {
        val count = list.size
        return when (count) {
            0, 1 -> 1
            2 -> 2
            else -> 3
        }
    }

    fun initViews() {
        // The adapter gets the listener value held now, so setting listener after this point does
        // not change what the adapter calls.
        adapter = FrameSettingAdapter(frameList, listener)
        binding.recyclerView.layoutManager = GridLayoutManager(context, spanCountFor(frameList))
        binding.recyclerView.adapter = adapter
        //设置空白页
        setEmptyView()
        with(ViewEx) {
            binding.ivClose.click {
                dismiss()
            }
        }
    }

    fun updateList(list: ArrayList<UserFrameBean>) {
        // The adapter is null until onCreate runs initViews, so calling this earlier does nothing.
        adapter?.setList(list)
    }

    /**
     * 缺省页提示
     */
    fun setEmptyView() {
        val emptyView = EmptyView(context)
        emptyView.setMessage(
            BTApp.getInstances().getString(R.string.string_empty_frame_tip)
        )
        // Must run after the adapter is created; if adapter were still null the empty view would
        // be silently dropped.
        adapter?.setEmptyView(emptyView)
    }

    /**
     * 动态调整列表高度(适用于头像框数量超过 3 的情况)
     */
    fun adjustListHeight(enable: Boolean) {
        if (enable) {
            val layoutParams = binding.recyclerView.layoutParams
            layoutParams.height = DensityUtils.dp2px(context, 482)
            binding.recyclerView.layoutParams = layoutParams
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be assigned before adjustListHeight and initViews, since both read the
        // lateinit binding and would throw otherwise.
        binding = DialogSetFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            //dialog显示在屏幕底部
            setGravity(Gravity.BOTTOM)
            //设置dialog宽高
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // 调用适配方法
        adjustListHeight(frameList.size > 3)
        setCanceledOnTouchOutside(false)
        initViews()

        // Reports the page view with the frame count passed to the dialog, not the count of any
        // later list update.
        GGSMD.reportMyFramePageView(frameList.size)
    }
}
