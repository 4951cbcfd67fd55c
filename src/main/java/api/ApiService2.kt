/*
 * Declares the Retrofit service through which the app reaches its backend: each suspend method is
 * one HTTP call, and Retrofit builds its implementation from the annotations. GET methods send
 * every entry of the caller's map as a query parameter. POST methods send a RequestBody the caller
 * has already encoded, or a multipart part for the APK upload. Replies are parsed into the
 * BaseDataModel, BaseDataListModel or BasePageModel wrappers, except the game detail, reservation
 * and raw download calls. Relative paths resolve against the Retrofit instance's base URL, while
 * absolute URLs bypass it for that call only; the methods share no state and need no call order.
 */
package api

import com.dalsalor.yiyuan.bean.AppCommentGuideBean
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.FocusCommunityBean
import com.dalsalor.yiyuan.bean.FocusUsersBean
import com.dalsalor.yiyuan.bean.GuessYouLikeFeedbackBean
import com.dalsalor.yiyuan.bean.MembersFansBean
import com.dalsalor.yiyuan.bean.ModuleBean
import com.dalsalor.yiyuan.bean.MyInterestCircleBean
import com.dalsalor.yiyuan.bean.RecommendListBean
import com.dalsalor.yiyuan.bean.RewardRandingBean
import com.dalsalor.yiyuan.bean.RewardRankingSimpleInfoBean
import com.dalsalor.yiyuan.bean.SearchCommunityBean
import com.dalsalor.yiyuan.bean.UserCenterGameBean
import com.dalsalor.yiyuan.bean.UserCenterRedPointBean
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.bean.channel.ChannelConfig
import com.dalsalor.yiyuan.bean.chart.HotCommentBean
import com.dalsalor.yiyuan.bean.chart.ImGroupBottomNavigatorBean
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.bean.classifyGame.Gift648GameBean
import com.dalsalor.yiyuan.bean.classifyGame.Voucher648GameBean
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.CommunitySignAwardBean
import com.dalsalor.yiyuan.bean.community.CommunitySignInfoBean
import com.dalsalor.yiyuan.bean.community.CommunitySyncConfig
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import com.dalsalor.yiyuan.bean.details.TopicHistoryBean
import com.dalsalor.yiyuan.bean.game.GiftWelfareBean
import com.dalsalor.yiyuan.bean.game.NewGameTopicBean
import com.dalsalor.yiyuan.bean.gift.GiftEntity
import com.dalsalor.yiyuan.bean.init.FunctionSwitchBean
import com.dalsalor.yiyuan.bean.init.InitModel
import com.dalsalor.yiyuan.bean.init.RecordInfoData
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.main.JumpFlagBean
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean
import com.dalsalor.yiyuan.bean.main.NewGameListTagBean
import com.dalsalor.yiyuan.bean.main.RedPointBean
import com.dalsalor.yiyuan.bean.upload.ApkUploadBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.bean.voucher.FaceVoucherUseDetailBean
import com.dalsalor.yiyuan.bean.voucher.VoucherBase
import com.dalsalor.yiyuan.bean.welfare2.WelfareAccountRoleBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyValidateBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareRechargeValidateBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareSubAccountBean

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

// Map<String, Any> parameters would otherwise reach Retrofit as Map<String, ?>, which it refuses.
@JvmSuppressWildcards
interface  ApiService2{

    /**
     * Three methods hit this same setting/getByCode endpoint: this one, getSettingByCode and
     * getJumpFlagByCode. The code sent in the map picks the setting, and the method called picks
     * the type the reply is parsed into, so the map's code and the chosen method must agree. The
     * parameter type allows null, but Retrofit rejects a null query map when it builds the
     * request, so callers pass an empty map instead.
     */
    @GET("setting/getByCode")
    suspend fun getRecordInfoByCode(@QueryMap map : Map<String, Any>?) : BaseDataModel<RecordInfoData>?

    /**
     * 初始化
     */
    @POST("user/init")
    suspend fun initUser(@Body body: RequestBody?,
    ): InitModel


    /**
     * The full URL makes Retrofit ignore the base URL for this request only. getRoleInfo,
     * checkWelfareMsg, validateAmount, judgeWelfare and applyWelfare below also use another
     * absolute host, while getGameUsers stays relative to the base URL. A change of base URL
     * therefore never moves these calls.
     */
    @GET("https://openapi.service.example/spread/getreplacetime")
    suspend fun getReplaceTime(@QueryMap map : Map<String, Any>) : BaseDataModel<ChannelConfig>?

