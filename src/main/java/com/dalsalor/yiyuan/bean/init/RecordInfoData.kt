package com.dalsalor.yiyuan.bean.init

/**
 * 备案号配置
 */
class RecordInfoData
