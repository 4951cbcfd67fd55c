package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.app.Dialog
import com.dalsalor.yiyuan.R

/**
 * 使用BTDialog主题（透明背景、无标题）的弹框基类
 */
open class BTDialog(activity: Activity) : Dialog(activity, R.style.BTDialog)
