package com.dalsalor.yiyuan.bean.chart

import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.netease.nimlib.sdk.team.model.TeamMember

/** What the member list keeps of a team member besides its user info. */
class TeamMemberExtension(
    var tid: String? = null,
    var isMute: Boolean = false,
    /** 管理员级别（服务端下发），级别高的排在前面 */
    var managerType: ManagerType? = null,
) {
    class ManagerType(var type: Int = 0)

    companion object {
        @JvmStatic
        fun create(member: TeamMember) = TeamMemberExtension(member.tid, member.isMute)

        @JvmStatic
        fun create(member: TeamMemberInfo) = TeamMemberExtension(member.tid, member.isMute)
    }
}
