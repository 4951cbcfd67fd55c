/*
 * Only declares callbacks for a selectable list: three events that pass a view, t and p, and
 * onSelectedChanged, which passes a holder, t and the new selected state.
 */
package com.dalsalor.yiyuan.base

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 可选中列表的回调约定
 */
abstract class BaseMVVMSelectedAdapter {

    interface OnSelectedListener<T> {
        fun onSelected(view: View?, t: T, p: Int)

        fun onUnselected(view: View?, t: T, p: Int)

        fun onReselected(view: View?, t: T, p: Int)

        fun onSelectedChanged(holder: BaseViewHolder?, t: T, selected: Boolean)
    }
}
