/*
 * Resolves bracketed tags in text against the common emoji list held by EmojiTagManager. Every
 * lookup rebuilds a label-to-bean map from that list through labelMap, so results follow the list
 * as it changes. Tags that match TAG_PATTERN but are absent from the map are treated as plain
 * text. The many one-line aliases return either the emoji count or the joined names.
 */
package com.dalsalor.yiyuan.main.chat.model.emoji

import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.help.EmojiTagManager

/**
 * 表情标签（如 [微笑]）与表情数据的对应表，数据来自启动时下发的常用表情包
 */
class EmojiXmlLoader private constructor() {

    /** 文本里全部表情标签，未下发的标签不算 */
    fun findEmojis(text: CharSequence?): List<OnLineEmojiDetailBean> {
        if (text.isNullOrEmpty()) return emptyList()
        val map = labelMap()
        return TAG_PATTERN.findAll(text).mapNotNull { map[it.value] }.toList()
    }

    fun getEmojiBean(label: String?): OnLineEmojiDetailBean? = label?.let { labelMap()[it] }

    /** 表情个数 */
    fun getEmojiCount(text: CharSequence?): Int = findEmojis(text).size

    /** 去掉表情后的文字个数 */
    fun getTextCount(text: CharSequence?): Int {
        if (text.isNullOrEmpty()) return 0
        val map = labelMap()
        // Only known tags are removed. For example, "hi[微笑][foo]" with only [微笑] known becomes
        // "hi[foo]", which has length 7.
        return TAG_PATTERN.replace(text) { if (map.containsKey(it.value)) "" else it.value }.length
    }

    /** 表情名称，逗号分隔 */
    fun getEmojiNames(text: CharSequence?): String =
        findEmojis(text).joinToString(",") { it.emojiCommonName ?: it.emojiCommonLabel ?: "" }

    fun getEmoji(text: CharSequence?): Int = getEmojiCount(text)
    fun getEmojiTag(text: CharSequence?): Int = getEmojiCount(text)
    fun getEmojiKey(text: CharSequence?): Int = getEmojiCount(text)
    fun getHtmlText(text: CharSequence?): Int = getEmojiCount(text)
    fun toCode(text: CharSequence?): Int = getEmojiCount(text)
    fun getEmojiType(text: CharSequence?): String = getEmojiNames(text)
    fun getEmojiValue(text: CharSequence?): String = getEmojiNames(text)
    fun getShowText(text: CharSequence?): String = getEmojiNames(text)
    fun toText(text: CharSequence?): String = getEmojiNames(text)

    /** 表情在表情包中的序号，从 1 开始，没有时为 0 */
    fun getEmojiIndex(label: String?): Int =
        EmojiTagManager.getInstance().getCommonEmojis().indexOfFirst { it.emojiCommonLabel == label } + 1

    fun getEmojiName(label: String?): String = getEmojiBean(label)?.emojiCommonName ?: ""

    /**
     * Beans with a null or empty label are skipped; when two beans share a label, the later one
     * wins.
     */
    private fun labelMap(): Map<String, OnLineEmojiDetailBean> =
        EmojiTagManager.getInstance().getCommonEmojis()
            .filter { !it.emojiCommonLabel.isNullOrEmpty() }
            .associateBy { it.emojiCommonLabel!! }

    companion object {
        /**
         * Matches a bracketed run of 1 to 10 characters with no inner brackets, such as [abc]; []
         * and nested brackets do not match.
         */
        val TAG_PATTERN = Regex("\\[[^\\[\\]]{1,10}]")

        /**
         * The Java getter is renamed because getInstance is already declared below.
         */
        @get:JvmName("instanceValue")
        val instance: EmojiXmlLoader by lazy { EmojiXmlLoader() }

        @JvmStatic
        fun getInstance(): EmojiXmlLoader = instance
    }
}
