/*
 * A plain Java bean that holds an author's icon and nickname strings through getters and setters;
 * both start null.
 */
package com.dalsalor.yiyuan.bean.search;

/**
 * 搜索到的帖子的作者
 */
public class TopicAuthorBean {
    private String userIcon;
    private String nickName;

    public String getUserIcon() { return userIcon; }
    public void setUserIcon(String userIcon) { this.userIcon = userIcon; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
}
