/*
 * Lists the IM groups the user has joined, normal teams and super teams, and loads the header
 * topic into the base data. A tip flag set by refreshRewardTips is applied once to the next group
 * list and then dropped.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.im.superteam.TeamRepositoryFactory
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.chart.GroupItemBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.utils.RxUtils
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import kotlinx.coroutines.launch

/**
 * 我的群：从 IM 查询加入的普通群与超大群，及页头专题图
 */
class MyGroupViewModel : BaseVM<GameTopicBean>() {

    val groupListLiveData = MutableLiveData<ArrayList<GroupItemBean>>()

    /**
     * Read and cleared at the start of loadGroups, so a later plain loadGroups leaves each item's
     * showTips at its default.
     */
    private var pendingTips: Boolean? = null

    fun loadGroups() {
        val tips = pendingTips
        pendingTips = null
        viewModelScope.launch {
            val result = ArrayList<GroupItemBean>()
            // Normal teams are added first, then super teams; a null list from either repository
            // adds nothing.
            for (type in listOf(SessionTypeEnum.Team.value, SessionTypeEnum.SUPER_TEAM.value)) {
                TeamRepositoryFactory.getRepository(type).queryTeamList()?.forEach { team ->
                    result.add(GroupItemBean(rooName = team.teamName).apply { this.team = team })
                }
            }
            tips?.let { t -> result.forEach { it.showTips = t } }
            // viewModelScope runs on the main thread, so value can be set directly instead of
            // posted.
            groupListLiveData.value = result
        }
    }

    /** 收到红包等奖励通知后重新查询群列表，刷新各群的提示 */
    fun refreshRewardTips(showTips: Boolean) {
        pendingTips = showTips
        loadGroups()
    }

    fun loadTopic() {
        val key = "subjectfront/newgetappsubjectrelbyid"
        RxUtils.dispose(subscriptionMap[key])
        subscriptionMap[key] = BTApp.getInstances().getHttpServer()
            .getNewAppSubjectRelById(setGetParams(HashMap<String, Any>()))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[key] = null
                setData(it)
            }, {
                subscriptionMap[key] = null
                // A failure becomes a GameTopicBean with code -1 and the error message, so
                // observers handle success and failure through the same data.
                setData(GameTopicBean().apply { code = -1; message = it.message })
            })
    }
}
