/*
 * Loads the user's replies page by page through the shared paging base; currentPage returns the
 * last page that loaded successfully.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.personal.PersonalReplayBean

/**
 * 个人主页"回复"页：用户的回复
 */
class PersonalReplayVM : PersonalPageVM<PersonalReplayBean>() {

    fun currentPage(): Int = loadedPage

    fun loadData(openId: String, page: Int, onError: (String?) -> Unit) {
        load("membersinfo/getUserReplyCommentList", page,
            BTApp.getInstances().httpServer.getUserReplyCommentList(setGetParams(params(openId, page))), onError)
    }
}
