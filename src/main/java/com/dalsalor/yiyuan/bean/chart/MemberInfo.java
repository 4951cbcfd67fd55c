/*
 * Serializable member row built from the group and user data it is given. Most fields are set
 * through the nine-argument constructor or the setters; aitAllCount and status change only through
 * setters. getNickOrName is the one method with logic, and it chooses the display name.
 */
package com.dalsalor.yiyuan.bean.chart;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** A member row of a group circle's member list; letter is the index letter it is sorted under. */
public class MemberInfo implements java.io.Serializable {
    private String teamNick;
    /**
     * Account identifier; getNickOrName does not use it.
     */
    private String account;
    private String name;
    private String letter;
    private NimUserInfo nimUser;
    /**
     * Role from the team SDK's TeamMemberType enum; null unless supplied.
     */
    private TeamMemberType roleType;
    private String joinTime;
    private String headImg;
    private TeamMemberExtension extension;
    private int aitAllCount;
    private int status;

    /**
     * Leaves every field null or 0, for callers to fill through setters.
     */
    public MemberInfo() {
    }

    /**
     * Sets nine fields; aitAllCount and status keep their default of 0.
     */
    public MemberInfo(String teamNick, String account, String name, String letter, NimUserInfo nimUser,
                      TeamMemberType roleType, String joinTime, String headImg, TeamMemberExtension extension) {
        this.teamNick = teamNick;
        this.account = account;
        this.name = name;
        this.letter = letter;
        this.nimUser = nimUser;
        this.roleType = roleType;
        this.joinTime = joinTime;
        this.headImg = headImg;
        this.extension = extension;
    }

    /** The circle nickname when set, else the account's name. */
    public String getNickOrName() {
        // An empty or null teamNick falls back to name: teamNick "" with name "A" gives "A", and a
        // null name can come back as null.
        return teamNick != null && !teamNick.isEmpty() ? teamNick : name;
    }

    public String getTeamNick() { return teamNick; }
    public void setTeamNick(String teamNick) { this.teamNick = teamNick; }
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLetter() { return letter; }
    public void setLetter(String letter) { this.letter = letter; }
    public NimUserInfo getNimUser() { return nimUser; }
    public void setNimUser(NimUserInfo nimUser) { this.nimUser = nimUser; }
    public TeamMemberType getRoleType() { return roleType; }
    public void setRoleType(TeamMemberType roleType) { this.roleType = roleType; }
    public String getJoinTime() { return joinTime; }
    public void setJoinTime(String joinTime) { this.joinTime = joinTime; }
    public String getHeadImg() { return headImg; }
    public void setHeadImg(String headImg) { this.headImg = headImg; }
    public TeamMemberExtension getExtension() { return extension; }
    public void setExtension(TeamMemberExtension extension) { this.extension = extension; }
    public int getAitAllCount() { return aitAllCount; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public void setAitAllCount(int aitAllCount) { this.aitAllCount = aitAllCount; }
}
