/*
 * Loads the user's collected posts and games one page at a time through the shared paging base;
 * currentPage gives the last page that loaded successfully.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.personal.PersonalCollectBean

/**
 * 个人主页"收藏"页：收藏的帖子与游戏
 */
class PersonalCollectVM : PersonalPageVM<PersonalCollectBean>() {

    val currentPage: Int
        get() = loadedPage

    fun loadData(openId: String, page: Int, onError: (String?) -> Unit) {
        load("community/getUserBusinessCollectList", page,
            BTApp.getInstances().httpServer.getUserBusinessCollectList(setGetParams(params(openId, page))), onError)
    }
}
