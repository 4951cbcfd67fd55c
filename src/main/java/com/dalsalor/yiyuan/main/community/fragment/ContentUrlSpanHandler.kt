/*
 * Reports a tapped link in post content: the event names the link's image source when an image
 * sits under it, else its text.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.URLSpan
import utils.BaseResponse
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper

internal val ContentUrlSpanHandler = { spanned: Spanned, urlSpan: URLSpan ->
    val start = spanned.getSpanStart(urlSpan)
    val end = spanned.getSpanEnd(urlSpan)
    val imageSpans = spanned.getSpans(start, end, ImageSpan::class.java)
    val imageSpan = imageSpans.firstOrNull()
    CommunityDetailGioHelper.reportSourceEvent(
        if (imageSpan != null) imageSpan.source else spanned.subSequence(start, end).toString()
    )
    val url = urlSpan.url
    if (BaseResponse.topicTypeOf(url) == 5) {
        // Type 5 from topicTypeOf is reported as a community tap; other links get no extra event.
        CommunityDetailGioHelper.reportCommunityTap()
    }
}
