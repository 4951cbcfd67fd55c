/*
 * Serves the system message list and the message detail screen from one view model. List pages go
 * into the base data LiveData. A loaded detail either goes to detailLiveData or leads to
 * navigation through the fragment's handleAction, and is also posted on RxBus. openNotice and
 * loadDetail share the subscription key message/get, so starting either disposes a pending request
 * from the other. Failures are shown as toasts, except list loads, which hand control back to the
 * fragment.
 */
package com.dalsalor.yiyuan.main.message.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import app.utils.ToastUtil
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.main.message.fragment.MessageFragment
import com.dalsalor.yiyuan.utils.RxBus

/**
 * 系统消息列表（MessageFragment）与消息详情（MessageDetailActivity）
 */
class MessageViewModel : BaseVM<MessageBean>() {

    /** 当前页，从 1 开始 */
    var page = 1

    /** 详情页当前展示的消息 */
    var detail: MessageDetailBean? = null

    val detailLiveData = MutableLiveData<MessageDetailBean>()

    /**
     * A getter, so the server is looked up from the application on each use rather than kept in a
     * field.
     */
    private val server get() = BTApp.getInstances().httpServer

    fun loadMessages(fragment: MessageFragment) {
        // The request uses whatever page holds now. This method never advances it and only steps
        // it back on failure: a failed load of page 3 leaves page at 2, and a failed page 1 stays
        // 1.
        val params = mapOf("page" to page, "pageSize" to PAGE_SIZE)
        subscriptionMap["message/listv2"]?.dispose()
        subscriptionMap["message/listv2"] = server.getMessageListV2(setGetParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ data.value = it }, {
                // 加载失败时回退页码，收起刷新和加载更多
                if (page > 1) page--
                fragment.onLoadComplete()
            })
    }

    /**
     * 删除一条消息，成功后从列表移除
     */
    fun deleteMessage(message: MessageBean.Data.Page.Result, fragment: MessageFragment) {
        subscriptionMap["message/remove"]?.dispose()
        subscriptionMap["message/remove"] = server.removeMessage(setGetParams(mapOf("id" to message.id)))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ fragment.removeMessage(message) }, { ToastUtil.showToast("发生错误") })
    }

    /**
     * 打开通知类消息：取详情后按其动作跳转，并通知列表标为已读
     */
    fun openNotice(id: Int, fragment: MessageFragment, msgType: Int) {
        subscriptionMap["message/get"]?.dispose()
        subscriptionMap["message/get"] = server.getMessageDetail(setGetParams(mapOf("id" to id, "msgType" to msgType)))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                RxBus.getInstance().post(it)
                // The detail is posted before the isAdded check, so the broadcast still happens
                // when the fragment has left and no navigation follows.
                if (fragment.isAdded) fragment.handleAction(it)
            }, { ToastUtil.showToast("发生错误") })
    }

    /**
     * 消息动作点击埋点
     */
    fun reportAction(bean: MessageDetailBean) {
        // The first argument is a fixed 3; msgType and mid are turned into strings, and a null
        // title becomes an empty string.
        GGSMD.trackMessageTypeContentClick(
            3, bean.data.id, "${bean.data.msgType}", bean.data.content, "${bean.data.mid}", bean.data.title ?: ""
        )
    }

    /**
     * 消息详情；type 为 [com.dalsalor.yiyuan.main.message.activity.MessageDetailActivity.TYPE_DETAILS_ID]
     * 或 TYPE_PUSH_ID（推送消息）
     */
    fun loadDetail(messageId: Int, context: Context, type: Int) {
        subscriptionMap["message/get"]?.dispose()
        subscriptionMap["message/get"] = server.getMessageDetail(setGetParams(mapOf("id" to messageId, "type" to type)))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                RxBus.getInstance().post(it)
                detailLiveData.value = it
            }, { ToastUtil.showToast(context, "发生错误") })
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
