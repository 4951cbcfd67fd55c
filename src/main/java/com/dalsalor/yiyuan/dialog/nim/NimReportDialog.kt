/*
 * Shows a report dialog where the user picks exactly one of six report types in a three-column
 * grid and submits it. The item click handler keeps the isSelect flags and selectedPosition in
 * step so that exactly one entry stays selected. The submit button closes the dialog and passes
 * the chosen index, counted from 1, to the listener.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.ReportDataBean
import com.dalsalor.yiyuan.databinding.NimDialogReportBinding
import com.dalsalor.yiyuan.databinding.NimItemReportTypeBinding

/**
 * 举报弹窗
 */
class NimReportDialog(context: Context, private val reportClick:OnReportClickListener?) : Dialog(context, R.style.Translucent_NoTitle_Dialog) {

    /**
     * Inflated on first access in onCreate, before setContentView(binding.root) attaches it.
     */
    private val binding by lazy { NimDialogReportBinding.inflate(layoutInflater) }

    lateinit var reportAdapter: ReportTypeAdapter
    /**
     * Starts at 0 because the first entry of reportTypes is created selected; the click handler
     * clears the flag at this index, so it must always point at the entry whose isSelect is true.
     */
    var selectedPosition = 0 //当前选中的item位置下标
    /**
     * Only written in the click handler, so submitting without any click reports position 0, the
     * default entry.
     */
    var lastClickPosition = 0

    private val reportTypes = arrayListOf(
        ReportDataBean("垃圾营销", true),               // 默认选中
        ReportDataBean("涉黄信息", false),
        ReportDataBean("有害信息", false),
        ReportDataBean("违法信息", false),
        ReportDataBean("人身攻击", false),
        ReportDataBean("泄露信息", false)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        reportAdapter = ReportTypeAdapter(reportTypes)
        // Clicking the already selected entry returns early, so the selection can move but never
        // be cleared.
        reportAdapter.setOnItemClickListener { _, _, position ->
            if (reportTypes[position].isSelect) return@setOnItemClickListener  // 已经选中的不处理

            // 取消当前选中
            reportTypes[selectedPosition].isSelect = false
            // 选中新项
            reportTypes[position].isSelect = true

            // 局部刷新
            reportAdapter.notifyItemChanged(selectedPosition)
            // Both the old and the new row are refreshed so the previous highlight goes away and
            // the new one appears.
            reportAdapter.notifyItemChanged(position)

            selectedPosition = position
            lastClickPosition = position
        }

        binding.reportList.layoutManager = GridLayoutManager(context, 3)
        binding.reportList.adapter = reportAdapter

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.submitButton.setOnClickListener {
            dismiss()
            // Reports a 1-based type: picking the third entry, position 2, calls onReport(3).
            reportClick?.onReport(lastClickPosition + 1)
        }

        setContentView(binding.root)

    }

    inner class ReportTypeAdapter(reportType: ArrayList<ReportDataBean>) :
        MVVMBaseQuickAdapter<ReportDataBean, MVVMBaseViewHolder<NimItemReportTypeBinding>>(
            reportType
        ) {

        override fun createViewBinding(parent: ViewGroup): ViewBinding {
            return NimItemReportTypeBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        }

        /**
         * Sets both binding variables on every bind, so a recycled row shows the text and flag of
         * the item it now holds.
         */
        override fun convertItem(
            holder: MVVMBaseViewHolder<NimItemReportTypeBinding>,
            item: ReportDataBean
        ) {
            holder.binding.content = item.content
            holder.binding.isSelect = item.isSelect
        }
    }

    interface OnReportClickListener{
        fun onReport(reportType:Int)
    }
}
