package com.dalsalor.yiyuan;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds the static lookup tables for this module's data binding. The property-name table is filled
 * once in a static initializer and only read in the code shown here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * 500 is only the initial capacity. SparseIntArray grows past it when needed, and size()
     * reports only the entries actually put, not this number.
     */
    public static final SparseIntArray InnerLayoutIdLookup = new SparseIntArray(500);

    // Maps binding property ids to their property names.
    public static class InnerBrLookup {
        /**
         * The capacity of 222 matches the entries below exactly: ids 0 through 221, dense and with
         * no repeats. The static block therefore fills the backing arrays without reallocating.
         * get() on any id outside 0..221 returns null, so a caller resolving an unknown id must
         * handle a missing name.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(222);
        static {
            // Entries are put in ascending id order, so SparseArray appends each key at the end
            // instead of shifting its sorted key array. The names also follow plain ASCII order,
            // where uppercase sorts before lowercase: "itemSelected" precedes "itemclidk", and
            // "userTitleBean" precedes "userinfo". "_all" comes first because '_' sorts below
            // every lowercase letter. Slotting a new name into this sequence renumbers every later
            // id, so anything that stores these ids as numbers has to change along with it.
            sKeys.put(0, "_all");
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
            sKeys.put(95, "isTop3");
            sKeys.put(96, "isVideo");
            sKeys.put(97, "item");
            sKeys.put(98, "itemSelected");
            sKeys.put(99, "itemclidk");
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
            // "userInfo" and "userinfo" differ only in case and are separate ids. Lookups match
            // names exactly, so the two never resolve to each other.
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
            sKeys.put(212, "userInfo");
            sKeys.put(213, "userNewWelfareType");
            sKeys.put(214, "userTitleBean");
            sKeys.put(215, "userinfo");
            sKeys.put(216, "viewModel");
            sKeys.put(217, "vm");
            sKeys.put(218, "voteBg");
            sKeys.put(219, "voucherBean");
            sKeys.put(220, "welfareMessage");
            sKeys.put(221, "wikiBean");
        }
    }
}
