/*
 * Keeps one shared map from each inserted @ text to its member. Entries whose text has been
 * deleted from the input are pruned. At send time, the entries still present are turned into a
 * list of mentioned accounts, and formatContent reads that list back from received messages. The
 * state is process-wide and is emptied by ChatMessageHelper.release.
 */
package com.dalsalor.yiyuan.main.chat.model.ait

import com.dalsalor.yiyuan.bean.chart.AitBean
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 输入框里 @ 的成员：插入的 @文字 与成员的对应，发送时转成 mentions
 */
object AitManager {

    /** 一条消息最多 @ 的人数 */
    private const val MAX_AIT = 10

    /** @所有人 在 mentions 里的写法 */
    private const val AIT_ALL = "all"

    /**
     * An insertion-ordered map keyed by the inserted @ text; its size drives both isAitEnabled and
     * canAit.
     */
    private val aitMap = LinkedHashMap<AitBean, MemberInfo>()

    /** 本次进群被 @ 的成员（进群时清空） */
    private val aitList = ArrayList<MemberInfo>()

    @JvmStatic
    fun getAitMap(): MutableMap<AitBean, MemberInfo> = aitMap

    @JvmStatic
    fun getAitList(): MutableList<MemberInfo> = aitList

    /** 还能再 @ 人 */
    @JvmStatic
    fun isAitEnabled(): Boolean = aitMap.size < MAX_AIT

    /** 输入框里还没有 @ 任何人 */
    @JvmStatic
    fun canAit(): Boolean = aitMap.isEmpty()

    /** 输入的内容里有 @所有人 */
    @JvmStatic
    fun isTyping(): Boolean = aitMap.values.any { it.nimUser == null }

    /** 删除文字时，去掉 @文字 已不完整的成员 */
    @JvmStatic
    fun onDeleteText(s: CharSequence?) {
        val text = s?.toString() ?: ""
        // An entry survives while its text, minus trailing spaces, still appears anywhere in the
        // input. For example, if aitText were "@Tom " and one "m" is deleted, the input no longer
        // contains "@Tom", so that member is dropped.
        aitMap.keys.removeAll { !text.contains(it.aitText.trimEnd()) }
    }

    /** 消息文字里仍在的 @ 成员的账号，@所有人 记为 all */
    @JvmStatic
    fun getMentions(message: String?): List<String> {
        val text = message ?: return emptyList()
        // A member with no nimUser is written as all. Empty accounts are dropped and duplicates
        // are merged, so two entries for the same account yield one mention.
        return aitMap.filterKeys { text.contains(it.aitText.trimEnd()) }.values
            .map { if (it.nimUser == null) AIT_ALL else it.account ?: "" }
            .filter { it.isNotEmpty() }
            .distinct()
    }

    /** 提示里显示的内容：@ 了我或所有人时加上 [有人@我] */
    @JvmStatic
    fun formatContent(content: String?, message: IMMessage): String {
        // If the mentions value is missing or is not a List, the safe cast gives null and the
        // content is returned without the prefix.
        val mentions = message.remoteExtension?.get("mentions") as? List<*>
        val me = com.dalsalor.yiyuan.manager.NimManager.instance.getAccId()
        return if (mentions != null && (mentions.contains(AIT_ALL) || mentions.contains(me))) {
            "[有人@我]" + (content ?: "")
        } else {
            content ?: ""
        }
    }
}
