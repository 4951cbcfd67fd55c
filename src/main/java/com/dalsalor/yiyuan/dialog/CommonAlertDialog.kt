/*
 * A non-cancelable alert dialog built from constructor values: title, body, two button labels and
 * optional callbacks. onCreateView inflates the binding, onViewCreated fills it and wires each
 * button, and showWhenResume delays showing until the activity is resumed. Constructor values are
 * not saved with fragment state, so a recreated instance dismisses itself in onCreate.
 */
package com.dalsalor.yiyuan.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.databinding.DialogCommonAlertBinding
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * @description：通用弹窗
 *
 */
class CommonAlertDialog(
    val title: String? = null, // 标题
    val content: String? = null, // 内容
    val positiveText: String? = null, // 正面按钮对应文案
    val negativeText: String? = null, // 负面按钮对应文案
    val onPositive: (() -> Unit)? = null, // 点击正面回调
    val onNegative: (() -> Unit)? = null // 点击负面回调
) : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: DialogCommonAlertBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
        // Back press and outside touches cannot close it; only the two buttons dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCommonAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let {
            // 设置background
            it.setBackgroundDrawable(ColorDrawable())
            // 4.4全透明状态栏
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // 5.0全透明实现
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The window fills the screen with an empty background drawable, so the layout draws
            // everything visible.
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        // A null or empty title hides the title and gap1 and makes gap2 24dp instead of 16dp.
        val titleInvisible = title.isNullOrEmpty()
        binding.run {
            tvTitle.visibility = if (titleInvisible) View.GONE else View.VISIBLE
            gap1.visibility = if (titleInvisible) View.GONE else View.VISIBLE
            gap2.layoutParams = gap2.layoutParams.apply {
                height = DensityUtils.dp(if (titleInvisible) 24 else 16)
            }

            tvTitle.text = title
            // The qualifier passes the dialog's fields, not same-named members of the binding
            // receiver.
            setContent(this@CommonAlertDialog.content)
            setNegativeText(this@CommonAlertDialog.negativeText)
            setPositiveText(this@CommonAlertDialog.positiveText)
            // The callback runs first and dismiss follows, even when the callback is null.
            btnNegative.setOnClickListener {
                onNegative?.invoke()
                dismiss()
            }
            btnPositive.setOnClickListener {
                onPositive?.invoke()
                dismiss()
            }
        }
    }

    fun showWhenResume(activity: FragmentActivity) {
        // Waits until the activity reaches resumed before showing, with no fragment tag.
        activity.lifecycleScope.launchWhenResumed {
            show(activity.supportFragmentManager, null)
        }
    }
}
