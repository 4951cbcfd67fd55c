/*
 * Fetches the new-game tab list and the new-game topic cards over HTTP and publishes each result
 * to its own LiveData. Each request first disposes any unfinished subscription stored in
 * subscriptionMap under its key, then stores the new one, so repeated calls leave only the latest
 * request running. Failures are turned into a BaseDataModel with code -1 and posted rather than
 * thrown.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import app.consumer.ResultConsumer
import app.thread.ThreadSchedulers
import app.thread.MainThreadSchedulers
import app.crash.CrashReporter
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.game.NewGameTopicBean
import com.dalsalor.yiyuan.bean.other.NewGameTabsBean
import com.dalsalor.yiyuan.utils.RxUtils

class NewGameTopicVM : BaseVM<BaseDataModel<NewGameTopicBean>>() {

    /**
     * On failure observers get code -1 and the throwable's message with no data.
     */
    val tabsLiveData : MutableLiveData<BaseDataModel<ArrayList<NewGameTabsBean>>> = MutableLiveData()

    val topicsLiveData : MutableLiveData<BaseDataModel<ArrayList<NewGameTopicBean>>> = MutableLiveData()

    /**
     * 加载新游Tabs
     */
    fun getNewGameAllTips(){
        val map = HashMap<String, Any>()
        val url = "home/homeTemNewGameTag"
        // Cancel the previous tabs request so a stale response cannot overwrite a newer one.
        val disposable = subscriptionMap[url]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        val subscription = BTApp.getInstances().httpServer.getHomeNewGameTags(BasePresenter.setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(ResultConsumer { result ->
                    // 请求完成后删除map中的订阅
                    subscriptionMap[url] = null
                    // postValue is used even though this runs on the main thread; it is safe from
                    // any thread.
                    tabsLiveData.postValue(result)
                }, ResultConsumer{
                    throwable ->
                    subscriptionMap[url] = null
                    val dataModel = BaseDataModel<ArrayList<NewGameTabsBean>>()
                    dataModel.code = -1
                    dataModel.message = throwable.message
                    tabsLiveData.postValue(dataModel)
                    CrashReporter.report(throwable)
                })
        subscriptionMap[url] = subscription
    }


    /**
     * 加载新游专题
     */
    fun getNewGameTopicInfo(){
        val result: HashMap<String, Any> = HashMap()

        val disposable = subscriptionMap["home/getNewGameCard"]
        RxUtils.dispose(disposable)
        // No schedulers are set here, so callbacks run on whatever thread the request emits on;
        // postValue keeps LiveData updates valid either way.
        val subscription = BTApp.getInstances().httpServer.getNewGameCard(setGetParams(result))
                .subscribe(ResultConsumer {
                    // 请求完成后删除map中的订阅
                    subscriptionMap["home/getNewGameCard"] = null

                    // Only code 0 passes the server data through unchanged.
                    if (it.code == 0){
                        topicsLiveData.postValue(it)
                    }else{
                        // Keep the server's code and message but swap in a one-element list
                        // holding a default NewGameTopicBean.
                        val data = BaseDataModel<ArrayList<NewGameTopicBean>>()
                        data.code = it.code
                        data.message = it.message
                        data.data = arrayListOf(
                            NewGameTopicBean()
                        )

                        topicsLiveData.postValue(data)
                    }

                }, ResultConsumer {
                    // Exceptions get the same one-placeholder list, with code -1.
                    val data = BaseDataModel<ArrayList<NewGameTopicBean>>()
                    data.code = -1
                    data.message = it.message
                    data.data = arrayListOf(
                        NewGameTopicBean()
                    )

                    topicsLiveData.postValue(data)
                })
        subscriptionMap["home/getNewGameCard"] = subscription
    }


}
