/*
 * Shows one image full screen. The URL is chosen from an IMMessage extra, preferring the full URL
 * and then the thumbnail, or from a plain URL extra, and the activity closes when none is found.
 * The pager holds a list with that single URL, and the title shows position/total.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.NimActivityViewBigImageBinding
import com.dalsalor.yiyuan.main.game.fragment.ImageReaderDetailFragment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 查看大图：群聊图片消息、回复里的图片、链接卡片里的图片
 */
class NimViewBigImageActivity : BaseActivity() {

    private val binding: NimActivityViewBigImageBinding by lazy {
        NimActivityViewBigImageBinding.inflate(layoutInflater)
    }

    private val urls = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        // A soft cast, so a missing extra or one of another type gives null.
        val message = intent.getSerializableExtra(KEY_MESSAGE) as? IMMessage
        val attachment = message?.attachment as? ImageAttachment
        // Order of choice: a non-empty attachment url, then thumbUrl, then the KEY_URL extra. For
        // example, if url is "" and thumbUrl is null, the KEY_URL string is used. An empty
        // thumbUrl is not skipped.
        val url = attachment?.url?.takeIf { it.isNotEmpty() } ?: attachment?.thumbUrl ?: intent.getStringExtra(KEY_URL)
        // Finishes before the adapter is set, so nothing tries to load an empty URL.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        urls.add(url)
        binding.loading.visibility = View.GONE
        binding.vpImage.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = urls.size
            override fun getItem(position: Int): Fragment = ImageReaderDetailFragment.newInstance(urls[position])
        }
    }

    override fun initData() {
        // Computed once. With one URL at index 0, the title reads "1/1".
        binding.titleLayout.layoutTitleBinding.tvTitle.text = "${binding.vpImage.currentItem + 1}/${urls.size}"
    }

    companion object {
        private const val KEY_MESSAGE = "key_immessage"
        private const val KEY_URL = "key_url"

        /**
         * The two start variants set different extras, and initViewProperty reads whichever one is
         * present.
         */
        fun start(context: Context, message: IMMessage) {
            context.startActivity(Intent(context, NimViewBigImageActivity::class.java).putExtra(KEY_MESSAGE, message))
        }

        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, NimViewBigImageActivity::class.java).putExtra(KEY_URL, url))
        }

        /**
         * A null activity opens nothing.
         */
        fun showImage(activity: Activity?, url: String) {
            activity?.let { start(it, url) }
        }
    }
}
