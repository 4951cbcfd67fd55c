/*
 * Declares the app's backend HTTP endpoints as a Retrofit service interface, with one abstract
 * method per request that Retrofit implements at runtime. Each method's annotation fixes the verb
 * and path. @QueryMap and @Query arguments become URL query parameters, @Body arguments become the
 * request payload, and the declared return type tells the converter what to parse. Relative paths
 * resolve against the Retrofit base URL, paths with a leading slash resolve from the host root,
 * and full URLs ignore the base URL entirely. Every method returns RxObservable, so the Retrofit
 * instance that builds this interface needs a call adapter able to produce that type.
 */
package api;

import reactive.RxObservable;

import com.dalsalor.yiyuan.base.ApiResult;
import com.dalsalor.yiyuan.bean.GetImGameCardBean;
import com.dalsalor.yiyuan.bean.TypeMedalListBean;
import com.dalsalor.yiyuan.bean.advert.AdvertDataBean;
import com.dalsalor.yiyuan.bean.advert.AdvertListBean;
import com.dalsalor.yiyuan.bean.base.BaseDataListModel;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.base.BasePageDataListModel;
import com.dalsalor.yiyuan.bean.base.BasePageModel;
import com.dalsalor.yiyuan.bean.base.PageData;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.bean.category.GameTagBean;
import com.dalsalor.yiyuan.bean.category.UserTypeBean;
import com.dalsalor.yiyuan.bean.chart.AnswerCountBean;
import com.dalsalor.yiyuan.bean.chart.EmoReplyNoticeInfo;
import com.dalsalor.yiyuan.bean.chart.EnterChartBean;
import com.dalsalor.yiyuan.bean.chart.GameAccountsBean;
import com.dalsalor.yiyuan.bean.chart.MsgReplayBean;
import com.dalsalor.yiyuan.bean.chart.MuteTimeBean;
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean;
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserListBean;
import com.dalsalor.yiyuan.bean.chart.NimQuickBean;
import com.dalsalor.yiyuan.bean.chart.NimTeamMemberBean;
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean;
import com.dalsalor.yiyuan.bean.chart.OpenIdBean;
import com.dalsalor.yiyuan.bean.chart.PreEnterRoomInfo;
import com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean;
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean;
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeDetailsBean;
import com.dalsalor.yiyuan.bean.chart.ReplyEmojiListBean;
import com.dalsalor.yiyuan.bean.chart.ReportAitAllBean;
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean;
import com.dalsalor.yiyuan.bean.chart.SwapTid;
import com.dalsalor.yiyuan.bean.chart.TopRedEnvelopeTipsBean;
import com.dalsalor.yiyuan.bean.chart.community.CircleAdminBean;
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean;
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean;
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean;
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean;
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiTabBean;
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiBean;
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean;
import com.dalsalor.yiyuan.bean.chart.emoji.SysEmojiBean;
import com.dalsalor.yiyuan.bean.chart.msg.BusResultBean;
import com.dalsalor.yiyuan.bean.chart.nick.GiftUserAccountsBean;
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult;
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean;
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyModel;
import com.dalsalor.yiyuan.bean.classifyGame.FindGameTagBean;
import com.dalsalor.yiyuan.bean.classifyGame.GetImGameDetailBean;
import com.dalsalor.yiyuan.bean.cloud.CloudDevicesBean;
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult;
import com.dalsalor.yiyuan.bean.cloud.CloudPerPlayBean;
import com.dalsalor.yiyuan.bean.cloud.CloudStartBean;
import com.dalsalor.yiyuan.bean.cloud.DeviceBean;
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean;
import com.dalsalor.yiyuan.bean.community.ArticlePageInfoBean;
import com.dalsalor.yiyuan.bean.community.ArticleQuantityBean;
import com.dalsalor.yiyuan.bean.community.BannerInfoBean;
import com.dalsalor.yiyuan.bean.community.CommentMassage;
import com.dalsalor.yiyuan.bean.community.CommunityCircleInfo;
import com.dalsalor.yiyuan.bean.community.CommunityCoinBean;
import com.dalsalor.yiyuan.bean.community.CommunityConfigListBean;
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean;
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean;
import com.dalsalor.yiyuan.bean.community.CommunitySyncConfig;
import com.dalsalor.yiyuan.bean.community.ForumCommunityBean;
import com.dalsalor.yiyuan.bean.community.HotSearchBean;
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo;
import com.dalsalor.yiyuan.bean.community.OrderList;
import com.dalsalor.yiyuan.bean.community.RewardTypeBean;
import com.dalsalor.yiyuan.bean.config.ChoiceConfigBean;
import com.dalsalor.yiyuan.bean.config.HookTipBean;
import com.dalsalor.yiyuan.bean.details.CommentIdBean;
import com.dalsalor.yiyuan.bean.details.FollowGameResult;
import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.dalsalor.yiyuan.bean.details.GameCommentCollectBean;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.GameRelateResult;
import com.dalsalor.yiyuan.bean.details.GameToolBoxData;
import com.dalsalor.yiyuan.bean.details.GameToolBoxPointListData;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean;
import com.dalsalor.yiyuan.bean.details.GroupGameBean;
import com.dalsalor.yiyuan.bean.details.OpenServerBean;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.details.ReserveRusult;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.bean.details.TopicLikeBean;
import com.dalsalor.yiyuan.bean.details.TryPlayStatus;
import com.dalsalor.yiyuan.bean.download.DownloadDefaultBean;
import com.dalsalor.yiyuan.bean.game.CommentGiftBean;
import com.dalsalor.yiyuan.bean.game.FreeTimeBean;
import com.dalsalor.yiyuan.bean.game.GameInfoDownTipsBean;
import com.dalsalor.yiyuan.bean.game.GameInfoTagBean;
import com.dalsalor.yiyuan.bean.game.Get648Bean;
import com.dalsalor.yiyuan.bean.game.Get648ShowBean;
import com.dalsalor.yiyuan.bean.game.GiftWelfareBean;
import com.dalsalor.yiyuan.bean.game.HomeReserveGame;
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult;
import com.dalsalor.yiyuan.bean.game.MyGameResult;
import com.dalsalor.yiyuan.bean.game.MyPlayingGameResult;
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult;
import com.dalsalor.yiyuan.bean.game.NewGameTopicBean;
import com.dalsalor.yiyuan.bean.game.OneClick648Bean;
import com.dalsalor.yiyuan.bean.game.PlayGameRechargeBean;
import com.dalsalor.yiyuan.bean.game.PlayingH5GameResult;
import com.dalsalor.yiyuan.bean.game.QuickCommentData;
import com.dalsalor.yiyuan.bean.gift.GetGiftBean;
import com.dalsalor.yiyuan.bean.gift.GiftBean;
import com.dalsalor.yiyuan.bean.gift.GiftDetailBean;
import com.dalsalor.yiyuan.bean.gift.MyGiftBean;
import com.dalsalor.yiyuan.bean.init.AppDeviceInitBean;
import com.dalsalor.yiyuan.bean.init.DiscountGameConfig;
import com.dalsalor.yiyuan.bean.init.GamePackageName;
import com.dalsalor.yiyuan.bean.init.MainBubbleBean;
import com.dalsalor.yiyuan.bean.init.MyOptionsBean;
import com.dalsalor.yiyuan.bean.init.WelfareIconBean;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.VerifyIMGCodeBean;
import com.dalsalor.yiyuan.bean.logout.LogoutResultBean;
import com.dalsalor.yiyuan.bean.main.CheckVerBean;
import com.dalsalor.yiyuan.bean.main.CheckVerData;
import com.dalsalor.yiyuan.bean.main.H5GameBean;
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean;
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.main.PopReserveBean;
import com.dalsalor.yiyuan.bean.main.RankListBean;
import com.dalsalor.yiyuan.bean.main.RankTagBean;
import com.dalsalor.yiyuan.bean.main.RedPointBean;
import com.dalsalor.yiyuan.bean.main.ReserveGameTagBean;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.dalsalor.yiyuan.bean.message.MessageCenterBean;
import com.dalsalor.yiyuan.bean.message.MessageConfigBean;
import com.dalsalor.yiyuan.bean.message.MessageDetailBean;
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardLimitActivitiesBean;
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardLuckyDrawBean;
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean;
import com.dalsalor.yiyuan.bean.other.GDTokenBean;
import com.dalsalor.yiyuan.bean.other.GameDrainageBean;
import com.dalsalor.yiyuan.bean.other.NewGameTabsBean;
import com.dalsalor.yiyuan.bean.personal.MemberTitleBean;
import com.dalsalor.yiyuan.bean.personal.PersonalCollectBean;
import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult;
import com.dalsalor.yiyuan.bean.personal.PersonalFilesResult;
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult;
import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult;
import com.dalsalor.yiyuan.bean.personal.PersonalReplayBean;
import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;
import com.dalsalor.yiyuan.bean.recharge.RechargeData;
import com.dalsalor.yiyuan.bean.recharge.TBBListBean;
import com.dalsalor.yiyuan.bean.sdklogin.TokenBean;
import com.dalsalor.yiyuan.bean.search.HotKeyBean;
import com.dalsalor.yiyuan.bean.search.NewSearchBean;
import com.dalsalor.yiyuan.bean.search.SearchBean;
import com.dalsalor.yiyuan.bean.search.SearchHotGameBean;
import com.dalsalor.yiyuan.bean.search.TopicSearchBean;
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean;
import com.dalsalor.yiyuan.bean.share.LockCommunityReasonBean;
import com.dalsalor.yiyuan.bean.share.SearchCircleNameBean;
import com.dalsalor.yiyuan.bean.splash.ADData;
import com.dalsalor.yiyuan.bean.synthesize.ChartRoomTypeBean;
import com.dalsalor.yiyuan.bean.tryPlay.TryPlayHeartBeatData;
import com.dalsalor.yiyuan.bean.tryPlay.TryPlayStartData;
import com.dalsalor.yiyuan.bean.userinfo.CheckBean;
import com.dalsalor.yiyuan.bean.userinfo.OpenOnLineTimeResult;
import com.dalsalor.yiyuan.bean.userinfo.OpenPlayGamesResult;
import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean;
import com.dalsalor.yiyuan.bean.userinfo.UserRegcheckBean;
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean;
import com.dalsalor.yiyuan.bean.voucher.UserVoucherBean;
import com.dalsalor.yiyuan.bean.voucher.Voucher;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.dalsalor.yiyuan.bean.web.GiftCodeBean;
import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult;
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;
import com.dalsalor.yiyuan.bean.welfare.RebateListResult;
import com.dalsalor.yiyuan.bean.wiki.InterceptModel;
import com.dalsalor.yiyuan.bean.wiki.UriIdentifyResult;
import com.dalsalor.yiyuan.bean.wiki.WikiData;
import com.dalsalor.yiyuan.bean.wiki.WikiSearchBean;
import com.dalsalor.yiyuan.bean.xiaohao.GuideGameBean;
import com.dalsalor.yiyuan.bean.xiaohao.XHBean;
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Holds no state and no default methods. Retrofit.create builds a proxy that reads these
 * annotations, so an invalid annotation combination surfaces as an exception when the method is
 * first used, not at compile time.
 */
