/*
 * Turns strings into pinyin with the Pinyin library, for every character or only the first; init
 * configures the library once, and the initialized flag makes later calls return early.
 */
package com.dalsalor.yiyuan.utils.character

import com.dalsalor.yiyuan.utils.StringUtils2
import com.github.promeg.pinyinhelper.Pinyin

/**
 * 拼音工具类
 */
object PinyinUtils {

    var initialized = false

    @JvmStatic
    fun init() {
        if (initialized) {
            return
        }
        initialized = true
        Pinyin.init(Pinyin.newConfig())
    }

    /**
     * 获取整个字符串的拼音
     */
    fun toPinyin2(value : String?): String{
        if (value == null || StringUtils2.isEmpty(value)) return ""
        val sb = StringBuilder()
        for (i in 0 until value.length) {
            // Each character is converted separately and the syllables are joined with no
            // separator, so two characters give their two syllables run together.
            val pinyin = Pinyin.toPinyin(value[i])
            sb.append(pinyin)
        }
        return sb.toString()
    }

    /**
     * 获取第一个字符的拼音
     */
    fun toFirstLetterPinyin(value : String?): String{
        if (value == null || StringUtils2.isEmpty(value)) return ""
        return Pinyin.toPinyin(value[0])
    }
}
