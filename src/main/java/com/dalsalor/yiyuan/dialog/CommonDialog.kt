/*
 * Shows a centered confirmation dialog whose title, texts, buttons and callbacks come from a
 * Builder. build() passes the Builder to the dialog, and onCreate copies its settings into the
 * inflated binding. Each button runs its listener and then, when autoDismiss is on, closes the
 * dialog. Every dismiss reports to the dismiss listener.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.databinding.DialogCommonBinding
import com.dalsalor.yiyuan.utils.ScreenUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.lqsy.liuqi00.R

class CommonDialog(
    context: Context,
    val builder: Builder
) : BaseDialog<DialogCommonBinding>(context) {

    override fun createBinding(): DialogCommonBinding {
        return DialogCommonBinding.inflate(layoutInflater)
    }

    /**
     * Width is the screen width minus DensityUtils.dp(80), and Gravity.CENTER splits that margin
     * evenly: for example, 1080 minus 240 gives 840, with 120 on each side. Height wraps the
     * content.
     */
    fun setWindowLayout() {
        val window = window
        val lp = window?.attributes
        lp?.width = ScreenUtils.screenWidth(context) - DensityUtils.dp(80)

        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }

    /**
     * Fires dismissListener after each call, so a second dismiss() would fire it twice.
     */
    override fun dismiss() {
        super.dismiss()
        builder.dismissListener?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside)
        setWindowLayout()
        binding.titleView.text = builder.title
        binding.tvContent.text = builder.content
        binding.tvSubContent.text = builder.subContent
        binding.tvNegative.text = builder.negativeText
        binding.tvPositive.text = builder.positiveText

        // Each content row collapses when its text is null or empty, for example when setContent
        // was never called.
        binding.tvContent.isVisible = !builder.content.isNullOrEmpty()
        binding.tvSubContent.isVisible = !builder.subContent.isNullOrEmpty()

        // hide records whether the negative button was removed, so the positive check below leaves
        // it hidden.
        var hide = false
        binding.apply {
            // Both are null only after clearNegative(). setNegative always supplies text, so the
            // button shows by default.
            if (builder.negativeText == null && builder.negativeListener == null) {

                tvNegative.isVisible = false
                hide = true
            }
            if (builder.positiveText == null && builder.positiveListener == null) {
                tvPositive.isVisible = false
                tvNegative.isVisible = !hide
            }
            tvNegative.setOnClickListener {
                builder.negativeListener?.invoke(this@CommonDialog)
                // The default listeners already call dismiss(). The isShowing check stops a second
                // dismiss and a repeated dismissListener call.
                if (builder.autoDismiss && isShowing) {
                    dismiss()
                }
            }
            tvPositive.setOnClickListener {
                builder.positiveListener?.invoke(this@CommonDialog)
                if (builder.autoDismiss && isShowing) {
                    dismiss()
                }
            }
        }
        // Runs last, so any change it makes to the binding overrides the texts, visibility and
        // click handlers set above.
        builder.bindingListener?.invoke(binding)
    }

    /**
     * Setters change this instance and return it for chaining. Texts and flags are read once in
     * onCreate, while the listeners are read only when a button is clicked or the dialog is
     * dismissed.
     */
    open class Builder(
        internal val context: Context
    ) {
        internal var title: String = ResExpFun.getString(R.string.tip_common_tittle)
        internal var content: String? = null
        internal var subContent: String? = null
        internal var autoDismiss = true
        internal var cancelable = true
        internal var canceledOnTouchOutside = true

        internal var negativeText: String? = ResExpFun.getString(R.string.cancel)
        internal var positiveText: String? = ResExpFun.getString(R.string.confirm)

        /**
         * These defaults close the dialog, so a plain build() shows cancel and confirm buttons
         * that both dismiss it.
         */
        internal var negativeListener: ((CommonDialog) -> Unit)? = {
            it.dismiss()
        }
        internal var positiveListener: ((CommonDialog) -> Unit)? = {
            it.dismiss()
        }
        internal var dismissListener: (() -> Unit)? = null
        internal var bindingListener: ((DialogCommonBinding) -> Unit)? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }
        fun setSubContent(subContent: String?): Builder {
            this.subContent = subContent
            return this
        }

        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        /**
         * A listener that does not call dismiss() still closes the dialog while autoDismiss is
         * true.
         */
        fun setNegative(
            text: String,
            listener: (CommonDialog) -> Unit = { it.dismiss() }
        ): Builder {
            negativeText = text
            negativeListener = listener
            return this
        }

        fun clearNegative(): Builder {
            negativeText = null
            negativeListener = null
            return this
        }

        fun setPositive(
            text: String,
            listener: (CommonDialog) -> Unit = { it.dismiss() }
        ): Builder {
            positiveText = text
            positiveListener = listener
            return this
        }

        fun setOnDismiss(
            listener: () -> Unit
        ): Builder {
            dismissListener = listener
            return this
        }

        fun build(): CommonDialog {
            return CommonDialog(context, this)
        }
    }
}
