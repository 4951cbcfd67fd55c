/*
 * Shows the response's message as a toast, then passes the same response to the caller's block,
 * with no check of whether it succeeded.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import kotlinx.coroutines.CoroutineScope
import app.utils.ToastUtil2

class PostCommendAction(
    private val bean: BaseDataModel<CommentIdBean>,
    private val block: suspend (BaseDataModel<CommentIdBean>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil2.showToast(bean.message)
        block.invoke(bean)
    }
}
