/*
 * Brings members of ordinary groups and super groups into one type with the same fields, so member
 * lists can be built from either.
 */
package com.dalsalor.yiyuan.nim.group

import com.netease.nimlib.sdk.superteam.SuperTeamMember
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.TeamMember

/**
 * 普通群与超大群的统一群成员信息
 */
class TeamMemberInfo(
    val tid: String?,
    val account: String?,
    val memberType: TeamMemberType?,
    val teamNick: String?,
    val isMute: Boolean,
    val isInTeam: Boolean,
    val joinTime: Long = 0L,
) {
    /**
     * Both factories copy every field, joinTime included; the 0 default applies only when the
     * constructor is called directly.
     */
    companion object {
        @JvmStatic
        fun fromMember(member: TeamMember): TeamMemberInfo =
            TeamMemberInfo(member.tid, member.account, member.type, member.teamNick, member.isMute, member.isInTeam, member.joinTime)

        @JvmStatic
        fun fromSuperTeamMember(member: SuperTeamMember): TeamMemberInfo =
            TeamMemberInfo(member.tid, member.account, member.type, member.teamNick, member.isMute, member.isInTeam, member.joinTime)
    }
}
