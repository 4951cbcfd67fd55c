/*
 * Click span for a picture in post content that opens the image reader at its own index over all
 * the post's pictures, after reporting the tap.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity

/**
 * position is this picture's index in spans; it picks the page the reader starts on.
 */
class ImageSpanClickable(private val spans: Array<ImageSpan>, private val fragment: CommunityDetailContentFragment, private val position: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        CommunityDetailGioHelper.reportTopicShow()
        val list = ArrayList<String>(spans.size)
        var uri = ""
        spans.forEach {
            uri = it.source ?: ""
            list.add(uri)
        }
        ImageReaderActivity.launch(
            fragment.requireActivity(),
            position,
            list,
            CommunityDetailGioHelper.buildImageSource(fragment.mArticleId ?: "", 2)
        )
    }
}
