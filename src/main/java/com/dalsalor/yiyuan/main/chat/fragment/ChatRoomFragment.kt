package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View
import android.widget.Checkable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.extension.ViewEx
import community.CommunityListener
import app.utils.ToastUtil2
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.lqsy.liuqi00.R
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FunctionObserver<T>(private val function: kotlin.Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    override val functionDelegate: kotlin.Function<*>
        get() = function

    /**
     * Equality and hash follow the wrapped function, so a fresh wrapper around the same function
     * matches the registered one when an observer is removed.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(o: T) {
        function.invoke(o)
    }
}

class CommunityCallback() : CommunityListener {
    override fun onSuccess(dataBean: CommunityManagerBean) {
        NimManager.getInstance().setCommunityManagerBean(dataBean)
    }

    /**
     * On failure the stored bean is replaced with an empty one, so data from an earlier success
     * does not linger.
     */
    override fun onFailure(massage: String) {
        val bean = CommunityManagerBean()
        NimManager.getInstance().setCommunityManagerBean(bean)
    }
}

class DebouncedClickListener(
    private val view: View,
    private val intervalMillis: Long,
    private val fragment: ChatRoomFragment
) :
    View.OnClickListener {

    @Instrumented
    override fun onClick(view: View) {
        VdsAgent.onClick(this, view)
        val currentTime = System.currentTimeMillis()
        // 检查时间间隔或控件是否为可选择的
        if (currentTime - this.view.getLastClickTime() > this.intervalMillis ||
            this.view is Checkable
        ) {
            this.view.setLastClickTime(currentTime)
            // 执行点击操作
            UserUtils.enterModel(fragment.requireContext())
        }
    }
}

class RefreshTask(fragment: ChatRoomFragment) : Runnable {

    val fragment: ChatRoomFragment = fragment

    override fun run() {
        // No-op while no listener is set.
        fragment.detailListener?.refresh()
    }
}

private fun ChatRoomFragment.onKickOut() {
    ToastUtil2.show(
        BTApp.getContext(), getString(
            R.string
                .string_another_path_login
        )
    )
    exitChatRoom()
}

private suspend fun ChatRoomFragment.refreshMessageList() {

    var messageAdapter: RecyclerView.Adapter<*>? = mBinding.messageListView.adapter
    // The adapter may not be attached yet, so this suspends until it is.
    if (messageAdapter == null) {
        messageAdapter = ViewEx.awaitAdapter(mBinding.messageListView)
    }
    delay(500L)
    // RecyclerView adapters must be updated on the main thread.
    withContext(Dispatchers.Main) {
        (messageAdapter as MessageAdapter).refreshMessages(
            roomId,
            mBinding.messageListView,
            listOf(11, 12)
        )
        (messageAdapter as MessageAdapter).notifyMessageChanged()
    }
}
