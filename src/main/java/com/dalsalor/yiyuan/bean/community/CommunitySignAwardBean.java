/*
 * Getter and setter holder for a sign-in award's name, icon and gift text, all null until set.
 */
package com.dalsalor.yiyuan.bean.community;

import java.util.List;

public class CommunitySignAwardBean {
    private String giftVo;
    private String awardIcon;
    private String awardName;
    public String getGiftVo() { return giftVo; }
    public void setGiftVo(String giftVo) { this.giftVo = giftVo; }
    /**
     * Returns the same giftVo as getGiftVo, but under a second bean property name.
     */
    public String getGetGiftVo() { return giftVo; }
    public String getAwardIcon() { return awardIcon; }
    public void setAwardIcon(String awardIcon) { this.awardIcon = awardIcon; }
    public String getAwardName() { return awardName; }
    public void setAwardName(String awardName) { this.awardName = awardName; }
}
