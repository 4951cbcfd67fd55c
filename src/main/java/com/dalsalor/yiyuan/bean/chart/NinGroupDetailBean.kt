/*
 * Holds a group's names, icon, description, id, normal-group flag, kolAccId and isKolAvailable.
 */
package com.dalsalor.yiyuan.bean.chart

class NinGroupDetailBean(
    var circleName: String? = null,
    var icon: String? = null,
    var roomDescription: String? = null,
    var isNormalGroup: Boolean = false,
    var name: String = "",
    var id: String = "",
    var kolAccId: String? = null,
    var isKolAvailable: Boolean = false,
)
