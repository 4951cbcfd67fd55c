/*
 * Receives the position of the tapped classify name.
 */
package com.dalsalor.yiyuan.bean.classifyGame

/**
 * 推荐分类标题的点击回调
 */
interface ClassifyNameClickListener {
    fun onClick(position: Int)
}
