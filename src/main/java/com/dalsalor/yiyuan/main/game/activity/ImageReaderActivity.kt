/*
 * Shows a swipeable full-screen viewer for a list of image URLs passed in the launching Intent,
 * with a "n/total" page counter and a save button. The companion builds the Intent and chooses
 * either a fade animation or a shared-element transition. onCreate reads the start index from the
 * Intent, then builds the pager and its listeners. currentPosition is shared state: the pager
 * listener updates it, and the save button reads it to pick the image to save.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BTBaseActivity
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.image.CommunitySourceType
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.databinding.ActivityImageReaderBinding
import com.dalsalor.yiyuan.main.community.helper.CommunityGioHelper
import com.dalsalor.yiyuan.main.game.adapter.ImageReaderAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.ImageReaderViewModel
import com.dalsalor.yiyuan.utils.FlavorsUtil
import com.dalsalor.yiyuan.utils.StatusBarUtil
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.dalsalor.yiyuan.utils.MathUtils

class ImageReaderActivity : BTBaseActivity() {

    /**
     * Inflated lazily; its root becomes the content view in onCreate, so views are reached through
     * it after that.
     */
    private val binding by lazy { ActivityImageReaderBinding.inflate(layoutInflater) }

    /**
     * A missing extra gives an empty list, so every size-based check below then sees zero.
     */
    private val imageList by lazy {
        intent.getStringArrayListExtra(IMAGES_URL) ?: emptyList()
    }

    /**
     * Null when the caller passed no source type, which is the default in launch.
     */
    private val sourceType by lazy {
        intent.getParcelableExtra<ImageSourceType>(SOURCE_TYPE)
    }

    private var currentPosition: Int = 0

    private val viewModel: ImageReaderViewModel by viewModels()

    private fun reportCommunityOpen() {
        // sourceType is a lazy delegated property, so Kotlin cannot smart-cast it after the is
        // check; the explicit as? cast is needed.
        if (sourceType is CommunitySourceType) {
            CommunityGioHelper.reportOpen(sourceType as? CommunitySourceType)
        }
    }

    private fun reportCommunityClose() {
        if (sourceType is CommunitySourceType) {
            CommunityGioHelper.reportClose(sourceType as? CommunitySourceType)
        }
    }

    private fun configureWindow() {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT)
        StatusBarUtil.setLightStatusBar(this, false)
    }

    companion object {

        /**
         * Intent extra keys; the companion writes them and the activity reads them back.
         */
        private const val IMAGES_URL = "images_url"

        private const val SOURCE_TYPE = "source_type"

        private const val CURRENT_ITEM = "current_item"

        /**
         * Shared-element name that makeTransitionBundle uses to pair the tapped view with this
         * screen.
         */
        const val TRANSITION_TAG = "yiyuan_image_reader_transition_tag"

        /**
         * Lets Java callers use a static method; it forwards every argument to launch unchanged.
         */
        @JvmStatic
        fun launchImagerReader(context: Context, currentItem: Int, images: List<String>, sourceType: ImageSourceType?, bundle: Bundle?) {
            launch(context, currentItem, images, sourceType, bundle)
        }

        /**
         * Fade-in and fade-out options, used by launch whenever the caller supplies no bundle.
         */
        fun makeDefaultBundle(context: Context): Bundle? {
            val slideInObject = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.alpha_in, R.anim.alpha_out)
            return slideInObject.toBundle()
        }

        fun makeTransitionBundle(context: Context, view: View): Bundle? {

            // Scene transitions need an Activity; other contexts get null, and launch then falls
            // back to the default fade.
            val bundle: Bundle? =
                    if (context is Activity) {
                        val activityOptionsCompat =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, TRANSITION_TAG)
                        activityOptionsCompat.toBundle()

                    } else {
                        null
                    }
            return bundle
        }

        fun launch(context: Context, currentItem: Int, images: List<String>, sourceType: ImageSourceType? = null, bundle: Bundle? = null) {

            // An empty list starts nothing, so the activity is never opened through launch without
            // images.
            if (images.isEmpty()) {
                return
            }
            val newIntent = Intent(context, ImageReaderActivity::class.java)
            newIntent.putExtra(CURRENT_ITEM, currentItem)
            newIntent.putExtra(SOURCE_TYPE, sourceType)
            // putStringArrayListExtra requires an ArrayList, so any List is copied into one.
            newIntent.putStringArrayListExtra(IMAGES_URL, ArrayList(images))

            val option = bundle ?: makeDefaultBundle(context)
            ContextCompat.startActivity(context, newIntent, option)

        }
    }

    private fun initListeners(){

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The counter is 1-based, for example position 2 of 5 images shows "3/5".
            override fun onPageSelected(position: Int) {
                currentPosition = position
                binding.veryImageViewpagerText.text = "${currentPosition + 1}/${imageList.size}"
            }
        })

        val saveView = binding.textView
        saveView.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                // Debounce example: a click at 1000 ms followed by one at 1500 ms is only 500 ms
                // apart, so the second is dropped; Checkable views bypass this check.
                val currentTimeMillis = System.currentTimeMillis()
                // ignore repeated clicks within 800 ms
                if (currentTimeMillis - saveView.lastClickTime > 800L || saveView is Checkable) {
                    saveView.lastClickTime = currentTimeMillis
                    FlavorsUtil.checkLogin(this@ImageReaderActivity) {
                        // Saving goes ahead only when the login check hands back true.
                        if (it.not()) {
                            return@checkLogin
                        }

                        // If currentPosition is out of range, it falls back to the first image,
                        // and then to an empty string.
                        val bitmapUrl = imageList.getOrNull(currentPosition) ?: imageList.getOrNull(0) ?: ""

                        viewModel.saveImage(bitmapUrl)
                        reportCommunityOpen()
                    }
                }
            }
        })

    }

    override fun finish() {
        super.finish()
        // The fade is applied after finishing, so closing matches the opening animation.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }

    private fun initView(){
        // With a single image the counter is hidden, though its text is still set.
        val visibility = if (imageList.size > 1) View.VISIBLE else View.GONE
        binding.veryImageViewpagerText.visibility = visibility
        VdsAgent.onSetViewVisibility(binding.veryImageViewpagerText, visibility)
        binding.veryImageViewpagerText.text = "${currentPosition + 1}/${imageList.size}"

        // The adapter also receives the starting index, and the pager is then moved to that page.
        binding.viewPager.adapter = ImageReaderAdapter(imageList, supportFragmentManager, currentPosition)

        binding.viewPager.setCurrentItem(currentPosition)

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applies the same fade as finish when the user goes back.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Postponed before the content is set so a shared-element transition can wait for the
        // image.
        postponeEnterTransition()
        setContentView(binding.root)
        configureWindow()
        // The start index must be settled before initView, which reads it for the counter and the
        // pager's first page.
        currentPosition = MathUtils.clamp(intent.getIntExtra(CURRENT_ITEM, 0), imageList.size)
        initView()
        initListeners()
        reportCommunityOpen()
    }

}
