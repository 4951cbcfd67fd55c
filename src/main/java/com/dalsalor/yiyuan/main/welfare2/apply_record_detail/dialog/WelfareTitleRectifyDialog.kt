/*
 * Builds its whole layout in code at construction: a heading, then a label and a prefilled field
 * for each item that needs rectifying, then a submit button, all inside a scroll view. On submit
 * it checks every field, writes the trimmed text back onto the items and passes them to onSubmit.
 */
package com.dalsalor.yiyuan.main.welfare2.apply_record_detail.dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.utils.ToastUtil2
import com.dalsalor.yiyuan.bean.welfare.BaseDataBean
import com.dalsalor.yiyuan.bean.welfare2.apply_record_detail.WelfareTitleRectifyBean

/**
 * 称号整改弹窗：列出待整改的称号，每项填写整改后的内容，全部填写后提交
 */
class WelfareTitleRectifyDialog(
    context: Context,
    private val bean: BaseDataBean,
    private val onSubmit: (List<WelfareTitleRectifyBean>) -> Unit,
) : Dialog(context) {

    /**
     * Pairs each rectify item with its field in list order; submit reads only from here.
     */
    private val inputs = mutableListOf<Pair<WelfareTitleRectifyBean, EditText>>()

    init {
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(context).apply { text = "称号整改" })
        // Only items with isRectify get a field; when there are none, submit passes an empty list
        // straight to onSubmit.
        bean.activityModelList.filter { it.isRectify }.forEach { item ->
            content.addView(TextView(context).apply { text = item.displayModelTitle() })
            val input = EditText(context).apply {
                hint = item.extraName
                setText(item.rectifyInput)
            }
            content.addView(input)
            inputs.add(item to input)
        }
        content.addView(Button(context).apply {
            text = "提交"
            setOnClickListener { submit() }
        })
        setContentView(ScrollView(context).apply { addView(content) })
    }

    private fun submit() {
        // Whitespace-only text counts as unfilled.
        if (inputs.any { it.second.text.isNullOrBlank() }) {
            ToastUtil2.showToast("请填写整改内容")
            return
        }
        // The trimmed text is written onto the same item objects held in bean, so the caller's
        // data changes too.
        val items = inputs.map { (item, input) ->
            item.rectifyInput = input.text.toString().trim()
            item
        }
        // The dialog closes before onSubmit runs.
        dismiss()
        onSubmit(items)
    }
}
