/*
 * Models the game detail response as an outer envelope of code, message and giftDetailVo around
 * one DataBean. DataBean holds the game's names, score, counts, reserve and download info, and
 * nested lists. Fields are reached through plain getters, most with setters. Unset object fields
 * stay null, except three strings and one list that start empty. DataBean adds small checks on
 * counts and lists, and its static nested classes model publicity media, reserve gift lines and
 * VIP levels.
 */
package com.dalsalor.yiyuan.bean.details;

import java.util.List;
import com.dalsalor.yiyuan.bean.VersionInfoBean;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;

/**
 * The outer result holds code and message beside the payload; data stays null until set, so
 * getData can return null.
 */
public class GameInfoResult {
    private DataBean data;
    /**
     * code is a primitive int and reads 0 when unset.
     */
    private int code;
    /**
     * giftDetailVo sits on the envelope, outside DataBean, as plain text.
     */
    private String giftDetailVo;
    private String message;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getGiftDetailVo() { return giftDetailVo; }
    public void setGiftDetailVo(String giftDetailVo) { this.giftDetailVo = giftDetailVo; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    /**
     * A static nested class holding the game detail itself; it can be built without a
     * GameInfoResult instance.
     */
    public static class DataBean {
        /** 0 打开礼包页，其他打开网页 */
        private int giftOpenType;
        /**
         * Reads 0 when unset, since the field is a primitive int.
         */
        public int getGiftOpenType() { return giftOpenType; }
        public void setGiftOpenType(int giftOpenType) { this.giftOpenType = giftOpenType; }
        /**
         * hasChoicenessTagIcon treats a null icon and an empty icon alike.
         */
        private String choicenessTagIcon;
        private String gameIcon;
        /**
         * gameId is a primitive int, 0 when unset.
         */
        private int gameId;
        private String gameName;
        private String gameNamePrefix;
        private String gameNameSuffix;
        /**
         * gameScore is a float here, while GameInfoBean keeps its score as a String.
         */
        private float gameScore;
        private int gameScreens;
        /**
         * May be null when unset, because no default list is assigned here, unlike imgColourList
         * in PublicityMaterial.
         */
        private List<GameTagListBean> gameTagList;
        /**
         * giftCount, rebateCount and couponCount feed the matching empty checks, which treat zero
         * or a negative value as empty.
         */
        private int giftCount;
        private int h5Game;
        private String h5url;
        private int miniGame;
        private String miniGameAppid;
        /**
         * playersNum is an int, and showPlayersNum is true only for values above zero.
         */
        private int playersNum;
        private int rebateCount;
        /**
         * reserve and reserveStatus are plain ints that read 0 until set.
         */
        private int reserve;
        private int reserveStatus;
        private int status;
        /**
         * tagList may be null, and hasTags covers both null and empty.
         */
        private List<String> tagList;
        private String versionWelfareDesc;
        private String versionWelfareTitle;
        private String version;
        private String desc;
        /**
         * gameProfileInfo and the gameProfile string are separate fields, and either may be null.
         */
        private GameProfileInfo gameProfileInfo;
        /**
         * vipList holds VipListBean entries, defined at the end of DataBean, and may be null.
         */
        private List<VipListBean> vipList;
        private List<VersionInfoBean> versionInfList;
        private String gameProfile;
        private String packageName;
        /**
         * isH5Game is a boolean kept beside the int h5Game; they are separate fields, and nothing
         * here keeps them in step.
         */
        private boolean isH5Game;
        /**
         * isAppointGame is read through isAppointGame() and written through setAppointGame, in the
         * JavaBean boolean style.
         */
        private boolean isAppointGame;
        /**
         * gameOs is text here, though GameInfoBean stores it as an Int.
         */
        private String gameOs;
        /**
         * hasReserved is a String, not a boolean, and is kept apart from the int reserve and
         * reserveStatus.
         */
        private String hasReserved;
        private String downloadUrl;
        private String md5code;
        private String reserveTitle;
        /**
         * Null until set; it holds a list of icon and content lines.
         */
        private GameReserveGiftInfo gameReserveGiftInfo;
        private String welfareName;
        /**
         * type is a DataBean-level int, separate from the type inside PublicityMaterial.
         */
        private int type;
        /**
         * Declared as ArrayList rather than List, so the setter accepts only an ArrayList.
         */
        private java.util.ArrayList<WelfareContent> welfareContentList;
        private String welfareContent;
        private com.dalsalor.yiyuan.bean.game.MyGameResult.VideoColourPicture videoColourPicture;
        /**
         * May be null when unset; each entry is a PublicityMaterial defined below.
         */
        private List<PublicityMaterial> publicityMaterialList;
        private String url;
        private String title;
        private String content;
        /**
         * couponCount drives both emptyCouponCount and showCouponCount.
         */
        private int couponCount;
        /**
         * These three strings start empty rather than null, and they have getters but no setters
         * here.
         */
        private String officialChoicenessIcon = "";
        private String playerTotal = "";
        private String gameInfoOpenServerTimeStr = "";
        public String getOfficialChoicenessIcon() { return officialChoicenessIcon; }
        public String getPlayerTotal() { return playerTotal; }
        public String getGameInfoOpenServerTimeStr() { return gameInfoOpenServerTimeStr; }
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
        public float getGameScore() { return gameScore; }
        public void setGameScore(float gameScore) { this.gameScore = gameScore; }
        public int getGameScreens() { return gameScreens; }
        public void setGameScreens(int gameScreens) { this.gameScreens = gameScreens; }
        public List<GameTagListBean> getGameTagList() { return gameTagList; }
        public void setGameTagList(List<GameTagListBean> gameTagList) { this.gameTagList = gameTagList; }
        public int getGiftCount() { return giftCount; }
        public void setGiftCount(int giftCount) { this.giftCount = giftCount; }
        public int getH5Game() { return h5Game; }
        /**
         * The int form of setH5Game; a boolean overload further down writes isH5Game instead, so
         * the argument type decides which field changes.
         */
        public void setH5Game(int h5Game) { this.h5Game = h5Game; }
        public String getH5url() { return h5url; }
        public void setH5url(String h5url) { this.h5url = h5url; }
        public int getMiniGame() { return miniGame; }
        public void setMiniGame(int miniGame) { this.miniGame = miniGame; }
        public String getMiniGameAppid() { return miniGameAppid; }
        public void setMiniGameAppid(String miniGameAppid) { this.miniGameAppid = miniGameAppid; }
        public int getPlayersNum() { return playersNum; }
        public void setPlayersNum(int playersNum) { this.playersNum = playersNum; }
        public int getRebateCount() { return rebateCount; }
        public void setRebateCount(int rebateCount) { this.rebateCount = rebateCount; }
        public int getReserve() { return reserve; }
        public void setReserve(int reserve) { this.reserve = reserve; }
        public int getReserveStatus() { return reserveStatus; }
        public void setReserveStatus(int reserveStatus) { this.reserveStatus = reserveStatus; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public List<String> getTagList() { return tagList; }
        public void setTagList(List<String> tagList) { this.tagList = tagList; }
        public String getVersionWelfareDesc() { return versionWelfareDesc; }
        public void setVersionWelfareDesc(String versionWelfareDesc) { this.versionWelfareDesc = versionWelfareDesc; }
        public String getVersionWelfareTitle() { return versionWelfareTitle; }
        public void setVersionWelfareTitle(String versionWelfareTitle) { this.versionWelfareTitle = versionWelfareTitle; }
        public String getVersion() { return version; }
        public void setVersion(String version) { this.version = version; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
        public GameProfileInfo getGameProfileInfo() { return gameProfileInfo; }
        public void setGameProfileInfo(GameProfileInfo gameProfileInfo) { this.gameProfileInfo = gameProfileInfo; }
        public List<VipListBean> getVipList() { return vipList; }
        public void setVipList(List<VipListBean> vipList) { this.vipList = vipList; }
        public List<VersionInfoBean> getVersionInfList() { return versionInfList; }
        public void setVersionInfList(List<VersionInfoBean> versionInfList) { this.versionInfList = versionInfList; }
        public String getGameProfile() { return gameProfile; }
        public void setGameProfile(String gameProfile) { this.gameProfile = gameProfile; }
        public String getPackageName() { return packageName; }
        public void setPackageName(String packageName) { this.packageName = packageName; }
        /**
         * The getter for the boolean field; getH5Game still returns the int field.
         */
        public boolean isH5Game() { return isH5Game; }
        /**
         * The overload of setH5Game that takes a boolean; it sets isH5Game and leaves the int
         * h5Game unchanged.
         */
        public void setH5Game(boolean isH5Game) { this.isH5Game = isH5Game; }
        public boolean isAppointGame() { return isAppointGame; }
        public void setAppointGame(boolean isAppointGame) { this.isAppointGame = isAppointGame; }
        public String getGameOs() { return gameOs; }
        public void setGameOs(String gameOs) { this.gameOs = gameOs; }
        public String getHasReserved() { return hasReserved; }
        public void setHasReserved(String hasReserved) { this.hasReserved = hasReserved; }
        public String getDownloadUrl() { return downloadUrl; }
        public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
        public String getMd5code() { return md5code; }
        public void setMd5code(String md5code) { this.md5code = md5code; }
        public String getReserveTitle() { return reserveTitle; }
        public void setReserveTitle(String reserveTitle) { this.reserveTitle = reserveTitle; }
        public GameReserveGiftInfo getGameReserveGiftInfo() { return gameReserveGiftInfo; }
        public void setGameReserveGiftInfo(GameReserveGiftInfo gameReserveGiftInfo) { this.gameReserveGiftInfo = gameReserveGiftInfo; }
        public String getWelfareName() { return welfareName; }
        public void setWelfareName(String welfareName) { this.welfareName = welfareName; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public java.util.ArrayList<WelfareContent> getWelfareContentList() { return welfareContentList; }
        public void setWelfareContentList(java.util.ArrayList<WelfareContent> welfareContentList) { this.welfareContentList = welfareContentList; }
        public String getWelfareContent() { return welfareContent; }
        public void setWelfareContent(String welfareContent) { this.welfareContent = welfareContent; }
        public com.dalsalor.yiyuan.bean.game.MyGameResult.VideoColourPicture getVideoColourPicture() { return videoColourPicture; }
        public void setVideoColourPicture(com.dalsalor.yiyuan.bean.game.MyGameResult.VideoColourPicture videoColourPicture) { this.videoColourPicture = videoColourPicture; }
        public List<PublicityMaterial> getPublicityMaterialList() { return publicityMaterialList; }
        public void setPublicityMaterialList(List<PublicityMaterial> publicityMaterialList) { this.publicityMaterialList = publicityMaterialList; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public int getCouponCount() { return couponCount; }
        public void setCouponCount(int couponCount) { this.couponCount = couponCount; }
        /**
         * Zero or a negative value counts as empty: a couponCount of 0 or -1 gives true, and 1
         * gives false.
         */
        public boolean emptyCouponCount() { return couponCount <= 0; }
        /**
         * The same rule applies to giftCount: only a positive count is non-empty.
         */
        public boolean emptyGiftCount() { return giftCount <= 0; }
        /**
         * The same rule applies to rebateCount.
         */
        public boolean emptyRebateCount() { return rebateCount <= 0; }
        /**
         * Null and "" both give false; any non-empty string, even one made only of spaces, gives
         * true.
         */
        public boolean hasChoicenessTagIcon() { return choicenessTagIcon != null && !choicenessTagIcon.isEmpty(); }
        /**
         * A null or an empty tagList gives false.
         */
        public boolean hasTags() { return tagList != null && !tagList.isEmpty(); }
        /**
         * Converts the raw count to text, so 0 gives "0" and -2 gives "-2"; it does not apply the
         * empty check.
         */
        public String showCouponCount() { return String.valueOf(couponCount); }
        /**
         * True only when playersNum is above zero; 0 or a negative value gives false.
         */
        public boolean showPlayersNum() { return playersNum > 0; }
        /** 预约礼包：每项为图标与内容 */
        /** 详情页顶部宣传素材：type 0 视频，1 图片组 */
        public static class PublicityMaterial {
            private String title;
            private int type;
            private String videoUrl;
            private String videoCoverUrl;
            /**
             * Starts as an empty ArrayList, so getImgColourList is non-null unless
             * setImgColourList is given null.
             */
            private List<ImgColour> imgColourList = new java.util.ArrayList<>();
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            /**
             * Each material carries its own type, 0 when unset.
             */
            public int getType() { return type; }
            public void setType(int type) { this.type = type; }
            public String getVideoUrl() { return videoUrl; }
            public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
            public String getVideoCoverUrl() { return videoCoverUrl; }
            public void setVideoCoverUrl(String videoCoverUrl) { this.videoCoverUrl = videoCoverUrl; }
            public List<ImgColour> getImgColourList() { return imgColourList; }
            public void setImgColourList(List<ImgColour> imgColourList) { this.imgColourList = imgColourList; }
        }
        /**
         * Wraps a single img string; PublicityMaterial holds a list of these.
         */
        public static class ImgColour {
            private String img;
            public String getImg() { return img; }
            public void setImg(String img) { this.img = img; }
        }
        /**
         * Holds the reserve gift lines; contentExtendList starts null, unlike imgColourList above.
         */
        public static class GameReserveGiftInfo {
            private List<ContentExtend> contentExtendList;
            public List<ContentExtend> getContentExtendList() { return contentExtendList; }
            public void setContentExtendList(List<ContentExtend> contentExtendList) { this.contentExtendList = contentExtendList; }

            /**
             * One line of the reserve gift, made of an icon and its content text, both nullable.
             */
            public static class ContentExtend {
                private String icon;
                private String content;
                public String getIcon() { return icon; }
                public void setIcon(String icon) { this.icon = icon; }
                public String getContent() { return content; }
                public void setContent(String content) { this.content = content; }
            }
        }

        /**
         * One VIP level with its condition, both kept as Strings rather than numbers.
         */
        public static class VipListBean {
            private String condition;
            private String level;
            public String getCondition() { return condition; }
            public void setCondition(String condition) { this.condition = condition; }
            public String getLevel() { return level; }
            public void setLevel(String level) { this.level = level; }
        }
    }
}
