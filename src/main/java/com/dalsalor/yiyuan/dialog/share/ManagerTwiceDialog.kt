/*
 * Shows a MangerTwiceBean in a dialog through data binding, lists its reasons as tappable items in
 * a wrapping RecyclerView, and reports the user's choice through ReasonCallback. onCreate binds
 * the bean, builds the reason list, sets the padding of thirdText and wires the two buttons. The
 * adapter's click listener writes selectedReason, and the confirm handler reads it. When
 * mustCommitReason is true, confirm needs a tapped reason; otherwise it sends a
 * default-constructed CommunityReasonBean.
 */
package com.dalsalor.yiyuan.dialog.share

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.utils.ToastUtil2
import com.dalsalor.yiyuan.bean.share.CommunityReasonBean
import com.dalsalor.yiyuan.bean.share.MangerTwiceBean
import com.dalsalor.yiyuan.databinding.LayoutShareManagerTwiceDialogBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.dialog.share.adapter.AutoLayoutManager
import com.dalsalor.yiyuan.dialog.share.adapter.TwiceReasonAdapter
import callback.ReasonCallback
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 管理帖子弹框 绑定MangerTwiceBean
 */
class ManagerTwiceDialog constructor(
    private val activity: AppCompatActivity,
    var dataBean: MangerTwiceBean,
    private var mustCommitReason: Boolean,
    var listener: ReasonCallback
) : BaseFullScreenDialog<LayoutShareManagerTwiceDialogBinding>(activity) {
    /**
     * Null until the user taps a reason; onCreate resets it after wiring the buttons, so each
     * creation starts with no choice.
     */
    private var selectedReason: CommunityReasonBean? = null
    override fun createBinding(): LayoutShareManagerTwiceDialogBinding {
        return LayoutShareManagerTwiceDialogBinding.inflate(layoutInflater)
    }

    /**
     * An empty listData hides the list entirely and skips creating the adapter and layout manager.
     */
    private fun setupReasonList() {
        if (dataBean.listData.isEmpty()){
            binding.recyclerView.visibility = View.GONE
            return
        }
        binding.recyclerView.visibility = View.VISIBLE
        val list: MutableList<CommunityReasonBean> = ArrayList()
        if (dataBean.listData.isNotEmpty()) {
            for (reasonBean in dataBean.listData) {
                // Each entry is copied into a new CommunityReasonBean with false as its third
                // argument, so the adapter gets its own objects rather than those in
                // dataBean.listData.
                val r = CommunityReasonBean(reasonBean.reason,reasonBean.type,false,
                    reasonBean.communityModuleId, reasonBean.communityShowStatus )
                list.add(r)
            }
        }

        val listener = object : TwiceReasonAdapter.OnReasonClickListener {
            override fun onReasonClick(position: Int, reasonBean: CommunityReasonBean) {
               // Only remembers the tapped item; nothing is sent to the callback until secondText
               // is pressed.
               selectedReason = reasonBean
            }
        }

        val twiceHomeAdapter = TwiceReasonAdapter(list, listener)
        // Wraps items into rows with an 8dp gap to the right of each item and 8dp between rows.
        binding.recyclerView.layoutManager = AutoLayoutManager(context,
            DensityUtils.dpToPx(context, 8),
            DensityUtils.dpToPx(
                context, 8
            )
        )
        binding.recyclerView.adapter = twiceHomeAdapter
        twiceHomeAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width is set to wrap content, so the dialog is only as wide as its layout.
        window?.attributes?.width =
            ViewGroup.LayoutParams.WRAP_CONTENT
        binding.shareBean = dataBean
        setupReasonList()

        // Adds 8dp of top padding to thirdText when firstTitle counts as empty by
        // ActivityHolder.isEmptyText; otherwise its top padding is 0. Both cases use 24dp left and
        // right.
        if (ActivityHolder.isEmptyText(dataBean.firstTitle)){
            binding.thirdText.setPadding(DensityUtils.dpToPx(context, 24),
                DensityUtils.dpToPx(context, 8),
                DensityUtils.dpToPx(
                    context, 24
                ),
                0
            )
        }else{
            binding.thirdText.setPadding(DensityUtils.dpToPx(context, 24),
                0,
                DensityUtils.dpToPx(
                    context, 24
                ),
                0
            )
        }


        // firstText calls cancel on the callback and closes the dialog.
        binding.firstText.setOnClickListener {
            listener.cancel()
            this.dismiss()
        }
        binding.secondText.setOnClickListener {
            // When a reason is required and none is tapped, a toast is shown and the dialog stays
            // open.
            if(mustCommitReason){
                if (selectedReason == null) {
                    ToastUtil2.showToast("请先选择分类~")
                }else if (selectedReason != null){
                    listener.onConfirm(selectedReason as CommunityReasonBean)
                    this.dismiss()
                }
            }else{
                // No reason is required here, so an empty bean is passed and any tapped reason is
                // ignored.
                listener.onConfirm(CommunityReasonBean())
                this.dismiss()
            }

        }
        selectedReason = null
    }
}