    @GET("userCenter/getModule")
    suspend fun getUserCenterModule(@QueryMap map : Map<String, Any>?) : BaseDataModel<List<ModuleBean>>?

    @GET("https://api.activity.example/api/activity/getRoleInfo")
    suspend fun getRoleInfo(@QueryMap map : Map<String, Any>) : BaseDataModel<List<WelfareAccountRoleBean>>?

    @GET("https://api.activity.example/api/activity/checkWelfareMsg")
    suspend fun checkWelfareMsg(@QueryMap map : Map<String, Any>) : BaseDataModel<WelfareDetailBean>?

    @GET("user/getGameUsers")
    suspend fun getGameUsers(@QueryMap map : Map<String, Any>) : BaseDataModel<List<WelfareSubAccountBean>>?

    @GET("https://api.activity.example/api/activity/validateAmount")
    suspend fun validateAmount(@QueryMap map : Map<String, Any>) : BaseDataModel<WelfareRechargeValidateBean>?

    @GET("https://api.activity.example/api/activity/judge")
    suspend fun judgeWelfare(@QueryMap map : Map<String, Any>) : BaseDataModel<WelfareApplyValidateBean>?

    @POST("https://api.activity.example/api/activity/applyWelfare")
    suspend fun applyWelfare(@Body body: RequestBody): BaseDataModel<Int>?


    /**
     * 上传社区图片
     */
    @POST("upload/communityUploadImg")
    suspend fun uploadCommunityImg(@Body body: RequestBody): BaseDataListModel<String>?


    @POST("gift/listV2")
    suspend fun getGiftList(@Body body: RequestBody?): BaseDataModel<List<GiftEntity>>?


    /**
     * 修改阅读状态
     */
    @GET("community/stat/read")
    suspend fun statRead(
            @QueryMap map : Map<String, Any>?,
    ): BaseDataModel<Any>?

    @GET("messageType/getRedPoint")
    suspend fun getRedPoint(
            @QueryMap map : Map<String, Any>?,
    ): BaseDataModel<MessageRedPointBean>?

    /**
     * 关闭个人的用户中心小红点
     */
    @POST("userCenterRedPoint/read")
    suspend fun readUserCenterRedPoint(@Body body: RequestBody?): BaseDataModel<Any>

    /**
     * 获取用户中心小红点
     */
    @POST("userCenterRedPoint/getPoint")
    suspend fun getUserCenterRedPoint(@Body body: RequestBody?): BaseDataListModel<UserCenterRedPointBean>

    /**
     * 提交发表社区
     */
    @POST("community/addorupdatecommunity")
    suspend fun addOrUpdateCommunity(@Body body: RequestBody?): BaseDataModel<CommentIdBean>

    /**
     * 增加分享
     */
    @GET("community/stat/share")
    suspend fun statShare(
            @QueryMap map : Map<String, Any>?,
    ): BaseDataModel<Any>?


    /**
     * 社区评论点赞
     */
    @POST("community/praise")
    suspend fun praiseCommunity(@Body body: RequestBody?): BaseDataModel<LinkBeanInfo>?


    /**
     * 提交签到
     */
    @POST("communitySign/sign")
    suspend fun signCommunity(@Body body: RequestBody): BaseDataModel<MutableList<CommunitySignAwardBean>>?


    @POST("community/focuscommunity")
    suspend fun focusCommunity(@Body body: RequestBody?): BaseDataModel<Any>?

    /**
     * 社区详情
     */
    @GET("community/getcommunitydetail")
    suspend fun getCommunityDetail(
            @QueryMap map: Map<String, Any>?
    ): BaseDataModel<CommunityDetailBean>?


    @GET("setting/getByCode")
    suspend fun getSettingByCode(
        @QueryMap map: Map<String, Any>?
    ): BaseDataModel<FunctionSwitchBean>?

    @GET("gamesort/getUserCenterGameList")
    suspend fun getUserCenterGameList(@QueryMap map: Map<String, Any>?): BaseDataModel<UserCenterGameBean>


    /**
     * 获取用户信息
     */
    @POST("user/getuserinfobyst")
    suspend fun getUserInfoBySt(@Body body: RequestBody): BaseDataModel<UserData>?
    @POST("user/memberInfo/new")
    suspend fun getMemberInfoNew(@Body body: RequestBody): BaseDataModel<UserData>?

    /**
     * 签到信息
     */
    @GET("communitySign/signMainSimplify")
    suspend fun getSignMainSimplify(@QueryMap map: Map<String, Any>): BaseDataModel<CommunitySignInfoBean>?

