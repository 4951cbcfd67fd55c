/*
 * A lazily created single instance holds LiveData streams that pages observe. The set methods and
 * the gameStateData setter post to these streams with postValue, so they can be called from any
 * thread, and observers receive the values on the main thread.
 */
package com.dalsalor.yiyuan.bean.classifyGame

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.chart.SysMsgBean
import com.dalsalor.yiyuan.bean.cloud.CloudErrorBean
import com.dalsalor.yiyuan.bean.game.H5SubscribeBean
import com.dalsalor.yiyuan.bean.other.PointViewBean

/**
 * 全局事件：各页面之间通过这里的 LiveData 传递状态
 */
class ClassifyEvent private constructor() {

    val chartRoomSystemMsgEvent = MutableLiveData<SysMsgBean>()
    /**
     * This stream and chartRoomSystemMsgEvent both receive every bean passed to
     * setChartRoomSystemMsgData.
     */
    val redPacketReversNumberEvent = MutableLiveData<SysMsgBean>()
    val h5SubscribeLiveData = MutableLiveData<H5SubscribeBean>()
    val cloudErrorEvent = MutableLiveData<CloudErrorBean>()
    val dismissDrainageEvent = MutableLiveData<PointViewBean>()
    val gameStateEvent = MutableLiveData<Int>()
    val gioEvent = MutableLiveData<Int>()
    val floatEvent = MutableLiveData<Boolean>()
    val refreshCommonEmojiEvent = MutableLiveData<Boolean>()

    /** 点击"讨论"时选中的游戏 */
    var discussData: GameInfoBean? = null

    /** 首页悬浮窗是否显示 */
    var showHomePagerFloatData = false

    var gameStateData: Int? = null
        set(value) {
            field = value
            // Assigning stores the value and also posts it to gameStateEvent, null included.
            gameStateEvent.postValue(value)
        }

    fun setChartRoomSystemMsgData(bean: SysMsgBean) {
        chartRoomSystemMsgEvent.postValue(bean)
        // postValue keeps only the latest pending value, so observers can miss beans that are
        // posted faster than the main thread dispatches them.
        redPacketReversNumberEvent.postValue(bean)
    }

    fun setH5SubScribeState(bean: H5SubscribeBean) {
        h5SubscribeLiveData.postValue(bean)
    }

    fun setGioData(index: Int) {
        gioEvent.postValue(index)
    }

    fun setFloatEventValue(show: Boolean) {
        floatEvent.postValue(show)
    }

    fun setRefreshCommonEmojiData(refresh: Boolean) {
        refreshCommonEmojiEvent.postValue(refresh)
    }

    companion object {
        @get:JvmName("instance")
        val instance: ClassifyEvent by lazy { ClassifyEvent() }

        fun getInstance(): ClassifyEvent = instance
    }
}
