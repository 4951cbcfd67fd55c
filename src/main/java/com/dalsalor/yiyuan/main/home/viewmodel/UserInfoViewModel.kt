/*
 * Runs the profile page's requests: two privacy switches, user data, avatar frames, chat bubbles,
 * avatar upload and profile edits. Every call except the upload goes through request, which
 * disposes a pending call with the same key, subscribes on the IO scheduler and sets the matching
 * LiveData on the main thread. Switch results carry the requested state when the code is 0 and the
 * opposite otherwise. Profile edits refresh UserManager once they succeed.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean
import com.dalsalor.yiyuan.manager.ImgUploadManager
import com.dalsalor.yiyuan.manager.UserManager
import io.reactivex.Observable

/**
 * 个人信息页：资料修改、头像框、聊天气泡、两个隐私开关
 */
class UserInfoViewModel : BaseViewModel() {

    /** 在线时长展示开关 */
    val firstSwitchLive = MutableLiveData<BaseDataModel<Boolean?>>()

    /** 在玩游戏展示开关 */
    val secondSwitchLive = MutableLiveData<BaseDataModel<Boolean>>()
    val frameListLive = MutableLiveData<BaseDataListModel<UserFrameBean>>()
    val frameSetLive = MutableLiveData<BaseDataModel<Any>>()
    val bubbleListLive = MutableLiveData<BaseDataListModel<UserBubbleBean>>()
    val bubbleSetLive = MutableLiveData<BaseDataModel<Any>>()
    val infoLive = MutableLiveData<BaseDataModel<Any>>()
    val uploadLive = MutableLiveData<BaseDataListModel<String>>()
    val userDataLive = MutableLiveData<BaseDataModel<UserData>>()

    /**
     * Read from BTApp on every access, not stored.
     */
    private val server get() = BTApp.getInstances().httpServer

    /**
     * 同一接口只保留最新一次请求；失败时发出 code -1
     */
    private fun <T : Any> request(key: String, source: Observable<T>, onFail: () -> Unit, onResult: (T) -> Unit) {
        // Finished subscriptions stay in the map until the next call with that key replaces them.
        // Disposing one that already completed has no effect.
        subscriptionMap[key]?.dispose()
        subscriptionMap[key] = source
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ onResult(it) }, { onFail() })
    }

    fun updateFirstSwitch(isChecked: Boolean) {
        request("user/updateopenonlinetime", server.updateOpenOnlineTime(),
            { firstSwitchLive.value = BaseDataModel.onFail("发生错误") }) {
            // Code 0 carries isChecked, and any other code carries !isChecked so the switch can be
            // set back. Example: turning the switch on and getting code 1 posts false.
            firstSwitchLive.value = result(it.code, it.message, if (it.code == 0) isChecked else !isChecked)
        }
    }

    fun updateSecondSwitch(isChecked: Boolean) {
        val params = mapOf("status" to if (isChecked) 1 else 0)
        request("membersinfo/updateUserPlayGameShow", server.updateUserPlayGameShow(setPostParams(params)),
            { secondSwitchLive.value = result(-1, "发生错误", !isChecked) }) {
            secondSwitchLive.value = result(it.code, it.message, if (it.code == 0) isChecked else !isChecked)
        }
    }

    fun loadUserData() {
        request("user/memberInfo/new", server.getUserMemberInfo(setPostParams(HashMap<String, Any>())),
            { userDataLive.value = BaseDataModel.onFail("发生错误") }) {
            userDataLive.value = it
        }
    }

    fun loadFrameList() {
        request("user/getframe", server.getFrameList(setGetParams(HashMap<String, Any>())),
            { frameListLive.value = BaseDataListModel.onFail("发生错误") }) {
            frameListLive.value = it
        }
    }

    /**
     * @param action 1 佩戴，2 摘除
     */
    fun setFrame(frameId: String?, action: Int) {
        val params = mapOf("frameId" to frameId, "type" to action)
        request("user/setframe", server.setFrame(setPostParams(params)),
            { frameSetLive.value = BaseDataModel.onFail("发生错误") }) {
            // The data is an empty Any(); the outcome is carried by code and message.
            frameSetLive.value = result(it.code, it.message, Any())
        }
    }

    fun loadBubbleList() {
        request("user/getUserBubbleFrame", server.getUserBubbleFrame(setGetParams(HashMap<String, Any>())),
            { bubbleListLive.value = BaseDataListModel.onFail("发生错误") }) {
            bubbleListLive.value = it
        }
    }

    /**
     * @param action 1 佩戴，2 摘除
     */
    fun setBubble(bubbleId: Int, action: Int) {
        val params = mapOf("bubbleId" to bubbleId, "type" to action)
        request("user/setUserBubbleFrame", server.setUserBubbleFrame(setPostParams(params)),
            { bubbleSetLive.value = BaseDataModel.onFail("发生错误") }) {
            bubbleSetLive.value = result(it.code, it.message, Any())
        }
    }

    fun uploadAvatar(path: String) {
        // ImgUploadManager delivers the upload result to uploadLive itself. This call does not go
        // through request or subscriptionMap.
        ImgUploadManager.instance.upload(listOf(path), uploadLive)
    }

    /**
     * The four profile edits share updateInfo's single key, so starting one before another
     * finishes disposes the earlier request.
     */
    fun updateAvatar(url: String) = updateInfo(mapOf("headImg" to url))

    /**
     * @param times 秒
     */
    fun updateBirthday(times: Long) = updateInfo(mapOf("birthday" to times))

    /**
     * @param sex 1 男，2 女
     */
    fun updateSex(sex: Int) = updateInfo(mapOf("sex" to sex))

    fun updateNickName(nickname: String) = updateInfo(mapOf("nickname" to nickname))

    /**
     * 修改资料，成功后刷新 UserManager 中的用户信息
     */
    private fun updateInfo(params: Map<String, Any>) {
        request("user/updateappuser", server.updateAppUser(setPostParams(params)),
            { infoLive.value = BaseDataModel.onFail("发生错误") }) {
            // UserManager is asked to reload user data only on code 0, before infoLive is set.
            if (it.code == 0) UserManager.getInstance().requestUserData()
            infoLive.value = result(it.code, it.message, Any())
        }
    }

    /**
     * Builds a model from a code, a message and a value. It attaches a switch state, or a
     * placeholder, to a server reply.
     */
    private fun <T> result(code: Int, message: String?, data: T): BaseDataModel<T> =
        BaseDataModel<T>().apply {
            this.code = code
            this.message = message
            this.data = data
        }
}
