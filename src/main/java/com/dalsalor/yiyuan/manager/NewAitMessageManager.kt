/*
 * Tracks groups that have unread messages mentioning the current account or everyone. The receive
 * observer records each such group except the one set by setCurrentTid and posts the message.
 * Every change is written to SpUtils2 as "tid:sessionType" pairs and mirrored in aitFlag, which is
 * true while any group is recorded. loadAitMessage restores the saved pairs, setCurrentTid drops a
 * group when it is entered, and sync or handleAtMessage fill in group names.
 */
package com.dalsalor.yiyuan.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.im.superteam.TeamRepositoryFactory
import com.dalsalor.yiyuan.utils.SpUtils2
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.concurrent.ConcurrentHashMap

/**
 * 群里 @我（或 @所有人）的新消息：记录有未读 @ 的群，发出提醒，进群后清掉该群
 */
object NewAitMessageManager {

    class AitTeam(val tid: String, val sessionType: Int, var groupName: String?) {
        /** 群扩展字段（JSON，含圈子名），未取得时为空 */
        var extension: String? = null
    }

    private const val KEY_AIT_TIDS = "key_new_ait_tids"

    private val imTeamMap = ConcurrentHashMap<String, AitTeam>()

    private val aitFlag = MutableLiveData(false)

    /** 新到的 @ 消息 */
    val messageLiveData = MutableLiveData<IMMessage>()

    private var currentTid: String? = null

    /**
     * save() runs after every received batch, even when the batch had no mention.
     */
    private val receiveObserver = Observer<List<IMMessage>> { messages ->
        messages.filter { isAitMe(it) && it.sessionId != currentTid }.forEach { message ->
            imTeamMap.getOrPut(message.sessionId) {
                AitTeam(message.sessionId, message.sessionType?.value ?: 0, null)
            }
            messageLiveData.postValue(message)
        }
        save()
    }

    fun getImTeamMap(): Map<String, AitTeam>? = imTeamMap

    fun getAitFlag(): LiveData<Boolean> = aitFlag

    fun init() {
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, true)
    }

    /** 读出上次保存的有 @ 的群 */
    fun loadAitMessage() {
        // Entries without a colon are dropped and a type that isn't a number becomes 0;
        // "100:1,200:x" restores group 100 with type 1 and group 200 with type 0.
        SpUtils2.getString(KEY_AIT_TIDS, "").split(",").filter { it.contains(":") }.forEach {
            val (tid, type) = it.split(":", limit = 2)
            imTeamMap.getOrPut(tid) { AitTeam(tid, type.toIntOrNull() ?: 0, null) }
        }
        aitFlag.postValue(imTeamMap.isNotEmpty())
    }

    fun reset() {
        imTeamMap.clear()
        save()
    }

    /** 补全各群的群名 */
    fun sync() {
        imTeamMap.values.filter { it.groupName.isNullOrEmpty() }.forEach { fillName(it) }
    }

    fun handleAtMessage(message: IMMessage) {
        imTeamMap[message.sessionId]?.let { fillName(it) }
    }

    fun setCurrentTid(tid: String?) {
        currentTid = tid
        if (tid != null && imTeamMap.remove(tid) != null) save()
    }

    fun clear() {
        // Stops observing and empties memory but leaves the saved pairs, so a later loadAitMessage
        // brings them back.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, false)
        imTeamMap.clear()
        currentTid = null
        aitFlag.postValue(false)
    }

    private fun fillName(team: AitTeam) {
        // A group that isn't found gets an empty name, which sync() treats as missing and tries
        // again.
        team.groupName = TeamRepositoryFactory.getRepository(team.sessionType).queryTeamBlock(team.tid)?.teamName ?: ""
    }

    private fun isAitMe(message: IMMessage): Boolean {
        // Mentions come from the remote extension's "mentions" list; a message without that list
        // is not a mention.
        val mentions = message.remoteExtension?.get("mentions") as? List<*> ?: return false
        return mentions.contains("all") || mentions.contains(NimManager.getInstance().account)
    }

    private fun save() {
        SpUtils2.put(KEY_AIT_TIDS, imTeamMap.values.joinToString(",") { "${it.tid}:${it.sessionType}" })
        aitFlag.postValue(imTeamMap.isNotEmpty())
    }
}
