package com.dalsalor.yiyuan.bean.event

/**
 * 切到分类页的第一个标签
 */
class SmsVerificationCodeBean
