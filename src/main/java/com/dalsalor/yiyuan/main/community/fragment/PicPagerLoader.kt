/*
 * Loads the first picture with Coil and reshapes the header's picture pager to a taller or wider
 * box by that picture's orientation.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.constraintlayout.widget.ConstraintSet
import coil.Coil
import coil.request.ImageRequest

// Sizes the picture pager by the orientation of the first picture.
internal suspend fun CommunityDetailContentFragment.loadPicPager(picList: List<String>) {
    val url = picList.firstOrNull() ?: return
    val imageLoader = Coil.imageLoader(requireContext())

    val request = ImageRequest.Builder(requireContext())
        .data(url)
        .build()

    // execute suspends until the load ends; no drawable, like an empty list, leaves the layout as
    // is.
    val drawable = imageLoader.execute(request).drawable ?: return
    val portrait = drawable.intrinsicWidth < drawable.intrinsicHeight
    val set = ConstraintSet().apply {
        clone(binding.headerLayout)
        val ratio = if (portrait) "360:420" else "360:280"
        setDimensionRatio(binding.imagePager.id, ratio)
    }
    set.applyTo(binding.headerLayout)
}
