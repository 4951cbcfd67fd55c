/*
 * Supplies the gamer-circle host page with server data. loadCommentBean and preEnterRoom wrap
 * single RxJava requests in suspendCancellableCoroutine so callers can await them; each resumes
 * with the data on success and null on any failure. Successful circle lookups are also kept in a
 * companion map that getSwapComment reads later, and that map is shared by all instances.
 * loadMessageRedPoint instead uses a suspend call in viewModelScope and updates messageRedPoint
 * only when the call returns.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.PreEnterRoomInfo
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 玩家圈宿主页：tid 换圈子信息、预进入房间、消息中心红点
 */
class GamersCircleViewModel : BaseViewModel() {

    val titleVisible = MutableLiveData<Boolean>()

    val messageRedPoint = MutableLiveData<BaseDataModel<MessageRedPointBean>>()

    private val loginStateLiveData = MutableLiveData<Boolean>()

    fun getLoginStateLiveData(): MutableLiveData<Boolean> = loginStateLiveData

    /**
     * tid 换圈子信息，失败返回 null
     */
    suspend fun loadCommentBean(tid: String): SwapCommentBean? {
        // An empty tid returns null at once, without a request.
        if (tid.isEmpty()) return null
        return suspendCancellableCoroutine { cont ->
            val params = HashMap<String, Any>()
            params["tid"] = tid
            val disposable = BTApp.getInstances().httpServer.swapCommentId(setGetParams(params))
                .subscribe({ model ->
                    val bean = if (model.isSuccess) model.data else null
                    // Cached only on success. The companion map outlives this view model, so a
                    // later instance can still read the entry.
                    bean?.let { swapComments[tid] = it }
                    // The continuation is resumed exactly once, from either the success path or
                    // the error path.
                    cont.resume(bean)
                }, {
                    cont.resume(null)
                })
            // Kept under a fixed key, so a later call replaces this entry in subscriptionMap.
            subscriptionMap["yunXinImApp/swapCommentId"] = disposable
        }
    }

    /**
     * 已换取过的圈子信息
     */
    fun getSwapComment(tid: String): SwapCommentBean? = swapComments[tid]

    /**
     * 预进入房间，失败返回 null
     */
    suspend fun preEnterRoom(tid: String): PreEnterRoomInfo? {
        if (tid.isEmpty()) return null
        return suspendCancellableCoroutine { cont ->
            val params = HashMap<String, Any>()
            params["tid"] = tid
            val disposable = BTApp.getInstances().httpServer.getEnterRoomInfo(setPostParams(params))
                .subscribe({ model ->
                    cont.resume(if (model.isSuccess) model.data else null)
                }, {
                    cont.resume(null)
                })
            subscriptionMap["yunXinImApp/getEnterRoomInfo"] = disposable
        }
    }

    fun loadMessageRedPoint() {
        viewModelScope.launch {
            // Any exception from the suspend call is caught. messageRedPoint then keeps its
            // previous value.
            val result = try {
                BTApp.getInstances().httpServerKt.getRedPoint(setGetParams(HashMap<String, Any>()))
            } catch (e: Exception) {
                null
            }
            // viewModelScope runs on the main dispatcher, so value can be set directly instead of
            // posted.
            result?.let { messageRedPoint.value = it }
        }
    }

    companion object {
        /**
         * Lives in the companion, so it is one map for the whole process, keyed by tid.
         */
        private val swapComments = HashMap<String, SwapCommentBean>()
    }
}
