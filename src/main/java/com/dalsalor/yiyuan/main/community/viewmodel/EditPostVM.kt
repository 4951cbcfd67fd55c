/*
 * ViewModel for the post-editing screen. It keeps one editable PageState for each of the two page
 * types (daily and long-form), loads the community's modules, config, sync flag and either an
 * existing post or a saved draft, writes drafts to the local database, and submits posts over
 * HTTP. load() stores the ids that every later call reads. It fetches the config once in an async
 * block and shares it between the modules and top-config steps, then exposes the results as
 * LiveData. currentType chooses which page saveDraft, reset and publish act on. Coroutine failures
 * reach an exception handler that clears the loading flag.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.text.Editable
import android.text.SpannableString
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.utils.ToastUtil
import com.dalsalor.common.db.db.CommunityDataBase
import com.dalsalor.common.db.entity.PostDraft
import com.dalsalor.common.db.entity.VoteResultEntity
import com.dalsalor.common.db.relation.PostDraftAndEmbedded
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.community.CommunityModule
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.enums.EditPostType
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import android.text.Html
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 发帖页：所选社区与模块、同步到群、日常/长文两页的编辑状态、草稿与发布
 */
class EditPostVM : ViewModel() {

    /**
     * 一页的编辑状态；hasChanges 与打开时的内容比较
     */
    class PageState {
        /**
         * The title, content, images and vote are mutated directly by the page, and loadDraft
         * refills them from a stored draft.
         */
        var title: String = ""
        var content: CharSequence = ""
        val images: MutableList<String> = mutableListOf()
        var vote: VoteResultEntity? = null
        /**
         * Baseline snapshot of title, content-as-text and image paths. Content is kept as a
         * String, so a span-only edit with the same text does not count as a change.
         */
        private var initial: Triple<String, String, List<String>> = Triple("", "", emptyList())

        /** 以当前内容作为未修改的基准 */
        fun markLoaded() {
            // images.toList() copies the list, so later adds and removes on images do not shift
            // the baseline.
            initial = Triple(title, content.toString(), images.toList())
        }

        /**
         * A non-null vote always counts as a change, even right after markLoaded. For example, a
         * draft loaded with a vote reports true at once, so publishDraft rewrites it.
         */
        fun hasChanges(): Boolean =
            Triple(title, content.toString(), images.toList()) != initial || vote != null

        fun clear() {
            title = ""
            content = ""
            images.clear()
            vote = null
            // Re-marking after clearing makes an emptied page report no changes unless a vote is
            // added again.
            markLoaded()
        }
    }

    /**
     * Holds only these two entries. Every lookup uses ?. so a type outside the map makes the
     * calling method do nothing.
     */
    val pageStates: Map<EditPostType, PageState> =
        mapOf(EditPostType.Daily to PageState(), EditPostType.Strategy to PageState())

    /**
     * objId, circleId and communityId are written only by load and are readable from outside.
     */
    var objId: String? = null
        private set
    var circleId: String? = null
        private set
    var communityId: String? = null
        private set
    private var articleId: String? = null
    /**
     * Kept across selectCommunity so switching communities stays in the same mode.
     */
    private var canChooseCommunity = false
    /**
     * Set only when load runs with a non-empty communityId; otherwise it keeps its previous value.
     */
    private var syncEnabled = false

    /** first 为埋点名，second 为发布结果 */
    val publishResult = MutableLiveData<Pair<String, BaseDataModel<CommentIdBean>>>()
    val communityModules = MutableLiveData<List<CommunityModule>>()
    val draftData = MutableLiveData<PostDraftAndEmbedded?>()
    val communityDetail = MutableLiveData<CommunityDetailBean>()
    val loading = MutableLiveData<Boolean>()
    val discardEvent = MutableLiveData<Unit>()
    val syncVisible = MutableLiveData<Boolean>()
    /**
     * Starts false, so posts are sent with syncStatus 0 until the user checks the option.
     */
    val syncChecked = MutableLiveData(false)
    val topConfig = MutableLiveData<CommunityTopConfigBean?>()

    /** 正在编辑的一页，由页面在可见时设置 */
    var currentType: EditPostType = EditPostType.Daily

    /**
     * Falls back to an empty string when the current type has no page.
     */
    val draftTitle: String
        get() = pageStates[currentType]?.title.orEmpty()
    val draftContent: String
        get() = pageStates[currentType]?.content?.toString().orEmpty()
    val draftTopic: String
        get() = communityId.orEmpty()

    /** 社区由调用方指定，不可更换 */
    fun isCommunityMode(): Boolean = !canChooseCommunity

    fun clearModuleSelection() {
        // Clears the flag on every module, so submitPost sends moduleId as null until one is
        // selected again.
        communityModules.value?.forEach { it.isSelected = false }
    }

    fun setSyncChecked(checked: Boolean) {
        syncChecked.value = checked
    }

    fun setCommunityVisible(visible: Boolean) {
        // 键盘弹出时隐藏社区与模块行，由页面处理；同步选项随之显示/隐藏
        syncVisible.value = !visible && syncEnabled
    }

