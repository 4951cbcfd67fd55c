/*
 * Backs the screen shown when nothing is followed: it loads recommended communities and users and
 * toggles following for either. A follow toggle flips the item's local isFocused flag only after
 * the server succeeds. It then posts the item's position in the current recommendation list, so a
 * single row can be refreshed. Any exception is printed and swallowed, leaving state unchanged.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.RecommendCommunityBean
import com.dalsalor.yiyuan.bean.RecommendListBean
import com.dalsalor.yiyuan.bean.RecommendUserBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * 关注为空时的推荐：推荐社区和用户，及其关注/取消关注
 */
class FollowedObjPostDetailEmptyVm : ViewModel() {

    /**
     * The position values posted below are indexes into this list's communityList or userList.
     */
    val recommendList = MutableLiveData<RecommendListBean>()

    /** 关注状态改变的社区在 communityList 中的位置 */
    val communityNotifyIndex = MutableLiveData<Int>()

    /** 关注状态改变的用户在 userList 中的位置 */
    val userNotifyIndex = MutableLiveData<Int>()

    /**
     * Shared by every launch here. Exceptions are only printed.
     */
    private val errorHandler = CoroutineExceptionHandler { _, e -> e.printStackTrace() }

    /**
     * @param sourcePage 0 全部 1 关注的人 2 关注的论坛
     */
    fun loadRecommend(sourcePage: Int) {
        viewModelScope.launch(errorHandler) {
            val params = arrayMapOf<String, Any>("sourcePage" to sourcePage)
            val result = BTApp.getInstances().httpServerKt.getRecommendList(BasePresenter.setGetParams(params))
            // A null or failed response keeps the previous list. A success with no data posts an
            // empty RecommendListBean.
            if (result != null && result.isSuccess) {
                // viewModelScope runs on the main thread, so the value is set directly.
                recommendList.value = result.data ?: RecommendListBean()
            }
        }
    }

    fun followCommunity(item: RecommendCommunityBean) {
        viewModelScope.launch(errorHandler) {
            // The requested state is the opposite of the current one. Following sends focusStatus
            // 1 and unfollowing sends 0.
            val focus = !item.isFocused
            val params = arrayMapOf<String, Any?>(
                "communityId" to item.communityId,
                "focusStatus" to if (focus) 1 else 0
            )
            val result = BTApp.getInstances().httpServerKt.focusCommunity(BasePresenter.setPostParams(params))
            if (result != null && result.isSuccess) {
                // The local flag changes only after the server accepts the change.
                item.isFocused = focus
                // indexOf compares with equals. An item missing from the current list gives -1,
                // and nothing is posted.
                val index = recommendList.value?.communityList?.indexOf(item) ?: -1
                if (index >= 0) communityNotifyIndex.value = index
            }
        }
    }

    fun followUser(item: RecommendUserBean) {
        viewModelScope.launch(errorHandler) {
            // Same toggle as for communities: 1 to follow, 0 to unfollow.
            val focus = !item.isFocused
            val params = arrayMapOf<String, Any?>(
                "openid" to item.openid,
                "focusStatus" to if (focus) 1 else 0
            )
            val result = BTApp.getInstances().httpServerKt.focusMembers(BasePresenter.setPostParams(params))
            if (result.isSuccess) {
                // Flipped only after success, then located in userList so the observer can refresh
                // that row.
                item.isFocused = focus
                val index = recommendList.value?.userList?.indexOf(item) ?: -1
                if (index >= 0) userNotifyIndex.value = index
            }
        }
    }
}
