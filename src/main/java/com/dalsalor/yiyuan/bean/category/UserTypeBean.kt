package com.dalsalor.yiyuan.bean.category

/**
 * 用户类型
 */
class UserTypeBean