    /**
     * 获取看脸直接的抵用券记录
     */
    @GET("voucher/getfacevoucherusedetail")
    suspend fun getFaceVoucherUseDetail(@QueryMap map: Map<String, Any>): BaseDataModel<MutableList<FaceVoucherUseDetailBean>>?


    @GET("voucher/qvoucherlist")
    suspend fun getQVoucherList(@QueryMap map: Map<String, Any>): BaseDataModel<MutableList<VoucherBase>>?
    @GET("/appapi/voucher/foreshowlist")
    suspend fun getVoucherForeshowList(@QueryMap map: Map<String, Any>): BaseDataModel<MutableList<VoucherBase>>?

    @GET("/appapi/setting/getByCode")
    suspend fun getJumpFlagByCode(@QueryMap map: Map<String, Any>): BaseDataModel<MutableList<JumpFlagBean>>?

    /**
     * 游戏详情
     */
    @GET("game/getGameDetail")
    suspend fun getGameDetail(
        @QueryMap map: Map<String, Any>?
    ): GameInfoResult



    @POST("https://openapi.service.example/packageCertificate/getCertificate")
    suspend fun getCertificate(@Body body: RequestBody?): BaseDataModel<String>?

    @GET("game/reserve")
    suspend fun reserveGame(@QueryMap map: Map<String, Any>?): ReserveRusult


    /**
     * 获取应用token
     */
    @POST("user/getapptokenbyst")
    suspend fun getAppTokenBySt(@Body body: RequestBody): BaseDataModel<LoginData>?




    @GET("discover/cartList")
    suspend fun getDiscoverCartList(@QueryMap map: Map<String, Any>?): BaseDataModel<PageData<DiscoverTypeBean>>

    /**
     * The return type is not nullable. With a suspend method, Retrofit then throws if a successful
     * reply has no body, where the nullable methods in this interface return null. Unlike the
     * PageData endpoints, the payload is a single Voucher648GameBean rather than a list.
     */
    @GET("648Voucher/getPage")
    suspend fun getVoucher648Page(@QueryMap map: Map<String, Any>?): BaseDataModel<Voucher648GameBean>


    /*
     *
     * 礼包判断和申请
     * */
    @POST("gameWelfareApply/welfareApply")
    suspend fun welfareApply(@Body body: RequestBody): BaseDataModel<WelfareApplyBean>?


    @GET("community/postComment/getAllCommunityPage")
    suspend fun getAllCommunityPage(@QueryMap map: Map<String, Any>?): BasePageModel<SearchCommunityBean>


    /**
     * Items are parsed straight into the nested GameTopicBean.DataBeanX.ContentListBean type, so
     * the outer GameTopicBean layers are not involved. The declared MutableList lets callers add
     * or drop items in place after the call.
     */
    @GET("subjectfront/getSubjectLabelContentList")
    suspend fun getSubjectLabelContentList(@QueryMap map: Map<String, Any>?): BaseDataModel<MutableList<GameTopicBean.DataBeanX.ContentListBean>>?

    @GET("home/getNewGameCard")
    suspend fun getNewGameCard(@QueryMap map: Map<String, Any>?): BaseDataModel<ArrayList<NewGameTopicBean>>




    /**
     * 上传apk包
     */
    @Multipart
    @POST("upload/uploadApk")
    suspend fun uploadApk(@Part file: MultipartBody.Part?): BaseDataModel<ApkUploadBean>

    /**
     * This is the GET counterpart of the multipart uploadApk above. Its payload is typed Any, so
     * callers get no typed data from it and can use only the wrapper. Any non-2xx status makes the
     * suspend call throw an HTTP exception instead of returning.
     */
    @GET("upload/checkUploadApk")
    suspend fun checkUploadApk(@QueryMap map: Map<String, Any>?): BaseDataModel<Any>

    /**
     * 类型列表
     */
    @GET("category/tag/list")
    suspend fun getCategoryTagList(@QueryMap map: Map<String, Any>?): BaseDataListModel<GameTagBean>




    /**
     * The record is sent as a pre-encoded body, whose content type is whatever the caller gave the
     * RequestBody. Because the return type is nullable, an empty successful reply yields null
     * rather than an exception.
     */
    @POST("upload/saveAppNotSpreadChannelRecord")
    suspend fun saveAppNotSpreadChannelRecord(@Body body: RequestBody?): BaseDataModel<Any>?


    @GET("activity/getauthactivityv3")
    suspend fun getAuthActivityV3(@QueryMap map: Map<String, Any>?): BaseDataModel<Gift648GameBean>

