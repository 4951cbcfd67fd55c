/*
 * Builds the view for a red-envelope banner: invoked with a parent, the notification and a
 * coroutine scope, it returns the inflated reward layout. The bean is bound at once and bound
 * again once prepareNotificationReward has filled a missing title from the group name. Tapping the
 * name text is ignored until the manager reports data sync done; after that it dismisses the
 * banner, reports the click and opens the group chat.
 */
package com.dalsalor.yiyuan.manager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeMsgBean
import com.dalsalor.yiyuan.databinding.LayoutGlobalRewardBinding
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.nim.group.MyGroupListManager
import com.dalsalor.yiyuan.utils.ActivityHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationViewFactory(
    private val message: Any,
    private val manager: NimManager,
) : ((ViewGroup, GlobalNotificationManager.Notification, CoroutineScope) -> View) {
    override fun invoke(
        parent: ViewGroup,
        notification: GlobalNotificationManager.Notification,
        scope: CoroutineScope,
    ): View {
        val inflater = LayoutInflater.from(parent.context)
        // message must be a RedEnvelopeMsgBean, or this cast throws ClassCastException before any
        // view is returned.
        val binding = LayoutGlobalRewardBinding.inflate(inflater, parent, false).also {
            it.rewardData = message as RedEnvelopeMsgBean
        }
        // Fill a missing title from the group name, then bind the bean again so the banner shows it
        scope.launch {
            prepareNotificationReward(message)
            binding.rewardData = message as RedEnvelopeMsgBean
        }
        // Load the author avatar and wait until the request has finished
        scope.launch {
            binding.ivAuthor.load((message as RedEnvelopeMsgBean).author_icon).job.await()
        }
        binding.nameText.setOnClickListener {
            // Taps before sync finishes are ignored and leave the banner open.
            if (!manager.isDataSyncedFlag()) return@setOnClickListener
            notification.dismiss()
            // Dismissal comes before the tid check, so a bean without tid closes the banner but
            // neither reports nor navigates.
            val tid = (message as RedEnvelopeMsgBean).tid ?: return@setOnClickListener
            // The report runs in GlobalScope, so its lifetime does not depend on the banner's
            // scope.
            GlobalScope.launch {
                val team = MyGroupListManager.getInstance().getTeam((message as RedEnvelopeMsgBean).sessionType, tid)
                val id = team?.teamId
                GGSMD.reportSystemMessageBannerClick(tid, id, 2, (message as RedEnvelopeMsgBean).redPackType,
                    (message as RedEnvelopeMsgBean).reward_state,
                    (message as RedEnvelopeMsgBean).id, (message as RedEnvelopeMsgBean).pollingId)
            }
            val activity = ActivityHolder.currentActivity()

            // With no current activity the banner is already dismissed and no chat opens.
            if (activity != null) {
                manager.jumpChat(tid, activity, NimEnterSourceType.FLOAT_NIM_MESSAGE, true)
            }
        }
        return binding.root
    }

    /**
     * 红包通知没有标题时用群名补上；群信息要向 IM 查询，所以在协程里做
     */
    private suspend fun prepareNotificationReward(message: Any) {
        val bean = message as? RedEnvelopeMsgBean ?: return
        // An existing title is kept, so the group lookup runs only for a null or empty title.
        if (!bean.title.isNullOrEmpty()) return
        val tid = bean.tid ?: return
        // If no team is found, the title becomes null.
        bean.title = MyGroupListManager.getInstance().getTeam(bean.sessionType, tid)?.name
    }
}
