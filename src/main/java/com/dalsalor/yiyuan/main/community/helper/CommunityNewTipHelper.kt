/*
 * Decides whether the community red dot shows by asking the server and posting the answer to
 * redPointEvent. getCheckCommunityNew registers one lasting user observer that refetches on an id
 * change, and fetches at once if someone is logged in. hasRedPoint reads the last posted value.
 */
package com.dalsalor.yiyuan.main.community.helper

import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.classifyGame.SingleLiveEvent
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.UserUtils
import java.util.HashMap

object CommunityNewTipHelper {

    private var hasRegisteredObserver = false
    var userId: String = ""
    val redPointEvent = SingleLiveEvent<Boolean>()
    fun getCheckCommunityNew(owner: LifecycleOwner) {
        try {
            if (!hasRegisteredObserver) {
                // observeForever has no lifecycle, so the flag limits it to one registration.
                UserManager.getInstance().userLiveData.observeForever { data ->
                    data?.let {
                        // An unchanged id, e.g. 42 against "42", sends no request.
                        if (it.id.toString() != userId) {
                            userId = it.id.toString()
                            getMyFocusCommentMassage()
                        }
                    }
                }
                hasRegisteredObserver = true
            }

            if (UserUtils.isLogin()) {
                userId = UserUtils.getUserId()
                getMyFocusCommentMassage()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun hasRedPoint(): Boolean {
        return redPointEvent.value ?: false
    }

    fun getMyFocusCommentMassage() {
        val param = HashMap<String, Any>()
        BTApp.getInstances().httpServer.getMyFocusCommentMassage(BasePresenter.setGetParams(param))
            .subscribe({
                // True only when showRedPoint is 1; a missing body or failed request posts false.
                redPointEvent.postValue(it.data?.showRedPoint == 1)
            }, {
                redPointEvent.postValue(false)
            })
    }
}
