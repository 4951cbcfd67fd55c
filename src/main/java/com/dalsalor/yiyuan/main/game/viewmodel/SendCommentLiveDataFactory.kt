/*
 * Supplies a new MutableLiveData with no initial value for a CommentIdBean model on each call,
 * with no shared state.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean

internal object SendCommentLiveDataFactory : () -> MutableLiveData<BaseDataModel<CommentIdBean>> {
    override fun invoke(): MutableLiveData<BaseDataModel<CommentIdBean>> = MutableLiveData()
}
