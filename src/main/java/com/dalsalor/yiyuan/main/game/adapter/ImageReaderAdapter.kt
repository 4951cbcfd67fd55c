/*
 * Pages full-size images with one detail fragment per URL; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.dalsalor.yiyuan.main.game.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.main.game.fragment.ImageReaderDetailFragment

/**
 * 大图浏览的分页：每张图一页，打开时的那张带共享元素名以接上转场动画
 */
class ImageReaderAdapter(
    private val images: List<String>,
    fm: FragmentManager,
    private val enterPosition: Int
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = ImageReaderDetailFragment.newInstance(
        images[position],
        if (position == enterPosition) ImageReaderActivity.TRANSITION_TAG else null
    )

    override fun getCount(): Int = images.size
}
