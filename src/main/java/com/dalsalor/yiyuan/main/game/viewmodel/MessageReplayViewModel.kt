/*
 * Runs the comment-reply screen's network calls: it collects, deletes, likes and posts comments,
 * and loads one page of a comment's replies. Each call builds a parameter map and sends it through
 * the app's HTTP server with RxJava, working on the io scheduler and delivering on the main
 * thread. Most calls store their Disposable in subscriptionMap under a fixed endpoint key, so a
 * new call of the same kind disposes a pending one. The entry is set to null once the call
 * finishes. Results reach observers through the LiveData getters, the reply list goes through
 * setData, and deleteRootComment uses a callback.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.details.GameCommentCollectBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.manager.ImgUploadManager
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers

/**
 * The four LiveData fields carry their own call's outcome. A network error still posts a value
 * with code -1, so observers hear back on both success and failure.
 */
class MessageReplayViewModel : BaseVM<MessageReplayBean>() {
    private val commentIdLiveData = MutableLiveData<BaseDataModel<CommentIdBean>>()
    private val deleteResultLiveData = MutableLiveData<ApiResult>()
    private val collectLiveData = MutableLiveData<Pair<BaseDataModel<GameCommentCollectBean>, String>>()
    private val likeLiveData = MutableLiveData<TopicLikeBean>()

    /**
     * pageNo is public because callers choose which page getCommentDetail loads; this class never
     * changes it. pageSize stays at 10.
     */
    var pageNo = 1
    private var pageSize = 10

    fun collectCommentLiveData(): MutableLiveData<Pair<BaseDataModel<GameCommentCollectBean>, String>> = collectLiveData

