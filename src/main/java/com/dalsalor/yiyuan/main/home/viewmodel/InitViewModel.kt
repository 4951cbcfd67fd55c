/*
 * Runs the start-up loading for a home screen: an emoji pack, a record-info config, a
 * discount-game switch and the user init data, with results going to LiveData or to shared
 * managers. The emoji and discount requests use RxJava callbacks, while record info and init run
 * as coroutines in viewModelScope. init starts the user request and the function-switch request at
 * the same time, waits for both, then passes the user result to setData. Record info is cached in
 * SpUtils2 under key_record_info and is requested only when the cache gives no usable value.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import app.crash.CrashReporter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiBean
import com.dalsalor.yiyuan.bean.init.DiscountGameConfig
import com.dalsalor.yiyuan.bean.init.FunctionSwitchBean
import com.dalsalor.yiyuan.bean.init.InitModel
import com.dalsalor.yiyuan.bean.init.RecordInfoData
import com.dalsalor.yiyuan.bean.init.WelfareIconBean
import com.dalsalor.yiyuan.help.EmojiTagManager
import com.dalsalor.yiyuan.manager.DiscountEntranceManager
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.ScreenUtils
import com.dalsalor.yiyuan.utils.SpUtils2
import com.tencent.vasdolly.reader.IdValueReader

import java.io.File
import java.util.HashMap
import java.util.LinkedHashMap

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONObject

class InitViewModel : BaseVM<InitModel?>() {

    val emojiLiveData=MutableLiveData<BaseDataModel<OnLineEmojiBean>>()

    val welfareIconLiveData = MutableLiveData<WelfareIconBean>();
    private val recordInfoLiveData = MutableLiveData<RecordInfoData>();

    /**
     * Exposes the same MutableLiveData instance, not a read-only view, so callers can post to it
     * as well.
     */
    val recordInfo: MutableLiveData<RecordInfoData> = recordInfoLiveData;

    private inner class WelfareIconSuccess : Function1<WelfareIconBean, Unit> {
        override fun invoke(bean: WelfareIconBean) {
            subscriptionMap["welfare/geticon"] = null;
            welfareIconLiveData.postValue(bean)
        }
    }

    private inner class WelfareIconError : Function1<Throwable, Unit> {
        override fun invoke(e: Throwable) {
            // On error an empty bean with 0L is posted, so observers still get a value instead of
            // waiting.
            welfareIconLiveData.postValue(WelfareIconBean("", "", 0L));
        }
    }

    fun downloadEmoji(){
        val params = HashMap<String, Any>()
        // Any earlier emoji download still in flight is disposed, so only the newest request can
        // post to emojiLiveData.
        var disposable=subscriptionMap["yunXinImApp/emojiCommonPackDownload"]
        if (disposable!=null) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
        disposable=BTApp.getInstances().httpServer.downloadEmojiCommonPack(setPostParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                // The map slot is cleared once the request completes, so the next call finds
                // nothing to dispose.
                subscriptionMap["yunXinImApp/emojiCommonPackDownload"] = null
                Log.d(EmojiTagManager::class.java.simpleName, " data:${it?.data?.toString()}")
                emojiLiveData.postValue(it)
            },{
                // Failures become a model with code 1 and a message, so observers handle success
                // and error through the same LiveData.
                val baseDataModel = BaseDataModel<OnLineEmojiBean>()
                baseDataModel.code = 1
                baseDataModel.message = "表情库下载出现异常~"
                emojiLiveData.postValue(baseDataModel)
                LogUtil2.e("downloadEmoji error", it.message)
                CrashReporter.report(it)
            })
        // The disposable is stored under the same key the start of this method checks, which lets
        // a later call cancel it.
        subscriptionMap["yunXinImApp/emojiCommonPackDownload"] = disposable
    }

    fun getRecordInfo() {
        viewModelScope.launch {
            val recordInfo = SpUtils2.getString("key_record_info", "");
            // If the cached JSON parses to an object, that value is posted and no network request
            // is made.
            val recordInfoData = GsonUtils.fromJson(recordInfo, RecordInfoData::class.java)
            if (recordInfoData != null) {
                recordInfoLiveData.postValue(recordInfoData);
                return@launch
            }
            val code = mapOf("code" to "appRegistrationNumberMatchConfig")
            // runCatching turns any exception into null. A failed request then leaves the LiveData
            // unchanged and writes nothing to the cache.
            val recordInfoModel = runCatching {
                BTApp.getInstances().httpServerKt.getRecordInfoByCode(BasePresenter.setGetParams(code))
            }.getOrNull()

            val data = recordInfoModel?.data
            if (recordInfoModel == null || recordInfoModel.isFail || data == null) {
                return@launch;
            }
            // The server data is saved only on success. Later calls then return it from the cache,
            // and the shown code never refreshes it.
            SpUtils2.putString("key_record_info", GsonUtils.toJson(data))
            recordInfoLiveData.postValue(data);
        }
    }

    /**
     * 折扣游戏入口开关
     */
    @SuppressLint("CheckResult")
    fun getUserDiscountGameShow() {
        val params = HashMap<String, Any>()
        BTApp.getInstances().httpServer.getUserDiscountGameShow(setGetParams(params))
            .subscribe({
                DiscountEntranceManager.updateDiscount(it.isSuccess, it.data)
            },{
                DiscountEntranceManager.updateDiscount(false, DiscountGameConfig())
            })
    }

    fun init(isMain:Boolean){
        viewModelScope.launch {
            val userInitDeferred = async {
                initUser(isMain)
            }

            val functionInitDeferred = async {
                initFunctionSwitch()
            }

            // Both requests are already running. Awaiting the switch first makes sure
            // InitDataManager.functionSwitchBean is set, when the fetch succeeds, before setData
            // runs.
            functionInitDeferred.await();

            val userData = userInitDeferred.await()


            // userData is null when the init request threw, and setData receives that null.
            setData(userData)
        }
    }

    private suspend fun initFunctionSwitch(){
        val code = mapOf("code" to "searchShieldCheckKeyWord")
        val model = runCatching {
            BTApp.getInstances().httpServerKt.getSettingByCode(BasePresenter.setGetParams(code))
        }.getOrNull()

        val data: FunctionSwitchBean? = model?.data
        // On failure the previous functionSwitchBean is kept, not cleared.
        if (model == null || model.isFail || data == null) {
            return;
        }

        InitDataManager.functionSwitchBean = data;
    }

    private suspend fun initUser(mainPage:Boolean) : InitModel?{
        val params = LinkedHashMap<String, Any>()
        val screenInfo: String = ScreenUtils.getw_h(BTApp.getContext())
        params["screentools"] = screenInfo
        // The main-page flag is sent as 1 or 0, not as a boolean.
        params["ismain"] = if (mainPage) 1 else 0
        params["bdVid"] = getBdVid(BTApp.getContext())
        return runCatching {
            BTApp.getInstances().httpServerKt.initUser(BasePresenter.setPostParams(params))
        }.getOrNull()
    }

    fun getBdVid(context: Context): String {
        // Reads a string stored under the given id in the installed package file, parses it as
        // JSON and returns its bd_vid field. A missing value, bad JSON or any other exception
        // gives an empty string.
        return try {
            //读取渠道信息
            IdValueReader.getStringValueById(File(context.packageCodePath), 0x710987bd)
                ?.let { vidJson ->
                    JSONObject(vidJson).optString("bd_vid")
                } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
