/*
 * Shows one image in a FrameLayout, chosen from the XML attributes placeholder and url. A
 * non-empty url is loaded with Glide; otherwise the placeholder drawable is set if one was given.
 * Callers can later replace the image with setResImage or setUrlImage.
 */
package com.dalsalor.yiyuan.main.home.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.QualityGameAlbelLayoutBinding
import com.bumptech.glide.Glide

class QualityGameLabel @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    private val binding = QualityGameAlbelLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Declared above init so their null initializers run before init fills them; placed below it,
     * they would overwrite the attribute values.
     */
    private var placeholderDrawable: Drawable? = null
    private var imageUrl: String? = null

    init {
        attr?.run {
            val typedArray = context.obtainStyledAttributes(this, R.styleable.QualityGameLabel)
            typedArray.getDrawable(R.styleable.QualityGameLabel_placeholder)?.let { placeholderDrawable = it }
            typedArray.getString(R.styleable.QualityGameLabel_url)?.let { imageUrl = it }
            typedArray.recycle()
        }

        if (imageUrl.isNullOrEmpty()) {
            placeholderDrawable?.let { binding.imageView.setImageDrawable(it) }
        } else {
            setUrlImage(imageUrl)
        }
    }

    fun setResImage(@DrawableRes resId: Int) {
        binding.imageView.setImageResource(resId)
    }

    fun setUrlImage(url: String?) {
        // A null or empty url is ignored and the current image stays.
        url?.apply {
            (if (isNotEmpty()) url else null)?.run {
                Glide.with(this@QualityGameLabel).load(this).into(binding.imageView)
            }
        }
    }

}
