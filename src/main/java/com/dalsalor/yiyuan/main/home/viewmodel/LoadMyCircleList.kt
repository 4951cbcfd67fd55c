/*
 * Fills the circle LiveData with at most three of the user's circles, each decorated from its IM
 * recent contact, and optionally fills the recommended-circle LiveData. When myCircle is false it
 * only loads recommendations. Otherwise the circle list request and the recent-contact lookup run
 * concurrently. Per-circle message, prefix and sender lookups also run concurrently and are
 * awaited before the list is sorted by last contact time and published.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import android.util.Log
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.MyInterestCircleBean
import com.dalsalor.yiyuan.enums.ChatGroupPromptType
import com.dalsalor.yiyuan.manager.NimManager
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

private suspend fun MyViewModel.getMyCircleList(myCircle: Boolean, recommendCircle: Boolean) {
    coroutineScope {
        if (!myCircle) {
            if (recommendCircle) {
                loadRecommendCircles()
            }
            return@coroutineScope
        }
        // Suspends until the IM sync wait returns, so the recent-contact lookup below starts only
        // afterwards.
        NimManager.getInstance().waitNimDataSyncCompleted()
        Log.d(tag, "waitNimDataSyncCompleted结束")

        val params = BasePresenter.setGetParams(
            mapOf("fromType" to 1)
        )
        val dataModelDeferred = async {
            BTApp.getInstances().httpServerKt.getMyInterestCircle(params)
        }
        val id2RecentContactDeferred = async { getId2RecentContact() }

        val dataModel = dataModelDeferred.await()
        // On a failed response, neither LiveData is updated.
        if (dataModel.isFail) return@coroutineScope
        val allRecentContacts = id2RecentContactDeferred.await()
        Log.d(tag, "得到最新会话${allRecentContacts.map { it.value.contactId }}")
        // Keeps only the first three circles, e.g. five returned gives indices 0 to 2; the data is
        // asserted non-null on success.
        val myCircleList = dataModel.data!!.subList(0, dataModel.data!!.size.coerceAtMost(3))
        Log.d(tag, "得到群聊列表${myCircleList.map { it.circleTid }}")
        if (recommendCircle) {
            myCircleList.run {
                // Fewer than three circles launches a fetch for more recommendations; a full row
                // publishes an empty recommendation list instead.
                if (size < 3) {
                    launch {
                        loadMoreRecommendCircles()
                    }
                } else {
                    recommendCircleLiveData.value = listOf()
                }
            }
        }
        myCircleList.forEach { dto ->
            val nimRecentContact = allRecentContacts[dto.circleTid] ?: return@forEach
            val validMessageDeferred = async { getValidMessage(nimRecentContact) }
            val useInfoDeferred = async {
                // Sender info needs the valid message, so it is null when no valid message exists.
                val validMessage = validMessageDeferred.await() ?: return@async null
                NimManager.getInstance().getTeamUserInfo(validMessage.fromAccount, validMessage.sessionId)
            }
            val messageDeferred = async { getMessageUnformatted(validMessageDeferred.await()) }
            val messagePrefixDeferred = async { getMessagePrefix(nimRecentContact) }
            // Zero unread gives a NONE bubble; e.g. 150 unread shows "99+", 7 shows "7".
            val bubbleUnreadCount = nimRecentContact.unreadCount.takeIf { it > 0 }
            val bubble = bubbleUnreadCount?.let {
                MyInterestCircleBean.Bubble(
                    ChatGroupPromptType.UNREAD,
                    content = if (it > 99) "99+" else it.toString()
                )
            } ?: MyInterestCircleBean.Bubble(ChatGroupPromptType.NONE)
            dto.apply {
                message = messageDeferred.await()
                messagePreFix = messagePrefixDeferred.await()
                fromUserInfo = useInfoDeferred.await()
                this.bubble = bubble
                recentContact = nimRecentContact
            }
        }
        // Most recent conversation first
        val circleComparator = { o1: MyInterestCircleBean, o2: MyInterestCircleBean ->
            val time1 = allRecentContacts[o1.circleTid]?.time ?: 0L
            val time2 = allRecentContacts[o2.circleTid]?.time ?: 0L
            time2.compareTo(time1)
        }
        myCircleLiveData.value = myCircleList.sortedWith { o1, o2 -> circleComparator(o1, o2) }
    }
}
