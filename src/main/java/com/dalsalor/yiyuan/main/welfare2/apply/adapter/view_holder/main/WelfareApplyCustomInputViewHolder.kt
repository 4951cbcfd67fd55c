/*
 * Binds a free-text field in the apply form and reports each edit through onCustomInputChanged.
 * The watcher is attached once in init, so it stays with the holder across binds. bindData pushes
 * the bean's title, content, hint, length cap and enabled state into the views.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyCustomInputBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyCustomInputBinding

class WelfareApplyCustomInputViewHolder(
    private val binding: ItemWelfareApplyCustomInputBinding,
    private val onCustomInputChanged: (String?) -> Unit,
): RecyclerView.ViewHolder(binding.root) {

    init {
        binding.etCustomInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Sends the field's whole current text, or null when the Editable is null. This
                // also fires when bindData calls setText.
                onCustomInputChanged(s?.toString())
            }

        })
    }

    fun bindData(data: WelfareApplyCustomInputBean) {
        binding.counterText.text = data.title
        binding.counterText.isEnabled = data.enable
        // Skipping setText when the text is already equal stops a rebind from reporting the same
        // value back through the watcher.
        if (data.content != binding.etCustomInput.text.toString()) {
            binding.etCustomInput.setText(data.content)
        }
        binding.etCustomInput.hint = data.hint
        // The filter array is replaced on every bind, so each bean's maxInputLength applies.
        binding.etCustomInput.filters = arrayOf(InputFilter.LengthFilter(data.maxInputLength))
        binding.etCustomInput.isEnabled = data.enable
        binding.tvCustomInputLimit.text = data.inputLimitTips
        // When the field is disabled, the limit hint is removed with GONE, so it takes no space.
        binding.tvCustomInputLimit.visibility = if (data.enable) View.VISIBLE else View.GONE
    }
}
