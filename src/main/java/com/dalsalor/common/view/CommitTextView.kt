/*
 * Button-style text view that watches a set of bound inputs and enables itself at full opacity
 * only when each input has text or sits in a GONE branch; otherwise it is disabled at half
 * opacity. Binding replaces the previous set and re-evaluates at once, and every text change
 * re-evaluates again.
 */
package com.dalsalor.common.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView

/**
 * 提交按钮：绑定的输入框（隐藏的除外）都有内容时才可点击
 */
class CommitTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var inputs: List<EditText> = emptyList()

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = updateEnabled()
    }

    fun bindInputs(vararg editTexts: EditText) {
        // Detaches the watcher from the old inputs so they stop updating this view.
        inputs.forEach { it.removeTextChangedListener(watcher) }
        inputs = editTexts.toList()
        inputs.forEach { it.addTextChangedListener(watcher) }
        updateEnabled()
    }

    fun setInputFields(vararg editTexts: EditText) = bindInputs(*editTexts)

    fun setEditTexts(vararg editTexts: EditText) = bindInputs(*editTexts)

    /**
     * Walks from the view up through its View parents; GONE on the view itself or any ancestor
     * counts as hidden.
     */
    private fun hidden(view: View): Boolean =
        generateSequence(view) { it.parent as? View }.any { it.visibility == View.GONE }

    private fun updateEnabled() {
        val filled = inputs.all { !it.text.isNullOrEmpty() || hidden(it) }
        isEnabled = filled
        alpha = if (filled) 1f else 0.5f
    }
}
