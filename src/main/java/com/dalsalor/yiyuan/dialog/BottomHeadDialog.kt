/*
 * Shows a full-width bottom sheet whose layout reports a tapped index. Two of the indexes must
 * pass FlavorsUtil checks first. Any index that gets through goes to the callback, and then the
 * sheet closes.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.databinding.DialogBottomheadBinding
import com.dalsalor.yiyuan.utils.FlavorsUtil
import com.yuewan.webgame.R

class BottomHeadDialog(val activity: AppCompatActivity, val callback: (Int) -> Unit) : Dialog(activity, R.style.BT_AppTheme_Dialog_Bottom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.apply {
            setGravity(Gravity.BOTTOM)
            // Clears the decor view's padding so the content can reach the screen edges.
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        val binding = DialogBottomheadBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        // A failed check returns before dismiss, so the sheet stays open and the callback is
        // skipped. Index 1 needs checkAccess, index 2 needs checkFeature, and any other index is
        // passed on at once.
        binding.setListener { index ->
            callback?.let {
                if (index == 1 && !FlavorsUtil.checkAccess(activity)) {
                    return@setListener
                }
                if (index == 2 && !FlavorsUtil.checkFeature(activity, true)) {
                    return@setListener
                }
                callback.invoke(index)
            }
            dismiss()
        }
    }

    fun interface ClickListener{
        fun click(index: Int)
    }
}
