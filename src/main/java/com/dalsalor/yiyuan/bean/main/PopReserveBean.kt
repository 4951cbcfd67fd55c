package com.dalsalor.yiyuan.bean.main

/**
 * 首页预约提醒弹窗
 */
class PopReserveBean
