/*
 * Turns Android layout resource ids and root-view tags into concrete ViewDataBinding objects for
 * five hundred layouts, and turns binding property ids into property names. getDataBinder looks up
 * a resource id in LAYOUT_ID_LOOKUP to get a local id from 1 to 500, requires the root view to
 * carry a tag, and passes the local id to one of ten bindLayouts methods, one for each block of
 * fifty. That method builds the binding only if the tag matches the layout exactly. Ten layouts
 * can also be bound from an array of root views through the second getDataBinder overload.
 * getLayoutId maps a tag string back to its resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. Every table is filled once in a static
 * initializer, and the shown methods only read them afterwards.
 */
package com.dalsalor.yiyuan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalsalor.yiyuan.databinding.ASdkAtTipsPullBindingImpl;
import com.dalsalor.yiyuan.databinding.ActBalanceVoucherDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ActCloudOnHookBindingImpl;
import com.dalsalor.yiyuan.databinding.ActCouponListBindingImpl;
import com.dalsalor.yiyuan.databinding.ActEditPostBindingImpl;
import com.dalsalor.yiyuan.databinding.ActEmojiCollectManagerBindingImpl;
import com.dalsalor.yiyuan.databinding.ActEmojiDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ActFullAdvertisingBindingImpl;
import com.dalsalor.yiyuan.databinding.ActGameInfoTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ActGameRankInfoTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ActGroupGamesBindingImpl;
import com.dalsalor.yiyuan.databinding.ActGroupNickSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.ActMessageReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.ActMyGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.ActNimChartCommunityBindingImpl;
import com.dalsalor.yiyuan.databinding.ActNimChartRoomBindingImpl;
import com.dalsalor.yiyuan.databinding.ActNimChartRoomV2BindingImpl;
import com.dalsalor.yiyuan.databinding.ActTopicHistoryBindingImpl;
import com.dalsalor.yiyuan.databinding.ActTopicParent2BindingImpl;
import com.dalsalor.yiyuan.databinding.ActTopicParentBindingImpl;
import com.dalsalor.yiyuan.databinding.ActVoteBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityAccountSafeBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityClassifyBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityCommunityDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityCommunityTopicSearchBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityDiscoverPagerBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityDzhfBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityGamersCircleBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityJoinRebateInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMainBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageAssistantBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageCenterBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageInteractiveBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageOfficialBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityNewGameTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityNewOpenSerBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityPersonalCenterBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityRedEnvelopeDetailsBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivitySearchBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivitySettingBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivitySettingServerNotfyBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivitySplashBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityUserinfoBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityWechatWebPayBindingImpl;
import com.dalsalor.yiyuan.databinding.CardNewGameBindingImpl;
import com.dalsalor.yiyuan.databinding.CommonRedEnvelopeLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.CommunityReplyBottomButtonLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogAccountSwitchBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogActLaunchGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogBottomheadBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogChatActivityBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogChatSlideGudeLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogChoiceModePickerBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogClassifyPagerAllTagBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCloudOnHookGameListBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCloudWelfareTimeBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommentHasGfitBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommonAlertBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommonBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommonShareBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommonTipKnowBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommunityNoticeBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCompleteNewUserTaskBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogFullscreenVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogGameInfoOldOnlineWelfareBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogGameInfoOpenServiceBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogGameIntroductBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogGetNewUserGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogLaunchGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogLogoutConfirmBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogMemberTitleCardBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogNotJoinGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogOpenRedPacketBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogPermissionAudioSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogPermissionAuthBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogPlayingH5GameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogProtocolUpdateBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogQuestionBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogRechargeGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogReserveBindTipBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogReserveGameTipBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogResult648GiftBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogResultRedPacketBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSdkBackBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSelectAccountBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSelectRoleBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSetBubbleBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSetSignatureBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogShapeToGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogShareAppBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogShareGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogShareGroupStatusBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSingleTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSmallGameGiftCodeBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSplashBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogTipEnterSmallGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogTipPermissionSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogUnSupportGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogVersionWelfareBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogVoteDatePickerBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogWelfareApplyAccountSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogWelfareApplyRoleSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.EmojiSysModelItemBindingImpl;
import com.dalsalor.yiyuan.databinding.FShowpreBindingImpl;
import com.dalsalor.yiyuan.databinding.FloatDownViewBindingImpl;
import com.dalsalor.yiyuan.databinding.FloatSmallGameBindingImpl;
import com.dalsalor.yiyuan.databinding.FloatViewGameDownloadingBindingImpl;
import com.dalsalor.yiyuan.databinding.FloatViewGameInstallTipBindingImpl;
import com.dalsalor.yiyuan.databinding.FloatViewOnlineGameBindingImpl;
import com.dalsalor.yiyuan.databinding.FloatWebGameEntranceBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentChoiceGameBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentChoicenessItemBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentClassifyTagBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentCommunityArticleBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentCommunityCircleBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentCommunityDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentCommunityDetailContentBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentCommunityForumBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentCommunityMainBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentDailyPostBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentDiscoverLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentGameInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentGameReserveBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentGiftDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentGiftListBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentHome4BindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentLogoutApplyBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentLogoutConfirmBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentLogoutResultBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentMoneyCardBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentMy2BindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentNewFanBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentNewTopicFullBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentPersonalFilesBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentRecommendMainBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentStartVipBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentStrategyPostBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentTopicFullBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentTopicFullRootBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentVoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.GameInfoCommentImgBindingImpl;
import com.dalsalor.yiyuan.databinding.GameInfoRankTagGameItemBindingImpl;
import com.dalsalor.yiyuan.databinding.GameInfoTagGameItemBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoAdvertisementBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoInfoV2BindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoItemBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoItemScoreBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoItemScoreGameLabelBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoItemTransferBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoSublayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoSublayoutV2BindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoTopBarV2BindingImpl;
import com.dalsalor.yiyuan.databinding.GamersCircleTitleLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ImageForumAdminBindingImpl;
import com.dalsalor.yiyuan.databinding.IncludeNimLoginBindingImpl;
import com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeCoinBindingImpl;
import com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeScoreBindingImpl;
import com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeVoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemAccountSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemAdvertBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemArticleImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemBalanceVoucherDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemChartBubbleDressBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemChatActivityBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemChatActivityRedPacketBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemChatCommunityTopBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassLayoutTopBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassSelectedLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassifyNavCardContentLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassifyNavCardLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassifyTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassifyTagTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCloudDevicesIndicatorBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCloudGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCloudOnHookBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCloudSearchGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommentAddImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommonShareBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityArticleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityArticleImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityArticleVoteBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityBannerIndicatorBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityCircleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityDetailContentPicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityNimBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityNoticeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCustomNimCommonBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCustomNimLinkMsgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCustomRichTextMsgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCustomWikiIndividualBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemDzhfBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEditDailyImgAddBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEditDailyImgImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEditRecommendCommunityBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEditTopCommunityBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEditTopPlaceholderBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEmojiCommonBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEmojiListMangerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEnterGroupTipBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemExpendMoreBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemFocusGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemForeshowVoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemForumCommunityTopBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameAccontBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameCommentImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameCommunityContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameInfoNewBannerVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameQuestionsBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameRecommendTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameReserveBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameReserveTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameServerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameServerContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTopicTopBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameWelfareContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameWelfareTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameinfoCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameinfoReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGift1BindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGiftDetailCodeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemHeadFrameDressBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemHomeExpressBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemHotSearchBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemImportGameWelfareContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemInteractiveBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemInteractiveNewBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemLabelNormalBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMedalBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMemberTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageAssistantBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageCenterBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMoneyCardPurchasePriceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMoneyCardSignInBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMuteTimeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyCircleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyFollowGamesBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyFollowingMemberBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyGameInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyGameTopMergeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyModuleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyvoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewFanBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewGameCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewGameSubCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewGameVideoSubCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewSelectClassLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewUserGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNimActiveMemberBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNimQuestionBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNimTabTipBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOfficialBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOfficialChoiceCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOneGameAllImageBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOneGameAllVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOpenServiceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOpenServiceGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOpenServiceLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOpentestLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPagingFooterBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalArticleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalCommunityBaseLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalCommunityCollectLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalFilesGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalFilesPlayBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalGameCollectLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalLabelLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalMedalLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalReplayLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalVoteLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalWikiCollectLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalWikiTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPlayingH5GameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPlayingIconBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPopCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPostCategoryBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPostCategoryHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemQuestionsContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRankCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRankGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRankGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecTopIconListBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRechargeGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBottomItemBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendActiveCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendCircleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendHalfActiveBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendImageBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendImageNewBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendTipBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendVideoBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendVideoNewBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRedEnvelopeDetailsBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRelateGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemReserveGamesBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRoleNameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRoleSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemShareGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemShareNimGameInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemShowpBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSlideCardContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSortHotRecommBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSortNormalClassLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSubCommentAddImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSwimMoreGameOpenTimeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTitleDialogBottomBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTitleLevelEntranceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTopicHistoryBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTopicSearchViewBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVipPriceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoteAddOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoteOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherApplyGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherV2BindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherdetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyRoleSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWikiIndividualLinkBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemXyflBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutBannerCardVideoViewBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutBehaviorManagerBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutBottomEmojiReplyBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCancelOkBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCardRecommendGameInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutChatActivityBarBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCircleNameItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCircleSpotBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCircleTipsBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutClassifyTagBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCommunityContentBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCommunityDetailUserInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCommunityFunctionalModuleBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCustomTabBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBodyGameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBodyItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBottomGameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBottomItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDiscoverGameItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDiscoverHeadGameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDiscoverHeadItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDivE0e0e0BindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDivF4f4f5BindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDownTipsLooperMainBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutFindGameTipBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutFixationLooperTipsItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameGiftItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoBottomRecommBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoCommentImgItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoExclusiveWelfareBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoForumBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoIncludeBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoIndeicatorBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoLandBannerImgBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoNewOnlineWelfareItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoNormalTagBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoOnlineWelfareBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoPlayEvaluateBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoPortraitBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoRankTagBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameRecommendMsgBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameServerListItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameShareBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameinfoBannerIndicatorBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGlobalRewardBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutH5GameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutHotCommentIndividualHornBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutItemUserTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutLevelSystemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutManagerDifferenceCircleDialogBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutMinePagerMedalDefaultBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutMoreTagBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutMyVoucherTabBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutNewClassifyTagBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutNewCustomTabBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutNewGameItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutNoMoreSearchBottomBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutPersonalBaseGameEvaluateBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutRankHeadTipsBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutRecentUpdateBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutReplyCommonEmojiItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutReplyEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutSearchHotSameBodyBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutSearchRecommSameTypeGameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutShareManagerTwiceDialogBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutSingleTopicGameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutSwimMoreTopicGameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutTextureExplainDialogBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutTopicCommentReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutTransRecyclerViewItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutTwiceReasonItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutVersionInfoItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutVoteContentBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutVoteContentNimBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutVoteWindowBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutVoucherListTabBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutWefareDoubleItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutWefareOddNumberItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutWefareTitleItemBindingImpl;
import com.dalsalor.yiyuan.databinding.MoneyCardMainActivityBindingImpl;
import com.dalsalor.yiyuan.databinding.MoneyCardPurchaseFragmentBindingImpl;
import com.dalsalor.yiyuan.databinding.MoneyCardSignInFragmentBindingImpl;
import com.dalsalor.yiyuan.databinding.MyGameTopMergeBindingImpl;
import com.dalsalor.yiyuan.databinding.MyPlayingGameItemBindingImpl;
import com.dalsalor.yiyuan.databinding.MyPlayingGameTimeMergeBindingImpl;
import com.dalsalor.yiyuan.databinding.NetworkEmojiItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NewCardCollectListBindingImpl;
import com.dalsalor.yiyuan.databinding.NewCardSwipeShellBindingImpl;
import com.dalsalor.yiyuan.databinding.NewLabelLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.NewLayoutMergeShareBindingImpl;
import com.dalsalor.yiyuan.databinding.NimActivityGroupMemberlistBindingImpl;
import com.dalsalor.yiyuan.databinding.NimActivityGroupNoticeListBindingImpl;
import com.dalsalor.yiyuan.databinding.NimActivityGroupSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.NimArticleLinkItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimAttachSubItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartBottomBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartInputBarBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartKitBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartTopBindingImpl;
import com.dalsalor.yiyuan.databinding.NimEmojiImgItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimFetchMoreItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimGoneItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimGroupItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimImgItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemGroupMemberBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemGroupNoticeBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemKitBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemOperatorBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemReplyAddEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemReplyEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemReplyLoadEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemReportTypeBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemTopicReplyMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemUserinfoLeftBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemUserinfoRightBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemVoteOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.NimLinkItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimNotificationItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimPopMoreOperatorBindingImpl;
import com.dalsalor.yiyuan.databinding.NimSettingMemberItemBindingImpl;
import com.dalsalor.yiyuan.databinding.PersonalCenterTopBarBindingImpl;
import com.dalsalor.yiyuan.databinding.PopArticleTypeListBindingImpl;
import com.dalsalor.yiyuan.databinding.PopDownTipBindingImpl;
import com.dalsalor.yiyuan.databinding.PopSignInPaymentBindingImpl;
import com.dalsalor.yiyuan.databinding.PopStatusSelectOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.PopVoucherDescBindingImpl;
import com.dalsalor.yiyuan.databinding.PopVoucherRangeBindingImpl;
import com.dalsalor.yiyuan.databinding.QualityGameAlbelLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.RedEnvelopeMsgItemBindingImpl;
import com.dalsalor.yiyuan.databinding.RedEnvelopeTopNotificationBindingImpl;
import com.dalsalor.yiyuan.databinding.SearchLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.SortItemCommonLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.TabSubjectLabelLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.TagHotCommunityBindingImpl;
import com.dalsalor.yiyuan.databinding.TbbItemBindingImpl;
import com.dalsalor.yiyuan.databinding.TopicFullMessageHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.TopicMessageHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.TopicNoCommentLoadMoreBindingImpl;
import com.dalsalor.yiyuan.databinding.VideoPrepareCardBgBindingImpl;
import com.dalsalor.yiyuan.databinding.ViewChatQuestionGuideBindingImpl;
import com.dalsalor.yiyuan.databinding.ViewCloudHookLoadingBindingImpl;
import com.dalsalor.yiyuan.databinding.ViewCommunityDetailRefreshHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.ViewNimQuestionBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Three tables drive the class. LAYOUT_ID_LOOKUP maps a resource id to a local id,
 * InnerLayoutIdLookup maps a tag string back to a resource id, and InnerBrLookup maps a property
 * id to its name. An unknown id yields null or 0 rather than an exception. A known layout whose
 * root view lacks the expected tag throws, so a mislabelled view fails loudly instead of being
 * skipped. collectDependencies names further mappers grouped with this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding indices used by this mapper.
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(500);

    static {
        // From here to the end of the block the keys rise strictly, and the local ids run from 1
        // to 500 without gaps, so each local id names exactly one layout. InnerLayoutIdLookup
        // stores 2131558401 for "layout/a_sdk_at_tips_pull_0". getLayoutId on that tag followed by
        // getDataBinder therefore lands on local id 1, group (1 - 1) / 50 = 0, and
        // bindLayouts1To50. Because the keys are put in ascending order, each put adds to the end
        // of the SparseIntArray's sorted key list.
        LAYOUT_ID_LOOKUP.put(2131558401, 1);
        // The jump from 2131558401 to 2131558449 means none of the ids in between is a key. For
        // 2131558420, for example, LAYOUT_ID_LOOKUP.get returns the SparseIntArray default of 0.
        // The > 0 test in getDataBinder then fails, and null comes back without the view's tag
        // ever being read.
        LAYOUT_ID_LOOKUP.put(2131558449, 2);
        LAYOUT_ID_LOOKUP.put(2131558450, 3);
        LAYOUT_ID_LOOKUP.put(2131558453, 4);
        LAYOUT_ID_LOOKUP.put(2131558455, 5);
        LAYOUT_ID_LOOKUP.put(2131558456, 6);
        LAYOUT_ID_LOOKUP.put(2131558457, 7);
        LAYOUT_ID_LOOKUP.put(2131558459, 8);
        LAYOUT_ID_LOOKUP.put(2131558460, 9);
        LAYOUT_ID_LOOKUP.put(2131558461, 10);
        LAYOUT_ID_LOOKUP.put(2131558464, 11);
        LAYOUT_ID_LOOKUP.put(2131558465, 12);
        LAYOUT_ID_LOOKUP.put(2131558467, 13);
        LAYOUT_ID_LOOKUP.put(2131558472, 14);
        LAYOUT_ID_LOOKUP.put(2131558477, 15);
        LAYOUT_ID_LOOKUP.put(2131558478, 16);
        LAYOUT_ID_LOOKUP.put(2131558479, 17);
        LAYOUT_ID_LOOKUP.put(2131558483, 18);
        LAYOUT_ID_LOOKUP.put(2131558484, 19);
        LAYOUT_ID_LOOKUP.put(2131558485, 20);
        LAYOUT_ID_LOOKUP.put(2131558486, 21);
        LAYOUT_ID_LOOKUP.put(2131558497, 22);
        LAYOUT_ID_LOOKUP.put(2131558501, 23);
        LAYOUT_ID_LOOKUP.put(2131558503, 24);
        LAYOUT_ID_LOOKUP.put(2131558504, 25);
        LAYOUT_ID_LOOKUP.put(2131558507, 26);
        LAYOUT_ID_LOOKUP.put(2131558509, 27);
        LAYOUT_ID_LOOKUP.put(2131558515, 28);
        LAYOUT_ID_LOOKUP.put(2131558519, 29);
        LAYOUT_ID_LOOKUP.put(2131558521, 30);
        LAYOUT_ID_LOOKUP.put(2131558523, 31);
        LAYOUT_ID_LOOKUP.put(2131558524, 32);
        LAYOUT_ID_LOOKUP.put(2131558525, 33);
        LAYOUT_ID_LOOKUP.put(2131558526, 34);
        LAYOUT_ID_LOOKUP.put(2131558527, 35);
        LAYOUT_ID_LOOKUP.put(2131558528, 36);
        LAYOUT_ID_LOOKUP.put(2131558529, 37);
        LAYOUT_ID_LOOKUP.put(2131558532, 38);
        LAYOUT_ID_LOOKUP.put(2131558534, 39);
        LAYOUT_ID_LOOKUP.put(2131558535, 40);
        LAYOUT_ID_LOOKUP.put(2131558541, 41);
        LAYOUT_ID_LOOKUP.put(2131558544, 42);
        LAYOUT_ID_LOOKUP.put(2131558546, 43);
        LAYOUT_ID_LOOKUP.put(2131558547, 44);
        LAYOUT_ID_LOOKUP.put(2131558551, 45);
        LAYOUT_ID_LOOKUP.put(2131558553, 46);
        LAYOUT_ID_LOOKUP.put(2131558558, 47);
        LAYOUT_ID_LOOKUP.put(2131558571, 48);
        LAYOUT_ID_LOOKUP.put(2131558579, 49);
        // Local id 50 closes the first block. (50 - 1) / 50 is 0 in integer division, so
        // 2131558580 still reaches bindLayouts1To50, which accepts only the tag
        // "layout/community_reply_bottom_button_layout_0".
        LAYOUT_ID_LOOKUP.put(2131558580, 50);
        // Local id 51 opens the second block. (51 - 1) / 50 is 1, so 2131558600 goes to
        // bindLayouts51To100, whose case 51 accepts only "layout/dialog_account_switch_0". The
        // keys skip 2131558581 through 2131558599, so those ids read back as 0.
        LAYOUT_ID_LOOKUP.put(2131558600, 51);
        LAYOUT_ID_LOOKUP.put(2131558601, 52);
        LAYOUT_ID_LOOKUP.put(2131558603, 53);
        LAYOUT_ID_LOOKUP.put(2131558604, 54);
        LAYOUT_ID_LOOKUP.put(2131558605, 55);
        LAYOUT_ID_LOOKUP.put(2131558606, 56);
        LAYOUT_ID_LOOKUP.put(2131558607, 57);
        LAYOUT_ID_LOOKUP.put(2131558610, 58);
        LAYOUT_ID_LOOKUP.put(2131558612, 59);
        LAYOUT_ID_LOOKUP.put(2131558613, 60);
        LAYOUT_ID_LOOKUP.put(2131558614, 61);
        LAYOUT_ID_LOOKUP.put(2131558615, 62);
        LAYOUT_ID_LOOKUP.put(2131558616, 63);
        LAYOUT_ID_LOOKUP.put(2131558617, 64);
        LAYOUT_ID_LOOKUP.put(2131558618, 65);
        LAYOUT_ID_LOOKUP.put(2131558621, 66);
        LAYOUT_ID_LOOKUP.put(2131558625, 67);
        LAYOUT_ID_LOOKUP.put(2131558629, 68);
        LAYOUT_ID_LOOKUP.put(2131558631, 69);
        LAYOUT_ID_LOOKUP.put(2131558632, 70);
        LAYOUT_ID_LOOKUP.put(2131558633, 71);
        LAYOUT_ID_LOOKUP.put(2131558635, 72);
        LAYOUT_ID_LOOKUP.put(2131558638, 73);
        LAYOUT_ID_LOOKUP.put(2131558641, 74);
        LAYOUT_ID_LOOKUP.put(2131558642, 75);
        LAYOUT_ID_LOOKUP.put(2131558646, 76);
        LAYOUT_ID_LOOKUP.put(2131558649, 77);
        LAYOUT_ID_LOOKUP.put(2131558650, 78);
        LAYOUT_ID_LOOKUP.put(2131558651, 79);
        LAYOUT_ID_LOOKUP.put(2131558652, 80);
        LAYOUT_ID_LOOKUP.put(2131558654, 81);
        LAYOUT_ID_LOOKUP.put(2131558655, 82);
        LAYOUT_ID_LOOKUP.put(2131558657, 83);
        LAYOUT_ID_LOOKUP.put(2131558660, 84);
        LAYOUT_ID_LOOKUP.put(2131558662, 85);
        LAYOUT_ID_LOOKUP.put(2131558663, 86);
        LAYOUT_ID_LOOKUP.put(2131558664, 87);
        LAYOUT_ID_LOOKUP.put(2131558665, 88);
        LAYOUT_ID_LOOKUP.put(2131558666, 89);
        LAYOUT_ID_LOOKUP.put(2131558667, 90);
        LAYOUT_ID_LOOKUP.put(2131558668, 91);
        LAYOUT_ID_LOOKUP.put(2131558671, 92);
        LAYOUT_ID_LOOKUP.put(2131558673, 93);
        LAYOUT_ID_LOOKUP.put(2131558674, 94);
        LAYOUT_ID_LOOKUP.put(2131558675, 95);
        LAYOUT_ID_LOOKUP.put(2131558676, 96);
        LAYOUT_ID_LOOKUP.put(2131558680, 97);
        LAYOUT_ID_LOOKUP.put(2131558681, 98);
        LAYOUT_ID_LOOKUP.put(2131558682, 99);
        // Local id 100 is the last one bindLayouts51To100 owns. (100 - 1) / 50 = 1, and 2131558685
        // is expected to arrive tagged "layout/dialog_tip_enter_small_game_0".
        LAYOUT_ID_LOOKUP.put(2131558685, 100);
        // 101 starts the third block: (101 - 1) / 50 = 2 routes 2131558687 to bindLayouts101To150.
        // A value moved across a block boundary needs its case moved into the matching bindLayouts
        // method too. Otherwise that method finds no case for it and returns null.
        LAYOUT_ID_LOOKUP.put(2131558687, 101);
        LAYOUT_ID_LOOKUP.put(2131558689, 102);
        LAYOUT_ID_LOOKUP.put(2131558693, 103);
        LAYOUT_ID_LOOKUP.put(2131558695, 104);
        LAYOUT_ID_LOOKUP.put(2131558697, 105);
        LAYOUT_ID_LOOKUP.put(2131558699, 106);
        LAYOUT_ID_LOOKUP.put(2131558714, 107);
        LAYOUT_ID_LOOKUP.put(2131558731, 108);
        LAYOUT_ID_LOOKUP.put(2131558790, 109);
        LAYOUT_ID_LOOKUP.put(2131558791, 110);
        LAYOUT_ID_LOOKUP.put(2131558792, 111);
        LAYOUT_ID_LOOKUP.put(2131558793, 112);
        LAYOUT_ID_LOOKUP.put(2131558794, 113);
        LAYOUT_ID_LOOKUP.put(2131558795, 114);
        LAYOUT_ID_LOOKUP.put(2131558797, 115);
        LAYOUT_ID_LOOKUP.put(2131558798, 116);
        LAYOUT_ID_LOOKUP.put(2131558803, 117);
        LAYOUT_ID_LOOKUP.put(2131558804, 118);
        LAYOUT_ID_LOOKUP.put(2131558805, 119);
        LAYOUT_ID_LOOKUP.put(2131558807, 120);
        LAYOUT_ID_LOOKUP.put(2131558808, 121);
        LAYOUT_ID_LOOKUP.put(2131558809, 122);
        LAYOUT_ID_LOOKUP.put(2131558810, 123);
        LAYOUT_ID_LOOKUP.put(2131558813, 124);
        LAYOUT_ID_LOOKUP.put(2131558814, 125);
        LAYOUT_ID_LOOKUP.put(2131558821, 126);
        LAYOUT_ID_LOOKUP.put(2131558824, 127);
        LAYOUT_ID_LOOKUP.put(2131558825, 128);
        LAYOUT_ID_LOOKUP.put(2131558826, 129);
        LAYOUT_ID_LOOKUP.put(2131558829, 130);
        LAYOUT_ID_LOOKUP.put(2131558832, 131);
        LAYOUT_ID_LOOKUP.put(2131558833, 132);
        LAYOUT_ID_LOOKUP.put(2131558835, 133);
        LAYOUT_ID_LOOKUP.put(2131558836, 134);
        LAYOUT_ID_LOOKUP.put(2131558837, 135);
        LAYOUT_ID_LOOKUP.put(2131558842, 136);
        LAYOUT_ID_LOOKUP.put(2131558844, 137);
        LAYOUT_ID_LOOKUP.put(2131558847, 138);
        LAYOUT_ID_LOOKUP.put(2131558856, 139);
        LAYOUT_ID_LOOKUP.put(2131558861, 140);
        LAYOUT_ID_LOOKUP.put(2131558862, 141);
        LAYOUT_ID_LOOKUP.put(2131558864, 142);
        LAYOUT_ID_LOOKUP.put(2131558865, 143);
        LAYOUT_ID_LOOKUP.put(2131558866, 144);
        LAYOUT_ID_LOOKUP.put(2131558867, 145);
        LAYOUT_ID_LOOKUP.put(2131558871, 146);
        LAYOUT_ID_LOOKUP.put(2131558873, 147);
        LAYOUT_ID_LOOKUP.put(2131558874, 148);
        LAYOUT_ID_LOOKUP.put(2131558876, 149);
        // 150 ends the third block, since (150 - 1) / 50 = 2. The root for 2131558877 must carry
        // the tag "layout/gameinfo_comment_0".
        LAYOUT_ID_LOOKUP.put(2131558877, 150);
        // 151 opens the fourth block, whose cases are written with named constants. This value
        // must equal LAYOUT_GAMEINFOINFOV2, or bindLayouts151To200 finds no case for it and
        // returns null.
        LAYOUT_ID_LOOKUP.put(2131558878, 151);
        LAYOUT_ID_LOOKUP.put(2131558879, 152);
        LAYOUT_ID_LOOKUP.put(2131558880, 153);
        LAYOUT_ID_LOOKUP.put(2131558881, 154);
        LAYOUT_ID_LOOKUP.put(2131558882, 155);
        LAYOUT_ID_LOOKUP.put(2131558883, 156);
        LAYOUT_ID_LOOKUP.put(2131558884, 157);
        LAYOUT_ID_LOOKUP.put(2131558885, 158);
        LAYOUT_ID_LOOKUP.put(2131558886, 159);
        // 159 is one of ten local ids whose binding class is built from an array of root views.
        // For this id the single-view getDataBinder path wraps the root in a one-element array.
        // The array overload matches it through LAYOUT_GAMERSCIRCLETITLELAYOUT. This value, that
        // constant and both switches must therefore stay in step.
        LAYOUT_ID_LOOKUP.put(2131558888, 160);
        LAYOUT_ID_LOOKUP.put(2131558890, 161);
        LAYOUT_ID_LOOKUP.put(2131558892, 162);
        LAYOUT_ID_LOOKUP.put(2131558893, 163);
        LAYOUT_ID_LOOKUP.put(2131558894, 164);
        LAYOUT_ID_LOOKUP.put(2131558896, 165);
        LAYOUT_ID_LOOKUP.put(2131558897, 166);
        LAYOUT_ID_LOOKUP.put(2131558900, 167);
        LAYOUT_ID_LOOKUP.put(2131558904, 168);
        LAYOUT_ID_LOOKUP.put(2131558908, 169);
        LAYOUT_ID_LOOKUP.put(2131558909, 170);
        LAYOUT_ID_LOOKUP.put(2131558910, 171);
        LAYOUT_ID_LOOKUP.put(2131558911, 172);
        LAYOUT_ID_LOOKUP.put(2131558913, 173);
        LAYOUT_ID_LOOKUP.put(2131558914, 174);
        LAYOUT_ID_LOOKUP.put(2131558915, 175);
        LAYOUT_ID_LOOKUP.put(2131558916, 176);
        LAYOUT_ID_LOOKUP.put(2131558917, 177);
        LAYOUT_ID_LOOKUP.put(2131558918, 178);
        LAYOUT_ID_LOOKUP.put(2131558919, 179);
        LAYOUT_ID_LOOKUP.put(2131558920, 180);
        LAYOUT_ID_LOOKUP.put(2131558921, 181);
        LAYOUT_ID_LOOKUP.put(2131558922, 182);
        LAYOUT_ID_LOOKUP.put(2131558923, 183);
        LAYOUT_ID_LOOKUP.put(2131558925, 184);
        LAYOUT_ID_LOOKUP.put(2131558927, 185);
        LAYOUT_ID_LOOKUP.put(2131558928, 186);
        LAYOUT_ID_LOOKUP.put(2131558929, 187);
        LAYOUT_ID_LOOKUP.put(2131558930, 188);
        LAYOUT_ID_LOOKUP.put(2131558931, 189);
        LAYOUT_ID_LOOKUP.put(2131558932, 190);
        LAYOUT_ID_LOOKUP.put(2131558933, 191);
        LAYOUT_ID_LOOKUP.put(2131558935, 192);
        LAYOUT_ID_LOOKUP.put(2131558942, 193);
        LAYOUT_ID_LOOKUP.put(2131558943, 194);
        LAYOUT_ID_LOOKUP.put(2131558950, 195);
        LAYOUT_ID_LOOKUP.put(2131558951, 196);
        LAYOUT_ID_LOOKUP.put(2131558952, 197);
        LAYOUT_ID_LOOKUP.put(2131558953, 198);
        LAYOUT_ID_LOOKUP.put(2131558954, 199);
        // 200 is the highest id of the fourth block: (200 - 1) / 50 = 3. Its named constant is
        // LAYOUT_ITEMEDITDAILYIMGADD.
        LAYOUT_ID_LOOKUP.put(2131558955, 200);
        // 201 starts the fifth block: (201 - 1) / 50 = 4, so 2131558956 goes to
        // bindLayouts201To250, which switches on plain numeric labels again.
        LAYOUT_ID_LOOKUP.put(2131558956, 201);
        LAYOUT_ID_LOOKUP.put(2131558957, 202);
        LAYOUT_ID_LOOKUP.put(2131558958, 203);
        LAYOUT_ID_LOOKUP.put(2131558959, 204);
        LAYOUT_ID_LOOKUP.put(2131558960, 205);
        LAYOUT_ID_LOOKUP.put(2131558961, 206);
        LAYOUT_ID_LOOKUP.put(2131558962, 207);
        LAYOUT_ID_LOOKUP.put(2131558963, 208);
        LAYOUT_ID_LOOKUP.put(2131558966, 209);
        LAYOUT_ID_LOOKUP.put(2131558968, 210);
        LAYOUT_ID_LOOKUP.put(2131558969, 211);
        LAYOUT_ID_LOOKUP.put(2131558970, 212);
        LAYOUT_ID_LOOKUP.put(2131558971, 213);
        LAYOUT_ID_LOOKUP.put(2131558972, 214);
        LAYOUT_ID_LOOKUP.put(2131558977, 215);
        LAYOUT_ID_LOOKUP.put(2131558980, 216);
        LAYOUT_ID_LOOKUP.put(2131558981, 217);
        LAYOUT_ID_LOOKUP.put(2131558982, 218);
        LAYOUT_ID_LOOKUP.put(2131558983, 219);
        LAYOUT_ID_LOOKUP.put(2131558984, 220);
        LAYOUT_ID_LOOKUP.put(2131558985, 221);
        LAYOUT_ID_LOOKUP.put(2131558986, 222);
        LAYOUT_ID_LOOKUP.put(2131558987, 223);
        LAYOUT_ID_LOOKUP.put(2131558988, 224);
        LAYOUT_ID_LOOKUP.put(2131558989, 225);
        LAYOUT_ID_LOOKUP.put(2131558991, 226);
        LAYOUT_ID_LOOKUP.put(2131558992, 227);
        LAYOUT_ID_LOOKUP.put(2131558993, 228);
        LAYOUT_ID_LOOKUP.put(2131558994, 229);
        LAYOUT_ID_LOOKUP.put(2131558995, 230);
        LAYOUT_ID_LOOKUP.put(2131558996, 231);
        LAYOUT_ID_LOOKUP.put(2131558998, 232);
        LAYOUT_ID_LOOKUP.put(2131559002, 233);
        LAYOUT_ID_LOOKUP.put(2131559003, 234);
        LAYOUT_ID_LOOKUP.put(2131559006, 235);
        LAYOUT_ID_LOOKUP.put(2131559007, 236);
        LAYOUT_ID_LOOKUP.put(2131559008, 237);
        LAYOUT_ID_LOOKUP.put(2131559010, 238);
        LAYOUT_ID_LOOKUP.put(2131559011, 239);
        LAYOUT_ID_LOOKUP.put(2131559014, 240);
        LAYOUT_ID_LOOKUP.put(2131559016, 241);
        LAYOUT_ID_LOOKUP.put(2131559017, 242);
        LAYOUT_ID_LOOKUP.put(2131559018, 243);
        LAYOUT_ID_LOOKUP.put(2131559019, 244);
        LAYOUT_ID_LOOKUP.put(2131559020, 245);
        LAYOUT_ID_LOOKUP.put(2131559021, 246);
        LAYOUT_ID_LOOKUP.put(2131559022, 247);
        LAYOUT_ID_LOOKUP.put(2131559027, 248);
        LAYOUT_ID_LOOKUP.put(2131559028, 249);
        // 250 is the last id of the fifth block. Its resource id 2131559033 pairs with the tag
        // "layout/item_mute_time_0".
        LAYOUT_ID_LOOKUP.put(2131559033, 250);
        // 251 begins the sixth block: (251 - 1) / 50 = 5 selects bindLayouts251To300 for resource
        // id 2131559034.
        LAYOUT_ID_LOOKUP.put(2131559034, 251);
        LAYOUT_ID_LOOKUP.put(2131559036, 252);
        LAYOUT_ID_LOOKUP.put(2131559037, 253);
        LAYOUT_ID_LOOKUP.put(2131559040, 254);
        LAYOUT_ID_LOOKUP.put(2131559043, 255);
        LAYOUT_ID_LOOKUP.put(2131559044, 256);
        LAYOUT_ID_LOOKUP.put(2131559045, 257);
        LAYOUT_ID_LOOKUP.put(2131559046, 258);
        LAYOUT_ID_LOOKUP.put(2131559047, 259);
        LAYOUT_ID_LOOKUP.put(2131559048, 260);
        LAYOUT_ID_LOOKUP.put(2131559049, 261);
        LAYOUT_ID_LOOKUP.put(2131559050, 262);
        LAYOUT_ID_LOOKUP.put(2131559052, 263);
        LAYOUT_ID_LOOKUP.put(2131559053, 264);
        LAYOUT_ID_LOOKUP.put(2131559054, 265);
        LAYOUT_ID_LOOKUP.put(2131559058, 266);
        LAYOUT_ID_LOOKUP.put(2131559060, 267);
        LAYOUT_ID_LOOKUP.put(2131559061, 268);
        LAYOUT_ID_LOOKUP.put(2131559062, 269);
        LAYOUT_ID_LOOKUP.put(2131559063, 270);
        LAYOUT_ID_LOOKUP.put(2131559064, 271);
        LAYOUT_ID_LOOKUP.put(2131559065, 272);
        LAYOUT_ID_LOOKUP.put(2131559066, 273);
        LAYOUT_ID_LOOKUP.put(2131559067, 274);
        LAYOUT_ID_LOOKUP.put(2131559068, 275);
        LAYOUT_ID_LOOKUP.put(2131559069, 276);
        LAYOUT_ID_LOOKUP.put(2131559070, 277);
        LAYOUT_ID_LOOKUP.put(2131559071, 278);
        LAYOUT_ID_LOOKUP.put(2131559072, 279);
        LAYOUT_ID_LOOKUP.put(2131559073, 280);
        LAYOUT_ID_LOOKUP.put(2131559074, 281);
        LAYOUT_ID_LOOKUP.put(2131559075, 282);
        LAYOUT_ID_LOOKUP.put(2131559076, 283);
        LAYOUT_ID_LOOKUP.put(2131559077, 284);
        LAYOUT_ID_LOOKUP.put(2131559078, 285);
        LAYOUT_ID_LOOKUP.put(2131559079, 286);
        LAYOUT_ID_LOOKUP.put(2131559081, 287);
        LAYOUT_ID_LOOKUP.put(2131559082, 288);
        LAYOUT_ID_LOOKUP.put(2131559083, 289);
        LAYOUT_ID_LOOKUP.put(2131559085, 290);
        LAYOUT_ID_LOOKUP.put(2131559086, 291);
        LAYOUT_ID_LOOKUP.put(2131559087, 292);
        LAYOUT_ID_LOOKUP.put(2131559088, 293);
        LAYOUT_ID_LOOKUP.put(2131559089, 294);
        LAYOUT_ID_LOOKUP.put(2131559090, 295);
        LAYOUT_ID_LOOKUP.put(2131559091, 296);
        LAYOUT_ID_LOOKUP.put(2131559092, 297);
        LAYOUT_ID_LOOKUP.put(2131559094, 298);
        LAYOUT_ID_LOOKUP.put(2131559095, 299);
        // 300 closes the sixth block. After it the keys jump from 2131559096 to 2131559100, so the
        // three resource ids in between have no entry and read as 0.
        LAYOUT_ID_LOOKUP.put(2131559096, 300);
        // 301 opens the seventh block, since (301 - 1) / 50 = 6. As in the fourth block, its cases
        // use named constants, starting here with LAYOUT_ITEMRECTOPICONLIST.
        LAYOUT_ID_LOOKUP.put(2131559100, 301);
        LAYOUT_ID_LOOKUP.put(2131559106, 302);
        LAYOUT_ID_LOOKUP.put(2131559108, 303);
        LAYOUT_ID_LOOKUP.put(2131559109, 304);
        LAYOUT_ID_LOOKUP.put(2131559111, 305);
        LAYOUT_ID_LOOKUP.put(2131559112, 306);
        LAYOUT_ID_LOOKUP.put(2131559113, 307);
        LAYOUT_ID_LOOKUP.put(2131559117, 308);
        // 309 is another layout bound from an array of roots. Its constant
        // LAYOUT_ITEMRECOMMENDGAMELISTGAME is declared apart from the other constants for 301 to
        // 350. Both bindLayouts301To350 and the array overload of getDataBinder switch on it.
        LAYOUT_ID_LOOKUP.put(2131559118, 309);
        LAYOUT_ID_LOOKUP.put(2131559119, 310);
        LAYOUT_ID_LOOKUP.put(2131559120, 311);
        LAYOUT_ID_LOOKUP.put(2131559123, 312);
        LAYOUT_ID_LOOKUP.put(2131559124, 313);
        LAYOUT_ID_LOOKUP.put(2131559125, 314);
        LAYOUT_ID_LOOKUP.put(2131559126, 315);
        LAYOUT_ID_LOOKUP.put(2131559127, 316);
        LAYOUT_ID_LOOKUP.put(2131559130, 317);
        LAYOUT_ID_LOOKUP.put(2131559131, 318);
        LAYOUT_ID_LOOKUP.put(2131559134, 319);
        LAYOUT_ID_LOOKUP.put(2131559135, 320);
        LAYOUT_ID_LOOKUP.put(2131559136, 321);
        LAYOUT_ID_LOOKUP.put(2131559140, 322);
        LAYOUT_ID_LOOKUP.put(2131559141, 323);
        LAYOUT_ID_LOOKUP.put(2131559144, 324);
        LAYOUT_ID_LOOKUP.put(2131559145, 325);
        LAYOUT_ID_LOOKUP.put(2131559146, 326);
        LAYOUT_ID_LOOKUP.put(2131559148, 327);
        LAYOUT_ID_LOOKUP.put(2131559149, 328);
        LAYOUT_ID_LOOKUP.put(2131559150, 329);
        LAYOUT_ID_LOOKUP.put(2131559153, 330);
        LAYOUT_ID_LOOKUP.put(2131559154, 331);
        LAYOUT_ID_LOOKUP.put(2131559155, 332);
        LAYOUT_ID_LOOKUP.put(2131559156, 333);
        LAYOUT_ID_LOOKUP.put(2131559158, 334);
        LAYOUT_ID_LOOKUP.put(2131559161, 335);
        LAYOUT_ID_LOOKUP.put(2131559164, 336);
        LAYOUT_ID_LOOKUP.put(2131559166, 337);
        LAYOUT_ID_LOOKUP.put(2131559167, 338);
        LAYOUT_ID_LOOKUP.put(2131559168, 339);
        LAYOUT_ID_LOOKUP.put(2131559169, 340);
        LAYOUT_ID_LOOKUP.put(2131559170, 341);
        LAYOUT_ID_LOOKUP.put(2131559171, 342);
        LAYOUT_ID_LOOKUP.put(2131559172, 343);
        LAYOUT_ID_LOOKUP.put(2131559173, 344);
        LAYOUT_ID_LOOKUP.put(2131559189, 345);
        LAYOUT_ID_LOOKUP.put(2131559195, 346);
        LAYOUT_ID_LOOKUP.put(2131559203, 347);
        LAYOUT_ID_LOOKUP.put(2131559208, 348);
        LAYOUT_ID_LOOKUP.put(2131559209, 349);
        // 350 is the seventh block's last id and must equal LAYOUT_ITEMWELFARETOPIC, the final
        // case label in bindLayouts301To350.
        LAYOUT_ID_LOOKUP.put(2131559211, 350);
        // 351 starts the eighth block: (351 - 1) / 50 = 7 sends 2131559212 to bindLayouts351To400.
        LAYOUT_ID_LOOKUP.put(2131559212, 351);
        LAYOUT_ID_LOOKUP.put(2131559213, 352);
        LAYOUT_ID_LOOKUP.put(2131559223, 353);
        LAYOUT_ID_LOOKUP.put(2131559226, 354);
        LAYOUT_ID_LOOKUP.put(2131559227, 355);
        // Both getDataBinder overloads handle 356, for layout_cannel_ok as named in the tag
        // "layout/layout_cancel_ok_0". bindLayouts351To400 writes its case as the literal 356,
        // while the array overload uses the constant LAYOUT_LAYOUTCANCELOK. The literal, the
        // constant and this value must change together.
        LAYOUT_ID_LOOKUP.put(2131559229, 356);
        LAYOUT_ID_LOOKUP.put(2131559230, 357);
        LAYOUT_ID_LOOKUP.put(2131559231, 358);
        LAYOUT_ID_LOOKUP.put(2131559234, 359);
        LAYOUT_ID_LOOKUP.put(2131559235, 360);
        LAYOUT_ID_LOOKUP.put(2131559236, 361);
        LAYOUT_ID_LOOKUP.put(2131559237, 362);
        LAYOUT_ID_LOOKUP.put(2131559242, 363);
        LAYOUT_ID_LOOKUP.put(2131559243, 364);
        LAYOUT_ID_LOOKUP.put(2131559244, 365);
        LAYOUT_ID_LOOKUP.put(2131559248, 366);
        LAYOUT_ID_LOOKUP.put(2131559251, 367);
        LAYOUT_ID_LOOKUP.put(2131559252, 368);
        LAYOUT_ID_LOOKUP.put(2131559253, 369);
        LAYOUT_ID_LOOKUP.put(2131559254, 370);
        LAYOUT_ID_LOOKUP.put(2131559255, 371);
        LAYOUT_ID_LOOKUP.put(2131559256, 372);
        LAYOUT_ID_LOOKUP.put(2131559257, 373);
        LAYOUT_ID_LOOKUP.put(2131559258, 374);
        LAYOUT_ID_LOOKUP.put(2131559260, 375);
        LAYOUT_ID_LOOKUP.put(2131559261, 376);
        LAYOUT_ID_LOOKUP.put(2131559263, 377);
        LAYOUT_ID_LOOKUP.put(2131559264, 378);
        LAYOUT_ID_LOOKUP.put(2131559266, 379);
        // 380 is also built from an array of roots. bindLayouts351To400 wraps the single root in
        // an array, and the array overload matches the id through
        // LAYOUT_LAYOUTGAMEINFOBOTTOMRECOMM.
        LAYOUT_ID_LOOKUP.put(2131559267, 380);
        LAYOUT_ID_LOOKUP.put(2131559268, 381);
        LAYOUT_ID_LOOKUP.put(2131559269, 382);
        LAYOUT_ID_LOOKUP.put(2131559270, 383);
        LAYOUT_ID_LOOKUP.put(2131559271, 384);
        LAYOUT_ID_LOOKUP.put(2131559272, 385);
        LAYOUT_ID_LOOKUP.put(2131559273, 386);
        LAYOUT_ID_LOOKUP.put(2131559274, 387);
        LAYOUT_ID_LOOKUP.put(2131559275, 388);
        // 389, for layout_game_info_online_welfare, follows the same two-path arrangement as 380.
        // LAYOUT_LAYOUTGAMEINFOONLINEWELFARE serves the array side.
        LAYOUT_ID_LOOKUP.put(2131559276, 389);
        LAYOUT_ID_LOOKUP.put(2131559278, 390);
        LAYOUT_ID_LOOKUP.put(2131559279, 391);
        LAYOUT_ID_LOOKUP.put(2131559280, 392);
        LAYOUT_ID_LOOKUP.put(2131559281, 393);
        LAYOUT_ID_LOOKUP.put(2131559282, 394);
        LAYOUT_ID_LOOKUP.put(2131559283, 395);
        LAYOUT_ID_LOOKUP.put(2131559284, 396);
        LAYOUT_ID_LOOKUP.put(2131559285, 397);
        LAYOUT_ID_LOOKUP.put(2131559286, 398);
        LAYOUT_ID_LOOKUP.put(2131559288, 399);
        // 400 is the eighth block's last id: (400 - 1) / 50 = 7.
        LAYOUT_ID_LOOKUP.put(2131559289, 400);
        // 401 starts the ninth block: 2131559290 is routed to bindLayouts401To450 because (401 -
        // 1) / 50 = 8.
        LAYOUT_ID_LOOKUP.put(2131559290, 401);
        LAYOUT_ID_LOOKUP.put(2131559293, 402);
        LAYOUT_ID_LOOKUP.put(2131559297, 403);
        LAYOUT_ID_LOOKUP.put(2131559298, 404);
        LAYOUT_ID_LOOKUP.put(2131559299, 405);
        LAYOUT_ID_LOOKUP.put(2131559300, 406);
        LAYOUT_ID_LOOKUP.put(2131559301, 407);
        LAYOUT_ID_LOOKUP.put(2131559303, 408);
        LAYOUT_ID_LOOKUP.put(2131559306, 409);
        LAYOUT_ID_LOOKUP.put(2131559307, 410);
        LAYOUT_ID_LOOKUP.put(2131559312, 411);
        LAYOUT_ID_LOOKUP.put(2131559317, 412);
        LAYOUT_ID_LOOKUP.put(2131559319, 413);
        LAYOUT_ID_LOOKUP.put(2131559321, 414);
        LAYOUT_ID_LOOKUP.put(2131559322, 415);
        LAYOUT_ID_LOOKUP.put(2131559325, 416);
        LAYOUT_ID_LOOKUP.put(2131559327, 417);
        LAYOUT_ID_LOOKUP.put(2131559331, 418);
        LAYOUT_ID_LOOKUP.put(2131559333, 419);
        LAYOUT_ID_LOOKUP.put(2131559334, 420);
        LAYOUT_ID_LOOKUP.put(2131559335, 421);
        LAYOUT_ID_LOOKUP.put(2131559338, 422);
        LAYOUT_ID_LOOKUP.put(2131559343, 423);
        LAYOUT_ID_LOOKUP.put(2131559345, 424);
        LAYOUT_ID_LOOKUP.put(2131559346, 425);
        LAYOUT_ID_LOOKUP.put(2131559347, 426);
        LAYOUT_ID_LOOKUP.put(2131559348, 427);
        LAYOUT_ID_LOOKUP.put(2131559349, 428);
        LAYOUT_ID_LOOKUP.put(2131559350, 429);
        LAYOUT_ID_LOOKUP.put(2131559352, 430);
        LAYOUT_ID_LOOKUP.put(2131559353, 431);
        LAYOUT_ID_LOOKUP.put(2131559354, 432);
        LAYOUT_ID_LOOKUP.put(2131559361, 433);
        LAYOUT_ID_LOOKUP.put(2131559362, 434);
        LAYOUT_ID_LOOKUP.put(2131559364, 435);
        LAYOUT_ID_LOOKUP.put(2131559394, 436);
        LAYOUT_ID_LOOKUP.put(2131559395, 437);
        LAYOUT_ID_LOOKUP.put(2131559396, 438);
        LAYOUT_ID_LOOKUP.put(2131559397, 439);
        LAYOUT_ID_LOOKUP.put(2131559398, 440);
        LAYOUT_ID_LOOKUP.put(2131559399, 441);
        LAYOUT_ID_LOOKUP.put(2131559403, 442);
        LAYOUT_ID_LOOKUP.put(2131559404, 443);
        LAYOUT_ID_LOOKUP.put(2131559406, 444);
        LAYOUT_ID_LOOKUP.put(2131559407, 445);
        LAYOUT_ID_LOOKUP.put(2131559408, 446);
        // 447 and 448 are consecutive local ids for two array-built layouts, although their
        // resource ids, 2131559411 and 2131559413, are two apart. Only the local ids matter to the
        // switches.
        LAYOUT_ID_LOOKUP.put(2131559411, 447);
        // 448's array-path counterpart is LAYOUT_NIMATTACHSUBITEM, declared with the other
        // array-layout constants just above the first getDataBinder.
        LAYOUT_ID_LOOKUP.put(2131559413, 448);
        LAYOUT_ID_LOOKUP.put(2131559414, 449);
        // 450 closes the ninth block: (450 - 1) / 50 = 8.
        LAYOUT_ID_LOOKUP.put(2131559415, 450);
        // 451 opens the tenth and last block: (451 - 1) / 50 = 9 sends 2131559416 to
        // bindLayouts451To500.
        LAYOUT_ID_LOOKUP.put(2131559416, 451);
        LAYOUT_ID_LOOKUP.put(2131559417, 452);
        LAYOUT_ID_LOOKUP.put(2131559418, 453);
        LAYOUT_ID_LOOKUP.put(2131559419, 454);
        // 455 is an array-built layout. bindLayouts451To500 handles it by wrapping the single root
        // view, and the array overload handles it through LAYOUT_NIMEMOJIIMGITEM.
        LAYOUT_ID_LOOKUP.put(2131559423, 455);
        LAYOUT_ID_LOOKUP.put(2131559426, 456);
        LAYOUT_ID_LOOKUP.put(2131559428, 457);
        LAYOUT_ID_LOOKUP.put(2131559429, 458);
        // 459, like 455, has a binding constructor that takes an array of roots. Its array-path
        // constant is LAYOUT_NIMIMGITEM.
        LAYOUT_ID_LOOKUP.put(2131559430, 459);
        LAYOUT_ID_LOOKUP.put(2131559432, 460);
        LAYOUT_ID_LOOKUP.put(2131559433, 461);
        LAYOUT_ID_LOOKUP.put(2131559434, 462);
        LAYOUT_ID_LOOKUP.put(2131559435, 463);
        LAYOUT_ID_LOOKUP.put(2131559437, 464);
        LAYOUT_ID_LOOKUP.put(2131559439, 465);
        LAYOUT_ID_LOOKUP.put(2131559441, 466);
        LAYOUT_ID_LOOKUP.put(2131559442, 467);
        LAYOUT_ID_LOOKUP.put(2131559443, 468);
        LAYOUT_ID_LOOKUP.put(2131559444, 469);
        LAYOUT_ID_LOOKUP.put(2131559445, 470);
        LAYOUT_ID_LOOKUP.put(2131559446, 471);
        LAYOUT_ID_LOOKUP.put(2131559447, 472);
        LAYOUT_ID_LOOKUP.put(2131559448, 473);
        // 474 is the last of the ten array-built layouts. LAYOUT_NIMLINKITEM carries the same
        // value for the array overload.
        LAYOUT_ID_LOOKUP.put(2131559449, 474);
        LAYOUT_ID_LOOKUP.put(2131559453, 475);
        LAYOUT_ID_LOOKUP.put(2131559454, 476);
        LAYOUT_ID_LOOKUP.put(2131559456, 477);
        LAYOUT_ID_LOOKUP.put(2131559475, 478);
        LAYOUT_ID_LOOKUP.put(2131559481, 479);
        LAYOUT_ID_LOOKUP.put(2131559484, 480);
        LAYOUT_ID_LOOKUP.put(2131559486, 481);
        LAYOUT_ID_LOOKUP.put(2131559487, 482);
        LAYOUT_ID_LOOKUP.put(2131559489, 483);
        LAYOUT_ID_LOOKUP.put(2131559490, 484);
        LAYOUT_ID_LOOKUP.put(2131559539, 485);
        LAYOUT_ID_LOOKUP.put(2131559544, 486);
        LAYOUT_ID_LOOKUP.put(2131559545, 487);
        LAYOUT_ID_LOOKUP.put(2131559546, 488);
        LAYOUT_ID_LOOKUP.put(2131559551, 489);
        LAYOUT_ID_LOOKUP.put(2131559574, 490);
        LAYOUT_ID_LOOKUP.put(2131559575, 491);
        LAYOUT_ID_LOOKUP.put(2131559576, 492);
        LAYOUT_ID_LOOKUP.put(2131559594, 493);
        LAYOUT_ID_LOOKUP.put(2131559595, 494);
        LAYOUT_ID_LOOKUP.put(2131559596, 495);
        LAYOUT_ID_LOOKUP.put(2131559633, 496);
        LAYOUT_ID_LOOKUP.put(2131559634, 497);
        LAYOUT_ID_LOOKUP.put(2131559635, 498);
        LAYOUT_ID_LOOKUP.put(2131559637, 499);
        // Final entry: 500 gives (500 - 1) / 50 = 9, the highest group getDataBinder dispatches. A
        // value above 500 would give 10 or more, take the default branch there and come back as
        // null.
        LAYOUT_ID_LOOKUP.put(2131559642, 500);
    }


  // Builds the binding for localized layout ids 1 to 50 after checking the view's tag.
  public final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case has the same shape: compare the tag with one exact string, build the matching
    // binding on success, throw otherwise. The literal sits on the left of equals, so a null tag
    // compares as false. A null tag can reach here only through a direct call, and it produces an
    // exception ending "Received: null" rather than a NullPointerException. A tag of any
    // non-String type also fails the comparison.
    switch(localizedLayoutId) {
      // Reached for resource id 2131558401, which LAYOUT_ID_LOOKUP maps to 1. getDataBinder
      // computes (1 - 1) / 50 = 0 and calls this method with 1.
      case 1: {
        // The expected tag is "layout/", then the layout name, then "_0". That is the same string
        // InnerLayoutIdLookup uses as its key, so getLayoutId on this tag returns 2131558401 and
        // the round trip closes.
        if ("layout/a_sdk_at_tips_pull_0".equals(tag)) {
          // The component and root view go straight into the binding constructor. Nothing is
          // cached here, so every call builds a new binding object.
          return new ASdkAtTipsPullBindingImpl(component, view);
        }
        // Only a mismatching tag reaches this throw. The message names the expected layout and
        // appends the tag's string form. A root tagged "layout/act_vote_0", for instance, yields
        // "The tag for a_sdk_at_tips_pull is invalid. Received: layout/act_vote_0".
        throw new IllegalArgumentException("The tag for a_sdk_at_tips_pull is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/act_balance_voucher_detail_0".equals(tag)) {
          return new ActBalanceVoucherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_balance_voucher_detail is invalid. Received: " + tag);
      }
      // Local id 3 comes from 2131558450. Ids 1, 2 and 3 stand for resource ids 2131558401,
      // 2131558449 and 2131558450. The switch uses dense labels while the resource ids themselves
      // are sparse.
      case 3: {
        if ("layout/act_cloud_on_hook_0".equals(tag)) {
          return new ActCloudOnHookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cloud_on_hook is invalid. Received: " + tag);
      }
      // Local id 4 comes from 2131558453. Resource ids 2131558451 and 2131558452 in between have
      // no entry in LAYOUT_ID_LOOKUP, so they never reach this switch.
      case 4: {
        if ("layout/act_coupon_list_0".equals(tag)) {
          return new ActCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_coupon_list is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/act_edit_post_0".equals(tag)) {
          return new ActEditPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_edit_post is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/act_emoji_collect_manager_0".equals(tag)) {
          return new ActEmojiCollectManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_emoji_collect_manager is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/act_emoji_detail_0".equals(tag)) {
          return new ActEmojiDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_emoji_detail is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/act_full_advertising_0".equals(tag)) {
          return new ActFullAdvertisingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_full_advertising is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/act_game_info_tag_0".equals(tag)) {
          return new ActGameInfoTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_game_info_tag is invalid. Received: " + tag);
      }
      // Local id 10 corresponds to 2131558461 and the tag "layout/act_game_rank_info_tag_0". Its
      // neighbour id 9 expects "layout/act_game_info_tag_0". Because equals compares whole
      // strings, the tag for one never satisfies the other.
      case 10: {
        if ("layout/act_game_rank_info_tag_0".equals(tag)) {
          return new ActGameRankInfoTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_game_rank_info_tag is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/act_group_games_0".equals(tag)) {
          return new ActGroupGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_group_games is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/act_group_nick_setting_0".equals(tag)) {
          return new ActGroupNickSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_group_nick_setting is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/act_message_replay_0".equals(tag)) {
          return new ActMessageReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_message_replay is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/act_my_group_0".equals(tag)) {
          return new ActMyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_group is invalid. Received: " + tag);
      }
      // Local id 15 is reached from 2131558477. The tag keeps the layout name as it stands,
      // "layout/act_nim_chart_community_0".
      case 15: {
        if ("layout/act_nim_chart_community_0".equals(tag)) {
          return new ActNimChartCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_nim_chart_community is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/act_nim_chart_room_0".equals(tag)) {
          return new ActNimChartRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_nim_chart_room is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/act_nim_chart_room_v2_0".equals(tag)) {
          return new ActNimChartRoomV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_nim_chart_room_v2 is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/act_topic_history_0".equals(tag)) {
          return new ActTopicHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_topic_history is invalid. Received: " + tag);
      }
      // act_topic_parent (19) and act_topic_parent2 (20) share a prefix. The tags
      // "layout/act_topic_parent_0" and "layout/act_topic_parent2_0" still differ as whole
      // strings, so each case accepts only its own layout.
      case 19: {
        if ("layout/act_topic_parent_0".equals(tag)) {
          return new ActTopicParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_topic_parent is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/act_topic_parent2_0".equals(tag)) {
          return new ActTopicParent2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_topic_parent2 is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/act_vote_0".equals(tag)) {
          return new ActVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_vote is invalid. Received: " + tag);
      }
      // Local id 22 comes from 2131558497. The previous key, for local id 21, is 2131558486, so
      // the ten resource ids in between are absent from the table.
      case 22: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_classify_0".equals(tag)) {
          return new ActivityClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_community_detail_0".equals(tag)) {
          return new ActivityCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_detail is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_community_topic_search_0".equals(tag)) {
          return new ActivityCommunityTopicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_topic_search is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_discover_pager_0".equals(tag)) {
          return new ActivityDiscoverPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discover_pager is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_dzhf_0".equals(tag)) {
          return new ActivityDzhfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dzhf is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_gamers_circle_0".equals(tag)) {
          return new ActivityGamersCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gamers_circle is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_join_rebate_info_0".equals(tag)) {
          return new ActivityJoinRebateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_rebate_info is invalid. Received: " + tag);
      }
      // Local id 30 is reached from 2131558521, and ActivityMainBindingImpl is built once the tag
      // reads "layout/activity_main_0".
      case 30: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_message_assistant_0".equals(tag)) {
          return new ActivityMessageAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_assistant is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_message_interactive_0".equals(tag)) {
          return new ActivityMessageInteractiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_interactive is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_message_official_0".equals(tag)) {
          return new ActivityMessageOfficialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_official is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      // Local id 38 corresponds to 2131558532. The failure message below would name
      // activity_new_game_topic, not the id.
      case 38: {
        if ("layout/activity_new_game_topic_0".equals(tag)) {
          return new ActivityNewGameTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_game_topic is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_new_open_ser_0".equals(tag)) {
          return new ActivityNewOpenSerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_open_ser is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_personal_center_0".equals(tag)) {
          return new ActivityPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_red_envelope_details_0".equals(tag)) {
          return new ActivityRedEnvelopeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_envelope_details is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_setting_server_notfy_0".equals(tag)) {
          return new ActivitySettingServerNotfyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_server_notfy is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_userinfo_0".equals(tag)) {
          return new ActivityUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_wechat_web_pay_0".equals(tag)) {
          return new ActivityWechatWebPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_web_pay is invalid. Received: " + tag);
      }
      // Local id 48 comes from 2131558571, after a key gap from 2131558558 at id 47.
      case 48: {
        if ("layout/card_new_game_0".equals(tag)) {
          return new CardNewGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_new_game is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/common_red_envelope_layout_0".equals(tag)) {
          return new CommonRedEnvelopeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_red_envelope_layout is invalid. Received: " + tag);
      }
      // Highest id in this method: 50, from resource id 2131558580.
      case 50: {
        if ("layout/community_reply_bottom_button_layout_0".equals(tag)) {
          return new CommunityReplyBottomButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_reply_bottom_button_layout is invalid. Received: " + tag);
      }
      // Ids other than 1 to 50 end up here. getDataBinder calls this method only when (id - 1) /
      // 50 is 0, so the null result matters only to direct callers passing some other id.
      default:
        return null;
    }
  }

  /**
   * Maps the fifty dialog layout ids 51 through 100 to their binding classes. Each id accepts
   * exactly one tag string, and the two must name the same layout. A binding is built only when both
   * agree.
   */
  // Creates the binding for one of the dialog layouts after checking the root view's tag.
  public final ViewDataBinding bindLayouts51To100(DataBindingComponent bindingComponent, View view,
        int layoutId, Object tag) {
    // These case labels carry no braces and no break. Each still ends in a return or a throw, so
    // no case falls through into the next label.
    switch(layoutId) {
        // 2131558600 maps to 51, and (51 - 1) / 50 = 1 selects this method. The root must be
        // tagged "layout/dialog_account_switch_0".
        case 51:
          if ("layout/dialog_account_switch_0".equals(tag)) {
            return new DialogAccountSwitchBindingImpl(bindingComponent, view);
          }
          // Thrown for any tag other than the expected string, including a non-String tag object.
          // The text after "Received: " is that object's string form.
          throw new IllegalArgumentException("The tag for dialog_account_switch is invalid. Received: " + tag);
        case 52:
          if ("layout/dialog_act_launch_game_0".equals(tag)) {
            return new DialogActLaunchGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_act_launch_game is invalid. Received: " + tag);
        case 53:
          if ("layout/dialog_bottomhead_0".equals(tag)) {
            return new DialogBottomheadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottomhead is invalid. Received: " + tag);
        case 54:
          if ("layout/dialog_chat_activity_0".equals(tag)) {
            return new DialogChatActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_activity is invalid. Received: " + tag);
        case 55:
          if ("layout/dialog_chat_slide_gude_layout_0".equals(tag)) {
            return new DialogChatSlideGudeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_slide_gude_layout is invalid. Received: " + tag);
        case 56:
          if ("layout/dialog_choice_mode_picker_0".equals(tag)) {
            return new DialogChoiceModePickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choice_mode_picker is invalid. Received: " + tag);
        case 57:
          if ("layout/dialog_classify_pager_all_tag_0".equals(tag)) {
            return new DialogClassifyPagerAllTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_classify_pager_all_tag is invalid. Received: " + tag);
        case 58:
          if ("layout/dialog_cloud_on_hook_game_list_0".equals(tag)) {
            return new DialogCloudOnHookGameListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cloud_on_hook_game_list is invalid. Received: " + tag);
        case 59:
          if ("layout/dialog_cloud_welfare_time_0".equals(tag)) {
            return new DialogCloudWelfareTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cloud_welfare_time is invalid. Received: " + tag);
        // Local id 60 comes from 2131558613. dialog_comment (60) and dialog_comment_has_gfit (61)
        // are separate layouts, and the shorter tag is not accepted as a prefix of the longer one.
        case 60:
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        // The tag must carry the name exactly as spelled, "layout/dialog_comment_has_gfit_0". Any
        // other spelling fails equals and throws.
        case 61:
          if ("layout/dialog_comment_has_gfit_0".equals(tag)) {
            return new DialogCommentHasGfitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_has_gfit is invalid. Received: " + tag);
        case 62:
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        case 63:
          if ("layout/dialog_common_alert_0".equals(tag)) {
            return new DialogCommonAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_alert is invalid. Received: " + tag);
        case 64:
          if ("layout/dialog_common_share_0".equals(tag)) {
            return new DialogCommonShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_share is invalid. Received: " + tag);
        case 65:
          if ("layout/dialog_common_tip_know_0".equals(tag)) {
            return new DialogCommonTipKnowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_tip_know is invalid. Received: " + tag);
        case 66:
          if ("layout/dialog_community_notice_0".equals(tag)) {
            return new DialogCommunityNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_notice is invalid. Received: " + tag);
        // Local id 67 is reached from 2131558625. Resource ids 2131558622 to 2131558624 are not
        // keys and never reach this method.
        case 67:
          if ("layout/dialog_complete_new_user_task_0".equals(tag)) {
            return new DialogCompleteNewUserTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_complete_new_user_task is invalid. Received: " + tag);
        case 68:
          if ("layout/dialog_fullscreen_video_0".equals(tag)) {
            return new DialogFullscreenVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fullscreen_video is invalid. Received: " + tag);
        case 69:
          if ("layout/dialog_game_info_old_online_welfare_0".equals(tag)) {
            return new DialogGameInfoOldOnlineWelfareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_info_old_online_welfare is invalid. Received: " + tag);
        case 70:
          if ("layout/dialog_game_info_open_service_0".equals(tag)) {
            return new DialogGameInfoOpenServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_info_open_service is invalid. Received: " + tag);
        case 71:
          if ("layout/dialog_game_introduct_0".equals(tag)) {
            return new DialogGameIntroductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_introduct is invalid. Received: " + tag);
        case 72:
          if ("layout/dialog_get_new_user_gift_0".equals(tag)) {
            return new DialogGetNewUserGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_new_user_gift is invalid. Received: " + tag);
        case 73:
          if ("layout/dialog_launch_game_0".equals(tag)) {
            return new DialogLaunchGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_launch_game is invalid. Received: " + tag);
        // dialog_logout_confirm (74, from 2131558641) and fragment_logout_confirm (132) end in the
        // same words. Their full tags differ, so the two cases never accept each other's roots.
        case 74:
          if ("layout/dialog_logout_confirm_0".equals(tag)) {
            return new DialogLogoutConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout_confirm is invalid. Received: " + tag);
        case 75:
          if ("layout/dialog_member_title_card_0".equals(tag)) {
            return new DialogMemberTitleCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_title_card is invalid. Received: " + tag);
        case 76:
          if ("layout/dialog_not_join_game_0".equals(tag)) {
            return new DialogNotJoinGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_join_game is invalid. Received: " + tag);
        case 77:
          if ("layout/dialog_open_red_packet_0".equals(tag)) {
            return new DialogOpenRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_red_packet is invalid. Received: " + tag);
        case 78:
          if ("layout/dialog_permission_audio_setting_0".equals(tag)) {
            return new DialogPermissionAudioSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_audio_setting is invalid. Received: " + tag);
        case 79:
          if ("layout/dialog_permission_auth_0".equals(tag)) {
            return new DialogPermissionAuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_auth is invalid. Received: " + tag);
        case 80:
          if ("layout/dialog_playing_h5_game_0".equals(tag)) {
            return new DialogPlayingH5GameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_playing_h5_game is invalid. Received: " + tag);
        case 81:
          if ("layout/dialog_protocol_update_0".equals(tag)) {
            return new DialogProtocolUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol_update is invalid. Received: " + tag);
        case 82:
          if ("layout/dialog_question_0".equals(tag)) {
            return new DialogQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_question is invalid. Received: " + tag);
        case 83:
          if ("layout/dialog_recharge_gift_0".equals(tag)) {
            return new DialogRechargeGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_gift is invalid. Received: " + tag);
        case 84:
          if ("layout/dialog_reserve_bind_tip_0".equals(tag)) {
            return new DialogReserveBindTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reserve_bind_tip is invalid. Received: " + tag);
        case 85:
          if ("layout/dialog_reserve_game_tip_0".equals(tag)) {
            return new DialogReserveGameTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reserve_game_tip is invalid. Received: " + tag);
        // Local id 86, from 2131558663, expects "layout/dialog_result_648_gift_0". The digits
        // belong to the layout name, and the trailing _0 is the fixed suffix.
        case 86:
          if ("layout/dialog_result_648_gift_0".equals(tag)) {
            return new DialogResult648GiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_result_648_gift is invalid. Received: " + tag);
        case 87:
          if ("layout/dialog_result_red_packet_0".equals(tag)) {
            return new DialogResultRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_result_red_packet is invalid. Received: " + tag);
        case 88:
          if ("layout/dialog_sdk_back_0".equals(tag)) {
            return new DialogSdkBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sdk_back is invalid. Received: " + tag);
        case 89:
          if ("layout/dialog_select_account_0".equals(tag)) {
            return new DialogSelectAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_account is invalid. Received: " + tag);
        case 90:
          if ("layout/dialog_select_role_0".equals(tag)) {
            return new DialogSelectRoleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_role is invalid. Received: " + tag);
        case 91:
          if ("layout/dialog_set_bubble_0".equals(tag)) {
            return new DialogSetBubbleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_bubble is invalid. Received: " + tag);
        case 92:
          if ("layout/dialog_set_signature_0".equals(tag)) {
            return new DialogSetSignatureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_signature is invalid. Received: " + tag);
        // Local id 93 comes from 2131558673 and builds DialogShapeToGroupBindingImpl.
        case 93:
          if ("layout/dialog_shape_to_group_0".equals(tag)) {
            return new DialogShapeToGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shape_to_group is invalid. Received: " + tag);
        case 94:
          if ("layout/dialog_share_app_0".equals(tag)) {
            return new DialogShareAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_app is invalid. Received: " + tag);
        case 95:
          if ("layout/dialog_share_group_0".equals(tag)) {
            return new DialogShareGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_group is invalid. Received: " + tag);
        case 96:
          if ("layout/dialog_share_group_status_0".equals(tag)) {
            return new DialogShareGroupStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_group_status is invalid. Received: " + tag);
        case 97:
          if ("layout/dialog_single_title_0".equals(tag)) {
            return new DialogSingleTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_title is invalid. Received: " + tag);
        case 98:
          if ("layout/dialog_small_game_gift_code_0".equals(tag)) {
            return new DialogSmallGameGiftCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_small_game_gift_code is invalid. Received: " + tag);
        // dialog_splash (99, from 2131558682) and activity_splash (45, from 2131558551) are
        // separate layouts in separate blocks, each matched only by its own tag.
        case 99:
          if ("layout/dialog_splash_0".equals(tag)) {
            return new DialogSplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
        // 100 is the last case here. The next id, 101, belongs to bindLayouts101To150.
        case 100:
          if ("layout/dialog_tip_enter_small_game_0".equals(tag)) {
            return new DialogTipEnterSmallGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_enter_small_game is invalid. Received: " + tag);
    }
    // Ids outside 51 to 100 leave the switch without a match, because it has no default label, and
    // get this null.
    return null;
  }

  // Maps a layout id and its root view to the matching generated binding class,
  // checking the layout tag for each case.

  public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Same per-case pattern as the earlier blocks: an exact tag match builds the binding and
    // anything else throws. Local ids 101 to 150 arrive here because (id - 1) / 50 equals 2 for
    // each of them.
    switch (layoutId) {
      // LAYOUT_ID_LOOKUP stores 2131558687 as 101, the first id of this block.
      case 101: {
        if ("layout/dialog_tip_permission_setting_0".equals(tag)) {
          return new DialogTipPermissionSettingBindingImpl(component, view);
        }
        // A tag for a different layout, such as "layout/dialog_common_0", produces "The tag for
        // dialog_tip_permission_setting is invalid. Received: layout/dialog_common_0".
        throw new IllegalArgumentException("The tag for dialog_tip_permission_setting is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_un_support_game_0".equals(tag)) {
          return new DialogUnSupportGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_un_support_game is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_version_welfare_0".equals(tag)) {
          return new DialogVersionWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_version_welfare is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_vote_date_picker_0".equals(tag)) {
          return new DialogVoteDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vote_date_picker is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_welfare_apply_account_select_0".equals(tag)) {
          return new DialogWelfareApplyAccountSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welfare_apply_account_select is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dialog_welfare_apply_role_select_0".equals(tag)) {
          return new DialogWelfareApplyRoleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welfare_apply_role_select is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/emoji_sys_model_item_0".equals(tag)) {
          return new EmojiSysModelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_sys_model_item is invalid. Received: " + tag);
      }
      // Local id 108 is reached from 2131558731. Between ids 107 and 108 the keys jump from
      // 2131558714 to 2131558731, and every resource id in that gap reads back as 0.
      case 108: {
        if ("layout/f_showpre_0".equals(tag)) {
          return new FShowpreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_showpre is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/float_down_view_0".equals(tag)) {
          return new FloatDownViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_down_view is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/float_small_game_0".equals(tag)) {
          return new FloatSmallGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_small_game is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/float_view_game_downloading_0".equals(tag)) {
          return new FloatViewGameDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_view_game_downloading is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/float_view_game_install_tip_0".equals(tag)) {
          return new FloatViewGameInstallTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_view_game_install_tip is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/float_view_online_game_0".equals(tag)) {
          return new FloatViewOnlineGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_view_online_game is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/float_web_game_entrance_0".equals(tag)) {
          return new FloatWebGameEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_web_game_entrance is invalid. Received: " + tag);
      }
      // Local id 115 comes from 2131558797 and needs the tag "layout/fragment_choice_game_0".
      case 115: {
        if ("layout/fragment_choice_game_0".equals(tag)) {
          return new FragmentChoiceGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choice_game is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_choiceness_item_0".equals(tag)) {
          return new FragmentChoicenessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choiceness_item is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_classify_tag_0".equals(tag)) {
          return new FragmentClassifyTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify_tag is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_community_article_0".equals(tag)) {
          return new FragmentCommunityArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_article is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_community_circle_0".equals(tag)) {
          return new FragmentCommunityCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_circle is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_community_detail_0".equals(tag)) {
          return new FragmentCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_detail is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_community_detail_content_0".equals(tag)) {
          return new FragmentCommunityDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_detail_content is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_community_forum_0".equals(tag)) {
          return new FragmentCommunityForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_forum is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_community_main_0".equals(tag)) {
          return new FragmentCommunityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_main is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_daily_post_0".equals(tag)) {
          return new FragmentDailyPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_post is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_discover_layout_0".equals(tag)) {
          return new FragmentDiscoverLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_layout is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_game_info_0".equals(tag)) {
          return new FragmentGameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_info is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_game_reserve_0".equals(tag)) {
          return new FragmentGameReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_reserve is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_gift_detail_0".equals(tag)) {
          return new FragmentGiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_detail is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_gift_list_0".equals(tag)) {
          return new FragmentGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
      }
      // Local id 130 comes from resource id 2131558829. The name fragment_home_4 ends in a digit,
      // so the tag is "layout/fragment_home_4_0": the name's own _4, then the fixed _0.
      case 130: {
        if ("layout/fragment_home_4_0".equals(tag)) {
          return new FragmentHome4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_4 is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_logout_apply_0".equals(tag)) {
          return new FragmentLogoutApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout_apply is invalid. Received: " + tag);
      }
      // Local id 132 comes from 2131558833. Its tag differs from dialog_logout_confirm's in the
      // leading word, so only this case builds FragmentLogoutConfirmBindingImpl.
      case 132: {
        if ("layout/fragment_logout_confirm_0".equals(tag)) {
          return new FragmentLogoutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout_confirm is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_logout_result_0".equals(tag)) {
          return new FragmentLogoutResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout_result is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_money_card_0".equals(tag)) {
          return new FragmentMoneyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_card is invalid. Received: " + tag);
      }
      // The same naming rule applies to fragment_my_2 (135, from 2131558837): the accepted tag is
      // "layout/fragment_my_2_0".
      case 135: {
        if ("layout/fragment_my_2_0".equals(tag)) {
          return new FragmentMy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_2 is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_new_fan_0".equals(tag)) {
          return new FragmentNewFanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_fan is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_new_topic_full_0".equals(tag)) {
          return new FragmentNewTopicFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_topic_full is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_personal_files_0".equals(tag)) {
          return new FragmentPersonalFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_files is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_recommend_main_0".equals(tag)) {
          return new FragmentRecommendMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_main is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_start_vip_0".equals(tag)) {
          return new FragmentStartVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_vip is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_strategy_post_0".equals(tag)) {
          return new FragmentStrategyPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strategy_post is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      // fragment_topic (142), fragment_topic_full (143) and fragment_topic_full_root (144) come
      // from consecutive resource ids 2131558864 to 2131558866. Each is matched only by its
      // complete tag.
      case 143: {
        if ("layout/fragment_topic_full_0".equals(tag)) {
          return new FragmentTopicFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_full is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_topic_full_root_0".equals(tag)) {
          return new FragmentTopicFullRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_full_root is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_voucher_0".equals(tag)) {
          return new FragmentVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/game_info_comment_img_0".equals(tag)) {
          return new GameInfoCommentImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_info_comment_img is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/game_info_rank_tag_game_item_0".equals(tag)) {
          return new GameInfoRankTagGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_info_rank_tag_game_item is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/game_info_tag_game_item_0".equals(tag)) {
          return new GameInfoTagGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_info_tag_game_item is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/gameinfo_advertisement_0".equals(tag)) {
          return new GameinfoAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_advertisement is invalid. Received: " + tag);
      }
      // Final case of the block: local id 150, from resource id 2131558877.
      case 150: {
        if ("layout/gameinfo_comment_0".equals(tag)) {
          return new GameinfoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_comment is invalid. Received: " + tag);
      }
    }
    // Any id without a case in this switch returns null here.
    return null;
  }



  /**
   * Named local ids for the fourth block, used only as case labels in bindLayouts151To200. Each
   * must equal the value LAYOUT_ID_LOOKUP stores for its layout, for example 151 for 2131558878.
   * Changing one without the other leaves that layout with no case, and getDataBinder then returns
   * null.
   */
  private static final int LAYOUT_GAMEINFOINFOV2 = 151;

  private static final int LAYOUT_GAMEINFOITEM = 152;

  private static final int LAYOUT_GAMEINFOITEMSCORE = 153;

  private static final int LAYOUT_GAMEINFOITEMSCOREGAMELABEL = 154;

  private static final int LAYOUT_GAMEINFOITEMTRANSFER = 155;

  private static final int LAYOUT_GAMEINFOSUBLAYOUT = 156;

  private static final int LAYOUT_GAMEINFOSUBLAYOUTV2 = 157;

  /**
   * 158 is the last value before a break in this run. 159 is LAYOUT_GAMERSCIRCLETITLELAYOUT,
   * declared further down beside the other array-layout constants.
   */
  private static final int LAYOUT_GAMEINFOTOPBARV2 = 158;


  /**
   * 160 resumes the run after 159. The switch below can still use 159 as a case label because Java
   * allows a label to name a static final compile-time constant declared later in the class.
   */
  private static final int LAYOUT_IMAGEFORUMADMIN = 160;

  private static final int LAYOUT_INCLUDENIMLOGIN = 161;

  private static final int LAYOUT_INCLUDEREDENVELOPECOIN = 162;

  private static final int LAYOUT_INCLUDEREDENVELOPESCORE = 163;

  private static final int LAYOUT_INCLUDEREDENVELOPEVOUCHER = 164;

  private static final int LAYOUT_ITEMACCOUNTSELECT = 165;

  private static final int LAYOUT_ITEMADVERT = 166;

  private static final int LAYOUT_ITEMARTICLEIMG = 167;

  private static final int LAYOUT_ITEMBALANCEVOUCHERDETAIL = 168;

  private static final int LAYOUT_ITEMCHARTBUBBLEDRESS = 169;

  private static final int LAYOUT_ITEMCHATACTIVITY = 170;

  private static final int LAYOUT_ITEMCHATACTIVITYREDPACKET = 171;

  private static final int LAYOUT_ITEMCHATCOMMUNITYTOP = 172;

  private static final int LAYOUT_ITEMCLASSLAYOUT = 173;

  private static final int LAYOUT_ITEMCLASSLAYOUTTOP = 174;

  private static final int LAYOUT_ITEMCLASSSELECTEDLAYOUT = 175;

  private static final int LAYOUT_ITEMCLASSIFYNAVCARDCONTENTLAYOUT = 176;

  private static final int LAYOUT_ITEMCLASSIFYNAVCARDLAYOUT = 177;

  private static final int LAYOUT_ITEMCLASSIFYTAG = 178;

  private static final int LAYOUT_ITEMCLASSIFYTAGTITLE = 179;

  private static final int LAYOUT_ITEMCLOUDDEVICESINDICATOR = 180;

  private static final int LAYOUT_ITEMCLOUDGAME = 181;

  private static final int LAYOUT_ITEMCLOUDONHOOK = 182;

  private static final int LAYOUT_ITEMCLOUDSEARCHGAME = 183;

  private static final int LAYOUT_ITEMCOMMENTADDIMG = 184;

  private static final int LAYOUT_ITEMCOMMONSHARE = 185;

  private static final int LAYOUT_ITEMCOMMUNITYARTICLE = 186;

  private static final int LAYOUT_ITEMCOMMUNITYARTICLEIMG = 187;

  private static final int LAYOUT_ITEMCOMMUNITYARTICLEVOTE = 188;

  private static final int LAYOUT_ITEMCOMMUNITYBANNER = 189;

  private static final int LAYOUT_ITEMCOMMUNITYBANNERINDICATOR = 190;

  private static final int LAYOUT_ITEMCOMMUNITYCIRCLE = 191;

  private static final int LAYOUT_ITEMCOMMUNITYDETAILCONTENTPIC = 192;

  private static final int LAYOUT_ITEMCOMMUNITYNIM = 193;

  private static final int LAYOUT_ITEMCOMMUNITYNOTICE = 194;

  private static final int LAYOUT_ITEMCUSTOMNIMCOMMON = 195;

  private static final int LAYOUT_ITEMCUSTOMNIMLINKMSG = 196;

  private static final int LAYOUT_ITEMCUSTOMRICHTEXTMSG = 197;

  private static final int LAYOUT_ITEMCUSTOMWIKIINDIVIDUAL = 198;

  /**
   * 199 is what LAYOUT_ID_LOOKUP stores for 2131558954, the resource id InnerLayoutIdLookup pairs
   * with "layout/item_dzhf_0".
   */
  private static final int LAYOUT_ITEMDZHF = 199;

  /**
   * 200 ends the run, and (200 - 1) / 50 = 3 keeps it inside bindLayouts151To200.
   */
  private static final int LAYOUT_ITEMEDITDAILYIMGADD = 200;

  // Creates the binding for layout ids 151..200 after checking the view's tag; null for other ids.
  public final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The case labels are the constants above plus LAYOUT_GAMERSCIRCLETITLELAYOUT. All are
    // compile-time constants, so they behave exactly like the numbers 151 to 200.
    switch(localizedLayoutId) {
      // 151 comes from 2131558878. getDataBinder computes (151 - 1) / 50 = 3 and calls this
      // method.
      case  LAYOUT_GAMEINFOINFOV2: {
        if ("layout/gameinfo_info_v2_0".equals(tag)) {
          return new GameinfoInfoV2BindingImpl(component, view);
        }
        // A mismatched tag such as "layout/gameinfo_item_0" gives "The tag for gameinfo_info_v2 is
        // invalid. Received: layout/gameinfo_item_0".
        throw new IllegalArgumentException("The tag for gameinfo_info_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOITEM: {
        if ("layout/gameinfo_item_0".equals(tag)) {
          return new GameinfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOITEMSCORE: {
        if ("layout/gameinfo_item_score_0".equals(tag)) {
          return new GameinfoItemScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_item_score is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOITEMSCOREGAMELABEL: {
        if ("layout/gameinfo_item_score_game_label_0".equals(tag)) {
          return new GameinfoItemScoreGameLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_item_score_game_label is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOITEMTRANSFER: {
        if ("layout/gameinfo_item_transfer_0".equals(tag)) {
          return new GameinfoItemTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_item_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOSUBLAYOUT: {
        if ("layout/gameinfo_sublayout_0".equals(tag)) {
          return new GameinfoSublayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_sublayout is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOSUBLAYOUTV2: {
        if ("layout/gameinfo_sublayout_v2_0".equals(tag)) {
          return new GameinfoSublayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_sublayout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOTOPBARV2: {
        if ("layout/gameinfo_top_bar_v2_0".equals(tag)) {
          return new GameinfoTopBarV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_top_bar_v2 is invalid. Received: " + tag);
      }
      // Local id 159 comes from resource id 2131558886. Its constant is declared near the end of
      // the class, which works because it is a static final compile-time constant.
      case  LAYOUT_GAMERSCIRCLETITLELAYOUT: {
        if ("layout/gamers_circle_title_layout_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single root is wrapped
          // in a one-element array. The array overload of getDataBinder passes the caller's whole
          // array to the same constructor.
          return new GamersCircleTitleLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for gamers_circle_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEFORUMADMIN: {
        if ("layout/image_forum_admin_0".equals(tag)) {
          return new ImageForumAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_forum_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENIMLOGIN: {
        if ("layout/include_nim_login_0".equals(tag)) {
          return new IncludeNimLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_nim_login is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREDENVELOPECOIN: {
        if ("layout/include_red_envelope_coin_0".equals(tag)) {
          return new IncludeRedEnvelopeCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_envelope_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREDENVELOPESCORE: {
        if ("layout/include_red_envelope_score_0".equals(tag)) {
          return new IncludeRedEnvelopeScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_envelope_score is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREDENVELOPEVOUCHER: {
        if ("layout/include_red_envelope_voucher_0".equals(tag)) {
          return new IncludeRedEnvelopeVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_envelope_voucher is invalid. Received: " + tag);
      }
      // LAYOUT_ITEMACCOUNTSELECT is 165, the value stored for 2131558896. The expected tag is
      // "layout/item_account_select_0".
      case  LAYOUT_ITEMACCOUNTSELECT: {
        if ("layout/item_account_select_0".equals(tag)) {
          return new ItemAccountSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADVERT: {
        if ("layout/item_advert_0".equals(tag)) {
          return new ItemAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEIMG: {
        if ("layout/item_article_img_0".equals(tag)) {
          return new ItemArticleImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBALANCEVOUCHERDETAIL: {
        if ("layout/item_balance_voucher_detail_0".equals(tag)) {
          return new ItemBalanceVoucherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_voucher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARTBUBBLEDRESS: {
        if ("layout/item_chart_bubble_dress_0".equals(tag)) {
          return new ItemChartBubbleDressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chart_bubble_dress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATACTIVITY: {
        if ("layout/item_chat_activity_0".equals(tag)) {
          return new ItemChatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATACTIVITYREDPACKET: {
        if ("layout/item_chat_activity_red_packet_0".equals(tag)) {
          return new ItemChatActivityRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_activity_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATCOMMUNITYTOP: {
        if ("layout/item_chat_community_top_0".equals(tag)) {
          return new ItemChatCommunityTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_community_top is invalid. Received: " + tag);
      }
      // item_class_layout (173, from 2131558913) and item_class_layout_top (174, from 2131558914)
      // share a prefix but have distinct tags, so neither case accepts the other's root.
      case  LAYOUT_ITEMCLASSLAYOUT: {
        if ("layout/item_class_layout_0".equals(tag)) {
          return new ItemClassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSLAYOUTTOP: {
        if ("layout/item_class_layout_top_0".equals(tag)) {
          return new ItemClassLayoutTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_layout_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSSELECTEDLAYOUT: {
        if ("layout/item_class_selected_layout_0".equals(tag)) {
          return new ItemClassSelectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_selected_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYNAVCARDCONTENTLAYOUT: {
        if ("layout/item_classify_nav_card_content_layout_0".equals(tag)) {
          return new ItemClassifyNavCardContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_nav_card_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYNAVCARDLAYOUT: {
        if ("layout/item_classify_nav_card_layout_0".equals(tag)) {
          return new ItemClassifyNavCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_nav_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYTAG: {
        if ("layout/item_classify_tag_0".equals(tag)) {
          return new ItemClassifyTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYTAGTITLE: {
        if ("layout/item_classify_tag_title_0".equals(tag)) {
          return new ItemClassifyTagTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_tag_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDDEVICESINDICATOR: {
        if ("layout/item_cloud_devices_indicator_0".equals(tag)) {
          return new ItemCloudDevicesIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_devices_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDGAME: {
        if ("layout/item_cloud_game_0".equals(tag)) {
          return new ItemCloudGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDONHOOK: {
        if ("layout/item_cloud_on_hook_0".equals(tag)) {
          return new ItemCloudOnHookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_on_hook is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDSEARCHGAME: {
        if ("layout/item_cloud_search_game_0".equals(tag)) {
          return new ItemCloudSearchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_search_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTADDIMG: {
        if ("layout/item_comment_add_img_0".equals(tag)) {
          return new ItemCommentAddImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_add_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONSHARE: {
        if ("layout/item_common_share_0".equals(tag)) {
          return new ItemCommonShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYARTICLE: {
        if ("layout/item_community_article_0".equals(tag)) {
          return new ItemCommunityArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYARTICLEIMG: {
        if ("layout/item_community_article_img_0".equals(tag)) {
          return new ItemCommunityArticleImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_article_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYARTICLEVOTE: {
        if ("layout/item_community_article_vote_0".equals(tag)) {
          return new ItemCommunityArticleVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_article_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYBANNER: {
        if ("layout/item_community_banner_0".equals(tag)) {
          return new ItemCommunityBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYBANNERINDICATOR: {
        if ("layout/item_community_banner_indicator_0".equals(tag)) {
          return new ItemCommunityBannerIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_banner_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYCIRCLE: {
        if ("layout/item_community_circle_0".equals(tag)) {
          return new ItemCommunityCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_circle is invalid. Received: " + tag);
      }
      // 192 comes from 2131558935. The next key, for 193, is 2131558942, so the six resource ids
      // between them are not in the table.
      case  LAYOUT_ITEMCOMMUNITYDETAILCONTENTPIC: {
        if ("layout/item_community_detail_content_pic_0".equals(tag)) {
          return new ItemCommunityDetailContentPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_detail_content_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYNIM: {
        if ("layout/item_community_nim_0".equals(tag)) {
          return new ItemCommunityNimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_nim is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYNOTICE: {
        if ("layout/item_community_notice_0".equals(tag)) {
          return new ItemCommunityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMNIMCOMMON: {
        if ("layout/item_custom_nim_common_0".equals(tag)) {
          return new ItemCustomNimCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_nim_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMNIMLINKMSG: {
        if ("layout/item_custom_nim_link_msg_0".equals(tag)) {
          return new ItemCustomNimLinkMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_nim_link_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMRICHTEXTMSG: {
        if ("layout/item_custom_rich_text_msg_0".equals(tag)) {
          return new ItemCustomRichTextMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_rich_text_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMWIKIINDIVIDUAL: {
        if ("layout/item_custom_wiki_individual_0".equals(tag)) {
          return new ItemCustomWikiIndividualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_wiki_individual is invalid. Received: " + tag);
      }
      // Local id 199, from 2131558954, needs the tag "layout/item_dzhf_0".
      case  LAYOUT_ITEMDZHF: {
        if ("layout/item_dzhf_0".equals(tag)) {
          return new ItemDzhfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dzhf is invalid. Received: " + tag);
      }
      // Last case of the block: 200, matched through LAYOUT_ITEMEDITDAILYIMGADD.
      case  LAYOUT_ITEMEDITDAILYIMGADD: {
        if ("layout/item_edit_daily_img_add_0".equals(tag)) {
          return new ItemEditDailyImgAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_daily_img_add is invalid. Received: " + tag);
      }
    }
    // Returns null for any id that none of the labels above equals.
    return null;
  }


    /**
     * Maps layout ids 201 to 250 to their generated binding implementations,
     * after checking that the view's layout tag matches the layout.
     */
    public final ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Numeric labels again, from 201 to 250. getDataBinder reaches this method when (id - 1) /
        // 50 is 4.
        switch(layoutId) {
                // 201 is the local id for 2131558956, with the tag
                // "layout/item_edit_daily_img_img_0".
                case 201: {
                    if ("layout/item_edit_daily_img_img_0".equals(tag)) {
                            return new ItemEditDailyImgImgBindingImpl(component, view);
                    }
                    // Thrown with the expected name and the received tag. A root of layout 200
                    // bound under id 201 would report "Received:
                    // layout/item_edit_daily_img_add_0".
                    throw new IllegalArgumentException("The tag for item_edit_daily_img_img is invalid. Received: " + tag);
                }
                case 202: {
                    if ("layout/item_edit_recommend_community_0".equals(tag)) {
                            return new ItemEditRecommendCommunityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_recommend_community is invalid. Received: " + tag);
                }
                case 203: {
                    if ("layout/item_edit_top_community_0".equals(tag)) {
                            return new ItemEditTopCommunityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_top_community is invalid. Received: " + tag);
                }
                case 204: {
                    if ("layout/item_edit_top_placeholder_0".equals(tag)) {
                            return new ItemEditTopPlaceholderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_top_placeholder is invalid. Received: " + tag);
                }
                case 205: {
                    if ("layout/item_emoji_common_0".equals(tag)) {
                            return new ItemEmojiCommonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_emoji_common is invalid. Received: " + tag);
                }
                case 206: {
                    if ("layout/item_emoji_list_manger_0".equals(tag)) {
                            return new ItemEmojiListMangerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_emoji_list_manger is invalid. Received: " + tag);
                }
                case 207: {
                    if ("layout/item_enter_group_tip_0".equals(tag)) {
                            return new ItemEnterGroupTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_enter_group_tip is invalid. Received: " + tag);
                }
                case 208: {
                    if ("layout/item_expend_more_0".equals(tag)) {
                            return new ItemExpendMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_expend_more is invalid. Received: " + tag);
                }
                case 209: {
                    if ("layout/item_focus_game_0".equals(tag)) {
                            return new ItemFocusGameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_focus_game is invalid. Received: " + tag);
                }
                case 210: {
                    if ("layout/item_foreshow_voucher_0".equals(tag)) {
                            return new ItemForeshowVoucherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_foreshow_voucher is invalid. Received: " + tag);
                }
                case 211: {
                    if ("layout/item_forum_community_top_0".equals(tag)) {
                            return new ItemForumCommunityTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_forum_community_top is invalid. Received: " + tag);
                }
                // 212 comes from 2131558970. The tag must match the layout name as it stands,
                // "layout/item_game_accont_0".
                case 212: {
                    if ("layout/item_game_accont_0".equals(tag)) {
                            return new ItemGameAccontBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_accont is invalid. Received: " + tag);
                }
                case 213: {
                    if ("layout/item_game_comment_img_0".equals(tag)) {
                            return new ItemGameCommentImgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_comment_img is invalid. Received: " + tag);
                }
                case 214: {
                    if ("layout/item_game_community_content_0".equals(tag)) {
                            return new ItemGameCommunityContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_community_content is invalid. Received: " + tag);
                }
                case 215: {
                    if ("layout/item_game_info_new_banner_video_0".equals(tag)) {
                            return new ItemGameInfoNewBannerVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_info_new_banner_video is invalid. Received: " + tag);
                }
                case 216: {
                    if ("layout/item_game_questions_0".equals(tag)) {
                            return new ItemGameQuestionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_questions is invalid. Received: " + tag);
                }
                case 217: {
                    if ("layout/item_game_recommend_tag_0".equals(tag)) {
                            return new ItemGameRecommendTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_recommend_tag is invalid. Received: " + tag);
                }
                case 218: {
                    if ("layout/item_game_reserve_0".equals(tag)) {
                            return new ItemGameReserveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_reserve is invalid. Received: " + tag);
                }
                case 219: {
                    if ("layout/item_game_reserve_title_0".equals(tag)) {
                            return new ItemGameReserveTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_reserve_title is invalid. Received: " + tag);
                }
                // item_game_server (220, from 2131558984) and item_game_server_content (221) come
                // from consecutive resource ids. Only complete tags distinguish them.
                case 220: {
                    if ("layout/item_game_server_0".equals(tag)) {
                            return new ItemGameServerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_server is invalid. Received: " + tag);
                }
                case 221: {
                    if ("layout/item_game_server_content_0".equals(tag)) {
                            return new ItemGameServerContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_server_content is invalid. Received: " + tag);
                }
                case 222: {
                    if ("layout/item_game_tag_0".equals(tag)) {
                            return new ItemGameTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_tag is invalid. Received: " + tag);
                }
                case 223: {
                    if ("layout/item_game_topic_0".equals(tag)) {
                            return new ItemGameTopicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_topic is invalid. Received: " + tag);
                }
                case 224: {
                    if ("layout/item_game_topic_header_0".equals(tag)) {
                            return new ItemGameTopicHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_topic_header is invalid. Received: " + tag);
                }
                case 225: {
                    if ("layout/item_game_topic_top_0".equals(tag)) {
                            return new ItemGameTopicTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_topic_top is invalid. Received: " + tag);
                }
                case 226: {
                    if ("layout/item_game_welfare_content_0".equals(tag)) {
                            return new ItemGameWelfareContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_welfare_content is invalid. Received: " + tag);
                }
                case 227: {
                    if ("layout/item_game_welfare_title_0".equals(tag)) {
                            return new ItemGameWelfareTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_welfare_title is invalid. Received: " + tag);
                }
                case 228: {
                    if ("layout/item_gameinfo_comment_0".equals(tag)) {
                            return new ItemGameinfoCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gameinfo_comment is invalid. Received: " + tag);
                }
                case 229: {
                    if ("layout/item_gameinfo_replay_0".equals(tag)) {
                            return new ItemGameinfoReplayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gameinfo_replay is invalid. Received: " + tag);
                }
                // item_gift (230) and item_gift1 (231) differ only by the trailing 1 in the name.
                // Their tags "layout/item_gift_0" and "layout/item_gift1_0" are distinct strings,
                // so equals never confuses them.
                case 230: {
                    if ("layout/item_gift_0".equals(tag)) {
                            return new ItemGiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
                }
                case 231: {
                    if ("layout/item_gift1_0".equals(tag)) {
                            return new ItemGift1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gift1 is invalid. Received: " + tag);
                }
                // item_gift_detail_code is 232, after item_gift1 at 231, because '1' sorts before
                // '_' in the name order the local ids follow.
                case 232: {
                    if ("layout/item_gift_detail_code_0".equals(tag)) {
                            return new ItemGiftDetailCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gift_detail_code is invalid. Received: " + tag);
                }
                case 233: {
                    if ("layout/item_head_frame_dress_0".equals(tag)) {
                            return new ItemHeadFrameDressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_head_frame_dress is invalid. Received: " + tag);
                }
                case 234: {
                    if ("layout/item_home_express_0".equals(tag)) {
                            return new ItemHomeExpressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_express is invalid. Received: " + tag);
                }
                case 235: {
                    if ("layout/item_hot_search_0".equals(tag)) {
                            return new ItemHotSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
                }
                case 236: {
                    if ("layout/item_img_0".equals(tag)) {
                            return new ItemImgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
                }
                case 237: {
                    if ("layout/item_import_game_welfare_content_0".equals(tag)) {
                            return new ItemImportGameWelfareContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_import_game_welfare_content is invalid. Received: " + tag);
                }
                case 238: {
                    if ("layout/item_interactive_0".equals(tag)) {
                            return new ItemInteractiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_interactive is invalid. Received: " + tag);
                }
                case 239: {
                    if ("layout/item_interactive_new_0".equals(tag)) {
                            return new ItemInteractiveNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_interactive_new is invalid. Received: " + tag);
                }
                case 240: {
                    if ("layout/item_label_normal_0".equals(tag)) {
                            return new ItemLabelNormalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_label_normal is invalid. Received: " + tag);
                }
                case 241: {
                    if ("layout/item_medal_0".equals(tag)) {
                            return new ItemMedalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_medal is invalid. Received: " + tag);
                }
                case 242: {
                    if ("layout/item_member_title_0".equals(tag)) {
                            return new ItemMemberTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_member_title is invalid. Received: " + tag);
                }
                // item_message (243, from 2131559018) is a different layout from activity_message
                // (31). Each tag names its own layout in full.
                case 243: {
                    if ("layout/item_message_0".equals(tag)) {
                            return new ItemMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
                }
                case 244: {
                    if ("layout/item_message_assistant_0".equals(tag)) {
                            return new ItemMessageAssistantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_assistant is invalid. Received: " + tag);
                }
                case 245: {
                    if ("layout/item_message_center_0".equals(tag)) {
                            return new ItemMessageCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
                }
                case 246: {
                    if ("layout/item_message_replay_0".equals(tag)) {
                            return new ItemMessageReplayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_replay is invalid. Received: " + tag);
                }
                case 247: {
                    if ("layout/item_message_setting_0".equals(tag)) {
                            return new ItemMessageSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_setting is invalid. Received: " + tag);
                }
                case 248: {
                    if ("layout/item_money_card_purchase_price_0".equals(tag)) {
                            return new ItemMoneyCardPurchasePriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_money_card_purchase_price is invalid. Received: " + tag);
                }
                case 249: {
                    if ("layout/item_money_card_sign_in_0".equals(tag)) {
                            return new ItemMoneyCardSignInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_money_card_sign_in is invalid. Received: " + tag);
                }
                // 250 is the last id of this block, from resource id 2131559033.
                case 250: {
                    if ("layout/item_mute_time_0".equals(tag)) {
                            return new ItemMuteTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mute_time is invalid. Received: " + tag);
                }
        }
        // Ids outside 201 to 250 return null here.
        return null;
    }


  // Picks the binding implementation for a range of item layouts by checking each layout's tag.
  public final ViewDataBinding bindLayouts251To300(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Handles 251 to 300, the ids for which (id - 1) / 50 equals 5.
    switch(localizedLayoutId) {
      // 251 comes from resource id 2131559034, with the tag "layout/item_my_circle_0".
      case  251: {
        if ("layout/item_my_circle_0".equals(tag)) {
          return new ItemMyCircleBindingImpl(bindingComponent, view);
        }
        // For a root tagged "layout/item_my_gift_0", the exception reads "The tag for
        // item_my_circle is invalid. Received: layout/item_my_gift_0".
        throw new IllegalArgumentException("The tag for item_my_circle is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_my_follow_games_0".equals(tag)) {
          return new ItemMyFollowGamesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_follow_games is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_my_following_member_0".equals(tag)) {
          return new ItemMyFollowingMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_following_member is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_my_game_info_0".equals(tag)) {
          return new ItemMyGameInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_game_info is invalid. Received: " + tag);
      }
      // item_my_game_top_merge (255) is a different layout from my_game_top_merge (436). The
      // "item_" prefix is part of the tag, so neither case accepts the other's root.
      case  255: {
        if ("layout/item_my_game_top_merge_0".equals(tag)) {
          return new ItemMyGameTopMergeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_game_top_merge is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_my_gift_0".equals(tag)) {
          return new ItemMyGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_gift is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_my_module_0".equals(tag)) {
          return new ItemMyModuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_module is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_my_option_0".equals(tag)) {
          return new ItemMyOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_option is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_myvoucher_0".equals(tag)) {
          return new ItemMyvoucherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_myvoucher is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_new_fan_0".equals(tag)) {
          return new ItemNewFanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_fan is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_new_game_card_0".equals(tag)) {
          return new ItemNewGameCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_game_card is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_new_game_sub_card_0".equals(tag)) {
          return new ItemNewGameSubCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_game_sub_card is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_new_game_video_sub_card_0".equals(tag)) {
          return new ItemNewGameVideoSubCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_game_video_sub_card is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_new_select_class_layout_0".equals(tag)) {
          return new ItemNewSelectClassLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_select_class_layout is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_new_user_gift_0".equals(tag)) {
          return new ItemNewUserGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_user_gift is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_nim_active_member_0".equals(tag)) {
          return new ItemNimActiveMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nim_active_member is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_nim_question_0".equals(tag)) {
          return new ItemNimQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nim_question is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_nim_tab_tip_0".equals(tag)) {
          return new ItemNimTabTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nim_tab_tip is invalid. Received: " + tag);
      }
      // Local id 269 comes from 2131559062. item_official and item_official_choice_card (270) need
      // their own full tags.
      case  269: {
        if ("layout/item_official_0".equals(tag)) {
          return new ItemOfficialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_official is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_official_choice_card_0".equals(tag)) {
          return new ItemOfficialChoiceCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_official_choice_card is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_one_game_all_image_0".equals(tag)) {
          return new ItemOneGameAllImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_one_game_all_image is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_one_game_all_video_0".equals(tag)) {
          return new ItemOneGameAllVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_one_game_all_video is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_open_service_0".equals(tag)) {
          return new ItemOpenServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_open_service is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_open_service_game_0".equals(tag)) {
          return new ItemOpenServiceGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_open_service_game is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_open_service_layout_0".equals(tag)) {
          return new ItemOpenServiceLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_open_service_layout is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_opentest_layout_0".equals(tag)) {
          return new ItemOpentestLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_opentest_layout is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_paging_footer_0".equals(tag)) {
          return new ItemPagingFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_paging_footer is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_personal_article_0".equals(tag)) {
          return new ItemPersonalArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_article is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_personal_comment_0".equals(tag)) {
          return new ItemPersonalCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_comment is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_personal_community_base_layout_0".equals(tag)) {
          return new ItemPersonalCommunityBaseLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_community_base_layout is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_personal_community_collect_layout_0".equals(tag)) {
          return new ItemPersonalCommunityCollectLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_community_collect_layout is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_personal_files_group_0".equals(tag)) {
          return new ItemPersonalFilesGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_files_group is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_personal_files_play_0".equals(tag)) {
          return new ItemPersonalFilesPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_files_play is invalid. Received: " + tag);
      }
      // 284 comes from 2131559077, with the tag "layout/item_personal_game_collect_layout_0".
      case  284: {
        if ("layout/item_personal_game_collect_layout_0".equals(tag)) {
          return new ItemPersonalGameCollectLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_game_collect_layout is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_personal_label_layout_0".equals(tag)) {
          return new ItemPersonalLabelLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_label_layout is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_personal_medal_layout_0".equals(tag)) {
          return new ItemPersonalMedalLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_medal_layout is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_personal_replay_layout_0".equals(tag)) {
          return new ItemPersonalReplayLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_replay_layout is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_personal_tag_0".equals(tag)) {
          return new ItemPersonalTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_tag is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_personal_vote_layout_0".equals(tag)) {
          return new ItemPersonalVoteLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_vote_layout is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_personal_wiki_collect_layout_0".equals(tag)) {
          return new ItemPersonalWikiCollectLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_wiki_collect_layout is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_personal_wiki_tag_0".equals(tag)) {
          return new ItemPersonalWikiTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_wiki_tag is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_playing_h5_game_0".equals(tag)) {
          return new ItemPlayingH5GameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_playing_h5_game is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_playing_icon_0".equals(tag)) {
          return new ItemPlayingIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_playing_icon is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_pop_comment_0".equals(tag)) {
          return new ItemPopCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_comment is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_post_category_0".equals(tag)) {
          return new ItemPostCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_post_category is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_post_category_header_0".equals(tag)) {
          return new ItemPostCategoryHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_post_category_header is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_questions_content_0".equals(tag)) {
          return new ItemQuestionsContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_questions_content is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_rank_card_0".equals(tag)) {
          return new ItemRankCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_card is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_rank_game_0".equals(tag)) {
          return new ItemRankGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_game is invalid. Received: " + tag);
      }
      // 300, from 2131559096, closes this block.
      case  300: {
        if ("layout/item_rank_group_0".equals(tag)) {
          return new ItemRankGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_group is invalid. Received: " + tag);
      }
    }
    // No case matches, so the method returns null.
    return null;
  }

  // Maps layout IDs 301-350 to the matching binding implementation, validating each layout tag
  // before creating it.
  /**
   * Each constant is used only as a case label in bindLayouts301To350, so a number here
   * and the case that builds its binding must stay paired. The values run without gaps from 301 to
   * 350 in the sorted order of the layout names. For example, item_rec_top_icon_list (301) comes
   * before item_recharge_game (302) because '_' sorts before 'h'.
   */
  private static final int LAYOUT_ITEMRECTOPICONLIST = 301;

  /**
   * 302 pairs with 2131559106, the id InnerLayoutIdLookup records for
   * "layout/item_recharge_game_0". Keys 2131559101 to 2131559105 have no entry.
   */
  private static final int LAYOUT_ITEMRECHARGEGAME = 302;

  private static final int LAYOUT_ITEMRECOMGAMELIST = 303;

  private static final int LAYOUT_ITEMRECOMGAMELISTBOTTOMITEM = 304;

  private static final int LAYOUT_ITEMRECOMMENDACTIVECARD = 305;

  private static final int LAYOUT_ITEMRECOMMENDBANNER = 306;

  private static final int LAYOUT_ITEMRECOMMENDCIRCLE = 307;

  /**
   * 308 is followed by 310 below. 309 is declared separately as LAYOUT_ITEMRECOMMENDGAMELISTGAME,
   * next to the other array-layout constants.
   */
  private static final int LAYOUT_ITEMRECOMMENDGAMELISTCONTENT = 308;


  /**
   * 310 resumes after the gap at 309. LAYOUT_ID_LOOKUP gives 310 to 2131559119.
   */
  private static final int LAYOUT_ITEMRECOMMENDGAMELISTTITLE = 310;

  private static final int LAYOUT_ITEMRECOMMENDHALFACTIVE = 311;

  private static final int LAYOUT_ITEMRECOMMENDIMAGEBANNER = 312;

  private static final int LAYOUT_ITEMRECOMMENDIMAGENEWBANNER = 313;

  private static final int LAYOUT_ITEMRECOMMENDSINGLEGAME = 314;

  private static final int LAYOUT_ITEMRECOMMENDSINGLEGAMEVIDEO = 315;

  private static final int LAYOUT_ITEMRECOMMENDTIP = 316;

  private static final int LAYOUT_ITEMRECOMMENDVIDEOBANNER = 317;

  private static final int LAYOUT_ITEMRECOMMENDVIDEONEWBANNER = 318;

  private static final int LAYOUT_ITEMREDENVELOPEDETAILS = 319;

  private static final int LAYOUT_ITEMRELATEGAME = 320;

  private static final int LAYOUT_ITEMRESERVEGAMES = 321;

  private static final int LAYOUT_ITEMROLENAME = 322;

  private static final int LAYOUT_ITEMROLESELECT = 323;

  private static final int LAYOUT_ITEMSHAREGROUP = 324;

  private static final int LAYOUT_ITEMSHARENIMGAMEINFO = 325;

  private static final int LAYOUT_ITEMSHOWP = 326;

  private static final int LAYOUT_ITEMSLIDECARDCONTENT = 327;

  private static final int LAYOUT_ITEMSORTHOTRECOMM = 328;

  private static final int LAYOUT_ITEMSORTNORMALCLASSLAYOUT = 329;

  private static final int LAYOUT_ITEMSUBCOMMENTADDIMG = 330;

  private static final int LAYOUT_ITEMSWIMMOREGAMEOPENTIME = 331;

  private static final int LAYOUT_ITEMTITLEDIALOGBOTTOM = 332;

  private static final int LAYOUT_ITEMTITLELEVELENTRANCE = 333;

  private static final int LAYOUT_ITEMTOPICHISTORY = 334;

  private static final int LAYOUT_ITEMTOPICMESSAGE = 335;

  private static final int LAYOUT_ITEMTOPICSEARCHVIEW = 336;

  private static final int LAYOUT_ITEMVIDEOTOPIC = 337;

  private static final int LAYOUT_ITEMVIPPRICE = 338;

  private static final int LAYOUT_ITEMVOTEADDOPTION = 339;

  private static final int LAYOUT_ITEMVOTEOPTION = 340;

  private static final int LAYOUT_ITEMVOUCHER = 341;

  private static final int LAYOUT_ITEMVOUCHERAPPLYGAME = 342;

  private static final int LAYOUT_ITEMVOUCHERV2 = 343;

  private static final int LAYOUT_ITEMVOUCHERDETAIL = 344;

  private static final int LAYOUT_ITEMWELFAREAPPLYROLESELECT = 345;

  private static final int LAYOUT_ITEMWELFARECONTENT = 346;

  private static final int LAYOUT_ITEMWELFAREDETAILIMG = 347;

  private static final int LAYOUT_ITEMWELFAREPRIZECONTENT = 348;

  private static final int LAYOUT_ITEMWELFAREPRIZETITLE = 349;

  /**
   * 350, the block's last value, pairs with resource id 2131559211.
   */
  private static final int LAYOUT_ITEMWELFARETOPIC = 350;

  /**
   * getDataBinder calls this method when (id - 1) / 50 equals 6. For 309 that is 308 / 50 = 6 in
   * integer division.
   */
  public final ViewDataBinding bindLayouts301To350(DataBindingComponent component, View view, int layoutId, Object tag) {
      // The labels are the constants above, one for each id from 301 to 350, including
      // LAYOUT_ITEMRECOMMENDGAMELISTGAME from near the end of the class.
      switch(layoutId) {
        // 301 comes from 2131559100 and needs the tag "layout/item_rec_top_icon_list_0".
        case  LAYOUT_ITEMRECTOPICONLIST: {
          if ("layout/item_rec_top_icon_list_0".equals(tag)) {
            return new ItemRecTopIconListBindingImpl(component, view);
          }
          // The message uses the layout name, not the constant. It reads "The tag for
          // item_rec_top_icon_list is invalid. Received: " followed by the tag's string form.
          throw new IllegalArgumentException("The tag for item_rec_top_icon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEGAME: {
          if ("layout/item_recharge_game_0".equals(tag)) {
            return new ItemRechargeGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMGAMELIST: {
          if ("layout/item_recom_game_list_0".equals(tag)) {
            return new ItemRecomGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recom_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMGAMELISTBOTTOMITEM: {
          if ("layout/item_recom_game_list_bottom_item_0".equals(tag)) {
            return new ItemRecomGameListBottomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recom_game_list_bottom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDACTIVECARD: {
          if ("layout/item_recommend_active_card_0".equals(tag)) {
            return new ItemRecommendActiveCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_active_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDBANNER: {
          if ("layout/item_recommend_banner_0".equals(tag)) {
            return new ItemRecommendBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDCIRCLE: {
          if ("layout/item_recommend_circle_0".equals(tag)) {
            return new ItemRecommendCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDGAMELISTCONTENT: {
          if ("layout/item_recommend_game_list_content_0".equals(tag)) {
            return new ItemRecommendGameListContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_game_list_content is invalid. Received: " + tag);
        }
        // 309 comes from resource id 2131559118, and its binding is built from an array of roots.
        case  LAYOUT_ITEMRECOMMENDGAMELISTGAME: {
          if ("layout/item_recommend_game_list_game_0".equals(tag)) {
            // Wraps the single root in an array for the array-taking constructor. The array
            // overload of getDataBinder builds the same class from the caller's array.
            return new ItemRecommendGameListGameBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_recommend_game_list_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDGAMELISTTITLE: {
          if ("layout/item_recommend_game_list_title_0".equals(tag)) {
            return new ItemRecommendGameListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_game_list_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDHALFACTIVE: {
          if ("layout/item_recommend_half_active_0".equals(tag)) {
            return new ItemRecommendHalfActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_half_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDIMAGEBANNER: {
          if ("layout/item_recommend_image_banner_0".equals(tag)) {
            return new ItemRecommendImageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_image_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDIMAGENEWBANNER: {
          if ("layout/item_recommend_image_new_banner_0".equals(tag)) {
            return new ItemRecommendImageNewBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_image_new_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDSINGLEGAME: {
          if ("layout/item_recommend_single_game_0".equals(tag)) {
            return new ItemRecommendSingleGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_single_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDSINGLEGAMEVIDEO: {
          if ("layout/item_recommend_single_game_video_0".equals(tag)) {
            return new ItemRecommendSingleGameVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_single_game_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDTIP: {
          if ("layout/item_recommend_tip_0".equals(tag)) {
            return new ItemRecommendTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDVIDEOBANNER: {
          if ("layout/item_recommend_video_banner_0".equals(tag)) {
            return new ItemRecommendVideoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_video_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDVIDEONEWBANNER: {
          if ("layout/item_recommend_video_new_banner_0".equals(tag)) {
            return new ItemRecommendVideoNewBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_video_new_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDENVELOPEDETAILS: {
          if ("layout/item_red_envelope_details_0".equals(tag)) {
            return new ItemRedEnvelopeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_envelope_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEGAME: {
          if ("layout/item_relate_game_0".equals(tag)) {
            return new ItemRelateGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_relate_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVEGAMES: {
          if ("layout/item_reserve_games_0".equals(tag)) {
            return new ItemReserveGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reserve_games is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLENAME: {
          if ("layout/item_role_name_0".equals(tag)) {
            return new ItemRoleNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_role_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLESELECT: {
          if ("layout/item_role_select_0".equals(tag)) {
            return new ItemRoleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_role_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREGROUP: {
          if ("layout/item_share_group_0".equals(tag)) {
            return new ItemShareGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARENIMGAMEINFO: {
          if ("layout/item_share_nim_game_info_0".equals(tag)) {
            return new ItemShareNimGameInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_nim_game_info is invalid. Received: " + tag);
        }
        // LAYOUT_ITEMSHOWP is 326, from 2131559146. The tag keeps the name as it stands,
        // "layout/item_showp_0".
        case  LAYOUT_ITEMSHOWP: {
          if ("layout/item_showp_0".equals(tag)) {
            return new ItemShowpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_showp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDECARDCONTENT: {
          if ("layout/item_slide_card_content_0".equals(tag)) {
            return new ItemSlideCardContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide_card_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORTHOTRECOMM: {
          if ("layout/item_sort_hot_recomm_0".equals(tag)) {
            return new ItemSortHotRecommBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_hot_recomm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORTNORMALCLASSLAYOUT: {
          if ("layout/item_sort_normal_class_layout_0".equals(tag)) {
            return new ItemSortNormalClassLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_normal_class_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCOMMENTADDIMG: {
          if ("layout/item_sub_comment_add_img_0".equals(tag)) {
            return new ItemSubCommentAddImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_comment_add_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWIMMOREGAMEOPENTIME: {
          if ("layout/item_swim_more_game_open_time_0".equals(tag)) {
            return new ItemSwimMoreGameOpenTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_swim_more_game_open_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEDIALOGBOTTOM: {
          if ("layout/item_title_dialog_bottom_0".equals(tag)) {
            return new ItemTitleDialogBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_dialog_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLELEVELENTRANCE: {
          if ("layout/item_title_level_entrance_0".equals(tag)) {
            return new ItemTitleLevelEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_level_entrance is invalid. Received: " + tag);
        }
        // item_topic_history (334, from 2131559158) and act_topic_history (18) are separate
        // layouts, each matched only by its own tag.
        case  LAYOUT_ITEMTOPICHISTORY: {
          if ("layout/item_topic_history_0".equals(tag)) {
            return new ItemTopicHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICMESSAGE: {
          if ("layout/item_topic_message_0".equals(tag)) {
            return new ItemTopicMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICSEARCHVIEW: {
          if ("layout/item_topic_search_view_0".equals(tag)) {
            return new ItemTopicSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTOPIC: {
          if ("layout/item_video_topic_0".equals(tag)) {
            return new ItemVideoTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPPRICE: {
          if ("layout/item_vip_price_0".equals(tag)) {
            return new ItemVipPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTEADDOPTION: {
          if ("layout/item_vote_add_option_0".equals(tag)) {
            return new ItemVoteAddOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_add_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTEOPTION: {
          if ("layout/item_vote_option_0".equals(tag)) {
            return new ItemVoteOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHER: {
          if ("layout/item_voucher_0".equals(tag)) {
            return new ItemVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHERAPPLYGAME: {
          if ("layout/item_voucher_apply_game_0".equals(tag)) {
            return new ItemVoucherApplyGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_apply_game is invalid. Received: " + tag);
        }
        // item_voucher_v2 (343) and item_voucherdetail (344) both begin with item_voucher. Their
        // full tags differ, so each case rejects the other's root.
        case  LAYOUT_ITEMVOUCHERV2: {
          if ("layout/item_voucher_v2_0".equals(tag)) {
            return new ItemVoucherV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHERDETAIL: {
          if ("layout/item_voucherdetail_0".equals(tag)) {
            return new ItemVoucherdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucherdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFAREAPPLYROLESELECT: {
          if ("layout/item_welfare_apply_role_select_0".equals(tag)) {
            return new ItemWelfareApplyRoleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_apply_role_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFARECONTENT: {
          if ("layout/item_welfare_content_0".equals(tag)) {
            return new ItemWelfareContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFAREDETAILIMG: {
          if ("layout/item_welfare_detail_img_0".equals(tag)) {
            return new ItemWelfareDetailImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_detail_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFAREPRIZECONTENT: {
          if ("layout/item_welfare_prize_content_0".equals(tag)) {
            return new ItemWelfarePrizeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_prize_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFAREPRIZETITLE: {
          if ("layout/item_welfare_prize_title_0".equals(tag)) {
            return new ItemWelfarePrizeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_prize_title is invalid. Received: " + tag);
        }
        // 350, from 2131559211, with the tag "layout/item_welfare_topic_0".
        case  LAYOUT_ITEMWELFARETOPIC: {
          if ("layout/item_welfare_topic_0".equals(tag)) {
            return new ItemWelfareTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_topic is invalid. Received: " + tag);
        }
      }
    // Unmatched ids return null.
    return null;
  }



  // Maps the internal layout ids 351..400 to their binding implementations, checking the layout tag first.
  public final ViewDataBinding bindLayouts351To400(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Covers 351 to 400, the ids for which (id - 1) / 50 is 7. Three of them, 356, 380 and 389,
    // wrap the root view in an array.
    switch(layoutId) {
      // 351 comes from 2131559212, the first resource id of this block.
      case  351: {
        if ("layout/item_wiki_individual_link_0".equals(tag)) {
          return new ItemWikiIndividualLinkBindingImpl(bindingComponent, view);
        }
        // A root tagged "layout/item_xyfl_0" reaching case 351 would fail with "The tag for
        // item_wiki_individual_link is invalid. Received: layout/item_xyfl_0".
        throw new IllegalArgumentException("The tag for item_wiki_individual_link is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/item_xyfl_0".equals(tag)) {
          return new ItemXyflBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_xyfl is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/layout_banner_card_video_view_0".equals(tag)) {
          return new LayoutBannerCardVideoViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_card_video_view is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/layout_behavior_manager_0".equals(tag)) {
          return new LayoutBehaviorManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_behavior_manager is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/layout_bottom_emoji_reply_0".equals(tag)) {
          return new LayoutBottomEmojiReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_emoji_reply is invalid. Received: " + tag);
      }
      // 356 comes from resource id 2131559229.
      case  356: {
        if ("layout/layout_cancel_ok_0".equals(tag)) {
          // Uses the array-taking constructor. The array overload of getDataBinder matches the
          // same layout through LAYOUT_LAYOUTCANCELOK.
          return new LayoutCancelOkBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_cancel_ok is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/layout_card_recommend_game_info_0".equals(tag)) {
          return new LayoutCardRecommendGameInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_recommend_game_info is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/layout_chat_activity_bar_0".equals(tag)) {
          return new LayoutChatActivityBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_activity_bar is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/layout_circle_name_item_0".equals(tag)) {
          return new LayoutCircleNameItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_name_item is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/layout_circle_spot_0".equals(tag)) {
          return new LayoutCircleSpotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_spot is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/layout_circle_tips_0".equals(tag)) {
          return new LayoutCircleTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_tips is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/layout_classify_tag_0".equals(tag)) {
          return new LayoutClassifyTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_classify_tag is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/layout_community_content_0".equals(tag)) {
          return new LayoutCommunityContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_content is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/layout_community_detail_user_info_0".equals(tag)) {
          return new LayoutCommunityDetailUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_detail_user_info is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/layout_community_functional_module_0".equals(tag)) {
          return new LayoutCommunityFunctionalModuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_functional_module is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/layout_custom_tab_0".equals(tag)) {
          return new LayoutCustomTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_tab is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/layout_discover_body_game_0".equals(tag)) {
          return new LayoutDiscoverBodyGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_body_game is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/layout_discover_body_item_0".equals(tag)) {
          return new LayoutDiscoverBodyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_body_item is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/layout_discover_bottom_game_0".equals(tag)) {
          return new LayoutDiscoverBottomGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_bottom_game is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/layout_discover_bottom_item_0".equals(tag)) {
          return new LayoutDiscoverBottomItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_bottom_item is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/layout_discover_game_item_0".equals(tag)) {
          return new LayoutDiscoverGameItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_game_item is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/layout_discover_head_game_0".equals(tag)) {
          return new LayoutDiscoverHeadGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_head_game is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/layout_discover_head_item_0".equals(tag)) {
          return new LayoutDiscoverHeadItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_head_item is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/layout_div_e0e0e0_0".equals(tag)) {
          return new LayoutDivE0e0e0BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_div_e0e0e0 is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/layout_div_f4f4f5_0".equals(tag)) {
          return new LayoutDivF4f4f5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_div_f4f4f5 is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/layout_down_tips_looper_main_0".equals(tag)) {
          return new LayoutDownTipsLooperMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_down_tips_looper_main is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/layout_find_game_tip_0".equals(tag)) {
          return new LayoutFindGameTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_find_game_tip is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/layout_fixation_looper_tips_item_0".equals(tag)) {
          return new LayoutFixationLooperTipsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fixation_looper_tips_item is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/layout_game_gift_item_0".equals(tag)) {
          return new LayoutGameGiftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_gift_item is invalid. Received: " + tag);
      }
      // 380 comes from resource id 2131559267.
      case  380: {
        if ("layout/layout_game_info_bottom_recomm_0".equals(tag)) {
          // Wrapped for the array constructor. LAYOUT_LAYOUTGAMEINFOBOTTOMRECOMM is the matching
          // constant on the array path.
          return new LayoutGameInfoBottomRecommBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_game_info_bottom_recomm is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/layout_game_info_comment_img_item_0".equals(tag)) {
          return new LayoutGameInfoCommentImgItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_comment_img_item is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/layout_game_info_exclusive_welfare_0".equals(tag)) {
          return new LayoutGameInfoExclusiveWelfareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_exclusive_welfare is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/layout_game_info_forum_0".equals(tag)) {
          return new LayoutGameInfoForumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_forum is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/layout_game_info_include_0".equals(tag)) {
          return new LayoutGameInfoIncludeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_include is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/layout_game_info_indeicator_0".equals(tag)) {
          return new LayoutGameInfoIndeicatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_indeicator is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/layout_game_info_land_banner_img_0".equals(tag)) {
          return new LayoutGameInfoLandBannerImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_land_banner_img is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/layout_game_info_new_online_welfare_item_0".equals(tag)) {
          return new LayoutGameInfoNewOnlineWelfareItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_new_online_welfare_item is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/layout_game_info_normal_tag_0".equals(tag)) {
          return new LayoutGameInfoNormalTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_normal_tag is invalid. Received: " + tag);
      }
      // 389 comes from resource id 2131559276.
      case  389: {
        if ("layout/layout_game_info_online_welfare_0".equals(tag)) {
          // Same array wrapping. LAYOUT_LAYOUTGAMEINFOONLINEWELFARE covers the array path.
          return new LayoutGameInfoOnlineWelfareBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_game_info_online_welfare is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/layout_game_info_play_evaluate_0".equals(tag)) {
          return new LayoutGameInfoPlayEvaluateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_play_evaluate is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/layout_game_info_portrait_banner_0".equals(tag)) {
          return new LayoutGameInfoPortraitBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_portrait_banner is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/layout_game_info_rank_tag_0".equals(tag)) {
          return new LayoutGameInfoRankTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_rank_tag is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/layout_game_recommend_msg_0".equals(tag)) {
          return new LayoutGameRecommendMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_recommend_msg is invalid. Received: " + tag);
      }
      // 394 comes from resource id 2131559282. The layout name contains a double underscore, and
      // the tag must reproduce it as "layout/layout_game_server_list__item_0", although the
      // binding class name has no such underscore.
      case  394: {
        if ("layout/layout_game_server_list__item_0".equals(tag)) {
          return new LayoutGameServerListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_server_list__item is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/layout_game_share_0".equals(tag)) {
          return new LayoutGameShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_share is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/layout_gameinfo_banner_indicator_0".equals(tag)) {
          return new LayoutGameinfoBannerIndicatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gameinfo_banner_indicator is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/layout_global_reward_0".equals(tag)) {
          return new LayoutGlobalRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_global_reward is invalid. Received: " + tag);
      }
      // 398 comes from 2131559286. The digit in layout_h5_game is part of the name, so the tag is
      // "layout/layout_h5_game_0".
      case  398: {
        if ("layout/layout_h5_game_0".equals(tag)) {
          return new LayoutH5GameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_h5_game is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/layout_hot_comment_individual_horn_0".equals(tag)) {
          return new LayoutHotCommentIndividualHornBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hot_comment_individual_horn is invalid. Received: " + tag);
      }
      // 400, from 2131559289, ends this block.
      case  400: {
        if ("layout/layout_item_user_title_0".equals(tag)) {
          return new LayoutItemUserTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_user_title is invalid. Received: " + tag);
      }
    }
    // Null for ids without a case.
    return null;
  }

  /**
   * Resolves a layout id together with the root view's tag to the binding class for that layout.
   * bindLayouts401To450 handles only the ids 401 to 450.
   */

  // Maps layout ids 401-450 to their generated binding classes, checking each tag.
  public final ViewDataBinding bindLayouts401To450(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Ids 401 to 450, selected when (id - 1) / 50 is 8. 447 and 448 use array-taking constructors.
    switch(localizedLayoutId) {
          // 401 comes from 2131559290, with the tag "layout/layout_level_system_0".
          case  401: {
            if ("layout/layout_level_system_0".equals(tag)) {
              return new LayoutLevelSystemBindingImpl(bindingComponent, view);
            }
            // A mismatched tag produces "The tag for layout_level_system is invalid. Received: "
            // followed by the tag's string form.
            throw new IllegalArgumentException("The tag for layout_level_system is invalid. Received: " + tag);
          }
          case  402: {
            if ("layout/layout_manager_difference_circle_dialog_0".equals(tag)) {
              return new LayoutManagerDifferenceCircleDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_manager_difference_circle_dialog is invalid. Received: " + tag);
          }
          case  403: {
            if ("layout/layout_mine_pager_medal_default_0".equals(tag)) {
              return new LayoutMinePagerMedalDefaultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_mine_pager_medal_default is invalid. Received: " + tag);
          }
          case  404: {
            if ("layout/layout_more_tag_0".equals(tag)) {
              return new LayoutMoreTagBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_more_tag is invalid. Received: " + tag);
          }
          case  405: {
            if ("layout/layout_my_voucher_tab_0".equals(tag)) {
              return new LayoutMyVoucherTabBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_my_voucher_tab is invalid. Received: " + tag);
          }
          case  406: {
            if ("layout/layout_new_classify_tag_0".equals(tag)) {
              return new LayoutNewClassifyTagBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_new_classify_tag is invalid. Received: " + tag);
          }
          case  407: {
            if ("layout/layout_new_custom_tab_0".equals(tag)) {
              return new LayoutNewCustomTabBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_new_custom_tab is invalid. Received: " + tag);
          }
          case  408: {
            if ("layout/layout_new_game_item_0".equals(tag)) {
              return new LayoutNewGameItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_new_game_item is invalid. Received: " + tag);
          }
          case  409: {
            if ("layout/layout_nine_palace_grid_picture_0".equals(tag)) {
              return new LayoutNinePalaceGridPictureBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_nine_palace_grid_picture is invalid. Received: " + tag);
          }
          case  410: {
            if ("layout/layout_no_more_search_bottom_0".equals(tag)) {
              return new LayoutNoMoreSearchBottomBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_no_more_search_bottom is invalid. Received: " + tag);
          }
          case  411: {
            if ("layout/layout_personal_base_game_evaluate_0".equals(tag)) {
              return new LayoutPersonalBaseGameEvaluateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_personal_base_game_evaluate is invalid. Received: " + tag);
          }
          case  412: {
            if ("layout/layout_rank_head_tips_0".equals(tag)) {
              return new LayoutRankHeadTipsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_rank_head_tips is invalid. Received: " + tag);
          }
          case  413: {
            if ("layout/layout_recent_update_0".equals(tag)) {
              return new LayoutRecentUpdateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_recent_update is invalid. Received: " + tag);
          }
          case  414: {
            if ("layout/layout_reply_common_emoji_item_0".equals(tag)) {
              return new LayoutReplyCommonEmojiItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_reply_common_emoji_item is invalid. Received: " + tag);
          }
          case  415: {
            if ("layout/layout_reply_emoji_0".equals(tag)) {
              return new LayoutReplyEmojiBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_reply_emoji is invalid. Received: " + tag);
          }
          case  416: {
            if ("layout/layout_search_hot_same_body_0".equals(tag)) {
              return new LayoutSearchHotSameBodyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_search_hot_same_body is invalid. Received: " + tag);
          }
          case  417: {
            if ("layout/layout_search_recomm_same_type_game_0".equals(tag)) {
              return new LayoutSearchRecommSameTypeGameBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_search_recomm_same_type_game is invalid. Received: " + tag);
          }
          case  418: {
            if ("layout/layout_share_manager_twice_dialog_0".equals(tag)) {
              return new LayoutShareManagerTwiceDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_share_manager_twice_dialog is invalid. Received: " + tag);
          }
          case  419: {
            if ("layout/layout_single_topic_game_0".equals(tag)) {
              return new LayoutSingleTopicGameBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_single_topic_game is invalid. Received: " + tag);
          }
          case  420: {
            if ("layout/layout_swim_more_topic_game_0".equals(tag)) {
              return new LayoutSwimMoreTopicGameBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_swim_more_topic_game is invalid. Received: " + tag);
          }
          case  421: {
            if ("layout/layout_texture_explain_dialog_0".equals(tag)) {
              return new LayoutTextureExplainDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_texture_explain_dialog is invalid. Received: " + tag);
          }
          case  422: {
            if ("layout/layout_topic_comment_replay_0".equals(tag)) {
              return new LayoutTopicCommentReplayBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_topic_comment_replay is invalid. Received: " + tag);
          }
          case  423: {
            if ("layout/layout_trans_recycler_view_item_0".equals(tag)) {
              return new LayoutTransRecyclerViewItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_trans_recycler_view_item is invalid. Received: " + tag);
          }
          case  424: {
            if ("layout/layout_twice_reason_item_0".equals(tag)) {
              return new LayoutTwiceReasonItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_twice_reason_item is invalid. Received: " + tag);
          }
          case  425: {
            if ("layout/layout_version_info_item_0".equals(tag)) {
              return new LayoutVersionInfoItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_version_info_item is invalid. Received: " + tag);
          }
          case  426: {
            if ("layout/layout_vote_content_0".equals(tag)) {
              return new LayoutVoteContentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_vote_content is invalid. Received: " + tag);
          }
          case  427: {
            if ("layout/layout_vote_content_nim_0".equals(tag)) {
              return new LayoutVoteContentNimBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_vote_content_nim is invalid. Received: " + tag);
          }
          case  428: {
            if ("layout/layout_vote_window_0".equals(tag)) {
              return new LayoutVoteWindowBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_vote_window is invalid. Received: " + tag);
          }
          case  429: {
            if ("layout/layout_voucher_list_tab_0".equals(tag)) {
              return new LayoutVoucherListTabBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_voucher_list_tab is invalid. Received: " + tag);
          }
          case  430: {
            if ("layout/layout_wefare_double_item_0".equals(tag)) {
              return new LayoutWefareDoubleItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_wefare_double_item is invalid. Received: " + tag);
          }
          case  431: {
            if ("layout/layout_wefare_odd_number_item_0".equals(tag)) {
              return new LayoutWefareOddNumberItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_wefare_odd_number_item is invalid. Received: " + tag);
          }
          case  432: {
            if ("layout/layout_wefare_title_item_0".equals(tag)) {
              return new LayoutWefareTitleItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_wefare_title_item is invalid. Received: " + tag);
          }
          // 433 comes from 2131559361. The key before it, for 432, is 2131559354, so resource ids
          // 2131559355 to 2131559360 are absent.
          case  433: {
            if ("layout/money_card_main_activity_0".equals(tag)) {
              return new MoneyCardMainActivityBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for money_card_main_activity is invalid. Received: " + tag);
          }
          case  434: {
            if ("layout/money_card_purchase_fragment_0".equals(tag)) {
              return new MoneyCardPurchaseFragmentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for money_card_purchase_fragment is invalid. Received: " + tag);
          }
          case  435: {
            if ("layout/money_card_sign_in_fragment_0".equals(tag)) {
              return new MoneyCardSignInFragmentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for money_card_sign_in_fragment is invalid. Received: " + tag);
          }
          case  436: {
            if ("layout/my_game_top_merge_0".equals(tag)) {
              return new MyGameTopMergeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for my_game_top_merge is invalid. Received: " + tag);
          }
          case  437: {
            if ("layout/my_playing_game_item_0".equals(tag)) {
              return new MyPlayingGameItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for my_playing_game_item is invalid. Received: " + tag);
          }
          case  438: {
            if ("layout/my_playing_game_time_merge_0".equals(tag)) {
              return new MyPlayingGameTimeMergeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for my_playing_game_time_merge is invalid. Received: " + tag);
          }
          case  439: {
            if ("layout/network_emoji_item_0".equals(tag)) {
              return new NetworkEmojiItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for network_emoji_item is invalid. Received: " + tag);
          }
          case  440: {
            if ("layout/new_card_collect_list_0".equals(tag)) {
              return new NewCardCollectListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for new_card_collect_list is invalid. Received: " + tag);
          }
          case  441: {
            if ("layout/new_card_swipe_shell_0".equals(tag)) {
              return new NewCardSwipeShellBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for new_card_swipe_shell is invalid. Received: " + tag);
          }
          // 442 comes from 2131559403 and builds NewLabelLayoutBindingImpl only for the tag
          // "layout/new_label_layout_0".
          case  442: {
            if ("layout/new_label_layout_0".equals(tag)) {
              return new NewLabelLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for new_label_layout is invalid. Received: " + tag);
          }
          case  443: {
            if ("layout/new_layout_merge_share_0".equals(tag)) {
              return new NewLayoutMergeShareBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for new_layout_merge_share is invalid. Received: " + tag);
          }
          case  444: {
            if ("layout/nim_activity_group_memberlist_0".equals(tag)) {
              return new NimActivityGroupMemberlistBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for nim_activity_group_memberlist is invalid. Received: " + tag);
          }
          case  445: {
            if ("layout/nim_activity_group_notice_list_0".equals(tag)) {
              return new NimActivityGroupNoticeListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for nim_activity_group_notice_list is invalid. Received: " + tag);
          }
          case  446: {
            if ("layout/nim_activity_group_setting_0".equals(tag)) {
              return new NimActivityGroupSettingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for nim_activity_group_setting is invalid. Received: " + tag);
          }
          // 447 comes from resource id 2131559411.
          case  447: {
            if ("layout/nim_article_link_item_0".equals(tag)) {
              // Wrapped in a one-element array. LAYOUT_NIMARTICLELINKITEM matches this layout on
              // the array path.
              return new NimArticleLinkItemBindingImpl(bindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for nim_article_link_item is invalid. Received: " + tag);
          }
          // 448 comes from resource id 2131559413.
          case  448: {
            if ("layout/nim_attach_sub_item_0".equals(tag)) {
              // Same wrapping. LAYOUT_NIMATTACHSUBITEM is the array-path constant.
              return new NimAttachSubItemBindingImpl(bindingComponent, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for nim_attach_sub_item is invalid. Received: " + tag);
          }
          case  449: {
            if ("layout/nim_chart_bottom_0".equals(tag)) {
              return new NimChartBottomBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for nim_chart_bottom is invalid. Received: " + tag);
          }
          // 450, from 2131559415, ends the block.
          case  450: {
            if ("layout/nim_chart_emoji_0".equals(tag)) {
              return new NimChartEmojiBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for nim_chart_emoji is invalid. Received: " + tag);
          }
    }
    // Null for unmatched ids.
    return null;
  }


  // Picks the binding class for layout ids 451 through 500, checking that the layout tag matches
  // the expected name and throwing when it does not.
  public final ViewDataBinding bindLayouts451To500(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Final block, 451 to 500, chosen when (id - 1) / 50 is 9. 455, 459 and 474 use array-taking
    // constructors.
    switch(layoutId) {
      // 451 comes from 2131559416, with the tag "layout/nim_chart_input_bar_0".
      case  451: {
        if ("layout/nim_chart_input_bar_0".equals(tag)) {
          return new NimChartInputBarBindingImpl(component, view);
        }
        // A root tagged for a neighbouring layout, such as "layout/nim_chart_kit_0", gives "The
        // tag for nim_chart_input_bar is invalid. Received: layout/nim_chart_kit_0".
        throw new IllegalArgumentException("The tag for nim_chart_input_bar is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/nim_chart_kit_0".equals(tag)) {
          return new NimChartKitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_kit is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/nim_chart_title_0".equals(tag)) {
          return new NimChartTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_title is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/nim_chart_top_0".equals(tag)) {
          return new NimChartTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_top is invalid. Received: " + tag);
      }
      // 455 comes from resource id 2131559423.
      case  455: {
        if ("layout/nim_emoji_img_item_0".equals(tag)) {
          // Wrapped for the array constructor. LAYOUT_NIMEMOJIIMGITEM covers the array path.
          return new NimEmojiImgItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nim_emoji_img_item is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/nim_fetch_more_item_0".equals(tag)) {
          return new NimFetchMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_fetch_more_item is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/nim_gone_item_0".equals(tag)) {
          return new NimGoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_gone_item is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/nim_group_item_0".equals(tag)) {
          return new NimGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_group_item is invalid. Received: " + tag);
      }
      // 459 comes from resource id 2131559430.
      case  459: {
        if ("layout/nim_img_item_0".equals(tag)) {
          // Array wrapping again. LAYOUT_NIMIMGITEM matches on the array path.
          return new NimImgItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nim_img_item is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/nim_item_emoji_0".equals(tag)) {
          return new NimItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_emoji is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/nim_item_group_0".equals(tag)) {
          return new NimItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_group is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/nim_item_group_member_0".equals(tag)) {
          return new NimItemGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_group_member is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/nim_item_group_notice_0".equals(tag)) {
          return new NimItemGroupNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_group_notice is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/nim_item_kit_0".equals(tag)) {
          return new NimItemKitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_kit is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/nim_item_operator_0".equals(tag)) {
          return new NimItemOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_operator is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/nim_item_reply_add_emoji_0".equals(tag)) {
          return new NimItemReplyAddEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_reply_add_emoji is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/nim_item_reply_emoji_0".equals(tag)) {
          return new NimItemReplyEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_reply_emoji is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/nim_item_reply_load_emoji_0".equals(tag)) {
          return new NimItemReplyLoadEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_reply_load_emoji is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/nim_item_report_type_0".equals(tag)) {
          return new NimItemReportTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_report_type is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/nim_item_topic_reply_message_0".equals(tag)) {
          return new NimItemTopicReplyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_topic_reply_message is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/nim_item_userinfo_left_0".equals(tag)) {
          return new NimItemUserinfoLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_userinfo_left is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/nim_item_userinfo_right_0".equals(tag)) {
          return new NimItemUserinfoRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_userinfo_right is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/nim_item_vote_option_0".equals(tag)) {
          return new NimItemVoteOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_vote_option is invalid. Received: " + tag);
      }
      // 474 comes from resource id 2131559449.
      case  474: {
        if ("layout/nim_link_item_0".equals(tag)) {
          // Array wrapping. LAYOUT_NIMLINKITEM is the array-path constant.
          return new NimLinkItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nim_link_item is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/nim_notification_item_0".equals(tag)) {
          return new NimNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_notification_item is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/nim_pop_more_operator_0".equals(tag)) {
          return new NimPopMoreOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_pop_more_operator is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/nim_setting_member_item_0".equals(tag)) {
          return new NimSettingMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_setting_member_item is invalid. Received: " + tag);
      }
      // 478 comes from 2131559475. The previous key, for 477, is 2131559456, so the ids between
      // have no entry.
      case  478: {
        if ("layout/personal_center_top_bar_0".equals(tag)) {
          return new PersonalCenterTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_center_top_bar is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/pop_article_type_list_0".equals(tag)) {
          return new PopArticleTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_article_type_list is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/pop_down_tip_0".equals(tag)) {
          return new PopDownTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_down_tip is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/pop_sign_in_payment_0".equals(tag)) {
          return new PopSignInPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_sign_in_payment is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/pop_status_select_option_0".equals(tag)) {
          return new PopStatusSelectOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_status_select_option is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/pop_voucher_desc_0".equals(tag)) {
          return new PopVoucherDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_voucher_desc is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/pop_voucher_range_0".equals(tag)) {
          return new PopVoucherRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_voucher_range is invalid. Received: " + tag);
      }
      // 485 comes from 2131559539, after a wide key gap from 2131559490 at id 484. The tag keeps
      // the spelling "layout/quality_game_albel_layout_0".
      case  485: {
        if ("layout/quality_game_albel_layout_0".equals(tag)) {
          return new QualityGameAlbelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quality_game_albel_layout is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/red_envelope_msg_item_0".equals(tag)) {
          return new RedEnvelopeMsgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for red_envelope_msg_item is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/red_envelope_top_notification_0".equals(tag)) {
          return new RedEnvelopeTopNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for red_envelope_top_notification is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/sort_item_common_layout_0".equals(tag)) {
          return new SortItemCommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_item_common_layout is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/tab_subject_label_layout_0".equals(tag)) {
          return new TabSubjectLabelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_subject_label_layout is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/tag_hot_community_0".equals(tag)) {
          return new TagHotCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_hot_community is invalid. Received: " + tag);
      }
      // 492 comes from 2131559576, with the tag "layout/tbb_item_0".
      case  492: {
        if ("layout/tbb_item_0".equals(tag)) {
          return new TbbItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tbb_item is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/topic_full_message_header_0".equals(tag)) {
          return new TopicFullMessageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_full_message_header is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/topic_message_header_0".equals(tag)) {
          return new TopicMessageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_message_header is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/topic_no_comment_load_more_0".equals(tag)) {
          return new TopicNoCommentLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_no_comment_load_more is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/video_prepare_card_bg_0".equals(tag)) {
          return new VideoPrepareCardBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_prepare_card_bg is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/view_chat_question_guide_0".equals(tag)) {
          return new ViewChatQuestionGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_question_guide is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/view_cloud_hook_loading_0".equals(tag)) {
          return new ViewCloudHookLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cloud_hook_loading is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/view_community_detail_refresh_header_0".equals(tag)) {
          return new ViewCommunityDetailRefreshHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_community_detail_refresh_header is invalid. Received: " + tag);
      }
      // 500, from 2131559642, is the highest local id any table holds.
      case  500: {
        if ("layout/view_nim_question_0".equals(tag)) {
          return new ViewNimQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nim_question is invalid. Received: " + tag);
      }
    }
    // Null for ids outside 451 to 500.
    return null;
  }


  /**
   * These are local ids used as values of LAYOUT_ID_LOOKUP, not resource ids. Each must
   * stay positive and within 1..500, or getDataBinder treats the layout as unknown.
   */
  private static final int LAYOUT_GAMERSCIRCLETITLELAYOUT = 159;

  /**
   * 309 must equal the value LAYOUT_ID_LOOKUP gives 2131559118. It labels a case in
   * bindLayouts301To350 and one in the array overload of getDataBinder.
   */
  private static final int LAYOUT_ITEMRECOMMENDGAMELISTGAME = 309;

  /**
   * 356 is matched by a literal in bindLayouts351To400 and by this constant in the array overload.
   * Both refer to resource id 2131559229.
   */
  private static final int LAYOUT_LAYOUTCANCELOK = 356;

  /**
   * 380, for resource id 2131559267. Only the array overload reads this constant, and
   * bindLayouts351To400 uses the literal.
   */
  private static final int LAYOUT_LAYOUTGAMEINFOBOTTOMRECOMM = 380;

  /**
   * 389, for resource id 2131559276. Only the array overload reads this constant.
   */
  private static final int LAYOUT_LAYOUTGAMEINFOONLINEWELFARE = 389;

  /**
   * 447, for resource id 2131559411. bindLayouts401To450 uses the literal 447 instead.
   */
  private static final int LAYOUT_NIMARTICLELINKITEM = 447;

  /**
   * 448, for resource id 2131559413. The single-view path uses the literal 448.
   */
  private static final int LAYOUT_NIMATTACHSUBITEM = 448;

  /**
   * 455, for resource id 2131559423. It must match the value in LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_NIMEMOJIIMGITEM = 455;

  /**
   * 459, for resource id 2131559430.
   */
  private static final int LAYOUT_NIMIMGITEM = 459;

  /**
   * 474, for resource id 2131559449, the last of the ten array-layout ids.
   */
  private static final int LAYOUT_NIMLINKITEM = 474;


  /**
   * Single-root entry point. It resolves the resource id, requires a tag on the root, then
   * delegates to the block method for that id. It returns null for resource ids this mapper does
   * not list. It throws for a listed id whose root is untagged or tagged for another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, and no stored value is 0. A result of 0
    // therefore means the resource id is not one of this mapper's layouts.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids go further. For an unknown id the method returns null without touching the
    // view, so an untagged view from some other layout does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the chosen block method compares against this
      // same object.
      final Object tag = view.getTag();
      // Checked before dispatch: without a tag, no case could match a known layout. Failing here
      // gives the same message for all 500 layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Localized layout ids are split into groups of 50, each bound by its own method.
      switch((localizedLayoutId - 1) / 50) {
        // Worked dispatch: id 50 gives 49 / 50 = 0 and stays here, while id 51 gives 50 / 50 = 1
        // and moves to the next case. Subtracting 1 first keeps each multiple of 50 in the lower
        // block.
        case 0:
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        // Ids 151 to 200, including 159, whose binding receives the root wrapped in an array.
        case 3:
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          return bindLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          return bindLayouts251To300(component, view, localizedLayoutId, tag);
        // Ids 301 to 350, where 309 is likewise wrapped.
        case 6:
          return bindLayouts301To350(component, view, localizedLayoutId, tag);
        case 7:
          return bindLayouts351To400(component, view, localizedLayoutId, tag);
        case 8:
          return bindLayouts401To450(component, view, localizedLayoutId, tag);
        // Ids 451 to 500. Group 9 is the largest any stored value produces, since 500 is the
        // highest value in LAYOUT_ID_LOOKUP.
        case 9:
          return bindLayouts451To500(component, view, localizedLayoutId, tag);
        // A group of 10 or more would need a value above 500, which the table does not hold. It
        // would leave through break and return null.
        default:
          break;
      }
    }
    // Reached for unknown resource ids and for any group without a case.
    return null;
  }

  /**
   * Multi-root entry point, for layouts whose binding is built from several root views. Only ten
   * local ids are handled. Any other listed layout, such as local id 1 from 2131558401, passes the
   * tag check and then falls past the switch to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id to local-id lookup as the single-view overload, with 0 meaning the id
    // is not listed.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected. The other roots are handed to the binding
      // constructor without a tag check here.
      final Object tag = views[0].getTag();
      // A missing tag on the first root throws the same message as the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local id itself rather than on (id - 1) / 50, because only ten ids have an
      // array form. Case order does not matter to a Java switch, which is why 474 can come before
      // 447.
      switch(localizedLayoutId) {
        case  LAYOUT_GAMERSCIRCLETITLELAYOUT: {
          if ("layout/gamers_circle_title_layout_0".equals(tag)) {
            // The caller's array is passed through as is, so its length and order are what the
            // binding receives.
            return new GamersCircleTitleLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gamers_circle_title_layout is invalid. Received: " + tag);
        }
        // 309, from 2131559118.
        case  LAYOUT_ITEMRECOMMENDGAMELISTGAME: {
          if ("layout/item_recommend_game_list_game_0".equals(tag)) {
            return new ItemRecommendGameListGameBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_recommend_game_list_game is invalid. Received: " + tag);
        }
        // 356, from 2131559229.
        case  LAYOUT_LAYOUTCANCELOK: {
          if ("layout/layout_cancel_ok_0".equals(tag)) {
            return new LayoutCancelOkBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_cancel_ok is invalid. Received: " + tag);
        }
        // 380, from 2131559267.
        case  LAYOUT_LAYOUTGAMEINFOBOTTOMRECOMM: {
          if ("layout/layout_game_info_bottom_recomm_0".equals(tag)) {
            return new LayoutGameInfoBottomRecommBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_game_info_bottom_recomm is invalid. Received: " + tag);
        }
        // 389, from 2131559276.
        case  LAYOUT_LAYOUTGAMEINFOONLINEWELFARE: {
          if ("layout/layout_game_info_online_welfare_0".equals(tag)) {
            return new LayoutGameInfoOnlineWelfareBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_game_info_online_welfare is invalid. Received: " + tag);
        }
        // 455, from 2131559423.
        case  LAYOUT_NIMEMOJIIMGITEM: {
          if ("layout/nim_emoji_img_item_0".equals(tag)) {
            return new NimEmojiImgItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nim_emoji_img_item is invalid. Received: " + tag);
        }
        // 459, from 2131559430.
        case  LAYOUT_NIMIMGITEM: {
          if ("layout/nim_img_item_0".equals(tag)) {
            return new NimImgItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nim_img_item is invalid. Received: " + tag);
        }
        // 474, from 2131559449.
        case  LAYOUT_NIMLINKITEM: {
          if ("layout/nim_link_item_0".equals(tag)) {
            return new NimLinkItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nim_link_item is invalid. Received: " + tag);
        }
        // 447, from 2131559411.
        case  LAYOUT_NIMARTICLELINKITEM: {
          if ("layout/nim_article_link_item_0".equals(tag)) {
            return new NimArticleLinkItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nim_article_link_item is invalid. Received: " + tag);
        }
        // 448, from 2131559413.
        case  LAYOUT_NIMATTACHSUBITEM: {
          if ("layout/nim_attach_sub_item_0".equals(tag)) {
            return new NimAttachSubItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nim_attach_sub_item is invalid. Received: " + tag);
        }
      }
    }
    // Null for unknown ids and for listed ids without an array form.
    return null;
  }

  /**
   * Reverse direction: from a tag string such as "layout/activity_main_0" to its resource id, here
   * 2131558521. getDataBinder can then turn that resource id into local id 30.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once instead of being looked up.
    if(tag == null) {
      // 0 is never a key of LAYOUT_ID_LOOKUP, so passing it back to getDataBinder gives null.
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 500-entry map is therefore built when a tag is first looked up, not when this mapper is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag, including any tag with a suffix other than _0, gives null from the map and 0
    // from here. The null check comes before unboxing, so no NullPointerException arises.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id into its name through InnerBrLookup, for example 0 to "_all" and 216 to
   * "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup.sKeys runs that class's static initializer, which fills
    // all 222 names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // SparseArray.get returns null for an id it does not hold, such as 222 or any negative id, and
    // that null is returned unchanged.
    return tmpVal;
  }

  /**
   * Lists the other mappers grouped with this one. Each call constructs four new mapper objects
   * rather than returning shared ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base adapters mapper comes first, and the list keeps insertion order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Three more mappers follow, each the DataBinderMapperImpl of its own package.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.game.sdk.DataBinderMapperImpl());
    result.add(new com.yuewan.webgame.DataBinderMapperImpl());
    // The returned ArrayList is mutable and not kept by this class, so a caller's changes affect
    // only that caller's list.
    return result;
  }

  /**
   * Holds the tag-to-resource-id map that getLayoutId reads. As a nested class, its static block
   * runs on the first use of sKeys rather than when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 500 entries, one per layout. Each key is built the same way as the tags the bind
     * methods expect: "layout/", the name, then "_0".
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(500);
    static {
      // First entry: "layout/a_sdk_at_tips_pull_0" maps to 2131558401, which LAYOUT_ID_LOOKUP maps
      // to 1. Entries appear in the same order as LAYOUT_ID_LOOKUP, so the nth entry here pairs
      // with local id n.
      sKeys.put("layout/a_sdk_at_tips_pull_0", 2131558401);
      sKeys.put("layout/act_balance_voucher_detail_0", 2131558449);
      sKeys.put("layout/act_cloud_on_hook_0", 2131558450);
      sKeys.put("layout/act_coupon_list_0", 2131558453);
      sKeys.put("layout/act_edit_post_0", 2131558455);
      sKeys.put("layout/act_emoji_collect_manager_0", 2131558456);
      sKeys.put("layout/act_emoji_detail_0", 2131558457);
      sKeys.put("layout/act_full_advertising_0", 2131558459);
      sKeys.put("layout/act_game_info_tag_0", 2131558460);
      sKeys.put("layout/act_game_rank_info_tag_0", 2131558461);
      sKeys.put("layout/act_group_games_0", 2131558464);
      sKeys.put("layout/act_group_nick_setting_0", 2131558465);
      sKeys.put("layout/act_message_replay_0", 2131558467);
      sKeys.put("layout/act_my_group_0", 2131558472);
      sKeys.put("layout/act_nim_chart_community_0", 2131558477);
      sKeys.put("layout/act_nim_chart_room_0", 2131558478);
      sKeys.put("layout/act_nim_chart_room_v2_0", 2131558479);
      sKeys.put("layout/act_topic_history_0", 2131558483);
      sKeys.put("layout/act_topic_parent_0", 2131558484);
      sKeys.put("layout/act_topic_parent2_0", 2131558485);
      sKeys.put("layout/act_vote_0", 2131558486);
      sKeys.put("layout/activity_account_safe_0", 2131558497);
      sKeys.put("layout/activity_classify_0", 2131558501);
      sKeys.put("layout/activity_community_detail_0", 2131558503);
      sKeys.put("layout/activity_community_topic_search_0", 2131558504);
      sKeys.put("layout/activity_discover_pager_0", 2131558507);
      sKeys.put("layout/activity_dzhf_0", 2131558509);
      sKeys.put("layout/activity_gamers_circle_0", 2131558515);
      sKeys.put("layout/activity_join_rebate_info_0", 2131558519);
      sKeys.put("layout/activity_main_0", 2131558521);
      sKeys.put("layout/activity_message_0", 2131558523);
      sKeys.put("layout/activity_message_assistant_0", 2131558524);
      sKeys.put("layout/activity_message_center_0", 2131558525);
      sKeys.put("layout/activity_message_detail_0", 2131558526);
      sKeys.put("layout/activity_message_interactive_0", 2131558527);
      sKeys.put("layout/activity_message_official_0", 2131558528);
      sKeys.put("layout/activity_message_setting_0", 2131558529);
      sKeys.put("layout/activity_new_game_topic_0", 2131558532);
      sKeys.put("layout/activity_new_open_ser_0", 2131558534);
      sKeys.put("layout/activity_personal_center_0", 2131558535);
      sKeys.put("layout/activity_red_envelope_details_0", 2131558541);
      sKeys.put("layout/activity_search_0", 2131558544);
      sKeys.put("layout/activity_setting_0", 2131558546);
      sKeys.put("layout/activity_setting_server_notfy_0", 2131558547);
      sKeys.put("layout/activity_splash_0", 2131558551);
      sKeys.put("layout/activity_userinfo_0", 2131558553);
      sKeys.put("layout/activity_wechat_web_pay_0", 2131558558);
      sKeys.put("layout/card_new_game_0", 2131558571);
      sKeys.put("layout/common_red_envelope_layout_0", 2131558579);
      // Entry 50: "layout/community_reply_bottom_button_layout_0" maps to 2131558580, which is
      // local id 50, the last one bindLayouts1To50 handles.
      sKeys.put("layout/community_reply_bottom_button_layout_0", 2131558580);
      // Entry 51 begins the dialog layouts: 2131558600 is local id 51, bound in
      // bindLayouts51To100.
      sKeys.put("layout/dialog_account_switch_0", 2131558600);
      sKeys.put("layout/dialog_act_launch_game_0", 2131558601);
      sKeys.put("layout/dialog_bottomhead_0", 2131558603);
      sKeys.put("layout/dialog_chat_activity_0", 2131558604);
      sKeys.put("layout/dialog_chat_slide_gude_layout_0", 2131558605);
      sKeys.put("layout/dialog_choice_mode_picker_0", 2131558606);
      sKeys.put("layout/dialog_classify_pager_all_tag_0", 2131558607);
      sKeys.put("layout/dialog_cloud_on_hook_game_list_0", 2131558610);
      sKeys.put("layout/dialog_cloud_welfare_time_0", 2131558612);
      sKeys.put("layout/dialog_comment_0", 2131558613);
      sKeys.put("layout/dialog_comment_has_gfit_0", 2131558614);
      sKeys.put("layout/dialog_common_0", 2131558615);
      sKeys.put("layout/dialog_common_alert_0", 2131558616);
      sKeys.put("layout/dialog_common_share_0", 2131558617);
      sKeys.put("layout/dialog_common_tip_know_0", 2131558618);
      sKeys.put("layout/dialog_community_notice_0", 2131558621);
      sKeys.put("layout/dialog_complete_new_user_task_0", 2131558625);
      sKeys.put("layout/dialog_fullscreen_video_0", 2131558629);
      sKeys.put("layout/dialog_game_info_old_online_welfare_0", 2131558631);
      sKeys.put("layout/dialog_game_info_open_service_0", 2131558632);
      sKeys.put("layout/dialog_game_introduct_0", 2131558633);
      sKeys.put("layout/dialog_get_new_user_gift_0", 2131558635);
      sKeys.put("layout/dialog_launch_game_0", 2131558638);
      sKeys.put("layout/dialog_logout_confirm_0", 2131558641);
      sKeys.put("layout/dialog_member_title_card_0", 2131558642);
      sKeys.put("layout/dialog_not_join_game_0", 2131558646);
      sKeys.put("layout/dialog_open_red_packet_0", 2131558649);
      sKeys.put("layout/dialog_permission_audio_setting_0", 2131558650);
      sKeys.put("layout/dialog_permission_auth_0", 2131558651);
      sKeys.put("layout/dialog_playing_h5_game_0", 2131558652);
      sKeys.put("layout/dialog_protocol_update_0", 2131558654);
      sKeys.put("layout/dialog_question_0", 2131558655);
      sKeys.put("layout/dialog_recharge_gift_0", 2131558657);
      sKeys.put("layout/dialog_reserve_bind_tip_0", 2131558660);
      sKeys.put("layout/dialog_reserve_game_tip_0", 2131558662);
      sKeys.put("layout/dialog_result_648_gift_0", 2131558663);
      sKeys.put("layout/dialog_result_red_packet_0", 2131558664);
      sKeys.put("layout/dialog_sdk_back_0", 2131558665);
      sKeys.put("layout/dialog_select_account_0", 2131558666);
      sKeys.put("layout/dialog_select_role_0", 2131558667);
      sKeys.put("layout/dialog_set_bubble_0", 2131558668);
      sKeys.put("layout/dialog_set_signature_0", 2131558671);
      sKeys.put("layout/dialog_shape_to_group_0", 2131558673);
      sKeys.put("layout/dialog_share_app_0", 2131558674);
      sKeys.put("layout/dialog_share_group_0", 2131558675);
      sKeys.put("layout/dialog_share_group_status_0", 2131558676);
      sKeys.put("layout/dialog_single_title_0", 2131558680);
      sKeys.put("layout/dialog_small_game_gift_code_0", 2131558681);
      sKeys.put("layout/dialog_splash_0", 2131558682);
      // Entry 100: 2131558685, local id 100, the last case of bindLayouts51To100.
      sKeys.put("layout/dialog_tip_enter_small_game_0", 2131558685);
      // Entry 101: 2131558687, local id 101, the first case of bindLayouts101To150.
      sKeys.put("layout/dialog_tip_permission_setting_0", 2131558687);
      sKeys.put("layout/dialog_un_support_game_0", 2131558689);
      sKeys.put("layout/dialog_version_welfare_0", 2131558693);
      sKeys.put("layout/dialog_vote_date_picker_0", 2131558695);
      sKeys.put("layout/dialog_welfare_apply_account_select_0", 2131558697);
      sKeys.put("layout/dialog_welfare_apply_role_select_0", 2131558699);
      sKeys.put("layout/emoji_sys_model_item_0", 2131558714);
      sKeys.put("layout/f_showpre_0", 2131558731);
      sKeys.put("layout/float_down_view_0", 2131558790);
      sKeys.put("layout/float_small_game_0", 2131558791);
      sKeys.put("layout/float_view_game_downloading_0", 2131558792);
      sKeys.put("layout/float_view_game_install_tip_0", 2131558793);
      sKeys.put("layout/float_view_online_game_0", 2131558794);
      sKeys.put("layout/float_web_game_entrance_0", 2131558795);
      sKeys.put("layout/fragment_choice_game_0", 2131558797);
      sKeys.put("layout/fragment_choiceness_item_0", 2131558798);
      sKeys.put("layout/fragment_classify_tag_0", 2131558803);
      sKeys.put("layout/fragment_community_article_0", 2131558804);
      sKeys.put("layout/fragment_community_circle_0", 2131558805);
      sKeys.put("layout/fragment_community_detail_0", 2131558807);
      sKeys.put("layout/fragment_community_detail_content_0", 2131558808);
      sKeys.put("layout/fragment_community_forum_0", 2131558809);
      sKeys.put("layout/fragment_community_main_0", 2131558810);
      sKeys.put("layout/fragment_daily_post_0", 2131558813);
      sKeys.put("layout/fragment_discover_layout_0", 2131558814);
      sKeys.put("layout/fragment_game_info_0", 2131558821);
      sKeys.put("layout/fragment_game_reserve_0", 2131558824);
      sKeys.put("layout/fragment_gift_detail_0", 2131558825);
      sKeys.put("layout/fragment_gift_list_0", 2131558826);
      sKeys.put("layout/fragment_home_4_0", 2131558829);
      sKeys.put("layout/fragment_logout_apply_0", 2131558832);
      sKeys.put("layout/fragment_logout_confirm_0", 2131558833);
      sKeys.put("layout/fragment_logout_result_0", 2131558835);
      sKeys.put("layout/fragment_money_card_0", 2131558836);
      sKeys.put("layout/fragment_my_2_0", 2131558837);
      sKeys.put("layout/fragment_new_fan_0", 2131558842);
      sKeys.put("layout/fragment_new_topic_full_0", 2131558844);
      sKeys.put("layout/fragment_personal_files_0", 2131558847);
      sKeys.put("layout/fragment_recommend_main_0", 2131558856);
      sKeys.put("layout/fragment_start_vip_0", 2131558861);
      sKeys.put("layout/fragment_strategy_post_0", 2131558862);
      sKeys.put("layout/fragment_topic_0", 2131558864);
      sKeys.put("layout/fragment_topic_full_0", 2131558865);
      sKeys.put("layout/fragment_topic_full_root_0", 2131558866);
      sKeys.put("layout/fragment_voucher_0", 2131558867);
      sKeys.put("layout/game_info_comment_img_0", 2131558871);
      sKeys.put("layout/game_info_rank_tag_game_item_0", 2131558873);
      sKeys.put("layout/game_info_tag_game_item_0", 2131558874);
      sKeys.put("layout/gameinfo_advertisement_0", 2131558876);
      // Entry 150: 2131558877, local id 150.
      sKeys.put("layout/gameinfo_comment_0", 2131558877);
      // Entry 151: 2131558878, which is LAYOUT_GAMEINFOINFOV2's value in LAYOUT_ID_LOOKUP.
      sKeys.put("layout/gameinfo_info_v2_0", 2131558878);
      sKeys.put("layout/gameinfo_item_0", 2131558879);
      sKeys.put("layout/gameinfo_item_score_0", 2131558880);
      sKeys.put("layout/gameinfo_item_score_game_label_0", 2131558881);
      sKeys.put("layout/gameinfo_item_transfer_0", 2131558882);
      sKeys.put("layout/gameinfo_sublayout_0", 2131558883);
      sKeys.put("layout/gameinfo_sublayout_v2_0", 2131558884);
      sKeys.put("layout/gameinfo_top_bar_v2_0", 2131558885);
      // Entry 159: 2131558886, the first of the ten array-built layouts. Both getDataBinder
      // overloads can bind it.
      sKeys.put("layout/gamers_circle_title_layout_0", 2131558886);
      sKeys.put("layout/image_forum_admin_0", 2131558888);
      sKeys.put("layout/include_nim_login_0", 2131558890);
      sKeys.put("layout/include_red_envelope_coin_0", 2131558892);
      sKeys.put("layout/include_red_envelope_score_0", 2131558893);
      sKeys.put("layout/include_red_envelope_voucher_0", 2131558894);
      sKeys.put("layout/item_account_select_0", 2131558896);
      sKeys.put("layout/item_advert_0", 2131558897);
      sKeys.put("layout/item_article_img_0", 2131558900);
      sKeys.put("layout/item_balance_voucher_detail_0", 2131558904);
      sKeys.put("layout/item_chart_bubble_dress_0", 2131558908);
      sKeys.put("layout/item_chat_activity_0", 2131558909);
      sKeys.put("layout/item_chat_activity_red_packet_0", 2131558910);
      sKeys.put("layout/item_chat_community_top_0", 2131558911);
      sKeys.put("layout/item_class_layout_0", 2131558913);
      sKeys.put("layout/item_class_layout_top_0", 2131558914);
      sKeys.put("layout/item_class_selected_layout_0", 2131558915);
      sKeys.put("layout/item_classify_nav_card_content_layout_0", 2131558916);
      sKeys.put("layout/item_classify_nav_card_layout_0", 2131558917);
      sKeys.put("layout/item_classify_tag_0", 2131558918);
      sKeys.put("layout/item_classify_tag_title_0", 2131558919);
      sKeys.put("layout/item_cloud_devices_indicator_0", 2131558920);
      sKeys.put("layout/item_cloud_game_0", 2131558921);
      sKeys.put("layout/item_cloud_on_hook_0", 2131558922);
      sKeys.put("layout/item_cloud_search_game_0", 2131558923);
      sKeys.put("layout/item_comment_add_img_0", 2131558925);
      sKeys.put("layout/item_common_share_0", 2131558927);
      sKeys.put("layout/item_community_article_0", 2131558928);
      sKeys.put("layout/item_community_article_img_0", 2131558929);
      sKeys.put("layout/item_community_article_vote_0", 2131558930);
      sKeys.put("layout/item_community_banner_0", 2131558931);
      sKeys.put("layout/item_community_banner_indicator_0", 2131558932);
      sKeys.put("layout/item_community_circle_0", 2131558933);
      sKeys.put("layout/item_community_detail_content_pic_0", 2131558935);
      sKeys.put("layout/item_community_nim_0", 2131558942);
      sKeys.put("layout/item_community_notice_0", 2131558943);
      sKeys.put("layout/item_custom_nim_common_0", 2131558950);
      sKeys.put("layout/item_custom_nim_link_msg_0", 2131558951);
      sKeys.put("layout/item_custom_rich_text_msg_0", 2131558952);
      sKeys.put("layout/item_custom_wiki_individual_0", 2131558953);
      sKeys.put("layout/item_dzhf_0", 2131558954);
      // Entry 200: 2131558955, local id 200.
      sKeys.put("layout/item_edit_daily_img_add_0", 2131558955);
      // Entry 201: 2131558956, the first id of bindLayouts201To250.
      sKeys.put("layout/item_edit_daily_img_img_0", 2131558956);
      sKeys.put("layout/item_edit_recommend_community_0", 2131558957);
      sKeys.put("layout/item_edit_top_community_0", 2131558958);
      sKeys.put("layout/item_edit_top_placeholder_0", 2131558959);
      sKeys.put("layout/item_emoji_common_0", 2131558960);
      sKeys.put("layout/item_emoji_list_manger_0", 2131558961);
      sKeys.put("layout/item_enter_group_tip_0", 2131558962);
      sKeys.put("layout/item_expend_more_0", 2131558963);
      sKeys.put("layout/item_focus_game_0", 2131558966);
      sKeys.put("layout/item_foreshow_voucher_0", 2131558968);
      sKeys.put("layout/item_forum_community_top_0", 2131558969);
      sKeys.put("layout/item_game_accont_0", 2131558970);
      sKeys.put("layout/item_game_comment_img_0", 2131558971);
      sKeys.put("layout/item_game_community_content_0", 2131558972);
      sKeys.put("layout/item_game_info_new_banner_video_0", 2131558977);
      sKeys.put("layout/item_game_questions_0", 2131558980);
      sKeys.put("layout/item_game_recommend_tag_0", 2131558981);
      sKeys.put("layout/item_game_reserve_0", 2131558982);
      sKeys.put("layout/item_game_reserve_title_0", 2131558983);
      sKeys.put("layout/item_game_server_0", 2131558984);
      sKeys.put("layout/item_game_server_content_0", 2131558985);
      sKeys.put("layout/item_game_tag_0", 2131558986);
      sKeys.put("layout/item_game_topic_0", 2131558987);
      sKeys.put("layout/item_game_topic_header_0", 2131558988);
      sKeys.put("layout/item_game_topic_top_0", 2131558989);
      sKeys.put("layout/item_game_welfare_content_0", 2131558991);
      sKeys.put("layout/item_game_welfare_title_0", 2131558992);
      sKeys.put("layout/item_gameinfo_comment_0", 2131558993);
      sKeys.put("layout/item_gameinfo_replay_0", 2131558994);
      sKeys.put("layout/item_gift_0", 2131558995);
      // "layout/item_gift1_0" maps to 2131558996, local id 231. The key differs from
      // "layout/item_gift_0" only in the 1.
      sKeys.put("layout/item_gift1_0", 2131558996);
      sKeys.put("layout/item_gift_detail_code_0", 2131558998);
      sKeys.put("layout/item_head_frame_dress_0", 2131559002);
      sKeys.put("layout/item_home_express_0", 2131559003);
      sKeys.put("layout/item_hot_search_0", 2131559006);
      sKeys.put("layout/item_img_0", 2131559007);
      sKeys.put("layout/item_import_game_welfare_content_0", 2131559008);
      sKeys.put("layout/item_interactive_0", 2131559010);
      sKeys.put("layout/item_interactive_new_0", 2131559011);
      sKeys.put("layout/item_label_normal_0", 2131559014);
      sKeys.put("layout/item_medal_0", 2131559016);
      sKeys.put("layout/item_member_title_0", 2131559017);
      sKeys.put("layout/item_message_0", 2131559018);
      sKeys.put("layout/item_message_assistant_0", 2131559019);
      sKeys.put("layout/item_message_center_0", 2131559020);
      sKeys.put("layout/item_message_replay_0", 2131559021);
      sKeys.put("layout/item_message_setting_0", 2131559022);
      sKeys.put("layout/item_money_card_purchase_price_0", 2131559027);
      sKeys.put("layout/item_money_card_sign_in_0", 2131559028);
      // Entry 250: 2131559033, local id 250.
      sKeys.put("layout/item_mute_time_0", 2131559033);
      // Entry 251: 2131559034, the first id of bindLayouts251To300.
      sKeys.put("layout/item_my_circle_0", 2131559034);
      sKeys.put("layout/item_my_follow_games_0", 2131559036);
      sKeys.put("layout/item_my_following_member_0", 2131559037);
      sKeys.put("layout/item_my_game_info_0", 2131559040);
      sKeys.put("layout/item_my_game_top_merge_0", 2131559043);
      sKeys.put("layout/item_my_gift_0", 2131559044);
      sKeys.put("layout/item_my_module_0", 2131559045);
      sKeys.put("layout/item_my_option_0", 2131559046);
      sKeys.put("layout/item_myvoucher_0", 2131559047);
      sKeys.put("layout/item_new_fan_0", 2131559048);
      sKeys.put("layout/item_new_game_card_0", 2131559049);
      sKeys.put("layout/item_new_game_sub_card_0", 2131559050);
      sKeys.put("layout/item_new_game_video_sub_card_0", 2131559052);
      sKeys.put("layout/item_new_select_class_layout_0", 2131559053);
      sKeys.put("layout/item_new_user_gift_0", 2131559054);
      sKeys.put("layout/item_nim_active_member_0", 2131559058);
      sKeys.put("layout/item_nim_question_0", 2131559060);
      sKeys.put("layout/item_nim_tab_tip_0", 2131559061);
      sKeys.put("layout/item_official_0", 2131559062);
      sKeys.put("layout/item_official_choice_card_0", 2131559063);
      sKeys.put("layout/item_one_game_all_image_0", 2131559064);
      sKeys.put("layout/item_one_game_all_video_0", 2131559065);
      sKeys.put("layout/item_open_service_0", 2131559066);
      sKeys.put("layout/item_open_service_game_0", 2131559067);
      sKeys.put("layout/item_open_service_layout_0", 2131559068);
      sKeys.put("layout/item_opentest_layout_0", 2131559069);
      sKeys.put("layout/item_paging_footer_0", 2131559070);
      sKeys.put("layout/item_personal_article_0", 2131559071);
      sKeys.put("layout/item_personal_comment_0", 2131559072);
      sKeys.put("layout/item_personal_community_base_layout_0", 2131559073);
      sKeys.put("layout/item_personal_community_collect_layout_0", 2131559074);
      sKeys.put("layout/item_personal_files_group_0", 2131559075);
      sKeys.put("layout/item_personal_files_play_0", 2131559076);
      sKeys.put("layout/item_personal_game_collect_layout_0", 2131559077);
      sKeys.put("layout/item_personal_label_layout_0", 2131559078);
      sKeys.put("layout/item_personal_medal_layout_0", 2131559079);
      sKeys.put("layout/item_personal_replay_layout_0", 2131559081);
      sKeys.put("layout/item_personal_tag_0", 2131559082);
      sKeys.put("layout/item_personal_vote_layout_0", 2131559083);
      sKeys.put("layout/item_personal_wiki_collect_layout_0", 2131559085);
      sKeys.put("layout/item_personal_wiki_tag_0", 2131559086);
      sKeys.put("layout/item_playing_h5_game_0", 2131559087);
      sKeys.put("layout/item_playing_icon_0", 2131559088);
      sKeys.put("layout/item_pop_comment_0", 2131559089);
      sKeys.put("layout/item_post_category_0", 2131559090);
      sKeys.put("layout/item_post_category_header_0", 2131559091);
      sKeys.put("layout/item_questions_content_0", 2131559092);
      sKeys.put("layout/item_rank_card_0", 2131559094);
      sKeys.put("layout/item_rank_game_0", 2131559095);
      // Entry 300: 2131559096, local id 300.
      sKeys.put("layout/item_rank_group_0", 2131559096);
      // Entry 301: 2131559100, matched through LAYOUT_ITEMRECTOPICONLIST.
      sKeys.put("layout/item_rec_top_icon_list_0", 2131559100);
      sKeys.put("layout/item_recharge_game_0", 2131559106);
      sKeys.put("layout/item_recom_game_list_0", 2131559108);
      sKeys.put("layout/item_recom_game_list_bottom_item_0", 2131559109);
      sKeys.put("layout/item_recommend_active_card_0", 2131559111);
      sKeys.put("layout/item_recommend_banner_0", 2131559112);
      sKeys.put("layout/item_recommend_circle_0", 2131559113);
      sKeys.put("layout/item_recommend_game_list_content_0", 2131559117);
      // 2131559118 is local id 309, an array-built layout.
      sKeys.put("layout/item_recommend_game_list_game_0", 2131559118);
      sKeys.put("layout/item_recommend_game_list_title_0", 2131559119);
      sKeys.put("layout/item_recommend_half_active_0", 2131559120);
      sKeys.put("layout/item_recommend_image_banner_0", 2131559123);
      sKeys.put("layout/item_recommend_image_new_banner_0", 2131559124);
      sKeys.put("layout/item_recommend_single_game_0", 2131559125);
      sKeys.put("layout/item_recommend_single_game_video_0", 2131559126);
      sKeys.put("layout/item_recommend_tip_0", 2131559127);
      sKeys.put("layout/item_recommend_video_banner_0", 2131559130);
      sKeys.put("layout/item_recommend_video_new_banner_0", 2131559131);
      sKeys.put("layout/item_red_envelope_details_0", 2131559134);
      sKeys.put("layout/item_relate_game_0", 2131559135);
      sKeys.put("layout/item_reserve_games_0", 2131559136);
      sKeys.put("layout/item_role_name_0", 2131559140);
      sKeys.put("layout/item_role_select_0", 2131559141);
      sKeys.put("layout/item_share_group_0", 2131559144);
      sKeys.put("layout/item_share_nim_game_info_0", 2131559145);
      sKeys.put("layout/item_showp_0", 2131559146);
      sKeys.put("layout/item_slide_card_content_0", 2131559148);
      sKeys.put("layout/item_sort_hot_recomm_0", 2131559149);
      sKeys.put("layout/item_sort_normal_class_layout_0", 2131559150);
      sKeys.put("layout/item_sub_comment_add_img_0", 2131559153);
      sKeys.put("layout/item_swim_more_game_open_time_0", 2131559154);
      sKeys.put("layout/item_title_dialog_bottom_0", 2131559155);
      sKeys.put("layout/item_title_level_entrance_0", 2131559156);
      sKeys.put("layout/item_topic_history_0", 2131559158);
      sKeys.put("layout/item_topic_message_0", 2131559161);
      sKeys.put("layout/item_topic_search_view_0", 2131559164);
      sKeys.put("layout/item_video_topic_0", 2131559166);
      sKeys.put("layout/item_vip_price_0", 2131559167);
      sKeys.put("layout/item_vote_add_option_0", 2131559168);
      sKeys.put("layout/item_vote_option_0", 2131559169);
      sKeys.put("layout/item_voucher_0", 2131559170);
      sKeys.put("layout/item_voucher_apply_game_0", 2131559171);
      sKeys.put("layout/item_voucher_v2_0", 2131559172);
      sKeys.put("layout/item_voucherdetail_0", 2131559173);
      sKeys.put("layout/item_welfare_apply_role_select_0", 2131559189);
      sKeys.put("layout/item_welfare_content_0", 2131559195);
      sKeys.put("layout/item_welfare_detail_img_0", 2131559203);
      sKeys.put("layout/item_welfare_prize_content_0", 2131559208);
      sKeys.put("layout/item_welfare_prize_title_0", 2131559209);
      // Entry 350: 2131559211, local id 350.
      sKeys.put("layout/item_welfare_topic_0", 2131559211);
      // Entry 351: 2131559212, the first id of bindLayouts351To400.
      sKeys.put("layout/item_wiki_individual_link_0", 2131559212);
      sKeys.put("layout/item_xyfl_0", 2131559213);
      sKeys.put("layout/layout_banner_card_video_view_0", 2131559223);
      sKeys.put("layout/layout_behavior_manager_0", 2131559226);
      sKeys.put("layout/layout_bottom_emoji_reply_0", 2131559227);
      // 2131559229 is local id 356, an array-built layout.
      sKeys.put("layout/layout_cancel_ok_0", 2131559229);
      sKeys.put("layout/layout_card_recommend_game_info_0", 2131559230);
      sKeys.put("layout/layout_chat_activity_bar_0", 2131559231);
      sKeys.put("layout/layout_circle_name_item_0", 2131559234);
      sKeys.put("layout/layout_circle_spot_0", 2131559235);
      sKeys.put("layout/layout_circle_tips_0", 2131559236);
      sKeys.put("layout/layout_classify_tag_0", 2131559237);
      sKeys.put("layout/layout_community_content_0", 2131559242);
      sKeys.put("layout/layout_community_detail_user_info_0", 2131559243);
      sKeys.put("layout/layout_community_functional_module_0", 2131559244);
      sKeys.put("layout/layout_custom_tab_0", 2131559248);
      sKeys.put("layout/layout_discover_body_game_0", 2131559251);
      sKeys.put("layout/layout_discover_body_item_0", 2131559252);
      sKeys.put("layout/layout_discover_bottom_game_0", 2131559253);
      sKeys.put("layout/layout_discover_bottom_item_0", 2131559254);
      sKeys.put("layout/layout_discover_game_item_0", 2131559255);
      sKeys.put("layout/layout_discover_head_game_0", 2131559256);
      sKeys.put("layout/layout_discover_head_item_0", 2131559257);
      sKeys.put("layout/layout_div_e0e0e0_0", 2131559258);
      sKeys.put("layout/layout_div_f4f4f5_0", 2131559260);
      sKeys.put("layout/layout_down_tips_looper_main_0", 2131559261);
      sKeys.put("layout/layout_find_game_tip_0", 2131559263);
      sKeys.put("layout/layout_fixation_looper_tips_item_0", 2131559264);
      sKeys.put("layout/layout_game_gift_item_0", 2131559266);
      // 2131559267 is local id 380, an array-built layout.
      sKeys.put("layout/layout_game_info_bottom_recomm_0", 2131559267);
      sKeys.put("layout/layout_game_info_comment_img_item_0", 2131559268);
      sKeys.put("layout/layout_game_info_exclusive_welfare_0", 2131559269);
      sKeys.put("layout/layout_game_info_forum_0", 2131559270);
      sKeys.put("layout/layout_game_info_include_0", 2131559271);
      sKeys.put("layout/layout_game_info_indeicator_0", 2131559272);
      sKeys.put("layout/layout_game_info_land_banner_img_0", 2131559273);
      sKeys.put("layout/layout_game_info_new_online_welfare_item_0", 2131559274);
      sKeys.put("layout/layout_game_info_normal_tag_0", 2131559275);
      // 2131559276 is local id 389, an array-built layout.
      sKeys.put("layout/layout_game_info_online_welfare_0", 2131559276);
      sKeys.put("layout/layout_game_info_play_evaluate_0", 2131559278);
      sKeys.put("layout/layout_game_info_portrait_banner_0", 2131559279);
      sKeys.put("layout/layout_game_info_rank_tag_0", 2131559280);
      sKeys.put("layout/layout_game_recommend_msg_0", 2131559281);
      // The key keeps the double underscore from the layout name. getLayoutId needs the tag in
      // exactly this form to return 2131559282.
      sKeys.put("layout/layout_game_server_list__item_0", 2131559282);
      sKeys.put("layout/layout_game_share_0", 2131559283);
      sKeys.put("layout/layout_gameinfo_banner_indicator_0", 2131559284);
      sKeys.put("layout/layout_global_reward_0", 2131559285);
      sKeys.put("layout/layout_h5_game_0", 2131559286);
      sKeys.put("layout/layout_hot_comment_individual_horn_0", 2131559288);
      // Entry 400: 2131559289, local id 400.
      sKeys.put("layout/layout_item_user_title_0", 2131559289);
      // Entry 401: 2131559290, the first id of bindLayouts401To450.
      sKeys.put("layout/layout_level_system_0", 2131559290);
      sKeys.put("layout/layout_manager_difference_circle_dialog_0", 2131559293);
      sKeys.put("layout/layout_mine_pager_medal_default_0", 2131559297);
      sKeys.put("layout/layout_more_tag_0", 2131559298);
      sKeys.put("layout/layout_my_voucher_tab_0", 2131559299);
      sKeys.put("layout/layout_new_classify_tag_0", 2131559300);
      sKeys.put("layout/layout_new_custom_tab_0", 2131559301);
      sKeys.put("layout/layout_new_game_item_0", 2131559303);
      sKeys.put("layout/layout_nine_palace_grid_picture_0", 2131559306);
      sKeys.put("layout/layout_no_more_search_bottom_0", 2131559307);
      sKeys.put("layout/layout_personal_base_game_evaluate_0", 2131559312);
      sKeys.put("layout/layout_rank_head_tips_0", 2131559317);
      sKeys.put("layout/layout_recent_update_0", 2131559319);
      sKeys.put("layout/layout_reply_common_emoji_item_0", 2131559321);
      sKeys.put("layout/layout_reply_emoji_0", 2131559322);
      sKeys.put("layout/layout_search_hot_same_body_0", 2131559325);
      sKeys.put("layout/layout_search_recomm_same_type_game_0", 2131559327);
      sKeys.put("layout/layout_share_manager_twice_dialog_0", 2131559331);
      sKeys.put("layout/layout_single_topic_game_0", 2131559333);
      sKeys.put("layout/layout_swim_more_topic_game_0", 2131559334);
      sKeys.put("layout/layout_texture_explain_dialog_0", 2131559335);
      sKeys.put("layout/layout_topic_comment_replay_0", 2131559338);
      sKeys.put("layout/layout_trans_recycler_view_item_0", 2131559343);
      sKeys.put("layout/layout_twice_reason_item_0", 2131559345);
      sKeys.put("layout/layout_version_info_item_0", 2131559346);
      sKeys.put("layout/layout_vote_content_0", 2131559347);
      sKeys.put("layout/layout_vote_content_nim_0", 2131559348);
      sKeys.put("layout/layout_vote_window_0", 2131559349);
      sKeys.put("layout/layout_voucher_list_tab_0", 2131559350);
      sKeys.put("layout/layout_wefare_double_item_0", 2131559352);
      sKeys.put("layout/layout_wefare_odd_number_item_0", 2131559353);
      sKeys.put("layout/layout_wefare_title_item_0", 2131559354);
      sKeys.put("layout/money_card_main_activity_0", 2131559361);
      sKeys.put("layout/money_card_purchase_fragment_0", 2131559362);
      sKeys.put("layout/money_card_sign_in_fragment_0", 2131559364);
      sKeys.put("layout/my_game_top_merge_0", 2131559394);
      sKeys.put("layout/my_playing_game_item_0", 2131559395);
      sKeys.put("layout/my_playing_game_time_merge_0", 2131559396);
      sKeys.put("layout/network_emoji_item_0", 2131559397);
      sKeys.put("layout/new_card_collect_list_0", 2131559398);
      sKeys.put("layout/new_card_swipe_shell_0", 2131559399);
      sKeys.put("layout/new_label_layout_0", 2131559403);
      sKeys.put("layout/new_layout_merge_share_0", 2131559404);
      sKeys.put("layout/nim_activity_group_memberlist_0", 2131559406);
      sKeys.put("layout/nim_activity_group_notice_list_0", 2131559407);
      sKeys.put("layout/nim_activity_group_setting_0", 2131559408);
      // 2131559411 is local id 447, an array-built layout.
      sKeys.put("layout/nim_article_link_item_0", 2131559411);
      // 2131559413 is local id 448, an array-built layout.
      sKeys.put("layout/nim_attach_sub_item_0", 2131559413);
      sKeys.put("layout/nim_chart_bottom_0", 2131559414);
      // Entry 450: 2131559415, local id 450.
      sKeys.put("layout/nim_chart_emoji_0", 2131559415);
      // Entry 451: 2131559416, the first id of bindLayouts451To500.
      sKeys.put("layout/nim_chart_input_bar_0", 2131559416);
      sKeys.put("layout/nim_chart_kit_0", 2131559417);
      sKeys.put("layout/nim_chart_title_0", 2131559418);
      sKeys.put("layout/nim_chart_top_0", 2131559419);
      // 2131559423 is local id 455, an array-built layout.
      sKeys.put("layout/nim_emoji_img_item_0", 2131559423);
      sKeys.put("layout/nim_fetch_more_item_0", 2131559426);
      sKeys.put("layout/nim_gone_item_0", 2131559428);
      sKeys.put("layout/nim_group_item_0", 2131559429);
      // 2131559430 is local id 459, an array-built layout.
      sKeys.put("layout/nim_img_item_0", 2131559430);
      sKeys.put("layout/nim_item_emoji_0", 2131559432);
      sKeys.put("layout/nim_item_group_0", 2131559433);
      sKeys.put("layout/nim_item_group_member_0", 2131559434);
      sKeys.put("layout/nim_item_group_notice_0", 2131559435);
      sKeys.put("layout/nim_item_kit_0", 2131559437);
      sKeys.put("layout/nim_item_operator_0", 2131559439);
      sKeys.put("layout/nim_item_reply_add_emoji_0", 2131559441);
      sKeys.put("layout/nim_item_reply_emoji_0", 2131559442);
      sKeys.put("layout/nim_item_reply_load_emoji_0", 2131559443);
      sKeys.put("layout/nim_item_report_type_0", 2131559444);
      sKeys.put("layout/nim_item_topic_reply_message_0", 2131559445);
      sKeys.put("layout/nim_item_userinfo_left_0", 2131559446);
      sKeys.put("layout/nim_item_userinfo_right_0", 2131559447);
      sKeys.put("layout/nim_item_vote_option_0", 2131559448);
      // 2131559449 is local id 474, the last array-built layout.
      sKeys.put("layout/nim_link_item_0", 2131559449);
      sKeys.put("layout/nim_notification_item_0", 2131559453);
      sKeys.put("layout/nim_pop_more_operator_0", 2131559454);
      sKeys.put("layout/nim_setting_member_item_0", 2131559456);
      sKeys.put("layout/personal_center_top_bar_0", 2131559475);
      sKeys.put("layout/pop_article_type_list_0", 2131559481);
      sKeys.put("layout/pop_down_tip_0", 2131559484);
      sKeys.put("layout/pop_sign_in_payment_0", 2131559486);
      sKeys.put("layout/pop_status_select_option_0", 2131559487);
      sKeys.put("layout/pop_voucher_desc_0", 2131559489);
      sKeys.put("layout/pop_voucher_range_0", 2131559490);
      sKeys.put("layout/quality_game_albel_layout_0", 2131559539);
      sKeys.put("layout/red_envelope_msg_item_0", 2131559544);
      sKeys.put("layout/red_envelope_top_notification_0", 2131559545);
      sKeys.put("layout/search_layout_0", 2131559546);
      sKeys.put("layout/sort_item_common_layout_0", 2131559551);
      sKeys.put("layout/tab_subject_label_layout_0", 2131559574);
      sKeys.put("layout/tag_hot_community_0", 2131559575);
      sKeys.put("layout/tbb_item_0", 2131559576);
      sKeys.put("layout/topic_full_message_header_0", 2131559594);
      sKeys.put("layout/topic_message_header_0", 2131559595);
      sKeys.put("layout/topic_no_comment_load_more_0", 2131559596);
      sKeys.put("layout/video_prepare_card_bg_0", 2131559633);
      sKeys.put("layout/view_chat_question_guide_0", 2131559634);
      sKeys.put("layout/view_cloud_hook_loading_0", 2131559635);
      sKeys.put("layout/view_community_detail_refresh_header_0", 2131559637);
      // Entry 500: 2131559642, local id 500, the final layout any table knows.
      sKeys.put("layout/view_nim_question_0", 2131559642);
    }
  }

    // Maps binding property ids to their property names.
    public static class InnerBrLookup {
        /**
         * Holds 222 names for property ids 0 to 221 with no gaps, so convertBrIdToString finds any
         * id in that range and gets null outside it.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(222);
        static {
            // Id 0 is "_all", the name the data binding library uses for a change notice that
            // covers every property. Named properties start at 1.
            sKeys.put(0, "_all");
            // From here on the names run in case-sensitive alphabetical order, each id one more
            // than the one before.
            sKeys.put(1, "actMsg");
            sKeys.put(2, "alpha1");
            sKeys.put(3, "alpha2");
            sKeys.put(4, "alpha3");
            sKeys.put(5, "authority");
            sKeys.put(6, "barClick");
            sKeys.put(7, "bean");
            sKeys.put(8, "bindPhone");
            sKeys.put(9, "bindWeChat");
            sKeys.put(10, "bottomDirection");
            sKeys.put(11, "btnDesc");
            sKeys.put(12, "canSelectImg");
            sKeys.put(13, "canSet");
            sKeys.put(14, "canShowMore");
            sKeys.put(15, "canShowTableIcon");
            sKeys.put(16, "canUseRole");
            sKeys.put(17, "click");
            sKeys.put(18, "clickListener");
            sKeys.put(19, "commentCount");
            sKeys.put(20, "communityMessage");
            sKeys.put(21, "content");
            sKeys.put(22, "controlBehaviorBean");
            // click (17) before clickListener (18), and data (23), dataBean (24), date (25), show
            // the ordering. A name comes before any longer name it begins. "dataBean" precedes
            // "date" because 'B' sorts before 'e'.
            sKeys.put(23, "data");
            sKeys.put(24, "dataBean");
            sKeys.put(25, "date");
            sKeys.put(26, "defaultSuffixBg");
            sKeys.put(27, "des");
            sKeys.put(28, "desc");
            sKeys.put(29, "detailBean");
            sKeys.put(30, "deviceInfo");
            sKeys.put(31, "discountBean");
            sKeys.put(32, "emojiUtil");
            sKeys.put(33, "empty");
            sKeys.put(34, "emptyUrl");
            sKeys.put(35, "endPosition");
            sKeys.put(36, "entrance");
            sKeys.put(37, "footerString");
            sKeys.put(38, "footerVisibility");
            sKeys.put(39, "fullClick");
            sKeys.put(40, "game");
            sKeys.put(41, "gameBean");
            sKeys.put(42, "gameIcon");
            sKeys.put(43, "gameInfo");
            sKeys.put(44, "gameRoleInfo");
            sKeys.put(45, "gameTimeStatus");
            sKeys.put(46, "gapVisible");
            sKeys.put(47, "gift");
            sKeys.put(48, "giftString");
            // Names keep their underscores as they stand: "group_prefix" (49) and "group_suffix"
            // (50).
            sKeys.put(49, "group_prefix");
            sKeys.put(50, "group_suffix");
            sKeys.put(51, "hasFree");
            sKeys.put(52, "hasImg");
            sKeys.put(53, "hasLinkJump");
            sKeys.put(54, "hasMoreAccount");
            sKeys.put(55, "haveImg");
            sKeys.put(56, "headImg1");
            sKeys.put(57, "headImg2");
            sKeys.put(58, "headImg3");
            sKeys.put(59, "headerString");
            sKeys.put(60, "hiddenHotRecomm");
            sKeys.put(61, "img");
            sKeys.put(62, "imgCount");
            sKeys.put(63, "imgTip");
            sKeys.put(64, "imgUrl");
            sKeys.put(65, "imgVisible");
            sKeys.put(66, "info");
            sKeys.put(67, "isAudio");
            sKeys.put(68, "isEmpty");
            sKeys.put(69, "isExpand");
            sKeys.put(70, "isFloatLeft");
            sKeys.put(71, "isFollowed");
            sKeys.put(72, "isGameDetail");
            sKeys.put(73, "isGoneMessage");
            sKeys.put(74, "isHot");
            sKeys.put(75, "isLeft");
            sKeys.put(76, "isLoading");
            sKeys.put(77, "isLogin");
            sKeys.put(78, "isManager");
            sKeys.put(79, "isMine");
            sKeys.put(80, "isMoreMessage");
            sKeys.put(81, "isNewGame");
            sKeys.put(82, "isNotOnline");
            sKeys.put(83, "isOldGift");
            sKeys.put(84, "isOnlineMode");
            sKeys.put(85, "isPhoto");
            sKeys.put(86, "isPostType");
            sKeys.put(87, "isSelect");
            sKeys.put(88, "isSelectAccount");
            sKeys.put(89, "isSelectOnline");
            sKeys.put(90, "isSelected");
            sKeys.put(91, "isShowIconTittle");
            sKeys.put(92, "isStorage");
            sKeys.put(93, "isSubItem");
            sKeys.put(94, "isTop");
            // isTop (94) and isTop3 (95) are separate properties, and the shorter name sorts
            // first.
            sKeys.put(95, "isTop3");
            sKeys.put(96, "isVideo");
            sKeys.put(97, "item");
            // Names are stored exactly as declared, including "itemclidk" at 99.
            sKeys.put(98, "itemSelected");
            sKeys.put(99, "itemclidk");
            // "level_value" (100) keeps its underscore. Case-sensitive order places it after the
            // "item" names and before "likeCount".
            sKeys.put(100, "level_value");
            sKeys.put(101, "likeCount");
            sKeys.put(102, "link");
            sKeys.put(103, "loadFinish");
            sKeys.put(104, "mainTitle");
            sKeys.put(105, "member");
            sKeys.put(106, "messageNum");
            sKeys.put(107, "modelVisibility");
            sKeys.put(108, "msgType");
            sKeys.put(109, "myGameResult");
            sKeys.put(110, "name");
            sKeys.put(111, "needLoginOrOutVisitor");
            sKeys.put(112, "negativeText");
            sKeys.put(113, "newMessage");
            sKeys.put(114, "newVoucher");
            sKeys.put(115, "nick");
            sKeys.put(116, "nimbean");
            sKeys.put(117, "num");
            sKeys.put(118, "onClick");
            sKeys.put(119, "onItemClick");
            sKeys.put(120, "onlyOneImg");
            sKeys.put(121, "openNotify");
            sKeys.put(122, "openQuestion");
            sKeys.put(123, "playGameTime");
            sKeys.put(124, "playingTime");
            sKeys.put(125, "positiveText");
            sKeys.put(126, "profile");
            sKeys.put(127, "rankTips");
            sKeys.put(128, "redPoint");
            sKeys.put(129, "result");
            sKeys.put(130, "role");
            sKeys.put(131, "search");
            sKeys.put(132, "select");
            sKeys.put(133, "selectFollow");
            sKeys.put(134, "selectIndex");
            sKeys.put(135, "selected");
            sKeys.put(136, "showAllEmoji");
            sKeys.put(137, "showAnswerIcon");
            sKeys.put(138, "showAnswerNum");
            sKeys.put(139, "showAtTips");
            sKeys.put(140, "showAutoDownTips");
            sKeys.put(141, "showBanner");
            sKeys.put(142, "showBannerIndicator");
            sKeys.put(143, "showBelowView");
            sKeys.put(144, "showBottom");
            sKeys.put(145, "showChangeGame");
            sKeys.put(146, "showCloudHook");
            sKeys.put(147, "showComment");
            sKeys.put(148, "showContent");
            sKeys.put(149, "showCopy");
            sKeys.put(150, "showCreatePostIcon");
            sKeys.put(151, "showDelete");
            sKeys.put(152, "showEmojiEnter");
            sKeys.put(153, "showEmpty");
            sKeys.put(154, "showEmptyComment");
            sKeys.put(155, "showFollow");
            sKeys.put(156, "showGetTip");
            sKeys.put(157, "showGift648");
            sKeys.put(158, "showGroup");
            sKeys.put(159, "showHistory");
            sKeys.put(160, "showImgCount");
            sKeys.put(161, "showIndex");
            sKeys.put(162, "showInputTip");
            sKeys.put(163, "showItem");
            sKeys.put(164, "showLoading");
            sKeys.put(165, "showMore");
            sKeys.put(166, "showNewReplyTips");
            sKeys.put(167, "showOpenServerString");
            sKeys.put(168, "showPicOrVideo");
            sKeys.put(169, "showPlayingGameStatus");
            sKeys.put(170, "showRecommend");
            sKeys.put(171, "showReplay");
            sKeys.put(172, "showReplayNum");
            sKeys.put(173, "showRoot");
            sKeys.put(174, "showSend");
            sKeys.put(175, "showShape");
            sKeys.put(176, "showShortGiftLeft");
            sKeys.put(177, "showShortGiftTip");
            sKeys.put(178, "showSplit");
            sKeys.put(179, "showStatus");
            sKeys.put(180, "showSub");
            sKeys.put(181, "showSubItem");
            sKeys.put(182, "showTab");
            sKeys.put(183, "showTabLayout");
            sKeys.put(184, "showTime");
            sKeys.put(185, "showTip1");
            sKeys.put(186, "showTitle");
            sKeys.put(187, "showTitleLayout");
            sKeys.put(188, "showTop");
            sKeys.put(189, "showType");
            sKeys.put(190, "showUnRead");
            sKeys.put(191, "showWelfareIcon");
            sKeys.put(192, "singleImg");
            sKeys.put(193, "subItemContent");
            sKeys.put(194, "text");
            sKeys.put(195, "textMessage");
            sKeys.put(196, "timeBean");
            sKeys.put(197, "tip");
            sKeys.put(198, "title");
            sKeys.put(199, "titleAlpha");
            sKeys.put(200, "titleIcon");
            sKeys.put(201, "titleVM");
            sKeys.put(202, "topAlpha");
            sKeys.put(203, "topicBean");
            sKeys.put(204, "topicTitleVisibility");
            sKeys.put(205, "tvRecommend");
            sKeys.put(206, "type");
            sKeys.put(207, "typeBean");
            sKeys.put(208, "unRead");
            sKeys.put(209, "url");
            sKeys.put(210, "user");
            sKeys.put(211, "userCenterMessage");
            // userInfo (212) and userinfo (215) are distinct names. In this case-sensitive order
            // uppercase letters sort before lowercase, so userNewWelfareType (213) and
            // userTitleBean (214) fall between them.
            sKeys.put(212, "userInfo");
            sKeys.put(213, "userNewWelfareType");
            sKeys.put(214, "userTitleBean");
            sKeys.put(215, "userinfo");
            // viewModel (216) and vm (217) are separate ids with separate names.
            sKeys.put(216, "viewModel");
            sKeys.put(217, "vm");
            sKeys.put(218, "voteBg");
            sKeys.put(219, "voucherBean");
            sKeys.put(220, "welfareMessage");
            // 221, "wikiBean", is the last id. convertBrIdToString(221) returns it, and 222 gives
            // null.
            sKeys.put(221, "wikiBean");
        }
    }
}
