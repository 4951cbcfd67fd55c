/*
 * Keeps the discount entrance state in two parts: the server config stored by updateDiscount, and
 * a visibility flag set through setEntranceVisible. fetchEntranceConfig requests the config,
 * stores it on success and posts it to a LiveData created for that call.
 */
package com.dalsalor.yiyuan.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.init.DiscountGameConfig

/**
 * 折扣游戏入口：服务端开关与用户是否关闭过入口
 */
object DiscountEntranceManager {

    /**
     * Null until updateDiscount first runs and never null after that, so hasEntranceConfig then
     * stays true.
     */
    private var config: DiscountGameConfig? = null

    @Volatile
    private var entranceVisible = false

    /** 折扣入口是否显示（决定新游页是否有折扣页） */
    @JvmStatic
    fun isEnabled(): Boolean = entranceVisible

    @JvmStatic
    fun setEntranceVisible(visible: Boolean) {
        entranceVisible = visible
    }

    @JvmStatic
    fun hasEntranceConfig(): Boolean = config != null

    /**
     * With no config yet, this reports not dismissed.
     */
    @JvmStatic
    fun isEntranceDismissed(): Boolean = config?.dismissEntrance() ?: false

    /** 保存开关结果；请求失败时为默认配置，入口不显示 */
    @JvmStatic
    fun updateDiscount(success: Boolean, data: DiscountGameConfig?) {
        // A null payload is replaced by a default config. A failed update forces the entrance
        // hidden, but a successful one never turns it on.
        config = data ?: DiscountGameConfig()
        if (!success) entranceVisible = false
    }

    /** 请求入口配置，失败时回传 null */
    @JvmStatic
    fun fetchEntranceConfig(): LiveData<DiscountGameConfig?> {
        val result = MutableLiveData<DiscountGameConfig?>()
        BTApp.getInstances().httpServer.getUserDiscountGameShow(BasePresenter.setGetParams(HashMap<String, Any>()))
            .subscribe({
                // A non-success response or a request error posts null and leaves the stored
                // config untouched.
                if (it.isSuccess) {
                    updateDiscount(true, it.data)
                    // Posts the stored config, which is the default one when the response carried
                    // no data.
                    result.postValue(config)
                } else {
                    result.postValue(null)
                }
            }, {
                result.postValue(null)
            })
        return result
    }
}
