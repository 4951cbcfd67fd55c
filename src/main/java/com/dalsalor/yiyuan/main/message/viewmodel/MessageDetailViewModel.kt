package com.dalsalor.yiyuan.main.message.viewmodel

import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean

/**
 * 某一类消息的分页列表（官方、互动、游戏服务、小助手）：标为已读并打开、删除、回复
 */
class MessageDetailViewModel : BaseVM<BaseDataModel<PageData<NewMessageDetailBean>>>() {

    /** 最近一次请求的页码，从 1 开始 */
    var currentPage = 1

    /** 点开一条消息的结果：MessageDetailBean，或失败时的提示文字 */
    val openResult = MutableLiveData<Any>()
    val deleteResult = MutableLiveData<BaseDataModel<NewMessageDetailBean>>()

    /** 新粉丝未读数 */
    val unreadCount = MutableLiveData<Int>()
    val replyResult = MutableLiveData<BaseDataModel<CommentIdBean>>()

    private val server get() = BTApp.getInstances().httpServer

    /**
     * @param type 消息分类，见 MessageCenterActivity
     */
    fun loadMessages(page: Int, type: Int) {
        currentPage = page
        val params = mapOf("type" to type, "pageNo" to page, "pageSize" to PAGE_SIZE)
        subscriptionMap["messageType/getSpecificMessageTypeList"]?.dispose()
        subscriptionMap["messageType/getSpecificMessageTypeList"] = server.getSpecificMessageTypeList(setGetParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ data.value = it }, { data.value = BaseDataModel.onFail("发生错误") })
    }

    /**
     * 取消息详情（服务端同时标为已读），结果发到 openResult
     * @param isReply 1 为点击了回复区域
     */
    fun markRead(id: String?, type: Int, isReply: Int = 0) {
        val params = mapOf("id" to id, "type" to type, "isReply" to isReply)
        subscriptionMap["message/get"]?.dispose()
        subscriptionMap["message/get"] = server.getMessageDetail(setGetParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ openResult.value = it }, { openResult.value = "发生错误" })
    }

    /**
     * 删除一条消息；成功时结果里带回该消息，供页面移除
     */
    fun deleteMessage(message: NewMessageDetailBean) {
        subscriptionMap["message/remove"]?.dispose()
        subscriptionMap["message/remove"] = server.removeMessage(setGetParams(mapOf("id" to message.id)))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                deleteResult.value = BaseDataModel<NewMessageDetailBean>().apply { data = message }
            }, { deleteResult.value = BaseDataModel.onFail("发生错误") })
    }

    fun refreshUnread() {
        subscriptionMap["messageType/getRedPoint"]?.dispose()
        subscriptionMap["messageType/getRedPoint"] = server.getRedPoint(setGetParams(HashMap<String, Any>()))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ if (it.isSuccess) unreadCount.value = it.data?.count ?: 0 }, { })
    }

    /**
     * 回复消息里的评论：游戏评论走 addOrUpdateComment，动态评论走 addOrUpdateCommunity
     */
    fun reply(isGameComment: Boolean, params: Map<String, Any?>) {
        val source = if (isGameComment) server.addOrUpdateComment(setPostParams(params))
        else server.addOrUpdateCommunity(setPostParams(params))
        subscriptionMap["reply"]?.dispose()
        subscriptionMap["reply"] = source
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ replyResult.value = it }, { replyResult.value = BaseDataModel.onFail("系统错误") })
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
