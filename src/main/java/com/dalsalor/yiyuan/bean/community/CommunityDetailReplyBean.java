package com.dalsalor.yiyuan.bean.community;

import java.util.List;
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean;
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean;

public class CommunityDetailReplyBean {
    private long articleId;
    private List<String> picList;
    private Author author;
    private String replayCountStr;
    private int replyType;
    private CommunityDetailReplyBean replyBean;
    private CommunityManagerBean managerBean;
    private String createTime;
    private int communityCoinTotal;
    private String likeCountStr;
    private int praiseSelf;
    private String manager;
    private String authCodes;
    private int rewardCoinValue;
    private String content;
    private List<UserTitleBean> memberIdentityList;
    private List<UserMedal> userMedalDetailList;
    private boolean highlightBg;
    private List<String> replyVoList;
    private int replyNum;
    private String likeNum;
    private boolean isPraiseSelf;
    public long getArticleId() { return articleId; }
    public void setArticleId(long articleId) { this.articleId = articleId; }
    public List<String> getPicList() { return picList; }
    public void setPicList(List<String> picList) { this.picList = picList; }
    public Author getAuthor() { return author; }
    public void setAuthor(Author author) { this.author = author; }
    public String getReplayCountStr() { return replayCountStr; }
    public void setReplayCountStr(String replayCountStr) { this.replayCountStr = replayCountStr; }
    public int getReplyType() { return replyType; }
    public void setReplyType(int replyType) { this.replyType = replyType; }
    public CommunityDetailReplyBean getReplyBean() { return replyBean; }
    public void setReplyBean(CommunityDetailReplyBean replyBean) { this.replyBean = replyBean; }
    public CommunityManagerBean getManagerBean() { return managerBean; }
    public void setManagerBean(CommunityManagerBean managerBean) { this.managerBean = managerBean; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public int getCommunityCoinTotal() { return communityCoinTotal; }
    public void setCommunityCoinTotal(int communityCoinTotal) { this.communityCoinTotal = communityCoinTotal; }
    public String getLikeCountStr() { return likeCountStr; }
    public void setLikeCountStr(String likeCountStr) { this.likeCountStr = likeCountStr; }
    public int getPraiseSelf() { return praiseSelf; }
    public void setPraiseSelf(int praiseSelf) { this.praiseSelf = praiseSelf; }
    public String getManager() { return manager; }
    public void setManager(String manager) { this.manager = manager; }
    public String getAuthCodes() { return authCodes; }
    public void setAuthCodes(String authCodes) { this.authCodes = authCodes; }
    public int getRewardCoinValue() { return rewardCoinValue; }
    public void setRewardCoinValue(int rewardCoinValue) { this.rewardCoinValue = rewardCoinValue; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public List<UserTitleBean> getMemberIdentityList() { return memberIdentityList; }
    public void setMemberIdentityList(List<UserTitleBean> memberIdentityList) { this.memberIdentityList = memberIdentityList; }
    public List<UserMedal> getUserMedalDetailList() { return userMedalDetailList; }
    public void setUserMedalDetailList(List<UserMedal> userMedalDetailList) { this.userMedalDetailList = userMedalDetailList; }
    public boolean getHighlightBg() { return highlightBg; }
    public void setHighlightBg(boolean highlightBg) { this.highlightBg = highlightBg; }
    public List<String> getReplyVoList() { return replyVoList; }
    public void setReplyVoList(List<String> replyVoList) { this.replyVoList = replyVoList; }
    public int getReplyNum() { return replyNum; }
    public void setReplyNum(int replyNum) { this.replyNum = replyNum; }
    public String getLikeNum() { return likeNum; }
    public void setLikeNum(String likeNum) { this.likeNum = likeNum; }
    public boolean isPraiseSelf() { return isPraiseSelf; }
    public void setPraiseSelf(boolean isPraiseSelf) { this.isPraiseSelf = isPraiseSelf; }
    public void updateLikeStatus(LinkBeanInfo info) { praiseSelf = info.getType(); likeCountStr = info.getLikeShowStr(); }
}
