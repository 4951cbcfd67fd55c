/*
 * Shows a view passed in by the caller inside a full-screen dialog by adding it to the binding's
 * root FrameLayout, with cancelling turned off.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.databinding.DialogFullscreenVideoBinding

class VideoFullScreenDialog(context: Context, private val view: View) :
    BaseFullScreenDialog<DialogFullscreenVideoBinding>(context) {

    /**
     * The inflated layout's root must be a FrameLayout, since onCreate casts it.
     */
    override fun createBinding(): DialogFullscreenVideoBinding {
        return DialogFullscreenVideoBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The passed view must not already have a parent, or addView throws.
        super.onCreate(savedInstanceState)
        (binding.root as FrameLayout).addView(view)
        // With cancelling disabled, only a call to dismiss closes the dialog.
        setCancelable(false)
    }
}
