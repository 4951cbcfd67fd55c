/*
 * Bottom sheet that lists actions from types in the given order, one 50dp centred TextView per
 * entry, labelled by textOf. A click passes this dialog and the type to onItemClick, then closes
 * the sheet if autoDismiss is true or the type is CANCEL. The constructor arguments are not kept
 * in arguments, which is why onCreate closes the sheet when it is recreated.
 */
package com.dalsalor.yiyuan.main.community.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.DialogCommunityMoreLayoutBinding
import com.dalsalor.yiyuan.enums.MoreDialogType
import com.dalsalor.yiyuan.utils.DensityUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 回复"更多"弹窗：按传入顺序列出操作，点击后回调；autoDismiss 为 true 时点击即关闭
 */
class CommunityMoreDialog(
    private val types: List<MoreDialogType> = emptyList(),
    private val autoDismiss: Boolean = true,
    private val onItemClick: (BottomSheetDialogFragment, MoreDialogType) -> Unit = { _, _ -> },
) : BottomSheetDialogFragment() {

    // Set in onCreateView; reading it earlier throws.
    private lateinit var binding: DialogCommunityMoreLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 重建时操作列表和回调都已丢失，关闭而不是显示空弹窗
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCommunityMoreLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter reads types directly; the list is fixed for the life of the dialog.
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val tv = TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(50))
                    gravity = Gravity.CENTER
                    textSize = 15f
                }
                return object : RecyclerView.ViewHolder(tv) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val type = types[position]
                (holder.itemView as TextView).text = textOf(type)
                // onItemClick runs before the sheet closes, so it can still use the dialog it
                // receives; with autoDismiss false, only CANCEL closes the sheet and the other
                // types leave it to the callback.
                holder.itemView.setOnClickListener {
                    onItemClick(this@CommunityMoreDialog, type)
                    // dismissAllowingStateLoss does not throw if the click lands after state has
                    // been saved.
                    if (autoDismiss || type == MoreDialogType.CANCEL) dismissAllowingStateLoss()
                }
            }

            override fun getItemCount() = types.size
        }
    }

    // As a when expression over an enum with no else, it must cover every MoreDialogType; a new
    // value will not compile until it gets a label here.
    private fun textOf(type: MoreDialogType) = when (type) {
        MoreDialogType.DELETE -> "删除"
        MoreDialogType.SET_TO_HIDE -> "隐藏"
        MoreDialogType.SET_TO_BAN -> "禁言"
        MoreDialogType.SET_TO_UN_BAN -> "解除禁言"
        MoreDialogType.CANCEL -> "取消"
    }
}