public interface ApiService {

    /**
     * The body is a prebuilt RequestBody, so the caller chooses the content type and
     * serialization, and Retrofit sends those bytes without running a converter. The reply is read
     * as BaseDataModel wrapping a CommentIdBean, the same shape addOrUpdateComment returns.
     */
    @POST("community/addorupdatecommunity")
    RxObservable<BaseDataModel<CommentIdBean>> addOrUpdateCommunity(@Body RequestBody params);

    /**
     * Each map entry becomes one query parameter named by its key. Retrofit rejects a null key or
     * a null value with IllegalArgumentException while building the request, so absent values must
     * be left out of the map rather than stored as null.
     */
    @GET("recharge/ttborderstatus")
    RxObservable<ApiResult> getTtbOrderStatus(@QueryMap Map<String, Object> args);

    /**
     * The reply is parsed straight into GDTokenBean, not into a BaseDataModel envelope, so any
     * status fields must be declared on that bean itself.
     */
    @POST("user/tokenencode")
    RxObservable<GDTokenBean> tokenEncode(@Body RequestBody params);

    @POST("exchangegame/exchangescore")
    RxObservable<ApiResult> exchangeScore(@QueryMap Map<String, Object> params);

    /**
     * Shares the suQiOnHook prefix with getCloudStartInfo. This call's data payload is typed only
     * as String, so any structure inside it must be parsed by the caller.
     */
    @POST("suQiOnHook/endInfo")
    RxObservable<BaseDataModel<String>> endCloudInfo(@Body RequestBody body);

    /**
     * 获取快速评论列表
     *
     * @param params
     * @return
     */
    @GET("/appapi/comment/getAppCommentQuickList")
    RxObservable<BasePageModel<QuickCommentData>> getAppCommentQuickList(@QueryMap Map<String, Object> params);

    /**
     * The body is a Map rather than a RequestBody, so a converter factory registered on the
     * Retrofit instance must serialize it. If none accepts Map, Retrofit fails with
     * IllegalArgumentException when it creates the method, and the wire format depends on that
     * converter.
     */
    @POST("community/userBusinessCollect")
    RxObservable<BaseDataModel<GameCommentCollectBean>> userBusinessCollect(@Body Map<String, Object> body);

    /**
     * Returns a BasePageModel of ArticleInfoBean. Because the method has no other parameters, any
     * page number or size has to be supplied as entries in args.
     */
    @GET("community/getBrowseRecommendCommunityCommentList")
    RxObservable<BasePageModel<ArticleInfoBean>> getBrowseRecommendCommentList(@QueryMap Map<String, Object> args);

    /**
     * The data payload is typed as Object, so what callers receive is the converter's default
     * representation for an untyped value. They should not cast it to a specific bean.
     */
    @POST("yunXinImApp/eliMsgReply")
    RxObservable<BaseDataModel<Object>> replyEliMsg(@Body RequestBody body);

    @GET("appShare/getShareText")
    RxObservable<BaseDataModel<String>> getShareText(@QueryMap Map<String, Object> args);

    /**
     * Uses BaseDataListModel, the list-shaped envelope, because the payload is a collection of
     * UserFrameBean. Frames are written back through setFrame with a RequestBody.
     */
    @GET("user/getframe")
    RxObservable<BaseDataListModel<UserFrameBean>> getFrameList(@QueryMap Map<String, Object> args);

    /**
     * Looks the room up by whatever identifier args carries and yields a ChartRoomTypeBean.
     * getRoomDetail on the same prefix returns a different bean, NinGroupDetailBean, so the two
     * replies are not interchangeable.
     */
    @GET("yunXinImApp/getRoomDetailByTid")
    RxObservable<BaseDataModel<ChartRoomTypeBean>> getRoomDetailByTid(@QueryMap Map<String, Object> args);

    /**
     * The reply carries a ReportAitAllBean, while getAtAllCount reads a plain Integer count from
     * the same prefix through a GET.
     */
    @POST("yunXinImApp/ATAllReport")
    RxObservable<BaseDataModel<ReportAitAllBean>> reportAtAll(@Body RequestBody params);

    /**
     * A POST that reads data: the selection criteria go in the body, and the result arrives as a
     * BaseDataListModel of ReplyEmojiListBean.
     */
    @POST("yunXinImApp/emojicommon/replylist")
    RxObservable<BaseDataListModel<ReplyEmojiListBean>> getEmojiReplyList(@Body RequestBody body);

    /**
     * 图片上传
     *
     * @param body
     * @return
     */
    @POST("upload/uploadImgForBusiness")
    RxObservable<BaseDataListModel<String>> uploadImgForBusiness(@Body RequestBody body);

    /**
     * The payload type is kotlin.Unit, so nothing typed is available from the data field. Callers
     * can only inspect the BaseDataModel wrapper itself.
     */
    @POST("community/forumPage/editTopCommunity")
    RxObservable<BaseDataModel<Unit>> editTopCommunity(@Body RequestBody body);

    /**
     * 小号小号用户回收列表
     *
     * @param args
     * @return
     */
    @GET("gameuser/recyclelist")
    RxObservable<XHBean> getRecycleGameUserList(@QueryMap Map<String, Object> args);

    /**
     * 查询用户在聊天室的@ALL 次数
     *
     * @param args
     * @return
     */
    @GET("yunXinImApp/getATAllCount")
    RxObservable<BaseDataModel<Integer>> getAtAllCount(@QueryMap Map<String, Object> args);

    /**
     * 设置默认的游戏帐号
     *
     * @param args
     * @return
     */
    @GET("user/setGameUsers/default")
    RxObservable<BaseDataModel> setDefaultGameUsers(@QueryMap Map<String, Object> args);

    /**
     * Shares its return shape with addOrUpdateCommunity, so both create-or-update calls hand back
     * a CommentIdBean that can be handled by the same code.
     */
    @POST("comment/addorupdatecomment")
    RxObservable<BaseDataModel<CommentIdBean>> addOrUpdateComment(@Body RequestBody body);

    /**
     * 收藏表情
     *
     * @param body
     * @return
     */
    @POST("yunXinImApp/emojiCollect")
    RxObservable<BaseDataModel<String>> collectEmoji(@Body RequestBody body);

    /**
     * 调用此接口说明此用户已读该社区红点
     *
     * @param body
     * @return
     */
    @POST("yunXinImApp/readCommunityRed")
    RxObservable<BaseDataModel<Object>> readCommunityRed(@Body RequestBody body);

    /**
     * A GET whose filters all come from args. The reply's data is a FreeTimeBean.
     */
    @GET("suQiOnHook/suQiOnHookFreePop")
    RxObservable<BaseDataModel<FreeTimeBean>> getCloudFreePop(@QueryMap Map<String, Object> args);

    /**
     * 更新用户头像框
     *
     * @param body
     * @return
     */
    @POST("user/setframe")
    RxObservable<BaseDataModel> setFrame(@Body RequestBody body);

    /**
     * The list is held in the data field of the ordinary BaseDataModel envelope rather than in
     * BaseDataListModel, so it is read through the same wrapper class as single-object replies.
     */
    @POST("yunXinImApp/msgReply")
    RxObservable<BaseDataModel<List<MsgReplayBean>>> getMsgReplyList(@Body RequestBody body);

    /**
     * The whole response body maps onto OpenServerBean with no envelope class, unlike most methods
     * here.
     */
    @GET("gamedetail/getnewopenserverlist")
    RxObservable<OpenServerBean> getNewOpenServerList(@QueryMap Map<String, Object> map);

    /**
     * Returns ReserveRusult as the top-level type. Note that getGameReserve reads reservation data
     * through a BaseDataModel envelope instead.
     */
    @GET("game/reserve")
    RxObservable<ReserveRusult> getReserveGame(@QueryMap Map<String, Object> args);

    /**
     * The vote read, cancel and increase calls all return VoteInfoBean, so one handler for that
     * type can process any of the three replies.
     */
    @GET("vote/getVoteDetail")
    RxObservable<BaseDataModel<VoteInfoBean>> getVoteDetail(@QueryMap Map<String, Object> params);

    /**
     * The reply is a top-level XHHSBean, while getRecycleGameUserList on the same gameuser prefix
     * returns XHBean.
     */
    @GET("gameuser/recordlist")
    RxObservable<XHHSBean> getGameUserRecordList(@QueryMap Map<String, Object> args);

    /**
     * The mute request is entirely in the RequestBody, and the reply data is untyped Object.
     * checkCommunityUserMute reads the resulting state back as a CommunityStatusBean.
     */
    @POST("yunXinImApp/communityMuteUser")
    RxObservable<BaseDataModel<Object>> communityMuteUser(@Body RequestBody body);


    /**
     * The payload is a list of plain Strings inside the standard envelope, so each element arrives
     * unparsed.
     */
    @GET("yunXinImApp/getHbRedPoint")
    RxObservable<BaseDataModel<List<String>>> getHbRedPoint(@QueryMap Map<String, Object> args);

    /**
     * 获取勋章列表
     *
     * @param params
     * @return
     */
    @GET("medal/getUserMedalMain")
    RxObservable<TypeMedalListBean> getUserMedalMain(@QueryMap Map<String, Object> params);

    /**
     * Takes its query as a RequestBody even though it only reads data. It returns a list of
     * BusResultBean.
     */
    @POST("yunXinImApp/msgConInfo")
    RxObservable<BaseDataListModel<BusResultBean>> getMsgConInfo(@Body RequestBody data);

    /**
     * The start call of the suQiOnHook POST pair. It returns a typed CloudStartBean, whereas
     * endCloudInfo returns only a String.
     */
    @POST("suQiOnHook/startInfo")
    RxObservable<BaseDataModel<CloudStartBean>> getCloudStartInfo(@Body RequestBody bodyParams);

    /**
     * 获取官方表情列表
     *
     * @param args
     * @return
     */
    @GET("yunXinImApp/emojicommon/getlist")
    RxObservable<BaseDataListModel<SysEmojiBean>> getSysEmojiList(@QueryMap Map<String, Object> args);

    @GET("gamesort/getfollowgamelist")
    RxObservable<BasePageModel<MyFollowGamesResult>> getFollowGameList(@QueryMap Map<String, Object> bodyParams);

    /**
     * The data payload is untyped Object, so its fields must be read generically.
     */
    @GET("members/qyuserinfo2")
    RxObservable<BaseDataModel<Object>> getQyUserInfo(@QueryMap Map<String, Object> args);


    /**
     * 领取红包
     *
     * @param body
     * @return
     */
    @POST("yunXinImApp/receiveImHb")
    RxObservable<BaseDataModel<RecEnvelopeResultBean>> receiveImHb(@Body RequestBody body);

    /**
     * Like redeemGameUser, this posts to the gameuser prefix with a RequestBody and yields only
     * the base ApiResult, with no typed payload.
     */
    @POST("gameuser/recycle")
    RxObservable<ApiResult> recycleGameUser(@Body RequestBody params);

