/*
 * Pairs a page number with a nullable TBBListBean.
 */
package com.dalsalor.yiyuan.bean.recharge

class TBBListBeanWarp(
    var page: Int = 0,
    var data: TBBListBean? = null,
)
