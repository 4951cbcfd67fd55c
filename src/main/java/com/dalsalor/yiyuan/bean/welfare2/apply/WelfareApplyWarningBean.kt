/*
 * Wraps a single nullable warning string, which is null until set.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

class WelfareApplyWarningBean(
    var warning: String? = null,
)
