/*
 * Loads the user's published game reviews page by page through the shared paging base; currentPage
 * returns the last page that loaded successfully.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult

/**
 * 个人主页"游戏评价"页：用户发布的游戏评价
 */
class PersonalPublishCommentVM : PersonalPageVM<PersonalPublishCommentResult>() {

    fun currentPage(): Int = loadedPage

    fun requestComments(openId: String, page: Int, onError: (String?) -> Unit) {
        load("membersinfo/getuserpublishcommentlist", page,
            BTApp.getInstances().httpServer.getUserPublishCommentList(setGetParams(params(openId, page))), onError)
    }
}
