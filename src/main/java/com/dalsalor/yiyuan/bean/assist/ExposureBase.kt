/*
 * Plain holder of two flags, an integer type and a nullable key.
 */
package com.dalsalor.yiyuan.bean.assist

class ExposureBase(
    var needExposure: Boolean = false,
    var up: Boolean = false,
    var type: Int = 0,
    var key: String? = null,
)
