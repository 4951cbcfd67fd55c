/*
 * Lists or looks up joined groups of both kinds through TeamRepositoryFactory, reduced to id,
 * session type and name.
 */
package com.dalsalor.yiyuan.nim.group

import app.im.superteam.TeamRepositoryFactory
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/**
 * 我加入的群（普通群与超大群）
 */
class MyGroupListManager private constructor() {

    class GroupStrategy(val teamId: String, val sessionType: Int, val name: String?)

    /** 群 id 到群的对应，查询失败的那类群不在其中 */
    suspend fun loadGroups(): Map<String, GroupStrategy> {
        val groups = LinkedHashMap<String, GroupStrategy>()
        /**
         * Ordinary groups are added first and the map keeps insertion order; an id present in both
         * lists ends up with the super-group entry. Teams without an id are skipped.
         */
        for (type in listOf(SessionTypeEnum.Team.value, SessionTypeEnum.SUPER_TEAM.value)) {
            TeamRepositoryFactory.getRepository(type).queryTeamList()?.forEach { team ->
                val id = team.id ?: return@forEach
                groups[id] = GroupStrategy(id, type, team.teamName)
            }
        }
        return groups
    }

    suspend fun getTeam(sessionType: Int, tid: String): GroupStrategy? =
        TeamRepositoryFactory.getRepository(sessionType).queryTeam(tid)?.let {
            // Falls back to the requested tid when the returned team has no id.
            GroupStrategy(it.id ?: tid, sessionType, it.teamName)
        }

    companion object {
        private val INSTANCE by lazy { MyGroupListManager() }

        @JvmStatic
        fun getInstance(): MyGroupListManager = INSTANCE

        /**
         * Renamed for Java so its getter doesn't clash with getInstance().
         */
        @get:JvmName("instanceValue")
        val instance: MyGroupListManager get() = INSTANCE
    }
}
