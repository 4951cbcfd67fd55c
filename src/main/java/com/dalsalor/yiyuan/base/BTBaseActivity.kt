package com.dalsalor.yiyuan.base

import androidx.appcompat.app.AppCompatActivity

/**
 * 不带 initViewProperty/initData 流程的页面基类
 */
open class BTBaseActivity : AppCompatActivity()
