/*
 * Supplies a new MutableLiveData with no initial value for a paged QuickCommentData result on each
 * call, with no shared state.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.game.QuickCommentData

internal object QuickCommentLiveDataFactory : () -> MutableLiveData<PageData<QuickCommentData>> {
    override fun invoke(): MutableLiveData<PageData<QuickCommentData>> = MutableLiveData()
}