    fun load(
        objId: String?,
        circleId: String?,
        communityId: String?,
        articleId: String?,
        modules: ArrayList<CommunityModule>?,
        canChooseCommunity: Boolean,
    ) {
        // The fields are stored before the coroutine starts, so draft and publish calls made
        // during loading already see the new ids.
        this.objId = objId
        this.circleId = circleId
        this.communityId = communityId
        this.articleId = articleId
        this.canChooseCommunity = canChooseCommunity
        loading.value = true
        // If any step throws, the handler clears loading, and the loading=false line below is not
        // reached.
        viewModelScope.launch(ResetOnErrorHandler(CoroutineExceptionHandler, this)) {
            // Started concurrently so fetchModules and fetchCommunityDetail both await the same
            // single config request.
            val configDeferred = async {
                fetchCommunityConfig(objId.orEmpty(), circleId.orEmpty(), communityId.orEmpty())
            }
            // A null result becomes an empty list, so observers always receive a list.
            communityModules.value = fetchModules(modules, configDeferred, this@EditPostVM) ?: emptyList()
            topConfig.value = fetchCommunityDetail(canChooseCommunity, configDeferred, this@EditPostVM)
            communityId?.takeIf { it.isNotEmpty() }?.let {
                // Only a literal true enables sync; a null or false response disables it.
                syncEnabled = fetchSyncEnable(it) == true
                syncVisible.value = syncEnabled
            }
            // A non-empty articleId means an existing post is being edited: its detail is fetched
            // and no draft is loaded. A failed detail response leaves communityDetail untouched.
            if (!articleId.isNullOrEmpty()) {
                val detail = BTApp.getInstances().httpServerKt
                    .getCommunityDetail(BasePresenter.setGetParams(arrayMapOf("articleId" to articleId)))
                if (detail != null && detail.isSuccess) communityDetail.value = detail.data
            } else {
                draftData.value = fetchDraft(canChooseCommunity, communityId)
            }
            loading.value = false
        }
    }

    fun selectCommunity(gameId: String, circleId: String?, communityId: String) {
        // Reloads everything for the new community with no article and no preset modules, so the
        // new community's draft is what gets loaded.
        load(gameId, circleId, communityId, null, null, canChooseCommunity)
    }

    /**
     * 重新加载某一类型的草稿到该页的编辑状态；没有对应草稿时该页为空。不动 draftData，翻页停在原处
     */
    suspend fun loadDraft(postDraftType: Int) {
        // An unknown draft type returns without touching any page.
        val type = EditPostType.values().firstOrNull { it.postDraftType == postDraftType } ?: return
        // Only a stored draft whose postType equals the requested type is applied.
        val draft = fetchDraft(canChooseCommunity, communityId)?.takeIf { it.postDraft?.postType == postDraftType } ?: return
        pageStates[type]?.apply {
            title = draft.postDraft?.title.orEmpty()
            content = draft.postDraft?.content.orEmpty()
            images.clear()
            images.addAll(draft.postDraft?.picPathList.orEmpty())
            vote = draft.voteResults?.firstOrNull()
            // The loaded draft becomes the unchanged baseline, so reopening it without edits does
            // not resave it (unless it has a vote).
            markLoaded()
        }
    }

    /** 退出时保存当前页的草稿 */
    suspend fun saveDraft() {
        publishDraft(currentType.postDraftType)
    }

    suspend fun publishDraft(postDraftType: Int) {
        val type = EditPostType.values().firstOrNull { it.postDraftType == postDraftType } ?: return
        val state = pageStates[type] ?: return
        // When nothing changed, the stored draft is left as it is and no toast is shown.
        if (!state.hasChanges()) return
        // 同一位置只留一份草稿：先删旧的再写入
        fetchDraft(canChooseCommunity, communityId)?.let { deleteDraftAndVotes(it) }
        val db = CommunityDataBase.INSTANCE
        val key = db.postDraftDao().insert(
            PostDraft(
                key = if (canChooseCommunity) -1 else null,
                communityId = communityId,
                postType = type.postDraftType,
                title = state.title,
                content = state.content.toString(),
                picPathList = state.images.toList(),
            )
        )
        state.vote?.let {
            // The insert's returned key links the vote to the new draft. The page's own vote
            // object is changed in place.
            it.postDraftKey = key
            db.voteResultDao().insertAll(listOf(it))
        }
        ToastUtil.showToast("已保存草稿")
    }

    /** 放弃当前页的编辑 */
    fun reset() {
        // Only the current page is cleared; the other type's page keeps its edits.
        pageStates[currentType]?.clear()
        discardEvent.value = Unit
    }

    fun onLoadFailed() {
        resetState()
        ToastUtil.showToast("加载失败，请稍后重试")
    }

    fun resetState() {
        // postValue lets this run from the exception handler and from background callbacks.
        loading.postValue(false)
    }

