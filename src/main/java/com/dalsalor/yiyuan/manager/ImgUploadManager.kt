/*
 * Works on a comment's image list, where real entries sit beside UPLOADING placeholders and an
 * empty-string add cell, and uploads local files as one multipart request. Counting and joining
 * skip the placeholders and the add cell, and refreshImgAdapter keeps at most one add cell, at the
 * end.
 */
package com.dalsalor.yiyuan.manager

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 评论配图：上传本地图片，维护图片列表中的"上传中"占位与末尾的添加格（""）
 */
class ImgUploadManager private constructor() {

    /**
     * Null, empty (the add cell) and UPLOADING entries are not images; for ["a.jpg", "uploading",
     * ""] the count is 1 and the joined string is "a.jpg".
     */
    private fun isImage(path: String?): Boolean = !path.isNullOrEmpty() && path != UPLOADING

    /** 已上传图片的数量（不含占位与添加格） */
    fun getImageCount(images: Collection<String?>?): Int = images?.count { isImage(it) } ?: 0

    fun checkImages(images: Collection<String?>?): Int = getImageCount(images)

    fun uploadImages(images: Collection<String?>?): Int = getImageCount(images)

    /** 已上传图片地址，逗号分隔 */
    fun upload(images: Collection<String?>?): String = images?.filter { isImage(it) }?.joinToString(",") ?: ""

    /**
     * 上传本地图片，结果（图片地址列表）发到 live；请求失败时 code 为 -1
     */
    fun upload(files: List<String?>, live: MutableLiveData<BaseDataListModel<String>>) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        var count = 0
        for (path in files) {
            val file = File(path ?: continue)
            if (!file.exists()) continue
            builder.addFormDataPart("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
            count++
        }
        // No part was added, so a failure is posted without sending any request.
        if (count == 0) {
            live.postValue(BaseDataListModel.onFail("图片不存在"))
            return
        }
        BTApp.getInstances().httpServer.uploadImages(builder.build())
            .subscribe({ live.postValue(it) }, { live.postValue(BaseDataListModel.onFail(it.message)) })
    }

    /** 去掉所有"上传中"占位 */
    fun cancelAll(images: MutableList<String>) {
        images.removeAll { it == UPLOADING }
    }

    /** 未满 max 张时末尾保留一个添加格，然后刷新列表 */
    fun refreshImgAdapter(adapter: RecyclerView.Adapter<*>, images: MutableList<String>, max: Int) {
        // Placeholders still count toward max: with max 9 and 9 entries, some of them
        // placeholders, no add cell is added.
        images.removeAll { it.isEmpty() }
        if (images.size < max) images.add("")
        adapter.notifyDataSetChanged()
    }

    companion object {
        private const val UPLOADING = "uploading"

        private val INSTANCE by lazy { ImgUploadManager() }

        @JvmField
        val instance: ImgUploadManager = INSTANCE

        @JvmStatic
        fun getInstance(): ImgUploadManager = INSTANCE
    }
}