    /**
     * The path is relative, so this and the following category calls go to the base host. Both
     * this V2 call and getAuthActivityV3 above sit under the activity path. V2 returns a list of
     * GiftWelfareBean, while V3 returns a single Gift648GameBean, so the two cannot be swapped at
     * a call site.
     */
    @GET("activity/getGameAuthActivityV2")
    suspend fun getGameAuthActivityV2(@QueryMap map : Map<String, Any>) : BaseDataModel<MutableList<GiftWelfareBean>>?

    @GET("comment/getAppCommentGuideList")
    suspend fun getAppCommentGuideList(@QueryMap map : Map<String, Any>) : BaseDataModel<MutableList<AppCommentGuideBean>>?

    @GET("category/kf/getKfGameTag")
    suspend fun getKfGameTag(@QueryMap map : Map<String, Any>?) : BaseDataModel<MutableList<NewGameListTagBean>>?

    @GET("category/startservice/gamepage")
    suspend fun getStartServiceGamePage(@QueryMap map : Map<String, Any>?) : BaseDataModel<PageData<CategoryGameBean>>


    /**
     * 更新消息中心紅點
     */
    @POST("redPoint/updateAppRedPoint")
    suspend fun updateAppRedPoint(@Body body: RequestBody?): BaseDataModel<Any>?

    /**
     * 获取消息中心紅點
     */
    @POST("redPoint/appRedPointShow")
    suspend fun appRedPointShow(@Body body: RequestBody) :BaseDataModel<List<RedPointBean.PointBean>>?


    @POST("userLikeTag/userLikeTagSuggest")
    suspend fun userLikeTagSuggest(@Body body: RequestBody): BaseDataModel<GuessYouLikeFeedbackBean>

    /**
     * The declared ArrayList type makes the converter build that concrete list. Replies fill the
     * same DiscoverGameBean type as getDiscoverGameList below, but here they come without
     * BasePageModel paging. userLikeTagSuggest, just above, posts the feedback that goes with this
     * list.
     */
    @GET("userLikeTag/getAppUserLikeGameList")
    suspend fun getAppUserLikeGameList(@QueryMap map : Map<String, Any>?) : BaseDataModel<ArrayList<DiscoverGameBean>>

    /**
     * 发现游戏
     */
    @GET("discover/gameList")
    suspend fun getDiscoverGameList(@QueryMap map : Map<String, Any>?) : BasePageModel<DiscoverGameBean>
    /**
     * Both yunXinImApp calls use the base host, like getHotComment further down. The non-nullable
     * wrapper means an empty body throws, so callers must handle an exception rather than a null.
     */
    @GET("yunXinImApp/imGroupBottomBar")
    suspend fun getImGroupBottomBar(@QueryMap map : Map<String, Any>) : BaseDataModel<MutableList<ImGroupBottomNavigatorBean>>

    /**
     * The nullable body has the same limit as the other POST methods, because Retrofit needs a
     * non-null RequestBody to send. The reply is parsed into CommunitySyncConfig inside a
     * non-nullable wrapper.
     */
    @POST("yunXinImApp/getCommunityRoomInfo")
    suspend fun getCommunityRoomInfo(@Body body: RequestBody?): BaseDataModel<CommunitySyncConfig>




    /**
     * The reply is a page of TopicHistoryBean wrapped in PageData, the same nesting as
     * getDiscoverCartList and getStartServiceGamePage. The map is typed non-null here, which
     * matches what Retrofit accepts for a query map.
     */
    @GET("subjectfront/subjectReviewPage")
    suspend fun getSubjectReviewPage(@QueryMap map : Map<String, Any>): BaseDataModel<PageData<TopicHistoryBean>>?

    @GET("squareApp/myInterestCircle")
    suspend fun getMyInterestCircle(@QueryMap map : Map<String, Any>): BaseDataModel<List<MyInterestCircleBean>>


    /**
     * 我的关注
     */
    @GET("community/getMyFocusCommentList")
    suspend fun getMyFocusCommentList(@QueryMap map: Map<String, Any>?): BasePageModel<ArticleInfoBean>?

