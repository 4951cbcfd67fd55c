/*
 * Holds one Int flag that defaults to 0, not the red-point value 1.
 */
package com.dalsalor.yiyuan.bean.community

class CommentMassage(
    /** 1 显示红点 */
    var showRedPoint: Int = 0,
)
