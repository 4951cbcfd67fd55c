package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.bean.MyInterestCircleBean
import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.concurrent.ConcurrentHashMap

// Orders circles by their latest recent contact, newest first; circles without a contact compare equal.
class CircleComparator(private val id2RecentContact: ConcurrentHashMap<String, RecentContact>) : Comparator<MyInterestCircleBean> {

    override fun compare(a: MyInterestCircleBean, b: MyInterestCircleBean): Int {
        // If either circle has no contact in the map, the pair ties at 0.
        val contactA = id2RecentContact[a.circleTid] ?: return 0
        val contactB = id2RecentContact[b.circleTid] ?: return 0
        // Operands are reversed so newer times sort first: time 200 comes before 100.
        return contactB.time.compareTo(contactA.time)
    }

}
