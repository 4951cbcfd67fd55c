package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.bean.MyInterestCircleBean
import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.concurrent.ConcurrentHashMap

// Orders circles by their latest recent contact, newest first; circles without a contact come last and compare equal.
class CircleComparator(private val id2RecentContact: ConcurrentHashMap<String, RecentContact>) : Comparator<MyInterestCircleBean> {

    override fun compare(a: MyInterestCircleBean, b: MyInterestCircleBean): Int {
        // A circle with no contact in the map sorts after one that has a contact; two such circles tie at 0.
        val contactA = id2RecentContact[a.circleTid]
        val contactB = id2RecentContact[b.circleTid]
        if (contactA == null) return if (contactB == null) 0 else 1
        if (contactB == null) return -1
        // Operands are reversed so newer times sort first: time 200 comes before 100.
        return contactB.time.compareTo(contactA.time)
    }

}
