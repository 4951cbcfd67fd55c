/*
 * Builds each grid cell in code as a padded ImageView and loads the NetworkEmojiBean url into it
 * with Glide. Taps and long presses go to the optional listener, along with the cell's adapter
 * position at the moment of the event.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean
import listener.EmojiItemListener

/**
 * 网络表情宫格：每格一张方形表情图，点击选中，长按弹出放大镜
 */
class NetWorkEmojiAdapter(
    private val context: Context,
    private val dataList: List<NetworkEmojiBean>
) : RecyclerView.Adapter<NetWorkEmojiAdapter.ViewHolder>() {

    var listener: EmojiItemListener? = null

    class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Cell height is the parent width divided by COLUMN; for example, a 1080 px parent gives
         * 270 px cells. Before the parent is laid out its width is 0, so the height falls back to
         * WRAP_CONTENT.
         */
        val size = parent.width / COLUMN
        val image = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (size > 0) size else ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (6 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return ViewHolder(image)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        Glide.with(holder.image).load(item.url).into(holder.image)
        holder.itemView.setOnClickListener {
            // The position is read when the click happens rather than captured at bind time, so it
            // follows items that have moved since.
            listener?.onNetworkEmojiSelected(holder.bindingAdapterPosition, item)
        }
        holder.itemView.setOnLongClickListener {
            listener?.onNetworkGlassItemSelected(item, holder.bindingAdapterPosition, it)
            // Returning true consumes the long press, so no click is delivered after it.
            true
        }
    }

    override fun getItemCount(): Int = dataList.size

    companion object {
        private const val COLUMN = 4
    }
}
