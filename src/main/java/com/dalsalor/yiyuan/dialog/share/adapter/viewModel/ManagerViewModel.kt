/*
 * Sends community moderation requests for a post (delete, lock, move to another board, permission
 * and mute checks) and turns each reply into a listener callback, a toast or a refresh event. Most
 * methods follow one pattern: build a parameter map, dispose any earlier request stored under the
 * same endpoint key in subscriptionMap, call the RxJava HTTP server, observe on the main thread,
 * clear the key in both callbacks, then store the new Disposable. A second call to the same method
 * therefore cancels a first one still in flight, and only the latest reply reaches its listener.
 * The share statistic is the exception and runs as a coroutine in viewModelScope.
 */
package com.dalsalor.yiyuan.dialog.share.adapter.viewModel

import androidx.collection.arrayMapOf
import androidx.lifecycle.viewModelScope
import app.utils.ToastUtil2
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.chart.share.CommunityManageBean
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.TaskUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.thread.MainThreadSchedulers
import listener.CommunityConfigListener
import listener.CommunityStatusListener
import listener.ManagerCodeListener
import callback.EmojiClickListener
import org.simple.eventbus.EventBus

class ManagerViewModel : BaseVM<CommunityManageBean>() {

    /**
     * 删除帖子
     */
    fun communityDel(commentId: String) {
        // Delete is sent with setPostParams, while the checks and lists below use setGetParams.
        val paramsMap = HashMap<String, Any>()
        paramsMap["commentId"] = commentId
        // Cancels an earlier delete still pending under this key, so its reply is no longer
        // delivered.
        subscriptionMap["community/deleteAppCommunityComment"]?.dispose()
        BTApp.getInstances().httpServer
            .deleteAppCommunityComment(setPostParams(paramsMap))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // Clearing the entry once a reply arrives keeps the map holding only requests that
                // are still running.
                subscriptionMap["community/deleteAppCommunityComment"] = null
                TaskUtils.post {
                    ToastUtil2.showToast(it.message)
                    // The empty-string event tagged refresh_community_detail_page reaches the
                    // subscribers registered for that tag on the default EventBus, so the detail
                    // page can reload after the delete.
                    EventBus.getDefault()
                        .post("", "refresh_community_detail_page")
                }

            }, {
                // A failure toasts the throwable's message and also logs it under the tag
                // communityDel.
                subscriptionMap["community/deleteAppCommunityComment"] = null
                TaskUtils.post {
                    ToastUtil2.showToast(it.message)
                }
                LogUtil2.error("communityDel", it.toString())
            }).apply {
                // The Disposable is stored after subscribe returns, and the dispose call at the
                // top of the next call with this key finds it there.
                subscriptionMap["community/deleteAppCommunityComment"] = this
            }
    }

    /**
     * 获取社区配置列表
     */
    fun communityModelConfigList(gameId:String,communityId:String,listener: CommunityConfigListener){
        val paramsMap = HashMap<String, Any>()
        paramsMap["objId"] = gameId
        paramsMap["communityId"] = communityId
        // The type is fixed at 1, and gameId is sent under the key objId.
        paramsMap["type"] = 1
        subscriptionMap["community/getconfiglist"]?.dispose()
        BTApp.getInstances().httpServer
            .getCommunityConfigList(setGetParams(paramsMap))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap["community/getconfiglist"] = null
                // A reply that arrives but is not isSuccess goes to onError with the server
                // message, the same path as a network error.
                if (it.isSuccess){
                    listener.onSuccess(it.data)
                }else{
                    listener.onError(it.message)
                }
            }, {
                subscriptionMap["community/getconfiglist"] = null
                // A Throwable's message may be null, and toString() then hands the text "null" to
                // the listener instead of null.
                listener.onError(it.message.toString())
            }).apply {
                subscriptionMap["community/getconfiglist"] = this
            }
    }

    //分享统计
    fun communityStatShare(articleId: String, gameId: String, type: Int, communityId: String) {
        // The statShare reply is never read, exceptions are only printed, and the job is cancelled
        // with the ViewModel's scope. With no subscriptionMap entry, repeated calls do not cancel
        // one another.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            // The type stays an Int value among the string values in this ArrayMap.
            val params = arrayMapOf(
                "articleId" to articleId,
                "gameId" to gameId,
                "type" to type,
                "communityId" to communityId
            )
            BTApp.getInstances().getHttpServerKt().statShare(BasePresenter.setGetParams(params))
        }
    }

    /**
     * 获取用户是否被禁言
     */
    fun getCommunityStatus(commentId:String,listener: CommunityStatusListener){
        val paramsMap = HashMap<String, Any>()
        paramsMap["commentId"] = commentId
        subscriptionMap["yunXinImApp/communityCheckUserMute"]?.dispose()
        BTApp.getInstances().httpServer
            .checkCommunityUserMute(setGetParams(paramsMap))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap["yunXinImApp/communityCheckUserMute"] = null
                if (it.isSuccess){
                    listener.onResult(it.data)
                }else{
                    // On a failed reply or a network error the listener still gets onResult, with
                    // a default-constructed CommunityStatusBean, so callers never see an error
                    // path and must read those defaults as the fallback status.
                    listener.onResult(CommunityStatusBean())
                }
            }, {
                subscriptionMap["yunXinImApp/communityCheckUserMute"] = null
                listener.onResult(CommunityStatusBean())
            }).apply {
                subscriptionMap["yunXinImApp/communityCheckUserMute"] = this
            }
    }

    /**
     * 获取锁定动态的原因列表
     */
    fun getLockReason(listener : EmojiClickListener) {
        // The reason list takes no parameters, so only what setGetParams adds to the empty map is
        // sent.
        val paramsMap = HashMap<String, Any>()
        subscriptionMap["community/getLockCommunityCommentReason"]?.dispose()
        BTApp.getInstances().httpServer
            .getLockCommunityCommentReason(setGetParams(paramsMap))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap["community/getLockCommunityCommentReason"] = null
                if (it.isSuccess){
                    // Reasons come from dataList, not data, and go to the EmojiClickListener's
                    // onSuccess.
                    listener.onSuccess(it.dataList)
                }else{
                    listener.onError(it.message)
                }
            }, {
                subscriptionMap["community/getLockCommunityCommentReason"] = null
                // Here the whole throwable's toString, class name included, is passed on rather
                // than just its message.
                listener.onError(it.toString())
            }).apply {
                subscriptionMap["community/getLockCommunityCommentReason"] = this
            }
    }

    /**
     * 根据tid获取该动态是否可以管理
     */
    fun getManagerCodes(communityId:String,tid:String,listener: ManagerCodeListener){
        val paramsMap = HashMap<String, Any>()
        paramsMap["communityId"] = communityId
        paramsMap["tid"] = tid
        subscriptionMap["yunXinImApp/communityCheckUserManager"]?.dispose()
        BTApp.getInstances().httpServer
            .checkCommunityUserManager(setGetParams(paramsMap))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap["yunXinImApp/communityCheckUserManager"] = null
                // Whether the user may manage the post identified by tid comes back in data, and a
                // non-success reply goes to onFail with the server message.
                if (it.isSuccess){
                    listener.onSuccess(it.data)
                }else{
                    listener.onFail(it.message)
                }
            }, {
                subscriptionMap["yunXinImApp/communityCheckUserManager"] = null
                listener.onFail(it.message.toString())
            }).apply {
                subscriptionMap["yunXinImApp/communityCheckUserManager"] = this
            }
    }

    /**
     * 锁定当前动态
     */
    fun lockCommunity(commentId:String, lockStatus: Int, moduleId:String, config:ShareBean){
        val paramsMap = HashMap<String, Any>()
        paramsMap["commentId"] = commentId
        // moduleId is sent under the key type, next to lockStatus.
        paramsMap["type"] = moduleId
        paramsMap["lockStatus"] = lockStatus
        subscriptionMap["community/lockCommunityComment"]?.dispose()
        BTApp.getInstances().httpServer
            .lockCommunityComment(setPostParams(paramsMap))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap["community/lockCommunityComment"] = null
                // On success the refresh event is posted before the toast with the server message,
                // both through TaskUtils.post.
                TaskUtils.post {
                    EventBus.getDefault()
                        .post("", "refresh_community_detail_page")
                    ToastUtil2.showToast(it.message)
                }
            }, {
                subscriptionMap["community/lockCommunityComment"] = null
                // A failed lock is only logged, under the tag communityDel, and the user gets no
                // toast.
                LogUtil2.error("communityDel", it.toString())
            }).apply {
                subscriptionMap["community/lockCommunityComment"] = this
            }
    }

    /**
     * 移动板块
     */
    fun moveCommunityModuleCommit(ary:Int,communityId:String,moduleId:String,commentId:String){
        val paramsMap = HashMap<String, Any>()
        // ary is sent as type, and the other three values name the target board and the post.
        paramsMap["type"] = ary
        paramsMap["communityId"] = communityId
        paramsMap["moduleId"] = moduleId
        paramsMap["commentId"] = commentId
        subscriptionMap["community/moveCommunityModule"]?.dispose()
        BTApp.getInstances().httpServer
            .moveCommunityModule(setPostParams(paramsMap))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap["community/moveCommunityModule"] = null
                // Success only shows the server message; unlike delete and lock, no refresh event
                // is posted.
                TaskUtils.post {
                    ToastUtil2.showToast(it.message)
                }
            }, {
                subscriptionMap["community/moveCommunityModule"] = null
                TaskUtils.post {
                    // Inside the error lambda it is the Throwable, so the toast shows the
                    // throwable's message.
                    ToastUtil2.showToast(it.message)
                }
                LogUtil2.error("communityDel", it.toString())
            }).apply {
                subscriptionMap["community/moveCommunityModule"] = this
            }
    }

}
