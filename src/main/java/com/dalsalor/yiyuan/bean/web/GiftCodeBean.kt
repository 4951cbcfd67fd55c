package com.dalsalor.yiyuan.bean.web

/**
 * H5 领取的礼包码
 */
class GiftCodeBean
