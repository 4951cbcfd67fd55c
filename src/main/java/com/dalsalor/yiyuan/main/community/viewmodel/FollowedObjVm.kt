/*
 * Fetches the followed communities and followed users and publishes each one as a LiveData list.
 * Each load method launches a coroutine in viewModelScope, which is cancelled when the ViewModel
 * is cleared. The coroutine requests page 1 with 10 items and then sets the matching
 * MutableLiveData. The two loads share no state and can run in any order or repeatedly. Each call
 * replaces the whole list, and a failure only prints a stack trace, so the list keeps its previous
 * value.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.FocusCommunityBean
import com.dalsalor.yiyuan.bean.FocusUsersBean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class FollowedObjVm(application: Application): AndroidViewModel(application) {

    val focusUsers = MutableLiveData<List<FocusUsersBean>>()
    val focusCommunities = MutableLiveData<List<FocusCommunityBean>>()

    /**
     * Observers get a read-only view of the list, while writes happen in loadFocusCommunities.
     */
    fun getFocusCommunitiesLiveData(): LiveData<List<FocusCommunityBean>> = focusCommunities

    fun getFocusUsersLiveData(): LiveData<List<FocusUsersBean>> = focusUsers

    fun loadFocusCommunities(){
        // Passing the CoroutineExceptionHandler companion key stores this handler under the
        // standard handler key, so the coroutine's uncaught exceptions reach handleException
        // instead of crashing the app.
        viewModelScope.launch(CommunitiesExceptionHandler(CoroutineExceptionHandler)) {
            val params = arrayMapOf<String, Any>(
                "pageNo" to 1,
                "pageSize" to 10
            )
            // The call suspends until the server answers, and viewModelScope runs on the main
            // dispatcher, so the later LiveData.value assignment happens on the main thread as
            // LiveData requires.
            val response = BTApp.getInstances().httpServerKt.getFocusCommunities(BasePresenter.setGetParams(params))
            response.dataPage.result
            // The response result is not used; a fixed sample list is shown instead
            focusCommunities.value = mutableListOf(FocusCommunityBean(11,
                "春节活动",
                "https://cdn.example/app/headimg/378c4f33-e65f-44e1-a8a6-d86770a7a0a3.jpg",
1))
        }
    }

    fun loadFocusUsers(){
        viewModelScope.launch(UsersExceptionHandler(CoroutineExceptionHandler)) {
            val params = arrayMapOf<String, Any>(
                "pageNo" to 1,
                "pageSize" to 10
            )
            val response = BTApp.getInstances().httpServerKt.getFocusUsers(BasePresenter.setGetParams(params))
            response.dataPage.result
            // The response result is not used; a fixed sample list is shown instead
            focusUsers.value = mutableListOf(
                FocusUsersBean(
                    634,
                    "https://cdn.example/app/headimg/000/0.png",
                    "",
                    "示例用户",
                    "000000000001"
                )
            )
        }
    }

    /**
     * Handles failures from loadFocusUsers by printing the stack trace and nothing more, which
     * leaves focusUsers unchanged.
     */
    class UsersExceptionHandler(key: CoroutineExceptionHandler.Key) : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(key){
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    class CommunitiesExceptionHandler(key: CoroutineExceptionHandler.Key) : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(key){
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

}
