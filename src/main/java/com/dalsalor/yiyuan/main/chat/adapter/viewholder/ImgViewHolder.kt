/*
 * Shows an image chat message inside the message bubble. bindContent inflates the image layout
 * into the bubble on first use, saves the image view's original size once and cancels the previous
 * Glide request held in imageTarget. It then loads the URL as a GIF or as a bitmap, depending on
 * what checkGif reports. Both loaders treat images narrower than a 0.7 width-to-height ratio as
 * too tall and show the text view for them. A tap opens the full-size viewer, and a long-press
 * runs a callback set from outside.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.NimImgItemBinding
import com.dalsalor.yiyuan.main.chat.activity.NimViewBigImageActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.gif.checkGif
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

class ImgViewHolder<V : ViewBinding>(messageBinding: V) : MessageBaseViewHolder<V>(messageBinding) {
    companion object

    /**
     * Time of the last tap that opened the viewer; openBigImage ignores taps that come within 500
     * ms of it.
     */
    private var lastClickTime = 0L
    private var onLongClickCallback: (() -> Unit)? = null
    /**
     * The last Glide target, kept so the next bind can clear it before a recycled holder starts a
     * new load.
     */
    private var imageTarget: CustomTarget<*>? = null
    /**
     * The image view's layout width and height from the first bind, before either loader resized
     * it; restoreDefaultSize puts them back.
     */
    private var defaultImageSize: Pair<Int, Int>? = null
    private var defaultContainerParams: ViewGroup.LayoutParams? = null

    private val contentBinding by lazy {
        // Inflated into bubbleView and attached to it; stays null when there is no bubble, and
        // then bindContent does nothing.
        bubbleView?.let { NimImgItemBinding.inflate(LayoutInflater.from(it.context), it, true) }
    }

    override fun isPaddingEnabled(): Boolean = false

    override fun bindContent(message: IMMessage, position: Int?, context: Context) {
        if (contentBinding == null) return

        val imageView = contentBinding?.image
        if (imageView != null && message.attachment is ImageAttachment) {
            val imgAttachment = message.attachment as ImageAttachment
            val url = imgAttachment.url
            // Saved only once, because on later binds a previous GIF may already have resized the
            // view, and saving again would store that size instead.
            if (defaultImageSize == null) {
                defaultImageSize = imageView.layoutParams.width to imageView.layoutParams.height
                defaultContainerParams = (imageView.parent.parent as View).layoutParams
            }
            // Clearing the target cancels a slow earlier load, so it cannot finish into this
            // reused view after the new message is bound.
            Glide.with(imageView).clear(imageTarget)
            url.checkGif {
                if (it) {
                    loadGif(imageView, url)
                } else {
                    loadBitmap(imageView, url)
                }
            }

            imageView.setOnClickListener {
                openBigImage(url, message)
            }

            // The long-press is always consumed by returning true, even when no callback is set.
            imageView.setOnLongClickListener {
                onLongClickCallback?.invoke()
                true
            }
        }
    }

    private fun openBigImage(url: String, message: IMMessage) {
        // Nothing happens if there is no top activity to start the viewer from.
        val context = ActivityHolder.getTopActivity() ?: return
        // 防止重复点击
        if (System.currentTimeMillis() - lastClickTime > 500L) {
            // Updated only when a tap is accepted, so each ignored tap does not push the window
            // further out.
            lastClickTime = System.currentTimeMillis()

            GGSMD.recordViewImageClick(
                NimManager.getInstance().currentTid,
                NimManager.getInstance().roomName,
                1, url, 2
            )
            NimViewBigImageActivity.start(context, message)
        }
    }

    fun setImageLongClickCallback(callback: () -> Unit) {
        onLongClickCallback = callback
    }

    /**
     * 加载gif
     */
    private fun loadGif(imageView: ImageView, url: String) {
        imageTarget = Glide.with(imageView)
            .asGif()
            .load(url)
            .placeholder(R.drawable.chat_dfimg)
            .into(object : CustomTarget<GifDrawable>() {
                // Runs when bindContent clears this request and leaves the placeholder in place.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }

                override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                    resizeGif(resource, imageView)
                }
            })
    }

    private fun loadBitmap(imageView: ImageView, url: String) {
        imageTarget = Glide.with(imageView)
            .asBitmap()
            .load(url)
            .placeholder(R.drawable.chat_dfimg)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    // Posted to the main thread, while the GIF target sets the placeholder
                    // directly.
                    TaskUtils.runOnMain {
                        imageView.setImageDrawable(placeholder)
                    }
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    cropAndShowBitmap(resource, imageView)
                }
            })
    }

    /**
     * 处理GIF图的大小裁切
     */
    private fun resizeGif(resource: GifDrawable, imageView: ImageView) {
        try {
            val width = resource.intrinsicWidth
            val height = resource.intrinsicHeight
            // Width over height; a 300x600 image gives 0.5.
            val bitmapRatio: Float = width.toFloat() / height

            TaskUtils.runOnMain {
                val layoutParams = imageView.layoutParams
                //如果图比较长，放不下，做裁切
                if (bitmapRatio < 0.7f) {
                    layoutParams.width = width
                    layoutParams.height = (width / 0.7f).toInt()
                    contentBinding?.text?.visibility = View.VISIBLE
                } else {
                    layoutParams.width = width
                    layoutParams.height = height
                    contentBinding?.text?.visibility = View.GONE
                }

                // The same LayoutParams object is then given to the view two levels up, so that
                // container takes the same size.
                imageView.layoutParams = layoutParams
                (imageView.parent.parent as View).layoutParams = layoutParams

                imageView.setImageDrawable(resource)
                // A GifDrawable does not animate until it is started.
                resource.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns early when no size has been saved yet.
     */
    private fun restoreDefaultSize(imageView: ImageView) {
        val size = defaultImageSize ?: return
        imageView.layoutParams = imageView.layoutParams.apply { width = size.first; height = size.second }
        defaultContainerParams?.let { (imageView.parent.parent as View).layoutParams = it }
    }

    private fun cropAndShowBitmap(bitmap: Bitmap, imageView: ImageView) {
        try {
            val bitmapRatio: Float = bitmap.width.toFloat() / bitmap.height
            // Bitmaps always show at the view's original size; only the pixels are cut.
            TaskUtils.runOnMain { restoreDefaultSize(imageView) }
            //如果图比较长，放不下，做裁切
            if (bitmapRatio < 0.7f) {
                // For a 300x600 bitmap the height is 428, and createBitmap keeps the top 300x428
                // pixels; ratio < 0.7 means width / 0.7 < height, so the cut stays inside the
                // bitmap.
                val height = (bitmap.width / 0.7f).toInt()
                val cropBitmap = Bitmap.createBitmap(bitmap,
                    0, 0, bitmap.width, height)

                TaskUtils.runOnMain {
                    imageView.setImageBitmap(cropBitmap)
                    contentBinding?.text?.visibility = View.VISIBLE
                }
            } else {
                TaskUtils.runOnMain {
                    imageView.setImageBitmap(bitmap)
                    contentBinding?.text?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
