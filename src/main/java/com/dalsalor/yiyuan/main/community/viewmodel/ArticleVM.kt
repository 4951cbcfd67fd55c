/*
 * Serves the community list pages. Each loader calls the RxJava HTTP service and posts either the
 * response or a failure model carrying the error message into its own LiveData, so observers see
 * one stream for both outcomes. The paged loaders keep their subscription in subscriptionMap under
 * a fixed key and dispose the previous one first, so only the newest request of each kind can
 * post. Red point state is published through both a LiveData and a StateFlow. Recommended circles
 * need a two-step start through initRecommendPaging before fetchRecommend.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.ArticleQuantityBean
import com.dalsalor.yiyuan.bean.community.BannerInfoBean
import com.dalsalor.yiyuan.bean.community.CommunityCircleInfo
import com.dalsalor.yiyuan.bean.community.HotSearchBean
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import com.dalsalor.yiyuan.main.community.helper.CommunityNewTipHelper
import com.dalsalor.yiyuan.utils.UserUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 社区文章列表：广场(1)与论坛模块(2)的文章分页、banner、顶部图标、热搜、点赞，
 * 以及社区首页的消息红点和圈子页的关注/推荐圈子。
 */
@SuppressLint("CheckResult")
class ArticleVM : BaseViewModel() {

    val articleList = MutableLiveData<BasePageModel<ArticleInfoBean>>()
    val plazaArticleList = MutableLiveData<BasePageModel<ArticleInfoBean>>()
    val forumArticleList = MutableLiveData<BasePageModel<ArticleInfoBean>>()
    val bannerList = MutableLiveData<BaseDataListModel<BannerInfoBean>>()
    val topIconList = MutableLiveData<BaseDataListModel<TopIconBean>>()
    val hotSearchList = MutableLiveData<BaseDataListModel<HotSearchBean>>()
    val praiseResult = MutableLiveData<BaseDataModel<LinkBeanInfo>>()

    /** first: 列表位置，second: 该文章最新的浏览数 */
    val articleQuantity = MutableLiveData<Pair<Int, ArticleQuantityBean>>()

    /** 消息中心红点 */
    val communityTabVisible = MutableLiveData<Boolean>()

    /**
     * A StateFlow emits only when its value changes, so repeated equal results do not notify
     * collectors again. forumRedPoint exposes it read-only.
     */
    private val forumRedPointState = MutableStateFlow(false)
    val forumRedPoint: StateFlow<Boolean> = forumRedPointState

    /** 首次进入论坛时定位到正在玩的社区，用过一次后清除 */
    val locatePlayingCommunity = MutableLiveData(true)

    private val tidLive = MutableLiveData<List<String>>()
    private val recommendLive = MutableLiveData<BasePageModel<CommunityCircleInfo>>()
    private val followLive = MutableLiveData<BaseDataListModel<CommunityCircleInfo>>()

    fun tidLiveData(): MutableLiveData<List<String>> = tidLive

    fun recommendLiveData(): MutableLiveData<BasePageModel<CommunityCircleInfo>> = recommendLive

    fun followLiveData(): MutableLiveData<BaseDataListModel<CommunityCircleInfo>> = followLive

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    fun consumeLocatePlayingCommunity() {
        locatePlayingCommunity.value = false
    }

    //广场文章
    fun getPlazaArticleList(pageNo: Int) {
        val params: MutableMap<String, Any?> = HashMap()
        params["pageNo"] = pageNo
        // Disposing the earlier request stops a slower, older page from overwriting a newer one,
        // for example when refreshing while page 2 is still loading.
        subscriptionMap["plazaArticleList"]?.dispose()
        subscriptionMap["plazaArticleList"] = BTApp.getInstances().httpServer
            .getBrowseRecommendCommentList(setGetParams(params))
            .subscribe({
                // postValue works from any thread, but several posts before the main thread runs
                // keep only the last value.
                plazaArticleList.postValue(it)
            }, {
                plazaArticleList.postValue(BasePageModel<ArticleInfoBean>().onFail(it.message))
            })
    }

    //论坛模块文章
    fun getForumArticleList(communityId: Int, moduleId: Int, orderType: Int, pageNo: Int) {
        val params: MutableMap<String, Any?> = HashMap()
        params["communityId"] = communityId
        params["moduleId"] = moduleId
        params["orderType"] = orderType
        params["pageNo"] = pageNo
        subscriptionMap["forumArticleList"]?.dispose()
        subscriptionMap["forumArticleList"] = BTApp.getInstances().httpServer
            .getCommunity(setGetParams(params))
            .subscribe({
                forumArticleList.postValue(it)
            }, {
                forumArticleList.postValue(BasePageModel<ArticleInfoBean>().onFail(it.message))
            })
    }

    /**
     * 广场头部：先取 banner，banner 返回后页面再取顶部图标
     */
    fun loadForType() {
        // Not tracked in subscriptionMap, so overlapping calls each post their own result.
        BTApp.getInstances().httpServer.getCommunityBannerList(setGetParams(HashMap<String, Any>()))
            .subscribe({
                bannerList.postValue(it)
            }, {
                bannerList.postValue(BaseDataListModel.onFail(it.message))
            })
    }

