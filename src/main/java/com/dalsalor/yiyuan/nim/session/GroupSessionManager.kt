/*
 * Keeps a cache of recent contacts for ordinary and super groups only, keyed by contact id, and
 * publishes changes through LiveData. init() starts counting incoming group messages and loads the
 * recent contacts. Every loaded contact goes through update(), which caches it, posts it and posts
 * the unread total recomputed over the whole cache. clear() stops the message count and empties
 * the cache, so a later getId2RecentContact queries again. Membership and nickname calls go to the
 * repository for the given session type.
 */
package com.dalsalor.yiyuan.nim.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.im.superteam.TeamRepository
import app.im.superteam.TeamRepositoryFactory
import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import disturb.DisturbFilter
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 群会话：最近会话（未读数）、新消息数、群成员变化，只处理普通群与超大群
 */
class GroupSessionManager private constructor() {

    private val recentContacts = ConcurrentHashMap<String, RecentContact>()

    /**
     * When null, no group counts as muted for the new-message count.
     */
    private var disturbFilter: DisturbFilter? = null

    /** 群成员变化 */
    val memberLiveData = MutableLiveData<List<TeamMemberInfo>>()

    /** 未免打扰的群里收到的新消息条数 */
    val newMsgLiveData = MutableLiveData<Int>()

    /** 群会话未读总数 */
    val unreadLiveData = MutableLiveData<Int>()

    /** 有变化的最近会话 */
    val recentContactsLiveData = MutableLiveData<RecentContact>()

    private val messageObserver = Observer<List<IMMessage>> { messages ->
        val count = messages.count { isSupported(it.sessionType) && disturbFilter?.isDisturb(it.sessionId) != true }
        if (count > 0) {
            newMsgLiveData.postValue(count)
        }
    }

    fun init() {
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(messageObserver, true)
        refresh()
    }

    fun clear() {
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(messageObserver, false)
        recentContacts.clear()
    }

    fun setDisturbFilter(filter: DisturbFilter?) {
        disturbFilter = filter
    }

    /**
     * 重新读取最近会话
     */
    fun refresh() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                // Only a non-null result is used; on failure the cache keeps what it had.
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    result?.forEach { update(it) }
                }
            })
    }

    private fun update(contact: RecentContact) {
        if (!isSupported(contact.sessionType)) return
        recentContacts[contact.contactId] = contact
        // postValue keeps only the newest pending value, so when many contacts are updated
        // together observers may receive just the last one.
        recentContactsLiveData.postValue(contact)
        unreadLiveData.postValue(recentContacts.values.sumOf { it.unreadCount })
    }

    suspend fun getId2RecentContact(): ConcurrentHashMap<String, RecentContact> {
        // Queries only while the cache is empty and suspends until the callback arrives; if the
        // result holds no group sessions, the next call queries again. The live cache map is
        // returned, not a copy.
        if (recentContacts.isEmpty()) {
            suspendCancellableCoroutine { continuation ->
                NIMClient.getService(MsgService::class.java).queryRecentContacts()
                    .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                        override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                            result?.forEach { update(it) }
                            continuation.resume(Unit)
                        }
                    })
            }
        }
        return recentContacts
    }

    fun getUnreadCount(): LiveData<Int> = unreadLiveData

    suspend fun getRecentContactMap(): Map<String, RecentContact> = getId2RecentContact()

    fun isSupported(sessionType: SessionTypeEnum?): Boolean =
        sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM

    /**
     * 是否是群聊房间（普通群或超大群）且已在最近会话里
     */
    fun isGroupRoom(sessionType: Int, tid: String?): Boolean =
        tid != null && isSupported(TeamRepositoryFactory.getSessionType(sessionType)) && recentContacts.containsKey(tid)

    /**
     * 自己是否还在群里
     */
    fun isInGroup(sessionType: Int, tid: String?): Boolean {
        if (tid == null) return false
        // Being in the group is judged only by the repository finding the team.
        return TeamRepositoryFactory.getRepository(sessionType).queryTeamBlock(tid) != null
    }

    fun queryTeamMember(repository: TeamRepository?, tid: String, account: String?): TeamMemberInfo? {
        // A null repository gives null.
        return repository?.queryTeamMemberBlock(tid, account)
    }

    fun updateTeamNickname(sessionType: Int, tid: String, nick: String, callback: RequestCallback<Void>) {
        // If the repository returns no request, the callback is never called.
        TeamRepositoryFactory.getRepository(sessionType).updateMyTeamNick(tid, nick)?.setCallback(callback)
    }

    companion object {
        private val INSTANCE by lazy { GroupSessionManager() }

        @JvmStatic
        fun getInstance(): GroupSessionManager = INSTANCE
    }
}
