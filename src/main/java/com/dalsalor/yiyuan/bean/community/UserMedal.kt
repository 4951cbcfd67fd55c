/*
 * One medal with a name, an image and a jump link; every field is nullable.
 */
package com.dalsalor.yiyuan.bean.community

class UserMedal(
    var jumpUrl: String? = null,
    var name: String? = null,
    /** 勋章图 */
    var zipImg: String? = null,
)
