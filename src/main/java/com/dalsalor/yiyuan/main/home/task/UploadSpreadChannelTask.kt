/*
 * Reports this app's install channel to the server at most once per app version, and only when the
 * app is running under the default channel. load decides whether the report is due and passes that
 * result to check. When it is due, check waits until the lifecycle is resumed and then 40 seconds
 * more. It asks the server for permission, uploads the installed APK, reads several channel
 * markers and posts them together with device details and the uploaded APK's URL. The version code
 * is saved only after the whole sequence completes, and check itself always returns false.
 */
package com.dalsalor.yiyuan.main.home.task

import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleCoroutineScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.flow.LoadTask
import com.dalsalor.yiyuan.manager.ChannelManager
import com.dalsalor.yiyuan.manager.GuestIdManager
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.PackageUtils
import com.dalsalor.yiyuan.utils.SpUtils2
import com.bytedance.hume.readapk.HumeSDK
import com.tencent.vasdolly.helper.ChannelReaderUtil
import api.RetrofitProvider
import app.utils.ChannelUtils
import kuaishou.KuaishouChannelUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UploadSpreadChannelTask(private val context: Context) : LoadTask<Boolean> {
    private val tag =  UploadSpreadChannelTask::class.java.simpleName

    /**
     * True only when the default channel is active and the version code cached by a previous
     * report differs from the running one.
     */
    override suspend fun load(lifecycleScope: LifecycleCoroutineScope): Boolean {
        val cacheVersion = SpUtils2.getInt("key_upload_spread_channel_version")
        return ChannelManager.getInstance().isDefaultChannel() && BTApp.versionCode != cacheVersion
    }

    override suspend fun showLoading(showStatus: Boolean) {

    }

    /**
     * When data is not true it returns at once; otherwise it suspends on join until the launched
     * upload finishes, then returns false either way.
     */
    override suspend fun check(lifecycleScope: LifecycleCoroutineScope, data: Boolean?): Boolean {
        if (data != true) {
            LogUtil2.logInfo(tag, "渠道上传检测已终止！")
            return false
        }

        LogUtil2.logInfo(tag, "渠道包上传准备中！")

        // The block runs only while the lifecycle is resumed, and join keeps check suspended until
        // it ends.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
            }

            // 40 * 1000 = 40,000 ms of waiting before any network work starts.
            delay(40 * 1000)

            // The outer coroutine stays suspended until the inner launch resumes this
            // continuation; each exit path of the try block, and the catch, resumes it once.
            suspendCancellableCoroutine<Unit> { cancellableContinuation ->
                launch(CoroutineExceptionHandler { _, throwable ->
                    throwable.printStackTrace()
                    cancellableContinuation.resume(Unit)
                }) {
                    LogUtil2.logInfo(tag, "渠道包上传开始！")

                    try {
                        // The APK of the installed package is both the file that is uploaded and
                        // the source for the zip-comment channel.
                        val apkFilePath = File(ChannelUtils.getApkPath(context))

                        //检测服务端条件
                        if (!checkUploadApk()) {
                            LogUtil2.logInfo(tag, "渠道包上传已终止！")
                            cancellableContinuation.resume(Unit)
                            return@launch
                        }

                        //上传渠道包文件
                        val apkUrl = uploadFile(apkFilePath)
                        // A null or empty URL stops the sequence before saving and before caching
                        // the version, so the next eligible run tries again.
                        if (apkUrl.isNullOrEmpty()) {
                            cancellableContinuation.resume(Unit)
                            return@launch
                        }

                        //读取渠道
                        val spreadChannel = readSpreadChannel(apkFilePath)

                        saveSpreadChannel(spreadChannel, apkUrl)

                        //缓存版本号
                        SpUtils2.putInt("key_upload_spread_channel_version", BTApp.versionCode)

                        cancellableContinuation.resume(Unit)

                    } catch (ex: Exception) {
                        LogUtil2.logInfo(tag, "渠道包上传异常已终止！")
                        cancellableContinuation.resume(Unit)
                    }
                }
            }


        }.join()
        return false
    }

    /**
     * 检测服务端是否允许上传
     */
    private suspend fun checkUploadApk(): Boolean {
        val params: MutableMap<String, Any> = mutableMapOf()
        val baseHttpModel = BTApp.getInstances().httpServerKt.checkUploadApk(BasePresenter.setGetParams(params))
        LogUtil2.logInfo(tag, "服务端渠道上传检测状态 code=${baseHttpModel.code}")
        // The server permits the upload only when it returns code 0; any other code stops the
        // sequence.
        return baseHttpModel.code==0
    }


    /**
     * 文件body
     */
    private fun buildFileBody(file: File): RequestBody {
        val mediaType: MediaType? =
            "text/x-markdown; charset=utf-8".toMediaTypeOrNull()
        return file.asRequestBody(mediaType)

    }

    /**
     * 上传apk包
     */
    private suspend fun uploadFile(file: File): String? {

        val fileRequestBody: RequestBody = buildFileBody(file)


        val multipartBody: MultipartBody.Part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            fileRequestBody
        )

        // 5 * 60 * 1000 = 300,000 ms, a five-minute timeout for the APK upload.
        val baseHttpModel = RetrofitProvider.createApiServiceWithTimeout(5 * 60 * 1000L)
            .uploadApk(multipartBody)
        LogUtil2.logInfo(
            tag,
            "渠道包上传完成 code=${baseHttpModel.code},msg=${baseHttpModel.message},apkUrl=${baseHttpModel.data?.apkUrl}"
        )
        // Null when the response carries no data, which the caller treats as a failed upload.
        return baseHttpModel.data?.apkUrl
    }

    /**
     * 保存渠道
     */
    private suspend fun saveSpreadChannel(spreadChannel: String, apkUrl: String) {

        // Device brand, model, Android release and guest id are sent alongside the channel JSON
        // and the uploaded URL.
        val params: MutableMap<String, Any> = mutableMapOf(
            "packageName" to PackageUtils.getPackageName(),
            "deviceBrand" to Build.BRAND,// 手机品牌 小米 vivo
            "model" to Build.MODEL,//手机型号
            "androidVersion" to Build.VERSION.RELEASE,// 安卓版本
            "guestid" to GuestIdManager.getInstance().guestId,// 设备号，同一设备的唯一标识
            "spreadChannel" to spreadChannel,//渠道
            "apkUrl" to apkUrl,//渠道包
        )

        BTApp.getInstances().httpServerKt.saveAppNotSpreadChannelRecord(
            BasePresenter.setPostParams(
                params
            )
        )
        LogUtil2.logInfo(
            tag,
            params.toString()
        )
    }

    /**
     * 读取渠道
     */
    private suspend fun readSpreadChannel(file: File): String =
        withContext(Dispatchers.IO) {

            //读取渠道
            val channelMeituan = ChannelReaderUtil.getChannel(BTApp.getContext())
            val channelKsApk = KuaishouChannelUtils.getChannel(BTApp.getContext())
            val channelHuoshan = HumeSDK.getChannel(BTApp.getContext())
            // Reads the comment stored in the APK's zip structure.
            val channelOther =
                ChannelUtils.getZipComment(file.absolutePath)

            GsonUtils.toJson(
                mapOf(
                    "spreadChannel-广点通" to (channelMeituan ?: ""),
                    "spreadChannel-快手" to (channelKsApk ?: ""),
                    "spreadChannel-头条" to (channelHuoshan ?: ""),
                    "spreadChannel-其他" to (channelOther ?: "")
                )
            )
        }

}
