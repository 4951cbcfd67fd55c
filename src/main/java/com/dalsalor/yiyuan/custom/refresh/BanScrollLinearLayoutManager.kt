package com.dalsalor.yiyuan.custom.refresh

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 禁止自身竖向滚动的纵向列表，用于嵌在可滚动页面里的列表
 */
class BanScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false
}