    @POST("squareApp/recommendCircle")
    suspend fun recommendCircle(@Body body: RequestBody): BasePageModel<MyInterestCircleBean>?

    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String):Response<ResponseBody>?

    @GET("community/getcommentreplynestlist")
    suspend fun getCommentReplyNestList(@QueryMap map : Map<String, Any>): BaseDataModel<PageData<CommunityDetailReplyBean>>?

    /**
     * 获取回复的详情
     */
    @GET("community/getcommentreplynestdetail")
    suspend fun getCommentReplyNestDetail(@QueryMap map : Map<String, Any>): BaseDataModel<PageData<CommunityDetailReplyBean>>?

    /**
     * 获取奖励列表
     */
    @GET("community/commentRewardRanking/getlist")
    suspend fun getRewardRankingList(@QueryMap map : Map<String, Any>?): BasePageModel<RewardRandingBean>?

    @GET("community/commentRewardRanking/getSimpleInfo")
    suspend fun getRewardRankingSimpleInfo(@QueryMap map : Map<String, Any>?): BaseDataModel<RewardRankingSimpleInfoBean>

    /**
     * This and the next two calls share the community/focusPage prefix. The users and communities
     * lists come back as BasePageModel pages, while getRecommendList returns a single
     * RecommendListBean. Paging values travel only through the query map, so the caller supplies
     * them on every call.
     */
    @GET("community/focusPage/getFocusUsers")
    suspend fun getFocusUsers(@QueryMap map : Map<String, Any>?): BasePageModel<FocusUsersBean>

    /**
     * The path is the same as getFocusUsers except for the final segment, so the caller's page
     * parameters carry over unchanged. The items are FocusCommunityBean rather than the
     * SearchCommunityBean used by the postComment community lists below.
     */
    @GET("community/focusPage/getFocusCommunities")
    suspend fun getFocusCommunities(@QueryMap map : Map<String, Any>?): BasePageModel<FocusCommunityBean>

    /**
     * The return type is nullable, unlike its two siblings above. An empty successful reply here
     * comes back as null, while an empty reply to getFocusUsers or getFocusCommunities throws.
     */
    @GET("community/focusPage/getRecommendList")
    suspend fun getRecommendList(@QueryMap map : Map<String, Any>?): BaseDataModel<RecommendListBean>?




    @GET("yunXinImApp/getHotComment")
    suspend fun getHotComment(@QueryMap map : Map<String, Any>): BaseDataModel<HotCommentBean>

    /**
     * The blank line between the annotation and the function does not matter, since the annotation
     * still applies to the next declaration. The fans list and focusMembers below both use the
     * membersinfo prefix. focusMembers returns a non-nullable BaseDataModel<Any>, so only success
     * or failure matters to its callers.
     */
    @GET("membersinfo/getmembersfanslist")

    suspend fun getMembersFansList(@QueryMap map : Map<String, Any>?): BasePageModel<MembersFansBean>?

    @POST("membersinfo/focusmembers")

    suspend fun focusMembers(@Body body: RequestBody?): BaseDataModel<Any>


    /**
     * 发贴上传图片
     */
    @POST("upload/images")
    suspend fun uploadImages(@Body body: RequestBody): BaseDataModel<MutableList<String>>?


    @GET("community/postComment/getSearchNullCommuntiySetting")
    suspend fun getSearchNullCommunitySetting(
        @QueryMap params: MutableMap<String, Any>?,
        ): BaseDataModel<SearchCommunityBean>

    /**
     * Like the two calls beside it, this one takes MutableMap. Retrofit only iterates the map, so
     * a read-only map would serve equally well. This call returns the whole list in one
     * BaseDataListModel, while getUserFocusCommunityPage returns it page by page.
     */
    @GET("community/postComment/getUserInPlayCommunityList")
    suspend fun getUserInPlayCommunityList(
        @QueryMap params: MutableMap<String, Any>?,
    ): BaseDataListModel<SearchCommunityBean>

    /**
     * This returns the paged form of the user's focused communities, with the page chosen by
     * entries in the caller's map. The paging wrapper is non-nullable, so an empty body throws.
     */
    @GET("community/postComment/getUserFocusCommunityPage")
    suspend fun getUserFocusCommunityPage(
        @QueryMap params: MutableMap<String, Any>?,
    ): BasePageModel<SearchCommunityBean>

    /**
     * The view count is posted as a body rather than sent as query parameters, unlike statRead and
     * statShare, which report through GET maps. Because the return type is nullable, an empty
     * reply yields null.
     */
    @POST("community/increaseViewNum")
    suspend fun increaseViewNum(
        @Body body: RequestBody?
    ): BaseDataModel<Any>?

    @GET("community/getconfiglist")
    suspend fun getCommunityConfigList(@QueryMap map : MutableMap<String, Any>?): BaseDataModel<CommunityTopConfigBean>?

}
