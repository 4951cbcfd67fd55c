package com.dalsalor.yiyuan.bean.chart;

import java.util.List;
import com.dalsalor.yiyuan.bean.chart.activity.ExpandableActivityBean;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.google.gson.Gson;

public class RedEnvelopeBean implements ExpandableActivityBean {
    private String gameIcon;
    private String gameNamePrefix;
    private String gameNameSuffix;
    private String icon;
    private String name;
    private String openRedPacketDec;
    private String pollingConditionStr;
    private String ruleDesc;
    private String sendDec;
    private String orderRedEnvelopeDay;
    private String orderRedEnvelopeHour;
    private String orderRedEnvelopeMin;
    private int type;
    private GameInfoResult.DataBean imGoodGameVo;
    private int id;
    private String pollingId;
    private int receiveStatus;
    private int status;
    private int awardType;
    private int nowNum;
    private String showOpenRedPacketDialog;
    private String awardData;
    private int remindStatus;
    private boolean expanded;
    private String pollingCondition;
    private int openFormSource;
    private String state;
    private String numberCount;
    private String activityTitle;
    private int gameId;
    private boolean extraData;
    public String getGameIcon() { return gameIcon; }
    public void setGameIcon(String gameIcon) { this.gameIcon = gameIcon; }
    public String getGameNamePrefix() { return gameNamePrefix; }
    public void setGameNamePrefix(String gameNamePrefix) { this.gameNamePrefix = gameNamePrefix; }
    public String getGameNameSuffix() { return gameNameSuffix; }
    public void setGameNameSuffix(String gameNameSuffix) { this.gameNameSuffix = gameNameSuffix; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getOpenRedPacketDec() { return openRedPacketDec; }
    public void setOpenRedPacketDec(String openRedPacketDec) { this.openRedPacketDec = openRedPacketDec; }
    public String getPollingConditionStr() { return pollingConditionStr; }
    public void setPollingConditionStr(String pollingConditionStr) { this.pollingConditionStr = pollingConditionStr; }
    public String getRuleDesc() { return ruleDesc; }
    public void setRuleDesc(String ruleDesc) { this.ruleDesc = ruleDesc; }
    public String getSendDec() { return sendDec; }
    public void setSendDec(String sendDec) { this.sendDec = sendDec; }
    public String getOrderRedEnvelopeDay() { return orderRedEnvelopeDay; }
    public void setOrderRedEnvelopeDay(String orderRedEnvelopeDay) { this.orderRedEnvelopeDay = orderRedEnvelopeDay; }
    public String getOrderRedEnvelopeHour() { return orderRedEnvelopeHour; }
    public void setOrderRedEnvelopeHour(String orderRedEnvelopeHour) { this.orderRedEnvelopeHour = orderRedEnvelopeHour; }
    public String getOrderRedEnvelopeMin() { return orderRedEnvelopeMin; }
    public void setOrderRedEnvelopeMin(String orderRedEnvelopeMin) { this.orderRedEnvelopeMin = orderRedEnvelopeMin; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public GameInfoResult.DataBean getImGoodGameVo() { return imGoodGameVo; }
    public void setImGoodGameVo(GameInfoResult.DataBean imGoodGameVo) { this.imGoodGameVo = imGoodGameVo; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getPollingId() { return pollingId; }
    public void setPollingId(String pollingId) { this.pollingId = pollingId; }
    public int getReceiveStatus() { return receiveStatus; }
    public void setReceiveStatus(int receiveStatus) { this.receiveStatus = receiveStatus; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getAwardType() { return awardType; }
    public void setAwardType(int awardType) { this.awardType = awardType; }
    public int getNowNum() { return nowNum; }
    public void setNowNum(int nowNum) { this.nowNum = nowNum; }
    public String getShowOpenRedPacketDialog() { return showOpenRedPacketDialog; }
    public void setShowOpenRedPacketDialog(String showOpenRedPacketDialog) { this.showOpenRedPacketDialog = showOpenRedPacketDialog; }
    public String getAwardData() { return awardData; }
    public void setAwardData(String awardData) { this.awardData = awardData; }
    public int getRemindStatus() { return remindStatus; }
    public void setRemindStatus(int remindStatus) { this.remindStatus = remindStatus; }
    public boolean getExpanded() { return expanded; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }
    public String getPollingCondition() { return pollingCondition; }
    public void setPollingCondition(String pollingCondition) { this.pollingCondition = pollingCondition; }
    public int getOpenFormSource() { return openFormSource; }
    public void setOpenFormSource(int openFormSource) { this.openFormSource = openFormSource; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getNumberCount() { return numberCount; }
    public void setNumberCount(String numberCount) { this.numberCount = numberCount; }
    public String getActivityTitle() { return activityTitle; }
    public void setActivityTitle(String activityTitle) { this.activityTitle = activityTitle; }
    public int getGameId() { return gameId; }
    public void setGameId(int gameId) { this.gameId = gameId; }
    public boolean getExtraData() { return extraData; }
    public void setExtraData(boolean extraData) { this.extraData = extraData; }
    public boolean hasGameInfo() { return imGoodGameVo != null; }
    public boolean showArriveCondition() { return pollingCondition != null && !pollingCondition.isEmpty(); }
    public boolean showNormalCondition() { return !showArriveCondition(); }
    public android.graphics.drawable.Drawable getRedPackBg() { return null; }
    @Override public ExpandableActivityBean clone(boolean isExpand, boolean revisedExtraData) {
        RedEnvelopeBean copy = new Gson().fromJson(new Gson().toJson(this), RedEnvelopeBean.class);
        copy.setExpanded(isExpand);
        copy.setExtraData(revisedExtraData);
        return copy;
    }
}
