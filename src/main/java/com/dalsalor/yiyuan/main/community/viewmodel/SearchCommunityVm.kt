/*
 * Builds a community directory list by fetching every page of all communities, the user's followed
 * communities and the user's in-play list concurrently, then flattening them into one list of
 * group headers and items. All communities are keyed by the uppercased first pinyin letter of
 * their name, sorted, and split into letter groups. Alongside, a parallel list of index entries is
 * built, one per header, in the same order. Both lists are posted together on the main thread
 * after every request has finished.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application
import android.os.Parcelable
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.SearchCommunityBean
import com.dalsalor.yiyuan.bean.SearchCommunityGroupTitleBean
import com.dalsalor.yiyuan.bean.SearchCommunityIndexBean
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.github.promeg.pinyinhelper.Pinyin
import java.util.regex.Pattern
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchCommunityVm(application: Application) : AndroidViewModel(application) {

    /**
     * Flat mixed list of group-title beans and community beans, in display order.
     */
    private val contentItems = MutableLiveData<ArrayList<Parcelable>>()
    /**
     * Handle of the running load so that a new call can cancel it.
     */
    private var loadJob: Job? = null
    val contentLiveData: LiveData<ArrayList<Parcelable>>
        get() = contentItems

    /**
     * One index entry per group header in the content list, in the same order.
     */
    private val indexItems = MutableLiveData<ArrayList<SearchCommunityIndexBean>>()
    val indexLiveData: LiveData<ArrayList<SearchCommunityIndexBean>>
        get() = indexItems


    fun initData() {
        // Cancelling first keeps an older, slower load from posting its lists after a newer one.
        loadJob?.cancel()
        // Any failed request cancels the whole load; the handler only prints the error, so neither
        // LiveData is updated.
        loadJob = viewModelScope.launch(Dispatchers.IO + ExceptionHandler()) {
            val serverKt = BTApp.getInstances().getHttpServerKt()
            val allDataListAsync = async {
                val regex = Pattern.compile("[a-zA-Z]")
                val communityBeans =
                    this@launch.loadAllPages<SearchCommunityBean> { serverKt.getAllCommunityPage(BasePresenter.setGetParams(it)) }

                // Group key: uppercased first pinyin letter of the name, "#" when there is none
                communityBeans.forEach {
                    // For example, a name whose first character has pinyin starting with "a" gets
                    // "A". An empty or null name, or a first pinyin character outside a-z/A-Z,
                    // gets "#".
                    it.index = it.communityName?.firstOrNull()?.let { c ->
                        Pinyin.toPinyin(c)?.firstOrNull()?.toString()
                            ?.takeIf { s -> regex.matcher(s).matches() }
                    }?.uppercase() ?: "#"
                }

                // Sort by index with "#" last; inside a group by descending hot value
                communityBeans.sortedWith { o1, o2 ->
                    val index1 = o1.index!!
                    // Non-null is guaranteed because the loop above assigned every index before
                    // sorting.
                    val index2 = o2.index!!
                    // For example, "B" sorts before "#", and within "A" a hot value of 9 comes
                    // before 3, with null counted as 0.
                    if (index1 == index2) {
                        (o2.sortHotValue ?: 0).compareTo(o1.sortHotValue ?: 0)
                    } else if (index1 == "#") {
                        1
                    } else if (index2 == "#") {
                        -1
                    } else {
                        index1.compareTo(index2)
                    }
                }
            }

            val followingListAsync = async {
                this@launch.loadAllPages<SearchCommunityBean> {
                    serverKt.getUserFocusCommunityPage(
                        BasePresenter.setGetParams(
                            it
                        )
                    )
                }
            }

            val playingListDeferred = async {
                serverKt.getUserInPlayCommunityList(
                    BasePresenter.setGetParams(
                        arrayMapOf<String, Any>()
                    )
                ).dataList
            }

            // The three requests already run concurrently, so awaiting them in sequence only waits
            // for the slowest.
            val allCommunity: List<SearchCommunityBean> = allDataListAsync.await()
            val playingList: List<SearchCommunityBean> = playingListDeferred.await()
            val followingList: List<SearchCommunityBean> = followingListAsync.await()

            val resultList = arrayListOf<Parcelable>()
            val titleList = arrayListOf<SearchCommunityIndexBean>()
            // Sections appear in a fixed order: in play, followed, then the letter groups. Empty
            // sections get no header.
            if (playingList.isNotEmpty()) {
                resultList.add(SearchCommunityGroupTitleBean("正在玩", playingList.size))
                resultList.addAll(playingList)
                titleList.add(SearchCommunityIndexBean("正在玩", false))
            }

            if (followingList.isNotEmpty()) {
                resultList.add(SearchCommunityGroupTitleBean("已关注", followingList.size))
                resultList.addAll(followingList)
                titleList.add(SearchCommunityIndexBean("已关注", false))
            }

            if (allCommunity.isNotEmpty()) {
                // A single pass works only because sorting placed equal indexes next to each
                // other.
                var lastIndex: String? = null
                var lastGroupTitle: SearchCommunityGroupTitleBean? = null
                allCommunity.forEach {
                    val index = it.index!!
                    if (index != lastIndex) {
                        lastIndex = index
                        // The header starts at count 1. Because it is added to the list before
                        // later items raise its count, indexes A, A, B yield A(2) then B(1).
                        lastGroupTitle = SearchCommunityGroupTitleBean(index, 1).apply {
                            resultList.add(this)
                        }
                        titleList.add(SearchCommunityIndexBean(index, false))
                    } else {
                        lastGroupTitle?.apply {
                            count += 1
                        }
                    }
                    resultList.add(it)
                }
            }

            // LiveData.value must be set on the main thread. Both values are set in one block so
            // observers see matching lists.
            withContext(Dispatchers.Main) {
                contentItems.value = resultList
                indexItems.value = titleList
            }
        }
    }

    /**
     * Requests pages from 1 upward, with "pageNo" as the only entry passed to doRequest, and
     * concatenates each page's results. The request count follows the latest totalPages: with 3 it
     * fetches pages 1, 2 and 3. Page 1 is always fetched, even when the reported total is 0.
     * Cancellation stops the loop before the next page.
     */
    private suspend inline fun <reified T> CoroutineScope.loadAllPages(
        crossinline doRequest: suspend (ArrayMap<String, Any>) -> BasePageModel<T>
    ): List<T> {
        val result = arrayListOf<T>()
        var currentPage = 1
        var pages = currentPage
        while (isActive && pages >= currentPage) {
            doRequest(arrayMapOf("pageNo" to currentPage)).dataPage.apply {
                result.addAll(this.result)
                pages = this.totalPages
            }
            currentPage++
        }
        return result
    }

    /**
     * Installed on the launched load, it catches the failure after the coroutine has already been
     * cancelled.
     */
    class ExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