    /**
     * 修改会员签名
     *
     * @param args
     * @return
     */
    @POST("membersinfo/updatemembersdesc")
    RxObservable<BaseDataModel> updateMembersDesc(@Body RequestBody args);

    /**
     * 返回预约游戏分页列表
     *
     * @param args
     * @return
     */
    @GET("newGameReserve/getGameList")
    RxObservable<BasePageModel<HomeReserveGame>> getNewGameReserveList(@QueryMap Map<String, Object> args);

    /**
     * Uses the raw BaseDataModel type with no type argument, so the signature fixes no payload
     * type and the data field's contents are left to the converter.
     */
    @GET("appShare/checkShareStatus")
    RxObservable<BaseDataModel> checkShareStatus(@QueryMap Map<String, Object> params);

    /**
     * 收集埋点数据
     *
     * @param params
     * @return
     */
    @POST("statistics/collectburiedpoint")
    RxObservable<BaseDataModel> collectBuriedPoint(@Body RequestBody params);


    /**
     * Returns RechargeData, the same type as rechargeTtb and buyInvestCard, so these replies can
     * share one result handler.
     */
    @POST("investcard/receiveaward")
    RxObservable<RechargeData> receiveAward(@Body RequestBody args);

    /**
     * The GET reads a MoneyCardMemberInfoBean through the standard envelope. All selection comes
     * from params.
     */
    @GET("investcard/getmemberinfonew")
    RxObservable<BaseDataModel<MoneyCardMemberInfoBean>> getMemberInfoNew(@QueryMap Map<String, Object> params);

