/*
 * Backs the collected-emoji panel. Each method starts one server call and posts its outcome into
 * its own LiveData: the response on success, or a failure model built from the exception message
 * on error. createUploadData gives the local paths and uploadListResult to ImgUploadManager, while
 * createGlassEmoji collects one image address. Every request is stored in subscriptionMap under a
 * fixed key, and the earlier one under that key is first handed to RxUtils.dispose, so a repeat
 * call replaces the stored request of the same kind.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.manager.ImgUploadManager
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 收藏的表情：列表、上传本地图片并收藏、置顶、删除
 */
class CollectionEmojiVM : BaseViewModel() {

    /** 本地图片上传结果（图片地址列表） */
    val uploadListResult = MutableLiveData<BaseDataListModel<String>>()

    /** 上传后加入收藏的结果 */
    val collectResult = MutableLiveData<BaseDataModel<CollectEmojiBean>>()

    /**
     * Either the server's list or a failure model. Observers check isSuccess.
     */
    val emojiListResult = MutableLiveData<BaseDataListModel<CollectEmojiBean>>()

    val emojiRemoveDataResult = MutableLiveData<BaseDataModel<String>>()

    /** 置顶结果 */
    val uploadResult = MutableLiveData<BaseDataModel<String>>()

    fun getCollectEmojiList() {
        val key = "yunXinImApp/emojiCollectList"
        RxUtils.dispose(subscriptionMap[key])
        subscriptionMap[key] = BTApp.getInstances().httpServer.getEmojiCollectList(setGetParams(HashMap<String, Any>()))
            .subscribe({
                // postValue can be called from any thread. If several values are posted before
                // delivery, observers only get the latest.
                emojiListResult.postValue(it)
            }, {
                emojiListResult.postValue(BaseDataListModel.onFail(it.message))
            })
    }

    fun createUploadData(paths: List<String>) {
        // The LiveData object itself is passed on. This class posts nothing to it.
        ImgUploadManager.getInstance().upload(paths, uploadListResult)
    }

    fun createGlassEmoji(url: String) {
        val key = "yunXinImApp/emojiAdd"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        map["url"] = url
        subscriptionMap[key] = BTApp.getInstances().httpServer.addEmoji(setPostParams(map))
            .subscribe({
                // The result of adding an uploaded image address to the collection.
                collectResult.postValue(it)
            }, {
                collectResult.postValue(BaseDataModel.onFail(it.message))
            })
    }

    fun emojiDataClick(ids: List<Int>) {
        val key = "yunXinImApp/emojiTop"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        // Ids are sent as one comma-separated string, so [3, 7] becomes "3,7". An empty list sends
        // an empty string.
        map["ids"] = ids.joinToString(",")
        subscriptionMap[key] = BTApp.getInstances().httpServer.emojiTop(setPostParams(map))
            .subscribe({
                uploadResult.postValue(it)
            }, {
                uploadResult.postValue(BaseDataModel.onFail(it.message))
            })
    }

    fun emojiRemoveData(ids: List<Int>) {
        val key = "yunXinImApp/emojiDel"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        // Uses the same id format as emojiDataClick, so several emojis can be removed in one call.
        map["ids"] = ids.joinToString(",")
        subscriptionMap[key] = BTApp.getInstances().httpServer.deleteEmoji(setPostParams(map))
            .subscribe({
                // Posted whether or not the delete succeeded. Observers must check isSuccess.
                emojiRemoveDataResult.postValue(it)
            }, {
                emojiRemoveDataResult.postValue(BaseDataModel.onFail(it.message))
            })
    }
}
