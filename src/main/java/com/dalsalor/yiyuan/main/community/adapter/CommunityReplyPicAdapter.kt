/*
 * Shows a comment reply's image URLs in a RecyclerView, with two ways of sizing the cells. When
 * the list holds exactly one image, that holder loads it through Glide at its original size and
 * then resizes the item root to fit the image's orientation. Otherwise every cell gets the fixed
 * height defItemHeight and loads through loadImage. Any cell's click opens ImageReaderActivity
 * with the whole list, the clicked position and sourceType. Repeat clicks within 800 ms are
 * ignored, using a lastClickTime value kept on the item view.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyPicLayoutBinding
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.utils.ImageTypeEnum
import com.dalsalor.yiyuan.utils.ImageTypeUtils
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.loadImage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * 社区评论的图片列表适配器
 */
class CommunityReplyPicAdapter(
    private val picList: List<String>,
    private val defItemHeight: Int,
    private val sourceType: ImageSourceType?
): RecyclerView.Adapter<CommunityReplyPicAdapter.CommunityReplyPicViewHolder>() {

    class CommunityReplyPicViewHolder(private val defItemHeight: Int, private val binding: ItemCommunityReplyPicLayoutBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * 显示指定尺寸的图片
         */
        fun showSizedImage(image: String) {
            // The height is fixed before loading starts, so the cell keeps defItemHeight whatever
            // size the image turns out to be; only the height is set here, not the width.
            with(BaseExpandFun) {
                binding.root.setHeight(defItemHeight)
            }
            binding.ivImage.loadImage(image)
        }

        /**
         * 加载自适应图片尺寸
         */
        fun loadAdaptiveImage(image: String) {
            // Target.SIZE_ORIGINAL makes Glide decode at the image's own pixel size, so
            // intrinsicWidth and intrinsicHeight in onResourceReady give the true aspect ratio
            // used for sizing.
            Glide.with(binding.ivImage)
                .load(image)
                .override(Target.SIZE_ORIGINAL)
                .placeholder(R.drawable.ic_default_drawable)
                .error(R.drawable.ic_default_drawable)
                .into(object : CustomViewTarget<ImageView, Drawable>(binding.ivImage) {

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        with(DensityUtils) {
                            // The box edge is 196 dp when defItemHeight equals 62 dp and 148 dp
                            // otherwise; the chosen value bounds the long side of a vertical or
                            // horizontal image.
                            val targetDimensions = (if(defItemHeight == 62.dp) 196 else 148).dp
                            val iWidth = resource.intrinsicWidth.toFloat()
                            val iHeight = resource.intrinsicHeight.toFloat()

                            // Vertical and horizontal images are scaled so their long side equals
                            // targetDimensions. For any type other than the three handled here,
                            // the root keeps its current size.
                            when (ImageTypeUtils.getImageType(resource.intrinsicWidth, resource.intrinsicHeight)) {
                                // Example: with targetDimensions of 444 px and a 300x600 image,
                                // the width is 444 / 600 * 300 = 222 px and the height is 444 px.
                                ImageTypeEnum.Vertical -> with(BaseExpandFun) {
                                    // 垂直图片
                                    // 以高度为基准 , 并按照比例缩放
                                    binding.root.setWidth((targetDimensions / iHeight  * iWidth).toInt()) // 设置成目标宽度
                                    binding.root.setHeight(targetDimensions)
                                }

                                // Example: with targetDimensions of 444 px and a 600x300 image,
                                // the width is 444 px and the height is 444 / (600 / 300) = 222
                                // px.
                                ImageTypeEnum.Horizontal -> with(BaseExpandFun) {
                                    // 水平图片
                                    // 以宽度为基准 , 并按照比例缩放
                                    LogUtil2.log("replay","comment: $defItemHeight $targetDimensions")
                                    binding.root.setWidth(targetDimensions)
                                    binding.root.setHeight((targetDimensions / (iWidth / iHeight)).toInt())
                                }
                                // Square images use a fixed, smaller box instead of
                                // targetDimensions: 140 dp when defItemHeight equals 62 dp,
                                // otherwise 105 dp.
                                ImageTypeEnum.Square -> with(BaseExpandFun) {
                                    // 正方形图片
                                    // 设置指定的目标尺寸
                                    val dimensions = if(defItemHeight == 62.dp) 140 else 105
                                    binding.root.setWidth(dimensions.dp)
                                    binding.root.setHeight(dimensions.dp)
                                }
                                else -> {

                                }
                            }
                        }

                        // A CustomViewTarget does not put the drawable into the view by itself, so
                        // it is set here, after the root has been resized.
                        binding.ivImage.setImageDrawable(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding.ivImage.setImageDrawable(errorDrawable)
                    }

                    override fun onResourceCleared(errorDrawable: Drawable?) {
                        // Glide calls this when the request is cleared, for example when the view
                        // is recycled; dropping the drawable stops the view from still showing a
                        // resource that Glide may reuse.
                        binding.ivImage.setImageDrawable(null)
                    }
                })
        }
    }

    /**
     * Each holder receives defItemHeight so both loading paths can size the cell without reaching
     * back into the adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityReplyPicViewHolder {
        val binding = ItemCommunityReplyPicLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommunityReplyPicViewHolder(defItemHeight, binding)
    }

    override fun onBindViewHolder(holder: CommunityReplyPicViewHolder, position: Int) {
        // With a single image only picList[0] is ever loaded, and it goes through the adaptive
        // path; two or more images all use the fixed-height path.
        if(picList.size == 1){
            // 只有一张需要进行适配显示
            holder.loadAdaptiveImage(picList[0])
        }else{
            holder.showSizedImage(picList[position])
        }

        val itemView = holder.itemView
        // 800 毫秒内的重复点击不响应
        itemView.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                val currentTimeMillis = System.currentTimeMillis()
                // Views that implement Checkable skip the 800 ms check and always react to the
                // click.
                if (currentTimeMillis - itemView.lastClickTime > 800L || itemView is Checkable) {
                    itemView.lastClickTime = currentTimeMillis
                    val context = holder.itemView.context
                    // position is the value captured when this holder was bound, and the viewer
                    // receives the full picList together with sourceType.
                    ImageReaderActivity.launch(context, position, picList, sourceType)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return picList.size
    }
}
