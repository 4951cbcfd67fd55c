/*
 * Receives many UI and business events and writes each as one debug log line under the GGSMD tag;
 * nothing is stored and, in this code, nothing is sent elsewhere. Every public method passes its
 * event name and its arguments, keyed by parameter name in declaration order, to the private track
 * function, which also masks a non-null value under the key token. Several overloads reuse one
 * event name with different keys, so a reader of the log tells them apart by their keys.
 */
package com.dalsalor.common.utils

import android.util.Log

/**
 * 埋点上报门面：各 report/track 方法把事件交给埋点层。
 * 本构建没有埋点服务，事件只写一行日志。
 */
object GGSMD {

    /**
     * Tag on every line written by track, for filtering these events in logcat.
     */
    private const val TAG = "GGSMD"

    /**
     * Builds "event {k1=v1, k2=v2}" with joinToString; values print through toString and null
     * prints as null. Only a pair whose key is exactly token and whose value is non-null becomes
     * ***, so a null token still prints null and keys such as account or uuid print as given. With
     * no pairs the line ends in " {}".
     */
    private fun track(event: String, vararg params: Pair<String, Any?>) {
        Log.d(TAG, event + params.joinToString(", ", " {", "}") { "${it.first}=${if (it.first == "token" && it.second != null) "***" else it.second}" })
    }

    /**
     * Example: ("m1", 2, true) logs "GGSCNetAdd {meIdSN=m1, typeSS=2, listLoaded=true}"; the first
     * key is meIdSN, unlike meIdSS in its siblings.
     */
    @JvmStatic
    fun GGSCNetAdd(meIdSN: Any?, typeSS: Any?, listLoaded: Any?) = track("GGSCNetAdd", "meIdSN" to meIdSN, "typeSS" to typeSS, "listLoaded" to listLoaded)

    /**
     * Example: ("m1", 2, 0) logs "GGSCNetDelete {meIdSS=m1, typeSS=2, pos=0}".
     */
    @JvmStatic
    fun GGSCNetDelete(meIdSS: Any?, typeSS: Any?, pos: Any?) = track("GGSCNetDelete", "meIdSS" to meIdSS, "typeSS" to typeSS, "pos" to pos)

    /**
     * Both values print through toString, so ("m1", 2) gives "GGSCNetList {meIdSS=m1, typeSS=2}".
     */
    @JvmStatic
    fun GGSCNetList(meIdSS: Any?, typeSS: Any?) = track("GGSCNetList", "meIdSS" to meIdSS, "typeSS" to typeSS)

    /**
     * Same keys as GGSCNetDelete, logged under its own event name.
     */
    @JvmStatic
    fun GGSCNetSend(meIdSS: Any?, typeSS: Any?, pos: Any?) = track("GGSCNetSend", "meIdSS" to meIdSS, "typeSS" to typeSS, "pos" to pos)

    /**
     * A null listLoaded prints as listLoaded=null; no pair is skipped.
     */
    @JvmStatic
    fun GGSCNetShow(meIdSS: Any?, typeSS: Any?, listLoaded: Any?) = track("GGSCNetShow", "meIdSS" to meIdSS, "typeSS" to typeSS, "listLoaded" to listLoaded)

    /**
     * The only value is keyed p1, so "x" logs "GGSCOneFromNet {p1=x}".
     */
    @JvmStatic
    fun GGSCOneFromNet(p1: Any?) = track("GGSCOneFromNet", "p1" to p1)

    /**
     * Returns Unit after logging; true logs "buildUpdateParams {bigLogin=true}".
     */
    @JvmStatic
    fun buildUpdateParams(bigLogin: Any?) = track("buildUpdateParams", "bigLogin" to bigLogin)

