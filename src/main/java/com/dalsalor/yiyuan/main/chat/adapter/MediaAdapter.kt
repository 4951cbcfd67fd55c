/*
 * Image gallery for a group chat, grouped by date. The items list mixes header entries, shown as a
 * full-row TextView with the date taken from headerTime, and image entries, shown as ImageView
 * cells one third of the list's width high. Tapping an image opens NimGroupBigImageActivity for
 * its message. isHeader is public so that callers can tell header rows from images by position.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.main.chat.activity.NimGroupBigImageActivity
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 群聊图片列表：按日期分组，组头占满一行，其下为三列图片，点图片看大图
 */
class MediaAdapter(
    private val activity: Activity,
    private val items: List<MediaItem>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** 一张图片，或（isHeader 为 true 时）其上的日期组头 */
    class MediaItem(val message: IMMessage, val isHeader: Boolean) {
        /**
         * Milliseconds, as passed to Date in onBindViewHolder. It is set only through setTime and
         * is read only for header items.
         */
        internal var headerTime: Long = 0L

        fun setTime(time: Long) {
            headerTime = time
        }
    }

    private var recyclerView: RecyclerView? = null

    /**
     * Stores the list so that image cells can be sized from its width.
     */
    fun attachTo(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * A null list or an out-of-range position counts as not a header.
     */
    fun isHeader(position: Int): Boolean = items?.getOrNull(position)?.isHeader == true

    /**
     * A null list shows zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemViewType(position: Int): Int = if (isHeader(position)) TYPE_HEADER else TYPE_IMAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == TYPE_HEADER) {
            TextView(parent.context).apply {
                val padding = (12 * resources.displayMetrics.density).toInt()
                // The bottom padding is half the other sides, 18px against 36px at density 3.
                setPadding(padding, padding, padding, padding / 2)
                gravity = Gravity.START
            }
        } else {
            ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                // For example, a list 1080px wide gives cells 360px high. Without attachTo the
                // parent's width is used, and a width of 0 falls back to wrap_content.
                val size = (recyclerView?.width ?: parent.width) / SPAN_COUNT
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (size > 0) size else ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items?.getOrNull(position) ?: return
        if (item.isHeader) {
            (holder.itemView as TextView).text = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(Date(item.headerTime))
            return
        }
        val image = holder.itemView as ImageView
        val attachment = item.message.attachment as? ImageAttachment
        Glide.with(image)
            .load(attachment?.thumbUrl?.takeIf { it.isNotEmpty() } ?: attachment?.url)
            .placeholder(R.drawable.chat_dfimg)
            .into(image)
        image.setOnClickListener { NimGroupBigImageActivity.start(activity, item.message) }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_IMAGE = 1
        private const val SPAN_COUNT = 3
    }
}
