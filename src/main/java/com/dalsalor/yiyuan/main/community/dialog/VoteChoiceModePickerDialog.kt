/*
 * Shows a non-cancelable bottom sheet where the user picks single or multiple choice for a vote
 * and reports the pick to the hosting Activity. Each Option is wrapped in an OptionItem so the
 * PickerView can show its text, and on confirm the selected item is read back and unwrapped. The
 * Activity receives either the chosen Option or a cancel through ChoiceModePickerListener, and the
 * sheet then dismisses itself.
 */
package com.dalsalor.yiyuan.main.community.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsalor.yiyuan.databinding.DialogChoiceModePickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import top.defaults.view.PickerView

class VoteChoiceModePickerDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; touching it before then throws because it is lateinit.
     */
    lateinit var binding: DialogChoiceModePickerBinding

    /**
     * The picker lists entries in declaration order, because values() returns them in that order,
     * and each entry shows its text.
     */
    enum class Option(val text: String) : Serializable {
        SingleChoice("单选"),
        MultipleChoice("多选")
    }

    /**
     * 获取 Activity 实现的接口
     */
    val listener: ChoiceModePickerListener?
        get() = requireActivity() as? ChoiceModePickerListener

    /**
     * Both buttons call exactly one of these methods before dismissing, so the host always hears
     * back once per closing click.
     */
    interface ChoiceModePickerListener {
        fun onOptionSelected(option: Option)
        fun onChoiceModePickerCancel()
    }

    /**
     * Adapts an Option to PickerView.PickerItem so the picker can display it and the confirm
     * handler can recover it.
     */
    class OptionItem(private val option: Option) : PickerView.PickerItem {
        override fun getText(): String {
            return option.text
        }

        fun getOption(): Option {
            return option
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the sheet, so the two buttons are its only
        // exits.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChoiceModePickerBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 选项变化时不做处理，确认时再读取选中项
        binding.picker.setItems(Option.values().map { OptionItem(it) }) { _: OptionItem -> }

        binding.secondText.setOnClickListener {
            // secondText acts as confirm: passing OptionItem's class lets the picker return a
            // typed item whose Option is then unwrapped.
            val selectedOption = binding.picker.getSelectedItem(OptionItem::class.java).getOption()
            listener?.onOptionSelected(selectedOption)
            dismiss()
        }
        // firstText acts as cancel and reports no option.
        binding.firstText.setOnClickListener {
            listener?.onChoiceModePickerCancel()
            dismiss()
        }

    }

}
