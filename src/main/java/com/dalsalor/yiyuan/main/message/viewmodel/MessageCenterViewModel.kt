/*
 * Loads message-center categories into the base data LiveData, marks every message read into
 * readAllData, and deletes one category into deleteData. Each request first disposes the
 * subscription stored under its own key in subscriptionMap, so calling a method again drops its
 * earlier pending result and only the latest call reaches the LiveData. Errors are not thrown to
 * the caller; they arrive as an onFail model carrying a fixed message.
 */
package com.dalsalor.yiyuan.main.message.viewmodel

import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.message.MessageCenterBean

/**
 * 消息中心：消息分类列表、一键已读、删除分类
 */
class MessageCenterViewModel : BaseVM<BaseDataListModel<MessageCenterBean>>() {

    val readAllData = MutableLiveData<BaseDataModel<Any>>()
    val deleteData = MutableLiveData<BaseDataModel<MessageCenterBean>>()

    fun refreshMessages() {
        subscriptionMap["messageType/getMessageTypeList"]?.dispose()
        subscriptionMap["messageType/getMessageTypeList"] = BTApp.getInstances().httpServer
            .getMessageTypeList(setGetParams(HashMap<String, Any>()))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ data.value = it }, { data.value = BaseDataListModel.onFail("发生错误") })
    }

    /**
     * 清空所有红点并标为已读
     */
    fun clearAllRedPoints() {
        subscriptionMap["messageType/readAllMessages"]?.dispose()
        subscriptionMap["messageType/readAllMessages"] = BTApp.getInstances().httpServer
            .readAllMessages(setPostParams(HashMap<String, Any>()))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // Only code and message are copied into a fresh model, so observers of readAllData
                // get no payload from the response.
                readAllData.value = BaseDataModel<Any>().apply {
                    code = it.code
                    message = it.message
                }
            }, { readAllData.value = BaseDataModel.onFail("发生错误") })
    }

    /**
     * 删除一个消息分类；成功时结果里带回被删的分类，供页面移除
     */
    fun removeMessage(bean: MessageCenterBean) {
        subscriptionMap["messageType/deleteMessagesType"]?.dispose()
        subscriptionMap["messageType/deleteMessagesType"] = BTApp.getInstances().httpServer
            .deleteMessagesType(setPostParams(mapOf("type" to bean.type)))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // The response's data is overwritten with the requested bean, so the observer
                // learns which category to remove whatever the server put in that field.
                it.data = bean
                deleteData.value = it
            }, { deleteData.value = BaseDataModel.onFail("发生错误") })
    }
}
