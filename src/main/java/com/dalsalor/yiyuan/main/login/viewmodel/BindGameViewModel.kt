/*
 * Logs in with one of several game accounts, then loads member info, and publishes each reply
 * through its own LiveData. requestLogin posts every bdaccount reply, and only code 0 goes on to
 * requestUserData, which stamps the stored loginType into the user data before posting it. Each
 * request disposes the previous one kept under the same key. Both network failures post a failure
 * value instead of leaving the LiveData unchanged.
 */
package com.dalsalor.yiyuan.main.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData

/**
 * 登录返回 1005 后选择游戏小号：user/bdaccount 登录，再取用户资料
 */
class BindGameViewModel : BaseViewModel() {

    private val loginData = MutableLiveData<LoginBean>()
    private val userData = MutableLiveData<BaseDataModel<UserData>>()

    /** bdaccount 返回的登录类型，1 为绑定了游戏账号 */
    private var loginType = 0

    fun loginLiveData(): LiveData<LoginBean> = loginData

    fun userDataLiveData(): LiveData<BaseDataModel<UserData>> = userData

    fun setLoginType(type: Int) {
        loginType = type
    }

    /**
     * @param position 选中的账号下标，-1 为不选
     * @param type 1 选择账号登录，2 不绑定直接登录
     */
    fun requestLogin(data: LoginData, position: Int, type: Int) {
        val params = HashMap<String, Any?>()
        params["token"] = data.token
        params["type"] = type
        // Out-of-range positions send no username; e.g. with three accounts, both -1 and 3 leave
        // it out.
        if (position >= 0 && position < data.userListData.size) {
            params["username"] = data.userListData[position].username
        }
        subscriptionMap["user/bdaccount"]?.dispose()
        subscriptionMap["user/bdaccount"] = BTApp.getInstances().httpServer.bindAccount(setPostParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ bean ->
                loginData.value = bean
                if (bean.code == 0) requestUserData()
            }, {
                // Failure is posted with an empty LoginData, so data is not null for observers on
                // this path.
                loginData.value = LoginBean(-1, LoginData(), "发生错误")
            })
    }

    /**
     * setLoginType must run before this reply arrives, because loginType is read only when it is
     * stamped into the data; a reply with null data is posted unchanged.
     */
    private fun requestUserData() {
        subscriptionMap["user/memberInfo/new"]?.dispose()
        subscriptionMap["user/memberInfo/new"] = BTApp.getInstances().httpServer.getUserMemberInfo(setPostParams(HashMap<String, Any>()))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ model ->
                model.data?.type = loginType
                userData.value = model
            }, {
                userData.value = BaseDataModel.onFail("发生错误")
            })
    }
}
