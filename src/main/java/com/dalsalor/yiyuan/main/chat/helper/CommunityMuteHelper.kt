/*
 * Mutes or unmutes a community user through the app's HTTP server and reports each outcome as a
 * toast. Unmuting is posted at once. Muting first needs a mute duration: the duration list is
 * cached in NimConfigManager and fetched on demand, then a NimMuteTimeDialog lets the user pick
 * one. Each request observes on the main thread, and its callbacks are tied to the caller's
 * Lifecycle through LifecycleCallbackObserver.
 */
package com.dalsalor.yiyuan.main.chat.helper

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.MuteTimeBean
import com.dalsalor.yiyuan.dialog.nim.NimMuteTimeDialog
import com.dalsalor.yiyuan.manager.NimConfigManager
import app.http.rx.LifecycleCallbackObserver
import app.thread.MainThreadSchedulers
import app.utils.ToastUtil
import java.lang.ref.WeakReference

object CommunityMuteHelper {

    /** 改变禁言状态 */
    @JvmStatic
    fun toggleMute(activity: ComponentActivity, id: String, mute: Boolean) {
        // Passing true sends no request yet, because a duration must be chosen in the dialog;
        // false unmutes directly with time 0.
        if(mute){
            showMuteTimeDialog(activity, id)
        }else {
            setMuteStatus(activity.lifecycle, id, false)
        }
    }

    /** 查询禁言时间列表 */
    private fun queryMuteTimeList(activity: ComponentActivity, userId: String) {
        // The onNext lambda captures only this weak reference, so the pending request does not
        // keep the activity alive. If the activity is gone when the list arrives, the list is
        // still cached but no dialog is shown.
        val activityWeak = WeakReference<ComponentActivity>(activity)
        // Requests the duration list using a fixed code parameter.
        BTApp.getInstances().httpServer
            .getMuteTimeByCode(BasePresenter.setGetParams(hashMapOf<String, Any>("code" to "cf60d1e019cf480a9c24de483cebba1b")))
            .observeOn(MainThreadSchedulers.mainThread())
            .apply {
                subscribe(LifecycleCallbackObserver<BaseDataModel<ArrayList<MuteTimeBean>>>(activity.lifecycle).apply {
                    setOnNext { model ->
                        val data: ArrayList<MuteTimeBean>? = model.data
                        if (!model.isFail && data != null) {
                            // An empty list is not cached, so the next mute attempt fetches again.
                            if (data.isEmpty()) {
                                ToastUtil.showToast("获取禁言时间列表失败")
                            } else {
                                // Caching must happen before showMuteTimeDialog is called again,
                                // since that method refetches whenever the cache is empty. Without
                                // it the fetch and the dialog call would loop.
                                NimConfigManager.getInstance().muteTimeList = data
                                // 这里需要在Activity存在的情况下做一些操作，因此需要用弱引用
                                activityWeak.get()?.let {
                                    showMuteTimeDialog(it, userId)
                                }
                            }
                        } else {
                            ToastUtil.showToast(model.message)
                        }
                    }
                    setOnError {
                        ToastUtil.showToast("发生错误: ${it.message}")
                    }
                })
            }
    }

    /** 设置禁言状态 */
    private fun setMuteStatus(
        lifecycle: Lifecycle,
        userId: String,
        mute: Boolean,
        time: Long = 0L
    ) {
        // For example, unmuting user "42" sends commentId=42, mute=0, time=0; the mute flag is
        // encoded as 1 or 0.
        val map = mapOf("commentId" to userId, "mute" to (if (mute) 1 else 0), "time" to time)
        BTApp.getInstances().httpServer
            .communityMuteUser(BasePresenter.setPostParams(map))
            .observeOn(MainThreadSchedulers.mainThread())
            .apply {
                subscribe(LifecycleCallbackObserver<BaseDataModel<Any>>(lifecycle).apply {
                    setOnNext { model ->
                        if (model.isSuccess) {
                            ToastUtil.showToast("设置成功")
                        } else {
                            ToastUtil.showToast(model.message)
                        }
                    }
                    setOnError {
                        ToastUtil.showToast("发生错误: ${it.message}")
                    }
                })
            }
    }

    /** 显示禁言时间弹窗 */
    private fun showMuteTimeDialog(activity: ComponentActivity, userId: String) {
        // On an empty cache, the fetch calls back into this method only after caching a non-empty
        // list, so it recurses at most once per successful fetch.
        if(NimConfigManager.getInstance().muteTimeList.isEmpty()){
            queryMuteTimeList(activity, userId)
        }else{
            // The time chosen in the dialog becomes the time field of a mute=1 request.
            NimMuteTimeDialog(activity) { time ->
                setMuteStatus(activity.lifecycle, userId, true, time)
            }.show()
        }
    }
}