    /** 发布当前页 */
    fun publish() {
        val state = pageStates[currentType] ?: return
        viewModelScope.launch(ResetOnErrorHandlerAlt(CoroutineExceptionHandler, this)) {
            // The content is copied into a new Editable, so the request is built from a snapshot
            // of the page.
            submitPost(currentType.postDraftType, state.title, Editable.Factory.getInstance().newEditable(state.content), state.vote)
        }
    }

    suspend fun submitPost(postDraftType: Int, title: String, content: Editable, vote: VoteResultEntity?) {
        val type = EditPostType.values().firstOrNull { it.postDraftType == postDraftType } ?: return
        // The community check comes first, so with no community and empty text only the community
        // toast appears.
        if (communityId.isNullOrEmpty()) {
            ToastUtil.showToast("请选择要发布的社区")
            return
        }
        // Whitespace-only title and content are treated as empty, for example "  " and "".
        if (title.isBlank() && content.isBlank()) {
            ToastUtil.showToast("请输入内容")
            return
        }
        // picList is a comma-joined string, which is empty when there are no images. syncStatus is
        // 1 only when the option is checked.
        val params = arrayMapOf<String, Any?>(
            "objId" to objId,
            "circleId" to circleId,
            "communityId" to communityId,
            "articleId" to articleId,
            "publishType" to type.publishType,
            "moduleId" to communityModules.value?.firstOrNull { it.isSelected }?.moduleId,
            "title" to title,
            "content" to buildCommentContent(SpannableString(content)),
            "picList" to pageStates[type]?.images?.joinToString(","),
            "syncStatus" to if (syncChecked.value == true) 1 else 0,
        )
        loading.postValue(true)
        // The request goes through an Rx subscription rather than a suspend call, so completion is
        // handled in callbacks that post their results to LiveData.
        BTApp.getInstances().httpServer.addOrUpdateCommunity(BasePresenter.setPostParams(params))
            .subscribe({
                loading.postValue(false)
                if (it.isSuccess) {
                    // The saved draft is removed only after a successful publish, in a new
                    // coroutine, because this callback cannot suspend.
                    viewModelScope.launch { fetchDraft(canChooseCommunity, communityId)?.let { d -> deleteDraftAndVotes(d) } }
                }
                publishResult.postValue(Pair(type.publishTopicType, it))
            }, {
                loading.postValue(false)
                // A transport error is wrapped as a failed BaseDataModel, so observers handle one
                // result type on both paths.
                publishResult.postValue(Pair(type.publishTopicType, BaseDataModel.onFail(it.message)))
            })
    }

    /**
     * Fetches the top community config.
     */
    private suspend fun fetchCommunityConfig(
        objId: String,
        circleId: String,
        communityId: String,
    ): com.dalsalor.yiyuan.bean.base.BaseDataModel<com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean> =
        com.dalsalor.yiyuan.main.community.repository.EditDraftRepository
            .getCommunityConfig(
                circleId = circleId,
                homeOpt = "0",
                communityId = communityId,
                topicId = objId,
            )

    /** Fetches community room/sync config. */
    private suspend fun fetchCommunityRoomInfo(
        communityId: String,
    ): com.dalsalor.yiyuan.bean.base.BaseDataModel<com.dalsalor.yiyuan.bean.community.CommunitySyncConfig> {
        // Sends communityId as a POST parameter to the room-info endpoint.
        val map = arrayMapOf("communityId" to communityId)
        val httpServerKt = BTApp.getInstances().httpServerKt
        return httpServerKt.getCommunityRoomInfo(BasePresenter.setPostParams(map))
    }

    /** Resets state and logs the exception. */
    private class ResetOnErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val vm: EditPostVM,
    ) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            vm.resetState()
            exception.printStackTrace()
        }
    }

    /** Same as ResetOnErrorHandler. */
    private class ResetOnErrorHandlerAlt(
        key: CoroutineExceptionHandler.Key,
        private val vm: EditPostVM,
    ) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            vm.resetState()
            exception.printStackTrace()
        }
    }

    /**
     * Only prints the exception and leaves the loading flag alone.
     */
    private class ExceptionLogger(
        key: CoroutineExceptionHandler.Key,
    ) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            exception.printStackTrace()
        }
    }

    /**
     * Converts the spanned content to HTML, then turns numeric character entities back into
     * characters. For example, "&#20013;" becomes "中".
     */
    private fun buildCommentContent(spannable: android.text.Spannable): String {
        val html = Html.toHtml(spannable)
        // Turns numeric entities back into characters; invalid codes keep the original entity text.
        return "&#(\\d+);".toRegex().replace(html) { matchResult ->
            val code = matchResult.groups[1]?.value?.toIntOrNull()
            // A digit run too long for an Int, such as "&#99999999999;", gives a null code and
            // keeps its entity text.
            val char = if (code != null) {
                try {
                    // Char(code) throws for codes above 0xFFFF, so "&#65;" becomes "A" but
                    // "&#70000;" stays as written.
                    Char(code)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            // Falls back to the whole matched entity, and to "" only if that group is somehow
            // absent.
            char?.toString() ?: matchResult.groups[0]?.value ?: ""
        }
    }
}
