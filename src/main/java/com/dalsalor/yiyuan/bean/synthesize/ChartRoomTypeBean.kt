package com.dalsalor.yiyuan.bean.synthesize

/**
 * 聊天室类型
 */
class ChartRoomTypeBean
