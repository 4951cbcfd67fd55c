/*
 * Downloads applet archives and their subpackages into per-applet archive directories, checks each
 * file's MD5 and reports the outcome through a FinCallback or a FinResult. The public entry points
 * first validate the URL, and for subpackages also the file name and its directory confinement.
 * They then build a request with an organId header, wrap it in a DownloadRequest, and hand it to
 * one shared Downloader together with a block that starts the transfer. That block either streams
 * an OkHttp response body to disk or, for local-interface applets, calls a registered handler.
 * Once a DownloadRequest exists, each failure goes to Downloader.fail with a block that repeats
 * the same download, and each success goes to deliver. The class also looks up stored applets in
 * AppletDatabase, checks whether unzipped files match the record, and finds older archives to
 * delete.
 */
package com.syvonix.lib.applet.download

import android.app.Application
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.client.FinStoreConfig
import com.syvonix.lib.applet.common.ext.applyDebug
import com.syvonix.lib.applet.common.ext.createBuilder
import com.syvonix.lib.applet.common.ext.createClient
import com.syvonix.lib.applet.common.ext.deleteFiles
import com.syvonix.lib.applet.common.ext.findArchiveFile
import com.syvonix.lib.applet.common.ext.getLocalResString
import com.syvonix.lib.applet.common.ext.nullToEmpty
import com.syvonix.lib.applet.common.ext.orDefault
import com.syvonix.lib.applet.db.entity.FinApplet
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.main.isLocalInterface
import com.syvonix.lib.applet.main.result.FinResult
import com.syvonix.lib.applet.model.FinAppUnzippedInfo
import com.syvonix.lib.applet.modules.common.eventRecorder
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.log.logDownloadRequest
import com.syvonix.lib.applet.modules.log.logDownloadResponse
import com.syvonix.lib.applet.modules.store.FinAppletType
import com.syvonix.lib.applet.network.request.DownloadRequest
import com.syvonix.lib.applet.network.request.Downloader
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.sdk.api.ILocalInterfaceAppletHandler
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest
import com.syvonix.lib.applet.sdk.api.request.LocalInterfaceFinAppletRequest
import com.syvonix.lib.applet.sdk.model.FetchAppletInfo
import com.syvonix.lib.applet.sdk.model.FetchPackage
import com.syvonix.lib.applet.storage.db.AppletDao
import com.syvonix.lib.applet.storage.db.AppletDatabase
import com.syvonix.lib.applet.utils.FileUtils
import com.syvonix.lib.applet.utils.MD5Utils
import com.syvonix.lib.applet.utils.StreamUtils
import localinterface.AppletHandlers
import localinterface.FetchAppletInfos
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * Holds the Application, the app-level FinAppConfig (debug flag and local-interface handler class
 * name) and a FinStoreConfig. The store config's storeName, sdkKey, fingerprint, cryptType and
 * apiServer feed the requests, archive paths and event records built below.
 */
