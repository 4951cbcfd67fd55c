/*
 * DialogFragment base that gets its view from a ViewBinding supplied by the subclass. onCreateView
 * builds and stores the binding, and onViewCreated then calls initView. onStart shapes the dialog
 * window to full width, wrap-content height, a transparent background and the gravity from
 * getGravity. onDestroyView clears the binding, so it is usable only between view creation and
 * view destruction.
 */
package com.dalsalor.yiyuan.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * 使用ViewBinding的DialogFragment基类：全宽、透明背景，位置由getGravity()决定
 */
abstract class BaseDialogFragment<B : ViewBinding> : DialogFragment() {

    /** onCreateView之后、onDestroyView之前有值 */
    var mBinding: B? = null
        private set

    /**
     * Called once per view creation. The returned binding's root becomes the fragment's view.
     */
    abstract fun createBinding(inflater: LayoutInflater): B

    /**
     * Runs from onViewCreated, so mBinding is already set when the subclass fills in its views.
     */
    abstract fun initView()

    /**
     * Subclasses override this to place the window, for example Gravity.BOTTOM; the default is
     * centered.
     */
    open fun getGravity(): Int = Gravity.CENTER

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater)
        // Stored before the root is returned, so initView and later callbacks can read mBinding.
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // The window is shaped in onStart because the dialog and its window exist by then. When
        // the fragment is not shown as a dialog, dialog is null and this step is skipped.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(getGravity())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed; mBinding is null until
        // the next onCreateView.
        mBinding = null
    }
}
