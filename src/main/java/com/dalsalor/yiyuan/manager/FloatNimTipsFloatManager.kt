/*
 * Shows a short-lived banner for the newest IM message delivered through
 * NewAitMessageManager.messageLiveData. The observer keeps the latest message as pending and posts
 * a runnable to the main thread. The runnable shows each pending message at most once: it builds
 * the banner from the team entry for the message's session, and a tap opens that chat.
 * Construction registers a GlobalNotificationManager filter for this banner's tag, and observing
 * begins only after start() or registerObserver() is called on the lazily created singleton.
 */
package com.dalsalor.yiyuan.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.RoomBean
import com.dalsalor.yiyuan.bean.nimHintBean.NimTipsBean
import com.dalsalor.yiyuan.databinding.ASdkAtTipsPullBinding
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.splash.SplashActivity
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.GsonUtils
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FloatNimTipsFloatManager private constructor() {

    /**
     * A null activity gives false.
     */
    fun isTargetActivity(activity: Activity?): Boolean {
        return  activity is SplashActivity || activity is GamersCircleActivity
    }

    private val tag = "float_nim_tips"
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Newest message received; shownMessage is the last one displayed, and they are compared by
     * identity.
     */
    private var pendingMessage: IMMessage? = null
    private var shownMessage: IMMessage? = null

    private var messageObserver: Observer<IMMessage>? = null
    private val runnable = object : Runnable{
        override fun run() {
            // Posting the runnable twice for the same pending object shows it once, because the
            // second run finds it identical to shownMessage.
            pendingMessage?.takeIf { it !== shownMessage }?.let { message->
                shownMessage = message

                // The team may be missing, and then the banner gets no bean and no view report is
                // sent.
                var team = NewAitMessageManager.getImTeamMap()?.get(message.sessionId)
                // Matches only an empty group name, not a null one.
                if (team?.groupName?.isEmpty() == true){
                    NewAitMessageManager.handleAtMessage(message)
                }
                GlobalNotificationManager.show(
                    GlobalNotificationManager.GlobalNotification(
                    duration = 3000,
                    tag =  tag,
                        setContentView = { parent, notification, scope ->

                            GlobalScope.launch {
                                team?.let {
                                    // Launched on GlobalScope, so the report does not hold up
                                    // building the view.
                                    GGSMD.reportOnlineMessageView(it.tid,it.groupName,1, null, null, null, null)
                                }
                            }

                            val binding = ASdkAtTipsPullBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent, false)

                            val content = AitManager.formatContent(message.content, message)
                            val tips = EmojiReplaceUtil.replaceEmoji(binding.root.context, content)

                            team?.let {
                                // The extension is parsed as RoomBean JSON only when non-empty.
                                val room = if(it.extension.isNullOrEmpty()) {
                                    null
                                } else {
                                    GsonUtils.fromJson(it.extension, RoomBean::class.java)
                                }

                                // The fallback order is the room's circle name, then the group
                                // name, then "". For example, with no extension and the group name
                                // "A", the result is "A".
                                val circleName = room?.circleName?:it.groupName?:""

                                // tips!! throws if replaceEmoji returns null.
                                binding.bean = NimTipsBean(
                                    it.tid,
                                    it.groupName?:"",
                                    circleName,
                                    tips!!
                                )
                            }

                            binding.root.setOnClickListener {

                                // The jump uses the message's session and works even when no team
                                // was found.
                                NimEnterHelper.jumpChat(it.context, JumpEnterBean.create(message.sessionId, 0, 1, NimEnterSourceType.FLOAT_NIM_MESSAGE))

                                // Reported only when a bean was set, which means the team lookup
                                // succeeded.
                                binding.bean?.let {bean->
                                    GGSMD.reportSystemMessageBannerClick(bean.tid,bean.teamName,1, null, null, null, null)
                                }

                                // Dismissed after the jump so the banner does not stay over the
                                // opened chat.
                                notification.dismiss()

                            }

                            binding.root
                        }
                    )
                )
            }
        }

    }


    init {
        // The filter matches this banner's tag together with the current activity check.
        GlobalNotificationManager.addFilter { it.tag == tag && isTargetActivity(ActivityHolder.currentActivity) }
    }


    fun registerObserver(){

        pendingMessage?.let {
            // On a repeat registration, a message already pending is posted again; the runnable
            // skips it when it was already shown.
            handler.postDelayed(runnable,0)
        }

        // Created once, so repeated calls do not add a second observer.
        if (messageObserver == null) {
            messageObserver = Observer<IMMessage> { message ->
                synchronized(this) {
                    pendingMessage?.let {
                        // Only a strictly newer message replaces the pending one. If pending has
                        // time 100, an incoming time of 90 or 100 leaves it unchanged.
                        if (it.time < message.time) {
                            pendingMessage = message
                        }

                    } ?: {
                        // The lambda after the elvis runs only when nothing was pending.
                        pendingMessage = message
                    }()

                    // Posted even when pending was not replaced; the runnable's identity check
                    // then skips it.
                    handler.post(runnable)
                }
            }

            // observeForever keeps delivering messages regardless of any lifecycle.
            NewAitMessageManager.messageLiveData.observeForever(messageObserver!!)
        }

    }


    fun start() {
        this.registerObserver()
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses get the same
         * instance, which nonNullInstance also returns.
         */
        private val holder = lazy { FloatNimTipsFloatManager() }

        val instance: FloatNimTipsFloatManager by holder

        val nonNullInstance: FloatNimTipsFloatManager
            get() = instance
    }
}
