/*
 * Loads the forum's top community list and checks unread messages in a community's chat group. The
 * list request is an Rx subscription kept under one key, so a new request disposes the one still
 * in flight. Its result, success or failure, is posted together with the isFirstLoad flag passed
 * in. The unread check asks NimManager for a single group and posts either the unread count or an
 * empty prompt.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.ForumCommunityBean
import com.dalsalor.yiyuan.enums.ChatGroupPromptType
import com.dalsalor.yiyuan.manager.NimManager
import kotlinx.coroutines.launch

/**
 * 论坛顶部社区列表（置顶与推荐）以及当前社区所在群的新消息提示
 */
@SuppressLint("CheckResult")
class ForumCommunityTopVM : BaseViewModel() {

    /** second 为 true 时，指定的社区不在结果里可以再请求一次 */
    val forumLive = MutableLiveData<Pair<BaseDataModel<ForumCommunityBean>, Boolean>>()

    /**
     * Pairs the prompt type with the text to show, which is the unread count or an empty string.
     */
    val chatPromptLive = MutableLiveData<Pair<ChatGroupPromptType, String>>()

    /**
     * @param communityId 需要定位的社区，0 为不指定
     * @param isFirstLoad 是否允许找不到定位社区时再请求一次
     */
    fun loadForumCommunity(communityId: Int = 0, isFirstLoad: Boolean = false) {
        val params: MutableMap<String, Any?> = HashMap()
        // Only a positive id is sent, so 0 asks for the list without a target community.
        if (communityId > 0) {
            params["communityId"] = communityId
        }
        // Disposing the previous request stops a late response from overwriting the newer one.
        subscriptionMap["forumCommunity"]?.dispose()
        subscriptionMap["forumCommunity"] = BTApp.getInstances().httpServer
            .getForumCommunityList(setGetParams(params))
            .subscribe({
                forumLive.postValue(Pair(it, isFirstLoad))
            }, {
                // Errors become a failure model, so observers always receive a pair.
                forumLive.postValue(Pair(BaseDataModel.onFail(it.message), isFirstLoad))
            })
    }

    //群未读消息数
    fun loadGroupNotice(tid: String?) {
        // With no group id, nothing is posted.
        tid ?: return
        viewModelScope.launch {
            // Only the first entry is used. A missing entry or missing count counts as 0.
            val unread = NimManager.getInstance().checkHasNewMessageList(listOf(tid))
                .firstOrNull()?.second ?: 0
            // Example: 5 unread posts UNREAD with "5", and 0 posts NONE with an empty string.
            if (unread > 0) {
                chatPromptLive.postValue(Pair(ChatGroupPromptType.UNREAD, unread.toString()))
            } else {
                chatPromptLive.postValue(Pair(ChatGroupPromptType.NONE, ""))
            }
        }
    }
}
