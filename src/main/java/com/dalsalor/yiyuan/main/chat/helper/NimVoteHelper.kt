/*
 * Wraps three vote requests (cast a vote, fetch vote details, cancel a vote) as suspend functions
 * that return BaseDataModel<VoteInfoBean>, shared through a single lazily created instance. Each
 * one suspends on an RxJava-style subscribe from the app's httpServer. It resumes with the server
 * model on success, or with BaseDataModel.onFail carrying the error message on failure, so request
 * errors come back as a failed model rather than a thrown exception. The three LiveData fields are
 * shared state on the singleton, but nothing in this class writes to them.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class NimVoteHelper {

    companion object {
        /**
         * SYNCHRONIZED lazy init means concurrent first calls still create only one instance;
         * getInstance exposes it to Java callers.
         */
        val INSTANCE: NimVoteHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NimVoteHelper()
        }

        @JvmStatic
        fun getInstance(): NimVoteHelper = INSTANCE
    }

    val messageLiveData = MutableLiveData<IMMessage>()

    val voteCountLiveData = MutableLiveData<Int>()

    val detailLiveData = MutableLiveData<Unit>()

    /**
     * 投票
     */
    @SuppressLint("CheckResult")
    suspend fun vote(voteId: String, voteOptionIds: List<String>): BaseDataModel<VoteInfoBean> {
        // The whole option-id list goes in as one map entry next to voteId, and setPostParams
        // turns the map into the POST body.
        return suspendCancellableCoroutine { continuation ->
            val params = hashMapOf(
                "voteId" to voteId,
                "voteOptionIds" to voteOptionIds
            )
            BTApp.getInstances().httpServer.increaseUserVote(BasePresenter.setPostParams(params)).subscribe({ model ->
                continuation.resume(model)
            }, {
                // The error path builds a failed model from the throwable's message, and a null
                // message becomes the text "null" through toString.
                continuation.resume(BaseDataModel.onFail(it.message.toString()))
            })
        }
    }

    /**
     * 获取投票详情
     */
    @SuppressLint("CheckResult")
    suspend fun getVoteDetail(voteId: String): BaseDataModel<VoteInfoBean> {
        return suspendCancellableCoroutine { continuation ->
            val params = hashMapOf(
                "voteId" to voteId
            )
            // Details are fetched with GET parameters via setGetParams, unlike the POST builder
            // used by vote and cancelVote.
            BTApp.getInstances().httpServer.getVoteDetail(BasePresenter.setGetParams(params)).subscribe({ model ->
                continuation.resume(model)
            }, {
                continuation.resume(BaseDataModel.onFail(it.message.toString()))
            })
        }
    }

    /**
     * 投票详情用户取消本次投票
     */
    @SuppressLint("CheckResult")
    suspend fun cancelVote(voteId: String): BaseDataModel<VoteInfoBean> {
        return suspendCancellableCoroutine { continuation ->
            val params = hashMapOf(
                "voteId" to voteId
            )
            // Uses the same success and failure bridging as vote, but posts only voteId.
            BTApp.getInstances().httpServer.cancelUserVote(BasePresenter.setPostParams(params)).subscribe({ model ->
                continuation.resume(model)
            }, {
                continuation.resume(BaseDataModel.onFail(it.message.toString()))
            })
        }
    }

}