    /**
     * 发送验证码
     *
     * @param body
     * @return
     */
    @POST("sms/app/sendVoiceVerifyCode")
    RxObservable<ApiResult> sendVoiceVerifyCode(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * 收藏游戏
     *
     * @param args
     * @return
     */
    @GET("game/follow")
    RxObservable<FollowGameResult> followGame(@QueryMap Map<String, Object> args);

    /**
     * Reads collected items page by page. userBusinessCollect writes them, using a Map body
     * instead of a RequestBody.
     */
    @GET("community/getUserBusinessCollectList")
    RxObservable<BasePageModel<PersonalCollectBean>> getUserBusinessCollectList(@QueryMap Map<String, Object> params);

    /**
     * The reply maps onto UserTypeBean at the top level with no wrapper class.
     */
    @GET("members/getusertype")
    RxObservable<UserTypeBean> getUserType(@QueryMap Map<String, Object> args);

    /**
     * A paged BasePageModel of MyGameResult. getFollowGameList and getMyReserveGames use the same
     * paged wrapper with their own item types.
     */
    @GET("gamesort/mygamelist")
    RxObservable<BasePageModel<MyGameResult>> getMyGameList(@QueryMap Map<String, Object> args);

    /**
     * The reply is a top-level GetGiftBean rather than a BaseDataModel, so success and failure
     * fields must come from that bean.
     */
    @POST("gift/getGift/new")
    RxObservable<GetGiftBean> getGift(@Body RequestBody body);

    /**
     * Uses the raw BaseDataModel, so only the envelope is meaningful to the caller.
     */
    @POST("homeBannerRecommend/report")
    RxObservable<BaseDataModel> reportHomeBanner(@Body RequestBody body);

    @GET("message/get")
    RxObservable<MessageDetailBean> getMessageDetail(@QueryMap Map<String, Object> bodyRequest);

    /**
     * 验证码 code
     *
     * @param body
     * @return
     */
    @POST("sms/applogin/getcode")
    RxObservable<ApiResult> getLoginSmsCode(@Body RequestBody body);

    @POST("user/getsdklogintoken")
    RxObservable<TokenBean> getSdkLoginToken(@QueryMap Map<String, Object> params, @Body RequestBody body);

    /**
     * 发现频道下游戏标签列表
     *
     * @param body
     * @return
     */
    @GET("discover/getTemplateList")
    RxObservable<BaseDataListModel<FindGameTagBean>> getDiscoverTemplateList(@QueryMap Map<String, Object> body);


    /**
     * 回复表情
     *
     * @param params
     * @return
     */
    @POST("yunXinImApp/emojiCommonReply")
    RxObservable<BaseDataModel> replyEmojiCommon(@Body RequestBody params);

    /**
     * Same path as getCommunityConfigList. Retrofit builds an identical request, and only the
     * converter's target type differs, so body must select a config whose shape matches
     * CommunityTopConfigBean.
     */
    @GET("community/getconfiglist")
    RxObservable<BaseDataModel<CommunityTopConfigBean>> getCommunityTopConfig(@QueryMap Map<String, Object> body);

    /**
     * A POST whose reply is a list of OneClick648Bean, one element per result in the data list.
     */
    @POST("activity/oneClickReceiveAuthActivity")
    RxObservable<BaseDataListModel<OneClick648Bean>> oneClickReceiveAuthActivity(@Body RequestBody body);

    /**
     * 领取游戏详情页的单个礼包福利
     */
    @POST("activity/joinauthactivityv2")
    RxObservable<BaseDataModel<Get648Bean>> joinAuthActivityV2(@Body RequestBody body);

    /**
     * 热门话题列表
     *
     * @param params
     * @return
     */
    @GET("community/gethotbotlist")
    RxObservable<BaseDataListModel<HotSearchBean>> getHotBotList(@QueryMap Map<String, Object> params);

    /**
     * 根据话题标签名获取话题内容列表
     *
     * @param params
     * @return
     */
    @GET("subjectfront/getSubjectLabelContentList")
    RxObservable<Response<ResponseBody>> getSubjectLabelContentList(@QueryMap Map<String, Object> params);

    /**
     * A GET that returns a GameDrainageBean wrapped in BaseDataModel.
     */
    @GET("gameqywechat/h5popup/getQyH5PopupInfo")
    RxObservable<BaseDataModel<GameDrainageBean>> getQyH5PopupInfo(@QueryMap Map<String, Object> params);

    /**
     * 文章数据详情
     *
     * @param params
     * @return
     */
    @GET("community/getCommunityQuantityDetail")
    RxObservable<BaseDataModel<ArticleQuantityBean>> getCommunityQuantityDetail(@QueryMap Map<String, Object> params);

    /**
     * 领取红包详情
     *
     * @param body
     * @return
     */
    @GET("yunXinImApp/getImHbDetail")
    RxObservable<BaseDataModel<RedEnvelopeBean>> getImHbDetail(@QueryMap Map<String, Object> body);

    /**
     * The category gamepage GETs (kc, startservice, starttest, tag) all return PageData of
     * CategoryGameBean, so one pager can consume any of them.
     */
    @GET("category/kc/gamepage")
    RxObservable<BaseDataModel<PageData<CategoryGameBean>>> getKcGamePage(@QueryMap Map<String, Object> args);

    /**
     * Posts a RequestBody to the suQiOnHook prefix and reads the reply data as a String.
     */
    @POST("suQiOnHook/codeFeedbackSuQi")
    RxObservable<BaseDataModel<String>> codeFeedbackSuQi(@Body RequestBody params);

    /**
     * Returns only ApiResult. supplementSignIn on the same investcard prefix has the same shape.
     */
    @POST("investcard/exchangesignin")
    RxObservable<ApiResult> exchangeSignIn(@Body RequestBody body);

    /**
     * Query parameters and a RequestBody travel together. The reply is parsed into
     * VerifyIMGCodeBean directly, not into an envelope.
     */
    @POST("captcha/verify")
    RxObservable<VerifyIMGCodeBean> verifyCaptcha(@QueryMap Map<String, Object> params, @Body RequestBody body);

    /**
     * 会员标题详情
     *
     * @param params
     * @return
     */
    @GET("memberTitleLevel/getMemberTitleDetail")
    RxObservable<BaseDataModel<MemberTitleBean>> getMemberTitleDetail(@QueryMap Map<String, Object> params);

    /**
     * 会员等级积分增长
     *
     * @param params
     * @return
     */
    @POST("memberTitleLevel/addScore")
    RxObservable<BaseDataModel<Object>> addMemberTitleScore(@Body RequestBody params);

    /**
     * Returns a list of GameInfoTagBean. getRankTagList reads rank tags into a different top-level
     * type, RankTagBean.
     */
    @GET("game/getGameRankingTagList")
    RxObservable<BaseDataListModel<GameInfoTagBean>> getGameRankingTagList(@QueryMap Map<String, Object> params);

    /**
     * 活动列表V2
     *
     * @param params
     * @return
     */
    @GET("activity/getGameAuthActivityV2")
    RxObservable<BaseDataListModel<GiftWelfareBean>> getGameAuthActivityV2(@QueryMap Map<String, Object> params);

    /**
     * The leading slash makes the path resolve from the host root. With a base URL whose path is
     * /appapi/, this and a plain search/hotgame both reach /appapi/search/hotgame; under any other
     * base path they differ.
     */
    @GET("/appapi/search/hotgame")
    RxObservable<GameRelateResult> getSearchHotGame(@QueryMap Map<String, Object> params);

    /**
     * A membership action that returns only the base ApiResult.
     */
    @POST("membersinfo/focusmembers")
    RxObservable<ApiResult> focusMembers(@Body RequestBody params);

    /**
     * 消息列表
     *
     * @param params
     * @return
     */
    @GET("message/listv3")
    RxObservable<MessageBean> getMessageListV3(@QueryMap Map<String, Object> params);

    /**
     * The data field holds a GuideGameBean. Selection comes only from params.
     */
    @GET("exchangegame/getExchangeGameGuide")
    RxObservable<BaseDataModel<GuideGameBean>> getExchangeGameGuide(@QueryMap Map<String, Object> params);

    /**
     * 云管家-个人中心显示游戏配置
     */
    @GET("suQiOnHook/personalShow")
    RxObservable<BaseDataModel<CloudPerPlayBean>> getCloudPersonalShow(@QueryMap Map<String, Object> params);

    /**
     * Uses the raw BaseDataModel, so no typed data is taken from the reply.
     */
    @POST("activity/drawnewpersongift")
    RxObservable<BaseDataModel> drawNewPersonGift(@Body RequestBody body);

    /**
     * Takes no parameters at all, so Retrofit sends a POST with a zero-length body and no query
     * string. Any user context has to come from outside this method.
     */
    @POST("user/updateopenonlinetime")
    RxObservable<BaseDataModel<OpenOnLineTimeResult>> updateOpenOnlineTime();

    /**
     * The top-level reply class is itself generic, GiftUserAccountsBean parameterized with
     * GameAccountsBean, so the converter resolves the account items through that type argument.
     */
    @GET("gift/getGiftUserAccounts")
    RxObservable<GiftUserAccountsBean<GameAccountsBean>> getGiftUserAccounts(@QueryMap Map<String, Object> params);

    /**
     * Gift listing is a POST whose filters go in the body. The reply is a top-level GiftBean
     * rather than a paged envelope.
     */
    @POST("gift/list")
    RxObservable<GiftBean> getGiftList(@Body RequestBody body);

    /**
     * Reads a TBBListBean. rechargeTtb posts the chosen option, and getTtbOrderStatus checks the
     * order via query parameters.
     */
    @POST("recharge/ttblist")
    RxObservable<TBBListBean> getTtbList(@Body RequestBody args);

    /**
     * Returns TopIconBean items like getSquareIconList, so both icon lists can feed the same
     * views, although they come from different paths.
     */
    @GET("community/geticonlist")
    RxObservable<BaseDataListModel<TopIconBean>> getIconList(@QueryMap Map<String, Object> args);

    /**
     * The payload type is the concrete ArrayList rather than List, so the converter must build an
     * ArrayList of NewGameTopicBean for the data field.
     */
    @GET("home/getNewGameCard")
    RxObservable<BaseDataModel<ArrayList<NewGameTopicBean>>> getNewGameCard(@QueryMap Map<String, Object> params);

    /**
     * Returns RechargeData like receiveAward and buyInvestCard. Its order status is queried
     * separately through getTtbOrderStatus.
     */
    @POST("recharge/appttb")
    RxObservable<RechargeData> rechargeTtb(@Body RequestBody args);

    /**
     * The reply data is an OpenIdBean even though the path reads a resume. Go by the declared type
     * when reading it.
     */
    @GET("membersinfo/getuserresume")
    RxObservable<BaseDataModel<OpenIdBean>> getUserResume(@QueryMap Map<String, Object> params);

    /**
     * Same PageData<CategoryGameBean> shape as the other category gamepage calls. Only the path
     * selects the category kind.
     */
    @GET("category/startservice/gamepage")
    RxObservable<BaseDataModel<PageData<CategoryGameBean>>> getStartServiceGamePage(@QueryMap Map<String, Object> params);

    /**
     * Im扩展字符串更新
     *
     * @param params
     * @return
     */
    @POST("yunXinImApp/updateYunXinExt")
    RxObservable<BaseDataModel> updateYunXinExt(@Body RequestBody params);

    /**
     * Reads one AdvertDataBean for a position given in args. getAdvertList returns the
     * AdvertListBean aggregate instead.
     */
    @GET("appadvert/getadvertbypos")
    RxObservable<BaseDataModel<AdvertDataBean>> getAdvertByPos(@QueryMap Map<String, Object> args);

    /**
     * Returns the cloud game list through BaseDataListModel of CloudGameResult.
     */
    @GET("suQiOnHook/getgamelist")
    RxObservable<BaseDataListModel<CloudGameResult>> getCloudGameList(@QueryMap Map<String, Object> params);


    /**
     * Writes the wiki collect state. checkWikiCollect reads it back as a top-level WikiSearchBean.
     */
    @POST("gameWiki/wikiUserCollect")
    RxObservable<ApiResult> wikiUserCollect(@Body RequestBody body);

    /**
     * Posts collected data through a raw BaseDataModel reply, so nothing typed is returned.
     */
    @POST("growingio/collectdata/nologin")
    RxObservable<BaseDataModel> collectDataNoLogin(@Body RequestBody body);

    /**
     * A POST that returns a BaseDataListModel of AnswerCountBean, with the query supplied in the
     * body.
     */
    @POST("yunXinImApp/getQuestionAnswerCount")
    RxObservable<BaseDataListModel<AnswerCountBean>> getQuestionAnswerCount(@Body RequestBody body);

    @GET
    RxObservable<BaseDataModel<GiftCodeBean>> getGiftCodeByUrl(@Url String url);

    /**
     * A paged GET of H5GameBean. getPlayingMoreH5GameList fetches a related list by POST, without
     * paging.
     */
    @GET("gamesort/playingh5gameslist")
    RxObservable<BasePageModel<H5GameBean>> getPlayingH5GamesList(@QueryMap Map<String, Object> args);

    /**
     * Returns CheckVerBean at the top level. userCheckVersion posts to version/userCheck and
     * returns CheckVerData inside an envelope.
     */
    @POST("version/check")
    RxObservable<CheckVerBean> checkVersion(@Body RequestBody body);

    /**
     * Mirrors recycleGameUser: same prefix, RequestBody in, bare ApiResult out.
     */
    @POST("gameuser/redeem")
    RxObservable<ApiResult> redeemGameUser(@Body RequestBody params);

    /**
     * A POST that reads data: the request lives in the body, and the WelfareIconBean arrives in
     * the envelope.
     */
    @POST("welfare/geticon")
    RxObservable<BaseDataModel<WelfareIconBean>> getWelfareIcon(@Body RequestBody body);

    /**
     * The reply data is untyped Object. Treat it as opaque.
     */
    @POST("yunXinImApp/joinBarActivity")
    RxObservable<BaseDataModel<Object>> joinBarActivity(@Body RequestBody params);

    /**
     * 用户发表评论列表
     *
     * @param params
     * @return
     */
    @GET("membersinfo/getuserpublishcommentlist")
    RxObservable<BasePageModel<PersonalPublishCommentResult>> getUserPublishCommentList(@QueryMap Map<String, Object> params);

    /**
     * 获取额度卡活动详情
     *
     * @param params
     * @return
     */
    @GET("investCardLimit/getActivityDetail")
    RxObservable<BaseDataModel<MoneyCardLimitActivitiesBean>> getInvestCardLimitActivityDetail(@QueryMap Map<String, Object> params);

    /**
     * Returns a list of OrderList entries. The selection comes from args.
     */
    @GET("community/getCommunityCommentOrder")
    RxObservable<BaseDataListModel<OrderList>> getCommunityCommentOrder(@QueryMap Map<String, Object> args);

    /**
     * setting/getByCode backs several methods here. Retrofit sends the same kind of request, and
     * only the declared payload type differs, so params must name a setting whose value fits
     * ArrayList<String>, or the converter cannot map it.
     */
    @GET("setting/getByCode")
    RxObservable<BaseDataModel<ArrayList<String>>> getStringListByCode(@QueryMap Map<String, Object> params);

    /**
     * 根据分类IDS获取分类游戏信息
     *
     * @param params
     * @return
     */
    @GET("category/tag/gamepage")
    RxObservable<BaseDataModel<PageData<CategoryGameBean>>> getTagGamePage(@QueryMap Map<String, Object> params);

    /**
     * Returns GameTopicBean at the top level, the same type getSubjectLabelList yields. Both
     * replies can therefore be read through one bean.
     */
    @GET("subjectfront/newgetappsubjectrelbyid")
    RxObservable<GameTopicBean> getNewAppSubjectRelById(@QueryMap Map<String, Object> params);

    /**
     * 点赞话题
     *
     * @param params
     * @return
     */
    @GET("subjectfront/praise")
    RxObservable<TopicLikeBean> praiseSubject(@QueryMap Map<String, Object> params);

    /**
     * 点赞评论
     *
     * @param params
     * @return
     */
    @GET("comment/praise")
    RxObservable<TopicLikeBean> praiseComment(@QueryMap Map<String, Object> params);

    /**
     * Reads a top-level PlayGameRechargeBean with no envelope.
     */
    @GET("gamesort/getConsumeGamesOfMyPlayingGame")
    RxObservable<PlayGameRechargeBean> getConsumeGamesOfMyPlayingGame(@QueryMap Map<String, Object> params);

    /**
     * 通过 accid 查 userid
     *
     * @param body
     * @return
     */
    @POST("user/accidgetuserid")
    RxObservable<BaseDataModel<String>> getUserIdByAccid(@Body RequestBody body);

    /**
     * 聊天室话题发布
     *
     * @param body
     * @return
     */
    @POST("yunXinImApp/imMessage2Comment")
    RxObservable<BaseDataModel<String>> imMessage2Comment(@Body RequestBody body);

    /**
     * The path is the V2 popup endpoint, while the method name has no version suffix. The reply is
     * a top-level PopBean.
     */
    @GET("popup/getAppPopupV2")
    RxObservable<PopBean> getAppPopup(@QueryMap Map<String, Object> params);

    /**
     * Pairs a tag-driven page with getRankTagList, which reads the tag list itself. Both replies
     * are top-level beans.
     */
    @GET("rankinglist/tag/gamepage")
    RxObservable<RankListBean> getRankTagGamePage(@QueryMap Map<String, Object> params);

    /**
     * Returns a list of PopReserveBean inside the list envelope.
     */
    @GET("game/userreservepopup/get")
    RxObservable<BaseDataListModel<PopReserveBean>> getUserReservePopup(@QueryMap Map<String, Object> args);

    /**
     * 获取banner图
     *
     * @param params
     * @return
     */
    @GET("communityBanner/getList")
    RxObservable<BaseDataListModel<BannerInfoBean>> getCommunityBannerList(@QueryMap Map<String, Object> params);

    /**
     * A POST with a RequestBody. The reply's data is a String.
     */
    @POST("yunXinImApp/emojiTop")
    RxObservable<BaseDataModel<String>> emojiTop(@Body RequestBody body);

    /**
     * Uses the raw BaseDataModel, so the caller can only inspect the envelope.
     */
    @POST("gamedetail/reserveGameOpenServer")
    RxObservable<BaseDataModel> reserveGameOpenServer(@Body RequestBody params);

    /**
     * 获取版本信息
     *
     * @param params
     * @return
     */
    @POST("version/userCheck")
    RxObservable<BaseDataModel<CheckVerData>> userCheckVersion(@Body RequestBody params);

    /**
     * Same paged CategoryGameBean shape as getKcGamePage and getStartServiceGamePage.
     */
    @GET("category/starttest/gamepage")
    RxObservable<BaseDataModel<PageData<CategoryGameBean>>> getStartTestGamePage(@QueryMap Map<String, Object> params);

    /**
     * 提交绑定手机
     *
     * @param body
     * @return
     */
    @POST("user/mobile/bind")
    RxObservable<ApiResult> bindMobile(@Body RequestBody body);

    /**
     * Reads the advert list aggregate into AdvertListBean, unlike getAdvertByPos, which yields one
     * AdvertDataBean.
     */
    @GET("appadvert/getadvertlist")
    RxObservable<BaseDataModel<AdvertListBean>> getAdvertList(@QueryMap Map<String, Object> args);

    /**
     * 聊天室禁言处理接口
     *
     * @param body
     * @return
     */
    @POST("yunXinImApp/userMuteManagement")
    RxObservable<ApiResult> userMuteManagement(@Body RequestBody body);

    /**
     * Second method on community/getconfiglist. Because getCommunityTopConfig expects
     * CommunityTopConfigBean from the same path, args decides which config comes back, and the two
     * must not be swapped.
     */
    @GET("community/getconfiglist")
    RxObservable<BaseDataModel<CommunityConfigListBean>> getCommunityConfigList(@QueryMap Map<String, Object> args);

    /**
     * Returns a NimTeamMemberBean for the user and room that args identify.
     */
    @GET("yunXinImApp/getImUserRoomInfo")
    RxObservable<BaseDataModel<NimTeamMemberBean>> getImUserRoomInfo(@QueryMap Map<String, Object> args);

    /**
     * 获取自定义表情
     *
     * @param args
     * @return
     */
    @GET("yunXinImApp/emojiCollectList")
    RxObservable<BaseDataListModel<CollectEmojiBean>> getEmojiCollectList(@QueryMap Map<String, Object> args);

    /**
     * 补签领取接口
     *
     * @param body
     * @return
     */
    @POST("investcard/supplementsignin")
    RxObservable<ApiResult> supplementSignIn(@Body RequestBody body);

    /**
     * Deletes an emoji and reads a String back. addEmoji returns the created CollectEmojiBean
     * instead.
     */
    @POST("yunXinImApp/emojiDel")
    RxObservable<BaseDataModel<String>> deleteEmoji(@Body RequestBody body);

    @POST("yunXinImApp/messageRecall")
    RxObservable<ApiResult> recallMessage(@Body RequestBody bodyRequest);

    /**
     * Same path as getStringListByCode, read as a list of MuteTimeBean. The code in params must
     * select a setting with that shape.
     */
    @GET("setting/getByCode")
    RxObservable<BaseDataModel<ArrayList<MuteTimeBean>>> getMuteTimeByCode(@QueryMap Map<String, Object> params);

    /**
     * 消息列表
     *
     * @param params
     * @return
     */
    @GET("message/listv2")
    RxObservable<MessageBean> getMessageListV2(@QueryMap Map<String, Object> params);

    /**
     * Another getByCode variant, whose payload is a single HookTipBean object rather than a list.
     */
    @GET("setting/getByCode")
    RxObservable<BaseDataModel<HookTipBean>> getHookTipByCode(@QueryMap Map<String, Object> params);

    /**
     * Posts device edits under suQiOnHook. getUserDeviceList and refreshUserDevice read device
     * state by GET.
     */
    @POST("suQiOnHook/edituserdevice")
    RxObservable<BaseDataModel<String>> editUserDevice(@Body RequestBody params);

    /**
     * The getByCode variant typed as List<RewardTypeBean>. It is declared with List here, whereas
     * getStringListByCode and getMuteTimeByCode declare ArrayList.
     */
    @GET("setting/getByCode")
    RxObservable<BaseDataModel<List<RewardTypeBean>>> getRewardTypeByCode(@QueryMap Map<String, Object> params);

    /**
     * A POST that returns a paged BasePageModel of CommunityCircleInfo. getMyInterestCircle reads
     * the same item type unpaged by GET.
     */
    @POST("squareApp/recommendCircle")
    RxObservable<BasePageModel<CommunityCircleInfo>> recommendCircle(@Body RequestBody params);

    /**
     * 聊天室公告列表
     *
     * @param params
     * @return
     */
    @GET("yunXinImApp/getRoomNoticeList")
    RxObservable<BaseDataModel<PageData<NimNoticeBean>>> getRoomNoticeList(@QueryMap Map<String, Object> params);

    /**
     * Uses the raw BaseDataModel, so no payload type is fixed.
     */
    @POST("community/clickNumSave")
    RxObservable<BaseDataModel> saveClickNum(@Body RequestBody params);

    /**
     * The reply data is a String, and the move details go in the body.
     */
    @POST("community/moveCommunityModule")
    RxObservable<BaseDataModel<String>> moveCommunityModule(@Body RequestBody body);

    /**
     * Reads a CommentMassage through the standard envelope.
     */
    @GET("community/getMyFocusCommentMassage")
    RxObservable<BaseDataModel<CommentMassage>> getMyFocusCommentMassage(@QueryMap Map<String, Object> args);

    /**
     * Posts a reminder setting and reads back a String payload.
     */
    @POST("yunXinImApp/setHbRemind")
    RxObservable<BaseDataModel<String>> setHbRemind(@Body RequestBody params);

    /**
     * IM游戏卡信息
     *
     * @param params
     * @return
     */
    @POST("yunXinImApp/imGameCard")
    RxObservable<BaseDataModel<GetImGameCardBean>> getImGameCard(@QueryMap Map<String, Object> params);

    /**
     * 用户注册账号密码
     *
     * @param body
     * @return
     */
    @POST("user/appreg/username/new")
    RxObservable<LoginBean> registerByUsername(@Body RequestBody body);

    /**
     * 获取可领取的新人礼包
     *
     * @return
     */
    @GET("activity/getnewpersongift")
    RxObservable<BaseDataModel<NewUserGiftBean>> getNewPersonGift(@QueryMap Map<String, Object> args);

    /**
     * The leading slash means the path is resolved from the host root rather than appended to the
     * base URL's path.
     */
    @GET("/appapi/activity/getGameDetailAuthActivityPopup")
    RxObservable<BaseDataModel<Get648ShowBean>> getGameDetailAuthActivityPopup(@QueryMap Map<String, Object> params);

    /**
     * Returns ProtocolBean at the top level in reply to a POST.
     */
    @POST("version/ysversion")
    RxObservable<ProtocolBean> getYsVersion(@Body RequestBody args);

    /**
     * Device initialisation returns an AppDeviceInitBean inside the envelope.
     */
    @POST("appdevice/init")
    RxObservable<BaseDataModel<AppDeviceInitBean>> initAppDevice(@Body RequestBody params);

    /**
     * The annotation holds a full URL, so Retrofit ignores the configured base URL for this call.
     * The client's interceptors and converters still apply.
     */
    @GET("https://api.rebate.example/api/activity/activityWelfareYiYuanList")
    RxObservable<GameWelfareResult> getGameCommonWelfareYiYuanList(@QueryMap Map<String, Object> params);

    /**
     * Uses the raw BaseDataModel. uploadImages and uploadImgForBusiness both return lists of
     * Strings instead.
     */
    @POST("yunXinImApp/emojiCommonInUseCover")
    RxObservable<BaseDataModel> coverEmojiCommonInUse(@Body RequestBody body);

    /**
     * 图片上传
     *
     * @param body
     * @return
     */
    @POST("upload/images")
    RxObservable<BaseDataListModel<String>> uploadImages(@Body RequestBody body);

    /**
     * Returns the same top-level GameTopicBean as getNewAppSubjectRelById.
     */
    @GET("subjectfront/getSubjectLabelList")
    RxObservable<GameTopicBean> getSubjectLabelList(@QueryMap Map<String, Object> args);

    /**
     * 修改密码
     *
     * @param params
     * @param body
     * @return
     */
    @POST("user/password/update")
    RxObservable<ApiResult> updatePassword(@QueryMap Map<String, Object> params, @Body RequestBody body);

    /**
     * A GET that reports data. Everything is in the query string, and the reply is only ApiResult.
     */
    @GET("community/appstat/time")
    RxObservable<ApiResult> reportAppStatTime(@QueryMap Map<String, Object> params);

    /**
     * Returns the shortcut bar as a List of NimQuickBean inside BaseDataModel.
     */
    @GET("yunXinImApp/getShortcutBarList")
    RxObservable<BaseDataModel<List<NimQuickBean>>> getShortcutBarList(@QueryMap Map<String, Object> args);

    /**
     * The whole reply maps onto MessageReplayBean, with no envelope.
     */
    @GET("comment/getcommentdetail")
    RxObservable<MessageReplayBean> getCommentDetail(@QueryMap Map<String, Object> args);

    /**
     * Heartbeat POST that returns only ApiResult. tryPlayHeartBeat is separate and returns typed
     * TryPlayHeartBeatData.
     */
    @POST("user/appheartbeat")
    RxObservable<ApiResult> appHeartbeat(@Body RequestBody body);

    /**
     * The data field holds a PersonalFilesResult.
     */
    @GET("membersinfo/getmembersinforecordlist")
    RxObservable<BaseDataModel<PersonalFilesResult>> getMembersInfoRecordList(@QueryMap Map<String, Object> params);

    /**
     * Returns a NimOnlineUserListBean for the room in params.
     */
    @GET("yunXinImApp/getImRoomOnlineUsers")
    RxObservable<BaseDataModel<NimOnlineUserListBean>> getImRoomOnlineUsers(@QueryMap Map<String, Object> params);

    /**
     * Name authentication returns ApiResult. changeNameAuth on a different path has the same
     * shape.
     */
    @POST("user/realnameauth")
    RxObservable<ApiResult> realNameAuth(@Body RequestBody body);

    /**
     * 删除社区或评论
     *
     * @param params
     * @return
     */
    @POST("community/deleteAppCommunityComment")
    RxObservable<BaseDataModel<String>> deleteAppCommunityComment(@Body RequestBody params);

    /**
     * Entering a room yields a top-level EnterChartBean. getEnterRoomInfo reads a PreEnterRoomInfo
     * through an envelope.
     */
    @POST("yunXinImApp/enterRoom")
    RxObservable<EnterChartBean> enterRoom(@Body RequestBody body);

    /**
     * Detail is fetched by POST with a RequestBody. The reply is a top-level GiftDetailBean.
     */
    @POST("gift/getgiftdetail")
    RxObservable<GiftDetailBean> getGiftdetail(@Body RequestBody body);

    /**
     * Returns a MainBubbleBean inside the envelope.
     */
    @GET("welfare/getWfcBubble")
    RxObservable<BaseDataModel<MainBubbleBean>> getWfcBubble(@QueryMap Map<String, Object> args);

    /**
     * Uses the raw BaseDataModel, so no typed payload is returned.
     */
    @POST("autoDownloadGame/reserve")
    RxObservable<BaseDataModel> reserveAutoDownloadGame(@Body RequestBody params);

    @POST("gift/updateGiftRecordCopyStatus")
    RxObservable<BaseDataModel> updateGiftRecordCopyStatus(@Body RequestBody args);

    /**
     * Returns GameInfoResult at the top level. Its nested DataBean is reused as the payload of
     * getGameReserve.
     */
    @GET("game/getGameDetail")
    RxObservable<GameInfoResult> getGameDetail(@QueryMap Map<String, Object> params);

    /**
     * A removal done by GET returns MessageBean, the same type as the message list calls, so the
     * updated list can be handled like a fresh listing.
     */
    @GET("message/remove")
    RxObservable<MessageBean> removeMessage(@QueryMap Map<String, Object> args);

    /**
     * Returns a paged BasePageModel of GroupGameBean.
     */
    @GET("game/getGroupGames")
    RxObservable<BasePageModel<GroupGameBean>> getGroupGames(@QueryMap Map<String, Object> args);

    /**
     * 删除评论
     *
     * @param args
     * @return
     */
    @GET("comment/deletecomment")
    RxObservable<ApiResult> deleteComment(@QueryMap Map<String, Object> args);

    /**
     * Same TopIconBean list type as getIconList, but from a square-specific path.
     */
    @GET("community/square/getIconList")
    RxObservable<BaseDataListModel<TopIconBean>> getSquareIconList(@QueryMap Map<String, Object> args);

    /**
     * A counting POST that returns only ApiResult.
     */
    @POST("yunXinImApp/roomMessageCount")
    RxObservable<ApiResult> roomMessageCount(@Body RequestBody body);

    /**
     * Returns hot search keys as HotKeyBean items in the list envelope.
     */
    @GET("search/getSearchHotKey")
    RxObservable<BaseDataListModel<HotKeyBean>> getSearchHotKey(@QueryMap Map<String, Object> params);

    /**
     * Returns OnLineEmojiDetailBean items. coverEmojiCommonInUse writes the in-use set.
     */
    @GET("yunXinImApp/emojiCommonInUseList")
    RxObservable<BaseDataListModel<OnLineEmojiDetailBean>> getEmojiCommonInUseList(@QueryMap Map<String, Object> params);

    /**
     * Returns GameTagBean items for the tags that getTagGamePage can then page through.
     */
    @GET("category/tag/list")
    RxObservable<BaseDataListModel<GameTagBean>> getTagList(@QueryMap Map<String, Object> args);

    /**
     * 修改登录密码
     *
     * @param params
     * @return
     */
    @POST("user/login/password/update")
    RxObservable<ApiResult> updateLoginPassword(@Body RequestBody params);

    /**
     * bodyRequest here is the actual request body. The reply is an OnLineEmojiBean.
     */
    @POST("yunXinImApp/emojiCommonPackDownload")
    RxObservable<BaseDataModel<OnLineEmojiBean>> downloadEmojiCommonPack(@Body RequestBody bodyRequest);

    /**
     * The getByCode variant with a Boolean payload. params must select a setting whose value is
     * boolean.
     */
    @GET("setting/getByCode")
    RxObservable<BaseDataModel<Boolean>> getBooleanSettingByCode(@QueryMap Map<String, Object> params);

    /**
     * Unlike the other getByCode methods, this path has a leading slash, so it resolves from the
     * host root and reaches the same endpoint only when the base URL's path is /appapi/.
     */
    @GET("/appapi/setting/getByCode")
    RxObservable<BaseDataModel<Integer>> getIntegerSettingByCode(@QueryMap Map<String, Object> params);

    /**
     * 验证码
     *
     * @param body
     * @return
     */
    @POST("sms/app/getcode")
    RxObservable<ApiResult> getAppSmsCode(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * Reads CloudDevicesBean. refreshUserDevice returns a single DeviceBean instead.
     */
    @GET("suQiOnHook/getuserdevicelist")
    RxObservable<BaseDataModel<CloudDevicesBean>> getUserDeviceList(@QueryMap Map<String, Object> params);

    /**
     * Uses the raw BaseDataModel, so the reply carries no typed data.
     */
    @POST("activity/downgameevent")
    RxObservable<BaseDataModel> reportDownGameEvent(@Body RequestBody body);

    /**
     * Returns a LogoutResultBean. The parameter is named query, but it is sent as the request
     * body.
     */
    @POST("user/accountlogoff")
    RxObservable<BaseDataModel<LogoutResultBean>> accountLogoff(@Body RequestBody query);

    /**
     * Posts an SDK event and reads back only ApiResult.
     */
    @POST("spread/reportsdkevent")
    RxObservable<ApiResult> reportSdkEvent(@Body RequestBody body);

    /**
     * The channel info arrives as a plain String payload.
     */
    @GET("spread/getSpreadChannelInfo")
    RxObservable<BaseDataModel<String>> getSpreadChannelInfo(@QueryMap Map<String, Object> params);

    /**
     * Returns RecommendListResult, the same top-level type getHomeCardPage yields through a POST.
     */
    @GET("chosenCard/getChosenCards")
    RxObservable<RecommendListResult> getChosenCards(@QueryMap Map<String, Object> args);

    /**
     * Returns GameWelfareCommunityBean items in the list envelope.
     */
    @GET("game/gameDetail/getActivityList")
    RxObservable<BaseDataListModel<GameWelfareCommunityBean>> getGameDetailActivityList(@QueryMap Map<String, Object> args);

    /**
     * Writes the bubble frame choice. getUserBubbleFrame reads the options as UserBubbleBean
     * items.
     */
    @POST("user/setUserBubbleFrame")
    RxObservable<BaseDataModel> setUserBubbleFrame(@Body RequestBody body);

    /**
     * 给社区评论点赞
     */
    @POST("community/praise")
    RxObservable<BaseDataModel<LinkBeanInfo>> praiseCommunity(@Body RequestBody body);

    /**
     * Returns a CommunityCoinBean total for the params given.
     */
    @GET("communitycoin/getcointotal")
    RxObservable<BaseDataModel<CommunityCoinBean>> getCommunityCoinTotal(@QueryMap Map<String, Object> params);

    /**
     * A full URL in the annotation sends this POST outside the base URL's host.
     */
    @POST("https://api.rebate.example/api/activity/changeActivityModelTitle")
    RxObservable<BaseDataModel<Object>> changeActivityModelTitle(@Body RequestBody body);

    /**
     * Posts a reply and receives a String payload.
     */
    @POST("yunXinImApp/imCommentReply")
    RxObservable<BaseDataModel<String>> imCommentReply(@Body RequestBody body);

    /**
     * Returns NinGroupDetailBean, unlike getRoomDetailByTid, which yields ChartRoomTypeBean.
     */
    @GET("yunXinImApp/getRoomDetail")
    RxObservable<BaseDataModel<NinGroupDetailBean>> getRoomDetail(@QueryMap Map<String, Object> params);

    /**
     * Adds an emoji and returns the stored CollectEmojiBean, the same item type
     * getEmojiCollectList lists.
     */
    @POST("yunXinImApp/emojiAdd")
    RxObservable<BaseDataModel<CollectEmojiBean>> addEmoji(@Body RequestBody body);

    /**
     * Returns a GetImGameDetailBean in the envelope. getImGameCard returns a GetImGameCardBean by
     * POST with query parameters.
     */
    @GET("yunXinImApp/imGetGameDetail")
    RxObservable<BaseDataModel<GetImGameDetailBean>> getImGameDetail(@QueryMap Map<String, Object> params);

    /**
     * Reads the mute state as CommunityStatusBean. communityMuteUser changes it.
     */
    @GET("yunXinImApp/communityCheckUserMute")
    RxObservable<BaseDataModel<CommunityStatusBean>> checkCommunityUserMute(@QueryMap Map<String, Object> params);

    /**
     * Despite being a refresh, this is a GET. It returns one DeviceBean.
     */
    @GET("suQiOnHook/refreshuserdevice")
    RxObservable<BaseDataModel<DeviceBean>> refreshUserDevice(@QueryMap Map<String, Object> args);

    /**
     * A POST whose reply is a top-level CheckBean.
     */
    @POST("user/sms/check")
    RxObservable<CheckBean> getCheck(@Body RequestBody body);

    //结束排号
    @POST("suQiTryPlay/suQiTryPlayEndLineUp")
    RxObservable<BaseDataModel<Object>> suQiTryPlayEndLineUp(@Body RequestBody body);

    /**
     * Heartbeat for the try-play flow. Each reply carries TryPlayHeartBeatData.
     */
    @POST("suQiTryPlay/suQiTryPlayHeartBeat")
    RxObservable<BaseDataModel<TryPlayHeartBeatData>> tryPlayHeartBeat(@Body RequestBody bodyParams);

    /**
     * Start call of the try-play POSTs. It returns TryPlayStartData, while the end and line-up
     * calls return untyped Object.
     */
    @POST("suQiTryPlay/startInfo")
    RxObservable<BaseDataModel<TryPlayStartData>> getTryPlayStartInfo(@Body RequestBody bodyParams);

    //结束试玩信息
    @POST("suQiTryPlay/endInfo")
    RxObservable<BaseDataModel<Object>> endTryPlayInfo(@Body RequestBody bodyParams);

    /**
     * Returns the updated OpenPlayGamesResult.
     */
    @POST("membersinfo/updateUserPlayGameShow")
    RxObservable<BaseDataModel<OpenPlayGamesResult>> updateUserPlayGameShow(@Body RequestBody bodyParams);

    /**
     * 获取红点展示情况
     */
    @GET("messageType/getRedPoint")
    RxObservable<BaseDataModel<MessageRedPointBean>> getRedPoint(@QueryMap Map<String, Object> params);

    /**
     * Uses the raw BaseDataModel, so no voucher data is returned by this call.
     */
    @POST("voucher/getvoucher/new")
    RxObservable<BaseDataModel> getVoucherNew(@Body RequestBody body);

    /**
     * The data field holds a List of VoucherBase, while getMyVoucherDetail and getVoucherDetail
     * return a single Voucher.
     */
    @GET("voucher/qvoucherlist")
    RxObservable<BaseDataModel<List<VoucherBase>>> getVoucherList(@QueryMap Map<String, Object> params);

    /**
     * Cancelling returns the VoteInfoBean state, like increaseUserVote.
     */
    @POST("vote/cancelUserVote")
    RxObservable<BaseDataModel<VoteInfoBean>> cancelUserVote(@Body RequestBody body);

    /**
     * Returns RechargeData, shared with the other recharge-style calls. getInvestCardOrderStatus
     * checks the order afterwards.
     */
    @POST("investcard/investCardBuy")
    RxObservable<RechargeData> buyInvestCard(@Body RequestBody body);

    /**
     * Uses the raw BaseDataModel envelope.
     */
    @POST("gift/putrecycle")
    RxObservable<BaseDataModel> putGiftRecycle(@Body RequestBody body);

    /**
     * Reports a download error and reads only ApiResult.
     */
    @POST("gamedownload/error/msg")
    RxObservable<ApiResult> reportDownloadErrorMsg(@Body RequestBody body);

    /**
     * Mobile, username and one-key login, along with bindAccount and registerByUsername, all
     * return LoginBean, so one login-result handler can serve every one of them.
     */
    @POST("user/applogin/mobile/new")
    RxObservable<LoginBean> loginByMobile(@Body RequestBody body);

    /**
     * Returns RankTagBean at the top level, without an envelope.
     */
    @GET("rankinglist/tag/list")
    RxObservable<RankTagBean> getRankTagList(@QueryMap Map<String, Object> params);

    /**
     * A GET to a full URL that bypasses the base URL. The reply is only ApiResult.
     */
    @GET("https://api.rebate.example/api/activity/applyAgain")
    RxObservable<ApiResult> applyAgain(@QueryMap Map<String, Object> params);

    /**
     * Reports by GET with query parameters and reads only ApiResult.
     */
    @GET("activity/reportevent")
    RxObservable<ApiResult> reportActivityEvent(@QueryMap Map<String, Object> params);

    /**
     * The reply data is untyped Object.
     */
    @POST("community/operateManageCommunityComment")
    RxObservable<BaseDataModel<Object>> operateManageCommunityComment(@Body RequestBody body);

    /**
     * Returns PreEnterRoomInfo in the envelope. enterRoom returns the top-level EnterChartBean.
     */
    @POST("yunXinImApp/getEnterRoomInfo")
    RxObservable<BaseDataModel<PreEnterRoomInfo>> getEnterRoomInfo(@Body RequestBody body);

    /**
     * The order status is only an ApiResult. No typed status payload is declared.
     */
    @POST("investcard/investCardOrderStatus")
    RxObservable<ApiResult> getInvestCardOrderStatus(@Body RequestBody body);

    /**
     * The leading slash resolves this path from the host root. It returns TryPlayStatus.
     */
    @GET("/appapi/suQiTryPlay/suQiTryPlayStatus")
    RxObservable<BaseDataModel<TryPlayStatus>> getTryPlayStatus(@QueryMap Map<String, Object> params);

    /**
     * Posts an advert view and reads back a String payload.
     */
    @POST("appadvert/userSeeAdvert")
    RxObservable<BaseDataModel<String>> userSeeAdvert(@Body RequestBody body);

    /**
     * Returns MessageCenterBean items. deleteMessagesType returns a single MessageCenterBean.
     */
    @GET("messageType/getMessageTypeList")
    RxObservable<BaseDataListModel<MessageCenterBean>> getMessageTypeList(@QueryMap Map<String, Object> params);

    /**
     * Returns PersonalDetailResult in the envelope.
     */
    @GET("membersinfo/details")
    RxObservable<BaseDataModel<PersonalDetailResult>> getMembersInfoDetails(@QueryMap Map<String, Object> params);

    /**
     * Returns the selectable LockCommunityReasonBean entries.
     */
    @GET("community/getLockCommunityCommentReason")
    RxObservable<BaseDataListModel<LockCommunityReasonBean>> getLockCommunityCommentReason(@QueryMap Map<String, Object> params);

    /**
     * Returns one Voucher, the same payload type as getVoucherDetail on a different path.
     */
    @GET("voucher/getmyvoucherdetail")
    RxObservable<BaseDataModel<Voucher>> getMyVoucherDetail(@QueryMap Map<String, Object> params);

    /**
     * Returns one CommunityDetailReplyBean, while getCommentReplyList pages through the same type.
     */
    @GET("community/getCommentReplyNestItem")
    RxObservable<BaseDataModel<CommunityDetailReplyBean>> getCommentReplyNestItem(@QueryMap Map<String, Object> params);

    @GET("community/getcommentreplynestlist")
    RxObservable<BaseDataModel<PageData<CommunityDetailReplyBean>>> getCommentReplyList(@Query("orderType") Object orderType, @Query("articleId") Object articleId, @Query("pageNo") int pageNo);

    /**
     * Posts a RequestBody and reads only ApiResult.
     */
    @POST("gameList/post")
    RxObservable<ApiResult> postGameList(@Body RequestBody body);

    /**
     * BasePageDataListModel takes two type arguments, SearchBean and NewSearchBean, so the reply
     * holds data of both types within one envelope.
     */
    @GET("search/searchgamenew")
    RxObservable<BasePageDataListModel<SearchBean, NewSearchBean>> searchGameNew(@QueryMap Map<String, Object> params);

    /**
     * Returns GameInfoDownTipsBean inside the envelope.
     */
    @GET("game/getGameDownloadTips")
    RxObservable<BaseDataModel<GameInfoDownTipsBean>> getGameDownloadTips(@QueryMap Map<String, Object> params);

    /**
     * A full URL sends this GET outside the base URL's host. The reply carries
     * JoinRebateInfoResult.
     */
    @GET("https://api.rebate.example/api/activity/applyDetail")
    RxObservable<BaseDataModel<JoinRebateInfoResult>> getApplyDetail(@QueryMap Map<String, Object> params);

    /**
     * Username login. It returns LoginBean like the other login calls.
     */
    @POST("user/applogin/username/new")
    RxObservable<LoginBean> loginByUsername(@Body RequestBody body);

    /**
     * Returns CommentGiftBean in the envelope.
     */
    @GET("comment/getAppUserCommentGiftStatus")
    RxObservable<BaseDataModel<CommentGiftBean>> getCommentGiftStatus(@QueryMap Map<String, Object> params);

    /**
     * Returns a top-level ClassifyModel.
     */
    @GET("yunXinImApp/imGoodRecommend")
    RxObservable<ClassifyModel> getImGoodRecommend(@QueryMap Map<String, Object> params);

    /**
     * Reads the collect state as a WikiSearchBean. wikiUserCollect writes it.
     */
    @GET("gameWiki/checkCollect")
    RxObservable<WikiSearchBean> checkWikiCollect(@QueryMap Map<String, Object> params);

    /**
     * Returns a top-level GameCommentBean.
     */
    @GET("comment/getgamecomment")
    RxObservable<GameCommentBean> getGameComment(@QueryMap Map<String, Object> params);

    /**
     * The leading slash resolves from the host root. getAppGameToolBoxPointList uses the same
     * style.
     */
    @GET("/appapi/game/getAppGameToolBox")
    RxObservable<BaseDataListModel<GameToolBoxData>> getAppGameToolBox(@QueryMap Map<String, Object> params);

    /**
     * Returns CircleAdminBean items.
     */
    @GET("community/circleadminrolelimitlist")
    RxObservable<BaseDataListModel<CircleAdminBean>> getCircleAdminRoleLimitList(@QueryMap Map<String, Object> params);

    /**
     * Reads MessageConfigBean items. updateMessageCommand writes them and returns an Integer
     * payload.
     */
    @GET("messageType/getMessageCommand")
    RxObservable<BaseDataListModel<MessageConfigBean>> getMessageCommand(@QueryMap Map<String, Object> params);

    /**
     * Reports a search click and reads only ApiResult.
     */
    @POST("search/reportclickevent")
    RxObservable<ApiResult> reportSearchClickEvent(@Body RequestBody body);

    /**
     * Member info is fetched by POST. The reply carries UserData.
     */
    @POST("user/memberInfo/new")
    RxObservable<BaseDataModel<UserData>> getUserMemberInfo(@Body RequestBody body);

    /**
     * Returns ArticlePageInfoBean at the top level.
     */
    @GET("community/getcommunity")
    RxObservable<ArticlePageInfoBean> getCommunity(@QueryMap Map<String, Object> params);

    /**
     * Returns ForumCommunityBean. editTopCommunity changes the top entries and returns Unit.
     */
    @GET("community/forumPage/getCommunityList")
    RxObservable<BaseDataModel<ForumCommunityBean>> getForumCommunityList(@QueryMap Map<String, Object> params);

    /**
     * Returns a MoneyCardLuckyDrawBean for one draw.
     */
    @POST("investCardLimit/drawLottery")
    RxObservable<BaseDataModel<MoneyCardLuckyDrawBean>> drawLottery(@Body RequestBody body);

    /**
     * Lists UserBubbleBean options. setUserBubbleFrame stores a choice.
     */
    @GET("user/getUserBubbleFrame")
    RxObservable<BaseDataListModel<UserBubbleBean>> getUserBubbleFrame(@QueryMap Map<String, Object> params);

    /**
     * Reads SmallAccountBean items. setDefaultGameUsers changes the default through a GET with
     * query parameters.
     */
    @GET("user/getGameUsers/default")
    RxObservable<BaseDataListModel<SmallAccountBean>> getDefaultGameUsers(@QueryMap Map<String, Object> params);

    /**
     * Returns UserRegcheckBean in the envelope.
     */
    @POST("user/regCheck")
    RxObservable<BaseDataModel<UserRegcheckBean>> regCheck(@Body RequestBody body);

    /**
     * A GET to a full URL that bypasses the base URL. The reply is a top-level RebateInfoResult.
     */
    @GET("https://api.rebate.example/api/activity/checkWelfareMsg")
    RxObservable<RebateInfoResult> checkWelfareMsg(@QueryMap Map<String, Object> params);

    /**
     * Posts a lock and reads a String payload. getLockCommunityCommentReason supplies the reasons.
     */
    @POST("community/lockCommunityComment")
    RxObservable<BaseDataModel<String>> lockCommunityComment(@Body RequestBody body);

    /**
     * A POST returning PlayingH5GameResult items, with no paging wrapper.
     */
    @POST("gamesort/playingmoreh5gamelist")
    RxObservable<BaseDataListModel<PlayingH5GameResult>> getPlayingMoreH5GameList(@Body RequestBody body);

    /**
     * Returns a top-level UserVoucherBean.
     */
    @GET("voucher/getmyvoucher")
    RxObservable<UserVoucherBean> getMyVoucher(@QueryMap Map<String, Object> params);

    /**
     * Returns an ADData payload inside the envelope.
     */
    @GET("screen/getscreen")
    RxObservable<BaseDataModel<ADData>> getScreen(@QueryMap Map<String, Object> params);

    /**
     * One-key login returns LoginBean like the other login POSTs.
     */
    @POST("user/applogin/onekey/new")
    RxObservable<LoginBean> loginByOneKey(@Body RequestBody body);

    /**
     * Writes red-point state. getAppRedPointShow reads it back as RedPointBean, also by POST.
     */
    @POST("redPoint/updateAppRedPoint")
    RxObservable<ApiResult> updateAppRedPoint(@Body RequestBody body);

    /**
     * Returns ReserveGameTagBean labels for the reserve list.
     */
    @GET("newGameReserve/getLabelList")
    RxObservable<BaseDataListModel<ReserveGameTagBean>> getNewGameReserveLabelList(@QueryMap Map<String, Object> params);

    /**
     * Reports a user and reads only ApiResult.
     */
    @POST("yunXinImApp/reportUser")
    RxObservable<ApiResult> reportUser(@Body RequestBody body);

    /**
     * The reply data is untyped Object.
     */
    @POST("yunXinImApp/noticeEli")
    RxObservable<BaseDataModel<Object>> noticeEli(@Body RequestBody body);

    /**
     * Returns RecomTopResult, the same top-level type getHomeTemplates yields through a GET.
     */
    @POST("home/gethomepagedata")
    RxObservable<RecomTopResult> getHomePageData(@Body RequestBody body);

    /**
     * Returns RedEnvelopeDetailsBean records.
     */
    @GET("yunXinImApp/getImHbRecord")
    RxObservable<BaseDataModel<RedEnvelopeDetailsBean>> getImHbRecord(@QueryMap Map<String, Object> params);

    /**
     * A GET returning RecomTopResult like the getHomePageData POST.
     */
    @GET("home/getTemplates")
    RxObservable<RecomTopResult> getHomeTemplates(@QueryMap Map<String, Object> params);

    /**
     * Returns NetworkEmojiBean items. getEmojiTabList lists the tabs themselves.
     */
    @GET("yunXinImApp/emojiTabJoinImageList")
    RxObservable<BaseDataListModel<NetworkEmojiBean>> getEmojiTabJoinImageList(@QueryMap Map<String, Object> params);

    /**
     * Returns SearchCircleNameBean matches.
     */
    @GET("community/searchCircleName")
    RxObservable<BaseDataListModel<SearchCircleNameBean>> searchCircleName(@QueryMap Map<String, Object> params);

    /**
     * Returns PageData of NewMessageDetailBean inside the envelope.
     */
    @GET("messageType/getSpecificMessageTypeList")
    RxObservable<BaseDataModel<PageData<NewMessageDetailBean>>> getSpecificMessageTypeList(@QueryMap Map<String, Object> params);

    /**
     * The getByCode variant typed as List<ChoiceConfigBean>.
     */
    @GET("setting/getByCode")
    RxObservable<BaseDataModel<List<ChoiceConfigBean>>> getChoiceConfigByCode(@QueryMap Map<String, Object> params);

    /**
     * Returns CommunityCircleInfo items without paging, unlike recommendCircle.
     */
    @GET("squareApp/myInterestCircle")
    RxObservable<BaseDataListModel<CommunityCircleInfo>> getMyInterestCircle(@QueryMap Map<String, Object> params);

    /**
     * The leading slash resolves from the host root. It returns GameToolBoxPointListData items.
     */
    @GET("/appapi/game/getAppGameToolBoxPointList")
    RxObservable<BaseDataListModel<GameToolBoxPointListData>> getAppGameToolBoxPointList(@QueryMap Map<String, Object> params);

    /**
     * Sends both query parameters and a RequestBody. The raw BaseDataModel reply carries no typed
     * data.
     */
    @POST("user/loginout")
    RxObservable<BaseDataModel> loginOut(@QueryMap Map<String, Object> params, @Body RequestBody body);

    /**
     * The getByCode variant typed as List<MyOptionsBean>.
     */
    @GET("setting/getByCode")
    RxObservable<BaseDataModel<List<MyOptionsBean>>> getMyOptionsByCode(@QueryMap Map<String, Object> params);

    /**
     * Returns a SwapCommentBean. gameIdSwapTid returns a SwapTid for a different lookup.
     */
    @GET("yunXinImApp/swapCommentId")
    RxObservable<BaseDataModel<SwapCommentBean>> swapCommentId(@QueryMap Map<String, Object> params);

    /**
     * Posts a batch of exposures and reads only ApiResult.
     */
    @POST("community/stat/batchExposure")
    RxObservable<ApiResult> reportBatchExposure(@Body RequestBody body);

    /**
     * Writes a message command and returns an Integer payload.
     */
    @POST("messageType/updateMessageCommand")
    RxObservable<BaseDataModel<Integer>> updateMessageCommand(@Body RequestBody body);

    /**
     * Uses the raw BaseDataModel envelope.
     */
    @POST("tikTokBinding/tikTokUserBinding")
    RxObservable<BaseDataModel> bindTikTokUser(@Body RequestBody body);

    /**
     * Returns SearchHotGameBean items, whereas getSearchHotGame yields a top-level
     * GameRelateResult from another path.
     */
    @GET("search/searchHotGame")
    RxObservable<BaseDataListModel<SearchHotGameBean>> getSearchHotGameList(@QueryMap Map<String, Object> params);

    /**
     * Returns a top-level InterceptModel.
     */
    @GET("gameWiki/getProtocol")
    RxObservable<InterceptModel> getWikiProtocol(@QueryMap Map<String, Object> params);

    /**
     * Returns TopRedEnvelopeTipsBean at the top level, not inside an envelope.
     */
    @GET("yunXinImApp/getImHbList")
    RxObservable<TopRedEnvelopeTipsBean> getImHbList(@QueryMap Map<String, Object> params);

    /**
     * Returns only ApiResult.
     */
    @POST("user/change/nameauth")
    RxObservable<ApiResult> changeNameAuth(@Body RequestBody body);

    /**
     * Returns DiscountGameConfig in the envelope.
     */
    @GET("appdevice/getUserDiscountGameShow")
    RxObservable<BaseDataModel<DiscountGameConfig>> getUserDiscountGameShow(@QueryMap Map<String, Object> params);

    /**
     * Returns WikiData. clickWikiPopUp reports a click and returns ApiResult.
     */
    @GET("gameWiki/getGameWikiPopUp")
    RxObservable<BaseDataModel<WikiData>> getGameWikiPopUp(@QueryMap Map<String, Object> params);

    /**
     * Returns GamePackageName items.
     */
    @GET("game/getGameUserAllPackageName")
    RxObservable<BaseDataListModel<GamePackageName>> getGameUserAllPackageName(@QueryMap Map<String, Object> params);

    /**
     * A full URL that bypasses the base URL. choiceAwardV2 uses the same host and return type.
     */
    @POST("https://api.rebate.example/api/activity/choiceAward")
    RxObservable<ApiResult> choiceAward(@Body RequestBody body);

    /**
     * The V2 form, on the same host as choiceAward. Both return ApiResult.
     */
    @POST("https://api.rebate.example/api/activity/choiceAwardV2")
    RxObservable<ApiResult> choiceAwardV2(@Body RequestBody body);

    /**
     * Returns one Voucher, like getMyVoucherDetail.
     */
    @GET("voucher/getvoucherdetail")
    RxObservable<BaseDataModel<Voucher>> getVoucherDetail(@QueryMap Map<String, Object> params);

    /**
     * Returns a top-level TopicCommentBean.
     */
    @GET("comment/getsubjectcomment")
    RxObservable<TopicCommentBean> getSubjectComment(@QueryMap Map<String, Object> params);

    /**
     * Returns a List of EmoReplyNoticeInfo inside BaseDataModel.
     */
    @POST("yunXinImApp/emoReplyNotice")
    RxObservable<BaseDataModel<List<EmoReplyNoticeInfo>>> emoReplyNotice(@Body RequestBody body);

    @POST("https://api.rebate.example/api/activity/userApplyPage")
    RxObservable<RebateListResult> getUserApplyPage(@QueryMap Map<String, Object> params);

    /**
     * Returns a paged BasePageModel of TopicSearchBean.
     */
    @GET("community/searchCommunityComment")
    RxObservable<BasePageModel<TopicSearchBean>> searchCommunityComment(@QueryMap Map<String, Object> params);

    /**
     * Returns ShareInfoResult. getShareText reads only a String.
     */
    @GET("appShare/get")
    RxObservable<BaseDataModel<ShareInfoResult>> getShareInfo(@QueryMap Map<String, Object> params);

    /**
     * The payload is a concrete ArrayList of NewGameTabsBean.
     */
    @GET("home/homeTemNewGameTag")
    RxObservable<BaseDataModel<ArrayList<NewGameTabsBean>>> getHomeNewGameTags(@QueryMap Map<String, Object> params);

    /**
     * Uses the raw BaseDataModel envelope.
     */
    @POST("communityBanner/staticsUserBehavior")
    RxObservable<BaseDataModel> staticsUserBehavior(@Body RequestBody body);

    /**
     * Reports a popup click and returns ApiResult.
     */
    @POST("gameWiki/clickPopUp")
    RxObservable<ApiResult> clickWikiPopUp(@Body RequestBody body);

    /**
     * Returns the MessageCenterBean that the deletion affects.
     */
    @POST("messageType/deleteMessagesType")
    RxObservable<BaseDataModel<MessageCenterBean>> deleteMessagesType(@Body RequestBody body);

    /**
     * Saves a download record and returns only ApiResult.
     */
    @POST("gamedownload/savegamedownrecord")
    RxObservable<ApiResult> saveGameDownRecord(@Body RequestBody body);

    /**
     * A POST whose path has a leading slash, so it resolves from the host root. The reply is a
     * top-level UriIdentifyResult.
     */
    @POST("/appapi/gameWiki/identifyUrl")
    RxObservable<UriIdentifyResult> identifyUrl(@Body RequestBody body);

    /**
     * Returns a paged BasePageModel of PersonalPublishArticleResult, alongside the comment and
     * reply list calls.
     */
    @GET("membersinfo/getuserpublisharticlelist")
    RxObservable<BasePageModel<PersonalPublishArticleResult>> getUserPublishArticleList(@QueryMap Map<String, Object> params);

    /**
     * Uses the raw BaseDataModel envelope.
     */
    @POST("user/updateappuser")
    RxObservable<BaseDataModel> updateAppUser(@Body RequestBody body);

    /**
     * Returns a paged BasePageModel of PersonalReplayBean.
     */
    @GET("membersinfo/getUserReplyCommentList")
    RxObservable<BasePageModel<PersonalReplayBean>> getUserReplyCommentList(@QueryMap Map<String, Object> params);

    /**
     * Reads red points by POST. The reply is a top-level RedPointBean.
     */
    @POST("redPoint/appRedPointShow")
    RxObservable<RedPointBean> getAppRedPointShow(@Body RequestBody body);

    /**
     * Returns CommunitySyncConfig for a room.
     */
    @POST("yunXinImApp/getCommunityRoomInfo")
    RxObservable<BaseDataModel<CommunitySyncConfig>> getCommunityRoomInfo(@Body RequestBody body);

    /**
     * Returns a paged BasePageModel of MyGiftBean.
     */
    @GET("gift/getgiftlist")
    RxObservable<BasePageModel<MyGiftBean>> getMyGiftList(@QueryMap Map<String, Object> params);

    /**
     * Returns a MyPlayingGameResult in the envelope.
     */
    @POST("gamesort/playinggameslist")
    RxObservable<BaseDataModel<MyPlayingGameResult>> getPlayingGamesList(@Body RequestBody body);

    /**
     * Uses the raw BaseDataModel envelope.
     */
    @POST("messageType/readAllMessages")
    RxObservable<BaseDataModel> readAllMessages(@Body RequestBody body);

    /**
     * Returns LoginBean like the login calls.
     */
    @POST("user/bdaccount")
    RxObservable<LoginBean> bindAccount(@Body RequestBody body);

    /**
     * Returns a SingleSpreadGameBean.
     */
    @GET("game/getSingleSpreadGame")
    RxObservable<BaseDataModel<SingleSpreadGameBean>> getSingleSpreadGame(@QueryMap Map<String, Object> params);

    /**
     * Returns a CommunityManagerBean in the envelope.
     */
    @GET("yunXinImApp/communityCheckUserManager")
    RxObservable<BaseDataModel<CommunityManagerBean>> checkCommunityUserManager(@QueryMap Map<String, Object> params);

    /**
     * Returns a paged BasePageModel of MyReserveGamesResult.
     */
    @GET("gamesort/myreserve")
    RxObservable<BasePageModel<MyReserveGamesResult>> getMyReserveGames(@QueryMap Map<String, Object> params);

    /**
     * Lists NetworkEmojiTabBean tabs. getEmojiTabJoinImageList fills each tab with images.
     */
    @GET("yunXinImApp/emojiTabList")
    RxObservable<BaseDataListModel<NetworkEmojiTabBean>> getEmojiTabList(@QueryMap Map<String, Object> params);

    /**
     * A POST returning RecommendListResult, like getChosenCards.
     */
    @POST("home/gethomecardpage")
    RxObservable<RecommendListResult> getHomeCardPage(@Body RequestBody body);

    /**
     * Returns a SwapTid.
     */
    @GET("yunXinImApp/gameIdswapTid")
    RxObservable<BaseDataModel<SwapTid>> gameIdSwapTid(@QueryMap Map<String, Object> params);

    /**
     * Returns VoteInfoBean like cancelUserVote, so both vote writes reply with the same state
     * type.
     */
    @POST("vote/increaseUserVote")
    RxObservable<BaseDataModel<VoteInfoBean>> increaseUserVote(@Body RequestBody body);

    /**
     * Returns DownloadDefaultBean. reserveAutoDownloadGame registers the reservation by POST.
     */
    @GET("autoDownloadGame/getDownloadData")
    RxObservable<BaseDataModel<DownloadDefaultBean>> getAutoDownloadData(@QueryMap Map<String, Object> params);

    /**
     * The payload is the nested GameInfoResult.DataBean, the same data class that getGameDetail's
     * top-level result contains, so both calls parse into one shape.
     */
    @GET("game/getGameReserve")
    RxObservable<BaseDataModel<GameInfoResult.DataBean>> getGameReserve(@QueryMap Map<String, Object> params);

}
