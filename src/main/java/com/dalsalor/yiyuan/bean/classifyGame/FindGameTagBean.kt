package com.dalsalor.yiyuan.bean.classifyGame

/**
 * 找游戏页的顶部标签：type 0 发现，1 分类，2 新游
 */
class FindGameTagBean(
    var type: Int = 0
)
