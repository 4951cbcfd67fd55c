/*
 * Holds four nullable strings: two descriptions and two further texts.
 */
package com.dalsalor.yiyuan.bean.xiaohao

class DescXiaoHaoDialogBean(
    var firstDesc: String? = null,
    var secondDesc: String? = null,
    var noRecycleTv: String? = null,
    var okRecycleTv: String? = null,
)
