/*
 * Holds a recommendation response. It has lists of banners, templates and subjects, one key game
 * with optional download parameters, integer exchange and banner flags, and a code and message.
 * Each nested class is a static bean with only the implicit no-argument constructor, so fields
 * start as 0, false or null, and every list getter returns null until set. The computed members
 * are boolean checks on a single value, such as whether an icon or video string is non-empty or
 * whether exchangeGame equals 1. Getters hand back the stored list and object references, so edits
 * through them change this bean.
 */
package com.dalsalor.yiyuan.bean.details;

import java.util.List;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;

public class RecomTopResult {
    private List<BannerListBean> bannerList;
    private List<TemplateListBean> templateList;
    /**
     * A single key game record, not a list. It is null until setKeygameVo runs.
     */
    private KeygameVoBean keygameVo;
    /**
     * Integer flag read by showExchangeGame, where only the value 1 counts as on.
     */
    private int exchangeGame;
    /**
     * Held as a raw int, and no method in this class interprets it.
     */
    private int bannerType;
    private List<SubjectListBean> subjectList;
    private int code;
    private String message;
    public List<BannerListBean> getBannerList() { return bannerList; }
    public void setBannerList(List<BannerListBean> bannerList) { this.bannerList = bannerList; }
    public List<TemplateListBean> getTemplateList() { return templateList; }
    public void setTemplateList(List<TemplateListBean> templateList) { this.templateList = templateList; }
    public KeygameVoBean getKeygameVo() { return keygameVo; }
    public void setKeygameVo(KeygameVoBean keygameVo) { this.keygameVo = keygameVo; }
    public int getExchangeGame() { return exchangeGame; }
    public void setExchangeGame(int exchangeGame) { this.exchangeGame = exchangeGame; }
    public int getBannerType() { return bannerType; }
    public void setBannerType(int bannerType) { this.bannerType = bannerType; }
    public List<SubjectListBean> getSubjectList() { return subjectList; }
    public void setSubjectList(List<SubjectListBean> subjectList) { this.subjectList = subjectList; }
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    /**
     * Example: exchangeGame 1 gives true, while the default 0, or 2, or -1 gives false.
     */
    public boolean showExchangeGame() { return exchangeGame == 1; }
    /**
     * Banner entry whose fields are declared in two groups around the video accessors. The
     * placement has no effect, because field order in a Java class body does not change access.
     */
    public static class BannerListBean {
        private int id;
        /**
         * An int here but a String on KeygameVoBean, so matching a banner to the key game by id
         * needs a conversion.
         */
        private int gameId;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getGameId() { return gameId; }
        public void setGameId(int gameId) { this.gameId = gameId; }
        /** 视频地址，有则为视频 Banner */
        private String video;
        public String getVideo() { return video; }
        public void setVideo(String video) { this.video = video; }
        /**
         * Example: video null or "" gives false, while any non-empty value, even " ", gives true,
         * because only null and isEmpty are tested.
         */
        public boolean isVideoBanner() { return video != null && !video.isEmpty(); }
        private String choicenessTagIcon;
        private String gameNamePrefix;
        private String gameNameSuffix;
        private List<GameTagListBean> gameTagList;
        /**
         * gameTagShow and isOfficial are stored as ints, not booleans, and no method here maps
         * their values.
         */
        private int gameTagShow;
        private String gameicon;
        private String images;
        private int isOfficial;
        private String labelBigIcon;
        private String playersNum;
        /**
         * showScore is a String and isShowScore is a separate boolean. Setting one leaves the
         * other as it was.
         */
        private String showScore;
        private List<String> tagList;
        private String title;
        private int type;
        private boolean isShowScore;
        public String getChoicenessTagIcon() { return choicenessTagIcon; }
        public void setChoicenessTagIcon(String choicenessTagIcon) { this.choicenessTagIcon = choicenessTagIcon; }
        public String getGameNamePrefix() { return gameNamePrefix; }
        public void setGameNamePrefix(String gameNamePrefix) { this.gameNamePrefix = gameNamePrefix; }
        public String getGameNameSuffix() { return gameNameSuffix; }
        public void setGameNameSuffix(String gameNameSuffix) { this.gameNameSuffix = gameNameSuffix; }
        public List<GameTagListBean> getGameTagList() { return gameTagList; }
        public void setGameTagList(List<GameTagListBean> gameTagList) { this.gameTagList = gameTagList; }
        public int getGameTagShow() { return gameTagShow; }
        public void setGameTagShow(int gameTagShow) { this.gameTagShow = gameTagShow; }
        public String getGameicon() { return gameicon; }
        public void setGameicon(String gameicon) { this.gameicon = gameicon; }
        public String getImages() { return images; }
        public void setImages(String images) { this.images = images; }
        public int getIsOfficial() { return isOfficial; }
        public void setIsOfficial(int isOfficial) { this.isOfficial = isOfficial; }
        public String getLabelBigIcon() { return labelBigIcon; }
        public void setLabelBigIcon(String labelBigIcon) { this.labelBigIcon = labelBigIcon; }
        public String getPlayersNum() { return playersNum; }
        public void setPlayersNum(String playersNum) { this.playersNum = playersNum; }
        public String getShowScore() { return showScore; }
        /**
         * Overloaded by setShowScore(boolean) below. setShowScore("4.5") writes showScore,
         * setShowScore(true) writes isShowScore, and a bare null resolves to this String form,
         * because a primitive boolean cannot take null.
         */
        public void setShowScore(String showScore) { this.showScore = showScore; }
        public List<String> getTagList() { return tagList; }
        public void setTagList(List<String> tagList) { this.tagList = tagList; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        /**
         * The boolean reader is is-prefixed while the String reader is getShowScore, so in
         * JavaBean terms both map to the name showScore.
         */
        public boolean isShowScore() { return isShowScore; }
        public void setShowScore(boolean isShowScore) { this.isShowScore = isShowScore; }
        /**
         * True only for a non-null, non-empty choicenessTagIcon. KeygameVoBean applies the same
         * test in hasChoicenessGameIcon.
         */
        public boolean hasChoicenessTagIcon() { return choicenessTagIcon != null && !choicenessTagIcon.isEmpty(); }
        /**
         * Reads no bean state, so it checks whatever string it is given: null and "" give true,
         * while " " gives false.
         */
        public boolean stringIsEmpty(String s) { return s == null || s.isEmpty(); }
    }
    /**
     * Per-template configuration reached through TemplateListBean.getHomeItemConf. Both fields are
     * plain values with no derived checks.
     */
    public static class HomeItemConfBean {
        private String bannerBackgroundImg;
        private int itemStatus;
        public String getBannerBackgroundImg() { return bannerBackgroundImg; }
        public void setBannerBackgroundImg(String bannerBackgroundImg) { this.bannerBackgroundImg = bannerBackgroundImg; }
        public int getItemStatus() { return itemStatus; }
        public void setItemStatus(int itemStatus) { this.itemStatus = itemStatus; }
    }
    /** 焦点游戏的下载参数：平台游戏 id、名称、下载地址；gameType 3 不走下载 */
    public static class GameDownObj {
        /**
         * Separate from KeygameVoBean.platformId, so setting one does not update the other.
         */
        private String platformId;
        private String pfgameId;
        private String pfgamename;
        private String gameDownUrl;
        private int gameType;
        public String getPlatformId() { return platformId; }
        public void setPlatformId(String platformId) { this.platformId = platformId; }
        public String getPfgameId() { return pfgameId; }
        public void setPfgameId(String pfgameId) { this.pfgameId = pfgameId; }
        public String getPfgamename() { return pfgamename; }
        public void setPfgamename(String pfgamename) { this.pfgamename = pfgamename; }
        public String getGameDownUrl() { return gameDownUrl; }
        public void setGameDownUrl(String gameDownUrl) { this.gameDownUrl = gameDownUrl; }
        public int getGameType() { return gameType; }
        public void setGameType(int gameType) { this.gameType = gameType; }
    }
    /**
     * Key game of the response. It keeps its id, score and player count as strings rather than
     * numbers.
     */
    public static class KeygameVoBean {
        private List<GameTagListBean> activityTagList;
        private String choicenessTagIcon;
        /**
         * Optional download parameters. They are null unless setGameDownObj runs, so check before
         * reading their fields.
         */
        private GameDownObj gameDownObj;
        private String gameId;
        private String platformId;
        private String url;
        private String gameName;
        private String gameNamePrefix;
        private String gameNameSuffix;
        private String gameOs;
        private String gameicon;
        private int isOfficial;
        private String jumpurl;
        private String labelSmallIcon;
        /**
         * An int here and on SubjectListBean, but a String on TemplateListBean.
         */
        private int linkType;
        private int onlineStatus;
        private String playersNum;
        private String promotional;
        /**
         * Kept as a String, unlike the float score on GameTopicBean's DataBean, so no numeric
         * comparison helper exists here.
         */
        private String score;
        /**
         * A String here but an int on SubjectListBean.
         */
        private String subjectType;
        private List<String> tagList;
        private String title;
        private int status;
        private String icon;
        public List<GameTagListBean> getActivityTagList() { return activityTagList; }
        public void setActivityTagList(List<GameTagListBean> activityTagList) { this.activityTagList = activityTagList; }
        public String getChoicenessTagIcon() { return choicenessTagIcon; }
        public void setChoicenessTagIcon(String choicenessTagIcon) { this.choicenessTagIcon = choicenessTagIcon; }
        public GameDownObj getGameDownObj() { return gameDownObj; }
        public void setGameDownObj(GameDownObj gameDownObj) { this.gameDownObj = gameDownObj; }
        /**
         * The platformId and url accessors sit before the gameId pair, out of field order, which
         * does not affect behavior.
         */
        public String getPlatformId() { return platformId; }
        public void setPlatformId(String platformId) { this.platformId = platformId; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getGameId() { return gameId; }
        public void setGameId(String gameId) { this.gameId = gameId; }
        public String getGameName() { return gameName; }
        public void setGameName(String gameName) { this.gameName = gameName; }
        public String getGameNamePrefix() { return gameNamePrefix; }
        public void setGameNamePrefix(String gameNamePrefix) { this.gameNamePrefix = gameNamePrefix; }
        public String getGameNameSuffix() { return gameNameSuffix; }
        public void setGameNameSuffix(String gameNameSuffix) { this.gameNameSuffix = gameNameSuffix; }
        public String getGameOs() { return gameOs; }
        public void setGameOs(String gameOs) { this.gameOs = gameOs; }
        public String getGameicon() { return gameicon; }
        public void setGameicon(String gameicon) { this.gameicon = gameicon; }
        public int getIsOfficial() { return isOfficial; }
        public void setIsOfficial(int isOfficial) { this.isOfficial = isOfficial; }
        public String getJumpurl() { return jumpurl; }
        public void setJumpurl(String jumpurl) { this.jumpurl = jumpurl; }
        public String getLabelSmallIcon() { return labelSmallIcon; }
        public void setLabelSmallIcon(String labelSmallIcon) { this.labelSmallIcon = labelSmallIcon; }
        public int getLinkType() { return linkType; }
        public void setLinkType(int linkType) { this.linkType = linkType; }
        public int getOnlineStatus() { return onlineStatus; }
        public void setOnlineStatus(int onlineStatus) { this.onlineStatus = onlineStatus; }
        public String getPlayersNum() { return playersNum; }
        public void setPlayersNum(String playersNum) { this.playersNum = playersNum; }
        public String getPromotional() { return promotional; }
        public void setPromotional(String promotional) { this.promotional = promotional; }
        public String getScore() { return score; }
        public void setScore(String score) { this.score = score; }
        public String getSubjectType() { return subjectType; }
        public void setSubjectType(String subjectType) { this.subjectType = subjectType; }
        public List<String> getTagList() { return tagList; }
        public void setTagList(List<String> tagList) { this.tagList = tagList; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        /**
         * Same non-null, non-empty test as BannerListBean.hasChoicenessTagIcon, applied to this
         * class's choicenessTagIcon.
         */
        public boolean hasChoicenessGameIcon() { return choicenessTagIcon != null && !choicenessTagIcon.isEmpty(); }
    }
    /**
     * Subject entry whose fields are split around the reportExt accessors. All values are stored
     * exactly as passed to the setters.
     */
    public static class SubjectListBean {
        private int id;
        private int subjectType;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getSubjectType() { return subjectType; }
        public void setSubjectType(int subjectType) { this.subjectType = subjectType; }
        /** 埋点扩展字段 */
        private String reportExt;
        public String getReportExt() { return reportExt; }
        public void setReportExt(String reportExt) { this.reportExt = reportExt; }
        private String gameOs;
        private String images;
        private String jumpurl;
        private int linkType;
        private String title;
        public String getGameOs() { return gameOs; }
        public void setGameOs(String gameOs) { this.gameOs = gameOs; }
        public String getImages() { return images; }
        public void setImages(String images) { this.images = images; }
        public String getJumpurl() { return jumpurl; }
        public void setJumpurl(String jumpurl) { this.jumpurl = jumpurl; }
        public int getLinkType() { return linkType; }
        public void setLinkType(int linkType) { this.linkType = linkType; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
    }
    /**
     * Template entry where id and linkType are Strings, homePage is an int, and homeItemConf stays
     * null until set.
     */
    public static class TemplateListBean {
        private HomeItemConfBean homeItemConf;
        private int homePage;
        private String id;
        private String linkType;
        private String name;
        private String img;
        private String jumpurl;
        private String roomCode;
        public HomeItemConfBean getHomeItemConf() { return homeItemConf; }
        public void setHomeItemConf(HomeItemConfBean homeItemConf) { this.homeItemConf = homeItemConf; }
        public int getHomePage() { return homePage; }
        public void setHomePage(int homePage) { this.homePage = homePage; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getLinkType() { return linkType; }
        public void setLinkType(String linkType) { this.linkType = linkType; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public String getJumpurl() { return jumpurl; }
        public void setJumpurl(String jumpurl) { this.jumpurl = jumpurl; }
        public String getRoomCode() { return roomCode; }
        public void setRoomCode(String roomCode) { this.roomCode = roomCode; }
        /**
         * Two more strings declared after the accessors above. Like every reference field here,
         * they default to null.
         */
        private String secondFloorUrl;
        private String secondFloorTitleImg;
        public String getSecondFloorUrl() { return secondFloorUrl; }
        public void setSecondFloorUrl(String secondFloorUrl) { this.secondFloorUrl = secondFloorUrl; }
        public String getSecondFloorTitleImg() { return secondFloorTitleImg; }
        public void setSecondFloorTitleImg(String secondFloorTitleImg) { this.secondFloorTitleImg = secondFloorTitleImg; }
    }
}
