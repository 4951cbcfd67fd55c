/*
 * Loads the archive tab's record list and the medal wall as two independent requests, each keyed
 * in subscriptionMap so that repeating a call cancels the pending one. Both fail silently: on an
 * error or an unsuccessful reply the LiveData keeps its previous value and nothing is reported.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.TypeMedalListBean
import com.dalsalor.yiyuan.bean.personal.PersonalFilesResult

/**
 * 个人主页"档案"页：在玩游戏、群组等档案信息与勋章墙
 */
class PersonalFilesVM : BaseViewModel() {

    val filesLiveData = MutableLiveData<PersonalFilesResult>()
    val medalListLiveData = MutableLiveData<TypeMedalListBean>()

    private val server get() = BTApp.getInstances().httpServer

    fun loadFiles(openId: String) {
        subscriptionMap["membersinfo/getmembersinforecordlist"]?.dispose()
        // filesLiveData changes only when the reply succeeds and carries data; otherwise the
        // screen keeps what it already shows.
        subscriptionMap["membersinfo/getmembersinforecordlist"] = server.getMembersInfoRecordList(setGetParams(mapOf("openid" to openId)))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ if (it.isSuccess && it.data != null) filesLiveData.value = it.data }, { })
    }

    fun loadAwards(openId: String) {
        subscriptionMap["medal/getUserMedalMain"]?.dispose()
        // The whole medal reply is posted, not just its data, once its code is 0.
        subscriptionMap["medal/getUserMedalMain"] = server.getUserMedalMain(setGetParams(mapOf("openid" to openId)))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ if (it.code == 0) medalListLiveData.value = it }, { })
    }
}
