/*
 * Runs the settings screen for a chat group: a horizontal preview of up to five members with the
 * total count, do-not-disturb and newcomer-question switches, and rows that leave the group, clear
 * its history or open the group rule link. The static start checks network and login, then passes
 * the session type and group info as extras. initViewProperty turns the session type into a team
 * repository, which the leave, clear and member-loading steps all use. The view model's group
 * detail fills groupDetail, and the navigation and tracking handlers read it later. The leave,
 * clear and rule rows all use one 800 ms repeat-click check based on each view's lastClickTime.
 */
package com.dalsalor.yiyuan.main.chat.activity

import app.im.superteam.TeamRepositoryFactory
import app.im.superteam.TeamRepository
import app.utils.DownloadHelper
import app.utils.ToastUtil
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Checkable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.GroupNimUserInfo
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean
import com.dalsalor.yiyuan.databinding.NimActivityGroupSettingBinding
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.nim.NimClearRecordDialog
import com.dalsalor.yiyuan.dialog.nim.NimLeaveRoomDialog
import com.dalsalor.yiyuan.main.chat.adapter.NimMemberHorizontalAdapter
import com.dalsalor.yiyuan.main.chat.helper.DisturbHelper
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.member.GroupMemberViewUtil
import com.dalsalor.yiyuan.main.chat.viewmodel.NimGroupDetailViewModel
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.ggsm.PageParamsUtils
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class NimGroupSettingActivity : BaseActivity() {

    private lateinit var mBinding: NimActivityGroupSettingBinding
    private lateinit var nimGroupDetailViewModel: NimGroupDetailViewModel
    private lateinit var mAdapter: NimMemberHorizontalAdapter
    /**
     * Holds the full size of the loaded team, while members keeps at most five entries for the
     * preview.
     */
    private var memberCount = 0
    /**
     * Stays null until the view model emits, so the member-screen handlers do nothing before the
     * detail arrives.
     */
    private var groupDetail: NinGroupDetailBean? = null
    /**
     * Chosen in initViewProperty from sessionType, and used for leaving, clearing history and
     * loading members.
     */
    private var groupSession: TeamRepository? = null
    private var groupInfo: EnterChartBean.DataList? = null
    private var members: MutableList<GroupNimUserInfo> = mutableListOf()
    /**
     * Defaults to the Team session type and is replaced by the "session_type" extra when present.
     */
    private var sessionType: Int = SessionTypeEnum.Team.value


    companion object {
        const val GROUP_INFO = "group_info"

        /**
         * Shows a toast and returns when offline, and returns silently when not logged in; a null
         * groupInfo is still passed on as an extra.
         */
        fun start(
            sessionType: Int,
            groupInfo: EnterChartBean.DataList?,
            activity: Activity
        ) {
            if (!UserUtils.isNetworkConnected(activity)) {
                ToastUtil.showToast(activity, "请检查网络状态")
                return
            }
            if (!UserUtils.isLogin(activity)) return
            Intent(activity, NimGroupSettingActivity::class.java).apply {
                putExtra("session_type", sessionType)
                putExtra(GROUP_INFO, groupInfo)
                activity.startActivity(this)
            }
        }
    }

    /**
     * The binding is inflated and set as content before super.onCreate runs, and groupInfo is read
     * from the extras here, so both are ready for later setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = NimActivityGroupSettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        NimManager.instance().apply {
            GGSMD.trackGroupSettingPageview(nimAccount, teamId)
            PageParamsUtils.getInstance().putParams(this@NimGroupSettingActivity, nimAccount, teamId)
        }
        intent?.apply { groupInfo = getParcelableExtra(GROUP_INFO) }
        super.onCreate(savedInstanceState)

    }

    /**
     * Builds empty track data, which is passed to the rule-link opener.
     */
    fun getTrackData(): TrackData {
        return TrackData.create().build()
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initViewProperty() {
        // Keeps the current value, which starts as Team, when the extra is missing.
        sessionType = intent.getIntExtra("session_type", sessionType)
        groupSession = TeamRepositoryFactory.getRepository(sessionType)

        mBinding.memberList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mAdapter = NimMemberHorizontalAdapter(members, this)
        mBinding.memberList.adapter = mAdapter
        nimGroupDetailViewModel = ViewModelProvider(this)[NimGroupDetailViewModel::class.java]
        // The observer is registered before loading starts, so the emitted detail reaches
        // groupDetail and the binding.
        nimGroupDetailViewModel.groupDetailLiveData.observe(this, createGroupObserver())

        // Loading only happens when NimManager has a session id; otherwise groupDetail stays null
        // and the member rows stay inactive.
        NimManager.instance().sessionId?.apply { nimGroupDetailViewModel.loadGroupDetail(this) }

        initClickViews()
    }

    private fun initClickViews() {

        // The name row and the adapter's add button open the same member screen with the same
        // arguments.
        mBinding.nameRow.setOnClickListener {
            GGSMD.trackGroupSettingMemberClick(NimManager.instance().nimAccount, NimManager.instance().teamId)
            groupDetail?.apply {
                NimGroupMemberActivity.start(this@NimGroupSettingActivity, 1, this.id, this.name, sessionType)
            }
        }

        mAdapter.setOnAddClickListener(object : NimMemberHorizontalAdapter.OnAddClickListener {
            override fun onAddClick() {
                groupDetail?.apply {
                    NimGroupMemberActivity.start(this@NimGroupSettingActivity, 1, this.id, this.name, sessionType)
                }
            }
        })
        // The dialog is built on the first click and reused after that; leaving lives in the
        // enclosing scope, so every later click sees whether a leave request is still pending.
        var leaveRoomDialog: NimLeaveRoomDialog? = null
        var leaving = false
        val leaveView = mBinding.titleLayout
        leaveView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 800 ms, checkable views always pass
            if (currentTimeMillis - leaveView.lastClickTime > 800L || leaveView is Checkable) {
                leaveView.lastClickTime = currentTimeMillis
                if (leaving) {
                    ToastUtil.showToast(this@NimGroupSettingActivity, "正在退出圈子...")
                } else {
                    if (leaveRoomDialog == null) {
                        leaveRoomDialog = NimLeaveRoomDialog(this@NimGroupSettingActivity, object :
                            OKDialog.Callback {
                            override fun onConfirm() {
                                NimManager.instance().sessionId?.let {
                                    // leaving is set just after the request is issued and reset on
                                    // failure or exception so the user can try again; on success
                                    // the screen finishes instead.
                                    NimManager.instance().leaveTeam(groupSession, it, object : RequestCallback<Void?> {
                                        override fun onSuccess(param: Void?) {
                                            ToastUtil.showToast(this@NimGroupSettingActivity, "退出圈子成功")
                                            GGSMD.recordDropoutClick(groupDetail?.id, groupDetail?.name, "1")
                                            // The session id is posted under two tags so that
                                            // subscribers elsewhere can drop this group.
                                            EventBus.getDefault().post(it, "nim_leave_room")
                                            EventBus.getDefault().post(it, "notify_remove_room")
                                            finish()
                                        }

                                        override fun onFailed(code: Int) {
                                            leaving = false
                                            // Only code 802 gets a message, telling the owner they
                                            // cannot leave directly; other failure codes only
                                            // record the failed attempt.
                                            if (code == 802) {
                                                ToastUtil.showToast(this@NimGroupSettingActivity, "圈主不能直接退群")
                                            }
                                            GGSMD.recordDropoutClick(groupDetail?.id, groupDetail?.name, "2")
                                        }

                                        override fun onException(exception: Throwable) {
                                            leaving = false
                                            GGSMD.recordDropoutClick(groupDetail?.id, groupDetail?.name, "2")
                                        }
                                    })
                                    leaving = true
                                }
                            }

                            override fun onCancel() {

                            }
                        }, "是否确定退出该圈子?", "退出后您将无法收到圈子内的消息或参与圈子内活动")
                    }
                    leaveRoomDialog?.show()
                }
            }
        }
        val clearView = mBinding.clearRow
        clearView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - clearView.lastClickTime > 800L || clearView is Checkable) {
                clearView.lastClickTime = currentTimeMillis
                // Unlike the leave dialog, a new clear dialog is built on each accepted click.
                val dialog = NimClearRecordDialog(this@NimGroupSettingActivity, object :
                    OKDialog.Callback {
                    override fun onConfirm() {
                        NimManager.instance().sessionId?.let {
                            // The Int session type is converted by the factory into the form
                            // clearHistory takes, alongside the same repository.
                            NimManager.instance().clearHistory(groupSession, it, TeamRepositoryFactory.getSessionType(sessionType))
                        }
                    }

                    override fun onCancel() {

                    }
                }, "是否清空群聊记录?")
                dialog.show()
            }
        }
        val ruleView = mBinding.headerLayout
        ruleView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ruleView.lastClickTime > 800L || ruleView is Checkable) {
                ruleView.lastClickTime = currentTimeMillis
                //群圈子规则点击
                groupInfo?.communityRule?.apply {
                    DownloadHelper.openLink(
                        this@NimGroupSettingActivity,
                        jumpType,
                        jumpLink,
                        0,
                        getTrackData()
                    )
                    val rule = this
                    groupInfo?.apply { GGSMD.reportCommunityRuleClick(rule.ruleId, communityId, gameId.toString(), circleId) }
                }
            }
        }
        initDisturbSwitch()
        initQuestionSwitch()
        // Runs on the lifecycle scope: it loads the user-info map, then the team members, and
        // keeps only members whose account appears in the map. For example, 12 members where 3 are
        // missing from the map shows "共12人", and the preview holds the first five matched members.
        // If the member load returns null, the count stays 0 and an empty preview is attached.
        lifecycleScope.launch {
            val map = GroupMemberViewUtil.instance().loadUserInfoMap()
            GroupMemberViewUtil.instance().loadTeamMembers(groupSession)?.let {
                memberCount = it.size
                for (i in it.indices) {
                    val currentUser = map[it[i].account]
                    if (currentUser != null) {
                        members.add(
                            GroupNimUserInfo(
                                it[i].teamNick ?: "",
                                currentUser
                            )
                        )
                    }
                    // Checked after every member, matched or not, so the loop stops as soon as
                    // five previews are collected.
                    if (members.size == 5) break

                }
            }

            mAdapter.members = members
            mAdapter.attachTo(mBinding.memberList)
            mBinding.countText.text = "共${memberCount}人"

        }


    }

    private fun initQuestionSwitch() {
        //新手提问开关
        val questionHelper = QuestionHelper.instance()
        // The binding gets the helper's current state, and the switch is checked when questions
        // are not disabled.
        mBinding.setSwitchState(questionHelper.currentState())
        mBinding.noticeSwitch.apply {
            isChecked = !questionHelper.isQuestionDisabled()
            // Toggling records the new state and enables or disables questions through the shared
            // QuestionHelper instance.
            setOnCheckedChangeListener { _, isChecked ->
                GGSMD.trackGroupUnansweredClick(NimManager.instance().nimAccount, NimManager.instance().teamId, isChecked)
                if (isChecked) {
                    QuestionHelper.instance().enable()
                } else {
                    QuestionHelper.instance().disable()
                }
            }
        }
    }

    @SuppressLint("LogNotTimber")
    private fun initDisturbSwitch() {
        //免打扰开关
        val accountId = NimManager.instance().accountId
        val sessionId = NimManager.instance().sessionId
        // Shows unmuted unless both ids are non-empty, in which case DisturbHelper decides.
        mBinding.muteSwitch.isChecked =
            if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(sessionId)) DisturbHelper.instance().isDisturbed(
                accountId!!,
                sessionId!!
            ) else false
        mBinding.muteSwitch.setOnCheckedChangeListener { _, isChecked ->
            GGSMD.trackGroupDndClick(NimManager.instance().nimAccount, NimManager.instance().teamId, isChecked)
            // With either id empty, a toggle is only tracked: nothing is stored and no refresh is
            // posted.
            if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(sessionId)) {
                DisturbHelper.instance().setDisturbed(accountId!!, sessionId!!, isChecked)
                // An empty payload is posted so that the group list refreshes its mute display.
                EventBus.getDefault().post("", "refresh_nim_group_list")
            }
        }
    }



    override fun initData() {

    }


    /**
     * Records a clear-history click with the string posted under this tag; the id and name are
     * null if the group detail has not loaded yet.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "nim_clear_record")
    private fun clearRecord(t: String) {
        GGSMD.recordClearMessageClick(groupDetail?.id, groupDetail?.name, t)
    }

    @SuppressLint("SetTextI18n")
    fun createGroupObserver(): Observer<NinGroupDetailBean> {
        // Each emission rebinds the layout and replaces groupDetail, so later clicks use the
        // latest detail.
        return Observer { it ->
            mBinding.setGroupDetail(it)
            groupDetail = it
        }
    }
}
