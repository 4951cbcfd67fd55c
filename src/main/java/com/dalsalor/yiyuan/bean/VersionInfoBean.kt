package com.dalsalor.yiyuan.bean

/**
 * 游戏版本信息
 */
class VersionInfoBean
