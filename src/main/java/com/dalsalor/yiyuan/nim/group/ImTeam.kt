/*
 * Copies id, name, icon and member count from either an ordinary SDK team or a super team into one
 * type, so callers can handle both kinds of group alike.
 */
package com.dalsalor.yiyuan.nim.group

import com.netease.nimlib.sdk.superteam.SuperTeam
import com.netease.nimlib.sdk.team.model.Team

/**
 * 普通群与超大群的统一群信息
 */
class ImTeam(
    val id: String?,
    val teamName: String?,
    val icon: String?,
    val memberCount: Int,
) {
    companion object {
        @JvmStatic
        fun fromTeam(team: Team): ImTeam = ImTeam(team.id, team.name, team.icon, team.memberCount)

        @JvmStatic
        fun fromSuperTeam(team: SuperTeam): ImTeam = ImTeam(team.id, team.name, team.icon, team.memberCount)
    }
}
