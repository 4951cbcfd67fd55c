/*
 * Sends two one-off requests through the app's Rx-based HTTP server. goToGameTestPager asks for
 * the string list stored under a fixed code and hands the outcome to the caller's BaseResponse.
 * postDouYin sends a caller-supplied code to bindTikTokUser and reports every outcome only as a
 * toast on the UI thread. No state is kept between calls.
 */
package com.dalsalor.yiyuan.main.foobar.model

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import app.cloud.callback.BaseResponse
import app.utils.ToastUtil2
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.UserUtils
import okhttp3.RequestBody

class FooBarViewModel : ViewModel() {

    /**
     * A transport error also reaches onFail; if the exception has no message, e.message.toString()
     * passes the text "null".
     */
    @SuppressLint("CheckResult")
    fun goToGameTestPager(listener: BaseResponse) {
        val map = HashMap<String, Any>()
        map["code"] = "suQiOnHookQaUserId"
        val body = BasePresenter.setGetParams(map)
        BTApp.getInstances().getHttpServer().getStringListByCode(body)
            .subscribe({
                // Only code 0 counts as success; any other code passes the server message to
                // onFail.
                if (it.code == 0){
                    listener.onSuccess(it.data)
                }else{
                    listener.onFail(it.message)
                }
            }) { e ->
                listener.onFail(e.message.toString())
            }
    }

    /**
     * On isSuccess the toast shows a fixed success text; otherwise it shows the server's message.
     */
    fun postDouYin(code: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["code"] = code
        val body: RequestBody = BasePresenter.setPostParams(map)
        // Both server replies and transport errors produce a toast.
        BTApp.getInstances().getHttpServer().bindTikTokUser(body)
            .subscribe({ t: BaseDataModel<*> ->
                if (t.isSuccess) {
                    TaskUtils.runOnUiThread {
                        ToastUtil2.showToast(
                            UserUtils.getContext(),
                            "授权成功"
                        )
                    }

                } else {
                    TaskUtils.runOnUiThread {
                        ToastUtil2.showToast(
                            UserUtils.getContext(),
                            t.message
                        )
                    }
                }
            }) { throwable: Throwable? ->
                TaskUtils.runOnUiThread {
                    // throwable?.message.toString() gives the text "null" when either the
                    // throwable or its message is null.
                    ToastUtil2.showToast(
                        UserUtils.getContext(),
                        throwable?.message.toString()
                    )
                }
            }
    }
}
