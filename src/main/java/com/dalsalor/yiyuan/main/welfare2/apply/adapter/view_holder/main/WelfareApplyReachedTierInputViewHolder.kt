/*
 * Binds one tier input row and reports each edit as a copy of the row's bean with the new content.
 * bindData stores the bean in the EditText's tag, and the watcher added once in init reads that
 * tag. This way every reported edit carries the tier last bound to this view.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierInputBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyReachedTierInputBinding

class WelfareApplyReachedTierInputViewHolder(
    private val binding: ItemWelfareApplyReachedTierInputBinding,
    private val onTierInputChanged: (WelfareApplyReachedTierInputBean) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    init {
        // Because the holder is not recyclable, RecyclerView will not reuse it for another
        // position, so its watcher and tag stay with one row.
        setIsRecyclable(false)
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An edit made before the first bind has no tag and is dropped. Null text is
                // reported as an empty string.
                val tierData = binding.etInput.tag as? WelfareApplyReachedTierInputBean ?: return
                onTierInputChanged(tierData.copy(content = s?.toString() ?: ""))
            }
        })
    }

    fun bindData(data: WelfareApplyReachedTierInputBean) {
        // The tag is set before setText below, so the watcher fired by setText already sees this
        // bean.
        binding.etInput.tag = data
        binding.secondText.text = data.tier
        binding.titleText.text = data.inputTitle
        if (data.content != binding.etInput.text.toString()) {
            binding.etInput.setText(data.content)
        }
        binding.etInput.hint = data.inputTips
        binding.etInput.filters = arrayOf(InputFilter.LengthFilter(data.inputLimit))
        binding.firstText.text = data.inputLimitTips
    }
}
