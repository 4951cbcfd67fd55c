/*
 * Sorts MemberInfo entries by letter, with "@" ahead of all other letters and "#" after them, then
 * by nickOrName when the letters match; getInstance hands out one lazily built comparator.
 */
package com.dalsalor.yiyuan.utils.character

import com.dalsalor.yiyuan.bean.chart.MemberInfo
import java.util.Comparator

/**
 * 名字排序规则
 * 以A-Z排序，将#最后
 */
class PinyinComparator : Comparator<MemberInfo> {

    companion object{

        private val instance: Lazy<PinyinComparator> = lazy {PinyinComparator()}

        fun getInstance(): PinyinComparator{
            return instance.value
        }
    }

    override fun compare(o1: MemberInfo, o2: MemberInfo): Int =
        when {
            // When the letters match, the names decide the order; both nickOrName values must be
            // non-null or !! throws.
            o1.letter == o2.letter -> {
                o1.nickOrName!!.compareTo(o2.nickOrName!!)
            }
            "@" == o1.letter || "#" == o2.letter -> {
                -1
            }
            "#" == o1.letter || "@" == o2.letter -> {
                1
            }
            else -> {
                o1.letter!!.compareTo(o2.letter!!)
            }
        }

}
