/*
 * Loads a hint to show when the search box is empty, and filters an already loaded list of
 * communities by a keyword, publishing each result through its own LiveData. Each operation
 * cancels its previous job before launching a new one in viewModelScope. A search clears the
 * results first, filters on the IO dispatcher, reports the keyword and match count, then publishes
 * the matches.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application
import android.os.Parcelable
import androidx.collection.ArrayMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.SearchCommunityBean
import com.dalsalor.yiyuan.utils.character.PinyinUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunitySearchResultVm(application: Application) : AndroidViewModel(application) {

    companion object {

        /**
         * Both handlers only print the stack trace, so a failed request leaves its LiveData at the
         * last value it was given.
         */
        private class EmptyHintExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {

            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
            }
        }

        private class SearchExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {

            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
            }
        }
    }

    var emptyHintJob: Job? = null
    private val emptyHint = MutableLiveData<SearchCommunityBean?>()
    val emptyHintLiveData: LiveData<SearchCommunityBean?>
        get() = emptyHint

    var searchJob: Job? = null
    private val searchResults = MutableLiveData<List<SearchCommunityBean?>>()
    val searchResultsLiveData: LiveData<List<SearchCommunityBean?>>
        get() = searchResults

    /**
     * 输入为空时的提示
     */
    fun initEmptyHint() {
        // Cancelling first means repeated calls leave at most one hint request running.
        emptyHintJob?.cancel()
        emptyHintJob = viewModelScope.launch(EmptyHintExceptionHandler()) {
            val res = BTApp.getInstances().httpServerKt
                .getSearchNullCommunitySetting(BasePresenter.setGetParams(ArrayMap<String, Any>()))
            if (res.isSuccess) {
                emptyHint.value = res.data
            } else {
                // A failed response publishes null so observers can clear any earlier hint.
                emptyHint.value = null
            }
        }
    }

    fun search(data: List<Parcelable>, keyWord: String?) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(SearchExceptionHandler()) {
            // Clearing before the keyword check means a null or empty keyword shows an empty list,
            // not stale matches.
            searchResults.value = emptyList()
            if (keyWord.isNullOrEmpty()) return@launch
            val result: List<SearchCommunityBean> = withContext(Dispatchers.IO) {

                data.filterIsInstance<SearchCommunityBean>()
                    .filter {
                        // Items with a null communityName never match; otherwise the keyword must
                        // be a case-sensitive substring of the name or a case-insensitive
                        // substring of its pinyin form.
                        it.communityName?.let { name ->
                            name.contains(keyWord) || PinyinUtils.toPinyin2(name).contains(keyWord, true)
                        } ?: false
                    }


            }
            // Passes 2 when nothing matched and 1 otherwise, with the match count; three matches
            // report (keyWord, 1, 3).
            GGSMD.reportSearchKeywordsCount(keyWord, if (result.isEmpty()) 2 else 1, result.size)
            // Runs back on viewModelScope's main dispatcher after withContext returns, so setting
            // value directly is allowed.
            searchResults.value = result
        }
    }

}
