/*
 * Loads the official emoji list. It posts either the server's response or a failure model built
 * from the error to the LiveData returned by getEmojiList.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.chart.emoji.SysEmojiBean
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 官方表情：按分类的表情列表；请求失败时发出 code 为 -1 的结果
 */
class SysEmojiViewModel : BaseViewModel() {

    private val emojiList = MutableLiveData<BaseDataListModel<SysEmojiBean>>()

    /**
     * Exposes the mutable LiveData itself, so callers can observe it and also set it.
     */
    fun getEmojiList(): MutableLiveData<BaseDataListModel<SysEmojiBean>> = emojiList

    fun loadEmojis() {
        val key = "yunXinImApp/emojicommon/getlist"
        // A new call hands the request stored under this key to RxUtils.dispose before storing its
        // own.
        RxUtils.dispose(subscriptionMap[key])
        subscriptionMap[key] = BTApp.getInstances().httpServer.getSysEmojiList(setGetParams(HashMap<String, Any>()))
            .subscribe({
                emojiList.postValue(it)
            }, {
                emojiList.postValue(BaseDataListModel.onFail(it.message))
            })
    }
}
