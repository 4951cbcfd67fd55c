/*
 * A singleton holding three things: the ask/answer input mode, the server's visibility flag, and
 * the questions already shown. onClick or answerQuestion sets the mode; addMessage stamps the
 * outgoing message's remote extension and drops back to normal input; isQuestion reads that stamp
 * from received messages. The off switch is stored in SpUtils2 under one fixed key, and the
 * listeners let a page add or drop question entries.
 */
package com.dalsalor.yiyuan.main.chat.model.helper

import android.app.Activity
import android.widget.EditText
import com.dalsalor.yiyuan.bean.chart.AnswerCountBean
import com.dalsalor.yiyuan.utils.SpUtils2
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 新手提问：提问/回答的输入状态、提问消息的标记与显示、群设置里的开关
 */
class QuestionHelper private constructor() {

    /** 0 普通输入，1 提问，2 回答 */
    private var state = STATE_NONE

    /** 正在回答的提问 */
    private var questionMessage: IMMessage? = null

    /** 服务端允许看提问（进群时下发） */
    private var canSee = false

    /** 已显示的提问 */
    private val shownQuestions = ArrayList<IMMessage>()

    /**
     * Page callbacks; release clears them so the singleton stops referring to the page.
     */
    private var onQuestionUpdated: ((IMMessage) -> Unit)? = null
    private var onQuestionRemoved: ((IMMessage) -> Unit)? = null

    fun setOnQuestionUpdated(listener: (IMMessage) -> Unit) {
        onQuestionUpdated = listener
    }

    fun setOnQuestionRemoved(listener: (IMMessage) -> Unit) {
        onQuestionRemoved = listener
    }

    fun setFlag(canSeeQuestion: Boolean) {
        canSee = canSeeQuestion
    }

    fun getState(): Int = state

    fun getQuestionMessage(): IMMessage? = questionMessage

    fun isQuestionEnabled(): Boolean = state == STATE_ASK

    /**
     * Defaults to false, so questions stay on until disable is called.
     */
    fun isQuestionDisabled(): Boolean = SpUtils2.getBoolean(KEY_DISABLED, false)

    /** 群设置里开关的当前状态：开着为 true */
    fun currentState(): Boolean = !isQuestionDisabled()

    fun enable() {
        SpUtils2.putBoolean(KEY_DISABLED, false)
    }

    /** 关掉后已显示的提问从列表去掉 */
    fun disable() {
        SpUtils2.putBoolean(KEY_DISABLED, true)
        // Notifies over a copy and then clears the list, so every shown question is reported as
        // removed once.
        ArrayList(shownQuestions).forEach { onQuestionRemoved?.invoke(it) }
        shownQuestions.clear()
    }

    /** 点提问（type 1）或回答（type 2） */
    fun onClick(editText: EditText, type: Int) {
        // type is stored as the state exactly as given; only type 1 clears the answered question
        // and sets the ask hint.
        state = type
        if (type == STATE_ASK) {
            questionMessage = null
            editText.hint = HINT_ASK
        }
        editText.requestFocus()
    }

    /** 回答某条提问 */
    fun answerQuestion(message: IMMessage) {
        questionMessage = message
        state = STATE_ANSWER
    }

    /** 发送前给消息打上提问/回答标记，然后回到普通输入 */
    fun addMessage(message: IMMessage) {
        // The existing extension is copied so that keys already set are kept; a null extension
        // starts as an empty map.
        val ext: MutableMap<String, Any> = message.remoteExtension?.let { LinkedHashMap(it) } ?: LinkedHashMap()
        when (state) {
            STATE_ASK -> ext[EXT_QUESTION] = 1
            // An answer carries the question's uuid; if no question is set, nothing is added.
            STATE_ANSWER -> questionMessage?.let { ext[EXT_ANSWER] = it.uuid }
        }
        message.remoteExtension = ext
        // The mode resets after every send, so each ask or answer covers exactly one message.
        state = STATE_NONE
        questionMessage = null
    }

    /**
     * Any non-null question value counts, not only 1.
     */
    fun isQuestion(message: IMMessage): Boolean = message.remoteExtension?.get(EXT_QUESTION) != null

    /** 列表里可显示的提问 */
    fun getQuestions(items: List<IMMessage>): List<IMMessage> =
        if (!canSee || isQuestionDisabled()) emptyList() else items.filter { isQuestion(it) }

    fun showQuestions(activity: Activity, list: List<IMMessage>, dataList: List<AnswerCountBean>) {
        if (activity.isFinishing) return
        for (message in list) {
            // isTheSame keeps duplicates out of the list, but the update callback still fires for
            // every message, including ones already shown.
            if (shownQuestions.none { it.isTheSame(message) }) shownQuestions.add(message)
            onQuestionUpdated?.invoke(message)
        }
    }

    fun reset() {
        state = STATE_NONE
        questionMessage = null
    }

    fun release() {
        reset()
        shownQuestions.clear()
        onQuestionUpdated = null
        onQuestionRemoved = null
    }

    companion object {
        const val STATE_NONE = 0
        const val STATE_ASK = 1
        const val STATE_ANSWER = 2
        private const val KEY_DISABLED = "key_nim_question_disabled"
        private const val EXT_QUESTION = "question"
        private const val EXT_ANSWER = "answer_question"
        private const val HINT_ASK = "输入你的问题"

        private val INSTANCE by lazy { QuestionHelper() }

        @JvmStatic
        fun getInstance(): QuestionHelper = INSTANCE

        /**
         * The Java getter is renamed so it does not clash with getInstance().
         */
        @get:JvmName("instanceValue")
        val instance: QuestionHelper get() = INSTANCE

        fun instance(): QuestionHelper = INSTANCE
    }
}
