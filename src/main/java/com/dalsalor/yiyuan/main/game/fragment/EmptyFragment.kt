/*
 * A fragment whose view is a new, empty FrameLayout, built from the inflater's context and not
 * attached to the container here.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * 占位页：未知类型的标签页显示空白
 */
class EmptyFragment : Fragment() {

    companion object {
        fun newInstance() = EmptyFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
