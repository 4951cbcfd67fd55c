package com.dalsalor.yiyuan.bean.other

/**
 * 加密后的 token
 */
class GDTokenBean
