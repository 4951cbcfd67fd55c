/*
 * Saves a picture to the gallery. The download and decode run on the IO dispatcher, then the
 * result toast shows back in viewModelScope, whose jobs end when the ViewModel is cleared.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import android.app.Application
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.ImageSaveUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 大图浏览：把当前图片保存到相册
 */
class ImageReaderViewModel(application: Application) : AndroidViewModel(application) {

    fun saveImage(url: String) {
        if (url.isEmpty()) return
        val context = getApplication<Application>()
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) {
                val path = ImageSaveUtils.getInstance().downloadImage(context, url)
                // A file that cannot be decoded gives null, and the save-failed toast is shown.
                val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options()) ?: return@withContext false
                ImageSaveUtils.getInstance().saveBitmap(context, bitmap)
                true
            }
            ToastUtil.showToast(context, if (saved) "保存成功" else "保存失败")
        }
    }
}
