/*
 * Activity card data that implements ExpandableActivityBean, overriding its expanded and extraData
 * flags and its clone method.
 */
package com.dalsalor.yiyuan.bean.chart

import com.dalsalor.yiyuan.bean.chart.activity.ExpandableActivityBean
import com.google.gson.Gson

class NimQuickBean(
    var showEndTime: Long = 0,
    var peoNum: Int = 0,
    var joinButtonShow: Int = 0,
    var linkType: Int = 0,
    var bigImages: String? = null,
    var activityDesc: String? = null,
    var joinStatus: Int = 0,
    var joinButtonName: String? = null,
    override var expanded: Boolean = false,
    var jumpurl: String? = null,
    var subjectType: Int = 0,
    var activityTitle: String? = null,
    var gameOs: String? = null,
    var nowTime: Long = 0,
    var id: String = "",
    var joinCondition: Int = 0,
    var condition: String? = null,
    var pollingId: String? = null,
    var activityName: String? = null,
    var gameId: String? = null,
    override var extraData: Boolean = false,
) : ExpandableActivityBean {
    /**
     * Copies the object by writing it to JSON and parsing it back, so changing the copy leaves
     * this instance as it was; only the copy gets the new expanded and extraData values.
     */
    override fun clone(isExpand: Boolean, revisedExtraData: Boolean): ExpandableActivityBean =
        Gson().fromJson(Gson().toJson(this), NimQuickBean::class.java).also { it.expanded = isExpand; it.extraData = revisedExtraData }
}