    fun loadTopIconList() {
        BTApp.getInstances().httpServer.getSquareIconList(setGetParams(HashMap<String, Any>()))
            .subscribe({
                topIconList.postValue(it)
            }, {
                topIconList.postValue(BaseDataListModel.onFail(it.message))
            })
    }

    fun loadHotSearch(communityId: Int, moduleId: Int) {
        val params: MutableMap<String, Any?> = HashMap()
        params["communityId"] = communityId
        params["moduleId"] = moduleId
        BTApp.getInstances().httpServer.getHotBotList(setGetParams(params))
            .subscribe({
                hotSearchList.postValue(it)
            }, {
                hotSearchList.postValue(BaseDataListModel.onFail(it.message))
            })
    }

    //点赞/取消点赞，服务端按当前状态切换
    fun praiseArticle(articleId: Long) {
        val params: MutableMap<String, Any?> = HashMap()
        params["articleId"] = articleId
        // Sent as POST parameters; the server flips the article's current praise state.
        BTApp.getInstances().httpServer.praiseCommunity(setPostParams(params))
            .subscribe({
                praiseResult.postValue(it)
            }, {
                praiseResult.postValue(BaseDataModel.onFail(it.message))
            })
    }

    //刷新列表中某篇文章的浏览数，结果带上列表位置
    fun loadArticleQuantity(position: Int, articleId: Long) {
        val params: MutableMap<String, Any?> = HashMap()
        params["articleId"] = articleId
        BTApp.getInstances().httpServer.getCommunityQuantityDetail(setGetParams(params))
            .subscribe({
                val data = it.data
                // Failures and empty data are dropped silently, leaving the row unchanged.
                if (it.isSuccess && data != null) {
                    articleQuantity.postValue(Pair(position, data))
                }
            }, {})
    }

    //批量上报文章曝光
    fun reportBatchExposure(articleIds: List<Long>, type: Int) {
        val params: MutableMap<String, Any?> = HashMap()
        // Example: ids [3, 5, 8] are sent as "3,5,8". Both the result and any error are ignored.
        params["articleIds"] = articleIds.joinToString(",")
        params["type"] = type
        BTApp.getInstances().httpServer.reportBatchExposure(setPostParams(params))
            .subscribe({}, {})
    }

    //关注动态红点
    fun checkFollow() {
        // Does nothing while the user is logged out.
        if (UserUtils.isLogin()) {
            CommunityNewTipHelper.getMyFocusCommentMassage()
        }
    }

    //消息中心红点
    fun updateRefresh() {
        // For logged-out users both red points are cleared without making a request.
        if (!UserUtils.isLogin()) {
            communityTabVisible.postValue(false)
            forumRedPointState.value = false
            return
        }
        BTApp.getInstances().httpServer.getRedPoint(setGetParams(HashMap<String, Any>()))
            .subscribe({
                // Visible only when the call succeeded and the data asks for the point; missing
                // data counts as hidden.
                val visible = it.isSuccess() && it.data?.showRedPoint() == true
                communityTabVisible.postValue(visible)
                forumRedPointState.value = visible
            }, {
                communityTabVisible.postValue(false)
            })
    }

    //我关注的圈子
    fun loadFollow() {
        BTApp.getInstances().httpServer.getMyInterestCircle(setGetParams(HashMap<String, Any>()))
            .subscribe({
                followLive.postValue(it)
            }, {
                followLive.postValue(BaseDataListModel.onFail(it.message))
            })
    }

    /**
     * 推荐圈子分页的起点：推荐请求要带上已关注圈子的 tid，先取关注列表得到 tid，再由页面发起第一页
     */
    fun initRecommendPaging() {
        BTApp.getInstances().httpServer.getMyInterestCircle(setGetParams(HashMap<String, Any>()))
            .subscribe({
                // Circles without a tid are dropped. On error an empty list is posted, so the page
                // can still start paging.
                tidLive.postValue(it.dataList.orEmpty().mapNotNull { circle -> circle.circleTid })
            }, {
                tidLive.postValue(emptyList())
            })
    }

    /**
     * The page calls this with the tids from tidLiveData; pageNo selects the page to load.
     */
    fun fetchRecommend(tidList: List<String>, pageNo: Int) {
        val params: MutableMap<String, Any?> = HashMap()
        // The tid list is sent as a list value, unlike the comma-joined ids in
        // reportBatchExposure.
        params["tids"] = tidList
        params["pageNo"] = pageNo
        subscriptionMap["recommendCircle"]?.dispose()
        subscriptionMap["recommendCircle"] = BTApp.getInstances().httpServer
            .recommendCircle(setPostParams(params))
            .subscribe({
                recommendLive.postValue(it)
            }, {
                recommendLive.postValue(BasePageModel<CommunityCircleInfo>().onFail(it.message))
            })
    }
}
