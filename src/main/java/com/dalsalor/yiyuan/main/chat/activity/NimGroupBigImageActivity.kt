/*
 * Shows the image from a NIM chat message full screen and lets the user save it to the gallery.
 * The message arrives as a serializable intent extra. initViewProperty reads it, closes the screen
 * if it is missing or not an image, and sets imageType from the attachment extension. refreshImage
 * then puts an ImageReaderDetailFragment for the chosen URL into the content frame. Tapping the
 * title opens NimGroupImageListActivity for the same message, and tapping the info text downloads,
 * decodes and saves the image on a coroutine.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.NimActivityBigImageBinding
import com.dalsalor.yiyuan.main.game.fragment.ImageReaderDetailFragment
import com.dalsalor.yiyuan.utils.ImageSaveUtils
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NimGroupBigImageActivity : BaseActivity() {

    /**
     * Lazy, so inflation happens the first time onCreate reads binding.root.
     */
    private val binding: NimActivityBigImageBinding by lazy {
        NimActivityBigImageBinding.inflate(layoutInflater)
    }

    companion object {
        const val KEY_IMMESSAGE = "key_immessage"
        fun start(
            activity: Activity,
            imMessage: IMMessage
        ) {
            val intent = Intent(activity, NimGroupBigImageActivity::class.java).apply {
                putExtra(KEY_IMMESSAGE, imMessage)
            }
            activity.startActivity(intent)
        }
    }

    // 页面销毁时取消的任务
    var pendingFuture: AbortableFuture<*>? = null

    var message: IMMessage? = null

    // 0表示普通图片，1表示gif
    private var imageType: Int = 0

    override fun initData() {

    }

    override fun initViewProperty() {
        // The safe cast yields null for a missing or wrong-typed extra, and the early return keeps
        // the later message!! calls from running.
        message = intent.getSerializableExtra(KEY_IMMESSAGE) as? IMMessage ?: run {
            finish()
            return
        }
        binding.titleLayout.layoutTitleBinding.titleText.setOnClickListener {
            NimGroupImageListActivity.start(this, message!!)
        }
        // Checked before any cast to ImageAttachment below, so those casts cannot fail.
        if(message!!.attachment !is ImageAttachment){
            finish()
            return
        }
        // 获取图片类型
        imageType = if (!TextUtils.isEmpty((message!!.attachment as ImageAttachment).extension)
            && (message!!.attachment as ImageAttachment).extension.lowercase(
                Locale.ROOT
            ) == "gif"
        ) {
            // The extension is lowercased with Locale.ROOT, so "GIF" or "gif" gives 1, while "jpg"
            // or an empty extension gives 0.
            1
        } else {
            0
        }

        refreshImage()

        // 保存到相册按钮
        binding.infoText.setOnClickListener {
            saveImage()
        }
    }

    // 加载普通图片
    fun displayMessage(message: IMMessage) {
        // 普通图片
        if (imageType == 0) {
            // The no-argument Handler posts to the current thread's looper, so the fragment
            // transaction runs after initViewProperty returns.
            Handler().post {
                val path = (message.attachment as ImageAttachment).url
                if (!TextUtils.isEmpty(path)) {
                    showDetailFragment(path)
                } else {
                    // Reached when url is empty; thumbUrl is passed even if it is also empty,
                    // whereas displayImage shows nothing in that case.
                    val thumbUrl = (message.attachment as ImageAttachment).thumbUrl
                    showDetailFragment(thumbUrl)
                }
            }
        } else if (imageType == 1) {
            displayImage()
        }
    }

    // gif显示
    private fun displayImage() {
        // gif图片
        val imagePath = (message!!.attachment as ImageAttachment).url
        val thumbPath = (message!!.attachment as ImageAttachment).thumbUrl
        if (!TextUtils.isEmpty(imagePath)) {
            showDetailFragment(imagePath)
        } else {
            if (!TextUtils.isEmpty(thumbPath)) {
                showDetailFragment(thumbPath)
            }
        }
    }

    // 展示图片
    fun showDetailFragment(path: String) {
        // replace rather than add, so each refresh leaves a single fragment in the frame.
        supportFragmentManager.beginTransaction()
            .replace(binding.contentFrame.id, ImageReaderDetailFragment.newInstance(path))
            .commit()
    }

    // 按图片类型展示图片
    fun refreshImage() {
        // Type 0 goes through displayMessage's posted load; type 1 loads at once.
        if (imageType == 0) {
            displayMessage(message!!)
        } else if (imageType == 1) {
            displayImage()
        }
    }


    // 保存到相册
    fun saveImage() {
        // Prefers the attachment's local path and uses thumbUrl only when path is empty.
        val url =
            if (TextUtils.isEmpty((message?.attachment as ImageAttachment).path)) (message?.attachment as ImageAttachment).thumbUrl else (message?.attachment as ImageAttachment).path
        lifecycleScope.launch {
            // Download and decode run on the IO dispatcher; a null bitmap from decodeFile skips
            // both the save and the toast.
            withContext(Dispatchers.IO) {
                val path =
                    ImageSaveUtils.getInstance().downloadImage(this@NimGroupBigImageActivity, url)
                BitmapFactory.decodeFile(path, BitmapFactory.Options())
            }?.let { bitmap ->
                ImageSaveUtils.getInstance().saveBitmap(this@NimGroupBigImageActivity, bitmap)
                showToast("保存成功")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Aborts any transfer future left in pendingFuture once the activity is torn down.
        pendingFuture?.abort()
    }
}
