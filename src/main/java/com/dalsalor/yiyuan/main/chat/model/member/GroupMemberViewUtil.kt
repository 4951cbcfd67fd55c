/*
 * Suspend wrappers that load the current group's members and their NIM user profiles, always using
 * the group id held by NimManager. loadUserInfoMap first queries the member list through the
 * repository for NimManager's session type. It then bridges the UserService callback into a
 * coroutine.
 */
package com.dalsalor.yiyuan.main.chat.model.member

import app.im.superteam.TeamRepository
import app.im.superteam.TeamRepositoryFactory
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 当前群（NimManager 的当前群）的成员与成员资料
 */
class GroupMemberViewUtil private constructor() {

    /**
     * Returns null when no repository is given; the group id comes from NimManager, not from the
     * repository.
     */
    suspend fun loadTeamMembers(repository: TeamRepository?): List<TeamMemberInfo>? =
        repository?.queryMemberList(NimManager.getInstance().currentTid)

    /** 账号到云信资料，取不到资料的成员不在其中 */
    suspend fun loadUserInfoMap(): Map<String, NimUserInfo> {
        val manager = NimManager.getInstance()
        val accounts = TeamRepositoryFactory.getRepository(manager.sessionType)
            .queryMemberList(manager.currentTid)?.mapNotNull { it.account } ?: return emptyMap()
        // An empty account list skips the network request.
        if (accounts.isEmpty()) return emptyMap()
        return suspendCancellableCoroutine { continuation ->
            NIMClient.getService(UserService::class.java).fetchUserInfo(accounts)
                .setCallback(object : RequestCallbackWrapper<List<NimUserInfo>>() {
                    override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
                        // The coroutine resumes on any result code. A null list gives an empty
                        // map, and profiles without an account are left out.
                        continuation.resume(result?.filter { it.account != null }?.associateBy { it.account } ?: emptyMap())
                    }
                })
        }
    }

    companion object {
        private val INSTANCE by lazy { GroupMemberViewUtil() }

        @JvmStatic
        fun getInstance(): GroupMemberViewUtil = INSTANCE

        fun instance(): GroupMemberViewUtil = INSTANCE
    }
}
