/*
 * Models one response of topic comments: a status code, a message and a total commentCount at the
 * top, then a DataPage holding one page of comment results and the page total. Each Result is a
 * single comment with author details, like state and its own list of replies. All fields are plain
 * mutable properties with no validation, and every reference field except the status code's
 * default starts as null.
 */
package com.dalsalor.yiyuan.bean.details;

import java.util.List;

public class TopicCommentBean {
    /** 请求失败时观察者收到的空对象为 -1 */
    private int code = -1;
    private String message;
    /**
     * Null until set. A failed response built with the default constructor keeps it null, so
     * callers reading results must check it first.
     */
    private DataPage dataPage;
    /**
     * Kept apart from the page data. It is an int that no method ties to the size of the result
     * list.
     */
    private int commentCount;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public DataPage getDataPage() { return dataPage; }
    public void setDataPage(DataPage dataPage) { this.dataPage = dataPage; }
    public int getCommentCount() { return commentCount; }
    public void setCommentCount(int commentCount) { this.commentCount = commentCount; }
    /**
     * One page of results. totalPages lets a caller decide whether to request more, and it is 0
     * when unset.
     */
    public static class DataPage {
        private List<Result> result;
        private int totalPages;
        public List<Result> getResult() { return result; }
        public void setResult(List<Result> result) { this.result = result; }
        public int getTotalPages() { return totalPages; }
        public void setTotalPages(int totalPages) { this.totalPages = totalPages; }
        /**
         * One top-level comment with its author fields, counts and nested replies.
         */
        public static class Result {
            private String creatTimeShow;
            private String frameImg;
            private String headImg;
            /**
             * The like count is stored as text, not as a number.
             */
            private String likeNum;
            private String nickname;
            /**
             * Boolean accessors here use the get prefix (getOneself, getPraiseSelf) rather than
             * is.
             */
            private boolean oneself;
            private List<ReplyList> replyList;
            private int replyNum;
            private String VIcon;
            private boolean praiseSelf;
            private String openid;
            private int commentId;
            /**
             * A single String, not a list, despite the name.
             */
            private String picList;
            private String comment;
            private List<String> memberIdentityList;
            private String userid;
            private String os;
            public String getCreatTimeShow() { return creatTimeShow; }
            public void setCreatTimeShow(String creatTimeShow) { this.creatTimeShow = creatTimeShow; }
            public String getFrameImg() { return frameImg; }
            public void setFrameImg(String frameImg) { this.frameImg = frameImg; }
            public String getHeadImg() { return headImg; }
            public void setHeadImg(String headImg) { this.headImg = headImg; }
            public String getLikeNum() { return likeNum; }
            public void setLikeNum(String likeNum) { this.likeNum = likeNum; }
            public String getNickname() { return nickname; }
            public void setNickname(String nickname) { this.nickname = nickname; }
            public boolean getOneself() { return oneself; }
            public void setOneself(boolean oneself) { this.oneself = oneself; }
            public List<ReplyList> getReplyList() { return replyList; }
            public void setReplyList(List<ReplyList> replyList) { this.replyList = replyList; }
            public int getReplyNum() { return replyNum; }
            public void setReplyNum(int replyNum) { this.replyNum = replyNum; }
            public String getVIcon() { return VIcon; }
            public void setVIcon(String VIcon) { this.VIcon = VIcon; }
            public boolean getPraiseSelf() { return praiseSelf; }
            public void setPraiseSelf(boolean praiseSelf) { this.praiseSelf = praiseSelf; }
            public String getOpenid() { return openid; }
            public void setOpenid(String openid) { this.openid = openid; }
            public int getCommentId() { return commentId; }
            public void setCommentId(int commentId) { this.commentId = commentId; }
            public String getPicList() { return picList; }
            public void setPicList(String picList) { this.picList = picList; }
            public String getComment() { return comment; }
            public void setComment(String comment) { this.comment = comment; }
            public List<String> getMemberIdentityList() { return memberIdentityList; }
            public void setMemberIdentityList(List<String> memberIdentityList) { this.memberIdentityList = memberIdentityList; }
            public String getUserid() { return userid; }
            public void setUserid(String userid) { this.userid = userid; }
            public String getOs() { return os; }
            public void setOs(String os) { this.os = os; }
            /**
             * True only when VIcon is non-null and non-empty. A value of a single space still
             * counts as shown.
             */
            public boolean showVicon() { return VIcon != null && !VIcon.isEmpty(); }
            /**
             * Despite the plural name, each instance is one reply, and Result holds a List of
             * them.
             */
            public static class ReplyList {
                /** 1 普通回复，2 回复某人 */
                private int replyType;
                private String comment;
                private String nickname;
                /**
                 * Only meaningful alongside replyType. It may be null when the reply is not
                 * addressed to anyone.
                 */
                private String replyNickname;
                private String picList;
                public int getReplyType() { return replyType; }
                public void setReplyType(int replyType) { this.replyType = replyType; }
                public String getComment() { return comment; }
                public void setComment(String comment) { this.comment = comment; }
                public String getNickname() { return nickname; }
                public void setNickname(String nickname) { this.nickname = nickname; }
                public String getReplyNickname() { return replyNickname; }
                public void setReplyNickname(String replyNickname) { this.replyNickname = replyNickname; }
                public String getPicList() { return picList; }
                public void setPicList(String picList) { this.picList = picList; }
            }
        }
    }
}
