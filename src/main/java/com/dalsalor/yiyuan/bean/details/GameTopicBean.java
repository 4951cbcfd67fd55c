/*
 * Holds a topic response as plain Java beans. The top level has a code and message, plus a
 * DataBeanX body with page styling, game and status fields. That body also holds a list of
 * ContentListBean entries, each wrapping one DataBean game record, and a list of SubjectLabel
 * entries. Each class has only the implicit no-argument constructor, so every field starts as 0,
 * false or null until a setter runs. DataBean has the only computed members, which turn its score,
 * shortdesc, openServerFirst and tagList into visibility flags and display strings.
 */
package com.dalsalor.yiyuan.bean.details;

import java.util.List;

public class GameTopicBean {
    private int code;
    private String message;
    /**
     * Null until setData runs, so code that chains getData() into another getter must check it
     * first.
     */
    private DataBeanX data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public DataBeanX getData() { return data; }
    public void setData(DataBeanX data) { this.data = data; }
    /**
     * Page-level body. The getters return the same list objects that were passed to the setters,
     * not copies, so editing a returned list edits this bean.
     */
    public static class DataBeanX {
        private String backgroundColor;
        /**
         * Each entry pairs a type string with one DataBean. The list is null until set and may be
         * empty.
         */
        private List<ContentListBean> contentList;
        private String descbe;
        private String id;
        private int openComment;
        private String pic;
        private String picExt;
        private int spreadType;
        private String title;
        /**
         * This type is an int, while ContentListBean and DataBean each hold their own String type.
         * The three fields are independent.
         */
        private int type;
        private String videoPath;
        /**
         * Stored as isLoadFinish but read through isLoadFinish() and written through
         * setLoadFinish(), so JavaBean-style introspection names the property loadFinish, not the
         * field name.
         */
        private boolean isLoadFinish;
        /**
         * Unlike isLoadFinish, this boolean is read through a get-prefixed method,
         * getImgLoadingFinish.
         */
        private boolean imgLoadingFinish;
        private int praiseType;
        private String gameName;
        /**
         * The fields from h5Game through gameScreens also exist on DataBean. The copies are
         * separate, so setting one here leaves the nested game records unchanged.
         */
        private int h5Game;
        private int miniGame;
        private int status;
        private int reserve;
        private int reserveStatus;
        private String h5url;
        private String miniGameAppid;
        private int gameScreens;
        /**
         * Raw tag strings. Unlike DataBean, this class has no helper that joins them into one
         * string.
         */
        private List<String> tagList;
        private String shortdesc;
        private String gameCardType;
        /**
         * Label entries, each with its own name and id strings. The list is null until
         * setSubjectLabelList runs.
         */
        private List<SubjectLabel> subjectLabelList;
        private int likeShow;
        private int moreLabel;
        private String fontColor;
        private String columnId;
        private int showReviewStatus;
        public String getBackgroundColor() { return backgroundColor; }
        public void setBackgroundColor(String backgroundColor) { this.backgroundColor = backgroundColor; }
        public List<ContentListBean> getContentList() { return contentList; }
        public void setContentList(List<ContentListBean> contentList) { this.contentList = contentList; }
        public String getDescbe() { return descbe; }
        public void setDescbe(String descbe) { this.descbe = descbe; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public int getOpenComment() { return openComment; }
        public void setOpenComment(int openComment) { this.openComment = openComment; }
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        public String getPicExt() { return picExt; }
        public void setPicExt(String picExt) { this.picExt = picExt; }
        public int getSpreadType() { return spreadType; }
        public void setSpreadType(int spreadType) { this.spreadType = spreadType; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public String getVideoPath() { return videoPath; }
        public void setVideoPath(String videoPath) { this.videoPath = videoPath; }
        public boolean isLoadFinish() { return isLoadFinish; }
        public void setLoadFinish(boolean isLoadFinish) { this.isLoadFinish = isLoadFinish; }
        public boolean getImgLoadingFinish() { return imgLoadingFinish; }
        public void setImgLoadingFinish(boolean imgLoadingFinish) { this.imgLoadingFinish = imgLoadingFinish; }
        public int getPraiseType() { return praiseType; }
        public void setPraiseType(int praiseType) { this.praiseType = praiseType; }
        public String getGameName() { return gameName; }
        public void setGameName(String gameName) { this.gameName = gameName; }
        public int getH5Game() { return h5Game; }
        public void setH5Game(int h5Game) { this.h5Game = h5Game; }
        public int getMiniGame() { return miniGame; }
        public void setMiniGame(int miniGame) { this.miniGame = miniGame; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public int getReserve() { return reserve; }
        public void setReserve(int reserve) { this.reserve = reserve; }
        public int getReserveStatus() { return reserveStatus; }
        public void setReserveStatus(int reserveStatus) { this.reserveStatus = reserveStatus; }
        public String getH5url() { return h5url; }
        public void setH5url(String h5url) { this.h5url = h5url; }
        public String getMiniGameAppid() { return miniGameAppid; }
        public void setMiniGameAppid(String miniGameAppid) { this.miniGameAppid = miniGameAppid; }
        public int getGameScreens() { return gameScreens; }
        public void setGameScreens(int gameScreens) { this.gameScreens = gameScreens; }
        public List<String> getTagList() { return tagList; }
        public void setTagList(List<String> tagList) { this.tagList = tagList; }
        public String getShortdesc() { return shortdesc; }
        public void setShortdesc(String shortdesc) { this.shortdesc = shortdesc; }
        public String getGameCardType() { return gameCardType; }
        public void setGameCardType(String gameCardType) { this.gameCardType = gameCardType; }
        public List<SubjectLabel> getSubjectLabelList() { return subjectLabelList; }
        public void setSubjectLabelList(List<SubjectLabel> subjectLabelList) { this.subjectLabelList = subjectLabelList; }
        public int getLikeShow() { return likeShow; }
        public void setLikeShow(int likeShow) { this.likeShow = likeShow; }
        public int getMoreLabel() { return moreLabel; }
        public void setMoreLabel(int moreLabel) { this.moreLabel = moreLabel; }
        public String getFontColor() { return fontColor; }
        public void setFontColor(String fontColor) { this.fontColor = fontColor; }
        public String getColumnId() { return columnId; }
        public void setColumnId(String columnId) { this.columnId = columnId; }
        public int getShowReviewStatus() { return showReviewStatus; }
        public void setShowReviewStatus(int showReviewStatus) { this.showReviewStatus = showReviewStatus; }
        /**
         * One item of contentList. Its type is a String kept beside the DataBean payload, and
         * isShowBottom uses the same is-prefixed accessor pattern as isLoadFinish.
         */
        public static class ContentListBean {
            private DataBean data;
            private String type;
            private boolean isShowBottom;
            public DataBean getData() { return data; }
            public void setData(DataBean data) { this.data = data; }
            public String getType() { return type; }
            public void setType(String type) { this.type = type; }
            public boolean isShowBottom() { return isShowBottom; }
            public void setShowBottom(boolean isShowBottom) { this.isShowBottom = isShowBottom; }
            /**
             * Game record for one content item. Besides plain accessors, it supplies the
             * visibility and display helpers at the bottom, which read only this object's own
             * fields.
             */
            public static class DataBean {
                private String gameIcon;
                private int gameId;
                private String gameNamePrefix;
                private String gameNameSuffix;
                /**
                 * Refers to the tag bean in the bean.main package by its fully qualified name,
                 * since this file imports only java.util.List.
                 */
                private List<com.dalsalor.yiyuan.bean.main.GameTagListBean> gameTagList;
                /**
                 * Compared with 1 by firstZeroVisibility and secondZeroVisibility. Any other
                 * value, including the default 0, selects the second branch.
                 */
                private int openServerFirst;
                private String openServerTimeStr;
                private String playNum;
                /**
                 * Defaults to 0, so scoreGreaterThanZero stays false and scoreTransString yields
                 * "0.0" until a positive value is set.
                 */
                private float score;
                private boolean isShowBg;
                private boolean isShowBottomSpace;
                /**
                 * Joined for display by gameTagString, which turns a null list into an empty
                 * string.
                 */
                private List<String> tagList;
                private String shortdesc;
                private String gameName;
                private String gameOs;
                private int h5Game;
                private int miniGame;
                private int status;
                private int reserve;
                private int reserveStatus;
                private String h5url;
                private String miniGameAppid;
                private int gameScreens;
                private String packageName;
                private String gameDownUrl;
                private String md5code;
                private String type;
                private String pic;
                /**
                 * Read through getTop rather than an is-prefixed method.
                 */
                private boolean top;
                public String getGameIcon() { return gameIcon; }
                public void setGameIcon(String gameIcon) { this.gameIcon = gameIcon; }
                public int getGameId() { return gameId; }
                public void setGameId(int gameId) { this.gameId = gameId; }
                public String getGameNamePrefix() { return gameNamePrefix; }
                public void setGameNamePrefix(String gameNamePrefix) { this.gameNamePrefix = gameNamePrefix; }
                public String getGameNameSuffix() { return gameNameSuffix; }
                public void setGameNameSuffix(String gameNameSuffix) { this.gameNameSuffix = gameNameSuffix; }
                public List<com.dalsalor.yiyuan.bean.main.GameTagListBean> getGameTagList() { return gameTagList; }
                public void setGameTagList(List<com.dalsalor.yiyuan.bean.main.GameTagListBean> gameTagList) { this.gameTagList = gameTagList; }
                public int getOpenServerFirst() { return openServerFirst; }
                public void setOpenServerFirst(int openServerFirst) { this.openServerFirst = openServerFirst; }
                public String getOpenServerTimeStr() { return openServerTimeStr; }
                public void setOpenServerTimeStr(String openServerTimeStr) { this.openServerTimeStr = openServerTimeStr; }
                public String getPlayNum() { return playNum; }
                public void setPlayNum(String playNum) { this.playNum = playNum; }
                public float getScore() { return score; }
                public void setScore(float score) { this.score = score; }
                public boolean isShowBg() { return isShowBg; }
                public void setShowBg(boolean isShowBg) { this.isShowBg = isShowBg; }
                public boolean isShowBottomSpace() { return isShowBottomSpace; }
                public void setShowBottomSpace(boolean isShowBottomSpace) { this.isShowBottomSpace = isShowBottomSpace; }
                public List<String> getTagList() { return tagList; }
                public void setTagList(List<String> tagList) { this.tagList = tagList; }
                public String getShortdesc() { return shortdesc; }
                public void setShortdesc(String shortdesc) { this.shortdesc = shortdesc; }
                public String getGameName() { return gameName; }
                public void setGameName(String gameName) { this.gameName = gameName; }
                public String getGameOs() { return gameOs; }
                public void setGameOs(String gameOs) { this.gameOs = gameOs; }
                public int getH5Game() { return h5Game; }
                public void setH5Game(int h5Game) { this.h5Game = h5Game; }
                public int getMiniGame() { return miniGame; }
                public void setMiniGame(int miniGame) { this.miniGame = miniGame; }
                public int getStatus() { return status; }
                public void setStatus(int status) { this.status = status; }
                public int getReserve() { return reserve; }
                public void setReserve(int reserve) { this.reserve = reserve; }
                public int getReserveStatus() { return reserveStatus; }
                public void setReserveStatus(int reserveStatus) { this.reserveStatus = reserveStatus; }
                public String getH5url() { return h5url; }
                public void setH5url(String h5url) { this.h5url = h5url; }
                public String getMiniGameAppid() { return miniGameAppid; }
                public void setMiniGameAppid(String miniGameAppid) { this.miniGameAppid = miniGameAppid; }
                public int getGameScreens() { return gameScreens; }
                public void setGameScreens(int gameScreens) { this.gameScreens = gameScreens; }
                public String getPackageName() { return packageName; }
                public void setPackageName(String packageName) { this.packageName = packageName; }
                public String getGameDownUrl() { return gameDownUrl; }
                public void setGameDownUrl(String gameDownUrl) { this.gameDownUrl = gameDownUrl; }
                public String getMd5code() { return md5code; }
                public void setMd5code(String md5code) { this.md5code = md5code; }
                public String getType() { return type; }
                public void setType(String type) { this.type = type; }
                public String getPic() { return pic; }
                public void setPic(String pic) { this.pic = pic; }
                public boolean getTop() { return top; }
                public void setTop(boolean top) { this.top = top; }
                /**
                 * True when shortdesc has at least one character or score is above zero. Example:
                 * shortdesc "" with score 4.5 gives true, and shortdesc null with score 0 gives
                 * false. A whitespace-only shortdesc such as " " counts as present, because only
                 * isEmpty is tested.
                 */
                public boolean canShowGameInfoDescRoot() { return (shortdesc != null && !shortdesc.isEmpty()) || scoreGreaterThanZero(); }
                /**
                 * True only when openServerFirst equals 1. secondZeroVisibility is its exact
                 * negation, so for any value exactly one of the two is true: 1 gives true and
                 * false, while 0 or 2 gives false and true.
                 */
                public boolean firstZeroVisibility() { return openServerFirst == 1; }
                public boolean secondZeroVisibility() { return openServerFirst != 1; }
                /**
                 * Joins tagList with single spaces through TextUtils.join. ["RPG", "Card"] becomes
                 * "RPG Card", an empty list becomes "", and a null list returns "" before the join
                 * is reached.
                 */
                public String gameTagString() { return tagList == null ? "" : android.text.TextUtils.join(" ", tagList); }
                /**
                 * Strictly greater than zero, so 0, any negative score and NaN all give false.
                 */
                public boolean scoreGreaterThanZero() { return score > 0; }
                /**
                 * Uses Float.toString formatting with no rounding or fixed decimals: 4.5f yields
                 * "4.5", 8f yields "8.0" and the default 0 yields "0.0".
                 */
                public String scoreTransString() { return String.valueOf(score); }
            }
        }
        /**
         * Label item under DataBeanX. All three ids are kept as strings, and subjectId is stored
         * separately from DataBeanX.id.
         */
        public static class SubjectLabel {
            private String labelName;
            private String subjectLabelId;
            private String subjectId;
            public String getLabelName() { return labelName; }
            public void setLabelName(String labelName) { this.labelName = labelName; }
            public String getSubjectLabelId() { return subjectLabelId; }
            public void setSubjectLabelId(String subjectLabelId) { this.subjectLabelId = subjectLabelId; }
            public String getSubjectId() { return subjectId; }
            public void setSubjectId(String subjectId) { this.subjectId = subjectId; }
        }
    }
}
