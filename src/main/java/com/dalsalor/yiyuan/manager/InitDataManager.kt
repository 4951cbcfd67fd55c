/*
 * Holds app-wide startup state in a singleton: the init model stored by setInitBean, a cached
 * law-selection mode, and a home-style flag exposed through LiveData. getHomeStyleConfig launches
 * a coroutine that awaits getSwitchConfig for type 4, posts true when the status is 1, then calls
 * getHookTipConfig, whose result is stored on CloudGameManager. getSwitchConfig turns a
 * callback-style subscription into a suspend call that returns the matching status or null.
 * getGameId and getPackageType return 0 until setInitBean has run.
 */
package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.utils.AppConfig2
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.init.FunctionSwitchBean
import com.dalsalor.yiyuan.bean.init.InitModel
import com.dalsalor.yiyuan.utils.SpUtils2
import com.dalsalor.yiyuan.utils.cloud.CloudGameManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object InitDataManager {

    var initModel: InitModel? = null
        private set

    /**
     * The value -1 means the mode has not yet been read from preferences; isLawSelected loads it
     * on its first call.
     */
    private var lawSelected = -1

    var homeStyleLiveData = MutableLiveData(false)

    var functionSwitchBean = FunctionSwitchBean()

    fun getHomeStyleConfig() {
        GlobalScope.launch {
            val status = getSwitchConfig(4)
            // Only status 1 posts true; null or any other status leaves the LiveData value
            // unchanged.
            if (status == 1) {
                homeStyleLiveData.postValue(true)
            }
            //同时获取托管提示信息
            getHookTipConfig()
        }
    }

    //获取托管余额提醒
    @SuppressLint("CheckResult")
    fun getHookTipConfig() {
        val map = HashMap<String, Any>()
        map["code"] = "suQiOnHookTimeVo"
        BTApp.getInstances().httpServer.getHookTipByCode(BasePresenter.setGetParams(map))
            .subscribe({
                if (it.isSuccess) {
                    CloudGameManager.getInstance().hookTipBean = it.data
                }
            }, {
                it.printStackTrace()
            })
    }

    fun isLawSelected(): Boolean {
        if (lawSelected == -1) {
            lawSelected = SpUtils2.getInt(BTApp.getContext(), "lawSelected", 0)
        }
        // Mode 1 always gives true, mode 2 uses the stored boolean under
        // AppConfig2.lawSelectedKey, and 0 or any other value gives false.
        return when (lawSelected) {
            0 -> false
            1 -> true
            2 -> SpUtils2.getBoolean(BTApp.getContext(), AppConfig2.lawSelectedKey, false)
            else -> false
        }
    }

    fun getGameId(): Int {
        return initModel?.gameId ?: 0
    }

    fun getPackageType(): Int {
        return initModel?.packageType ?: 0
    }

    @SuppressLint("CheckResult")
    suspend fun getSwitchConfig(type: Int): Int? {
        return suspendCancellableCoroutine { cont ->
            val map = HashMap<String, Any>()
            map["code"] = "switchConfig"
            BTApp.getInstances().httpServer.getChoiceConfigByCode(BasePresenter.setGetParams(map))
                .subscribe(
                    {

                        // Entries are searched only when the code is 0, and the first entry with a
                        // matching type wins. For example, with entries of types 2 and 4 and a
                        // request for type 4, the status of the type-4 entry is returned.
                        if (it.code == 0) {
                            for (data in it.data) {
                                if (data.type == type) {
                                    cont.resume(data.status)
                                    // Returning here skips the resume(null) below, which would
                                    // otherwise resume the continuation a second time.
                                    return@subscribe
                                }
                            }
                        }
                        cont.resume(null)
                    },
                    {
                        // Errors resume with null instead of throwing, so callers see a failed
                        // request the same way as a missing type.
                        cont.resume(null)
                    })
        }
    }

    fun setInitBean(initBean: InitModel) {
        initModel = initBean
    }

    /**
     * The cache is updated along with the stored value, so later isLawSelected calls skip the
     * preference read.
     */
    fun setLawSelected(lawSelected: Int) {
        this.lawSelected = lawSelected
        SpUtils2.putInt(BTApp.getContext(), "lawSelected", lawSelected)
    }
}
