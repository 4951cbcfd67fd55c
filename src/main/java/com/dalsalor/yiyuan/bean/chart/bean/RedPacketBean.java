/*
 * Holds a red packet's id, polling id, state, award type and display texts, which Gson writes and
 * reads inside RedPacketAttachment's data object. redEnvelopeBean is kept in memory only.
 */
package com.dalsalor.yiyuan.bean.chart.bean;

import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean;

/** The packet carried by a red packet message; redEnvelopeBean caches its latest detail. */
public class RedPacketBean {
    private int id;
    private String pollingId;
    /**
     * redPackStateType and awardType stay 0 when the JSON lacks them.
     */
    private int redPackStateType;
    private int awardType;
    private String redPackName;
    private String redPackContent;
    private String redPackCondition;
    /**
     * transient keeps Gson from writing or reading this field. It is therefore null on any bean
     * just decoded by CustomAttachParser and has to be set again after parsing. The setter stores
     * the given bean itself.
     */
    private transient RedEnvelopeBean redEnvelopeBean;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getPollingId() { return pollingId; }
    public void setPollingId(String pollingId) { this.pollingId = pollingId; }
    public int getRedPackStateType() { return redPackStateType; }
    public void setRedPackStateType(int redPackStateType) { this.redPackStateType = redPackStateType; }
    public int getAwardType() { return awardType; }
    public void setAwardType(int awardType) { this.awardType = awardType; }
    public String getRedPackName() { return redPackName; }
    public void setRedPackName(String redPackName) { this.redPackName = redPackName; }
    public String getRedPackContent() { return redPackContent; }
    public void setRedPackContent(String redPackContent) { this.redPackContent = redPackContent; }
    public String getRedPackCondition() { return redPackCondition; }
    public void setRedPackCondition(String redPackCondition) { this.redPackCondition = redPackCondition; }
    public RedEnvelopeBean getRedEnvelopeBean() { return redEnvelopeBean; }
    public void setRedEnvelopeBean(RedEnvelopeBean redEnvelopeBean) { this.redEnvelopeBean = redEnvelopeBean; }
}
