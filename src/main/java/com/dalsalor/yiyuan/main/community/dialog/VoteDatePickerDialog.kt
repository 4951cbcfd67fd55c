/*
 * Shows a non-cancelable bottom sheet for choosing a date from now through ten years ahead and
 * passes the result to the hosting Activity. The picker's range is set once the view exists, and
 * the confirm and cancel buttons each call OnDatePickerListener before dismissing. The listener is
 * looked up from the Activity on each access, so a host that does not implement it gets no
 * callbacks and the sheet still closes.
 */
package com.dalsalor.yiyuan.main.community.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsalor.yiyuan.databinding.DialogVoteDatePickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar

/**
 * 日期选择弹窗
 */
class VoteDatePickerDialog : BottomSheetDialogFragment() {

    lateinit var binding: DialogVoteDatePickerBinding

    /**
     * 获取 Activity 实现的接口
     */
    val listener: OnDatePickerListener?
        get() = requireActivity() as? OnDatePickerListener

    /**
     * 日期选择回调接口
     */
    interface OnDatePickerListener {
        /**
         * 日期选择完成
         */
        fun onDateSelected(date: Calendar)

        /**
         * 取消选择
         */
        fun onDatePickerCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel turned off, the dialog cannot be dismissed without calling the listener.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVoteDatePickerBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置日期选择器的显示类型
        binding.datePicker.setType(2)

        // 设置日期范围（从当前到十年后）
        val startDate = Calendar.getInstance()
        // Calendar.add keeps the same day and time ten years later, and a February 29 start
        // becomes February 28 when the target year has no leap day.
        val endDate = Calendar.getInstance().apply {
            add(Calendar.YEAR, 10)
        }

        binding.datePicker.setStartDate(startDate)
        binding.datePicker.setEndDate(endDate)

        binding.datePicker.getSelectedDate()

        binding.confirmButton.setOnClickListener {
            // Reads the date at click time, so whatever the picker shows when confirm is tapped is
            // what the host receives.
            listener?.onDateSelected(binding.datePicker.getSelectedDate())
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            listener?.onDatePickerCancel()
            dismiss()
        }
    }
}
