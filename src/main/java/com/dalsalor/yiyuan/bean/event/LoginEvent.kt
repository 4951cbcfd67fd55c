package com.dalsalor.yiyuan.bean.event

/**
 * 登录状态变化
 */
class LoginEvent
