/*
 * A popup that shows an enlarged emoji above the pressed item. The constructor picks one of two
 * layouts by type, and wires the two action buttons only for type 1. Call setEmojiData before
 * showing the popup, so that the image, the arrow position, and the id and column passed to the
 * listener are current.
 */
package com.dalsalor.yiyuan.main.chat.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.custom.ArrowRectangleView
import com.dalsalor.yiyuan.databinding.BigEmojiItemBinding
import com.dalsalor.yiyuan.databinding.CollectionMagnifyingGlassEmojiBinding
import listener.GlassItemClickListener

/**
 * 表情放大镜：长按表情时在其上方显示大图，箭头指向所在列。
 * 收藏表情（type 1）另带“置顶”“删除”两项操作。
 */
class MagnifyingGlassEmoji(context: Context, private val type: Int) : PopupWindow(context) {

    var emojiId: Int = -1
    private var collectId: Int = -1
    private var column: Int = 0
    private var glassItemClickListener: GlassItemClickListener? = null

    private val imageView: ImageView
    private val arrowView: ArrowRectangleView

    /**
     * imageView and arrowView are vals, so each branch must assign both of them exactly once.
     */
    init {
        val inflater = LayoutInflater.from(context)
        if (type == 1) {
            val binding = CollectionMagnifyingGlassEmojiBinding.inflate(inflater)
            imageView = binding.magnifierImage
            arrowView = binding.arrowView
            binding.titleText.text = "置顶"
            binding.descriptionText.text = "删除"
            // Each action reports the id and column from the last setEmojiData call, then closes
            // the popup.
            binding.titleText.setOnClickListener {
                glassItemClickListener?.onEmojiItemClick(collectId, column)
                dismiss()
            }
            binding.descriptionText.setOnClickListener {
                glassItemClickListener?.onEmojiItemDelete(collectId, column)
                dismiss()
            }
            contentView = binding.root
        } else {
            val binding = BigEmojiItemBinding.inflate(inflater)
            imageView = binding.ivEmoji
            arrowView = binding.viewArrow
            contentView = binding.root
        }
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The transparent background keeps the layout's own look. Together with
        // isOutsideTouchable, it lets a tap outside close the popup.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    fun setGlassItemClickListener(listener: GlassItemClickListener?) {
        glassItemClickListener = listener
    }

    /**
     * @param id 收藏表情为收藏 id，网络表情为表情 id
     * @param column 表情所在列：首列箭头靠左，末列靠右，其余居中
     */
    fun setEmojiData(url: String, id: Int, spanCount: Int, column: Int) {
        this.collectId = id
        this.column = column
        arrowView.setArrowOffset(
            when (column) {
                0 -> 0
                spanCount - 1 -> 2
                else -> 1
            }
        )
        // Glide binds the load to this image view, so a new url replaces the earlier request for
        // the same view.
        Glide.with(imageView).load(url).into(imageView)
    }
}
