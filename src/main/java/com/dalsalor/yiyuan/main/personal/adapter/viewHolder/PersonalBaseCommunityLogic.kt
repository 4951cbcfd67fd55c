/*
 * Binds the shared post-card layout: the article goes into the binding variable, and the
 * nine-picture area shows only when picList has entries.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import android.view.View
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult
import com.dalsalor.yiyuan.databinding.ItemPersonalCommunityBaseLayoutBinding

/**
 * 个人主页里帖子卡片的公共绑定：文字部分由布局绑定，这里只管图片区是否显示
 */
interface PersonalBaseCommunityLogic {

    fun bindCommunityLayout(
        binding: ItemPersonalCommunityBaseLayoutBinding,
        result: PersonalPublishArticleResult,
        picList: List<String>
    ) {
        binding.article = result
        binding.includeNinePic.root.visibility = if (picList.isEmpty()) View.GONE else View.VISIBLE
        // Runs the pending binding at once, so a reused row shows this article without waiting a
        // frame.
        binding.executePendingBindings()
    }
}
