/*
 * Loads the discover page: one request fetches a page of card definitions, then each card's own
 * content request starts concurrently, chosen by its cartType. The responses are awaited in card
 * order, and only cards whose response holds something to show are posted to discoverTypeLiveData.
 * requestJob holds the running load, and each new call cancels it so that only the latest page
 * posts. A failed or empty card list goes to the listener, while a failed single card is printed
 * and left out.
 */
package com.dalsalor.yiyuan.main.category.viewmodel

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyDiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.Gift648GameBean
import com.dalsalor.yiyuan.bean.classifyGame.Voucher648GameBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import callback.RequestFailListener
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DiscoverGameViewModel : BaseViewModel() {


    /**
     * Holds the load started by the latest getDiscoverTypeData call, so the next call can cancel
     * it.
     */
    private var requestJob: Job? = null
    /**
     * Stays 0 until a card-list request succeeds with data, and is then the page that was
     * requested.
     */
    var pageNo = 0
        private set
    /**
     * Starts at 1 and is then copied from the server's totalPages whenever pageNo is updated.
     */
    var totalPages = 1
        private set


    /**
     * Receives only the filtered cards. Nothing is posted when the card list itself fails or is
     * empty, so observers keep the previous value.
     */
    val discoverTypeLiveData by lazy { MutableLiveData<ArrayList<ClassifyDiscoverGameBean>>() }

    /**
     * Requests card list page `page` with a page size of 10 and notifies listener when that list
     * fails or comes back empty.
     */
    fun getDiscoverTypeData(page: Int, listener: RequestFailListener) {
        // Without this cancel, a slow older page could post after a newer one and overwrite it.
        requestJob?.cancel()
        // Exceptions thrown outside the per-card try block, such as one from the card-list
        // request, end up in this handler and so reach the listener.
        val exceptionHandler: CoroutineExceptionHandler = DiscoverGameErrorHandler().apply { this.listener = listener }
        requestJob = viewModelScope.launch(exceptionHandler) {
            val discoverTypeMap = arrayMapOf("pageNo" to page, "pageSize" to 10)
            val typePostData =
                BTApp.instances.getHttpServerKt()
                    .getDiscoverCartList(setGetParams(discoverTypeMap))
            // This runs before the emptiness check, so a successful page with no cards still
            // updates pageNo and totalPages.
            if (typePostData.isSuccess && typePostData.data != null) {
                this@DiscoverGameViewModel.pageNo = page
                this@DiscoverGameViewModel.totalPages = typePostData.data.totalPages
            }
            // The listener gets the server's message text, and the coroutine ends without posting
            // anything.
            if (!typePostData.isSuccess || typePostData.data == null || typePostData.data.result.isEmpty()) {
                listener.onRequestFail(typePostData.message)
                return@launch
            }

            val classifyDiscoverGameList = ArrayList<ClassifyDiscoverGameBean>()

            val deferredList = ArrayList<Deferred<Any?>>()
            val list = typePostData.data.result
            list.forEach {
                // Each cartType picks its own endpoint. A type without a branch adds a null result,
                // so deferredList stays aligned with list.
                when (it.cartType) {
                    0 -> {
                        val map = arrayMapOf("discount" to 0)
                        // These async children belong to the launched coroutine, so every card
                        // request starts before any is awaited. All of them are cancelled together
                        // when requestJob is cancelled.
                        deferredList.add(async {
                            return@async BTApp.instances.getHttpServerKt()
                                .getAuthActivityV3(BasePresenter.setGetParams(map))
                        })
                    }
                    // Types 1, 2 and 7 share one endpoint, are told apart only by cartId, and
                    // always load the first page of 10.
                    1, 2, 7 -> {
                        val map = arrayMapOf(
                            "cartId" to it.cartId,
                            "pageNo" to 1,
                            "pageSize" to 10
                        )
                        deferredList.add(async {
                            return@async BTApp.instances.getHttpServerKt()
                                .getDiscoverGameList(BasePresenter.setGetParams(map))
                        })
                    }
                    3 -> {
                        val map = arrayMapOf("cartId" to it.cartId)
                        deferredList.add(async {
                            return@async BTApp.instances.getHttpServerKt()
                                .getAppUserLikeGameList(BasePresenter.setGetParams(map))
                        })
                    }
                    4 -> {
                        val map = ArrayMap<String, Any>()
                        deferredList.add(async {
                            return@async BTApp.instances.getHttpServerKt()
                                .getNewGameCard(BasePresenter.setGetParams(map))
                        })
                    }
                    5 -> {
                        val map = ArrayMap<String, Any>()
                        deferredList.add(async {
                            return@async BTApp.instances.getHttpServerKt()
                                .getCategoryTagList(BasePresenter.setGetParams(map))
                        })
                    }
                    6 -> {
                        val map = ArrayMap<String, Any>()
                        deferredList.add(async {
                            return@async BTApp.instances.getHttpServerKt()
                                .getVoucher648Page(BasePresenter.setGetParams(map))
                        })
                    }
                    8 -> {
                        // The card's jumpurl is sent as the subjectId parameter.
                        val map = arrayMapOf("subjectId" to it.jumpurl)
                        deferredList.add(async {
                            return@async BTApp.instances.getHttpServerKt()
                                .getSubjectLabelContentList(BasePresenter.setGetParams(map))
                        })
                    }
                    9 -> {
                        //分类游戏
                        val map = arrayMapOf("timeType" to 1, "pageNo" to 1, "pageSize" to 10)
                        deferredList.add(async {
                            return@async BTApp.instances.getHttpServerKt()
                                .getStartServiceGamePage(BasePresenter.setGetParams(map))
                        })
                    }
                    // 未知类型占位，保持请求与卡片一一对应
                    else -> deferredList.add(async { null })
                }
            }

            // Awaiting in list order keeps the cards in server order. Because the requests already
            // run in parallel, the total wait is about the slowest request, not the sum of all of
            // them.
            for (i in list.indices) {
                // Every card added one deferred above (unknown cartTypes a null one), so index i
                // stays on its own card's response.
                if (i >= deferredList.size) {
                    continue
                }
                val item = list[i]
                try {
                    val response = deferredList[i].await()
                    // Only the BaseDataModel branch uses isShow. Each type test below can set it,
                    // and the runtime type of the data decides which test applies.
                    var isShow = false
                    if (response is BaseDataModel<*> && response.isSuccess()) {
                        if (response.getData() != null) {
                            val data = response.getData()
                            if (data is Gift648GameBean && data.gameList.isNotEmpty()) {
                                isShow = true
                            }
                            // For a non-empty list whose first element is a ContentListBean, the
                            // card shows only if no element has type "game". For example, ["game",
                            // "video"] is hidden and ["video"] is shown. Any other non-empty list
                            // is shown.
                            if (data is List<*>) {
                                if (data.isNotEmpty()) {
                                    if (data[0] is GameTopicBean.DataBeanX.ContentListBean) {
                                        val any = data.none {
                                            (it as GameTopicBean.DataBeanX.ContentListBean).type == "game"
                                        }
                                        isShow = !any
                                    } else {
                                        isShow = true
                                    }
                                }

                            }

                            if (data is Voucher648GameBean && data.gameList.isNotEmpty()) {
                                isShow = true
                            }

                            // A PageData shows when its result is non-empty.
                            if (data is PageData<*> && data.result.isNotEmpty()) {
                                isShow = true
                            }

                            if (isShow) {
                                // The card keeps the whole data object. The branches below instead
                                // store only the inner result or dataList.
                                classifyDiscoverGameList.add(ClassifyDiscoverGameBean(item, response.getData()))
                            }
                        }
                    }

                    // A BasePageModel counts as successful by code == 0 rather than isSuccess, and
                    // the card stores the page's result list.
                    if (response is BasePageModel<*> && response.code == 0) {
                        if (response.hasDataPageInit() && response.getDataPage().result.isNotEmpty()) {
                            classifyDiscoverGameList.add(ClassifyDiscoverGameBean(item, response.getDataPage().result))
                        }
                    }

                    // A null result from an unknown cartType matches none of these branches, so
                    // that card is dropped.
                    if (response is BaseDataListModel<*> && response.isSuccess) {
                        if (response.dataList.isNotEmpty()) {
                            classifyDiscoverGameList.add(ClassifyDiscoverGameBean(item, response.dataList))
                        }
                    }

                } catch (e: java.lang.Exception) {
                    // If the CancellationException were swallowed, a cancelled load would keep
                    // looping and could post a stale list.
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    // Any other failure drops only this card, and the loop moves on to the next
                    // one.
                    e.printStackTrace()
                }
            }

            // The list is posted even when every card was filtered out, so observers can receive
            // an empty list.
            discoverTypeLiveData.postValue(classifyDiscoverGameList)
        }

    }

    /**
     * Installed on the launch so that exceptions which escape the coroutine are printed and passed
     * to the listener instead of reaching the thread's uncaught-exception handler.
     */
    private class DiscoverGameErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Set through apply right after construction. While it is null, exceptions are only
         * printed.
         */
        var listener: RequestFailListener? = null

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            // An exception without a message is reported as an empty string.
            listener?.onRequestFail(exception.message ?: "")
        }
    }

}
