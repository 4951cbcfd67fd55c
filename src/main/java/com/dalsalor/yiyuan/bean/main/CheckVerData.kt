package com.dalsalor.yiyuan.bean.main

/**
 * 版本检查结果
 */
class CheckVerData