class FinAppDownloader(
    private val application: Application,
    private val finAppConfig: FinAppConfig,
    private val finStoreConfig: FinStoreConfig
) {

    /**
     * OkHttp client built on first use and shared by the async and sync downloads of this
     * instance. Connect, read and write timeouts are each 100 seconds, and the config's debug flag
     * is passed to applyDebug before createClient produces the builder that is built.
     */
    private val client by lazy {
        val clientBuilder =
            OkHttpClient.Builder()
                .connectTimeout(100L, TimeUnit.SECONDS)
                .readTimeout(100L, TimeUnit.SECONDS)
                .writeTimeout(100L, TimeUnit.SECONDS)

        createClient(
            clientBuilder.applyDebug(
                finAppConfig.isDebugMode
            )
        ).build()
    }

    /**
     * One Downloader for every download made through this object. Each entry point gives it a
     * DownloadRequest plus a block that performs the transfer, and later reports the outcome to it
     * through fail or deliver.
     */
    private val finRequestManager by lazy {
        Downloader<File>()
    }

    /**
     * Not cached: every access calls getHandlerDownloader, which asks AppletDatabase.getInstance
     * for the database, and returns its appletDao.
     */
    private val appletStore: AppletDao get() = getHandlerDownloader().appletDao

    /**
     * Downloads one subpackage for an applet described by a FinAppInfo. The converted FinApplet is
     * used only for the local-interface check and the handler metadata. The identifying strings
     * come from finAppInfo itself: null strings pass through nullToEmpty, and a null sequence goes
     * to orDefault with -1 as the fallback.
     */
    fun downloadAppletByInfo(
        finAppInfo: FinAppInfo,
        pack: Package,
        callback: FinCallback<File>
    ) {
        val finApplet = finAppInfo.toFinApplet()
        downloadSubpackageWithUrl(
            finApplet,
            appId = nullToEmpty(finAppInfo.appId),
            version = nullToEmpty(finAppInfo.appVersion),
            sequence = orDefault(finAppInfo.sequence, -1).toInt(),
            appType = nullToEmpty(finAppInfo.appType),
            fileMd5 = nullToEmpty(finAppInfo.md5),
            inGrayRelease = finAppInfo.isGrayVersion,
            frameworkVersion = nullToEmpty(finAppInfo.frameworkVersion),
            groupId = nullToEmpty(finAppInfo.groupId),
            pack,
            finAppInfo.extraData,
            callback
        )
    }

    /**
     * Deletes the archives that getOldAppletArchiveFiles reports as not belonging to the current
     * install of finApplet. When that lookup returns null (null applet, blank id, type or md5, or
     * no version directories), null is what reaches deleteFiles.
     */
    fun deleteOldAppletArchiveFiles(finApplet: FinApplet?) {
        deleteFiles(getOldAppletArchiveFiles(finApplet))
    }

    /**
     * Asynchronous download of the applet's whole archive from finApplet.url. A blank URL is
     * reported straight to callback with code 12012 before any request object exists, so it never
     * reaches finRequestManager.
     */
    fun downloadApplet(finApplet: FinApplet, callback: FinCallback<File>) {
        val url = nullToEmpty(finApplet.url)
        if (url.isBlank()) {
            callback.onError(12012, getLocalResString(application, R.string.fin_applet_applet_url_null))
            return
        }
        // The fields are copied into plain values so that the start block and every retry block
        // carry them without holding on to finApplet.
        val appId = nullToEmpty(finApplet.id)
        val version = nullToEmpty(finApplet.version)
        val sequence = orDefault(finApplet.sequence, -1).toInt()
        val appType = nullToEmpty(finApplet.appletType)
        val fileMd5 = nullToEmpty(finApplet.fileMd5)
        val inGrayRelease = finApplet.inGrayRelease
        val frameworkVersion = nullToEmpty(finApplet.frameworkVersion)
        val groupId = nullToEmpty(finApplet.groupId)

        // createBuilder receives the store's sdkKey, fingerprint and cryptType. The organId header
        // carries the applet's groupId, which is an empty string when groupId is null.
        val finRequest = createBuilder(
            Request.Builder(),
            finStoreConfig.sdkKey,
            finStoreConfig.fingerprint,
            finStoreConfig.cryptType
        )
            .addHeader("organId", groupId)
            .url(url)
            .build()

        // The callback travels inside the DownloadRequest. The private downloadApplet never
        // receives it directly, and results reach it only through finRequestManager.fail and
        // deliver.
        val request = DownloadRequest(url, finRequest, callback)

        // The block starts the HTTP transfer for this request; whether and when it runs is decided
        // by Downloader.
        finRequestManager.download(request) {
            downloadApplet(
                appId,
                version,
                sequence,
                appType,
                fileMd5,
                inGrayRelease,
                frameworkVersion,
                groupId,
                url,
                request
            )
        }
    }

    /**
     * Blocking variant of downloadApplet that returns a FinResult instead of using a callback.
     * downloadAppletSync calls OkHttp's execute, so the calling thread waits for the whole
     * transfer; on Android that belongs off the main thread.
     */
    fun downloadAppletSyncCall(finApplet: FinApplet): FinResult<File, ApiError> {
        val url = nullToEmpty(finApplet.url)
        if (url.isBlank()) {
            // A blank URL yields a FinResult with no file and an ApiError with code 12012, the
            // same code the callback version uses.
            val error = ApiError.withError(
                getLocalResString(application, R.string.fin_applet_applet_url_null),
                12012
            )
            return FinResult(null, error)
        }
        val appId = nullToEmpty(finApplet.id)
        val version = nullToEmpty(finApplet.version)
        val sequence = orDefault(finApplet.sequence, -1).toInt()
        val appType = nullToEmpty(finApplet.appletType)
        val fileMd5 = nullToEmpty(finApplet.fileMd5)
        val isGrayRelease = finApplet.inGrayRelease
        val frameworkVersion = nullToEmpty(finApplet.frameworkVersion)
        val groupId = nullToEmpty(finApplet.groupId)

        val finRequest = createBuilder(
            Request.Builder(),
            finStoreConfig.sdkKey,
            finStoreConfig.fingerprint,
            finStoreConfig.cryptType
        )
            .addHeader("organId", groupId)
            .url(url)
            .build()

        // No callback is attached, so outcomes are carried by the returned FinResult and by
        // whatever fail and deliver do with this request.
        val request = DownloadRequest<File>(url, finRequest)

        // Set from inside the download block. If Downloader does not run that block before
        // download returns, result stays null and the fallback below applies.
        var result: FinResult<File, ApiError>? = null
        finRequestManager.download(request) {
            result = downloadAppletSync(
                appId,
                version,
                sequence,
                appType,
                fileMd5,
                isGrayRelease,
                frameworkVersion,
                groupId,
                url,
                request
            )
        }
        // Fallback for when the block did not set result: an error with code 12024 and the generic
        // applet-file download failure text.
        return result ?: FinResult(
            null, ApiError.withError(
                getLocalResString(application, R.string.fin_applet_error_code_download_applet_file_failed),
                12024
            )
        )
    }

    /**
     * Joins a directory and a file name with one slash. For example, "/data/app/" with "a1.zip"
     * and "/data/app" with "a1.zip" both give "/data/app/a1.zip". removeSuffix strips only a
     * single "/", so "/data/app//" gives "/data/app//a1.zip".
     */
    fun joinArchivePath(archivePath: String, archiveFileName: String): String {
        return archivePath.removeSuffix("/") + "/" + archiveFileName
    }

    /**
     * Same as downloadAppletByInfo, except that the identifying fields and extraData come from the
     * FinApplet itself.
     */
    fun downloadSubpackage(
        finApplet: FinApplet,
        pack: Package,
        callback: FinCallback<File>
    ) {
        downloadSubpackageWithUrl(
            finApplet,
            appId = nullToEmpty(finApplet.id),
            version = nullToEmpty(finApplet.version),
            sequence = orDefault(finApplet.sequence, -1).toInt(),
            appType = nullToEmpty(finApplet.appletType),
            fileMd5 = nullToEmpty(finApplet.fileMd5),
            inGrayRelease = finApplet.inGrayRelease,
            frameworkVersion = nullToEmpty(finApplet.frameworkVersion),
            groupId = nullToEmpty(finApplet.groupId),
            pack,
            finApplet.extraData,
            callback
        )
    }

    /**
     * Shared subpackage path, with checks in this order. The package URL must not be blank
     * (12013). A file name must be found (12014). That name must resolve inside the applet's
     * archive directory (12014). Each of these errors goes straight to callback before a
     * DownloadRequest is created.
     */
    private fun downloadSubpackageWithUrl(
        finApplet: FinApplet,
        appId: String,
        version: String,
        sequence: Int,
        appType: String,
        fileMd5: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        groupId: String,
        pack: Package,
        extraData: Map<String, Any>?,
        callback: FinCallback<File>
    ) {
        val url = nullToEmpty(pack.fileUrl)
        if (url.isBlank()) {
            val errorMsg =
                getLocalResString(
                    application,
                    R.string.fin_applet_error_code_applet_subpackage_download_url_invalid
                )
            callback.onError(12013, errorMsg)
            // 此处暂不记录失败结果
            return
        }
        // pack.filename is used as given when present. Otherwise pack.name plus ".zip" is used, so
        // a package named "sub1" is saved as "sub1.zip". The download stops only when both are
        // blank.
        var filename = pack.filename
        if (filename.isNullOrBlank()) {
            filename = pack.name
            if (filename.isNullOrBlank()) {
                val errorMsg =
                    getLocalResString(
                        application,
                        R.string.fin_applet_error_code_applet_subpackage_filename_invalid
                    )
                callback.onError(12014, errorMsg)
                // 此处暂不记录失败结果
                return
            }
            filename = "$filename.zip"
        }
        // This is the directory that both the HTTP path and the local-interface path write into.
        // It is keyed by store name, appId, appType, version and the applet-level fileMd5.
        // Checking confinement here rejects a name such as "../x.zip" that resolves outside the
        // directory.
        val archiveDirPath =
            FileUtils.getArchivePath(application, finStoreConfig.storeName, appId, appType, version, fileMd5)
        if (!isInArchiveDir(archiveDirPath, filename)) {
            val errorMsg =
                getLocalResString(
                    application,
                    R.string.fin_applet_error_code_applet_subpackage_filename_invalid
                )
            callback.onError(12014, errorMsg)
            // 此处暂不记录失败结果
            return
        }

        val finRequest = createBuilder(
            Request.Builder(),
            finStoreConfig.sdkKey,
            finStoreConfig.fingerprint,
            finStoreConfig.cryptType
        )
            .addHeader("organId", groupId)
            .url(url)
            .build()

        // The user callback is stored in the request for fail and deliver. It is also passed
        // separately to the local-interface path, which needs it directly to forward progress.
        val request = DownloadRequest(url, finRequest, callback)

        finRequestManager.download(request) {
            // Local-interface applets are fetched through a registered handler instead of this
            // class's OkHttp client; every other applet is streamed over HTTP.
            if (finApplet.isLocalInterface) {
                downloadLocalInterfaceSubpackage(
                    finApplet,
                    appId,
                    appType,
                    version,
                    fileMd5,
                    pack,
                    url,
                    filename,
                    extraData,
                    request,
                    callback
                )
            } else {
                downloadSubpackage(appId, version, sequence, appType, fileMd5, inGrayRelease,
                    frameworkVersion, groupId, pack, url, filename, request)
            }
        }
    }

    /**
     * Canonicalizes both paths, which resolves "." and ".." segments and symbolic links, then
     * requires the file's path to begin with the directory path plus a separator. For directory
     * "/d/a" and name "../b.zip", the file resolves to "/d/b.zip", which does not start with
     * "/d/a/", so the result is false. An IOException during canonicalization also yields false.
     */
    private fun isInArchiveDir(archivePath: String, archiveFileName: String): Boolean {
        return try {
            val dir = File(archivePath).canonicalFile
            val file = File(joinArchivePath(archivePath, archiveFileName)).canonicalFile
            file.path.startsWith(dir.path + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Fetches a subpackage through the handler registered under
     * finAppConfig.localInterfaceAppletHandlerClass, which writes into archiveFile. Every failure,
     * including a missing handler, goes to finRequestManager.fail with a block that reruns this
     * method with the same arguments and the request that fail supplies.
     */
    private fun downloadLocalInterfaceSubpackage(
        app: FinApplet,
        appId: String,
        appType: String,
        version: String,
        fileMd5: String,
        pack: Package,
        url: String,
        filename: String,
        extraData: Map<String, Any>?,
        request: DownloadRequest<File>,
        callback: FinCallback<File>?
    ) {
        val className = finAppConfig.localInterfaceAppletHandlerClass
        val handler: ILocalInterfaceAppletHandler? = AppletHandlers.find(className)
        // No handler is found for that class name. The error is reported with code 13021 through
        // fail, like the transfer errors below, and the method returns without building a handler
        // request.
        if (handler == null) {
            val errorMsgRes = R.string.fin_applet_error_code_local_interface_applet_handler_is_null
            finRequestManager.fail(
                13021,
                getLocalResString(application, errorMsgRes),
                request
            ) { nextFinRequest ->
                downloadLocalInterfaceSubpackage(
                    app, appId, appType, version, fileMd5, pack, url, filename, extraData, nextFinRequest, callback
                )
            }
            return
        }
        // Handler request for this appId against the store's apiServer. appType is parsed into
        // FinAppletType only when it is non-blank; otherwise it is left as fromLocalInterface set
        // it. extraData is attached unchanged, including null.
        val finAppletReq: LocalInterfaceFinAppletRequest =
            IFinAppletRequest.fromLocalInterface(finStoreConfig.apiServer, appId)
        if (appType.isNotBlank()) {
            finAppletReq.appType = FinAppletType.parse(appType)
        }
        finAppletReq.extraData = extraData
        val info: FetchAppletInfo = FetchAppletInfos.of(app)
        // Copies pack into the SDK's FetchPackage. Null entries in pages become empty strings,
        // while a null pages list stays null.
        val fetchPackage = FetchPackage(
            pack.fileMd5,
            pack.fileUrl,
            pack.filename,
            pack.independent,
            pack.name,
            pack.pages?.map { nullToEmpty(it) },
            pack.root
        )
        // The target directory and file name match the HTTP subpackage path, so both paths place a
        // given subpackage at the same location. An exception from creating the directory is
        // printed and then ignored.
        val fileDirPath = FileUtils.getArchivePath(application, finStoreConfig.storeName, appId, appType, version, fileMd5)
        // The expected hash is the package's own md5, not the applet's fileMd5. When it is empty,
        // the check below is skipped.
        val fileFinalMd5 = nullToEmpty(pack.fileMd5)
        val appDir = File(fileDirPath)
        if (!appDir.exists()) {
            try {
                appDir.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val archiveFile = File(joinArchivePath(fileDirPath, filename))

        FLog.d(TAG, "downloadLocalInterfaceSubpackage, $appId, ${pack.filename}")
        handler.downloadApplet(application, finAppletReq, info, fetchPackage, archiveFile, object : FinCallback<File> {
            override fun onSuccess(result: File?) {
                // The handler's result argument is ignored; verification reads archiveFile. With a
                // non-empty expected hash, a mismatch is reported with 12019 and a retry block,
                // and the file is left on disk.
                if (fileFinalMd5.isNotEmpty() && MD5Utils.getFileMd5(archiveFile) != fileFinalMd5) {
                    logDownloadResponse(false, appId, url, archiveFile.name, "Subpackage file md5 check failed")
                    finRequestManager.fail(
                        12019,
                        getLocalResString(
                            application,
                            R.string.fin_applet_error_code_applet_subpackage_check_md5_failed
                        ),
                        request
                    ) { nextFinRequest ->
                        downloadLocalInterfaceSubpackage(
                            app, appId, appType, version, fileMd5, pack, url, filename, extraData, nextFinRequest,
                            callback
                        )
                    }
                    return
                }
                logDownloadResponse(true, appId, url, archiveFile.name, null)
                deliverSubpackageFile(request, archiveFile)
            }

            override fun onError(code: Int, error: String?) {
                // A null or blank handler message is replaced by the localized subpackage failure
                // text. The handler's code is passed through to fail unchanged.
                val realMsg = if (error.isNullOrBlank()) {
                    getLocalResString(
                        application,
                        R.string.fin_applet_error_code_download_applet_subpackage_failed
                    )
                } else {
                    error
                }
                logDownloadResponse(false, appId, url, null, realMsg)
                finRequestManager.fail(code, realMsg, request) { nextFinRequest ->
                    downloadLocalInterfaceSubpackage(
                        app, appId, appType, version, fileMd5, pack, url, filename, extraData, nextFinRequest,
                        callback
                    )
                }
            }

            // Progress is forwarded unchanged to the caller's callback, and skipped when that
            // callback is null.
            override fun onProgress(status: Int, progressInfo: String?) {
                callback?.onProgress(status, progressInfo)
            }
        })
    }

    /**
     * HTTP transfer of one subpackage via enqueue, so the callbacks below run on OkHttp's
     * dispatcher threads. Network failures and non-200 replies both fail with a retry block and
     * record a download event. A write failure or an md5 mismatch fails without recording an
     * event.
     */
    private fun downloadSubpackage(
        appId: String,
        version: String,
        sequence: Int,
        appType: String,
        fileMd5: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        groupId: String,
        pack: Package,
        url: String,
        filename: String,
        request: DownloadRequest<File>
    ) {

        FLog.d(TAG, "downloadSubpackage finRequest : $request")

        logDownloadRequest(appId, url)

        client.newCall(request.request).enqueue(object : Callback {
            // Transport failure. The raw exception message is logged and used for the event
            // record, while the caller sees code 12017 with the localized subpackage failure text.
            override fun onFailure(call: Call, e: IOException) {
                val msg = nullToEmpty(e.message)
                logDownloadResponse(false, appId, url, null, msg)
                failDownloadSubpackage(
                    12017,
                    getLocalResString(
                        application,
                        R.string.fin_applet_error_code_download_applet_subpackage_failed
                    ),
                    appId,
                    version,
                    sequence,
                    appType,
                    fileMd5,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    pack,
                    url,
                    filename,
                    request
                )
                recordDownloadEvent(
                    appId,
                    version,
                    sequence,
                    appType,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    url,
                    msg
                )
            }

            override fun onResponse(call: Call, response: Response) {
                val statusCode = response.code
                FLog.d(TAG, "statusCode : $statusCode")
                // Only 200 is accepted; any other status, including other 2xx codes, is an error.
                // The response is converted to an ApiError, translateSpecificError receives 12017
                // and the localized text, and the resulting local code and message go to fail.
                if (statusCode != 200) {
                    val error = ApiError.convert(response).translateSpecificError(
                        12017,
                        getLocalResString(
                            application,
                            R.string.fin_applet_error_code_download_applet_subpackage_failed
                        ),
                        application
                    )
                    val errorMsg = nullToEmpty(error.getErrorMsg(application))
                    logDownloadResponse(false, appId, url, null, errorMsg)
                    failDownloadSubpackage(
                        error.getErrorLocalCode(application),
                        errorMsg,
                        appId,
                        version,
                        sequence,
                        appType,
                        fileMd5,
                        inGrayRelease,
                        frameworkVersion,
                        groupId,
                        pack,
                        url,
                        filename,
                        request
                    )
                    recordDownloadEvent(
                        appId,
                        version,
                        sequence,
                        appType,
                        inGrayRelease,
                        frameworkVersion,
                        groupId,
                        url,
                        errorMsg
                    )
                    return
                }

                val fileDirPath = FileUtils.getArchivePath(application, finStoreConfig.storeName, appId, appType, version, fileMd5)
                val appDir = File(fileDirPath)

                // The directory must exist before FileOutputStream opens the file, because
                // FileOutputStream does not create missing parent directories. An exception from
                // mkdirs is only printed.
                if (!appDir.exists()) {
                    try {
                        appDir.mkdirs()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The file name was validated in downloadSubpackageWithUrl, so this path stays
                // inside fileDirPath.
                val archiveFilePath = joinArchivePath(fileDirPath, filename)
                var inputStream: InputStream? = null
                var fileOutputStream: FileOutputStream? = null
                var file: File? = null
                try {
                    inputStream = response.body!!.byteStream()
                    // OkHttp's contentLength is -1 when the server sends no length, so totalLen
                    // can be -1 in the progress reports.
                    val totalLen = response.body!!.contentLength().toInt()
                    file = File(archiveFilePath)
                    fileOutputStream = FileOutputStream(file)
                    val buffer = ByteArray(4096)
                    var readLen = 0
                    var writtenLen = 0
                    // read returns -1 at end of stream. After each chunk is written, a progress
                    // event is sent with the HTTP status and a JSON string. For a 10000-byte body
                    // read in two full 4096-byte chunks, the second event carries
                    // {"totalLen":10000,"writtenLen":8192}.
                    while (inputStream.read(buffer).also { readLen = it } >= 0) {
                        fileOutputStream.write(buffer, 0, readLen)
                        writtenLen += readLen
                        request.callback?.onProgress(
                            response.code,
                            JSONObject().put("totalLen", totalLen).put("writtenLen", writtenLen).toString()
                        )
                    }
                    fileOutputStream.flush()
                } catch (e: IOException) {
                    // An I/O error while opening or writing deletes the partial file and sets file
                    // to null, which sends control to the 12017 branch below. The streams are
                    // still closed in finally.
                    e.printStackTrace()
                    logDownloadResponse(false, appId, url, file?.name, e.localizedMessage)
                    file?.delete()
                    file = null
                } finally {
                    StreamUtils.closeQuietly(inputStream, fileOutputStream)
                }
                // When the package md5 is empty, no hash is checked, so any completely written
                // body counts as success.
                val packageMd5 = nullToEmpty(pack.fileMd5)
                if (file == null) {
                    failDownloadSubpackage(
                        12017,
                        getLocalResString(
                            application,
                            R.string.fin_applet_error_code_download_applet_subpackage_failed
                        ),
                        appId,
                        version,
                        sequence,
                        appType,
                        fileMd5,
                        inGrayRelease,
                        frameworkVersion,
                        groupId,
                        pack,
                        url,
                        filename,
                        request
                    )
                } else if (packageMd5.isNotEmpty() && MD5Utils.getFileMd5(file) != packageMd5) {
                    // On a hash mismatch, the downloaded file stays on disk and 12019 is reported
                    // through fail.
                    logDownloadResponse(false, appId, url, file.name, "Subpackage file md5 check failed")
                    failDownloadSubpackage(
                        12019,
                        getLocalResString(
                            application,
                            R.string.fin_applet_error_code_applet_subpackage_check_md5_failed
                        ),
                        appId,
                        version,
                        sequence,
                        appType,
                        fileMd5,
                        inGrayRelease,
                        frameworkVersion,
                        groupId,
                        pack,
                        url,
                        filename,
                        request
                    )
                } else {
                    // Success: log, then hand the file to finRequestManager.deliver through
                    // deliverSubpackageFile.
                    logDownloadResponse(true, appId, url, file.name, null)
                    deliverSubpackageFile(request, file)
                }
            }
        })
    }

    /**
     * Reports a subpackage failure to finRequestManager with a block that repeats
     * downloadSubpackage, using all the same inputs and the request that fail passes back.
     */
    private fun failDownloadSubpackage(
        code: Int,
        message: String,
        appId: String,
        version: String,
        sequence: Int,
        appType: String,
        fileMd5: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        groupId: String,
        pack: Package,
        url: String,
        filename: String,
        request: DownloadRequest<File>
    ) {
        finRequestManager.fail(code, message, request) { nextFinRequest ->
            downloadSubpackage(
                appId,
                version,
                sequence,
                appType,
                fileMd5,
                inGrayRelease,
                frameworkVersion,
                groupId,
                pack,
                url,
                filename,
                nextFinRequest
            )
        }
    }

    /**
     * Counterpart of failDownloadSubpackage for whole-applet archives. Its retry block always
     * calls the asynchronous downloadApplet, including when the failure came from
     * downloadAppletSync.
     */
    private fun failDownload(
        code: Int,
        message: String,
        appId: String,
        version: String,
        sequence: Int,
        appType: String,
        fileMd5: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        groupId: String,
        requestUrl: String,
        finRequest: DownloadRequest<File>
    ) {
        finRequestManager.fail(code, message, finRequest) { nextFinRequest ->
            downloadApplet(
                appId,
                version,
                sequence,
                appType,
                fileMd5,
                inGrayRelease,
                frameworkVersion,
                groupId,
                requestUrl,
                nextFinRequest
            )
        }
    }

    /**
     * 下载小程序文件
     */
    private fun downloadApplet(
        appId: String,
        version: String,
        sequence: Int,
        appType: String,
        fileMd5: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        groupId: String,
        requestUrl: String,
        finRequest: DownloadRequest<File>
    ) {
        // Asynchronous whole-archive transfer. The body is written to "<appId>.zip" in the archive
        // directory and checked against the applet's fileMd5 when that hash is non-empty (12018 on
        // mismatch). Network failures and non-200 replies use 12024 or the translated code and
        // record an event.
        FLog.d(TAG, "downloadApplet finRequest : $finRequest")

        logDownloadRequest(appId, requestUrl)
        client.newCall(finRequest.request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Transport failure. The caller sees 12024 with the applet-file failure text,
                // while the raw exception message goes to the log and the event record.
                val msg = nullToEmpty(e.message)
                logDownloadResponse(false, appId, requestUrl, null, msg)
                failDownload(
                    12024,
                    getLocalResString(application, R.string.fin_applet_error_code_download_applet_file_failed),
                    appId,
                    version,
                    sequence,
                    appType,
                    fileMd5,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    requestUrl,
                    finRequest
                )
                recordDownloadEvent(
                    appId,
                    version,
                    sequence,
                    appType,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    requestUrl,
                    msg
                )
            }

            override fun onResponse(call: Call, response: Response) {
                val statusCode = response.code
                FLog.d(TAG, "statusCode : $statusCode")
                // Any status other than 200 is an error. ApiError.convert reads the response, and
                // translateSpecificError receives 12024 and the applet-file failure text.
                if (statusCode != 200) {
                    val error = ApiError.convert(response).translateSpecificError(
                        12024,
                        getLocalResString(application, R.string.fin_applet_error_code_download_applet_file_failed),
                        application
                    )
                    val errorMsg = nullToEmpty(error.getErrorMsg(application))
                    logDownloadResponse(false, appId, requestUrl, null, errorMsg)
                    failDownload(
                        error.getErrorLocalCode(application),
                        errorMsg,
                        appId,
                        version,
                        sequence,
                        appType,
                        fileMd5,
                        inGrayRelease,
                        frameworkVersion,
                        groupId,
                        requestUrl,
                        finRequest
                    )
                    recordDownloadEvent(
                        appId,
                        version,
                        sequence,
                        appType,
                        inGrayRelease,
                        frameworkVersion,
                        groupId,
                        requestUrl,
                        errorMsg
                    )
                    return
                }

                val fileDirPath = FileUtils.getArchivePath(application, finStoreConfig.storeName, appId, appType, version, fileMd5)
                val appDir = File(fileDirPath)

                if (!appDir.exists()) {
                    try {
                        appDir.mkdirs()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Whole archives are always named by getZipFileName, so appId "a1" gives "a1.zip".
                // findLocalApplet requires a stored path to end with this name.
                val archiveFilePath = joinArchivePath(fileDirPath, getZipFileName(appId))
                var inputStream: InputStream? = null
                var fileOutputStream: FileOutputStream? = null
                var file: File? = null
                try {
                    inputStream = response.body!!.byteStream()
                    file = File(archiveFilePath)
                    fileOutputStream = FileOutputStream(file)
                    val buffer = ByteArray(4096)
                    var readLen = 0
                    // Same copy loop as the subpackage transfer, but without progress reports.
                    while (inputStream.read(buffer).also { readLen = it } >= 0) {
                        fileOutputStream.write(buffer, 0, readLen)
                    }
                    fileOutputStream.flush()
                } catch (e: IOException) {
                    e.printStackTrace()
                    logDownloadResponse(false, appId, requestUrl, file?.name, e.localizedMessage)
                    file?.delete()
                    file = null
                } finally {
                    StreamUtils.closeQuietly(inputStream, fileOutputStream)
                }
                // file is null only after a failed write above. Here the message comes from
                // application.getString instead of getLocalResString.
                if (file == null) {
                    val msg = application.getString(R.string.fin_applet_error_code_download_applet_file_failed)
                    failDownload(
                        12024,
                        msg,
                        appId,
                        version,
                        sequence,
                        appType,
                        fileMd5,
                        inGrayRelease,
                        frameworkVersion,
                        groupId,
                        requestUrl,
                        finRequest
                    )
                } else if (fileMd5.isNotEmpty() && MD5Utils.getFileMd5(file) != fileMd5) {
                    // A mismatched archive stays on disk and is reported with 12018.
                    logDownloadResponse(
                        false,
                        appId,
                        requestUrl,
                        file.name,
                        application.getString(R.string.fin_applet_applet_md5_failed)
                    )
                    failDownload(
                        12018,
                        getLocalResString(
                            application,
                            R.string.fin_applet_applet_md5_failed
                        ),
                        appId,
                        version,
                        sequence,
                        appType,
                        fileMd5,
                        inGrayRelease,
                        frameworkVersion,
                        groupId,
                        requestUrl,
                        finRequest
                    )
                } else {
                    logDownloadResponse(true, appId, requestUrl, file.name, null)
                    // Success: log, then hand the archive to finRequestManager.deliver through
                    // deliverFile.
                    deliverFile(finRequest, file)
                }
            }
        })
    }

    /**
     * 下载小程序文件
     */
    private fun downloadAppletSync(
        appId: String,
        version: String,
        sequence: Int,
        appType: String,
        fileMd5: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        groupId: String,
        requestUrl: String,
        finRequest: DownloadRequest<File>
    ): FinResult<File, ApiError> {
        // Blocking counterpart of downloadApplet using execute. Each outcome is reported to
        // finRequestManager (fail or deliver) and also returned as a FinResult that carries the
        // same code and message. The caller therefore gets this attempt's outcome, whatever fail
        // does afterwards.
        FLog.d(TAG, "downloadApplet finRequest : $finRequest")

        try {
            logDownloadRequest(appId, requestUrl)
            val response = client.newCall(finRequest.request).execute()
            // On a non-200 status, the translated ApiError itself is returned.
            if (response.code != 200) {
                val error = ApiError.convert(response).translateSpecificError(
                    12024,
                    getLocalResString(application, R.string.fin_applet_error_code_download_applet_file_failed),
                    application
                )
                val message = nullToEmpty(error.getErrorMsg(application))
                logDownloadResponse(false, appId, requestUrl, null, message)
                failDownload(
                    error.getErrorLocalCode(application),
                    message,
                    appId,
                    version,
                    sequence,
                    appType,
                    fileMd5,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    requestUrl,
                    finRequest
                )
                recordDownloadEvent(
                    appId,
                    version,
                    sequence,
                    appType,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    requestUrl,
                    message
                )
                return FinResult(null, error)
            }

            val fileDirPath = FileUtils.getArchivePath(application, finStoreConfig.storeName, appId, appType, version, fileMd5)
            val appDir = File(fileDirPath)
            if (!appDir.exists()) {
                try {
                    appDir.mkdirs()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val archiveFilePath = joinArchivePath(fileDirPath, getZipFileName(appId))
            var inputStream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null
            var file: File? = null
            try {
                inputStream = response.body!!.byteStream()
                file = File(archiveFilePath)
                fileOutputStream = FileOutputStream(file)
                val buffer = ByteArray(4096)
                var readLen = 0
                while (inputStream.read(buffer).also { readLen = it } >= 0) {
                    fileOutputStream.write(buffer, 0, readLen)
                }
                fileOutputStream.flush()
            } catch (e: IOException) {
                e.printStackTrace()
                logDownloadResponse(false, appId, requestUrl, file?.name, e.localizedMessage)
                file?.delete()
                file = null
            } finally {
                StreamUtils.closeQuietly(inputStream, fileOutputStream)
            }

            // A failed write returns code 12024 with the generic applet-file failure text.
            if (file == null) {
                val errorMsgRes = R.string.fin_applet_error_code_download_applet_file_failed
                failDownload(
                    12024,
                    getLocalResString(application, errorMsgRes),
                    appId,
                    version,
                    sequence,
                    appType,
                    fileMd5,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    requestUrl,
                    finRequest
                )
                return FinResult(null, ApiError.withError(getLocalResString(application, errorMsgRes), 12024))
            }

            // A hash mismatch returns code 12018 and leaves the file on disk.
            if (fileMd5.isNotEmpty() && MD5Utils.getFileMd5(file) != fileMd5) {
                val md5FailedRes = R.string.fin_applet_applet_md5_failed
                logDownloadResponse(false, appId, requestUrl, file.name, application.getString(md5FailedRes))
                failDownload(
                    12018,
                    getLocalResString(application, md5FailedRes),
                    appId,
                    version,
                    sequence,
                    appType,
                    fileMd5,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    requestUrl,
                    finRequest
                )
                return FinResult(null, ApiError.withError(getLocalResString(application, md5FailedRes), 12018))
            }

            // The success result holds the same File that deliver receives.
            logDownloadResponse(true, appId, requestUrl, file.name, null)
            deliverFile(finRequest, file)
            return FinResult(file, null)
        } catch (throwable: Throwable) {
            // Catches anything thrown in the try block, such as an IOException from execute or a
            // missing body. It maps the error to 12024 with the generic text and records an event;
            // this catch and the non-200 branch are the only places this method records one.
            val msg = nullToEmpty(throwable.message)
            logDownloadResponse(false, appId, requestUrl, null, msg)
            val errorMsgRes = R.string.fin_applet_error_code_download_applet_file_failed
            failDownload(
                12024,
                getLocalResString(application, errorMsgRes),
                appId,
                version,
                sequence,
                appType,
                fileMd5,
                inGrayRelease,
                frameworkVersion,
                groupId,
                requestUrl,
                finRequest
            )
            recordDownloadEvent(
                appId,
                version,
                sequence,
                appType,
                inGrayRelease,
                frameworkVersion,
                groupId,
                requestUrl,
                msg
            )
            return FinResult(null, ApiError.withError(getLocalResString(application, errorMsgRes), 12024))
        }
    }

    /**
     * deliverFile and deliverSubpackageFile both pass the file and 10L to deliver unchanged.
     */
    private fun deliverFile(finRequest: DownloadRequest<File>, file: File) {
        finRequestManager.deliver(finRequest, file, 10L)
    }

    private fun deliverSubpackageFile(finRequest: DownloadRequest<File>, file: File) {
        finRequestManager.deliver(finRequest, file, 10L)
    }

    /**
     * 本地已有小程序时, 判断其解压后的文件是否缺失或与记录不一致
     */
    fun isUnzippedAppletOutdated(finAppInfo: FinAppInfo): Boolean {
        // Returns false when findLocalApplet finds no usable applet, since there is nothing to
        // compare. Otherwise it returns true if getUnzippedInfo has no record for this store name,
        // framework version and appId, or if that record's version, type or md5 differs from the
        // stored applet.
        val appId = finAppInfo.appId
        val finApplet = findLocalApplet(appId, finAppInfo.appType)
        if (finApplet != null) {
            val unzippedInfo: FinAppUnzippedInfo? = FileUtils.getUnzippedInfo(
                application,
                nullToEmpty(finApplet.finStoreName),
                nullToEmpty(finApplet.frameworkVersion),
                appId
            )
            return unzippedInfo == null ||
                unzippedInfo.appVersion != finApplet.version ||
                unzippedInfo.appType != finApplet.appletType ||
                unzippedInfo.appMd5 != finApplet.fileMd5
        }
        return false
    }

    /**
     * 查询本地是否已存在小程序, 并返回 [FinApplet]
     * @param appId 小程序id
     * @param appType 小程序类型
     * @return [FinApplet] or null
     */
    fun findLocalApplet(appId: String?, appType: String?): FinApplet? {
        // A blank appId or appType returns null before any database query.
        if (appId.isNullOrBlank()) {
            return null
        }

        if (appType.isNullOrBlank()) {
            return null
        }

        // The appType string is parsed into FinAppletType for the DAO lookup.
        val finApplet = appletStore.findApplet(appId, FinAppletType.parse(appType))
        if (finApplet == null) {
            //没有这个应用
            return null
        }

        // An applet without subpackages qualifies only if its path is non-empty, its
        // frameworkVersion is non-null, and the path contains "<appId>/<appType>", ends with
        // "<appId>.zip" and exists on disk. For appId "a1" and type "release",
        // ".../a1/release/.../a1.zip" qualifies if the file exists. An applet with subpackages
        // needs only a non-null frameworkVersion, with no file check.
        if (finApplet.packages.isNullOrEmpty()) {
            val path = finApplet.path
            if (path.isNullOrEmpty() || finApplet.frameworkVersion == null) {
                return null
            }

            if (path.contains("$appId/$appType") && path.endsWith("$appId.zip")) {
                val packageDirFile = File(path)
                if (packageDirFile.exists()) {
                    return finApplet
                }
            }
        } else if (finApplet.frameworkVersion != null) {
            return finApplet
        }

        return null
    }

    /**
     * Lists archive files of appId under the app directory that are not part of the current
     * install. A null applet, a blank id, type or md5, or an app directory that is missing or has
     * no subdirectories all give null.
     */
    private fun getOldAppletArchiveFiles(finApplet: FinApplet?): List<File>? {
        if (finApplet == null) {
            return null
        }
        val appId = finApplet.id
        if (appId.isNullOrBlank()) {
            return null
        }
        val appType = finApplet.appletType
        if (appType.isNullOrBlank()) {
            return null
        }
        val fileMd5 = finApplet.fileMd5
        if (fileMd5.isNullOrBlank()) {
            return null
        }
        val appDir = FileUtils.getAppDir(application, finStoreConfig.storeName, appId)
        if (appDir.exists() && appDir.isDirectory) {
            val versionDirs = appDir.listFiles { file -> file.isDirectory }
            if (versionDirs == null || versionDirs.isEmpty()) {
                return null
            }
            val version = finApplet.version
            val packages = finApplet.packages
            // Each version directory yields at most one file from findArchiveFile. A file is
            // picked when its name starts with appId, it is not in the directory named after the
            // current version with "<appType>/<fileMd5>" in its path, and its name matches no
            // current subpackage filename. The subpackage match uses the name only, so a file with
            // the same name in an older version directory is also skipped.
            val files = versionDirs.mapNotNull { dir ->
                val dirName = dir.name
                findArchiveFile(dir) { file ->
                    val isCurrentVersion = dirName == version && file.path.contains("$appType/$fileMd5")
                    val isCurrentSubpackage = packages?.any { it.filename == file.name } == true
                    file.name.startsWith(appId) && !isCurrentVersion && !isCurrentSubpackage
                }
            }
            // distinct removes repeated File entries before logging and returning.
            val distinctFiles = files.distinct()
            FLog.d(TAG, "getOldAppletArchiveFiles ${distinctFiles.map { it.absolutePath }}")
            return distinctFiles
        }

        return null
    }

    /**
     * Archive name for a whole applet; appId "a1" gives "a1.zip".
     */
    fun getZipFileName(appId: String): String {
        return "$appId.zip"
    }

    private fun getHandlerDownloader(): AppletDatabase {
        return AppletDatabase.getInstance(application)
    }

    /**
     * Records a download failure with the store's apiServer and the current time in milliseconds.
     * It is called only after transport failures, non-200 replies or exceptions in the sync path,
     * never after write or md5 failures.
     */
    private fun recordDownloadEvent(
        appId: String,
        version: String,
        sequence: Int,
        appType: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        groupId: String,
        url: String,
        errorMsg: String
    ) {
        // 仅记录正式版小程序的下载失败事件
        if (appType != "release") {
            return
        }
        eventRecorder.record(
            appId,
            version,
            sequence,
            inGrayRelease,
            frameworkVersion,
            groupId,
            finStoreConfig.apiServer,
            url,
            errorMsg,
            System.currentTimeMillis()
        )
    }

    private companion object {
        /**
         * Tag used for FLog debug output in this class.
         */
        const val TAG = "FinAppDownloader"
    }

}
