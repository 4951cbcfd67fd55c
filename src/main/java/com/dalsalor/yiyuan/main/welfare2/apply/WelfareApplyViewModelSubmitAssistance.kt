/*
 * Submits an assistance welfare application and turns the reply into an emitted WelfareApplyBean
 * or a toast.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import app.utils.ToastUtil2
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyBean

/**
 * 提交助攻类福利申请；返回码 1050 时发送空的 WelfareApplyBean。
 */
internal suspend fun WelfareApplyViewModel.submitAssistanceWelfareApply(params: Map<String, Any?>) {
    val httpServer = BTApp.getInstances().httpServerKt
    // Any exception from the request becomes a null model, which ends in the fallback error toast.
    val model = runCatching {
        httpServer.welfareApply(BasePresenter.setPostParams(params))
    }.getOrNull()
    // Checked before the failure test, so code 1050 emits an empty bean even without data.
    if (model?.code == 1050) {
        applyResult.emit(WelfareApplyBean())
        return
    }
    if (model == null || model.isFail() || model.data == null) {
        ToastUtil2.showToast(model?.message ?: "发生错误")
        return
    }
    val applyBean = model.data as WelfareApplyBean
    when (model.code) {
        0 -> applyResult.emit(applyBean)
        1050 -> applyResult.emit(WelfareApplyBean())
        else -> ToastUtil2.showToast(model.message ?: "发生错误")
    }
}
