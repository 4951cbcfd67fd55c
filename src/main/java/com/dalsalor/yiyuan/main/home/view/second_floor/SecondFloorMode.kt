package com.dalsalor.yiyuan.main.home.view.second_floor

import android.graphics.Color

/**
 * 首页下拉的模式：None 不能下拉；Refresh 下拉刷新当前页；Web 下拉刷新并可继续拉开二楼网页
 */
sealed class SecondFloorMode(val colorPrimary: Int, val colorAccent: Int) {

    object None : SecondFloorMode(Color.TRANSPARENT, Color.GRAY)

    object Refresh : SecondFloorMode(Color.TRANSPARENT, Color.GRAY)

    /**
     * @param url 二楼网页地址
     * @param imageUrl 二楼入口提示图
     */
    class Web(val url: String, val imageUrl: String?) : SecondFloorMode(Color.TRANSPARENT, Color.WHITE)
}
