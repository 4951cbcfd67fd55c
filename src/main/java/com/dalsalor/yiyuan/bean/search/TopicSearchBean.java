/*
 * A plain Java bean for one found post. It holds ids, text, counts, an author object, string
 * status flags and two local-only booleans, each reached through a getter and a setter.
 */
package com.dalsalor.yiyuan.bean.search;

/**
 * 搜索到的帖子
 */
public class TopicSearchBean {
    private int commentId;
    private String title;
    private String content;
    private String createTime;
    /**
     * Starts null, so getAuthor() returns null until a value is set.
     */
    private TopicAuthorBean author;
    private int replayCount;
    private int collectTotal;
    /**
     * Held as a String, unlike the int reply and collect counts.
     */
    private String likeCount;
    /** "1" 已收藏 */
    private String collectStatus;
    /** "1" 已点赞 */
    private String praiseSelf;
    /** 内容是否展开（本地） */
    private boolean showMore;
    /** 列表底部"没有更多"（本地） */
    private boolean isOver;

    public int getCommentId() { return commentId; }
    public void setCommentId(int commentId) { this.commentId = commentId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public TopicAuthorBean getAuthor() { return author; }
    public void setAuthor(TopicAuthorBean author) { this.author = author; }
    public int getReplayCount() { return replayCount; }
    public void setReplayCount(int replayCount) { this.replayCount = replayCount; }
    public int getCollectTotal() { return collectTotal; }
    public void setCollectTotal(int collectTotal) { this.collectTotal = collectTotal; }
    public String getLikeCount() { return likeCount; }
    public void setLikeCount(String likeCount) { this.likeCount = likeCount; }
    /**
     * Returns the raw string, which is null by default, so comparing with "1".equals(...) avoids a
     * null dereference when the status was never set.
     */
    public String getCollectStatus() { return collectStatus; }
    public void setCollectStatus(String collectStatus) { this.collectStatus = collectStatus; }
    public String getPraiseSelf() { return praiseSelf; }
    public void setPraiseSelf(String praiseSelf) { this.praiseSelf = praiseSelf; }
    /**
     * This boolean getter uses the get prefix, and JavaBeans naming still yields the property
     * showMore.
     */
    public boolean getShowMore() { return showMore; }
    public void setShowMore(boolean showMore) { this.showMore = showMore; }
    /**
     * Under JavaBeans naming, this getter and setOver() expose a boolean property called over, not
     * isOver.
     */
    public boolean isOver() { return isOver; }
    public void setOver(boolean over) { isOver = over; }
}
