/*
 * Holds a nullable mutable list of WelfareApplyImageBean entries, null by default.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean

class WelfareApplyImageAddBean(
    var images: MutableList<WelfareApplyImageBean>? = null,
)
