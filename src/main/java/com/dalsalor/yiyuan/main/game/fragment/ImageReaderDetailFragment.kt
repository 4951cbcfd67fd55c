/*
 * Shows one image full screen and closes the host activity on a single tap. onViewCreated loads
 * the image once as a Drawable into drawableTarget, which uses its size to pick a display path.
 * Animated and near-square images are loaded again into the zoomable view. Very elongated images
 * are downloaded to a file through fileTarget and shown in the subsampling view. Both paths, and a
 * failed load, start the activity's postponed enter transition.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.annotation.SuppressLint
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalsalor.yiyuan.databinding.FragmentImageReaderDetailBinding
import com.dalsalor.yiyuan.utils.StringUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * 图片预览的Fragment
 */
@Instrumented
class ImageReaderDetailFragment : Fragment() {
    companion object {

        /**
         * The transition name is stored even when null; applyTransitionName later ignores empty
         * values.
         */
        fun newInstance(img: String, transitionName: String? = null): Fragment {
            val args = Bundle()
            args.putString("image_url", img)
            args.putString("key_transition_name", transitionName)
            val fragment = ImageReaderDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Falls back to an empty string when the fragment was created without arguments, so Glide
     * always receives a non-null model.
     */
    private val imageUrl by lazy {
        arguments?.getString("image_url") ?: ""
    }

    private val transitionName by lazy {
        arguments?.getString("key_transition_name")
    }

    private lateinit var binding: FragmentImageReaderDetailBinding

    private fun applyTransitionName(view: View) {
        if (StringUtils2.isNotEmpty(transitionName)) {
            view.transitionName = transitionName
        }
    }

    /**
     * Makes a second Glide request for the same URL, so the zoom view gets its own target and
     * lifecycle instead of reusing the probe drawable.
     */
    private fun loadZoomImage() {
        binding.zoomImageView.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
        binding.longImageView.visibility = View.GONE

        applyTransitionName(binding.zoomImageView)

        Glide.with(this).load(imageUrl).into(object : CustomTarget<Drawable>(){
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val isGifDrawable = resource is GifDrawable
                if (isGifDrawable) {
                    // Posted, so the animation starts after setImageDrawable below has set the
                    // drawable on the view.
                    binding.zoomImageView.post {
                        (resource as GifDrawable).start()
                    }
                }

                binding.zoomImageView.setImageDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                binding.zoomImageView.setImageDrawable(null)
            }

        })
    }

    private fun loadLongImage() {
        applyTransitionName(binding.longImageView)
        // downloadOnly yields a local File, because the subsampling view decodes from a path
        // rather than from a Drawable.
        Glide.with(this).downloadOnly().load(imageUrl).into(fileTarget)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImageReaderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading indicator stays visible until one of the two display paths hides it; after a
        // failed load it stays visible.
        binding.loading.visibility = View.VISIBLE
        binding.zoomImageView.visibility = View.GONE
        binding.zoomImageView.setOnPhotoTapListener { _, _, _ ->
            activity?.finish()
        }
        binding.zoomImageView.setOnViewTapListener { _, _, _ ->
            activity?.finish()
        }

        binding.longImageView.visibility = View.GONE
        binding.longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
        // Single taps reach the gesture detector, whose confirmed single tap closes the activity,
        // matching the tap listeners on the zoom view.
        binding.longImageView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }

        Glide.with(this).load(imageUrl).into(drawableTarget)
    }

    /**
     * Property initializers run at construction, so this target exists before onViewCreated passes
     * it to Glide.
     */
    private val drawableTarget = object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            if (resource is GifDrawable) {
                loadZoomImage()
            } else {
                val w = resource.intrinsicWidth
                val h = resource.intrinsicHeight
                // images whose aspect ratio exceeds 3 are shown as long images
                if (max(w, h).toFloat() / min(w, h).toFloat() <= 3) {
                    loadZoomImage()
                } else {
                    loadLongImage()
                }
            }

            activity?.startPostponedEnterTransition()
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            binding.zoomImageView.setImageDrawable(null)
        }

        // Still releases the postponed transition, so the enter animation does not wait on an
        // image that will never arrive.
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            activity?.startPostponedEnterTransition()
        }
    }

    private val fileTarget = object : CustomTarget<File>() {
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            binding.loading.visibility = View.GONE
            binding.zoomImageView.visibility = View.GONE
            binding.longImageView.visibility = View.VISIBLE

            val state = binding.longImageView.state

            // Keeps any previous scale and orientation but resets the centre to the top-left
            // origin. With no prior state, it uses scale 1 and orientation 0.
            val s = ImageViewState(state?.scale ?: 1f, PointF(0f, 0f), state?.orientation ?: 0)
            binding.longImageView.setImage(ImageSource.uri(resource.absolutePath), s)
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    /**
     * Lazy, because requireContext needs an attached fragment, which is guaranteed once touches
     * arrive.
     */
    private val gestureDetector by lazy {
        GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                activity?.finish()
                return true
            }
        })
    }
}
