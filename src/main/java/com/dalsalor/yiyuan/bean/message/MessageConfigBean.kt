/*
 * Holds one message config entry's icon and name.
 */
package com.dalsalor.yiyuan.bean.message

class MessageConfigBean(
    var icon: String? = null,
    var name: String? = null,
)