    /**
     * Same four keys as gameCardClick; only the event name marks the close click.
     */
    @JvmStatic
    fun closeGameCardClick(currentRoomId: Any?, currentRoomName: Any?, gameId: Any?, gameName: Any?) = track("closeGameCardClick", "currentRoomId" to currentRoomId, "currentRoomName" to currentRoomName, "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: (1, null, false) logs "collectEmojiResult {imageType=1, p2=null, isSuccess=false}".
     */
    @JvmStatic
    fun collectEmojiResult(imageType: Any?, p2: Any?, isSuccess: Any?) = track("collectEmojiResult", "imageType" to imageType, "p2" to p2, "isSuccess" to isSuccess)

    /**
     * guideContent is logged whole, so long text makes a long line.
     */
    @JvmStatic
    fun commentGuideClick(gameId: Any?, gameName: Any?, guideContent: Any?) = track("commentGuideClick", "gameId" to gameId, "gameName" to gameName, "guideContent" to guideContent)

    /**
     * Example: (10, "g", 3) logs "commentImageClick {gameId=10, gameName=g, p3=3}".
     */
    @JvmStatic
    fun commentImageClick(gameId: Any?, gameName: Any?, p3: Any?) = track("commentImageClick", "gameId" to gameId, "gameName" to gameName, "p3" to p3)

    /**
     * Five pairs in parameter order; imgSize 2 and isSuccess true print as imgSize=2 and
     * isSuccess=true.
     */
    @JvmStatic
    fun commentPublishResult(gameId: Any?, gameName: Any?, imgSize: Any?, cid: Any?, isSuccess: Any?) = track("commentPublishResult", "gameId" to gameId, "gameName" to gameName, "imgSize" to imgSize, "cid" to cid, "isSuccess" to isSuccess)

    /**
     * Example: (10, null) logs "commentRefreshClick {gameId=10, gameName=null}".
     */
    @JvmStatic
    fun commentRefreshClick(gameId: Any?, gameName: Any?) = track("commentRefreshClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: "hot" logs "communityRefresh {tabName=hot}".
     */
    @JvmStatic
    fun communityRefresh(tabName: Any?) = track("communityRefresh", "tabName" to tabName)

    /**
     * No parameters, so joinToString emits only its prefix and postfix: "downloadFloatViewClick
     * {}".
     */
    @JvmStatic
    fun downloadFloatViewClick() = track("downloadFloatViewClick")

    /**
     * Logs "downloadFloatViewShow {}" because the pair list is empty.
     */
    @JvmStatic
    fun downloadFloatViewShow() = track("downloadFloatViewShow")

    /**
     * template prints through toString, so an object without an override shows only its class name
     * and hash.
     */
    @JvmStatic
    fun exposureBrowse(template: Any?) = track("exposureBrowse", "template" to template)

    /**
     * Example: (1, "r", 2, "g") logs "gameCardClick {currentRoomId=1, currentRoomName=r, gameId=2,
     * gameName=g}".
     */
    @JvmStatic
    fun gameCardClick(currentRoomId: Any?, currentRoomName: Any?, gameId: Any?, gameName: Any?) = track("gameCardClick", "currentRoomId" to currentRoomId, "currentRoomName" to currentRoomName, "gameId" to gameId, "gameName" to gameName)

    /**
     * Shares keys with gameInstallTipShow; the event name separates click from show.
     */
    @JvmStatic
    fun gameInstallTipClick(gameId: Any?, gameName: Any?) = track("gameInstallTipClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: (5, null) logs "gameInstallTipShow {gameId=5, gameName=null}".
     */
    @JvmStatic
    fun gameInstallTipShow(gameId: Any?, gameName: Any?) = track("gameInstallTipShow", "gameId" to gameId, "gameName" to gameName)

    /**
     * h5url is printed in full, query string included.
     */
    @JvmStatic
    fun h5GameClick(gameId: Any?, gameName: Any?, pageName: Any?, h5url: Any?) = track("h5GameClick", "gameId" to gameId, "gameName" to gameName, "pageName" to pageName, "h5url" to h5url)

    /**
     * Same layout as h5GameClick, with miniGameAppid in place of h5url.
     */
    @JvmStatic
    fun miniGameClick(gameId: Any?, gameName: Any?, pageName: Any?, miniGameAppid: Any?) = track("miniGameClick", "gameId" to gameId, "gameName" to gameName, "pageName" to pageName, "miniGameAppid" to miniGameAppid)

    /**
     * Example: (8, "room") logs "onReportRoomMuteTimePageView {roomIdValue=8,
     * roomNameValue=room}".
     */
    @JvmStatic
    fun onReportRoomMuteTimePageView(roomIdValue: Any?, roomNameValue: Any?) = track("onReportRoomMuteTimePageView", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue)

    /**
     * Example: (1, "g", 2) logs "quickCommentClick {gameId=1, gameName=g, quickType=2}".
     */
    @JvmStatic
    fun quickCommentClick(gameId: Any?, gameName: Any?, quickType: Any?) = track("quickCommentClick", "gameId" to gameId, "gameName" to gameName, "quickType" to quickType)

    /**
     * reserveGame is one object printed through toString under the key reserveGame.
     */
    @JvmStatic
    fun recordBookingClick(reserveGame: Any?) = track("recordBookingClick", "reserveGame" to reserveGame)

    /**
     * Keyed game, not reserveGame, unlike most recordBooking events.
     */
    @JvmStatic
    fun recordBookingCloseClick(game: Any?) = track("recordBookingCloseClick", "game" to game)

    /**
     * A null reserveGame logs "recordBookingContinueDownloadClick {reserveGame=null}".
     */
    @JvmStatic
    fun recordBookingContinueDownloadClick(reserveGame: Any?) = track("recordBookingContinueDownloadClick", "reserveGame" to reserveGame)

    /**
     * Same single key as recordBookingClick; only the event name differs.
     */
    @JvmStatic
    fun recordBookingDownloadClick(reserveGame: Any?) = track("recordBookingDownloadClick", "reserveGame" to reserveGame)

    /**
     * One pair; the reserveGame object's toString decides what is visible.
     */
    @JvmStatic
    fun recordBookingGameDetailClick(reserveGame: Any?) = track("recordBookingGameDetailClick", "reserveGame" to reserveGame)

    /**
     * Example: "x" logs "recordBookingInstallClick {reserveGame=x}".
     */
    @JvmStatic
    fun recordBookingInstallClick(reserveGame: Any?) = track("recordBookingInstallClick", "reserveGame" to reserveGame)

    /**
     * One reserveGame pair; a null argument still produces a line.
     */
    @JvmStatic
    fun recordBookingPauseClick(reserveGame: Any?) = track("recordBookingPauseClick", "reserveGame" to reserveGame)

    /**
     * Keyed game, like recordBookingCloseClick.
     */
    @JvmStatic
    fun recordBookingSureClick(game: Any?) = track("recordBookingSureClick", "game" to game)

    /**
     * Example: ("rpg", 3, "home") logs "recordClassifyLabelPageview {tagName=rpg, tagId=3,
     * sourceTypeName=home}".
     */
    @JvmStatic
    fun recordClassifyLabelPageview(tagName: Any?, tagId: Any?, sourceTypeName: Any?) = track("recordClassifyLabelPageview", "tagName" to tagName, "tagId" to tagId, "sourceTypeName" to sourceTypeName)

    /**
     * The third value is keyed p3 as it stands.
     */
    @JvmStatic
    fun recordClearMessageClick(id: Any?, name: Any?, p3: Any?) = track("recordClearMessageClick", "id" to id, "name" to name, "p3" to p3)

    /**
     * Example: (1, "n", true) logs "recordDropoutClick {id=1, name=n, result=true}".
     */
    @JvmStatic
    fun recordDropoutClick(id: Any?, name: Any?, result: Any?) = track("recordDropoutClick", "id" to id, "name" to name, "result" to result)

    /**
     * position prints as given, so index 0 shows position=0.
     */
    @JvmStatic
    fun recordFindGameHomePageview(name: Any?, position: Any?, sourceTypeName: Any?) = track("recordFindGameHomePageview", "name" to name, "position" to position, "sourceTypeName" to sourceTypeName)

    /**
     * gameName is logged before gameId, the reverse of most events here.
     */
    @JvmStatic
    fun recordGameGiftStats(gameName: Any?, gameId: Any?, sourceType: Any?) = track("recordGameGiftStats", "gameName" to gameName, "gameId" to gameId, "sourceType" to sourceType)

    /**
     * Example: ("g", 2, 9) logs "recordGiftDetailsCopyClick {gameName=g, gameId=2, id=9}".
     */
    @JvmStatic
    fun recordGiftDetailsCopyClick(gameName: Any?, gameId: Any?, id: Any?) = track("recordGiftDetailsCopyClick", "gameName" to gameName, "gameId" to gameId, "id" to id)

    /**
     * Key gamename is all lower case, so a search for gameName misses it.
     */
    @JvmStatic
    fun recordGiftDetailsPageview(gamename: Any?, gameId: Any?, giftId: Any?) = track("recordGiftDetailsPageview", "gamename" to gamename, "gameId" to gameId, "giftId" to giftId)

    /**
     * Same lower-case gamename key as recordGiftDetailsPageview.
     */
    @JvmStatic
    fun recordGiftDetailsRecordsClick(gamename: Any?, gameId: Any?, giftId: Any?) = track("recordGiftDetailsRecordsClick", "gamename" to gamename, "gameId" to gameId, "giftId" to giftId)

    /**
     * Keys match recordGiftDetailsCopyClick; the event name separates the two pages.
     */
    @JvmStatic
    fun recordGiftPageCopyClick(gameName: Any?, gameId: Any?, id: Any?) = track("recordGiftPageCopyClick", "gameName" to gameName, "gameId" to gameId, "id" to id)

    /**
     * Example: (null, 2, null) logs "recordGiftPageMoreClick {gameName=null, gameId=2, id=null}".
     */
    @JvmStatic
    fun recordGiftPageMoreClick(gameName: Any?, gameId: Any?, id: Any?) = track("recordGiftPageMoreClick", "gameName" to gameName, "gameId" to gameId, "id" to id)

    /**
     * Example: (true, 4) logs "recordGroupListPageview {hasGroups=true, size=4}".
     */
    @JvmStatic
    fun recordGroupListPageview(hasGroups: Any?, size: Any?) = track("recordGroupListPageview", "hasGroups" to hasGroups, "size" to size)

    /**
     * Empty pair list gives "recordLinkAccountNotTieClick {}".
     */
    @JvmStatic
    fun recordLinkAccountNotTieClick() = track("recordLinkAccountNotTieClick")

    /**
     * No arguments; the line reads "recordListShareDialogPageview {}".
     */
    @JvmStatic
    fun recordListShareDialogPageview() = track("recordListShareDialogPageview")

    /**
     * Example: (7, "team") logs "recordMemberListPageview {imId=7, imName=team}".
     */
    @JvmStatic
    fun recordMemberListPageview(imId: Any?, imName: Any?) = track("recordMemberListPageview", "imId" to imId, "imName" to imName)

    /**
     * Five pairs in parameter order, recomId first and gameName last.
     */
    @JvmStatic
    fun recordMultiGameCardClick(recomId: Any?, recomName: Any?, position: Any?, gameId: Any?, gameName: Any?) = track("recordMultiGameCardClick", "recomId" to recomId, "recomName" to recomName, "position" to position, "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: 2 logs "recordOpenServerDateTabClick {tabCode=2}".
     */
    @JvmStatic
    fun recordOpenServerDateTabClick(tabCode: Any?) = track("recordOpenServerDateTabClick", "tabCode" to tabCode)

    /**
     * Same single tabCode key as recordOpenServerDateTabClick.
     */
    @JvmStatic
    fun recordOpenTestDateTabClick(tabCode: Any?) = track("recordOpenTestDateTabClick", "tabCode" to tabCode)

    /**
     * Example: false logs "recordRegisterLegalClick {agreed=false}".
     */
    @JvmStatic
    fun recordRegisterLegalClick(agreed: Any?) = track("recordRegisterLegalClick", "agreed" to agreed)

    /**
     * The last key is from_type with its underscore, as the parameter is named.
     */
    @JvmStatic
    fun recordViewImageClick(currentTid: Any?, roomName: Any?, clickType: Any?, url: Any?, from_type: Any?) = track("recordViewImageClick", "currentTid" to currentTid, "roomName" to roomName, "clickType" to clickType, "url" to url, "from_type" to from_type)

    /**
     * Example: true logs "reportAccountAvatarFrameClick {hasFrame=true}".
     */
    @JvmStatic
    fun reportAccountAvatarFrameClick(hasFrame: Any?) = track("reportAccountAvatarFrameClick", "hasFrame" to hasFrame)

    /**
     * birthdaySet prints through toString; null gives birthdaySet=null.
     */
    @JvmStatic
    fun reportAccountBirthdayClick(birthdaySet: Any?) = track("reportAccountBirthdayClick", "birthdaySet" to birthdaySet)

    /**
     * Example: false logs "reportAccountChatBubbleClick {hasBubble=false}".
     */
    @JvmStatic
    fun reportAccountChatBubbleClick(hasBubble: Any?) = track("reportAccountChatBubbleClick", "hasBubble" to hasBubble)

    /**
     * One realNameVerified pair, printed as passed.
     */
    @JvmStatic
    fun reportAccountIdentityPageView(realNameVerified: Any?) = track("reportAccountIdentityPageView", "realNameVerified" to realNameVerified)

    /**
     * Logs "reportAccountIdentitySubmitClick {}" with no parameters.
     */
    @JvmStatic
    fun reportAccountIdentitySubmitClick() = track("reportAccountIdentitySubmitClick")

    /**
     * Example: true logs "reportAccountSexClick {sexSet=true}".
     */
    @JvmStatic
    fun reportAccountSexClick(sexSet: Any?) = track("reportAccountSexClick", "sexSet" to sexSet)

    /**
     * Example: (1, "r", "sdk") logs "reportActivityTcView {roomIdValue=1, roomNameValue=r,
     * loginPlatform=sdk}".
     */
    @JvmStatic
    fun reportActivityTcView(roomIdValue: Any?, roomNameValue: Any?, loginPlatform: Any?) = track("reportActivityTcView", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue, "loginPlatform" to loginPlatform)

    /**
     * Five pairs in parameter order, ending with manageType.
     */
    @JvmStatic
    fun reportAdminPrivilegeClick(communityId: Any?, gameId: Any?, circleId: Any?, id: Any?, manageType: Any?) = track("reportAdminPrivilegeClick", "communityId" to communityId, "gameId" to gameId, "circleId" to circleId, "id" to id, "manageType" to manageType)

    /**
     * Example: ("a1", 9) logs "reportAitTipClick {accId=a1, userId=9}".
     */
    @JvmStatic
    fun reportAitTipClick(accId: Any?, userId: Any?) = track("reportAitTipClick", "accId" to accId, "userId" to userId)

    /**
     * Shares keys with reportAppBottomBarActivityModuleView; the event names separate click and
     * view.
     */
    @JvmStatic
    fun reportAppBottomBarActivityModuleClick(currentTabId: Any?, currentTid: Any?) = track("reportAppBottomBarActivityModuleClick", "currentTabId" to currentTabId, "currentTid" to currentTid)

    /**
     * Example: (0, 12) logs "reportAppBottomBarActivityModuleView {currentTabId=0,
     * currentTid=12}".
     */
    @JvmStatic
    fun reportAppBottomBarActivityModuleView(currentTabId: Any?, currentTid: Any?) = track("reportAppBottomBarActivityModuleView", "currentTabId" to currentTabId, "currentTid" to currentTid)

    /**
     * Example: "home" logs "reportApplyNewGameClick {pageName=home}".
     */
    @JvmStatic
    fun reportApplyNewGameClick(pageName: Any?) = track("reportApplyNewGameClick", "pageName" to pageName)

    /**
     * Same keys as reportFinishAct, so only the event name tells them apart.
     */
    @JvmStatic
    fun reportBackToApp(retryCount: Any?, trackTag: Any?) = track("reportBackToApp", "retryCount" to retryCount, "trackTag" to trackTag)

    /**
     * The reportBaikeContent events share these four keys in this order.
     */
    @JvmStatic
    fun reportBaikeContentCancelClick(contentCardId: Any?, contentCardName: Any?, gameId: Any?, gameName: Any?) = track("reportBaikeContentCancelClick", "contentCardId" to contentCardId, "contentCardName" to contentCardName, "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: (1, "c", 2, "g") logs "reportBaikeContentCancelCollectClick {contentCardId=1,
     * contentCardName=c, gameId=2, gameName=g}".
     */
    @JvmStatic
    fun reportBaikeContentCancelCollectClick(contentCardId: Any?, contentCardName: Any?, gameId: Any?, gameName: Any?) = track("reportBaikeContentCancelCollectClick", "contentCardId" to contentCardId, "contentCardName" to contentCardName, "gameId" to gameId, "gameName" to gameName)

    /**
     * Same keys as the cancel variant; the event name tells collect from uncollect.
     */
    @JvmStatic
    fun reportBaikeContentCollectClick(contentCardId: Any?, contentCardName: Any?, gameId: Any?, gameName: Any?) = track("reportBaikeContentCollectClick", "contentCardId" to contentCardId, "contentCardName" to contentCardName, "gameId" to gameId, "gameName" to gameName)

    /**
     * Four pairs; nulls print as null rather than being dropped.
     */
    @JvmStatic
    fun reportBaikeContentEffectiveReadingView(contentCardId: Any?, contentCardName: Any?, gameId: Any?, gameName: Any?) = track("reportBaikeContentEffectiveReadingView", "contentCardId" to contentCardId, "contentCardName" to contentCardName, "gameId" to gameId, "gameName" to gameName)

    /**
     * Same key order as the other reportBaikeContent events.
     */
    @JvmStatic
    fun reportBaikeContentMoreClick(contentCardId: Any?, contentCardName: Any?, gameId: Any?, gameName: Any?) = track("reportBaikeContentMoreClick", "contentCardId" to contentCardId, "contentCardName" to contentCardName, "gameId" to gameId, "gameName" to gameName)

    /**
     * All-null arguments log "reportBaikeContentView {contentCardId=null, contentCardName=null,
     * gameId=null, gameName=null}".
     */
    @JvmStatic
    fun reportBaikeContentView(contentCardId: Any?, contentCardName: Any?, gameId: Any?, gameName: Any?) = track("reportBaikeContentView", "contentCardId" to contentCardId, "contentCardName" to contentCardName, "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: (3, "r") logs "reportBaikeIconView {roomIdValue=3, roomNameValue=r}".
     */
    @JvmStatic
    fun reportBaikeIconView(roomIdValue: Any?, roomNameValue: Any?) = track("reportBaikeIconView", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue)

    /**
     * banner prints through toString under the key banner.
     */
    @JvmStatic
    fun reportBannerChangeClick(banner: Any?) = track("reportBannerChangeClick", "banner" to banner)

    /**
     * Same single banner key as reportBannerChangeClick.
     */
    @JvmStatic
    fun reportBannerSlide(banner: Any?) = track("reportBannerSlide", "banner" to banner)

    /**
     * One-key overload; the three-argument overload below writes the same event name with type, id
     * and title.
     */
    @JvmStatic
    fun reportBookingGameRemindView(activityId: Any?) = track("reportBookingGameRemindView", "activityId" to activityId)

    /**
     * Shares its event name with the activityId overload above, so the keys show which form was
     * called.
     */
    @JvmStatic
    fun reportBookingGameRemindView(type: Any?, id: Any?, title: Any?) = track("reportBookingGameRemindView", "type" to type, "id" to id, "title" to title)

    /**
     * Example: 1 logs "reportBottomBarTopClick {type=1}".
     */
    @JvmStatic
    fun reportBottomBarTopClick(type: Any?) = track("reportBottomBarTopClick", "type" to type)

    /**
     * The only value is keyed p1.
     */
    @JvmStatic
    fun reportCardBoughtType(p1: Any?) = track("reportCardBoughtType", "p1" to p1)

    /**
     * Eight pairs in parameter order; articleId comes before circleId here.
     */
    @JvmStatic
    fun reportCardCancelLikeClick(gameId: Any?, communityId: Any?, articleId: Any?, circleId: Any?, position: Any?, cardId: Any?, cardType: Any?, currentPage: Any?) = track("reportCardCancelLikeClick", "gameId" to gameId, "communityId" to communityId, "articleId" to articleId, "circleId" to circleId, "position" to position, "cardId" to cardId, "cardType" to cardType, "currentPage" to currentPage)

    /**
     * circleId precedes articleId here, the reverse of reportCardCancelLikeClick.
     */
    @JvmStatic
    fun reportCardCancelVoteClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, position: Any?) = track("reportCardCancelVoteClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "position" to position)

    /**
     * isCancelVote true prints as isCancelVote=true at the end of the line.
     */
    @JvmStatic
    fun reportCardCancelVotePopupClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, isCancelVote: Any?) = track("reportCardCancelVotePopupClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "isCancelVote" to isCancelVote)

    /**
     * Key jumpurl is lower case, as the parameter is named.
     */
    @JvmStatic
    fun reportCardClick(title: Any?, keyId: Any?, jumpurl: Any?, subjectTitle: Any?) = track("reportCardClick", "title" to title, "keyId" to keyId, "jumpurl" to jumpurl, "subjectTitle" to subjectTitle)

    /**
     * Example: true logs "reportCardExchangeClick {result=true}".
     */
    @JvmStatic
    fun reportCardExchangeClick(result: Any?) = track("reportCardExchangeClick", "result" to result)

    /**
     * The fifth value is keyed p5.
     */
    @JvmStatic
    fun reportCardGameClick(sourceType: Any?, sourceName: Any?, gameId: Any?, gameName: Any?, p5: Any?) = track("reportCardGameClick", "sourceType" to sourceType, "sourceName" to sourceName, "gameId" to gameId, "gameName" to gameName, "p5" to p5)

    /**
     * Keys p1, p2 and p3 come first, then gameId and gameName.
     */
    @JvmStatic
    fun reportCardInfo(p1: Any?, p2: Any?, p3: Any?, gameId: Any?, gameName: Any?) = track("reportCardInfo", "p1" to p1, "p2" to p2, "p3" to p3, "gameId" to gameId, "gameName" to gameName)

    /**
     * Same eight keys as reportCardCancelLikeClick; the event name tells like from cancel.
     */
    @JvmStatic
    fun reportCardLikeClick(gameId: Any?, communityId: Any?, articleId: Any?, circleId: Any?, position: Any?, cardId: Any?, cardType: Any?, currentPage: Any?) = track("reportCardLikeClick", "gameId" to gameId, "communityId" to communityId, "articleId" to articleId, "circleId" to circleId, "position" to position, "cardId" to cardId, "cardType" to cardType, "currentPage" to currentPage)

    /**
     * Example: "ok" logs "reportCardMakeupClick {result=ok}".
     */
    @JvmStatic
    fun reportCardMakeupClick(result: Any?) = track("reportCardMakeupClick", "result" to result)

    /**
     * Eight pairs ending with browseSource, the key reportCardValidPageviewCount lacks.
     */
    @JvmStatic
    fun reportCardPageviewCount(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, isVote: Any?, position: Any?, topicType: Any?, browseSource: Any?) = track("reportCardPageviewCount", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "isVote" to isVote, "position" to position, "topicType" to topicType, "browseSource" to browseSource)

    /**
     * Example: (2, "month") logs "reportCardPayClick {type=2, cardName=month}".
     */
    @JvmStatic
    fun reportCardPayClick(type: Any?, cardName: Any?) = track("reportCardPayClick", "type" to type, "cardName" to cardName)

    /**
     * The second value is keyed p2.
     */
    @JvmStatic
    fun reportCardTypeClick(cardName: Any?, p2: Any?) = track("reportCardTypeClick", "cardName" to cardName, "p2" to p2)

    /**
     * Seven pairs: those of reportCardPageviewCount without browseSource.
     */
    @JvmStatic
    fun reportCardValidPageviewCount(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, isVote: Any?, position: Any?, topicType: Any?) = track("reportCardValidPageviewCount", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "isVote" to isVote, "position" to position, "topicType" to topicType)

    /**
     * Example: (1, 2, "t", 3, "n") logs "reportCategoryLabelClick {type=1, keyId=2, title=t,
     * tagId=3, tagName=n}".
     */
    @JvmStatic
    fun reportCategoryLabelClick(type: Any?, keyId: Any?, title: Any?, tagId: Any?, tagName: Any?) = track("reportCategoryLabelClick", "type" to type, "keyId" to keyId, "title" to title, "tagId" to tagId, "tagName" to tagName)

    /**
     * Its three keys are the first three of reportCategoryLabelClick.
     */
    @JvmStatic
    fun reportCategoryMoreClick(type: Any?, keyId: Any?, title: Any?) = track("reportCategoryMoreClick", "type" to type, "keyId" to keyId, "title" to title)

    /**
     * Logs "reportChangeTypeTipsCancelView {}".
     */
    @JvmStatic
    fun reportChangeTypeTipsCancelView() = track("reportChangeTypeTipsCancelView")

    /**
     * No pairs, so the line ends in " {}".
     */
    @JvmStatic
    fun reportChangeTypeTipsSureView() = track("reportChangeTypeTipsSureView")

    /**
     * Output is "reportChangeTypeTipsView {}".
     */
    @JvmStatic
    fun reportChangeTypeTipsView() = track("reportChangeTypeTipsView")

    /**
     * Example: ("top", 5, "t") logs "reportChartsCardExposure {name=top, keyId=5, title=t}".
     */
    @JvmStatic
    fun reportChartsCardExposure(name: Any?, keyId: Any?, title: Any?) = track("reportChartsCardExposure", "name" to name, "keyId" to keyId, "title" to title)

    /**
     * Example: (1, 2, "a") logs "reportChatTipClick {clickCode=1, userId=2, accId=a}".
     */
    @JvmStatic
    fun reportChatTipClick(clickCode: Any?, userId: Any?, accId: Any?) = track("reportChatTipClick", "clickCode" to clickCode, "userId" to userId, "accId" to accId)

    /**
     * Three-key overload; the five-key overload below logs the same event name with circle and
     * channel keys.
     */
    @JvmStatic
    fun reportCircleChangeChannelClick(currentTabId: Any?, currentTid: Any?, activityTitle: Any?) = track("reportCircleChangeChannelClick", "currentTabId" to currentTabId, "currentTid" to currentTid, "activityTitle" to activityTitle)

    /**
     * Shares its event name with the overload above; circleId as the first key marks this form.
     */
    @JvmStatic
    fun reportCircleChangeChannelClick(circleId: Any?, circleName: Any?, channelType: Any?, channelTypeId: Any?, redDot: Any?) = track("reportCircleChangeChannelClick", "circleId" to circleId, "circleName" to circleName, "channelType" to channelType, "channelTypeId" to channelTypeId, "redDot" to redDot)

    /**
     * Same five keys as the circle overload of reportCircleChangeChannelClick.
     */
    @JvmStatic
    fun reportCircleChangeChannelSlide(circleId: Any?, circleName: Any?, channelType: Any?, channelTypeId: Any?, redDot: Any?) = track("reportCircleChangeChannelSlide", "circleId" to circleId, "circleName" to circleName, "channelType" to channelType, "channelTypeId" to channelTypeId, "redDot" to redDot)

    /**
     * Two-key overload; the six-key overload below writes the same event name.
     */
    @JvmStatic
    fun reportCircleClick(tabName: Any?, followRedPoint: Any?) = track("reportCircleClick", "tabName" to tabName, "followRedPoint" to followRedPoint)

    /**
     * Keys p1 and p3 as they stand, plus counts such as imageCount=2.
     */
    @JvmStatic
    fun reportCircleClick(p1: Any?, subjectId: Any?, p3: Any?, imageCount: Any?, emojiCount: Any?, textCount: Any?) = track("reportCircleClick", "p1" to p1, "subjectId" to subjectId, "p3" to p3, "imageCount" to imageCount, "emojiCount" to emojiCount, "textCount" to textCount)

    /**
     * First key p1; the four-key overload below logs the same event name.
     */
    @JvmStatic
    fun reportCircleCount(p1: Any?, userId: Any?, accId: Any?) = track("reportCircleCount", "p1" to p1, "userId" to userId, "accId" to accId)

    /**
     * Overload keyed circleId first, sharing reportCircleCount with the three-key form.
     */
    @JvmStatic
    fun reportCircleCount(circleId: Any?, circleName: Any?, p3: Any?, enterTypeName: Any?) = track("reportCircleCount", "circleId" to circleId, "circleName" to circleName, "p3" to p3, "enterTypeName" to enterTypeName)

    /**
     * Zero-argument overload logs "reportCircleMoreClick {}"; the overload below adds id.
     */
    @JvmStatic
    fun reportCircleMoreClick() = track("reportCircleMoreClick")

    /**
     * With id 4 logs "reportCircleMoreClick {id=4}", the same event name as the empty form.
     */
    @JvmStatic
    fun reportCircleMoreClick(id: Any?) = track("reportCircleMoreClick", "id" to id)

    /**
     * The token value is masked: ("a", "t", true) logs "reportCircleSigninPopupClick {account=a,
     * token=***, redPoint=true}".
     */
    @JvmStatic
    fun reportCircleSigninPopupClick(account: Any?, token: Any?, redPoint: Any?) = track("reportCircleSigninPopupClick", "account" to account, "token" to token, "redPoint" to redPoint)

    /**
     * Logs "reportCircleSigninPopupView {}".
     */
    @JvmStatic
    fun reportCircleSigninPopupView() = track("reportCircleSigninPopupView")

    /**
     * Two-key overload; the six-key form below shares this event name.
     */
    @JvmStatic
    fun reportCircleView(tabName: Any?, followRedPoint: Any?) = track("reportCircleView", "tabName" to tabName, "followRedPoint" to followRedPoint)

    /**
     * Its first key is eventName, a logged value that does not change the event string.
     */
    @JvmStatic
    fun reportCircleView(eventName: Any?, circleId: Any?, circleName: Any?, tipsType: Any?, tipsName: Any?, circleTipType: Any?) = track("reportCircleView", "eventName" to eventName, "circleId" to circleId, "circleName" to circleName, "tipsType" to tipsType, "tipsName" to tipsName, "circleTipType" to circleTipType)

    /**
     * gameName precedes gameId; the third value is keyed p3.
     */
    @JvmStatic
    fun reportClassifyGameClick(gameName: Any?, gameId: Any?, p3: Any?, tagId: Any?, tagName: Any?) = track("reportClassifyGameClick", "gameName" to gameName, "gameId" to gameId, "p3" to p3, "tagId" to tagId, "tagName" to tagName)

    /**
     * Example: (1, "g", "idle", "d1") logs "reportCloudIdleAbortCancelClick {gameId=1, gameName=g,
     * reportStatusStr=idle, deviceName=d1}".
     */
    @JvmStatic
    fun reportCloudIdleAbortCancelClick(gameId: Any?, gameName: Any?, reportStatusStr: Any?, deviceName: Any?) = track("reportCloudIdleAbortCancelClick", "gameId" to gameId, "gameName" to gameName, "reportStatusStr" to reportStatusStr, "deviceName" to deviceName)

    /**
     * Same keys as the cancel variant; the event name separates define from cancel.
     */
    @JvmStatic
    fun reportCloudIdleAbortDefineClick(gameId: Any?, gameName: Any?, reportStatusStr: Any?, deviceName: Any?) = track("reportCloudIdleAbortDefineClick", "gameId" to gameId, "gameName" to gameName, "reportStatusStr" to reportStatusStr, "deviceName" to deviceName)

    /**
     * Logs "reportCloudIdleBallMinCancelClick {}".
     */
    @JvmStatic
    fun reportCloudIdleBallMinCancelClick() = track("reportCloudIdleBallMinCancelClick")

    /**
     * formatDuration is logged as passed; "01:30" prints formatDuration=01:30.
     */
    @JvmStatic
    fun reportCloudIdleBallMinDefineClick(formatDuration: Any?) = track("reportCloudIdleBallMinDefineClick", "formatDuration" to formatDuration)

    /**
     * Same single key as reportCloudIdleBallMinDefineClick.
     */
    @JvmStatic
    fun reportCloudIdleBallMinimalClick(formatDuration: Any?) = track("reportCloudIdleBallMinimalClick", "formatDuration" to formatDuration)

    /**
     * Empty pair list yields "reportCloudIdleBallReceiveClick {}".
     */
    @JvmStatic
    fun reportCloudIdleBallReceiveClick() = track("reportCloudIdleBallReceiveClick")

    /**
     * Logs "reportCloudIdleBallView {}".
     */
    @JvmStatic
    fun reportCloudIdleBallView() = track("reportCloudIdleBallView")

    /**
     * The first key is selectedGameId rather than gameId.
     */
    @JvmStatic
    fun reportCloudIdleBeganHangupClick(selectedGameId: Any?, gameName: Any?, reportStatusStr: Any?) = track("reportCloudIdleBeganHangupClick", "selectedGameId" to selectedGameId, "gameName" to gameName, "reportStatusStr" to reportStatusStr)

    /**
     * Example: (1, "g", "buy") logs "reportCloudIdleBuyDeviceClick {selectedGameId=1, gameName=g,
     * buttonName=buy}".
     */
    @JvmStatic
    fun reportCloudIdleBuyDeviceClick(selectedGameId: Any?, gameName: Any?, buttonName: Any?) = track("reportCloudIdleBuyDeviceClick", "selectedGameId" to selectedGameId, "gameName" to gameName, "buttonName" to buttonName)

    /**
     * Logs "reportCloudIdleClick {}"; trackCloudIdleClick is a separate event name.
     */
    @JvmStatic
    fun reportCloudIdleClick() = track("reportCloudIdleClick")

    /**
     * Example: true logs "reportCloudIdleExpiryBuyClick {isFree=true}".
     */
    @JvmStatic
    fun reportCloudIdleExpiryBuyClick(isFree: Any?) = track("reportCloudIdleExpiryBuyClick", "isFree" to isFree)

    /**
     * Same isFree key as the buy variant.
     */
    @JvmStatic
    fun reportCloudIdleExpiryCancelClick(isFree: Any?) = track("reportCloudIdleExpiryCancelClick", "isFree" to isFree)

    /**
     * Logs "reportCloudIdleFreeCancelClick {}".
     */
    @JvmStatic
    fun reportCloudIdleFreeCancelClick() = track("reportCloudIdleFreeCancelClick")

    /**
     * No parameters; output "reportCloudIdleFreeConfirmClick {}".
     */
    @JvmStatic
    fun reportCloudIdleFreeConfirmClick() = track("reportCloudIdleFreeConfirmClick")

    /**
     * Logs "reportCloudIdleFreePopView {}".
     */
    @JvmStatic
    fun reportCloudIdleFreePopView() = track("reportCloudIdleFreePopView")

    /**
     * Same keys as reportCloudIdleBuyDeviceClick.
     */
    @JvmStatic
    fun reportCloudIdleFreeUseClick(selectedGameId: Any?, gameName: Any?, buttonName: Any?) = track("reportCloudIdleFreeUseClick", "selectedGameId" to selectedGameId, "gameName" to gameName, "buttonName" to buttonName)

    /**
     * Example: ("run", null) logs "reportCloudIdleHomeView {reportStatusStr=run,
     * deviceName=null}".
     */
    @JvmStatic
    fun reportCloudIdleHomeView(reportStatusStr: Any?, deviceName: Any?) = track("reportCloudIdleHomeView", "reportStatusStr" to reportStatusStr, "deviceName" to deviceName)

    /**
     * One isFree pair; false prints isFree=false.
     */
    @JvmStatic
    fun reportCloudIdlePlantExpiryView(isFree: Any?) = track("reportCloudIdlePlantExpiryView", "isFree" to isFree)

    /**
     * Logs "reportCloudIdleServiceClick {}".
     */
    @JvmStatic
    fun reportCloudIdleServiceClick() = track("reportCloudIdleServiceClick")

    /**
     * Empty form: "reportCloudIdleSwapCloseClick {}".
     */
    @JvmStatic
    fun reportCloudIdleSwapCloseClick() = track("reportCloudIdleSwapCloseClick")

    /**
     * Logs "reportCloudIdleSwapGameView {}".
     */
    @JvmStatic
    fun reportCloudIdleSwapGameView() = track("reportCloudIdleSwapGameView")

    /**
     * Example: (1, "g") logs "reportCloudIdleSwapHangupClick {gameId=1, gameName=g}".
     */
    @JvmStatic
    fun reportCloudIdleSwapHangupClick(gameId: Any?, gameName: Any?) = track("reportCloudIdleSwapHangupClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Logs "reportCloudIdleSwapSearchClick {}".
     */
    @JvmStatic
    fun reportCloudIdleSwapSearchClick() = track("reportCloudIdleSwapSearchClick")

    /**
     * Logs "reportCloudIdleTextbookClick {}".
     */
    @JvmStatic
    fun reportCloudIdleTextbookClick() = track("reportCloudIdleTextbookClick")

    /**
     * Example: (1, 55) logs "reportCommentAddPictureClick {mode=1, targetId=55}".
     */
    @JvmStatic
    fun reportCommentAddPictureClick(mode: Any?, targetId: Any?) = track("reportCommentAddPictureClick", "mode" to mode, "targetId" to targetId)

    /**
     * Example: 0 logs "reportCommentCountView {size=0}".
     */
    @JvmStatic
    fun reportCommentCountView(size: Any?) = track("reportCommentCountView", "size" to size)

    /**
     * Same keys as reportCommentAddPictureClick.
     */
    @JvmStatic
    fun reportCommentDeletePictureClick(mode: Any?, targetId: Any?) = track("reportCommentDeletePictureClick", "mode" to mode, "targetId" to targetId)

    /**
     * The third value is keyed p3, between communityId and circleId.
     */
    @JvmStatic
    fun reportCommentDetailsClick(gameId: Any?, communityId: Any?, p3: Any?, circleId: Any?, articleId: Any?) = track("reportCommentDetailsClick", "gameId" to gameId, "communityId" to communityId, "p3" to p3, "circleId" to circleId, "articleId" to articleId)

    /**
     * Same five keys as reportCommentDetailsClick.
     */
    @JvmStatic
    fun reportCommentDetailsCloseClick(gameId: Any?, communityId: Any?, p3: Any?, circleId: Any?, articleId: Any?) = track("reportCommentDetailsCloseClick", "gameId" to gameId, "communityId" to communityId, "p3" to p3, "circleId" to circleId, "articleId" to articleId)

    /**
     * Same key order again; only the event name marks the view.
     */
    @JvmStatic
    fun reportCommentDetailsView(gameId: Any?, communityId: Any?, p3: Any?, circleId: Any?, articleId: Any?) = track("reportCommentDetailsView", "gameId" to gameId, "communityId" to communityId, "p3" to p3, "circleId" to circleId, "articleId" to articleId)

    /**
     * Example: 2 logs "reportCommentEmojiIconClick {mode=2}".
     */
    @JvmStatic
    fun reportCommentEmojiIconClick(mode: Any?) = track("reportCommentEmojiIconClick", "mode" to mode)

    /**
     * One mode pair, as in the other comment keyboard events.
     */
    @JvmStatic
    fun reportCommentKeyboardEmojiClick(mode: Any?) = track("reportCommentKeyboardEmojiClick", "mode" to mode)

    /**
     * Example: null logs "reportCommentKeyboardEmojiIconClick {mode=null}".
     */
    @JvmStatic
    fun reportCommentKeyboardEmojiIconClick(mode: Any?) = track("reportCommentKeyboardEmojiIconClick", "mode" to mode)

    /**
     * Single mode key, printed as passed.
     */
    @JvmStatic
    fun reportCommentKeyboardIconClick(mode: Any?) = track("reportCommentKeyboardIconClick", "mode" to mode)

    /**
     * The first key is contentId, not gameId.
     */
    @JvmStatic
    fun reportCommentLongClick(contentId: Any?, gameName: Any?, commentId: Any?) = track("reportCommentLongClick", "contentId" to contentId, "gameName" to gameName, "commentId" to commentId)

    /**
     * Example: (1, "g", 8) logs "reportCommentReportClick {gameId=1, gameName=g, commentId=8}".
     */
    @JvmStatic
    fun reportCommentReportClick(gameId: Any?, gameName: Any?, commentId: Any?) = track("reportCommentReportClick", "gameId" to gameId, "gameName" to gameName, "commentId" to commentId)

    /**
     * Example: (1, null) logs "reportCommentRuleButtonClick {gameId=1, gameName=null}".
     */
    @JvmStatic
    fun reportCommentRuleButtonClick(gameId: Any?, gameName: Any?) = track("reportCommentRuleButtonClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * desc prints whatever toString gives; true shows desc=true.
     */
    @JvmStatic
    fun reportCommentSortButtonClick(gameId: Any?, gameName: Any?, desc: Any?) = track("reportCommentSortButtonClick", "gameId" to gameId, "gameName" to gameName, "desc" to desc)

    /**
     * Example: 42 logs "reportCommentStayDuration {playSeconds=42}".
     */
    @JvmStatic
    fun reportCommentStayDuration(playSeconds: Any?) = track("reportCommentStayDuration", "playSeconds" to playSeconds)

    /**
     * Five pairs starting with index and ending with nickName.
     */
    @JvmStatic
    fun reportCommentUserClick(index: Any?, id: Any?, title: Any?, openId: Any?, nickName: Any?) = track("reportCommentUserClick", "index" to index, "id" to id, "title" to title, "openId" to openId, "nickName" to nickName)

    /**
     * Example: (1, 2, 3) logs "reportCommunityChooseClick {gameId=1, communityId=2, circleId=3}".
     */
    @JvmStatic
    fun reportCommunityChooseClick(gameId: Any?, communityId: Any?, circleId: Any?) = track("reportCommunityChooseClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId)

    /**
     * Three-key overload; the five-key form below writes the same event name.
     */
    @JvmStatic
    fun reportCommunityClick(currentTabId: Any?, currentTid: Any?, type: Any?) = track("reportCommunityClick", "currentTabId" to currentTabId, "currentTid" to currentTid, "type" to type)

    /**
     * Overload starting with communityId, sharing reportCommunityClick with the tab form.
     */
    @JvmStatic
    fun reportCommunityClick(communityId: Any?, gameId: Any?, circleId: Any?, status: Any?, inPlaying: Any?) = track("reportCommunityClick", "communityId" to communityId, "gameId" to gameId, "circleId" to circleId, "status" to status, "inPlaying" to inPlaying)

    /**
     * Example: ("v", "hot") logs "reportCommunityIconClick {value=v, tabName=hot}".
     */
    @JvmStatic
    fun reportCommunityIconClick(value: Any?, tabName: Any?) = track("reportCommunityIconClick", "value" to value, "tabName" to tabName)

    /**
     * Same keys as reportAppBottomBarActivityModuleClick.
     */
    @JvmStatic
    fun reportCommunityIconHideClick(currentTabId: Any?, currentTid: Any?) = track("reportCommunityIconHideClick", "currentTabId" to currentTabId, "currentTid" to currentTid)

    /**
     * Logs "reportCommunityListView {}".
     */
    @JvmStatic
    fun reportCommunityListView() = track("reportCommunityListView")

    /**
     * Example: 0 logs "reportCommunityNavigationClick {index=0}".
     */
    @JvmStatic
    fun reportCommunityNavigationClick(index: Any?) = track("reportCommunityNavigationClick", "index" to index)

    /**
     * ruleId is logged first, then the three ids.
     */
    @JvmStatic
    fun reportCommunityRuleClick(ruleId: Any?, communityId: Any?, gameId: Any?, circleId: Any?) = track("reportCommunityRuleClick", "ruleId" to ruleId, "communityId" to communityId, "gameId" to gameId, "circleId" to circleId)

    /**
     * Example: (5, "c") logs "reportCommunitySearchChatClick {communityId=5, communityName=c}".
     */
    @JvmStatic
    fun reportCommunitySearchChatClick(communityId: Any?, communityName: Any?) = track("reportCommunitySearchChatClick", "communityId" to communityId, "communityName" to communityName)

    /**
     * Logs "reportCommunitySearchClick {}".
     */
    @JvmStatic
    fun reportCommunitySearchClick() = track("reportCommunitySearchClick")

    /**
     * The cleared text is logged whole under the key text.
     */
    @JvmStatic
    fun reportCommunitySearchKeywordClearClick(text: Any?) = track("reportCommunitySearchKeywordClearClick", "text" to text)

    /**
     * entity prints through toString; a class without an override shows only its type and hash.
     */
    @JvmStatic
    fun reportContinueDownloadClick(entity: Any?) = track("reportContinueDownloadClick", "entity" to entity)

    /**
     * Logs "reportCopyClick {}".
     */
    @JvmStatic
    fun reportCopyClick() = track("reportCopyClick")

    /**
     * uri is logged in full as the last pair.
     */
    @JvmStatic
    fun reportDeeplinkOpenPage(userId: Any?, gameId: Any?, appFrom: Any?, accountStatus: Any?, jumpFlag: Any?, uri: Any?) = track("reportDeeplinkOpenPage", "userId" to userId, "gameId" to gameId, "appFrom" to appFrom, "accountStatus" to accountStatus, "jumpFlag" to jumpFlag, "uri" to uri)

    /**
     * Logs "reportDeleteClick {}".
     */
    @JvmStatic
    fun reportDeleteClick() = track("reportDeleteClick")

    /**
     * The fourth value is keyed p4.
     */
    @JvmStatic
    fun reportDeliveryH5Success(channelGameId: Any?, channelConfigTitle: Any?, title: Any?, p4: Any?) = track("reportDeliveryH5Success", "channelGameId" to channelGameId, "channelConfigTitle" to channelConfigTitle, "title" to title, "p4" to p4)

    /**
     * The first key is cartType, spelled as the parameter.
     */
    @JvmStatic
    fun reportDiscoverCardListView(cartType: Any?, title: Any?, cardId: Any?, gameId: Any?, gameName: Any?) = track("reportDiscoverCardListView", "cartType" to cartType, "title" to title, "cardId" to cardId, "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: (1, "g") logs "reportDouble648ReceiveSuccessCloseClick {gameId=1, gameName=g}".
     */
    @JvmStatic
    fun reportDouble648ReceiveSuccessCloseClick(gameId: Any?, gameName: Any?) = track("reportDouble648ReceiveSuccessCloseClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Same keys as the close variant.
     */
    @JvmStatic
    fun reportDouble648ReceiveSuccessDownloadClick(gameId: Any?, gameName: Any?) = track("reportDouble648ReceiveSuccessDownloadClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Two pairs; nulls print as null.
     */
    @JvmStatic
    fun reportDouble648ReceiveSuccessView(gameId: Any?, gameName: Any?) = track("reportDouble648ReceiveSuccessView", "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: "mine" logs "reportDownloadCentreClick {pageName=mine}".
     */
    @JvmStatic
    fun reportDownloadCentreClick(pageName: Any?) = track("reportDownloadCentreClick", "pageName" to pageName)

    /**
     * gameName is logged before gameId.
     */
    @JvmStatic
    fun reportDownloadClick(gameName: Any?, gameId: Any?) = track("reportDownloadClick", "gameName" to gameName, "gameId" to gameId)

    /**
     * message is logged whole as the last pair.
     */
    @JvmStatic
    fun reportDownloadLoadError(gameId: Any?, gameName: Any?, message: Any?) = track("reportDownloadLoadError", "gameId" to gameId, "gameName" to gameName, "message" to message)

    /**
     * The middle value is keyed p2; entity prints through toString.
     */
    @JvmStatic
    fun reportDownloadProgress(entity: Any?, p2: Any?, completed: Any?) = track("reportDownloadProgress", "entity" to entity, "p2" to p2, "completed" to completed)

    /**
     * token is masked when non-null: ("a", "t") logs "reportEmojiClick {account=a, token=***}".
     */
    @JvmStatic
    fun reportEmojiClick(account: Any?, token: Any?) = track("reportEmojiClick", "account" to account, "token" to token)

    /**
     * isSuccess false and emojiId 3 end the line as isSuccess=false, emojiId=3.
     */
    @JvmStatic
    fun reportEmojiSendResult(roomIdValue: Any?, roomNameValue: Any?, isSuccess: Any?, emojiId: Any?) = track("reportEmojiSendResult", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue, "isSuccess" to isSuccess, "emojiId" to emojiId)

    /**
     * Same hasEmojis key as reportEmoticonView.
     */
    @JvmStatic
    fun reportEmoticonAddClick(hasEmojis: Any?) = track("reportEmoticonAddClick", "hasEmojis" to hasEmojis)

    /**
     * The only value is keyed p1.
     */
    @JvmStatic
    fun reportEmoticonAddSuccess(p1: Any?) = track("reportEmoticonAddSuccess", "p1" to p1)

    /**
     * Example: (3, true) logs "reportEmoticonAddToMine {emojiId=3, isSuccess=true}".
     */
    @JvmStatic
    fun reportEmoticonAddToMine(emojiId: Any?, isSuccess: Any?) = track("reportEmoticonAddToMine", "emojiId" to emojiId, "isSuccess" to isSuccess)

    /**
     * Example: 2 logs "reportEmoticonDeleteClick {size=2}".
     */
    @JvmStatic
    fun reportEmoticonDeleteClick(size: Any?) = track("reportEmoticonDeleteClick", "size" to size)

    /**
     * Key selectedEmoj keeps the parameter's spelling; a list prints in its toString form.
     */
    @JvmStatic
    fun reportEmoticonDeleteConfirmClick(selectedEmoj: Any?, confirmed: Any?) = track("reportEmoticonDeleteConfirmClick", "selectedEmoj" to selectedEmoj, "confirmed" to confirmed)

    /**
     * Logs "reportEmoticonFinishClick {}".
     */
    @JvmStatic
    fun reportEmoticonFinishClick() = track("reportEmoticonFinishClick")

    /**
     * The three reportEmoticonLargerImage events share the single emojiId key.
     */
    @JvmStatic
    fun reportEmoticonLargerImageMore(emojiId: Any?) = track("reportEmoticonLargerImageMore", "emojiId" to emojiId)

    /**
     * Example: 7 logs "reportEmoticonLargerImageReport {emojiId=7}".
     */
    @JvmStatic
    fun reportEmoticonLargerImageReport(emojiId: Any?) = track("reportEmoticonLargerImageReport", "emojiId" to emojiId)

    /**
     * One emojiId pair, as in the more and report variants.
     */
    @JvmStatic
    fun reportEmoticonLargerImageView(emojiId: Any?) = track("reportEmoticonLargerImageView", "emojiId" to emojiId)

    /**
     * Logs "reportEmoticonManageClick {}".
     */
    @JvmStatic
    fun reportEmoticonManageClick() = track("reportEmoticonManageClick")

    /**
     * Example: 1 logs "reportEmoticonTopClick {size=1}".
     */
    @JvmStatic
    fun reportEmoticonTopClick(size: Any?) = track("reportEmoticonTopClick", "size" to size)

    /**
     * Example: true logs "reportEmoticonView {hasEmojis=true}".
     */
    @JvmStatic
    fun reportEmoticonView(hasEmojis: Any?) = track("reportEmoticonView", "hasEmojis" to hasEmojis)

    /**
     * Example: (1, 2) logs "reportEvaluateCancelCollectClick {contentId=1, commentId=2}".
     */
    @JvmStatic
    fun reportEvaluateCancelCollectClick(contentId: Any?, commentId: Any?) = track("reportEvaluateCancelCollectClick", "contentId" to contentId, "commentId" to commentId)

    /**
     * Same keys as the cancel variant.
     */
    @JvmStatic
    fun reportEvaluateCollectClick(contentId: Any?, commentId: Any?) = track("reportEvaluateCollectClick", "contentId" to contentId, "commentId" to commentId)

    /**
     * Five pairs ending with result; exchangeScore prints as passed.
     */
    @JvmStatic
    fun reportExchangeWindowClick(gameId: Any?, gameName: Any?, clickType: Any?, exchangeScore: Any?, result: Any?) = track("reportExchangeWindowClick", "gameId" to gameId, "gameName" to gameName, "clickType" to clickType, "exchangeScore" to exchangeScore, "result" to result)

    /**
     * The first value is keyed p1; cartId is spelled as named.
     */
    @JvmStatic
    fun reportFindGameDiscoverCardClick(p1: Any?, title: Any?, cartId: Any?) = track("reportFindGameDiscoverCardClick", "p1" to p1, "title" to title, "cartId" to cartId)

    /**
     * Same keys as reportFindGameDiscoverCardView.
     */
    @JvmStatic
    fun reportFindGameDiscoverCardSlideClick(cartType: Any?, title: Any?, cartId: Any?) = track("reportFindGameDiscoverCardSlideClick", "cartType" to cartType, "title" to title, "cartId" to cartId)

    /**
     * Example: (1, "t", 9) logs "reportFindGameDiscoverCardView {cartType=1, title=t, cartId=9}".
     */
    @JvmStatic
    fun reportFindGameDiscoverCardView(cartType: Any?, title: Any?, cartId: Any?) = track("reportFindGameDiscoverCardView", "cartType" to cartType, "title" to title, "cartId" to cartId)

    /**
     * Example: "tag" logs "reportFindGameLabelClick {source=tag}".
     */
    @JvmStatic
    fun reportFindGameLabelClick(source: Any?) = track("reportFindGameLabelClick", "source" to source)

    /**
     * Logs "reportFindGameLabelOpenClick {}".
     */
    @JvmStatic
    fun reportFindGameLabelOpenClick() = track("reportFindGameLabelOpenClick")

    /**
     * Example: "new" logs "reportFindGameNewGameTabView {title=new}".
     */
    @JvmStatic
    fun reportFindGameNewGameTabView(title: Any?) = track("reportFindGameNewGameTabView", "title" to title)

    /**
     * Same keys as reportBackToApp; retryCount 2 prints retryCount=2.
     */
    @JvmStatic
    fun reportFinishAct(retryCount: Any?, trackTag: Any?) = track("reportFinishAct", "retryCount" to retryCount, "trackTag" to trackTag)

    /**
     * One typeLabel pair.
     */
    @JvmStatic
    fun reportFollowChangeClick(typeLabel: Any?) = track("reportFollowChangeClick", "typeLabel" to typeLabel)

    /**
     * The four reportFollowSort events share these three keys.
     */
    @JvmStatic
    fun reportFollowSortRecCancelFollowClick(typeLabel: Any?, itemType: Any?, communityId: Any?) = track("reportFollowSortRecCancelFollowClick", "typeLabel" to typeLabel, "itemType" to itemType, "communityId" to communityId)

    /**
     * Example: ("a", 1, 5) logs "reportFollowSortRecommendClick {typeLabel=a, itemType=1,
     * communityId=5}".
     */
    @JvmStatic
    fun reportFollowSortRecommendClick(typeLabel: Any?, itemType: Any?, communityId: Any?) = track("reportFollowSortRecommendClick", "typeLabel" to typeLabel, "itemType" to itemType, "communityId" to communityId)

    /**
     * Same keys; the event name marks the follow click.
     */
    @JvmStatic
    fun reportFollowSortRecommendFollowClick(typeLabel: Any?, itemType: Any?, communityId: Any?) = track("reportFollowSortRecommendFollowClick", "typeLabel" to typeLabel, "itemType" to itemType, "communityId" to communityId)

    /**
     * Three pairs; nulls stay in the line as null.
     */
    @JvmStatic
    fun reportFollowSortRecommendView(typeLabel: Any?, itemType: Any?, communityId: Any?) = track("reportFollowSortRecommendView", "typeLabel" to typeLabel, "itemType" to itemType, "communityId" to communityId)

    /**
     * moduleType is logged last, after the four ids.
     */
    @JvmStatic
    fun reportGameCardClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, moduleType: Any?) = track("reportGameCardClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "moduleType" to moduleType)

    /**
     * Seven pairs; key openid is lower case as named.
     */
    @JvmStatic
    fun reportGameCommentDetailUserClick(commentId: Any?, id: Any?, gameName: Any?, openid: Any?, nickname: Any?, hasAuth: Any?, hasFrame: Any?) = track("reportGameCommentDetailUserClick", "commentId" to commentId, "id" to id, "gameName" to gameName, "openid" to openid, "nickname" to nickname, "hasAuth" to hasAuth, "hasFrame" to hasFrame)

    /**
     * Logs "reportGiftPutIntoRecycleBinClick {}".
     */
    @JvmStatic
    fun reportGiftPutIntoRecycleBinClick() = track("reportGiftPutIntoRecycleBinClick")

    /**
     * Example: (1, "g", "t") logs "reportGroupListPageClick {gameId=1, gameName=g, titleText=t}".
     */
    @JvmStatic
    fun reportGroupListPageClick(gameId: Any?, gameName: Any?, titleText: Any?) = track("reportGroupListPageClick", "gameId" to gameId, "gameName" to gameName, "titleText" to titleText)

    /**
     * Differs from recordGroupListPageview in name and keys; this one logs only title.
     */
    @JvmStatic
    fun reportGroupListPageView(title: Any?) = track("reportGroupListPageView", "title" to title)

    /**
     * jumpUrl is logged in full as the last pair.
     */
    @JvmStatic
    fun reportH5StartGameClick(gameId: Any?, gameName: Any?, trackPage: Any?, jumpUrl: Any?) = track("reportH5StartGameClick", "gameId" to gameId, "gameName" to gameName, "trackPage" to trackPage, "jumpUrl" to jumpUrl)

    /**
     * Masks the token: (4, "t") logs "reportHelperClick {tid=4, token=***}".
     */
    @JvmStatic
    fun reportHelperClick(tid: Any?, token: Any?) = track("reportHelperClick", "tid" to tid, "token" to token)

    /**
     * Nine pairs; the last is keyed p9.
     */
    @JvmStatic
    fun reportHomeCardClickCount(itemType: Any?, itemId: Any?, itemTitle: Any?, source: Any?, jumpUrl: Any?, clickType: Any?, gameId: Any?, gameName: Any?, p9: Any?) = track("reportHomeCardClickCount", "itemType" to itemType, "itemId" to itemId, "itemTitle" to itemTitle, "source" to source, "jumpUrl" to jumpUrl, "clickType" to clickType, "gameId" to gameId, "gameName" to gameName, "p9" to p9)

    /**
     * floatGameType 2 ends the line with floatGameType=2.
     */
    @JvmStatic
    fun reportHomeFloatClick(gameId: Any?, gameName: Any?, gameType: Any?, floatGameType: Any?) = track("reportHomeFloatClick", "gameId" to gameId, "gameName" to gameName, "gameType" to gameType, "floatGameType" to floatGameType)

    /**
     * The sixth value is keyed p6; reportExt prints through toString.
     */
    @JvmStatic
    fun reportHomeIconClick(id: Any?, pos: Any?, title: Any?, linkType: Any?, jumpurl: Any?, p6: Any?, reportExt: Any?) = track("reportHomeIconClick", "id" to id, "pos" to pos, "title" to title, "linkType" to linkType, "jumpurl" to jumpurl, "p6" to p6, "reportExt" to reportExt)

    /**
     * isRestart is logged last; true prints isRestart=true.
     */
    @JvmStatic
    fun reportHomeVideoPlayClick(gameName: Any?, gameId: Any?, title: Any?, type: Any?, isRestart: Any?) = track("reportHomeVideoPlayClick", "gameName" to gameName, "gameId" to gameId, "title" to title, "type" to type, "isRestart" to isRestart)

    /**
     * mutedValue takes the last place that isRestart holds in reportHomeVideoPlayClick.
     */
    @JvmStatic
    fun reportHomeVideoSoundClick(gameName: Any?, gameId: Any?, title: Any?, type: Any?, mutedValue: Any?) = track("reportHomeVideoSoundClick", "gameName" to gameName, "gameId" to gameId, "title" to title, "type" to type, "mutedValue" to mutedValue)

    /**
     * popBean prints through toString, the same key as the other reportHomeVoucher events.
     */
    @JvmStatic
    fun reportHomeVoucherClick(popBean: Any?) = track("reportHomeVoucherClick", "popBean" to popBean)

    /**
     * One popBean pair; the event name separates close from click.
     */
    @JvmStatic
    fun reportHomeVoucherCloseClick(popBean: Any?) = track("reportHomeVoucherCloseClick", "popBean" to popBean)

    /**
     * Example: ("rpg", 1, "g") logs "reportHotSearchGameCardClick {text=rpg, gameId=1,
     * gameName=g}".
     */
    @JvmStatic
    fun reportHotSearchGameCardClick(text: Any?, gameId: Any?, gameName: Any?) = track("reportHotSearchGameCardClick", "text" to text, "gameId" to gameId, "gameName" to gameName)

    /**
     * The last value is keyed p5.
     */
    @JvmStatic
    fun reportHyperlinkClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, p5: Any?) = track("reportHyperlinkClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "p5" to p5)

    /**
     * Example: (1, "r", 9) logs "reportImActivityView {roomIdValue=1, roomNameValue=r, id=9}".
     */
    @JvmStatic
    fun reportImActivityView(roomIdValue: Any?, roomNameValue: Any?, id: Any?) = track("reportImActivityView", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue, "id" to id)

    /**
     * imageSource ends the line after the four ids.
     */
    @JvmStatic
    fun reportImageClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, imageSource: Any?) = track("reportImageClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "imageSource" to imageSource)

    /**
     * Six pairs with p3, p5 and p6 keyed by position.
     */
    @JvmStatic
    fun reportInteractiveMessageView(messageId: Any?, contentId: Any?, p3: Any?, reportImgSize: Any?, p5: Any?, p6: Any?) = track("reportInteractiveMessageView", "messageId" to messageId, "contentId" to contentId, "p3" to p3, "reportImgSize" to reportImgSize, "p5" to p5, "p6" to p6)

    /**
     * The first key is gameIdValue rather than gameId.
     */
    @JvmStatic
    fun reportIntroductionClick(gameIdValue: Any?, gameName: Any?, gameProfile: Any?) = track("reportIntroductionClick", "gameIdValue" to gameIdValue, "gameName" to gameName, "gameProfile" to gameProfile)

    /**
     * Same keys as reportLabelPanelExpanded.
     */
    @JvmStatic
    fun reportLabelPanelCollapsed(type: Any?, id: Any?, title: Any?) = track("reportLabelPanelCollapsed", "type" to type, "id" to id, "title" to title)

    /**
     * Example: (1, 2, "t") logs "reportLabelPanelExpanded {type=1, id=2, title=t}".
     */
    @JvmStatic
    fun reportLabelPanelExpanded(type: Any?, id: Any?, title: Any?) = track("reportLabelPanelExpanded", "type" to type, "id" to id, "title" to title)

    /**
     * Example: 3 logs "reportLimitActivityClick {activityId=3}".
     */
    @JvmStatic
    fun reportLimitActivityClick(activityId: Any?) = track("reportLimitActivityClick", "activityId" to activityId)

    /**
     * Logs "reportLoad648Click {}".
     */
    @JvmStatic
    fun reportLoad648Click() = track("reportLoad648Click")

    /**
     * Example: (true, false) logs "reportLoginSignInClick {result=true, autoLogin=false}".
     */
    @JvmStatic
    fun reportLoginSignInClick(result: Any?, autoLogin: Any?) = track("reportLoginSignInClick", "result" to result, "autoLogin" to autoLogin)

    /**
     * Example: 8 logs "reportMiniGameBallClick {gameId=8}".
     */
    @JvmStatic
    fun reportMiniGameBallClick(gameId: Any?) = track("reportMiniGameBallClick", "gameId" to gameId)

    /**
     * Same keys as reportCommentReportClick.
     */
    @JvmStatic
    fun reportMoreClick(gameId: Any?, gameName: Any?, commentId: Any?) = track("reportMoreClick", "gameId" to gameId, "gameName" to gameName, "commentId" to commentId)

    /**
     * Example: (1, "b") logs "reportMyChatBubbleDressClick {bubbleId=1, bubbleName=b}".
     */
    @JvmStatic
    fun reportMyChatBubbleDressClick(bubbleId: Any?, bubbleName: Any?) = track("reportMyChatBubbleDressClick", "bubbleId" to bubbleId, "bubbleName" to bubbleName)

    /**
     * Example: 0 logs "reportMyChatBubblePageView {size=0}".
     */
    @JvmStatic
    fun reportMyChatBubblePageView(size: Any?) = track("reportMyChatBubblePageView", "size" to size)

    /**
     * Same keys as the dress variant.
     */
    @JvmStatic
    fun reportMyChatBubbleTakeoffClick(bubbleId: Any?, bubbleName: Any?) = track("reportMyChatBubbleTakeoffClick", "bubbleId" to bubbleId, "bubbleName" to bubbleName)

    /**
     * Example: (1, "f") logs "reportMyFrameDressClick {frameId=1, frameName=f}".
     */
    @JvmStatic
    fun reportMyFrameDressClick(frameId: Any?, frameName: Any?) = track("reportMyFrameDressClick", "frameId" to frameId, "frameName" to frameName)

    /**
     * One size pair, like reportMyChatBubblePageView.
     */
    @JvmStatic
    fun reportMyFramePageView(size: Any?) = track("reportMyFramePageView", "size" to size)

    /**
     * Same keys as reportMyFrameDressClick.
     */
    @JvmStatic
    fun reportMyFrameTakeoffClick(frameId: Any?, frameName: Any?) = track("reportMyFrameTakeoffClick", "frameId" to frameId, "frameName" to frameName)

    /**
     * Logs "reportMyGiftRecycleBinClick {}".
     */
    @JvmStatic
    fun reportMyGiftRecycleBinClick() = track("reportMyGiftRecycleBinClick")

    /**
     * gameName comes before gameId here.
     */
    @JvmStatic
    fun reportNewContentCardExposure(cardId: Any?, cardName: Any?, gameName: Any?, gameId: Any?) = track("reportNewContentCardExposure", "cardId" to cardId, "cardName" to cardName, "gameName" to gameName, "gameId" to gameId)

    /**
     * The fifth value is keyed p5.
     */
    @JvmStatic
    fun reportNewGameCardClick(cardId: Any?, title: Any?, gameId: Any?, gameName: Any?, p5: Any?) = track("reportNewGameCardClick", "cardId" to cardId, "title" to title, "gameId" to gameId, "gameName" to gameName, "p5" to p5)

    /**
     * Example: "new" logs "reportNewGameClick {tabName=new}".
     */
    @JvmStatic
    fun reportNewGameClick(tabName: Any?) = track("reportNewGameClick", "tabName" to tabName)

    /**
     * Logs "reportNewGameGuideView {}".
     */
    @JvmStatic
    fun reportNewGameGuideView() = track("reportNewGameGuideView")

    /**
     * Example: 1 logs "reportNewServerTimeClick {typeIndex=1}".
     */
    @JvmStatic
    fun reportNewServerTimeClick(typeIndex: Any?) = track("reportNewServerTimeClick", "typeIndex" to typeIndex)

    /**
     * Same keys as reportNewTaskBallPageView.
     */
    @JvmStatic
    fun reportNewTaskBallClick(pageName: Any?, title: Any?) = track("reportNewTaskBallClick", "pageName" to pageName, "title" to title)

    /**
     * Example: ("home", "t") logs "reportNewTaskBallPageView {pageName=home, title=t}".
     */
    @JvmStatic
    fun reportNewTaskBallPageView(pageName: Any?, title: Any?) = track("reportNewTaskBallPageView", "pageName" to pageName, "title" to title)

    /**
     * Example: 6 logs "reportNewTaskClick {price=6}".
     */
    @JvmStatic
    fun reportNewTaskClick(price: Any?) = track("reportNewTaskClick", "price" to price)

    /**
     * price ends the line after type and subType.
     */
    @JvmStatic
    fun reportNewTaskView(type: Any?, subType: Any?, price: Any?) = track("reportNewTaskView", "type" to type, "subType" to subType, "price" to price)

    /**
     * Logs "reportNewbieGuideKnowClick {}".
     */
    @JvmStatic
    fun reportNewbieGuideKnowClick() = track("reportNewbieGuideKnowClick")

    /**
     * Logs "reportNewbieGuideView {}".
     */
    @JvmStatic
    fun reportNewbieGuideView() = track("reportNewbieGuideView")

    /**
     * Both values are keyed by position as p1 and p2.
     */
    @JvmStatic
    fun reportOneKeyLoginTimeout(p1: Any?, p2: Any?) = track("reportOneKeyLoginTimeout", "p1" to p1, "p2" to p2)

    /**
     * jumpUrl is the third pair, logged in full.
     */
    @JvmStatic
    fun reportOneMinGameView(roomIdValue: Any?, roomNameValue: Any?, jumpUrl: Any?) = track("reportOneMinGameView", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue, "jumpUrl" to jumpUrl)

    /**
     * First of three overloads sharing this event name; this one starts with type.
     */
    @JvmStatic
    fun reportOnlineMessageView(type: Any?, id: Any?, sourceType: Any?, relaReplyCommentid: Any?, tid: Any?, title: Any?) = track("reportOnlineMessageView", "type" to type, "id" to id, "sourceType" to sourceType, "relaReplyCommentid" to relaReplyCommentid, "tid" to tid, "title" to title)

    /**
     * Overload starting with tid, with p3 to p7 keyed by position.
     */
    @JvmStatic
    fun reportOnlineMessageView(tid: Any?, groupName: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?) = track("reportOnlineMessageView", "tid" to tid, "groupName" to groupName, "p3" to p3, "p4" to p4, "p5" to p5, "p6" to p6, "p7" to p7)

    /**
     * Nine-argument overload starting with contentId; keys p3, p8 and p9 are positional.
     */
    @JvmStatic
    fun reportOnlineMessageView(contentId: Any?, gameName: Any?, p3: Any?, messageId: Any?, reportImgSize: Any?, commentId: Any?, replyResult: Any?, p8: Any?, p9: Any?) = track("reportOnlineMessageView", "contentId" to contentId, "gameName" to gameName, "p3" to p3, "messageId" to messageId, "reportImgSize" to reportImgSize, "commentId" to commentId, "replyResult" to replyResult, "p8" to p8, "p9" to p9)

    /**
     * Example: (1, "g") logs "reportOnlineWelfareSlide {gameId=1, gameName=g}".
     */
    @JvmStatic
    fun reportOnlineWelfareSlide(gameId: Any?, gameName: Any?) = track("reportOnlineWelfareSlide", "gameId" to gameId, "gameName" to gameName)

    /**
     * First key gameIdValue, as in reportRelateMoreClick.
     */
    @JvmStatic
    fun reportOpenServiceClick(gameIdValue: Any?, gameName: Any?) = track("reportOpenServiceClick", "gameIdValue" to gameIdValue, "gameName" to gameName)

    /**
     * One-argument overload keyed p1; two other overloads share reportPageView.
     */
    @JvmStatic
    fun reportPageView(p1: Any?) = track("reportPageView", "p1" to p1)

    /**
     * Overload keyed tabName first; reportParams prints through toString.
     */
    @JvmStatic
    fun reportPageView(tabName: Any?, redDotDes: Any?, reportParams: Any?) = track("reportPageView", "tabName" to tabName, "redDotDes" to redDotDes, "reportParams" to reportParams)

    /**
     * Room overload ending with enterTypeName, the same event name as the other two.
     */
    @JvmStatic
    fun reportPageView(roomId: Any?, roomName: Any?, mute: Any?, dataSyncedFlag: Any?, enterTypeName: Any?) = track("reportPageView", "roomId" to roomId, "roomName" to roomName, "mute" to mute, "dataSyncedFlag" to dataSyncedFlag, "enterTypeName" to enterTypeName)

    /**
     * Entity overload; the four-argument form below shares this event name.
     */
    @JvmStatic
    fun reportPauseDownloadClick(entity: Any?) = track("reportPauseDownloadClick", "entity" to entity)

    /**
     * Overload keyed gameId first, with p4 last.
     */
    @JvmStatic
    fun reportPauseDownloadClick(gameId: Any?, gameName: Any?, packageType: Any?, p4: Any?) = track("reportPauseDownloadClick", "gameId" to gameId, "gameName" to gameName, "packageType" to packageType, "p4" to p4)

    /**
     * Example: true logs "reportPlayingGameSwitchClick {isChecked=true}".
     */
    @JvmStatic
    fun reportPlayingGameSwitchClick(isChecked: Any?) = track("reportPlayingGameSwitchClick", "isChecked" to isChecked)

    /**
     * One publishTopicType pair.
     */
    @JvmStatic
    fun reportPostDetailsChooseCommunityClick(publishTopicType: Any?) = track("reportPostDetailsChooseCommunityClick", "publishTopicType" to publishTopicType)

    /**
     * objId sits between circleId and communityId.
     */
    @JvmStatic
    fun reportPostDetailsDeleteCommunityClick(circleId: Any?, objId: Any?, communityId: Any?, publishTopicType: Any?) = track("reportPostDetailsDeleteCommunityClick", "circleId" to circleId, "objId" to objId, "communityId" to communityId, "publishTopicType" to publishTopicType)

    /**
     * moduleName ends the line; objId comes first here.
     */
    @JvmStatic
    fun reportPostDetailsPlateSelectClick(objId: Any?, circleId: Any?, communityId: Any?, publishTopicType: Any?, moduleName: Any?) = track("reportPostDetailsPlateSelectClick", "objId" to objId, "circleId" to circleId, "communityId" to communityId, "publishTopicType" to publishTopicType, "moduleName" to moduleName)

    /**
     * Logs "reportPostRank {}".
     */
    @JvmStatic
    fun reportPostRank() = track("reportPostRank")

    /**
     * Example: (1, 2, "o", "n") logs "reportPostReleaseClick {postId=1, commentId=2, openid=o,
     * nickname=n}".
     */
    @JvmStatic
    fun reportPostReleaseClick(postId: Any?, commentId: Any?, openid: Any?, nickname: Any?) = track("reportPostReleaseClick", "postId" to postId, "commentId" to commentId, "openid" to openid, "nickname" to nickname)

    /**
     * The last pair is keyed value.
     */
    @JvmStatic
    fun reportPublishImClick(objId: Any?, circleId: Any?, communityId: Any?, publishTopicType: Any?, value: Any?) = track("reportPublishImClick", "objId" to objId, "circleId" to circleId, "communityId" to communityId, "publishTopicType" to publishTopicType, "value" to value)

    /**
     * Example: "home" logs "reportPullRefreshClick {pageName=home}"; trackPullToRefreshClick is a
     * separate event.
     */
    @JvmStatic
    fun reportPullRefreshClick(pageName: Any?) = track("reportPullRefreshClick", "pageName" to pageName)

    /**
     * Masks the token: ("a", "t") logs "reportQuestionClick {account=a, token=***}".
     */
    @JvmStatic
    fun reportQuestionClick(account: Any?, token: Any?) = track("reportQuestionClick", "account" to account, "token" to token)

    /**
     * token is masked while uuid prints as given.
     */
    @JvmStatic
    fun reportQuestionMessageClick(account: Any?, token: Any?, uuid: Any?) = track("reportQuestionMessageClick", "account" to account, "token" to token, "uuid" to uuid)

    /**
     * Lower-case gamename key, then position and the welfare keys.
     */
    @JvmStatic
    fun reportRebateApplyClick(gamename: Any?, position: Any?, welfareId: Any?, welfareType: Any?, canJoin: Any?) = track("reportRebateApplyClick", "gamename" to gamename, "position" to position, "welfareId" to welfareId, "welfareType" to welfareType, "canJoin" to canJoin)

    /**
     * jumpurl ends the line.
     */
    @JvmStatic
    fun reportRecommendBannerSlideClick(bannerName: Any?, linkTypeName: Any?, jumpurl: Any?) = track("reportRecommendBannerSlideClick", "bannerName" to bannerName, "linkTypeName" to linkTypeName, "jumpurl" to jumpurl)

    /**
     * Seven pairs; the fifth is keyed p5.
     */
    @JvmStatic
    fun reportRecoveryRedeemClick(gameName: Any?, gameId: Any?, nickname: Any?, gameUserId: Any?, p5: Any?, payMoney: Any?, recyclePtb: Any?) = track("reportRecoveryRedeemClick", "gameName" to gameName, "gameId" to gameId, "nickname" to nickname, "gameUserId" to gameUserId, "p5" to p5, "payMoney" to payMoney, "recyclePtb" to recyclePtb)

    /**
     * pollingId is the last of six pairs.
     */
    @JvmStatic
    fun reportRedEnvelopeClick(currentTid: Any?, roomNameValue: Any?, type: Any?, status: Any?, id: Any?, pollingId: Any?) = track("reportRedEnvelopeClick", "currentTid" to currentTid, "roomNameValue" to roomNameValue, "type" to type, "status" to status, "id" to id, "pollingId" to pollingId)

    /**
     * The fifth value is keyed p5; hbid is spelled as named.
     */
    @JvmStatic
    fun reportRedEnvelopeDetailsCheckClick(tid: Any?, roomName: Any?, hbid: Any?, pollingId: Any?, p5: Any?) = track("reportRedEnvelopeDetailsCheckClick", "tid" to tid, "roomName" to roomName, "hbid" to hbid, "pollingId" to pollingId, "p5" to p5)

    /**
     * receiveStatus takes the place p5 holds in the details check click.
     */
    @JvmStatic
    fun reportRedEnvelopeDetailsPageView(tid: Any?, roomName: Any?, hbid: Any?, pollingId: Any?, receiveStatus: Any?) = track("reportRedEnvelopeDetailsPageView", "tid" to tid, "roomName" to roomName, "hbid" to hbid, "pollingId" to pollingId, "receiveStatus" to receiveStatus)

    /**
     * Example: null logs "reportRedEnvelopePopupCloseClick {redPacket=null}".
     */
    @JvmStatic
    fun reportRedEnvelopePopupCloseClick(redPacket: Any?) = track("reportRedEnvelopePopupCloseClick", "redPacket" to redPacket)

    /**
     * isSuccess true adds isSuccess=true after redPacket.
     */
    @JvmStatic
    fun reportRedEnvelopePopupGrabClick(redPacket: Any?, isSuccess: Any?) = track("reportRedEnvelopePopupGrabClick", "redPacket" to redPacket, "isSuccess" to isSuccess)

    /**
     * One redPacket pair, printed through toString.
     */
    @JvmStatic
    fun reportRedEnvelopePopupView(redPacket: Any?) = track("reportRedEnvelopePopupView", "redPacket" to redPacket)

    /**
     * Same keys as reportRedEnvelopeRemindClick.
     */
    @JvmStatic
    fun reportRedEnvelopeReceiveClick(roomIdValue: Any?, roomNameValue: Any?, type: Any?, id: Any?, pollingId: Any?) = track("reportRedEnvelopeReceiveClick", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue, "type" to type, "id" to id, "pollingId" to pollingId)

    /**
     * Five pairs, roomIdValue first and pollingId last.
     */
    @JvmStatic
    fun reportRedEnvelopeRemindClick(roomIdValue: Any?, roomNameValue: Any?, type: Any?, id: Any?, pollingId: Any?) = track("reportRedEnvelopeRemindClick", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue, "type" to type, "id" to id, "pollingId" to pollingId)

    /**
     * The first key is currentTid; the fifth value is keyed p5.
     */
    @JvmStatic
    fun reportRedEnvelopeRemindPopupClick(currentTid: Any?, roomNameValue: Any?, id: Any?, pollingId: Any?, p5: Any?) = track("reportRedEnvelopeRemindPopupClick", "currentTid" to currentTid, "roomNameValue" to roomNameValue, "id" to id, "pollingId" to pollingId, "p5" to p5)

    /**
     * Starts with currentTabId, unlike reportRedEnvelopeClick which starts with currentTid.
     */
    @JvmStatic
    fun reportRedEnvelopeView(currentTabId: Any?, currentTid: Any?, type: Any?, status: Any?, id: Any?, pollingId: Any?) = track("reportRedEnvelopeView", "currentTabId" to currentTabId, "currentTid" to currentTid, "type" to type, "status" to status, "id" to id, "pollingId" to pollingId)

    /**
     * Key isManul keeps the parameter's spelling.
     */
    @JvmStatic
    fun reportRegisterClick(result: Any?, isManul: Any?) = track("reportRegisterClick", "result" to result, "isManul" to isManul)

    /**
     * Example: (1, "g") logs "reportRelateMoreClick {gameIdValue=1, gameName=g}".
     */
    @JvmStatic
    fun reportRelateMoreClick(gameIdValue: Any?, gameName: Any?) = track("reportRelateMoreClick", "gameIdValue" to gameIdValue, "gameName" to gameName)

    /**
     * position 0 prints as position=0.
     */
    @JvmStatic
    fun reportRelatedGameClick(gameId: Any?, gameName: Any?, position: Any?) = track("reportRelatedGameClick", "gameId" to gameId, "gameName" to gameName, "position" to position)

    /**
     * Two-key overload; the eight-key form below shares reportReplyClick.
     */
    @JvmStatic
    fun reportReplyClick(contentId: Any?, gameName: Any?) = track("reportReplyClick", "contentId" to contentId, "gameName" to gameName)

    /**
     * Overload with eight keys in parameter order, the same event name as the contentId form.
     */
    @JvmStatic
    fun reportReplyClick(gameId: Any?, communityId: Any?, articleId: Any?, circleId: Any?, position: Any?, cardId: Any?, cardType: Any?, currentPage: Any?) = track("reportReplyClick", "gameId" to gameId, "communityId" to communityId, "articleId" to articleId, "circleId" to circleId, "position" to position, "cardId" to cardId, "cardType" to cardType, "currentPage" to currentPage)

    /**
     * token is masked; the other keys print as given.
     */
    @JvmStatic
    fun reportReplyCloseClick(account: Any?, token: Any?, replayMessageId: Any?, msgType: Any?, replayType: Any?) = track("reportReplyCloseClick", "account" to account, "token" to token, "replayMessageId" to replayMessageId, "msgType" to msgType, "replayType" to replayType)

    /**
     * Thirteen pairs with gifUse last; nulls are kept.
     */
    @JvmStatic
    fun reportReplyPublishClick(gameId: Any?, communityId: Any?, articleId: Any?, circleId: Any?, position: Any?, remarkId: Any?, remarkType: Any?, currentPage: Any?, size: Any?, emojiIndex: Any?, emojiName: Any?, isVote: Any?, gifUse: Any?) = track("reportReplyPublishClick", "gameId" to gameId, "communityId" to communityId, "articleId" to articleId, "circleId" to circleId, "position" to position, "remarkId" to remarkId, "remarkType" to remarkType, "currentPage" to currentPage, "size" to size, "emojiIndex" to emojiIndex, "emojiName" to emojiName, "isVote" to isVote, "gifUse" to gifUse)

    /**
     * Example: 2 logs "reportReportClick {type=2}".
     */
    @JvmStatic
    fun reportReportClick(type: Any?) = track("reportReportClick", "type" to type)

    /**
     * Same keys as reportReservationAutoDownloadView.
     */
    @JvmStatic
    fun reportReservationAutoDownloadClick(gameId: Any?, gameName: Any?) = track("reportReservationAutoDownloadClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: (1, "g") logs "reportReservationAutoDownloadView {gameId=1, gameName=g}".
     */
    @JvmStatic
    fun reportReservationAutoDownloadView(gameId: Any?, gameName: Any?) = track("reportReservationAutoDownloadView", "gameId" to gameId, "gameName" to gameName)

    /**
     * Two pairs shared by the reservation download events.
     */
    @JvmStatic
    fun reportReservationDownloadButtonClick(gameId: Any?, gameName: Any?) = track("reportReservationDownloadButtonClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Same keys as the button click; the event name marks cancel.
     */
    @JvmStatic
    fun reportReservationDownloadCancelClick(gameId: Any?, gameName: Any?) = track("reportReservationDownloadCancelClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: (1, null) logs "reportReservationDownloadView {gameId=1, gameName=null}".
     */
    @JvmStatic
    fun reportReservationDownloadView(gameId: Any?, gameName: Any?) = track("reportReservationDownloadView", "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: "g" logs "reportReservationPopupView {gameName=g}".
     */
    @JvmStatic
    fun reportReservationPopupView(gameName: Any?) = track("reportReservationPopupView", "gameName" to gameName)

    /**
     * Keys p3 and p4 are positional; trackData prints through toString.
     */
    @JvmStatic
    fun reportReserveButtonClick(gameId: Any?, gameName: Any?, p3: Any?, p4: Any?, source: Any?, checked: Any?, trackData: Any?) = track("reportReserveButtonClick", "gameId" to gameId, "gameName" to gameName, "p3" to p3, "p4" to p4, "source" to source, "checked" to checked, "trackData" to trackData)

    /**
     * Eight pairs with p4 and p5 positional.
     */
    @JvmStatic
    fun reportReserveButtonClickWithUserStatus(gameId: Any?, gameName: Any?, roomIdValue: Any?, p4: Any?, p5: Any?, roomNameValue: Any?, gameOs: Any?, trackData: Any?) = track("reportReserveButtonClickWithUserStatus", "gameId" to gameId, "gameName" to gameName, "roomIdValue" to roomIdValue, "p4" to p4, "p5" to p5, "roomNameValue" to roomNameValue, "gameOs" to gameOs, "trackData" to trackData)

    /**
     * Logs "reportRevokeClick {}".
     */
    @JvmStatic
    fun reportRevokeClick() = track("reportRevokeClick")

    /**
     * draftTitle and draftContent are logged in full.
     */
    @JvmStatic
    fun reportSavePopClick(draftTitle: Any?, draftContent: Any?, draftTopic: Any?, publishTopicType: Any?, saveAndPublish: Any?) = track("reportSavePopClick", "draftTitle" to draftTitle, "draftContent" to draftContent, "draftTopic" to draftTopic, "publishTopicType" to publishTopicType, "saveAndPublish" to saveAndPublish)

    /**
     * Example: true logs "reportSdkMiddlePageStatus {loggedIn=true}".
     */
    @JvmStatic
    fun reportSdkMiddlePageStatus(loggedIn: Any?) = track("reportSdkMiddlePageStatus", "loggedIn" to loggedIn)

    /**
     * The fourth value is keyed p4.
     */
    @JvmStatic
    fun reportSearchHotClassifyClick(tagId: Any?, tagName: Any?, position: Any?, p4: Any?) = track("reportSearchHotClassifyClick", "tagId" to tagId, "tagName" to tagName, "position" to position, "p4" to p4)

    /**
     * type ends the line after categoryName.
     */
    @JvmStatic
    fun reportSearchHotGameClick(gameId: Any?, gameName: Any?, position: Any?, categoryName: Any?, type: Any?) = track("reportSearchHotGameClick", "gameId" to gameId, "gameName" to gameName, "position" to position, "categoryName" to categoryName, "type" to type)

    /**
     * keyWord is logged as typed; hasResult false prints hasResult=false.
     */
    @JvmStatic
    fun reportSearchKeywordsCount(keyWord: Any?, hasResult: Any?, size: Any?) = track("reportSearchKeywordsCount", "keyWord" to keyWord, "hasResult" to hasResult, "size" to size)

    /**
     * Logs "reportSecondFloorView {}".
     */
    @JvmStatic
    fun reportSecondFloorView() = track("reportSecondFloorView")

    /**
     * token is masked; eLength prints as passed, such as eLength=12.
     */
    @JvmStatic
    fun reportSendClick(account: Any?, token: Any?, eLength: Any?, eType: Any?, replayType: Any?) = track("reportSendClick", "account" to account, "token" to token, "eLength" to eLength, "eType" to eType, "replayType" to replayType)

    /**
     * The first value is keyed p1.
     */
    @JvmStatic
    fun reportShareClick(p1: Any?, topicId: Any?) = track("reportShareClick", "p1" to p1, "topicId" to topicId)

    /**
     * Same keys as reportShortcutClick.
     */
    @JvmStatic
    fun reportShortcutCancelSignupClick(roomIdValue: Any?, roomNameValue: Any?, activityTitle: Any?) = track("reportShortcutCancelSignupClick", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue, "activityTitle" to activityTitle)

    /**
     * Example: (1, "r", "a") logs "reportShortcutClick {roomIdValue=1, roomNameValue=r,
     * activityTitle=a}".
     */
    @JvmStatic
    fun reportShortcutClick(roomIdValue: Any?, roomNameValue: Any?, activityTitle: Any?) = track("reportShortcutClick", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue, "activityTitle" to activityTitle)

    /**
     * Six pairs; the fourth is keyed p4.
     */
    @JvmStatic
    fun reportShortcutDownloadPopupClick(roomIdValue: Any?, roomNameValue: Any?, activityName: Any?, p4: Any?, gameId: Any?, signResult: Any?) = track("reportShortcutDownloadPopupClick", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue, "activityName" to activityName, "p4" to p4, "gameId" to gameId, "signResult" to signResult)

    /**
     * The first key is currentTid, not roomIdValue.
     */
    @JvmStatic
    fun reportShortcutSignupClick(currentTid: Any?, roomNameValue: Any?, activityTitle: Any?, support: Any?, signResult: Any?) = track("reportShortcutSignupClick", "currentTid" to currentTid, "roomNameValue" to roomNameValue, "activityTitle" to activityTitle, "support" to support, "signResult" to signResult)

    /**
     * Same keys as reportSignInClick; only the event name differs.
     */
    @JvmStatic
    fun reportSignClick(communityId: Any?, communityType: Any?, p3: Any?, p4: Any?, signRedPoint: Any?) = track("reportSignClick", "communityId" to communityId, "communityType" to communityType, "p3" to p3, "p4" to p4, "signRedPoint" to signRedPoint)

    /**
     * p3 and p4 are keyed by position.
     */
    @JvmStatic
    fun reportSignInClick(communityId: Any?, communityType: Any?, p3: Any?, p4: Any?, signRedPoint: Any?) = track("reportSignInClick", "communityId" to communityId, "communityType" to communityType, "p3" to p3, "p4" to p4, "signRedPoint" to signRedPoint)

    /**
     * Example: (5, 1) logs "reportSignInCopyClick {communityId=5, communityType=1}".
     */
    @JvmStatic
    fun reportSignInCopyClick(communityId: Any?, communityType: Any?) = track("reportSignInCopyClick", "communityId" to communityId, "communityType" to communityType)

    /**
     * Two-key overload; the four-key form below shares reportStartDownloadClick.
     */
    @JvmStatic
    fun reportStartDownloadClick(download: Any?, isWx: Any?) = track("reportStartDownloadClick", "download" to download, "isWx" to isWx)

    /**
     * gameId-first overload with p4 last, the same event name as the download form.
     */
    @JvmStatic
    fun reportStartDownloadClick(gameId: Any?, gameName: Any?, packageType: Any?, p4: Any?) = track("reportStartDownloadClick", "gameId" to gameId, "gameName" to gameName, "packageType" to packageType, "p4" to p4)

    /**
     * miniGameAppId ends the line.
     */
    @JvmStatic
    fun reportStartGameClick(gameId: Any?, gameName: Any?, trackPage: Any?, miniGameAppId: Any?) = track("reportStartGameClick", "gameId" to gameId, "gameName" to gameName, "trackPage" to trackPage, "miniGameAppId" to miniGameAppId)

    /**
     * The third value is keyed p3; duration prints as passed.
     */
    @JvmStatic
    fun reportStayTime(pageName: Any?, duration: Any?, p3: Any?) = track("reportStayTime", "pageName" to pageName, "duration" to duration, "p3" to p3)

    /**
     * Example: (1, true) logs "reportSwitchAccountClick {gameId=1, isSwitch=true}".
     */
    @JvmStatic
    fun reportSwitchAccountClick(gameId: Any?, isSwitch: Any?) = track("reportSwitchAccountClick", "gameId" to gameId, "isSwitch" to isSwitch)

    /**
     * Example: 1 logs "reportSwitchAccountView {gameId=1}".
     */
    @JvmStatic
    fun reportSwitchAccountView(gameId: Any?) = track("reportSwitchAccountView", "gameId" to gameId)

    /**
     * Same keys as trackEvent, logged under its own event name.
     */
    @JvmStatic
    fun reportSwitchPageClick(event: Any?, desc: Any?) = track("reportSwitchPageClick", "event" to event, "desc" to desc)

    /**
     * Same four keys as reportPostDetailsDeleteCommunityClick, but objId comes first.
     */
    @JvmStatic
    fun reportSwitchTypeClick(objId: Any?, circleId: Any?, communityId: Any?, publishTopicType: Any?) = track("reportSwitchTypeClick", "objId" to objId, "circleId" to circleId, "communityId" to communityId, "publishTopicType" to publishTopicType)

    /**
     * Key reward_state keeps its underscore; p3 is positional.
     */
    @JvmStatic
    fun reportSystemMessageBannerClick(tid: Any?, groupName: Any?, p3: Any?, redPackType: Any?, reward_state: Any?, id: Any?, pollingId: Any?) = track("reportSystemMessageBannerClick", "tid" to tid, "groupName" to groupName, "p3" to p3, "redPackType" to redPackType, "reward_state" to reward_state, "id" to id, "pollingId" to pollingId)

    /**
     * Example: (true, "home") logs "reportTabShow {hasFirstTabBadge=true, tabName=home}".
     */
    @JvmStatic
    fun reportTabShow(hasFirstTabBadge: Any?, tabName: Any?) = track("reportTabShow", "hasFirstTabBadge" to hasFirstTabBadge, "tabName" to tabName)

    /**
     * Logs "reportTagScrollEnd {}".
     */
    @JvmStatic
    fun reportTagScrollEnd() = track("reportTagScrollEnd")

    /**
     * First key gameIdValue; position ends the line.
     */
    @JvmStatic
    fun reportTopicCardClick(gameIdValue: Any?, gameName: Any?, subjectType: Any?, subjectId: Any?, title: Any?, position: Any?) = track("reportTopicCardClick", "gameIdValue" to gameIdValue, "gameName" to gameName, "subjectType" to subjectType, "subjectId" to subjectId, "title" to title, "position" to position)

    /**
     * p1 and p3 are positional; emojiNames prints through toString.
     */
    @JvmStatic
    fun reportTopicCommentSubmit(p1: Any?, topicId: Any?, p3: Any?, imagesId: Any?, emojiCount: Any?, emojiNames: Any?) = track("reportTopicCommentSubmit", "p1" to p1, "topicId" to topicId, "p3" to p3, "imagesId" to imagesId, "emojiCount" to emojiCount, "emojiNames" to emojiNames)

    /**
     * resultBean prints through toString as the first pair.
     */
    @JvmStatic
    fun reportTopicExposure(resultBean: Any?, type: Any?, title: Any?, keyId: Any?) = track("reportTopicExposure", "resultBean" to resultBean, "type" to type, "title" to title, "keyId" to keyId)

    /**
     * Key h5targettype is lower case.
     */
    @JvmStatic
    fun reportTopicGameClick(gameId: Any?, gameName: Any?, subjectId: Any?, h5targettype: Any?) = track("reportTopicGameClick", "gameId" to gameId, "gameName" to gameName, "subjectId" to subjectId, "h5targettype" to h5targettype)

    /**
     * The first value is keyed p1; columnId ends the line.
     */
    @JvmStatic
    fun reportTopicHistoryClick(p1: Any?, type: Any?, id: Any?, title: Any?, columnId: Any?) = track("reportTopicHistoryClick", "p1" to p1, "type" to type, "id" to id, "title" to title, "columnId" to columnId)

    /**
     * Example: (1, 2, "t", "n") logs "reportTopicLabelClick {type=1, id=2, title=t, name=n}".
     */
    @JvmStatic
    fun reportTopicLabelClick(type: Any?, id: Any?, title: Any?, name: Any?) = track("reportTopicLabelClick", "type" to type, "id" to id, "title" to title, "name" to name)

    /**
     * Example: (3, "t") logs "reportTopicMessageClick {subjectId=3, topicTitle=t}".
     */
    @JvmStatic
    fun reportTopicMessageClick(subjectId: Any?, topicTitle: Any?) = track("reportTopicMessageClick", "subjectId" to subjectId, "topicTitle" to topicTitle)

    /**
     * The topic page, share and view events share these three keys.
     */
    @JvmStatic
    fun reportTopicPageView(type: Any?, id: Any?, title: Any?) = track("reportTopicPageView", "type" to type, "id" to id, "title" to title)

    /**
     * Same type, id and title keys; the event name marks the share.
     */
    @JvmStatic
    fun reportTopicShare(type: Any?, id: Any?, title: Any?) = track("reportTopicShare", "type" to type, "id" to id, "title" to title)

    /**
     * Example: (1, 2, "t") logs "reportTopicView {type=1, id=2, title=t}".
     */
    @JvmStatic
    fun reportTopicView(type: Any?, id: Any?, title: Any?) = track("reportTopicView", "type" to type, "id" to id, "title" to title)

    /**
     * The four reportTrialQueue events share gameId and gameName.
     */
    @JvmStatic
    fun reportTrialQueueDownloadClick(gameId: Any?, gameName: Any?) = track("reportTrialQueueDownloadClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: (1, "g") logs "reportTrialQueueExitClick {gameId=1, gameName=g}".
     */
    @JvmStatic
    fun reportTrialQueueExitClick(gameId: Any?, gameName: Any?) = track("reportTrialQueueExitClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Same two keys; the event name marks the service click.
     */
    @JvmStatic
    fun reportTrialQueueServiceClick(gameId: Any?, gameName: Any?) = track("reportTrialQueueServiceClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Two pairs; nulls print as null.
     */
    @JvmStatic
    fun reportTrialQueueView(gameId: Any?, gameName: Any?) = track("reportTrialQueueView", "gameId" to gameId, "gameName" to gameName)

    /**
     * The reportTrialSdk events all log gameId and gameName.
     */
    @JvmStatic
    fun reportTrialSdkCompleteDownloadClick(gameId: Any?, gameName: Any?) = track("reportTrialSdkCompleteDownloadClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: (1, "g") logs "reportTrialSdkDownloadClick {gameId=1, gameName=g}".
     */
    @JvmStatic
    fun reportTrialSdkDownloadClick(gameId: Any?, gameName: Any?) = track("reportTrialSdkDownloadClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Same two keys as the other trial SDK events.
     */
    @JvmStatic
    fun reportTrialSdkExitClick(gameId: Any?, gameName: Any?) = track("reportTrialSdkExitClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Two pairs; the event name marks the pause.
     */
    @JvmStatic
    fun reportTrialSdkPauseDownloadClick(gameId: Any?, gameName: Any?) = track("reportTrialSdkPauseDownloadClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: (null, null) logs "reportTrialSdkServiceClick {gameId=null, gameName=null}".
     */
    @JvmStatic
    fun reportTrialSdkServiceClick(gameId: Any?, gameName: Any?) = track("reportTrialSdkServiceClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Eleven pairs with p4 positional and circleId last.
     */
    @JvmStatic
    fun reportUserAvatarClick(communityId: Any?, communityName: Any?, articleId: Any?, p4: Any?, pageType: Any?, replyArticleType: Any?, openid: Any?, nickName: Any?, gioAuthType: Any?, gioFrameType: Any?, circleId: Any?) = track("reportUserAvatarClick", "communityId" to communityId, "communityName" to communityName, "articleId" to articleId, "p4" to p4, "pageType" to pageType, "replyArticleType" to replyArticleType, "openid" to openid, "nickName" to nickName, "gioAuthType" to gioAuthType, "gioFrameType" to gioFrameType, "circleId" to circleId)

    /**
     * Same keys as reportRegisterClick, isManul included.
     */
    @JvmStatic
    fun reportVerificationCodeClick(result: Any?, isManul: Any?) = track("reportVerificationCodeClick", "result" to result, "isManul" to isManul)

    /**
     * Differs from reportVideoFullscreenClick only by the capital S, and logs gameId before
     * gameName.
     */
    @JvmStatic
    fun reportVideoFullScreenClick(gameId: Any?, gameName: Any?, reportTitle: Any?) = track("reportVideoFullScreenClick", "gameId" to gameId, "gameName" to gameName, "reportTitle" to reportTitle)

    /**
     * gameName comes before gameId; fullscreen ends the line.
     */
    @JvmStatic
    fun reportVideoFullscreenClick(gameName: Any?, gameId: Any?, title: Any?, type: Any?, fullscreen: Any?) = track("reportVideoFullscreenClick", "gameName" to gameName, "gameId" to gameId, "title" to title, "type" to type, "fullscreen" to fullscreen)

    /**
     * Same keys as reportVideoFullScreenClick.
     */
    @JvmStatic
    fun reportVideoSoundClick(gameId: Any?, gameName: Any?, reportTitle: Any?) = track("reportVideoSoundClick", "gameId" to gameId, "gameName" to gameName, "reportTitle" to reportTitle)

    /**
     * selectedOptions prints through toString, so a Kotlin list shows its elements in brackets.
     */
    @JvmStatic
    fun reportVoteButtonClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, moduleType: Any?, selectedOptions: Any?) = track("reportVoteButtonClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "moduleType" to moduleType, "selectedOptions" to selectedOptions)

    /**
     * One-key overload; the six-key form below shares reportVoteOptionsClick.
     */
    @JvmStatic
    fun reportVoteOptionsClick(messageBean: Any?) = track("reportVoteOptionsClick", "messageBean" to messageBean)

    /**
     * Overload keyed gameId first, ending with selected.
     */
    @JvmStatic
    fun reportVoteOptionsClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, optionDesc: Any?, selected: Any?) = track("reportVoteOptionsClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "optionDesc" to optionDesc, "selected" to selected)

    /**
     * Example: (1, "g", 5) logs "reportVoucherClick {gameId=1, gameName=g, id=5}".
     */
    @JvmStatic
    fun reportVoucherClick(gameId: Any?, gameName: Any?, id: Any?) = track("reportVoucherClick", "gameId" to gameId, "gameName" to gameName, "id" to id)

    /**
     * recordId takes the place id holds in reportVoucherClick.
     */
    @JvmStatic
    fun reportVoucherDetail(gameId: Any?, gameName: Any?, recordId: Any?) = track("reportVoucherDetail", "gameId" to gameId, "gameName" to gameName, "recordId" to recordId)

    /**
     * The first key is gameIdValue.
     */
    @JvmStatic
    fun reportWelfareMoreClick(gameIdValue: Any?, gameName: Any?) = track("reportWelfareMoreClick", "gameIdValue" to gameIdValue, "gameName" to gameName)

    /**
     * Same keys as reportWriteCommentPageView.
     */
    @JvmStatic
    fun reportWriteCommentButtonClick(gameId: Any?, gameName: Any?) = track("reportWriteCommentButtonClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: (1, "g") logs "reportWriteCommentPageView {gameId=1, gameName=g}".
     */
    @JvmStatic
    fun reportWriteCommentPageView(gameId: Any?, gameName: Any?) = track("reportWriteCommentPageView", "gameId" to gameId, "gameName" to gameName)

    /**
     * First key contentId, as in the short form of reportReplyClick.
     */
    @JvmStatic
    fun reportWriteReplyButtonClick(contentId: Any?, gameName: Any?) = track("reportWriteReplyButtonClick", "contentId" to contentId, "gameName" to gameName)

    /**
     * Eight pairs; p4 and p5 are positional and trackData is last.
     */
    @JvmStatic
    fun reserveGameClick(gameId: Any?, gameName: Any?, currentRoomId: Any?, p4: Any?, p5: Any?, currentRoomName: Any?, gameOs: Any?, trackData: Any?) = track("reserveGameClick", "gameId" to gameId, "gameName" to gameName, "currentRoomId" to currentRoomId, "p4" to p4, "p5" to p5, "currentRoomName" to currentRoomName, "gameOs" to gameOs, "trackData" to trackData)

    /**
     * Same keys as topicEntranceExposure.
     */
    @JvmStatic
    fun topicEntranceClick(currentRoomId: Any?, currentRoomName: Any?, jumpUrl: Any?) = track("topicEntranceClick", "currentRoomId" to currentRoomId, "currentRoomName" to currentRoomName, "jumpUrl" to jumpUrl)

    /**
     * jumpUrl is logged in full as the last pair.
     */
    @JvmStatic
    fun topicEntranceExposure(currentRoomId: Any?, currentRoomName: Any?, jumpUrl: Any?) = track("topicEntranceExposure", "currentRoomId" to currentRoomId, "currentRoomName" to currentRoomName, "jumpUrl" to jumpUrl)

    /**
     * Example: true logs "trackAutoDownloadPushClick {isChecked=true}".
     */
    @JvmStatic
    fun trackAutoDownloadPushClick(isChecked: Any?) = track("trackAutoDownloadPushClick", "isChecked" to isChecked)

    /**
     * position ends the line after the four ids.
     */
    @JvmStatic
    fun trackBackClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, position: Any?) = track("trackBackClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "position" to position)

    /**
     * articleId comes before circleId here.
     */
    @JvmStatic
    fun trackCancelCollectClick(gameId: Any?, communityId: Any?, articleId: Any?, circleId: Any?, position: Any?) = track("trackCancelCollectClick", "gameId" to gameId, "communityId" to communityId, "articleId" to articleId, "circleId" to circleId, "position" to position)

    /**
     * Example: (1, 2, 3, 4) logs "trackCancelFollowClick {gameId=1, communityId=2, circleId=3,
     * articleId=4}".
     */
    @JvmStatic
    fun trackCancelFollowClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?) = track("trackCancelFollowClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId)

    /**
     * Example: ("g", false) logs "trackCancelReservationClick {gameName=g, confirmed=false}".
     */
    @JvmStatic
    fun trackCancelReservationClick(gameName: Any?, confirmed: Any?) = track("trackCancelReservationClick", "gameName" to gameName, "confirmed" to confirmed)

    /**
     * articleId precedes circleId, as in trackCancelCollectClick.
     */
    @JvmStatic
    fun trackCircleView(gameId: Any?, communityId: Any?, articleId: Any?, circleId: Any?) = track("trackCircleView", "gameId" to gameId, "communityId" to communityId, "articleId" to articleId, "circleId" to circleId)

    /**
     * Logs "trackCloudIdleClick {}", distinct from reportCloudIdleClick.
     */
    @JvmStatic
    fun trackCloudIdleClick() = track("trackCloudIdleClick")

    /**
     * Same keys as trackCancelCollectClick.
     */
    @JvmStatic
    fun trackCollectClick(gameId: Any?, communityId: Any?, articleId: Any?, circleId: Any?, position: Any?) = track("trackCollectClick", "gameId" to gameId, "communityId" to communityId, "articleId" to articleId, "circleId" to circleId, "position" to position)

    /**
     * Nine pairs; p1 and p5 are positional and selfString is last.
     */
    @JvmStatic
    fun trackCollectEnterCommunity(p1: Any?, circleId: Any?, communityId: Any?, communityName: Any?, p5: Any?, circleName: Any?, gameId: Any?, gameName: Any?, selfString: Any?) = track("trackCollectEnterCommunity", "p1" to p1, "circleId" to circleId, "communityId" to communityId, "communityName" to communityName, "p5" to p5, "circleName" to circleName, "gameId" to gameId, "gameName" to gameName, "selfString" to selfString)

    /**
     * Keys event_module, section_name, section_id and source_id keep their underscores.
     */
    @JvmStatic
    fun trackCollectEnterPost(event_module: Any?, section_name: Any?, section_id: Any?, source: Any?, source_id: Any?) = track("trackCollectEnterPost", "event_module" to event_module, "section_name" to section_name, "section_id" to section_id, "source" to source, "source_id" to source_id)

    /**
     * position 2 ends the line as position=2.
     */
    @JvmStatic
    fun trackCommentInputClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, position: Any?) = track("trackCommentInputClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "position" to position)

    /**
     * p1 and p3 are positional; imageHash is logged as passed.
     */
    @JvmStatic
    fun trackCommentSubmit(p1: Any?, id: Any?, p3: Any?, imageHash: Any?, emojiCount: Any?, emojiNames: Any?) = track("trackCommentSubmit", "p1" to p1, "id" to id, "p3" to p3, "imageHash" to imageHash, "emojiCount" to emojiCount, "emojiNames" to emojiNames)

    /**
     * Example: (0, 5, "t", "o", "n") logs "trackCommentUserClick {position=0, topicId=5,
     * topicTitle=t, openId=o, name=n}".
     */
    @JvmStatic
    fun trackCommentUserClick(position: Any?, topicId: Any?, topicTitle: Any?, openId: Any?, name: Any?) = track("trackCommentUserClick", "position" to position, "topicId" to topicId, "topicTitle" to topicTitle, "openId" to openId, "name" to name)

    /**
     * Example: (10, "s") logs "trackCommunityCurrencyClick {srcCoins=10, selfString=s}".
     */
    @JvmStatic
    fun trackCommunityCurrencyClick(srcCoins: Any?, selfString: Any?) = track("trackCommunityCurrencyClick", "srcCoins" to srcCoins, "selfString" to selfString)

    /**
     * Same six keys as trackCommunityPostCardClick.
     */
    @JvmStatic
    fun trackCommunityEnterClick(communityId: Any?, communityName: Any?, commentId: Any?, circleId: Any?, circleName: Any?, selfString: Any?) = track("trackCommunityEnterClick", "communityId" to communityId, "communityName" to communityName, "commentId" to commentId, "circleId" to circleId, "circleName" to circleName, "selfString" to selfString)

    /**
     * Six pairs with selfString last.
     */
    @JvmStatic
    fun trackCommunityPostCardClick(communityId: Any?, communityName: Any?, commentId: Any?, circleId: Any?, circleName: Any?, selfString: Any?) = track("trackCommunityPostCardClick", "communityId" to communityId, "communityName" to communityName, "commentId" to commentId, "circleId" to circleId, "circleName" to circleName, "selfString" to selfString)

    /**
     * Keys mGameId and mGameName keep the m prefix.
     */
    @JvmStatic
    fun trackCowechatBallClick(mGameId: Any?, mGameName: Any?) = track("trackCowechatBallClick", "mGameId" to mGameId, "mGameName" to mGameName)

    /**
     * Same keys as trackCowechatBallClick.
     */
    @JvmStatic
    fun trackCowechatBallClose(mGameId: Any?, mGameName: Any?) = track("trackCowechatBallClose", "mGameId" to mGameId, "mGameName" to mGameName)

    /**
     * Example: (1, "g") logs "trackCowechatBallView {mGameId=1, mGameName=g}".
     */
    @JvmStatic
    fun trackCowechatBallView(mGameId: Any?, mGameName: Any?) = track("trackCowechatBallView", "mGameId" to mGameId, "mGameName" to mGameName)

    /**
     * Same keys as trackCowechatView.
     */
    @JvmStatic
    fun trackCowechatClose(entryType: Any?, source: Any?) = track("trackCowechatClose", "entryType" to entryType, "source" to source)

    /**
     * Example: (1, "home") logs "trackCowechatView {entryType=1, source=home}".
     */
    @JvmStatic
    fun trackCowechatView(entryType: Any?, source: Any?) = track("trackCowechatView", "entryType" to entryType, "source" to source)

    /**
     * Same keys as trackEvent, under the event name trackCustomEvent.
     */
    @JvmStatic
    fun trackCustomEvent(event: Any?, desc: Any?) = track("trackCustomEvent", "event" to event, "desc" to desc)

    /**
     * confirmed ends the line after the three ids.
     */
    @JvmStatic
    fun trackDeletePostClick(gameId: Any?, circleId: Any?, communityId: Any?, confirmed: Any?) = track("trackDeletePostClick", "gameId" to gameId, "circleId" to circleId, "communityId" to communityId, "confirmed" to confirmed)

    /**
     * Six pairs; targetCircleId and reason follow confirmed.
     */
    @JvmStatic
    fun trackDifCircleMoveClick(gameId: Any?, circleId: Any?, communityId: Any?, confirmed: Any?, targetCircleId: Any?, reason: Any?) = track("trackDifCircleMoveClick", "gameId" to gameId, "circleId" to circleId, "communityId" to communityId, "confirmed" to confirmed, "targetCircleId" to targetCircleId, "reason" to reason)

    /**
     * confirmed true prints confirmed=true last.
     */
    @JvmStatic
    fun trackEditEssenceClick(gameId: Any?, communityId: Any?, circleId: Any?, confirmed: Any?) = track("trackEditEssenceClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "confirmed" to confirmed)

    /**
     * roomName comes before roomId.
     */
    @JvmStatic
    fun trackEmojiReplyAllClick(roomName: Any?, roomId: Any?) = track("trackEmojiReplyAllClick", "roomName" to roomName, "roomId" to roomId)

    /**
     * Four pairs ending with messageId.
     */
    @JvmStatic
    fun trackEmojiReplyClick(roomName: Any?, roomId: Any?, emojiCommonId: Any?, messageId: Any?) = track("trackEmojiReplyClick", "roomName" to roomName, "roomId" to roomId, "emojiCommonId" to emojiCommonId, "messageId" to messageId)

    /**
     * Same keys as trackEmojiReplyAllClick.
     */
    @JvmStatic
    fun trackEmojiReplyFoldClick(roomName: Any?, roomId: Any?) = track("trackEmojiReplyFoldClick", "roomName" to roomName, "roomId" to roomId)

    /**
     * Example: (1, "r", 3) logs "trackEmoticonPressClick {roomIdValue=1, roomNameValue=r,
     * emojiId=3}".
     */
    @JvmStatic
    fun trackEmoticonPressClick(roomIdValue: Any?, roomNameValue: Any?, emojiId: Any?) = track("trackEmoticonPressClick", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue, "emojiId" to emojiId)

    /**
     * Same signature as EventReporter.trackEvent, but the line goes out under the GGSMD tag.
     */
    @JvmStatic
    fun trackEvent(event: Any?, desc: Any?) = track("trackEvent", "event" to event, "desc" to desc)

    /**
     * params is one value printed through toString, not expanded into separate pairs.
     */
    @JvmStatic
    fun trackEventWithParams(event: Any?, params: Any?, desc: Any?) = track("trackEventWithParams", "event" to event, "params" to params, "desc" to desc)

    /**
     * Example: 100 logs "trackFansClick {fans=100}".
     */
    @JvmStatic
    fun trackFansClick(fans: Any?) = track("trackFansClick", "fans" to fans)

    /**
     * Same keys as trackProfilePageView.
     */
    @JvmStatic
    fun trackFollowButtonClick(reportLevel: Any?, communityLevel: Any?, reportPeopleEnter: Any?) = track("trackFollowButtonClick", "reportLevel" to reportLevel, "communityLevel" to communityLevel, "reportPeopleEnter" to reportPeopleEnter)

    /**
     * Same keys and order as trackCancelFollowClick.
     */
    @JvmStatic
    fun trackFollowClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?) = track("trackFollowClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId)

    /**
     * Example: 3 logs "trackFollowListClick {follow=3}".
     */
    @JvmStatic
    fun trackFollowListClick(follow: Any?) = track("trackFollowListClick", "follow" to follow)

    /**
     * The last key is second.
     */
    @JvmStatic
    fun trackGameDownloadClick(gameId: Any?, gameName: Any?, id: Any?, second: Any?) = track("trackGameDownloadClick", "gameId" to gameId, "gameName" to gameName, "id" to id, "second" to second)

    /**
     * Example: (1, "r") logs "trackGameTcCloseClick {roomIdValue=1, roomNameValue=r}".
     */
    @JvmStatic
    fun trackGameTcCloseClick(roomIdValue: Any?, roomNameValue: Any?) = track("trackGameTcCloseClick", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue)

    /**
     * Same keys as reportActivityTcView.
     */
    @JvmStatic
    fun trackGameTcExposure(roomIdValue: Any?, roomNameValue: Any?, loginPlatform: Any?) = track("trackGameTcExposure", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue, "loginPlatform" to loginPlatform)

    /**
     * Same keys as trackGameTcGameExposure.
     */
    @JvmStatic
    fun trackGameTcGameClick(roomIdValue: Any?, roomNameValue: Any?, gameId: Any?, gameName: Any?) = track("trackGameTcGameClick", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue, "gameId" to gameId, "gameName" to gameName)

    /**
     * Four pairs, room keys before game keys.
     */
    @JvmStatic
    fun trackGameTcGameExposure(roomIdValue: Any?, roomNameValue: Any?, gameId: Any?, gameName: Any?) = track("trackGameTcGameExposure", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue, "gameId" to gameId, "gameName" to gameName)

    /**
     * Same keys as trackGameTrialQueueView.
     */
    @JvmStatic
    fun trackGameTrialQueueClick(gameId: Any?, gameName: Any?) = track("trackGameTrialQueueClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: (1, "g") logs "trackGameTrialQueueView {gameId=1, gameName=g}".
     */
    @JvmStatic
    fun trackGameTrialQueueView(gameId: Any?, gameName: Any?) = track("trackGameTrialQueueView", "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: (1, "r") logs "trackGroupBulletinPageview {roomIdValue=1, roomNameValue=r}".
     */
    @JvmStatic
    fun trackGroupBulletinPageview(roomIdValue: Any?, roomNameValue: Any?) = track("trackGroupBulletinPageview", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue)

    /**
     * isChecked ends the line after nimAccount and teamId.
     */
    @JvmStatic
    fun trackGroupDndClick(nimAccount: Any?, teamId: Any?, isChecked: Any?) = track("trackGroupDndClick", "nimAccount" to nimAccount, "teamId" to teamId, "isChecked" to isChecked)

    /**
     * Same keys as trackGroupBulletinPageview.
     */
    @JvmStatic
    fun trackGroupMemberDetailsPageview(roomIdValue: Any?, roomNameValue: Any?) = track("trackGroupMemberDetailsPageview", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue)

    /**
     * Five pairs; name and nickName are logged separately.
     */
    @JvmStatic
    fun trackGroupMemberUserClick(imName: Any?, imId: Any?, openId: Any?, name: Any?, nickName: Any?) = track("trackGroupMemberUserClick", "imName" to imName, "imId" to imId, "openId" to openId, "name" to name, "nickName" to nickName)

    /**
     * imId comes before imName.
     */
    @JvmStatic
    fun trackGroupNicknameCompleteClick(imId: Any?, imName: Any?) = track("trackGroupNicknameCompleteClick", "imId" to imId, "imName" to imName)

    /**
     * hasAccount ends the line.
     */
    @JvmStatic
    fun trackGroupNicknameGameCharacterClick(imId: Any?, imName: Any?, hasAccount: Any?) = track("trackGroupNicknameGameCharacterClick", "imId" to imId, "imName" to imName, "hasAccount" to hasAccount)

    /**
     * Example: (1, "t", true) logs "trackGroupNicknamePageview {imId=1, imName=t,
     * isChecked=true}".
     */
    @JvmStatic
    fun trackGroupNicknamePageview(imId: Any?, imName: Any?, isChecked: Any?) = track("trackGroupNicknamePageview", "imId" to imId, "imName" to imName, "isChecked" to isChecked)

    /**
     * Same keys as trackGroupNicknameCompleteClick.
     */
    @JvmStatic
    fun trackGroupNicknameSelectClick(imId: Any?, imName: Any?) = track("trackGroupNicknameSelectClick", "imId" to imId, "imName" to imName)

    /**
     * Same keys as trackGroupSettingPageview.
     */
    @JvmStatic
    fun trackGroupSettingMemberClick(nimAccount: Any?, teamId: Any?) = track("trackGroupSettingMemberClick", "nimAccount" to nimAccount, "teamId" to teamId)

    /**
     * Example: ("n", 7) logs "trackGroupSettingPageview {nimAccount=n, teamId=7}".
     */
    @JvmStatic
    fun trackGroupSettingPageview(nimAccount: Any?, teamId: Any?) = track("trackGroupSettingPageview", "nimAccount" to nimAccount, "teamId" to teamId)

    /**
     * Same keys as trackGroupDndClick.
     */
    @JvmStatic
    fun trackGroupUnansweredClick(nimAccount: Any?, teamId: Any?, isChecked: Any?) = track("trackGroupUnansweredClick", "nimAccount" to nimAccount, "teamId" to teamId, "isChecked" to isChecked)

    /**
     * Example: (1, "g") logs "trackH5GameClickCount {gameId=1, gameName=g}".
     */
    @JvmStatic
    fun trackH5GameClickCount(gameId: Any?, gameName: Any?) = track("trackH5GameClickCount", "gameId" to gameId, "gameName" to gameName)

    /**
     * Nine pairs; all but gameId and gameName are keyed p1 to p6 and p9.
     */
    @JvmStatic
    fun trackHomeClick(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, gameId: Any?, gameName: Any?, p9: Any?) = track("trackHomeClick", "p1" to p1, "p2" to p2, "p3" to p3, "p4" to p4, "p5" to p5, "p6" to p6, "gameId" to gameId, "gameName" to gameName, "p9" to p9)

    /**
     * Example: (3, "s") logs "trackHomeCommunityMoreClick {joinGroupChatTotal=3, selfText=s}".
     */
    @JvmStatic
    fun trackHomeCommunityMoreClick(joinGroupChatTotal: Any?, selfText: Any?) = track("trackHomeCommunityMoreClick", "joinGroupChatTotal" to joinGroupChatTotal, "selfText" to selfText)

    /**
     * Ends with the same selfText key as trackHomeMedalClick.
     */
    @JvmStatic
    fun trackHomeGameMoreClick(playGamesTotal: Any?, selfText: Any?) = track("trackHomeGameMoreClick", "playGamesTotal" to playGamesTotal, "selfText" to selfText)

    /**
     * Example: (2, "s") logs "trackHomeMedalClick {size=2, selfText=s}".
     */
    @JvmStatic
    fun trackHomeMedalClick(size: Any?, selfText: Any?) = track("trackHomeMedalClick", "size" to size, "selfText" to selfText)

    /**
     * template prints through toString.
     */
    @JvmStatic
    fun trackHomeTopMenuClick(template: Any?) = track("trackHomeTopMenuClick", "template" to template)

    /**
     * Logs "trackInfoCardFollowClick {}".
     */
    @JvmStatic
    fun trackInfoCardFollowClick() = track("trackInfoCardFollowClick")

    /**
     * Logs "trackInfoCardUnfollowClick {}".
     */
    @JvmStatic
    fun trackInfoCardUnfollowClick() = track("trackInfoCardUnfollowClick")

    /**
     * Example: (1, "g") logs "trackIntroduceMoreClick {gameId=1, gameName=g}".
     */
    @JvmStatic
    fun trackIntroduceMoreClick(gameId: Any?, gameName: Any?) = track("trackIntroduceMoreClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * gameProfile is logged in full.
     */
    @JvmStatic
    fun trackIntroductionPopupView(gameId: Any?, gameName: Any?, gameProfile: Any?) = track("trackIntroductionPopupView", "gameId" to gameId, "gameName" to gameName, "gameProfile" to gameProfile)

    /**
     * Seven pairs, room keys before position.
     */
    @JvmStatic
    fun trackJoinImClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, roomId: Any?, roomName: Any?, position: Any?) = track("trackJoinImClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "roomId" to roomId, "roomName" to roomName, "position" to position)

    /**
     * Example: ("hot", 1, "g") logs "trackLeaderboardClick {name=hot, gameId=1, gameName=g}".
     */
    @JvmStatic
    fun trackLeaderboardClick(name: Any?, gameId: Any?, gameName: Any?) = track("trackLeaderboardClick", "name" to name, "gameId" to gameId, "gameName" to gameName)

    /**
     * position first, then tagName and the game keys.
     */
    @JvmStatic
    fun trackLeaderboardGameClick(position: Any?, tagName: Any?, gameId: Any?, gameName: Any?) = track("trackLeaderboardGameClick", "position" to position, "tagName" to tagName, "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: "new" logs "trackLeaderboardLabelView {rankTag=new}".
     */
    @JvmStatic
    fun trackLeaderboardLabelView(rankTag: Any?) = track("trackLeaderboardLabelView", "rankTag" to rankTag)

    /**
     * One objTypeName pair.
     */
    @JvmStatic
    fun trackLikesReceivedClick(objTypeName: Any?) = track("trackLikesReceivedClick", "objTypeName" to objTypeName)

    /**
     * Logs "trackLinkAccountTieClick {}".
     */
    @JvmStatic
    fun trackLinkAccountTieClick() = track("trackLinkAccountTieClick")

    /**
     * task prints through toString.
     */
    @JvmStatic
    fun trackLoadSuccess(task: Any?) = track("trackLoadSuccess", "task" to task)

    /**
     * Same keys as trackOpenReplyClick.
     */
    @JvmStatic
    fun trackLockReplyClick(gameId: Any?, circleId: Any?, communityId: Any?, confirmed: Any?, reason: Any?) = track("trackLockReplyClick", "gameId" to gameId, "circleId" to circleId, "communityId" to communityId, "confirmed" to confirmed, "reason" to reason)

    /**
     * Example: ("sms", "login") logs "trackLoginAccountClick {loginMethod=sms, action=login}".
     */
    @JvmStatic
    fun trackLoginAccountClick(loginMethod: Any?, action: Any?) = track("trackLoginAccountClick", "loginMethod" to loginMethod, "action" to action)

    /**
     * module ends the line.
     */
    @JvmStatic
    fun trackManageReplyMoreClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, module: Any?) = track("trackManageReplyMoreClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "module" to module)

    /**
     * Logs "trackMaylikeExchangeClick {}".
     */
    @JvmStatic
    fun trackMaylikeExchangeClick() = track("trackMaylikeExchangeClick")

    /**
     * Logs "trackMessageCleanupClick {}".
     */
    @JvmStatic
    fun trackMessageCleanupClick() = track("trackMessageCleanupClick")

    /**
     * The first value is keyed p1.
     */
    @JvmStatic
    fun trackMessageLikeClick(p1: Any?, objTypeName: Any?) = track("trackMessageLikeClick", "p1" to p1, "objTypeName" to objTypeName)

    /**
     * Example: 2 logs "trackMessagePageView {messageType=2}".
     */
    @JvmStatic
    fun trackMessagePageView(messageType: Any?) = track("trackMessagePageView", "messageType" to messageType)

    /**
     * Logs "trackMessageSetupClick {}".
     */
    @JvmStatic
    fun trackMessageSetupClick() = track("trackMessageSetupClick")

    /**
     * content is logged whole.
     */
    @JvmStatic
    fun trackMessageTypeContentClick(id: Any?, messageId: Any?, msgType: Any?, content: Any?, mid: Any?, title: Any?) = track("trackMessageTypeContentClick", "id" to id, "messageId" to messageId, "msgType" to msgType, "content" to content, "mid" to mid, "title" to title)

    /**
     * Example: 1 logs "trackMessageTypePageClick {type=1}".
     */
    @JvmStatic
    fun trackMessageTypePageClick(type: Any?) = track("trackMessageTypePageClick", "type" to type)

    /**
     * Logs "trackModifySignatureClick {}".
     */
    @JvmStatic
    fun trackModifySignatureClick() = track("trackModifySignatureClick")

    /**
     * Zero-argument overload logs "trackMoreClick {}"; the five-key form below shares the name.
     */
    @JvmStatic
    fun trackMoreClick() = track("trackMoreClick")

    /**
     * Same event name as the empty overload, told apart by its keys.
     */
    @JvmStatic
    fun trackMoreClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, position: Any?) = track("trackMoreClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "position" to position)

    /**
     * managerCode and manageCode are logged as separate keys.
     */
    @JvmStatic
    fun trackMoreOperatePopClick(gameId: Any?, circleId: Any?, communityId: Any?, managerCode: Any?, manageCode: Any?) = track("trackMoreOperatePopClick", "gameId" to gameId, "circleId" to circleId, "communityId" to communityId, "managerCode" to managerCode, "manageCode" to manageCode)

    /**
     * Same keys as the five-key trackMoreClick.
     */
    @JvmStatic
    fun trackMoreTopicClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, position: Any?) = track("trackMoreTopicClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "position" to position)

    /**
     * gameName before gameId; source last.
     */
    @JvmStatic
    fun trackMyGameListClick(gameName: Any?, gameId: Any?, source: Any?) = track("trackMyGameListClick", "gameName" to gameName, "gameId" to gameId, "source" to source)

    /**
     * isSuccess ends the line.
     */
    @JvmStatic
    fun trackNetworkPicAddClick(roomIdValue: Any?, roomNameValue: Any?, tabId: Any?, selectedEmojiId: Any?, isSuccess: Any?) = track("trackNetworkPicAddClick", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue, "tabId" to tabId, "selectedEmojiId" to selectedEmojiId, "isSuccess" to isSuccess)

    /**
     * Four pairs ending with id.
     */
    @JvmStatic
    fun trackNetworkPicLargerImageClick(roomIdValue: Any?, roomNameValue: Any?, tabId: Any?, id: Any?) = track("trackNetworkPicLargerImageClick", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue, "tabId" to tabId, "id" to id)

    /**
     * Example: (1, "r", 2) logs "trackNetworkPicView {roomIdValue=1, roomNameValue=r, tabId=2}".
     */
    @JvmStatic
    fun trackNetworkPicView(roomIdValue: Any?, roomNameValue: Any?, tabId: Any?) = track("trackNetworkPicView", "roomIdValue" to roomIdValue, "roomNameValue" to roomNameValue, "tabId" to tabId)

    /**
     * Same keys as trackNewFansUnfollowClick.
     */
    @JvmStatic
    fun trackNewFansFollowClick(openid: Any?, nickname: Any?) = track("trackNewFansFollowClick", "openid" to openid, "nickname" to nickname)

    /**
     * Example: ("o", "n") logs "trackNewFansUnfollowClick {openid=o, nickname=n}".
     */
    @JvmStatic
    fun trackNewFansUnfollowClick(openid: Any?, nickname: Any?) = track("trackNewFansUnfollowClick", "openid" to openid, "nickname" to nickname)

    /**
     * Same openid and nickname keys.
     */
    @JvmStatic
    fun trackNewFansUserClick(openid: Any?, nickname: Any?) = track("trackNewFansUserClick", "openid" to openid, "nickname" to nickname)

    /**
     * reason ends the line.
     */
    @JvmStatic
    fun trackOpenReplyClick(gameId: Any?, circleId: Any?, communityId: Any?, confirmed: Any?, reason: Any?) = track("trackOpenReplyClick", "gameId" to gameId, "circleId" to circleId, "communityId" to communityId, "confirmed" to confirmed, "reason" to reason)

    /**
     * The single value is keyed p1.
     */
    @JvmStatic
    fun trackPersonalInfoCardClick(p1: Any?) = track("trackPersonalInfoCardClick", "p1" to p1)

    /**
     * Example: (1, "g", true) logs "trackPersonalTabClick {gameId=1, gameName=g, isReserve=true}".
     */
    @JvmStatic
    fun trackPersonalTabClick(gameId: Any?, gameName: Any?, isReserve: Any?) = track("trackPersonalTabClick", "gameId" to gameId, "gameName" to gameName, "isReserve" to isReserve)

    /**
     * Three-key overload; the four-key form below shares trackPlayVideo10sCount.
     */
    @JvmStatic
    fun trackPlayVideo10sCount(gameId: Any?, gameName: Any?, reportTitle: Any?) = track("trackPlayVideo10sCount", "gameId" to gameId, "gameName" to gameName, "reportTitle" to reportTitle)

    /**
     * Overload keyed type first, the same event name as the game form.
     */
    @JvmStatic
    fun trackPlayVideo10sCount(type: Any?, id: Any?, title: Any?, position: Any?) = track("trackPlayVideo10sCount", "type" to type, "id" to id, "title" to title, "position" to position)

    /**
     * Same keys as the four-key trackPlayVideo10sCount.
     */
    @JvmStatic
    fun trackPlayVideoCompleteCount(type: Any?, id: Any?, title: Any?, position: Any?) = track("trackPlayVideoCompleteCount", "type" to type, "id" to id, "title" to title, "position" to position)

    /**
     * Example: (1, 2, "t", 0) logs "trackPlayVideoHalfCount {type=1, id=2, title=t, position=0}".
     */
    @JvmStatic
    fun trackPlayVideoHalfCount(type: Any?, id: Any?, title: Any?, position: Any?) = track("trackPlayVideoHalfCount", "type" to type, "id" to id, "title" to title, "position" to position)

    /**
     * Same keys as the three-key trackPlayVideo10sCount.
     */
    @JvmStatic
    fun trackPlayVideoHalfHourCount(gameId: Any?, gameName: Any?, reportTitle: Any?) = track("trackPlayVideoHalfHourCount", "gameId" to gameId, "gameName" to gameName, "reportTitle" to reportTitle)

    /**
     * gameName before gameId; name last.
     */
    @JvmStatic
    fun trackPlayingClick(gameName: Any?, gameId: Any?, name: Any?) = track("trackPlayingClick", "gameName" to gameName, "gameId" to gameId, "name" to name)

    /**
     * duration ends the line after topicType.
     */
    @JvmStatic
    fun trackPostDetailStayTime(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, position: Any?, topicType: Any?, duration: Any?) = track("trackPostDetailStayTime", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "position" to position, "topicType" to topicType, "duration" to duration)

    /**
     * Four ids in the order gameId, communityId, circleId, articleId.
     */
    @JvmStatic
    fun trackPostDetailUserNameClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?) = track("trackPostDetailUserNameClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId)

    /**
     * Logs "trackProfileClick {}".
     */
    @JvmStatic
    fun trackProfileClick() = track("trackProfileClick")

    /**
     * Example: (3, 2, "x") logs "trackProfilePageView {reportLevel=3, communityLevel=2,
     * reportPeopleEnter=x}".
     */
    @JvmStatic
    fun trackProfilePageView(reportLevel: Any?, communityLevel: Any?, reportPeopleEnter: Any?) = track("trackProfilePageView", "reportLevel" to reportLevel, "communityLevel" to communityLevel, "reportPeopleEnter" to reportPeopleEnter)

    /**
     * Same keys as trackHomeGameMoreClick.
     */
    @JvmStatic
    fun trackProfileRecentlyPlayClick(playGamesTotal: Any?, selfText: Any?) = track("trackProfileRecentlyPlayClick", "playGamesTotal" to playGamesTotal, "selfText" to selfText)

    /**
     * selfText ends the line.
     */
    @JvmStatic
    fun trackProfileRecentlyPlayGameClick(gameId: Any?, gameName: Any?, selfText: Any?) = track("trackProfileRecentlyPlayGameClick", "gameId" to gameId, "gameName" to gameName, "selfText" to selfText)

    /**
     * Example: (9, "s") logs "trackProfileReplyEnterCardClick {articleId=9, selfString=s}".
     */
    @JvmStatic
    fun trackProfileReplyEnterCardClick(articleId: Any?, selfString: Any?) = track("trackProfileReplyEnterCardClick", "articleId" to articleId, "selfString" to selfString)

    /**
     * Same keys as trackProfileTabView.
     */
    @JvmStatic
    fun trackProfileTabClick(tabName: Any?, selfString: Any?) = track("trackProfileTabClick", "tabName" to tabName, "selfString" to selfString)

    /**
     * Example: ("post", "s") logs "trackProfileTabView {tabName=post, selfString=s}".
     */
    @JvmStatic
    fun trackProfileTabView(tabName: Any?, selfString: Any?) = track("trackProfileTabView", "tabName" to tabName, "selfString" to selfString)

    /**
     * Logs "trackProfileUnfollowClick {}".
     */
    @JvmStatic
    fun trackProfileUnfollowClick() = track("trackProfileUnfollowClick")

    /**
     * Logs "trackProfileWindowClick {}".
     */
    @JvmStatic
    fun trackProfileWindowClick() = track("trackProfileWindowClick")

    /**
     * gameId comes first, while trackPublicityMaterialsView logs reportTitle first.
     */
    @JvmStatic
    fun trackPublicityMaterialsTabClick(gameId: Any?, gameName: Any?, reportTitle: Any?) = track("trackPublicityMaterialsTabClick", "gameId" to gameId, "gameName" to gameName, "reportTitle" to reportTitle)

    /**
     * reportTitle precedes the game keys here.
     */
    @JvmStatic
    fun trackPublicityMaterialsView(reportTitle: Any?, gameId: Any?, gameName: Any?) = track("trackPublicityMaterialsView", "reportTitle" to reportTitle, "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: "home" logs "trackPullToRefreshClick {pageName=home}".
     */
    @JvmStatic
    fun trackPullToRefreshClick(pageName: Any?) = track("trackPullToRefreshClick", "pageName" to pageName)

    /**
     * canJoin ends the line.
     */
    @JvmStatic
    fun trackRebateApplyClick(gameName: Any?, gameId: Any?, welfareId: Any?, canJoin: Any?) = track("trackRebateApplyClick", "gameName" to gameName, "gameId" to gameId, "welfareId" to welfareId, "canJoin" to canJoin)

    /**
     * Example: ("g", 1, 5) logs "trackRebateDetailsView {gameName=g, gameId=1, welfareId=5}".
     */
    @JvmStatic
    fun trackRebateDetailsView(gameName: Any?, gameId: Any?, welfareId: Any?) = track("trackRebateDetailsView", "gameName" to gameName, "gameId" to gameId, "welfareId" to welfareId)

    /**
     * Keys gameid and gamename are lower case.
     */
    @JvmStatic
    fun trackRecoveryExchangeClick(gameid: Any?, gamename: Any?) = track("trackRecoveryExchangeClick", "gameid" to gameid, "gamename" to gamename)

    /**
     * Logs "trackRecoveryTransferClick {}".
     */
    @JvmStatic
    fun trackRecoveryTransferClick() = track("trackRecoveryTransferClick")

    /**
     * Same keys as the recommend pageview.
     */
    @JvmStatic
    fun trackRecoveryTransferRecommendClick(gameId: Any?, gameName: Any?) = track("trackRecoveryTransferRecommendClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * Example: (1, "g") logs "trackRecoveryTransferRecommendPageview {gameId=1, gameName=g}".
     */
    @JvmStatic
    fun trackRecoveryTransferRecommendPageview(gameId: Any?, gameName: Any?) = track("trackRecoveryTransferRecommendPageview", "gameId" to gameId, "gameName" to gameName)

    /**
     * Logs "trackRecoveryView {}".
     */
    @JvmStatic
    fun trackRecoveryView() = track("trackRecoveryView")

    /**
     * Lower-case gameid and gamename, as in trackRecoveryExchangeClick.
     */
    @JvmStatic
    fun trackRecycleClick(gameid: Any?, gamename: Any?) = track("trackRecycleClick", "gameid" to gameid, "gamename" to gamename)

    /**
     * recyclePtb and result end the line.
     */
    @JvmStatic
    fun trackRecycleWindowClick(gameId: Any?, gameName: Any?, clickType: Any?, recyclePtb: Any?, result: Any?) = track("trackRecycleWindowClick", "gameId" to gameId, "gameName" to gameName, "clickType" to clickType, "recyclePtb" to recyclePtb, "result" to result)

    /**
     * p1 and p3 are positional; emojiNames is last.
     */
    @JvmStatic
    fun trackReplyClick(p1: Any?, subjectId: Any?, p3: Any?, imgSize: Any?, emojiCount: Any?, emojiNames: Any?) = track("trackReplyClick", "p1" to p1, "subjectId" to subjectId, "p3" to p3, "imgSize" to imgSize, "emojiCount" to emojiCount, "emojiNames" to emojiNames)

    /**
     * The last key is follow.
     */
    @JvmStatic
    fun trackReplyDeletePopClick(gameId: Any?, circleId: Any?, communityId: Any?, follow: Any?) = track("trackReplyDeletePopClick", "gameId" to gameId, "circleId" to circleId, "communityId" to communityId, "follow" to follow)

    /**
     * Six pairs ending with module and moduleType.
     */
    @JvmStatic
    fun trackReplyMoreOperateClick(gameId: Any?, circleId: Any?, communityId: Any?, articleId: Any?, module: Any?, moduleType: Any?) = track("trackReplyMoreOperateClick", "gameId" to gameId, "circleId" to circleId, "communityId" to communityId, "articleId" to articleId, "module" to module, "moduleType" to moduleType)

    /**
     * p1, p3 and p4 are keyed by position.
     */
    @JvmStatic
    fun trackReservationButtonClick(p1: Any?, roomIdValue: Any?, p3: Any?, p4: Any?, roomNameValue: Any?) = track("trackReservationButtonClick", "p1" to p1, "roomIdValue" to roomIdValue, "p3" to p3, "p4" to p4, "roomNameValue" to roomNameValue)

    /**
     * The third value is keyed p3.
     */
    @JvmStatic
    fun trackReservationDownloadClick(gameName: Any?, gameId: Any?, p3: Any?) = track("trackReservationDownloadClick", "gameName" to gameName, "gameId" to gameId, "p3" to p3)

    /**
     * Logs "trackReservationPageView {}".
     */
    @JvmStatic
    fun trackReservationPageView() = track("trackReservationPageView")

    /**
     * gameId first; p3 last.
     */
    @JvmStatic
    fun trackReservationPredownloadClick(gameId: Any?, gameName: Any?, p3: Any?) = track("trackReservationPredownloadClick", "gameId" to gameId, "gameName" to gameName, "p3" to p3)

    /**
     * Eight pairs with p3 to p7 positional and the final value under the key track.
     */
    @JvmStatic
    fun trackReserveGameEvent(gameId: Any?, gameName: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, track: Any?) = track("trackReserveGameEvent", "gameId" to gameId, "gameName" to gameName, "p3" to p3, "p4" to p4, "p5" to p5, "p6" to p6, "p7" to p7, "track" to track)

    /**
     * Example: ("g", 1) logs "trackReservedGameCardClick {gameName=g, gameId=1}".
     */
    @JvmStatic
    fun trackReservedGameCardClick(gameName: Any?, gameId: Any?) = track("trackReservedGameCardClick", "gameName" to gameName, "gameId" to gameId)

    /**
     * remarkType sits before articleId here; position is last.
     */
    @JvmStatic
    fun trackRewardAmountClick(gameId: Any?, communityId: Any?, circleId: Any?, remarkType: Any?, articleId: Any?, remarkId: Any?, rewardType: Any?, position: Any?) = track("trackRewardAmountClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "remarkType" to remarkType, "articleId" to articleId, "remarkId" to remarkId, "rewardType" to rewardType, "position" to position)

    /**
     * Nine pairs ending with isSuccess and message.
     */
    @JvmStatic
    fun trackRewardButtonClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, remarkId: Any?, remarkType: Any?, coinValue: Any?, isSuccess: Any?, message: Any?) = track("trackRewardButtonClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "remarkId" to remarkId, "remarkType" to remarkType, "coinValue" to coinValue, "isSuccess" to isSuccess, "message" to message)

    /**
     * coinValue ends the line.
     */
    @JvmStatic
    fun trackRewardClick(gameId: Any?, communityId: Any?, circleId: Any?, remarkType: Any?, articleId: Any?, remarkId: Any?, coinValue: Any?) = track("trackRewardClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "remarkType" to remarkType, "articleId" to articleId, "remarkId" to remarkId, "coinValue" to coinValue)

    /**
     * Six pairs with remarkType last.
     */
    @JvmStatic
    fun trackRewardIllustrateClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, remarkId: Any?, remarkType: Any?) = track("trackRewardIllustrateClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "remarkId" to remarkId, "remarkType" to remarkType)

    /**
     * Same keys as trackOpenReplyClick.
     */
    @JvmStatic
    fun trackSameCircleMoveClick(gameId: Any?, circleId: Any?, communityId: Any?, confirmed: Any?, reason: Any?) = track("trackSameCircleMoveClick", "gameId" to gameId, "circleId" to circleId, "communityId" to communityId, "confirmed" to confirmed, "reason" to reason)

    /**
     * Example: (1, "g") logs "trackScreenshotsClick {gameId=1, gameName=g}".
     */
    @JvmStatic
    fun trackScreenshotsClick(gameId: Any?, gameName: Any?) = track("trackScreenshotsClick", "gameId" to gameId, "gameName" to gameName)

    /**
     * keyword is logged as typed; hasResult is last.
     */
    @JvmStatic
    fun trackSearchButtonClick(communityId: Any?, circleId: Any?, gameId: Any?, keyword: Any?, totalCount: Any?, hasResult: Any?) = track("trackSearchButtonClick", "communityId" to communityId, "circleId" to circleId, "gameId" to gameId, "keyword" to keyword, "totalCount" to totalCount, "hasResult" to hasResult)

    /**
     * The deleted text is logged under the key text.
     */
    @JvmStatic
    fun trackSearchDeleteKeywordClick(communityId: Any?, circleId: Any?, gameId: Any?, text: Any?) = track("trackSearchDeleteKeywordClick", "communityId" to communityId, "circleId" to circleId, "gameId" to gameId, "text" to text)

    /**
     * Same keys as trackSearchButtonClick.
     */
    @JvmStatic
    fun trackSearchKeywordInputCount(communityId: Any?, circleId: Any?, gameId: Any?, keyword: Any?, totalCount: Any?, hasResult: Any?) = track("trackSearchKeywordInputCount", "communityId" to communityId, "circleId" to circleId, "gameId" to gameId, "keyword" to keyword, "totalCount" to totalCount, "hasResult" to hasResult)

    /**
     * Example: (5, 3, 1) logs "trackSearchPageView {communityId=5, circleId=3, gameId=1}".
     */
    @JvmStatic
    fun trackSearchPageView(communityId: Any?, circleId: Any?, gameId: Any?) = track("trackSearchPageView", "communityId" to communityId, "circleId" to circleId, "gameId" to gameId)

    /**
     * gameName before gameId.
     */
    @JvmStatic
    fun trackSearchResultClick(gameName: Any?, gameId: Any?) = track("trackSearchResultClick", "gameName" to gameName, "gameId" to gameId)

    /**
     * One trackTitle pair.
     */
    @JvmStatic
    fun trackSearchResultDownloadClick(trackTitle: Any?) = track("trackSearchResultDownloadClick", "trackTitle" to trackTitle)

    /**
     * The trackSearchTopic events share these four keys.
     */
    @JvmStatic
    fun trackSearchTopicClick(communityId: Any?, circleId: Any?, gameId: Any?, commentId: Any?) = track("trackSearchTopicClick", "communityId" to communityId, "circleId" to circleId, "gameId" to gameId, "commentId" to commentId)

    /**
     * Same four keys; the event name marks collect.
     */
    @JvmStatic
    fun trackSearchTopicCollectClick(communityId: Any?, circleId: Any?, gameId: Any?, commentId: Any?) = track("trackSearchTopicCollectClick", "communityId" to communityId, "circleId" to circleId, "gameId" to gameId, "commentId" to commentId)

    /**
     * Example: (5, 3, 1, 9) logs "trackSearchTopicLikeClick {communityId=5, circleId=3, gameId=1,
     * commentId=9}".
     */
    @JvmStatic
    fun trackSearchTopicLikeClick(communityId: Any?, circleId: Any?, gameId: Any?, commentId: Any?) = track("trackSearchTopicLikeClick", "communityId" to communityId, "circleId" to circleId, "gameId" to gameId, "commentId" to commentId)

    /**
     * Same keys as the other search topic events.
     */
    @JvmStatic
    fun trackSearchTopicReplyClick(communityId: Any?, circleId: Any?, gameId: Any?, commentId: Any?) = track("trackSearchTopicReplyClick", "communityId" to communityId, "circleId" to circleId, "gameId" to gameId, "commentId" to commentId)

    /**
     * Four pairs; the event name marks uncollect.
     */
    @JvmStatic
    fun trackSearchTopicUncollectClick(communityId: Any?, circleId: Any?, gameId: Any?, commentId: Any?) = track("trackSearchTopicUncollectClick", "communityId" to communityId, "circleId" to circleId, "gameId" to gameId, "commentId" to commentId)

    /**
     * Same keys; the event name marks unlike.
     */
    @JvmStatic
    fun trackSearchTopicUnlikeClick(communityId: Any?, circleId: Any?, gameId: Any?, commentId: Any?) = track("trackSearchTopicUnlikeClick", "communityId" to communityId, "circleId" to circleId, "gameId" to gameId, "commentId" to commentId)

    /**
     * The first value is keyed p1; url is last.
     */
    @JvmStatic
    fun trackShareActionSheetPageview(p1: Any?, url: Any?) = track("trackShareActionSheetPageview", "p1" to p1, "url" to url)

    /**
     * Three-key overload; the five-key form below shares trackShareClick.
     */
    @JvmStatic
    fun trackShareClick(type: Any?, id: Any?, title: Any?) = track("trackShareClick", "type" to type, "id" to id, "title" to title)

    /**
     * Overload keyed gameId first, under the same event name.
     */
    @JvmStatic
    fun trackShareClick(gameId: Any?, communityId: Any?, circleId: Any?, articleId: Any?, position: Any?) = track("trackShareClick", "gameId" to gameId, "communityId" to communityId, "circleId" to circleId, "articleId" to articleId, "position" to position)

    /**
     * The four trackShareIm events share these keys.
     */
    @JvmStatic
    fun trackShareImFailPageview(teamName: Any?, tid: Any?, mappedClickFrom: Any?, shareContent: Any?) = track("trackShareImFailPageview", "teamName" to teamName, "tid" to tid, "mappedClickFrom" to mappedClickFrom, "shareContent" to shareContent)

    /**
     * Same keys as the fail pageview.
     */
    @JvmStatic
    fun trackShareImSuccessPageview(teamName: Any?, tid: Any?, mappedClickFrom: Any?, shareContent: Any?) = track("trackShareImSuccessPageview", "teamName" to teamName, "tid" to tid, "mappedClickFrom" to mappedClickFrom, "shareContent" to shareContent)

    /**
     * Four pairs; the event name marks the return.
     */
    @JvmStatic
    fun trackShareImSuccessReturnClick(teamName: Any?, tid: Any?, mappedClickFrom: Any?, shareContent: Any?) = track("trackShareImSuccessReturnClick", "teamName" to teamName, "tid" to tid, "mappedClickFrom" to mappedClickFrom, "shareContent" to shareContent)

    /**
     * Example: ("t", 1, "a", "c") logs "trackShareImSuccessStayClick {teamName=t, tid=1,
     * mappedClickFrom=a, shareContent=c}".
     */
    @JvmStatic
    fun trackShareImSuccessStayClick(teamName: Any?, tid: Any?, mappedClickFrom: Any?, shareContent: Any?) = track("trackShareImSuccessStayClick", "teamName" to teamName, "tid" to tid, "mappedClickFrom" to mappedClickFrom, "shareContent" to shareContent)

    /**
     * The single value is keyed p1.
     */
    @JvmStatic
    fun trackSignaturePopupSaveClick(p1: Any?) = track("trackSignaturePopupSaveClick", "p1" to p1)

    /**
     * Example: (1, "g") logs "trackSmallGameCount {gameId=1, gameName=g}".
     */
    @JvmStatic
    fun trackSmallGameCount(gameId: Any?, gameName: Any?) = track("trackSmallGameCount", "gameId" to gameId, "gameName" to gameName)

    /**
     * task prints through toString, as in trackLoadSuccess.
     */
    @JvmStatic
    fun trackStartInstallClick(task: Any?) = track("trackStartInstallClick", "task" to task)

    /**
     * p1 and p2 are positional; url is logged in full.
     */
    @JvmStatic
    fun trackTextClick(p1: Any?, p2: Any?, url: Any?) = track("trackTextClick", "p1" to p1, "p2" to p2, "url" to url)

    /**
     * memberInfo prints through toString.
     */
    @JvmStatic
    fun trackTitleLabelView(fromSource: Any?, memberInfo: Any?) = track("trackTitleLabelView", "fromSource" to fromSource, "memberInfo" to memberInfo)

    /**
     * The single value is keyed p1.
     */
    @JvmStatic
    fun trackUserLabelClick(p1: Any?) = track("trackUserLabelClick", "p1" to p1)

    /**
     * Key fullScreen has a capital S, unlike fullscreen in reportVideoFullscreenClick.
     */
    @JvmStatic
    fun trackVideoFullscreenClick(type: Any?, id: Any?, title: Any?, position: Any?, fullScreen: Any?) = track("trackVideoFullscreenClick", "type" to type, "id" to id, "title" to title, "position" to position, "fullScreen" to fullScreen)

    /**
     * Same first four keys as trackVideoFullscreenClick, with isRestart last.
     */
    @JvmStatic
    fun trackVideoPlayButtonClick(type: Any?, id: Any?, title: Any?, position: Any?, isRestart: Any?) = track("trackVideoPlayButtonClick", "type" to type, "id" to id, "title" to title, "position" to position, "isRestart" to isRestart)

    /**
     * muted ends the line.
     */
    @JvmStatic
    fun trackVideoSoundButtonClick(type: Any?, id: Any?, title: Any?, position: Any?, muted: Any?) = track("trackVideoSoundButtonClick", "type" to type, "id" to id, "title" to title, "position" to position, "muted" to muted)

    /**
     * Logs "trackVideoSoundClick {}".
     */
    @JvmStatic
    fun trackVideoSoundClick() = track("trackVideoSoundClick")

    /**
     * Logs "trackVipButtonClick {}".
     */
    @JvmStatic
    fun trackVipButtonClick() = track("trackVipButtonClick")

    /**
     * Example: 1 logs "trackVoucherListPageview {gameId=1}".
     */
    @JvmStatic
    fun trackVoucherListPageview(gameId: Any?) = track("trackVoucherListPageview", "gameId" to gameId)

    /**
     * Same gameId key as trackVoucherListPageview.
     */
    @JvmStatic
    fun trackVoucherPreviewClick(gameId: Any?) = track("trackVoucherPreviewClick", "gameId" to gameId)

    /**
     * Same keys as wikiEntranceExposure.
     */
    @JvmStatic
    fun wikiEntranceClick(currentRoomId: Any?, currentRoomName: Any?) = track("wikiEntranceClick", "currentRoomId" to currentRoomId, "currentRoomName" to currentRoomName)

    /**
     * Example: (1, "r") logs "wikiEntranceExposure {currentRoomId=1, currentRoomName=r}".
     */
    @JvmStatic
    fun wikiEntranceExposure(currentRoomId: Any?, currentRoomName: Any?) = track("wikiEntranceExposure", "currentRoomId" to currentRoomId, "currentRoomName" to currentRoomName)

    /** 登录方式（埋点参数） */
    enum class LoginMehodEnum { ACCOUNT, REGISTER, SDK, SDK_AUTO, VERIFY }
}
