/*
 * Models one card of a paged recommendation feed: the card's own scalar fields plus several
 * optional nested lists, each filled only for the kinds of card that use it (subject links, game
 * cards, tag classes, rank charts, slide cards, open-service entries, or a single game). Each list
 * element is a nested static class with plain getters and setters. A few boolean helpers turn
 * nullable strings and integer flags into yes/no answers for display, treating null and the empty
 * string alike. The class has no logic that ties `type` to which list is set, so any list a reader
 * asks for may be null.
 */
package com.dalsalor.yiyuan.bean.details;

import java.util.List;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;

/**
 * Mutable bean with a no-argument constructor. Every reference field starts as null and every int
 * as 0 until a setter fills it, so callers must null-check each list before iterating it.
 */
public class RecommendResultBean {
    private List<CardSubjectListBean> cardSubjectList;
    private String descbe;
    private String jumpurl;
    private int keyId;
    private String pic;
    private SingleGameVoBean singleGameVo;
    private String title;
    /**
     * No range is enforced here. Any int is stored, and 0 is what an unset card reports.
     */
    private int type;
    private List<CardGameListBean> cardGameList;
    private List<CardTagClassifyInfo> cardTagClassifyList;
    /**
     * Raw integer flag. Only the value 1 makes showTitle() return true. For example, 0, 2 and -1
     * all hide the title.
     */
    private int showTitle;
    private String videoPath;
    private int linkType;
    private String gameOs;
    private String versionLimitImage;
    private String smallIcon;
    /**
     * Elements are the nested RankCardChartsInfo type, each of which carries its own list of
     * ranked games.
     */
    private List<RecommendResultBean.RankCardChartsInfo> cardChartsList;
    private List<SlideCardInfo> slideCardList;
    /**
     * The element type comes from the game package, so it is written with its full name instead of
     * an import.
     */
    private List<com.dalsalor.yiyuan.bean.game.OpenServiceGameData> openServiceList;
    public List<CardSubjectListBean> getCardSubjectList() { return cardSubjectList; }
    public void setCardSubjectList(List<CardSubjectListBean> cardSubjectList) { this.cardSubjectList = cardSubjectList; }
    public String getDescbe() { return descbe; }
    public void setDescbe(String descbe) { this.descbe = descbe; }
    public String getJumpurl() { return jumpurl; }
    public void setJumpurl(String jumpurl) { this.jumpurl = jumpurl; }
    public int getKeyId() { return keyId; }
    public void setKeyId(int keyId) { this.keyId = keyId; }
    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    public SingleGameVoBean getSingleGameVo() { return singleGameVo; }
    public void setSingleGameVo(SingleGameVoBean singleGameVo) { this.singleGameVo = singleGameVo; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public List<CardGameListBean> getCardGameList() { return cardGameList; }
    public void setCardGameList(List<CardGameListBean> cardGameList) { this.cardGameList = cardGameList; }
    public List<CardTagClassifyInfo> getCardTagClassifyList() { return cardTagClassifyList; }
    public void setCardTagClassifyList(List<CardTagClassifyInfo> cardTagClassifyList) { this.cardTagClassifyList = cardTagClassifyList; }
    public int getShowTitle() { return showTitle; }
    public void setShowTitle(int showTitle) { this.showTitle = showTitle; }
    public String getVideoPath() { return videoPath; }
    public void setVideoPath(String videoPath) { this.videoPath = videoPath; }
    public int getLinkType() { return linkType; }
    public void setLinkType(int linkType) { this.linkType = linkType; }
    public String getGameOs() { return gameOs; }
    public void setGameOs(String gameOs) { this.gameOs = gameOs; }
    public String getVersionLimitImage() { return versionLimitImage; }
    public void setVersionLimitImage(String versionLimitImage) { this.versionLimitImage = versionLimitImage; }
    public String getSmallIcon() { return smallIcon; }
    public void setSmallIcon(String smallIcon) { this.smallIcon = smallIcon; }
    public List<RecommendResultBean.RankCardChartsInfo> getCardChartsList() { return cardChartsList; }
    public void setCardChartsList(List<RecommendResultBean.RankCardChartsInfo> cardChartsList) { this.cardChartsList = cardChartsList; }
    public List<SlideCardInfo> getSlideCardList() { return slideCardList; }
    public void setSlideCardList(List<SlideCardInfo> slideCardList) { this.slideCardList = slideCardList; }
    public List<com.dalsalor.yiyuan.bean.game.OpenServiceGameData> getOpenServiceList() { return openServiceList; }
    public void setOpenServiceList(List<com.dalsalor.yiyuan.bean.game.OpenServiceGameData> openServiceList) { this.openServiceList = openServiceList; }
    /**
     * True only when descbe is non-null and has at least one character. isEmpty does not trim, so
     * a value of a single space counts as present.
     */
    public boolean hasShowDescbe() { return descbe != null && !descbe.isEmpty(); }
    /**
     * Java lets this method share its name with the int field. The getter returns the raw int,
     * while this method returns the "equals 1" test on it.
     */
    public boolean showTitle() { return showTitle == 1; }
    /**
     * Uses no field and could be called on any string. It returns true for both null and "", and
     * false for anything else, including whitespace.
     */
    public boolean stringIsEmpty(String s) { return s == null || s.isEmpty(); }
    /** 列表项的上下圆角与边距 */
    public static class DrawInfo {
        /**
         * All three flags default to false, so a newly built DrawInfo asks for no top rounding, no
         * bottom rounding and no media.
         */
        private boolean needTop;
        private boolean needBottom;
        private boolean hasMedia;
        public boolean getNeedTop() { return needTop; }
        public void setNeedTop(boolean needTop) { this.needTop = needTop; }
        public boolean getNeedBottom() { return needBottom; }
        public void setNeedBottom(boolean needBottom) { this.needBottom = needBottom; }
        public boolean getHasMedia() { return hasMedia; }
        public void setHasMedia(boolean hasMedia) { this.hasMedia = hasMedia; }
    }
    /**
     * One game entry inside a card. It mixes fields read from the feed with the local layout
     * fields drawInfo, videoNumTypeId and the first, last and empty-title flags.
     */
    public static class CardGameListBean {
        private List<GameTagListBean> activityTagList;
        private int cardId;
        private int cardType;
        private String choicenessTagIcon;
        private String gameIcon;
        private int gameId;
        private String gameName;
        private String gameNamePrefix;
        private String gameNameSuffix;
        private String gameOs;
        private String headerImg;
        /**
         * Integer flag kept as int, not boolean. This class never interprets it.
         */
        private int isOfficial;
        private String labelSmallIcon;
        /**
         * Only the value 1 counts in showOpenServerTime(), and only together with a non-empty time
         * string.
         */
        private int openServerFirst;
        private String openServerTimeStr;
        /**
         * Stored as a float with no unit or range checked here.
         */
        private float paddingTop;
        private String playersNum;
        private String recommendDesc;
        private float score;
        private String statusDesc;
        private List<String> tagList;
        private String video;
        private String videoPicture;
        private List<VoucherListBean> voucherList;
        private int elementType;
        private String reserveNum;
        private String servername;
        private String mainColour;
        private String viceColour;
        private int imgType;
        /**
         * These three booleans use the is-prefixed accessor form (isFirstCard / setFirstCard), so
         * JavaBeans property tools see them as firstCard, emptyTitle and lastCard, while the
         * fields keep the is prefix.
         */
        private boolean isFirstCard;
        private boolean isEmptyTitle;
        private boolean isLastCard;
        private String cardName;
        /** 本地：卡片在列表中的绘制信息 */
        private DrawInfo drawInfo = new DrawInfo();
        /** 本地：卡片内视频序号 */
        private int videoNumTypeId;
        /**
         * Any of the list getters below may return null if the list was never set.
         */
        public List<GameTagListBean> getActivityTagList() { return activityTagList; }
        public void setActivityTagList(List<GameTagListBean> activityTagList) { this.activityTagList = activityTagList; }
        public int getCardId() { return cardId; }
        public void setCardId(int cardId) { this.cardId = cardId; }
        public int getCardType() { return cardType; }
        public void setCardType(int cardType) { this.cardType = cardType; }
        public String getChoicenessTagIcon() { return choicenessTagIcon; }
        public void setChoicenessTagIcon(String choicenessTagIcon) { this.choicenessTagIcon = choicenessTagIcon; }
        public String getGameIcon() { return gameIcon; }
        public void setGameIcon(String gameIcon) { this.gameIcon = gameIcon; }
        public int getGameId() { return gameId; }
        public void setGameId(int gameId) { this.gameId = gameId; }
        public String getGameName() { return gameName; }
        public void setGameName(String gameName) { this.gameName = gameName; }
        public String getGameNamePrefix() { return gameNamePrefix; }
        public void setGameNamePrefix(String gameNamePrefix) { this.gameNamePrefix = gameNamePrefix; }
        public String getGameNameSuffix() { return gameNameSuffix; }
        public void setGameNameSuffix(String gameNameSuffix) { this.gameNameSuffix = gameNameSuffix; }
        public String getGameOs() { return gameOs; }
        public void setGameOs(String gameOs) { this.gameOs = gameOs; }
        public String getHeaderImg() { return headerImg; }
        public void setHeaderImg(String headerImg) { this.headerImg = headerImg; }
        public int getIsOfficial() { return isOfficial; }
        public void setIsOfficial(int isOfficial) { this.isOfficial = isOfficial; }
        public String getLabelSmallIcon() { return labelSmallIcon; }
        public void setLabelSmallIcon(String labelSmallIcon) { this.labelSmallIcon = labelSmallIcon; }
        public int getOpenServerFirst() { return openServerFirst; }
        public void setOpenServerFirst(int openServerFirst) { this.openServerFirst = openServerFirst; }
        public String getOpenServerTimeStr() { return openServerTimeStr; }
        public void setOpenServerTimeStr(String openServerTimeStr) { this.openServerTimeStr = openServerTimeStr; }
        public float getPaddingTop() { return paddingTop; }
        public void setPaddingTop(float paddingTop) { this.paddingTop = paddingTop; }
        public String getPlayersNum() { return playersNum; }
        public void setPlayersNum(String playersNum) { this.playersNum = playersNum; }
        public String getRecommendDesc() { return recommendDesc; }
        public void setRecommendDesc(String recommendDesc) { this.recommendDesc = recommendDesc; }
        public float getScore() { return score; }
        public void setScore(float score) { this.score = score; }
        public String getStatusDesc() { return statusDesc; }
        public void setStatusDesc(String statusDesc) { this.statusDesc = statusDesc; }
        public List<String> getTagList() { return tagList; }
        public void setTagList(List<String> tagList) { this.tagList = tagList; }
        public String getVideo() { return video; }
        public void setVideo(String video) { this.video = video; }
        public String getVideoPicture() { return videoPicture; }
        public void setVideoPicture(String videoPicture) { this.videoPicture = videoPicture; }
        public List<VoucherListBean> getVoucherList() { return voucherList; }
        public void setVoucherList(List<VoucherListBean> voucherList) { this.voucherList = voucherList; }
        public int getElementType() { return elementType; }
        public void setElementType(int elementType) { this.elementType = elementType; }
        public String getReserveNum() { return reserveNum; }
        public void setReserveNum(String reserveNum) { this.reserveNum = reserveNum; }
        public String getServername() { return servername; }
        public void setServername(String servername) { this.servername = servername; }
        public String getMainColour() { return mainColour; }
        public void setMainColour(String mainColour) { this.mainColour = mainColour; }
        public String getViceColour() { return viceColour; }
        public void setViceColour(String viceColour) { this.viceColour = viceColour; }
        public int getImgType() { return imgType; }
        public void setImgType(int imgType) { this.imgType = imgType; }
        public boolean isFirstCard() { return isFirstCard; }
        public void setFirstCard(boolean isFirstCard) { this.isFirstCard = isFirstCard; }
        public boolean isEmptyTitle() { return isEmptyTitle; }
        public void setEmptyTitle(boolean isEmptyTitle) { this.isEmptyTitle = isEmptyTitle; }
        public boolean isLastCard() { return isLastCard; }
        public void setLastCard(boolean isLastCard) { this.isLastCard = isLastCard; }
        public String getCardName() { return cardName; }
        public void setCardName(String cardName) { this.cardName = cardName; }
        public DrawInfo getDrawInfo() { return drawInfo; }
        /**
         * Replaces the DrawInfo built at construction. Passing null makes getDrawInfo return null
         * from then on, so readers that expect the default instance would have to check.
         */
        public void setDrawInfo(DrawInfo drawInfo) { this.drawInfo = drawInfo; }
        public int getVideoNumTypeId() { return videoNumTypeId; }
        public void setVideoNumTypeId(int videoNumTypeId) { this.videoNumTypeId = videoNumTypeId; }
        /**
         * Same null-or-empty test as stringIsEmpty, but inverted and applied to choicenessTagIcon.
         */
        public boolean hasChoicenessTagIcon() { return choicenessTagIcon != null && !choicenessTagIcon.isEmpty(); }
        /**
         * Needs both conditions together. A flag of 1 with "" gives false, a flag of 0 with a
         * filled time string gives false, and only a flag of 1 with a non-empty string gives true.
         */
        public boolean showOpenServerTime() { return openServerFirst == 1 && openServerTimeStr != null && !openServerTimeStr.isEmpty(); }
        /**
         * Repeats the outer class's helper so item bindings can call it without reaching the
         * enclosing card.
         */
        public boolean stringIsEmpty(String s) { return s == null || s.isEmpty(); }
        public android.graphics.drawable.Drawable getBackGround() { return null; }
    }
    /** 卡片上可领取的代金券：type 1 为满减券，currentStatus 2 为可领取 */
    public static class VoucherListBean {
        /**
         * Fields default to 0 or null. No method here reads type or currentStatus, so the meanings
         * of their values are applied elsewhere.
         */
        private int id;
        private int type;
        private int currentStatus;
        /**
         * Plain int counter with no bounds check. A negative value would be stored as is.
         */
        private int surplus;
        /**
         * Both money amounts are kept as text, so any arithmetic or comparison on them first
         * requires parsing the strings.
         */
        private String minusMoney;
        private String arriveMoney;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public int getCurrentStatus() { return currentStatus; }
        public void setCurrentStatus(int currentStatus) { this.currentStatus = currentStatus; }
        public int getSurplus() { return surplus; }
        public void setSurplus(int surplus) { this.surplus = surplus; }
        public String getMinusMoney() { return minusMoney; }
        public void setMinusMoney(String minusMoney) { this.minusMoney = minusMoney; }
        public String getArriveMoney() { return arriveMoney; }
        public void setArriveMoney(String arriveMoney) { this.arriveMoney = arriveMoney; }
    }
    /**
     * A title plus a jump link for one subject entry. Either may be null.
     */
    public static class CardSubjectListBean {
        private String title;
        private String jumpurl;
        public String getJumpurl() { return jumpurl; }
        public void setJumpurl(String jumpurl) { this.jumpurl = jumpurl; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
    }
    /**
     * Pairs an integer tag id with its display name. A tagId of 0 is what an unset entry reports.
     */
    public static class CardTagClassifyInfo {
        private int tagId;
        private String tagName;
        public int getTagId() { return tagId; }
        public void setTagId(int tagId) { this.tagId = tagId; }
        public String getTagName() { return tagName; }
        public void setTagName(String tagName) { this.tagName = tagName; }
    }
    /**
     * One slide of a slide card: two titles, a picture, and the game it refers to by id and name.
     */
    public static class SlideCardInfo {
        private String mainTitle;
        private String subTitle;
        private String pic;
        private int gameId;
        private String gameName;
        public String getMainTitle() { return mainTitle; }
        public void setMainTitle(String mainTitle) { this.mainTitle = mainTitle; }
        public String getSubTitle() { return subTitle; }
        public void setSubTitle(String subTitle) { this.subTitle = subTitle; }
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        public int getGameId() { return gameId; }
        public void setGameId(int gameId) { this.gameId = gameId; }
        public String getGameName() { return gameName; }
        public void setGameName(String gameName) { this.gameName = gameName; }
    }
    /**
     * A named chart grouping its ranked games. gameList may be null, and any order it has is kept
     * as received.
     */
    public static class RankCardChartsInfo {
        private String name;
        private List<RankCardGameInfo> gameList;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public List<RankCardGameInfo> getGameList() { return gameList; }
        public void setGameList(List<RankCardGameInfo> gameList) { this.gameList = gameList; }
        /**
         * Nested inside the chart type, so its full name is
         * RecommendResultBean.RankCardChartsInfo.RankCardGameInfo.
         */
        public static class RankCardGameInfo {
            private List<String> gameTagList;
            private int gameId;
            private String gameNamePrefix;
            private String gameOs;
            public List<String> getGameTagList() { return gameTagList; }
            public void setGameTagList(List<String> gameTagList) { this.gameTagList = gameTagList; }
            public int getGameId() { return gameId; }
            public void setGameId(int gameId) { this.gameId = gameId; }
            public String getGameNamePrefix() { return gameNamePrefix; }
            public void setGameNamePrefix(String gameNamePrefix) { this.gameNamePrefix = gameNamePrefix; }
            public String getGameOs() { return gameOs; }
            public void setGameOs(String gameOs) { this.gameOs = gameOs; }
        }
    }
    /**
     * Fields for a card that shows one game. It repeats several CardGameListBean fields but adds
     * labelBigIcon.
     */
    public static class SingleGameVoBean {
        private String choicenessTagIcon;
        private String gameNamePrefix;
        private String gameNameSuffix;
        private String labelBigIcon;
        private String playersNum;
        private float score;
        private List<String> tagList;
        private String gameName;
        private int gameId;
        private String gameOs;
        private List<GameTagListBean> activityTagList;
        public String getChoicenessTagIcon() { return choicenessTagIcon; }
        public void setChoicenessTagIcon(String choicenessTagIcon) { this.choicenessTagIcon = choicenessTagIcon; }
        public String getGameNamePrefix() { return gameNamePrefix; }
        public void setGameNamePrefix(String gameNamePrefix) { this.gameNamePrefix = gameNamePrefix; }
        public String getGameNameSuffix() { return gameNameSuffix; }
        public void setGameNameSuffix(String gameNameSuffix) { this.gameNameSuffix = gameNameSuffix; }
        public String getLabelBigIcon() { return labelBigIcon; }
        public void setLabelBigIcon(String labelBigIcon) { this.labelBigIcon = labelBigIcon; }
        public String getPlayersNum() { return playersNum; }
        public void setPlayersNum(String playersNum) { this.playersNum = playersNum; }
        public float getScore() { return score; }
        public void setScore(float score) { this.score = score; }
        public List<String> getTagList() { return tagList; }
        public void setTagList(List<String> tagList) { this.tagList = tagList; }
        public String getGameName() { return gameName; }
        public void setGameName(String gameName) { this.gameName = gameName; }
        public int getGameId() { return gameId; }
        public void setGameId(int gameId) { this.gameId = gameId; }
        public String getGameOs() { return gameOs; }
        public void setGameOs(String gameOs) { this.gameOs = gameOs; }
        public List<GameTagListBean> getActivityTagList() { return activityTagList; }
        public void setActivityTagList(List<GameTagListBean> activityTagList) { this.activityTagList = activityTagList; }
        /**
         * Same test as CardGameListBean.hasChoicenessTagIcon on a field of the same name, though
         * the method name differs.
         */
        public boolean hasChoicenessGameIcon() { return choicenessTagIcon != null && !choicenessTagIcon.isEmpty(); }
        /**
         * True only for a non-null, non-empty labelBigIcon.
         */
        public boolean hasLabelBigIcon() { return labelBigIcon != null && !labelBigIcon.isEmpty(); }
        /**
         * Duplicate of the outer helper: null and "" both give true.
         */
        public boolean stringIsEmpty(String s) { return s == null || s.isEmpty(); }
    }
}
