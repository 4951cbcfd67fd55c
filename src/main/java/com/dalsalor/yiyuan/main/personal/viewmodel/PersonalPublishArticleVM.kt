/*
 * Loads the user's published posts page by page through the shared paging base; getCurrentPage
 * returns the last page that loaded successfully.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult

/**
 * 个人主页"动态"页：用户发布的帖子
 */
class PersonalPublishArticleVM : PersonalPageVM<PersonalPublishArticleResult>() {

    fun getCurrentPage(): Int = loadedPage

    fun loadArticles(openId: String, page: Int, onError: (String?) -> Unit) {
        load("membersinfo/getuserpublisharticlelist", page,
            BTApp.getInstances().httpServer.getUserPublishArticleList(setGetParams(params(openId, page))), onError)
    }
}
