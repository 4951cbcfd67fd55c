/*
 * Drives a paged list of games filtered by a day choice (yesterday, today, tomorrow) and an
 * optional tag, exposing tags, games, selection changes and empty/reset signals as LiveData.
 * Startup fetches today's tags and then pages today's games. Every game reload goes through
 * loadGames, which cancels the previous pager and builds a new PagingSource that calls loadPage
 * per page. setTag and setTimeType each cancel the other's pending work, so only the latest user
 * choice writes to the LiveData. refreshSelection decides between reloading the current day and
 * asking the view to reset.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import android.app.Application
import android.util.ArrayMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.main.NewGameListTagBean
import com.dalsalor.yiyuan.main.category.TimeType
import com.dalsalor.yiyuan.utils.RxUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.thread.MainThreadSchedulers

class RecentOpenServerVM(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Also used as initialLoadSize, so the first request asks for 12 items instead of Paging's
         * default of three pages.
         */
        private const val PAGE_SIZE = 12
    }

    /**
     * setTag flips the check flags on the objects already held here in place, so observers keep
     * the same list instance.
     */
    private val _tags = MutableLiveData<List<NewGameListTagBean>>()
    val tags: LiveData<List<NewGameListTagBean>> get() = _tags

    private val _timeType = MutableLiveData(TimeType.today)
    val timeType: LiveData<TimeType> get() = _timeType

    private val _games = MutableLiveData<PagingData<CategoryGameBean>>()
    val games: LiveData<PagingData<CategoryGameBean>> get() = _games

    private val _tagSelection = MutableLiveData<SelectTag>()
    val tagSelection: LiveData<SelectTag> get() = _tagSelection

    private val _emptyState = MutableLiveData<Boolean>()
    val emptyState: LiveData<Boolean> get() = _emptyState

    private val _resetEvent = MutableLiveData<Unit>()
    val resetEvent: LiveData<Unit> get() = _resetEvent

    /**
     * Each pager is launched in the scope of tagJob or timeTypeJob, so cancelling either of those
     * also stops the paging collection started from it.
     */
    private var gamePageJob: Job? = null
    private var tagJob: Job? = null
    private var timeTypeJob: Job? = null

    init {
        timeTypeJob = viewModelScope.launch {
            //拉去可用tag
            val currentType = _timeType.value!!
            val tags = getOpenTag(currentType).orEmpty()
            withContext(Dispatchers.Main) {
                _tags.value = tags
            }
            //拉取今日游戏
            loadGames(this, currentType, null)
        }
    }

    /**
     * Both indices point into the current tags list, and SelectTag is only emitted when both were
     * found.
     */
    data class SelectTag(val oldIndex: Int, val newIndex: Int)

    private fun loadGames(
        coroutineScope: CoroutineScope,
        type: TimeType,
        tagId: Int?,
    ) {
        /**
         * Without this, an older pager's collectLatest would keep pushing stale pages into _games.
         */
        gamePageJob?.cancel()
        gamePageJob = coroutineScope.launch {
            // Clears the visible list right away so old results are not shown while the new query
            // loads.
            _games.value = PagingData.empty()
            val flow = Pager(
                PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)
            ) {
                object : PagingSource<Int, CategoryGameBean>() {
                    override fun getRefreshKey(state: PagingState<Int, CategoryGameBean>): Int? = null

                    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CategoryGameBean> {
                        // Pages are 1-based, and a null key means the initial load.
                        val page = params.key ?: 1
                        val data = loadPage(page, params.loadSize, type, tagId)?.result.orEmpty()
                        // Only the first page decides emptiness, so an empty later page does not
                        // hide a list that already has items.
                        if (page == 1) {
                            withContext(Dispatchers.Main) { _emptyState.value = data.isEmpty() }
                        }
                        val prev = if (page > 1) page - 1 else null
                        // Paging ends only when a page comes back empty. For example, page 3
                        // returning 5 of 12 items still leads to a request for page 4.
                        val next = if (data.isNotEmpty()) page + 1 else null
                        return LoadResult.Page(data, prev, next)
                    }
                }
            }.flow.cachedIn(this)
            flow.collectLatest { pagingData -> _games.value = pagingData }
        }
    }

    /**
     * Bridges the Rx call into a suspend call. A network error resumes with null, which load turns
     * into an empty page rather than a LoadResult.Error.
     */
    private suspend fun loadPage(page: Int, pageSize: Int, type: TimeType, tagId: Int?): PageData<CategoryGameBean>? =
        suspendCancellableCoroutine { cont ->
            val timeValue = when (type) {
                TimeType.yesterday -> 3 //昨日开服
                TimeType.today -> 1  //今日开服
                TimeType.tomorrow -> 2 //明日开服
            }
            val params = HashMap<String, Any?>()
            params["timeType"] = timeValue
            params["pageNo"] = page
            params["pageSize"] = pageSize
            if (tagId != null) {
                params["tagId"] = tagId
            }
            val disposable =
                BTApp.getInstances().httpServer.getStartServiceGamePage(BasePresenter.setGetParams(params))
                    .compose(RxUtils.ioMain()).observeOn(MainThreadSchedulers.mainThread())
                    .subscribe({ cont.resume(it.data) }) {
                        cont.resume(null)
                        it.printStackTrace()
                    }
            // Disposing stops the request when paging is cancelled mid-load.
            cont.invokeOnCancellation {
                disposable.dispose()
            }
        }

    /**
     * Uses the same day-to-number mapping as loadPage. It returns null on any failure, except
     * cancellation, which is rethrown so the calling coroutine still stops.
     */
    suspend fun getOpenTag(type: TimeType): MutableList<NewGameListTagBean>? {
        val map: MutableMap<String, Any> = ArrayMap<String, Any>()
        val timeTypeValue = when (type) {
            TimeType.yesterday -> 3  //昨日开服
            TimeType.today -> 1  //今日开服
            TimeType.tomorrow -> 2 //明日开服
        }
        map["timeType"] = timeTypeValue
        val model: BaseDataModel<MutableList<NewGameListTagBean>>? = try {
            BTApp.getInstances().httpServerKt.getKfGameTag(BasePresenter.setGetParams(map))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        if (model == null || model.isFail) {
            return null
        }
        val result = model.data.toMutableList()
        // The entry inserted at index 0 shifts every server tag up by one, so SelectTag indices
        // count it.
        result.add(0, NewGameListTagBean(null, "全部", true))
        return result
    }

    fun setTag(tag: NewGameListTagBean) {
        tagJob?.cancel()
        timeTypeJob?.cancel()
        tagJob = viewModelScope.launch {
            // Games for the new tag start loading before the selection flags are updated.
            loadGames(this, _timeType.value!!, tag.tagId)

            //保存tag的选中状态
            val currentList = _tags.value ?: return@launch
            val oldIndex = currentList.indexOfFirst { it.check }
            // If no tag is currently checked, the flags stay unchanged and no SelectTag is sent.
            val newIndex = currentList.indexOf(tag)
            if (oldIndex != -1 && newIndex != -1) {
                currentList[oldIndex].check = false
                currentList[newIndex].check = true
                _tagSelection.value = SelectTag(oldIndex, newIndex)
            }
        }
    }

    fun setTimeType(newTimeType: TimeType?) {
        timeTypeJob?.cancel()
        timeTypeJob = viewModelScope.launch {
            // A null argument reloads the day that is already selected, which refreshSelection
            // relies on.
            val targetType = newTimeType ?: _timeType.value!!
            loadGames(this, targetType, null)

            val value = getOpenTag(targetType) ?: emptyList()
            _tags.value = value

            // The day is published last, after its games and tags have been requested.
            _timeType.value = targetType
        }
    }

    fun refreshSelection() {
        val tagData = _tags.value ?: return
        // Only the "all" tag (no tag id) being selected leads to a reload; otherwise a reset is signalled
        if (tagData.isNotEmpty() && tagData.firstOrNull { it.check }?.takeIf { it.tagId == null } == null) {
            _resetEvent.value = Unit
            return
        }
        // An empty tag list also reaches this full reload.
        setTimeType(null)
    }
}
