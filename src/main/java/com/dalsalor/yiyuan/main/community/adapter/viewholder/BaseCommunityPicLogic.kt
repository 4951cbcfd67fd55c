/*
 * Binds a list of picture URLs into a picture layout. If the list is empty, the layout is hidden.
 * If there is one picture, or maxHeight is 0, one Glide-loaded image is shown and sized by its
 * shape. Otherwise the pictures fill a RecyclerView grid through ArticleImgAdapter. Both paths
 * open ImageReaderActivity on click, call reportImageStatus and pass the clicked URL to
 * onClickImg. alignImageLayout anchors the tip badge, which shows a picture count or a long-image
 * label, to whichever card is visible before the badge is shown.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.image.CommunitySourceType
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding
import com.dalsalor.yiyuan.main.community.adapter.ArticleImgAdapter
import com.dalsalor.yiyuan.main.community.helper.CommunityGioHelper
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.utils.BitmapUtils
import com.dalsalor.yiyuan.utils.ImageTypeEnum
import com.dalsalor.yiyuan.utils.ImageTypeUtils
import com.dalsalor.yiyuan.utils.ScreenUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.addGridItemDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

interface BaseCommunityPicLogic {
    /**
     * Short form for callers without size variants: both flags are false and the click callback
     * does nothing.
     */
    fun detailPicLogic(context: Context, picList: List<String>, imgSize: Int, maxHeight: Int, type: ImageSourceType?, binding: LayoutNinePalaceGridPictureBinding) {
        detailPicLogic(context, picList, imgSize, maxHeight, type, binding, isLarge = false, isMedium = false)
    }

    /**
     * 文章归属帖子图片九宫格
     * @param picList 图片列表
     * @param type 图片来源
     * @param binding 图片列表根布局
     */
    fun detailPicLogic(context: Context, picList: List<String>, imgSize: Int, maxHeight: Int, type: ImageSourceType?,
        binding: LayoutNinePalaceGridPictureBinding, isLarge: Boolean, isMedium: Boolean, onClickImg: ((String) -> Unit) = {}
    ) {
        if (picList.isEmpty()) {
            binding.root.visibility = View.GONE
            return
        } else if (picList.size == 1) {
            val picUrl = picList[0]
            if (picUrl.isEmpty()) {
                binding.root.visibility = View.GONE
                return
            }
        }
        binding.root.visibility = View.VISIBLE
        // A maxHeight of 0 forces the single-image card even for several pictures. Only the first
        // picture is loaded there, and the count badge reports the rest.
        val isSingleImage = picList.size == 1 || maxHeight == 0
        binding.singleIvCardView.isVisible = isSingleImage
        binding.cardArticleImg.isVisible = isSingleImage.not()
        alignImageLayout(binding, isSingleImage)
        // The tip starts hidden. For a single image, only the asynchronous onResourceReady below
        // can show it again after the picture is measured.
        binding.llImgTip.visibility = View.GONE
        val singleImageView = binding.imageTwo
        val imageMaskCard = binding.ivImgTip
        val txtImgNumber = binding.titleText
        if (binding.singleIvCardView.isVisible) {
            // A custom target lets sizing run on the decoded drawable's intrinsic size instead of
            // the view's current size. Here view is singleImageView.
            val customTarget = object : CustomViewTarget<ImageView, Drawable>(singleImageView) {
                @SuppressLint("SetTextI18n")
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Base length for the layout: 196dp when large, 148dp when medium, 240dp
                    // otherwise. It is used as the target height for tall images and as the width
                    // for wide ones.
                    val height = if (isLarge) {
                        DensityUtils.dp(196)
                    } else if (isMedium) {
                        DensityUtils.dp(148)
                    } else {
                        DensityUtils.dp(240)
                    }
                    val bitmap = BitmapUtils.drawableToBitmap(resource)
                    val width = resource.intrinsicWidth.toFloat()
                    val imageHeight = resource.intrinsicHeight.toFloat()
                    var drawableResult = resource
                    when (ImageTypeUtils.getImageType(width, imageHeight)) {
                        // 竖图等比缩放
                        ImageTypeEnum.Vertical -> {
                            val targetHeight = height.toFloat()
                            var maxWidth = targetHeight / imageHeight * width
                            // In large or medium mode the view gets the fixed height and a
                            // proportional width. Returning early skips the tip badge and the
                            // drawableResult assignment.
                            if (isLarge || isMedium) {
                                val scaledWidth = maxWidth.toInt()
                                BaseExpandFun.setWidth(view, scaledWidth)
                                BaseExpandFun.setHeight(view, height)
                                view.setImageBitmap(Bitmap.createScaledBitmap(bitmap, scaledWidth, targetHeight.toInt(), true))
                                return
                            }
                            val scaledHeight: Float
                            // Width is clamped to 120–190dp with the height rescaled to keep the
                            // ratio. Example at 240dp: a 500x2000 image gives maxWidth 60, below
                            // 120, so scaledHeight = 120 / (60 / 240) = 480 and width becomes 120.
                            if (maxWidth < DensityUtils.dp(120)) {
                                scaledHeight = DensityUtils.dp(120) / (maxWidth / targetHeight)
                                maxWidth = DensityUtils.dp(120).toFloat()
                            } else if (maxWidth > DensityUtils.dp(190)) {
                                scaledHeight = DensityUtils.dp(190) / (maxWidth / targetHeight)
                                maxWidth = DensityUtils.dp(190).toFloat()
                            } else scaledHeight = targetHeight
                            val scaledWidth = maxWidth.toInt()
                            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight.toInt(), true)
                            // The shown height never exceeds the target. In the 480 example the
                            // scaled bitmap is cropped from the top to 120x240.
                            val maxSize = (if (scaledHeight < targetHeight) scaledHeight else targetHeight).toInt()
                            //按指定的高度和宽度裁剪图片
                            val cutBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledWidth, maxSize)
                            drawableResult = BitmapUtils.bitmap2Drawable(context, cutBitmap)
                            BaseExpandFun.setWidth(view, scaledWidth)
                            BaseExpandFun.setHeight(view, maxSize)
                        }
                        // 横图等比缩放
                        ImageTypeEnum.Horizontal -> {
                            // The width is fixed at the base length, and the height follows the
                            // aspect ratio. Example at 240dp: a 3000x1000 image gives scaledHeight
                            // 80. That is below 120, so the bitmap becomes 360x120 while the view
                            // stays 240 wide.
                            var scaledWidth = height.toFloat()
                            var scaledHeight = scaledWidth / (width / imageHeight)
                            // Large or medium mode keeps the plain proportional size and returns
                            // before the tip badge is handled.
                            if (isLarge || isMedium) {
                                BaseExpandFun.setWidth(view, height)
                                BaseExpandFun.setHeight(view, scaledHeight.toInt())
                                view.setImageBitmap(Bitmap.createScaledBitmap(bitmap, scaledWidth.toInt(), scaledHeight.toInt(), true))
                                return
                            }
                            if (scaledHeight < DensityUtils.dp(120)) {
                                scaledWidth = scaledWidth / scaledHeight * DensityUtils.dp(120)
                                scaledHeight = DensityUtils.dp(120).toFloat()
                            } else if (scaledHeight > DensityUtils.dp(160)) {
                                scaledWidth = scaledWidth / scaledHeight * DensityUtils.dp(160)
                                scaledHeight = DensityUtils.dp(160).toFloat()
                            }
                            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth.toInt(), scaledHeight.toInt(), true)
                            drawableResult = BitmapUtils.bitmap2Drawable(context, scaledBitmap)
                            BaseExpandFun.setWidth(view, height)
                            BaseExpandFun.setHeight(view, scaledHeight.toInt())
                        }
                        // 正方形
                        ImageTypeEnum.Square -> {
                            if (isLarge || isMedium) {
                                // The longer side is fitted to 140dp (large) or 105dp (medium),
                                // and the view is set square at that size.
                                val dpSize = if (isLarge) DensityUtils.dp(140) else DensityUtils.dp(105)
                                if (width > imageHeight) {
                                    view.setImageBitmap(Bitmap.createScaledBitmap(bitmap, dpSize, (dpSize / (width / imageHeight)).toInt(), true))
                                } else {
                                    view.setImageBitmap(Bitmap.createScaledBitmap(bitmap, (dpSize / imageHeight * width).toInt(), dpSize, true))
                                }
                                BaseExpandFun.setHeight(view, dpSize)
                                BaseExpandFun.setWidth(view, dpSize)
                                return
                            }
                            // Intrinsic pixel sizes are compared against dp thresholds. Only the
                            // view size changes here; the drawable stays the original resource.
                            if (width < DensityUtils.dp(120) && imageHeight < DensityUtils.dp(120)) {
                                BaseExpandFun.setHeight(view, DensityUtils.dp(120))
                                BaseExpandFun.setWidth(view, DensityUtils.dp(120))
                            } else if (width > DensityUtils.dp(180) && imageHeight > DensityUtils.dp(180)) {
                                BaseExpandFun.setHeight(view, DensityUtils.dp(180))
                                BaseExpandFun.setWidth(view, DensityUtils.dp(180))
                            } else {
                                BaseExpandFun.setWidth(view, resource.intrinsicWidth)
                                BaseExpandFun.setHeight(view, resource.intrinsicHeight)
                            }
                        }
                        else -> {}
                    }
                    // 长图（图片高度不小于屏幕宽度的1.25倍）显示长图标签
                    val isLongImg = imageHeight >= ScreenUtils.screenWidth(context) * 1.25
                    // A count badge takes priority over the long-image label. If neither applies,
                    // the tip stays hidden.
                    val isMultiImg = picList.size > 1
                    binding.llImgTip.isVisible = isLongImg || isMultiImg
                    imageMaskCard.isVisible = isMultiImg
                    if (isMultiImg) {
                        txtImgNumber.text = picList.size.toString()
                    } else if (isLongImg) {
                        txtImgNumber.text = "长图"
                    } else {
                        binding.llImgTip.visibility = View.GONE
                    }
                    // drawableResult is the cropped or scaled bitmap for tall and wide shapes, and
                    // the untouched resource for square or other shapes.
                    view.setImageDrawable(drawableResult)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // On failure the view is shown at a fixed 150dp square so the error drawable
                    // still has room.
                    BaseExpandFun.setWidth(view, DensityUtils.dp(150))
                    BaseExpandFun.setHeight(view, DensityUtils.dp(150))
                    view.setImageDrawable(errorDrawable)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    view.setImageDrawable(null)
                }

                override fun onResourceLoading(placeholder: Drawable?) {
                    view.setImageDrawable(placeholder)
                }
            }
            // SIZE_ORIGINAL makes Glide decode at full size, so intrinsicWidth and intrinsicHeight
            // above reflect the real picture dimensions.
            Glide.with(singleImageView).load(picList.getOrNull(0)).override(Target.SIZE_ORIGINAL)
                .placeholder(com.dalsalor.yiyuan.R.drawable.ic_game_icon).error(com.dalsalor.yiyuan.R.drawable.ic_game_icon)
                .into(customTarget)
        }
        // The listener is set even when the grid is shown. It always opens the reader at position
        // 0 and reports picList[0].
        singleImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 800ms 内的重复点击不响应
            if (currentTimeMillis - singleImageView.lastClickTime > 800L || singleImageView is Checkable) {
                // The timestamp is stored only on an accepted click, so a burst of taps keeps
                // being rejected until 800ms pass after the last accepted one.
                singleImageView.lastClickTime = currentTimeMillis
                ImageReaderActivity.launch(context, 0, picList, type)
                reportImageStatus(type)
                onClickImg(picList[0])
            }
        }
        // 图片间隔转px
        val imgMargin = DensityUtils.dp(4)
        // 加载图片九宫格布局
        if (binding.cardArticleImg.isVisible) {
            // Two or four pictures use a 2-column grid, so four form a 2x2 block. Every other
            // count uses 3 columns.
            val span = when {
                picList.size == 2 || picList.size == 4 -> 2
                else -> 3
            }
            val recyclerView: RecyclerView = binding.rvArticlePic
            recyclerView.layoutManager = GridLayoutManager(context, span)
            // Grid clicks open the reader at the tapped position, then report status and pass that
            // picture's URL to onClickImg.
            recyclerView.adapter = ArticleImgAdapter(picList, imgSize) { position ->
                ImageReaderActivity.launch(context, position, picList, type)
                reportImageStatus(type)
                onClickImg(picList[position])
            }
            // 移除 RecyclerView 的所有 ItemDecoration
            for (decorationIndex in 0 until recyclerView.itemDecorationCount) {
                // Calling this method again on the same binding would otherwise stack one more
                // decoration per call and keep growing the gaps.
                recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(decorationIndex))
            }
            // 设置新的 GridItemDecoration
            recyclerView.addGridItemDecoration { index, count, outRect ->
                val left = when (span) {
                    // In 2 columns, indices 0 and 2 are the first column and get no left gap. In 3
                    // columns, the first column is where (index + 1) % 3 == 1.
                    2 -> when (index) {
                        0, 2 -> DensityUtils.dp(0)
                        else -> imgMargin
                    }
                    else -> when {
                        (index + 1) % span == 1 -> 0
                        else -> imgMargin
                    }
                }
                // Integer division gives row numbers. Example: 5 pictures in 3 columns gives
                // lastRowIndex (5 - 1) / 3 = 1, so index 3 is in row 1 and gets no bottom gap.
                val lastRowIndex = (count - 1) / span
                val right = 0
                val currentRowIndex = index / span
                val bottom = when {
                    lastRowIndex == currentRowIndex -> 0
                    else -> imgMargin
                }
                outRect.set(left, 0, right, bottom)
            }
            // 超过9张图片显示张数提示
            if (picList.size > 9) {
                // Past nine pictures, the badge shows the full count on top of the grid card that
                // alignImageLayout anchored it to.
                binding.llImgTip.visibility = View.VISIBLE
                imageMaskCard.visibility = View.VISIBLE
                txtImgNumber.text = picList.size.toString()
            }
        }
        // Flushes pending data-binding updates right away so the visibility and text changes take
        // effect in this frame.
        binding.executePendingBindings()
    }

    /**
     * 上报图片状态
     */
    fun reportImageStatus(type: ImageSourceType?) {
        // Only community sources are reported. Their imageStatus codes are mapped to tracking
        // codes, any unlisted code is sent as -1, and the article id goes along with it.
        if (type is CommunitySourceType) {
            val gioImageStatus = when(type.imageStatus) {
                1 -> 4
                3 -> 2
                4 -> 1
                5 -> 3
                else -> -1
            }
            CommunityGioHelper.trackImageStatus(gioImageStatus, type.articleId)
        }
    }

    /**
     * 将图片提示布局对齐到单图卡片或九宫格卡片
     * @param binding 图片列表根布局
     * @param isSingleImage 是否为单图布局
     */
    fun alignImageLayout(binding: LayoutNinePalaceGridPictureBinding, isSingleImage: Boolean) {
        // The badge is pinned to the end and bottom of the visible card, so it sits at that card's
        // bottom-right corner.
        val topLeftCardId = if (isSingleImage) binding.singleIvCardView.id else binding.cardArticleImg.id
        val params = binding.llImgTip.layoutParams as? ConstraintLayout.LayoutParams
        // If the tip is not inside a ConstraintLayout, the cast yields null and the anchoring is
        // skipped without error.
        if (params != null) {
            params.endToEnd = topLeftCardId
            params.bottomToBottom = topLeftCardId
            binding.llImgTip.layoutParams = params
        }
    }
}
