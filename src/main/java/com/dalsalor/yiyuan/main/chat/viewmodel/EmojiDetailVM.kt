/*
 * Sends two POST requests through the app's shared http server: collecting an emoji, and looking
 * up a user id by accid. Each call first disposes any earlier request stored under the same key in
 * subscriptionMap, stores the new subscription there, and clears that entry when it finishes.
 * Results reach observers only through LiveData, and failures are wrapped by BaseDataModel.onFail
 * with the error message.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.utils.RxUtils

class EmojiDetailVM : BaseVM<ApiResult>() {
    val emojiCollectResult = MutableLiveData<BaseDataModel<String>>()
    val userIdResult = MutableLiveData<BaseDataModel<String>>()
    fun addEmojiToSelfEmoji(emojiId: Int) {
        val map = HashMap<String, Any>()
        map["emojiId"] = emojiId

        // Only one collect request runs at a time, so a repeat call cancels the previous one and
        // that earlier result never posts.
        subscriptionMap[CollectEmojiApiKey]?.run {
            if (!isDisposed) dispose()
        }
        subscriptionMap[CollectEmojiApiKey] = BTApp.getInstances().httpServer.collectEmoji(BasePresenter.setPostParams(map))
                .subscribe({
                    subscriptionMap[CollectEmojiApiKey] = null
                    emojiCollectResult.postValue(it)
                }, {
                    subscriptionMap[CollectEmojiApiKey] = null
                    emojiCollectResult.postValue(BaseDataModel.onFail(it.message))
                })
    }

    fun getUserIdByAcid(accid:String){
        val map = HashMap<String,Any>()
        map["accid"] = accid
        RxUtils.dispose(subscriptionMap[GetUserIdApiKey])
        subscriptionMap[GetUserIdApiKey] = BTApp.getInstances().httpServer.getUserIdByAccid(setPostParams(map)).subscribe({
            subscriptionMap[GetUserIdApiKey] = null
            userIdResult.postValue(it)
        },{
            subscriptionMap[GetUserIdApiKey] = null
            userIdResult.postValue(BaseDataModel.onFail(it.message))
        })
    }

    companion object {
        const val CollectEmojiApiKey = "yunXinImApp/emojiCollect"
        const val GetUserIdApiKey = "user/accidgetuserid"
    }
}
