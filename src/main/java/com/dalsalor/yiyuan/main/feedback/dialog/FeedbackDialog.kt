/*
 * Shows a full-screen dialog whose one layout switches between the feedback form, a result view
 * and a voucher view. FeedbackViewModel drives it: each dialogType value shows the matching layout
 * and hides the others. Each feedbackResult value tells the parent fragment manager that feedback
 * succeeded and fills the voucher and suggestion labels. Submitting non-empty text calls
 * postFeedBack, and each other listener closes the dialog.
 */
package com.dalsalor.yiyuan.main.feedback.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.dalsalor.yiyuan.databinding.ActFeedbackBinding
import com.dalsalor.yiyuan.main.feedback.DialogType
import com.dalsalor.yiyuan.main.feedback.viewmodel.FeedbackViewModel
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * Full-screen feedback dialog; switches between the feedback, result and voucher layouts.
 */
class FeedbackDialog : DialogFragment() {

    /**
     * Set in onCreateView, so reading binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActFeedbackBinding

    private val binding get() = _binding

    /**
     * viewModels() scopes the view model to this fragment, so its LiveData outlives view
     * recreation.
     */
    private val viewModel: FeedbackViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the DialogFragment attaches the returned root itself.
        return ActFeedbackBinding.inflate(layoutInflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable())
            // The edited attributes are assigned back so the window applies the MATCH_PARENT size.
            attributes = attributes.apply {
                this.width = WindowManager.LayoutParams.MATCH_PARENT
                this.height = WindowManager.LayoutParams.MATCH_PARENT
            }
            // ADJUST_RESIZE shrinks the layout above the keyboard while the user types.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        binding.run {
            submitText.setOnClickListener(::onSubmitClick)
            cancelText.setOnClickListener(::onCloseClick)
            confirmText.setOnClickListener(::onCancelClick)
            titleText.setOnClickListener(::onOkClick)
        }

        // For example, FEEDBACK_RESULT makes resultLayout visible and sets feedbackLayout and
        // voucherLayout to GONE.
        viewModel.dialogType.observe(this) { type ->
            // Show only the layout that belongs to the current dialog type
            DialogType.values().forEach { dt ->
                val itemView = binding.root.requireViewById<View>(dt.id)
                val visibility = if (type == dt) View.VISIBLE else View.GONE
                itemView.visibility = visibility
                VdsAgent.onSetViewVisibility(itemView, visibility)
            }
            // Only the feedback form gets input focus, and any other state hides the keyboard.
            if (type == DialogType.FEEDBACK) {
                binding.contentEdit.requestFocus()
            } else {
                dialog?.window?.run {
                    WindowCompat.getInsetsController(this, decorView)?.hide(WindowInsetsCompat.Type.ime())
                }
            }
        }

        viewModel.feedbackResult.observe(this) {
            // Sent on every emission under "req_key_result", so a listener on the parent fragment
            // manager learns the submission succeeded.
            parentFragmentManager.setFragmentResult("req_key_result", bundleOf("key_result" to true))

            binding.labelText5.text = it.voucherValue
            binding.labelText6.text = "元"
            binding.labelText2.text = it.voucherDesc

            binding.labelText4.text = it.voucherValidity

            binding.labelText3.text = it.suggestDesc
            // suggestDesc is shown in two labels, presumably one per layout.
            binding.labelText1.text = it.suggestDesc
        }
    }

    private fun onSubmitClick(view: View) {
        VdsAgent.lambdaOnClick(view)
        // isNotEmpty rejects only empty text, so whitespace-only input is still posted.
        val content = binding.contentEdit.text.toString().takeIf {
            it.isNotEmpty()
        } ?: return

        viewModel.postFeedBack(content)
    }

    private fun onCloseClick(view: View) {
        VdsAgent.lambdaOnClick(view)
        dismiss()
    }

    /**
     * Like onCloseClick and onOkClick, this only dismisses the dialog.
     */
    private fun onCancelClick(view: View) {
        VdsAgent.lambdaOnClick(view)
        dismiss()
    }

    private fun onOkClick(view: View) {
        VdsAgent.lambdaOnClick(view)
        dismiss()
    }

    companion object
}