    /**
     * The value posted is paired with isCollect, so the observer knows which status was requested
     * even when the call failed and holds no data.
     */
    fun collectComment(objId: Int, isCollect: String){
        val params = HashMap<String, Any>()
        params["businessType"] = "1"
        params["businessId"] = objId
        params["status"] = isCollect
        // cancel a still running request of the same kind
        val disposable = subscriptionMap["community/userBusinessCollect"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        subscriptionMap["community/userBusinessCollect"] = BTApp.getInstances().getHttpServer()
                .userBusinessCollect(setGetParams(params))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe({
                    // Clearing the key drops the finished Disposable, so the next call finds null
                    // and skips the dispose step.
                    subscriptionMap["community/userBusinessCollect"] = null
                    it?.let{
                        collectLiveData.postValue(Pair(it, isCollect))
                    }
                }, {
                    subscriptionMap["community/userBusinessCollect"] = null
                    // A fresh model with code -1 stands for a failed request, and data is left
                    // unset.
                    val result = BaseDataModel<GameCommentCollectBean>()
                    result.code = -1
                    collectLiveData.postValue(Pair(result, isCollect))
                })
    }

    fun deleteResultLiveData(): MutableLiveData<ApiResult> = deleteResultLiveData

    /**
     * It posts to deleteResultLiveData, so a second delete made before the first returns disposes
     * the first, and only the later result is posted.
     */
    fun deleteComment(commentId: Int){
        val params = HashMap<String, Any>()
        params["commentId"] = commentId
        val disposable = subscriptionMap["comment/deletecomment"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        subscriptionMap["comment/deletecomment"] = BTApp.getInstances().getHttpServer()
                .deleteComment(setGetParams(params))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe({
                    subscriptionMap["comment/deletecomment"] = null
                    it?.let{
                        deleteResultLiveData.postValue(it)
                    }
                }, {
                    subscriptionMap["comment/deletecomment"] = null
                    val result = ApiResult()
                    result.code = -1
                    deleteResultLiveData.postValue(result)
                })
    }

    /**
     * Unlike the other calls, this one is not stored in subscriptionMap. Overlapping calls all
     * run, each listener gets its own result, and nothing here disposes them. A null response and
     * an error both reach the listener as an ApiResult with code -1.
     */
    @SuppressLint("CheckResult")
    fun deleteRootComment(id: Int, listener: (ApiResult) -> Unit) {
        val params: MutableMap<String, Any> = HashMap()
        params["commentId"] = id
        BTApp.getInstances().httpServer.deleteComment(setGetParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({ it ->
                if (it != null) {
                    listener(it)
                } else {
                    val result = ApiResult()
                    result.code = -1
                    listener(result)
                }
            }) { throwable ->
                val result = ApiResult()
                result.code = -1
                listener(result)
            }
    }

    /**
     * 获取回复列表
     */
    fun getCommentDetail(commentId: Int, jumpGameCommentId: Int) {
        // Sends commentId together with the current pageNo and pageSize. For example, with pageNo
        // 3 it asks for the third block of 10 replies.
        val map = HashMap<String, Any>()
        map["commentId"] = commentId
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        // Zero means no comment to jump to, so the key is left out of the request.
        if (jumpGameCommentId != 0) {
            map["jumpGameCommentId"] = jumpGameCommentId
        }
        val disposable = subscriptionMap["comment/getcommentdetail"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        subscriptionMap["comment/getcommentdetail"] = BTApp.getInstances().getHttpServer().getCommentDetail(setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe({
                    subscriptionMap["comment/getcommentdetail"] = null
                    it?.let { it1 -> setData(it1) }
                }, {
                    subscriptionMap["comment/getcommentdetail"] = null
                    // On failure an empty MessageReplayBean is passed to setData, so the screen
                    // still receives data rather than keeping its last state.
                    setData(MessageReplayBean())
                })
    }

    fun commentIdLiveData(): MutableLiveData<BaseDataModel<CommentIdBean>> = commentIdLiveData
    fun sendComment(content: String, subjectId: String, relaCommentid: Int, replayNickname: String, objType: Int, relaReplyCommentid: String,picList: List<String>, entryType: Int) {
        val map = HashMap<String, Any>()
        // Maps the caller's objType to the server's value: 0 becomes 1, and any other value
        // becomes 2 (for example, 5 becomes 2).
        if(objType == 0){
            map["objType"] = 1
        }else{
            map["objType"] = 2
        }
        map["objId"] = subjectId
        map["comment"] = content
        map["relaCommentid"] = relaCommentid
        map["replyNickname"] = replayNickname
        // uploadImages runs on the calling thread before the request is built, and its return
        // value is sent as picList.
        map["picList"] = ImgUploadManager.getInstance().uploadImages(picList)
        // TextUtils.isEmpty is true for null or "", so the key is added only for an actual reply
        // target.
        if (!TextUtils.isEmpty(relaReplyCommentid)) {
            map["relaReplyCommentid"] = relaReplyCommentid
        }

        val disposable = subscriptionMap["comment/addorupdatecomment"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        subscriptionMap["comment/addorupdatecomment"] =
                BTApp.getInstances().httpServer.addOrUpdateComment(setPostParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe({
                    subscriptionMap["comment/addorupdatecomment"] = null
                    it?.let { resp ->
                        resp.data?.enterType = entryType
                        commentIdLiveData.postValue(resp)
                    }
                }, {
                    subscriptionMap["comment/addorupdatecomment"] = null
                    val result = BaseDataModel<CommentIdBean>().apply { code = -1 }
                    // On this failure path, enterType is set only if the newly built model already
                    // holds data.
                    result.data?.enterType = entryType
                    commentIdLiveData.postValue(result)
                })
    }

    fun likeLiveData(): MutableLiveData<TopicLikeBean> = likeLiveData

    fun likeComment(commentId: Int) {
        val map = HashMap<String, Any>()
        map["commentId"] = commentId
        val disposable = subscriptionMap["comment/praise"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        subscriptionMap["comment/praise"] =
                BTApp.getInstances().httpServer.praiseComment(setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe({
                    subscriptionMap["comment/praise"] = null
                    it?.let {response ->
                        likeLiveData.postValue(response)
                    }
                }, {
                    subscriptionMap["comment/praise"] = null
                    // The failure result has code -1 and holds a Data("", -1), so observers get a
                    // complete TopicLikeBean instead of null.
                    val result = TopicLikeBean(TopicLikeBean.Data("", -1)).apply { code = -1 }
                    likeLiveData.postValue(result)
                })
    }

}
