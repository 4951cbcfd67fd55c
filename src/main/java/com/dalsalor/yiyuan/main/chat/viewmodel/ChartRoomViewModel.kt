package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import com.dalsalor.common.db.db.DownloadDataBase
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.MuteTimeBean
import com.dalsalor.yiyuan.manager.NimConfigManager
import app.crash.CrashReporter
import app.consumer.ResultConsumer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ChartRoomViewModel {

    /**
     * Loads the group's bottom navigator. The type 0 entry is used unless the game is already
     * in the local download list; then, or when there is none, the type 1 entry is used.
     */
    private suspend fun CoroutineScope.loadBottomNavigator(tid: String, gameId: Int?) {
        // The download list is read on the IO dispatcher at the same time as the network request
        // runs, and is only awaited once the response is in.
        val deferredDownloadTasks = async(Dispatchers.IO) {
            DownloadDataBase.getInstance(BTApp.getContext()).getDownloadTaskDao().getAllDownloadTask()
        }
        val result = BTApp.getInstances().getHttpServerKt().getImGroupBottomBar(
            BasePresenter.setGetParams(arrayMapOf("tid" to tid))
        )
        val downloadTasks = deferredDownloadTasks.await()
        // A null response list leaves both entries null, which hides the navigator. Only the first
        // entry of each type is used.
        var navigator = result.data?.find { it?.type == 0 }
        val fallback = result.data?.find { it?.type == 1 }
        if (navigator != null) {
            if (gameId in downloadTasks.map { it.gameId }) {
                navigator = fallback
            }
        } else {
            navigator = fallback
        }
        // The flag is set on every load, but the data is only written when there is a navigator,
        // so a hidden navigator keeps its previous value.
        showBottomNavigator.set(navigator != null)
        if (navigator != null) {
            bottomNavigatorData.value = navigator
        }
    }
}

private object EnterChartRoomLiveDataFactory : () -> MutableLiveData<EnterChartBean> {

    override fun invoke(): MutableLiveData<EnterChartBean> = MutableLiveData()
}

private object MuteTimeSuccessHandler : (ArrayList<MuteTimeBean>) -> Unit {

    override fun invoke(data: ArrayList<MuteTimeBean>) {
        // An empty list is skipped, so the mute times saved earlier are not overwritten with
        // nothing.
        if (data.size > 0) {
            NimConfigManager.getInstance().saveMuteTimes(data)
        }
    }
}

private object MuteTimeErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        //不处理异常
    }
}

private object GroupDetailErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        //不处理异常
    }
}

private object EmojiStateErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        CrashReporter.report(it)
    }
}

private object ClearRedPointErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        CrashReporter.report(it)
    }
}

private object MyRedPointErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        CrashReporter.report(it)
    }
}

private class FunctionConsumer(private val function: (Any?) -> Unit) : ResultConsumer {

    override fun accept(result: Any?) {
        function.invoke(result)
    }
}

private class ExceptionHandler(key: CoroutineExceptionHandler.Key)
    : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

    /**
     * The exception is only printed, so a failing coroutine does not reach any other handler.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
