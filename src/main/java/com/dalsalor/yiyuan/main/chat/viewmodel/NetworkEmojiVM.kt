/*
 * Loads the emojis of one category and adds a chosen emoji to the user's collection. fetchEmojis
 * posts the list only on a success response and leaves emojiListData unchanged otherwise. addEmoji
 * always posts a result, turning errors into a failure model.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 网络表情：某个分类下的表情列表，收藏到我的表情
 */
class NetworkEmojiVM : BaseViewModel() {

    val addResult = MutableLiveData<BaseDataModel<String>>()

    val emojiListData = MutableLiveData<List<NetworkEmojiBean?>>()

    fun fetchEmojis(tabId: Int) {
        val key = "yunXinImApp/emojiTabJoinImageList"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        map["tabId"] = tabId
        subscriptionMap[key] = BTApp.getInstances().httpServer.getEmojiTabJoinImageList(setGetParams(map))
            .subscribe({
                if (it.isSuccess) {
                    // Posted as the server sent it. The list type allows null entries, so
                    // observers must handle them.
                    emojiListData.postValue(it.dataList)
                }
            }, {
                //不处理异常
            })
    }

    fun addEmoji(emojiId: Int) {
        val key = "yunXinImApp/emojiCollect"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        map["emojiId"] = emojiId
        subscriptionMap[key] = BTApp.getInstances().httpServer.collectEmoji(setPostParams(map))
            .subscribe({
                // Posted even when isSuccess is false. Observers check the code themselves.
                addResult.postValue(it)
            }, {
                addResult.postValue(BaseDataModel.onFail(it.message))
            })
    }
}
