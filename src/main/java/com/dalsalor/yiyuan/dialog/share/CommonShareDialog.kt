/*
 * Builds a bottom sheet for one post with up to three horizontal rows: rooms to share into, share
 * channels, and moderation actions. The rows are filled from config and manageBean, and flags read
 * from shareInfo decide which rows are shown. All three rows use CommonShareAdapter with the same
 * onItemClick callback, which routes each tap by the runtime type of the item: a ShareGroupInfo
 * goes to group sharing, an Int to channel sharing, and a CommunityManageBean to moderation. A
 * moderation action either calls setArticleStatus, whose success path runs onManageResult, or
 * opens a follow-up dialog and closes this one. shareInfo must be assigned in onCreate before any
 * row or flag is read.
 */
package com.dalsalor.yiyuan.dialog.share

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.http.rx.LifecycleCallbackObserver
import app.utils.ToastUtil as AwardPresenter
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.share.CommunityManageBean
import com.dalsalor.yiyuan.bean.chart.share.ShareGroupInfo
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.bean.community.CommunityConfigListBean
import com.dalsalor.yiyuan.bean.community.CommunityModuleBean
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.bean.share.CommunityReasonBean
import com.dalsalor.yiyuan.bean.share.LockCommunityReasonBean
import com.dalsalor.yiyuan.bean.share.MangerTwiceBean
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.databinding.DialogCommonShareBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.dialog.CommonAlertDialog
import com.dalsalor.yiyuan.dialog.share.adapter.CommonShareAdapter
import com.dalsalor.yiyuan.dialog.share.adapter.decoration.CommonShareDecoration
import com.dalsalor.yiyuan.dialog.share.adapter.viewModel.ManagerViewModel
import com.dalsalor.yiyuan.http.helper.NetworkError
import com.dalsalor.yiyuan.main.chat.helper.CommunityMuteHelper
import com.dalsalor.yiyuan.main.community.activity.EditPostActivity
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.ShareUtil
import com.dalsalor.yiyuan.utils.UserUtils
import app.utils.ToastUtil
import app.thread.MainThreadSchedulers
import listener.CommunityConfigListener
import callback.EmojiClickListener
import callback.ReasonCallback
import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 * config carries the post's ids, author, state flags and share data; manageBean carries the
 * viewer's authCodes, manager flag and managerType, which decide the moderation entries.
 */
class CommonShareDialog(
    private val activity: AppCompatActivity,
    private val config: ShareBean,
    private val manageBean: CommunityManagerBean,
    private val mOnClick: ShareClickListener?,

    ) : BaseFullScreenDialog<DialogCommonShareBinding>(activity) {

    /**
     * Log tag passed to LogUtil2 when a lock-reason request fails or a moderation type has no
     * branch.
     */
    private val TAG = "---CommonShareDialog---"

    /**
     * Set from config.shareGroupListInfo in onCreate; reading it, or any of the lazy flags below,
     * before that point throws UninitializedPropertyAccessException.
     */
    lateinit var shareInfo: ShareInfoResult
    /**
     * Items of the share-channel row; each Int is passed unchanged to handleShareType and stored
     * in config.clickType, and the list order is the display order.
     */
    private val shareTypes = listOf(0, 1, 4, 5, 2)

    /**
     * Computed once on first read, so later changes to roomList do not change whether the room row
     * is shown.
     */
    private val showRoomGroup by lazy {
        shareInfo.roomList.isNotEmpty()
    }
    /**
     * Only a threeStatus of exactly 1 shows the share-channel row; any other value hides it.
     */
    private val showShareType by lazy {
        shareInfo.threeStatus == 1
    }
    private val showCommunityManage by lazy {
        shareInfo.manageCommunityList.isNotEmpty()
    }

    /**
     * A single decoration instance is added to all three RecyclerViews.
     */
    private val decoration = CommonShareDecoration()

    /**
     * Anchors the dialog to the bottom of the screen.
     */
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun createBinding() = DialogCommonShareBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null shareGroupListInfo closes the dialog and returns before any list is set up, so no
        // row gets an adapter.
        shareInfo = config.shareGroupListInfo ?: run {
            dismiss()
            return
        }

        // 设置点击事件
        bindClickListeners()

        // 初始化各个列表
        initGroupList()
        // Each init method hides its own RecyclerView when it has nothing to show; the divider
        // rules read only the lazy flags and authCodes, so these calls do not depend on each
        // other's order.
        initShareTypeList()
        initManageList()
    }

    private fun bindClickListeners() {
        binding.cancelText.setOnClickListener {
            dismiss()
        }
    }


    /***
     * 管理结果回调
     */
    fun onManageResult(result: CommunityManageBean) {
        // 处理管理结果
        try {
            // Posts a JSON object holding the post id and the item's adapter type under the tag
            // notify_article_changed; any exception raised while building or posting it is printed
            // and swallowed, so the dismiss step below still runs.
            val json: JSONObject = JSONObject()
            json.put("articleId", config.id)
            json.put("type", result.type)
            EventBus.getDefault().post(json, "notify_article_changed")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Dismisses only while the activity is alive and the dialog is still showing, because this
        // runs from a network callback that can arrive after either is gone; a result of type 1
        // also finishes the host activity.
        if (!activity.isFinishing && !activity.isDestroyed && this.isShowing) {
            dismiss()
            if (result.type == 1) {
                activity.finish()
            }
        }
    }

    /**
     * Turns an adapter action type into the code string sent with the more-operate click report.
     * Some codes depend on the post's state: typeMute gives 4 when the post is already banned and
     * 5 otherwise, typeReply gives 7 when communityStatus is 0 and 8 otherwise, and typeEdit gives
     * 1 only for the signed-in author and 6 for anyone else or when no user is signed in.
     */
    private fun getManageCode(type: Int): String {
        when (type) {
            CommonShareAdapter.typeHide -> return "1"
            CommonShareAdapter.typeDelete, CommonShareAdapter.typeSortUp -> return "2"
            CommonShareAdapter.typeSortDown -> return "3"
            CommonShareAdapter.typeMute -> return if (config.communityBannedStatus) "4" else "5"
            CommonShareAdapter.typeEdit -> return if (ActivityHolder.isEmpty(UserUtils.getCurrentUser()) || UserUtils.getCurrentUser() != config.communityUserid) "6" else "1"
            CommonShareAdapter.typeReply -> return if (config.communityStatus == 0) "7" else "8"
            CommonShareAdapter.typeMoveSameCircle -> return "9"
            CommonShareAdapter.typeMoveCrossCircle -> return "10"
            CommonShareAdapter.typeHide -> return "1"
        }
        // Any type without a branch falls through to this text instead of a numeric code.
        return "暂无管理权限"
    }

    /**
     * Public read access to the lazy flags; both require shareInfo to be set first.
     */
    fun isShowRoomGroup() = showRoomGroup

    fun isShowShareType() = showShareType

    /**
     * 初始化群组列表
     */
    private fun initGroupList() {
        // With no rooms the row is hidden, and no adapter or decoration is attached.
        if (!isShowRoomGroup()) {
            binding.rvShareGroup.visibility = View.GONE
            return
        }

        binding.rvShareGroup.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(
                this@CommonShareDialog.activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(decoration)
            // Room items are ShareGroupInfo objects, so onItemClick sends taps from this row to
            // handleGroupShare.
            adapter = CommonShareAdapter(shareInfo.roomList) { item ->
                onItemClick(item)
            }
        }
    }

    /**
     * Shared click callback for all three adapters; items of any other type fall through the when
     * and are ignored.
     */
    fun onItemClick(item: Any) {
        when (item) {
            is ShareGroupInfo -> {
                handleGroupShare(item)
            }

            is Int -> {
                handleShareType(item)
            }

            is CommunityManageBean -> {
                handleManageClick(item)
            }
        }
    }

    /**
     * Builds the moderation entries in a fixed order that does not follow the order of authCodes.
     * Example: with empty authCodes and the signed-in user as author, the list is [删除, 编辑]; with
     * authCodes [1, 4, 10] for a non-author, it is [隐藏, 禁言 or 解除禁言, 锁定回复 or 开启回复].
     */
    private fun buildManageList(): ArrayList<CommunityManageBean> {
        val adminBeanList = ArrayList<CommunityManageBean>()
        // 管理
        // 删除
        if (!ActivityHolder.isEmpty(UserUtils.getCurrentUser()) && UserUtils.getCurrentUser() == config.communityUserid) {
            adminBeanList.add(
                CommunityManageBean(
                    "删除", "", CommonShareAdapter.typeDelete,
                    false
                )
            )
        }
        // 编辑
        if (manageBean.authCodes.isEmpty()
            && !ActivityHolder.isEmpty(UserUtils.getCurrentUser()) && UserUtils.getCurrentUser() == config.communityUserid
        ) {
            // This edit entry covers authors with no authCodes. Authors with codes get edit from
            // the branch below, and the two conditions exclude each other on authCodes, so at most
            // one edit entry is added.
            adminBeanList.add(
                CommunityManageBean(
                    "编辑", "",
                    CommonShareAdapter.typeEdit, false
                )
            )
        }
        // Each code in authCodes unlocks one entry: 4 hide, 7 edit for managers, 1 mute, 8
        // same-circle move, 9 cross-circle move, 10 reply lock, 5 sort up, 6 sort down.
        if (!manageBean.authCodes.isEmpty()) {
            // 隐藏
            if (manageBean.authCodes.contains(4)) {
                adminBeanList.add(
                    CommunityManageBean(
                        "隐藏",
                        "", CommonShareAdapter.typeHide, false
                    )
                )
            }
            // 编辑
            if (!ActivityHolder.isEmpty(UserUtils.getCurrentUser()) && UserUtils.getCurrentUser() == config.communityUserid || manageBean.manager && manageBean.authCodes.contains(
                    7
                ) && config.officialCommunity == 0
            ) {
                // Because && binds tighter than ||, edit is added for the author, or for a manager
                // holding code 7 when officialCommunity is 0.
                adminBeanList.add(
                    CommunityManageBean(
                        "编辑",
                        "", CommonShareAdapter.typeEdit, false
                    )
                )
            }
            // 禁言
            if (manageBean.authCodes.contains(1)) {
                // The label and the bean's last argument both follow communityBannedStatus, so a
                // banned post shows 解除禁言 and passes true.
                adminBeanList.add(
                    CommunityManageBean(
                        if (config.communityBannedStatus) "解除禁言" else "禁言",
                        "", CommonShareAdapter.typeMute,
                        config.communityBannedStatus
                    )
                )
            }
            //同圈移动
            if (manageBean.authCodes.contains(8)) {
                adminBeanList.add(
                    CommunityManageBean(
                        "同圈移动",
                        "", CommonShareAdapter.typeMoveSameCircle, false
                    )
                )
            }
            // 跨圈移动
            if (manageBean.authCodes.contains(9)) {
                adminBeanList.add(
                    CommunityManageBean(
                        "跨圈移动", "",
                        CommonShareAdapter.typeMoveCrossCircle, false
                    )
                )
            }
            // 禁止回复
            if (manageBean.authCodes.contains(10)) {
                // A communityStatus of 1 shows 开启回复 and passes true; any other value shows 锁定回复
                // and passes false.
                adminBeanList.add(
                    CommunityManageBean(
                        if (config.communityStatus == 1) "开启回复" else "锁定回复", "",
                        CommonShareAdapter.typeReply, config.communityStatus == 1
                    )
                )
            }
            // 排序提升
            if (manageBean.authCodes.contains(5)) {
                adminBeanList.add(
                    CommunityManageBean(
                        "排序提升", "",
                        CommonShareAdapter.typeSortUp, false
                    )
                )
            }
            // 排序下降
            if (manageBean.authCodes.contains(6)) {
                adminBeanList.add(
                    CommunityManageBean(
                        "排序下降", "",
                        CommonShareAdapter.typeSortDown, false
                    )
                )
            }
        }

        return adminBeanList
    }

    private fun initManageList() {
        // The moderation row exists only when fromType is 2; for any other source it is hidden
        // without building the list.
        if (config.fromType != 2) {
            binding.rvCommunityManage.visibility = View.GONE
            return
        }

        val adminBeanList = buildManageList()

        // An empty list hides the row, for example for a non-author viewer with no authCodes.
        if (adminBeanList.isEmpty()) {
            binding.rvCommunityManage.visibility = View.GONE
            return
        }


        // The divider above this row is hidden only when there are no authCodes and the
        // share-channel row is also hidden.
        binding.dividerCommunityManage.visibility =
            if (manageBean.authCodes.isEmpty() && !isShowShareType()) View.GONE else View.VISIBLE

        binding.rvCommunityManage.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(
                this@CommonShareDialog.activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(decoration)
            adapter = CommonShareAdapter(adminBeanList) { item ->
                onItemClick(item)
            }
        }
    }

    private fun initShareTypeList() {
        val b = isShowShareType()
        if (b.not()) {
            binding.rvShareType.visibility = View.GONE
            return
        }

        // The divider above the channel row shows only when the room row is also shown.
        binding.dividerShareType.visibility =
            if (isShowRoomGroup())
                View.VISIBLE
            else
                View.GONE

        binding.rvShareType.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(
                this@CommonShareDialog.activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(decoration)
            // Items here are Ints, so taps route to handleShareType.
            adapter = CommonShareAdapter(shareTypes) { item ->
                onItemClick(item)
            }
        }
    }

    /**
     * 处理管理列表点击
     */
    private fun handleManageClick(item: CommunityManageBean) {
        // 处理管理操作
        GGSMD.reportAdminPrivilegeClick(
            config.communityId, config.gameId, config.circleId,
            config.id, item.type + 1
        )

        // The privilege click has already been reported with item.type + 1 before this dispatch
        // runs. The branches that close this dialog right away call dismiss themselves.
        when (item.type) {
            // Hide, sort up and sort down all go through setArticleStatus, with statuses 0, 1 and
            // 2; this dialog closes only when that request succeeds.
            CommonShareAdapter.typeHide -> setArticleStatus(item, 0)

            CommonShareAdapter.typeEdit -> {
                // Nothing happens, not even dismiss, unless both oneself and goodFlag are
                // non-null. When oneself is true, the viewer is not a manager and goodFlag
                // converts to an Int above zero, an alert replaces editing and this dialog stays
                // open; otherwise the edit screen opens and the dialog closes.
                config.oneself?.let { bEdit ->
                    config.goodFlag?.let { goodFlag ->
                        val bJing = goodFlag.toInt() > 0
                        val manager = manageBean.manager
                        if (bEdit && !manager && bJing) {
                            // 别人已加精
                            val commonAlertDialog =
                                CommonAlertDialog(content = "该帖子已加精，暂不持支修改，如需调整请联系圈子管理员",
                                    positiveText = "确认",
                                    negativeText = "取消",
                                    onPositive = {
                                        GGSMD.trackEditEssenceClick(
                                            config.gameId,
                                            config.communityId,
                                            config.circleId,
                                            1
                                        )
                                    },
                                    onNegative = {
                                        GGSMD.trackEditEssenceClick(
                                            config.gameId,
                                            config.communityId,
                                            config.circleId,
                                            0
                                        )
                                    })
                            // The alert's buttons only report trackEditEssenceClick, with 1 for
                            // positive and 0 for negative; neither button opens the editor.
                            commonAlertDialog.show(activity.supportFragmentManager, null)
                        } else {
                            EditPostActivity.start(
                                activity,
                                false,
                                config.gameId,
                                config.circleId,
                                config.communityId,
                                config.id,
                                100014
                            )
                            dismiss()
                        }
                    }
                }
            }

            CommonShareAdapter.typeDelete -> {
                // The confirm dialog is shown and this one dismissed at once, so deletion and its
                // tracking run later from the ReasonCallback; the prompt is given an empty reason
                // list.
                val manageTwiceDialog1 = ManagerTwiceDialog(
                    activity,
                    MangerTwiceBean(
                        "", "删除后不可恢复，是否确认删除？", "",
                        ArrayList<LockCommunityReasonBean>(), "取消", "确定"
                    ),
                    false,
                    object : ReasonCallback {
                        override fun onConfirm(reasonBean: CommunityReasonBean) {
                            // A fresh ManagerViewModel is created for the call, and its result is
                            // not observed here.
                            ManagerViewModel().communityDel(config.id)
                            GGSMD.trackDeletePostClick(
                                config.gameId,
                                config.circleId,
                                config.communityId,
                                1
                            )
                        }

                        override fun cancel() {
                            GGSMD.trackDeletePostClick(
                                config.gameId,
                                config.circleId,
                                config.communityId,
                                0
                            )
                        }
                    })

                manageTwiceDialog1.show()
                dismiss()
            }

            CommonShareAdapter.typeMute -> {
                // Requests the opposite of the current banned status: true when the post is not
                // banned, false when it is.
                if (config.communityBannedStatus) {
                    CommunityMuteHelper.toggleMute(activity, config.id, false)
                } else {
                    CommunityMuteHelper.toggleMute(activity, config.id, true)
                }
                dismiss()
            }

            CommonShareAdapter.typeMoveSameCircle -> {
                // This dialog closes right after the request starts, so the module picker is shown
                // later from onSuccess using the activity, not this dialog.
                ManagerViewModel().communityModelConfigList(
                    config.gameId,
                    config.communityId,
                    object : CommunityConfigListener {
                        override fun onError(massage: String) {
                            AwardPresenter.showToast(massage)
                        }

                        override fun onSuccess(bean: CommunityConfigListBean) {
                            val list: ArrayList<LockCommunityReasonBean> =
                                ArrayList<LockCommunityReasonBean>()
                            val allList: List<CommunityModuleBean> =
                                bean.communityModule
                            for (module in allList) {
                                // Modules of type 1 and 2 are left out of the choices; for
                                // example, types [1, 2, 3, 5] leave two entries, 3 and 5.
                                if (module.type != 1 && module.type != 2) {
                                    list.add(
                                        LockCommunityReasonBean(
                                            module.type, module.moduleName,
                                            module.moduleId,
                                            module.showStatus, module.type
                                        )
                                    )
                                }
                            }
                            val manageTwiceDialog1 = ManagerTwiceDialog(
                                activity,
                                MangerTwiceBean(
                                    "同圈移动",
                                    "请选择要将该论坛移动到哪个分类?", "", list, "取消", "确定"
                                ), true, object : ReasonCallback {
                                    override fun onConfirm(reasonBean: CommunityReasonBean) {
                                        // Sends the picked entry's communityModuleId as a string,
                                        // together with the post and community ids.
                                        ManagerViewModel().moveCommunityModuleCommit(
                                            0,
                                            config.communityId,
                                            reasonBean.communityModuleId.toString(),
                                            config.id
                                        )
                                        GGSMD.trackSameCircleMoveClick(
                                            config.gameId,
                                            config.circleId,
                                            config.communityId,
                                            1, reasonBean.reason
                                        )
                                    }

                                    override fun cancel() {
                                        GGSMD.trackSameCircleMoveClick(
                                            config.gameId,
                                            config.circleId,
                                            config.communityId,
                                            0, ""
                                        )
                                    }
                                })
                            manageTwiceDialog1.show()
                        }
                    })
                dismiss()
            }

            CommonShareAdapter.typeMoveCrossCircle -> {
                // Cross-circle moves are handled entirely by ManagerDifferenceCircleDialog, which
                // receives the full config.
                val sameCircleDialog1 = ManagerDifferenceCircleDialog(
                    activity,
                    config.communityId, config.id, config
                )
                sameCircleDialog1.show()
                dismiss()
            }

            CommonShareAdapter.typeReply -> {
                // A communityStatus of 0 takes the lock path: reasons are fetched first and the
                // picker appears only on success, while a failure is just logged. Any other value
                // opens an unlock prompt with no reasons.
                if (config.communityStatus == 0) {
                    ManagerViewModel().getLockReason(object : EmojiClickListener {
                        override fun onSuccess(lockReason: List<LockCommunityReasonBean>) {
                            val list = ArrayList<LockCommunityReasonBean>()
                            list.addAll(lockReason)
                            val manageTwiceDialog1 = ManagerTwiceDialog(
                                activity,
                                MangerTwiceBean(
                                    "锁定回复",
                                    "锁定回复后，所有人将不可再回复该论坛，是否确认锁定?", "请选择锁定原因：",
                                    list, "取消",
                                    "确认锁定"
                                ),
                                true,
                                object : ReasonCallback {
                                    override fun onConfirm(reasonBean: CommunityReasonBean) {
                                        // Passes 1 with the picked reason's type; the unlock
                                        // branch below passes 0.
                                        ManagerViewModel().lockCommunity(
                                            config.id, 1,
                                            reasonBean.type.toString(), config
                                        )
                                        GGSMD.trackLockReplyClick(
                                            config.gameId,
                                            config.circleId,
                                            config.communityId,
                                            1, reasonBean.reason
                                        )
                                    }

                                    override fun cancel() {
                                        GGSMD.trackLockReplyClick(
                                            config.gameId,
                                            config.circleId,
                                            config.communityId,
                                            0, ""
                                        )
                                    }
                                })
                            manageTwiceDialog1.show()
                        }

                        override fun onError(message: String) {
                            LogUtil2.log(TAG, message)
                        }
                    })
                } else {
                    val manageTwiceDialog1 = ManagerTwiceDialog(
                        activity,
                        MangerTwiceBean(
                            "开启回复",
                            "开启回复后，所有人可回复该论坛，是否确认开启?",
                            "",
                            ArrayList<LockCommunityReasonBean>(), "取消", "确定开启"
                        ),
                        false, object : ReasonCallback {
                            override fun onConfirm(reasonBean: CommunityReasonBean) {
                                ManagerViewModel().lockCommunity(
                                    config.id,
                                    0, reasonBean.type.toString(), config
                                )
                                GGSMD.trackOpenReplyClick(
                                    config.gameId,
                                    config.circleId,
                                    config.communityId,
                                    1, reasonBean.reason
                                )
                            }

                            override fun cancel() {
                                GGSMD.trackOpenReplyClick(
                                    config.gameId,
                                    config.circleId,
                                    config.communityId,
                                    0, ""
                                )
                            }
                        })
                    manageTwiceDialog1.show()
                }
                // Runs for both branches, so on the lock path this dialog is already gone before
                // the reasons arrive.
                dismiss()
            }

            CommonShareAdapter.typeSortUp -> setArticleStatus(item, 1)// 排序提升
            CommonShareAdapter.typeSortDown -> setArticleStatus(item, 2)  // 排序下降
            else -> {
                // Unknown types are only logged, as "type,name".
                LogUtil2.log(TAG, item.type.toString() + "," + item.name)
            }
        }
        // True only when a user is signed in and is the post's author. Together with managerType
        // it picks the manager code for the report below, which runs after every branch, including
        // the ones that already dismissed the dialog.
        val manager =
            !(ActivityHolder.isEmpty(UserUtils.getCurrentUser()) || UserUtils.getCurrentUser() != config.communityUserid)
                    && true
        GGSMD.trackMoreOperatePopClick(
            config.gameId,
            config.circleId,
            config.communityId,
            ActivityHolder.getManagerCode(manager, manageBean.managerType),
            getManageCode(item.type)
        )
    }

    private fun handleGroupShare(group: ShareGroupInfo) {
        // When sharing is blocked, shows the tip from shareInfo and keeps the dialog open.
        if (!shareInfo.canShare()) {
            ToastUtil.showToast(shareInfo.toastShareErrorTip)
            return
        }
        ManagerViewModel().communityStatShare(
            config.id,
            config.gameId,
            6,
            config.communityId
        )
        // Every room whose tId equals the tapped one is marked selected and every other room is
        // unselected before the share starts.
        shareInfo.roomList.forEach {
            it.select = it.tId == group.tId
        }
        ShareUtil.getInstance().shareToGroup(activity, config)
        dismiss()
    }

    private fun handleShareType(item: Int) {
        if (!shareInfo.canShare()) {
            ToastUtil.showToast(shareInfo.toastShareErrorTip)
            return
        }
        // clickType carries the tapped channel value into ShareUtil.share, so it must be set
        // before that call.
        config.clickType = item
        ShareUtil.getInstance().share(activity, config)
        dismiss()
    }

    /**
     * 文章修饰
     */
    fun setArticleStatus(item: CommunityManageBean, status: Int) {
        // The type sent is the status argument, not item.type; item is used only to pick the toast
        // and to pass to onManageResult.
        val params = mapOf(
            "articleId" to config.id,
            "type" to status
        )
        // Results are delivered on the main thread to an observer that receives
        // activity.lifecycle. AwardPresenter is an import alias of ToastUtil, so both names call
        // the same showToast.
        BTApp.getInstances().httpServer.operateManageCommunityComment(BasePresenter.setPostParams(params))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(LifecycleCallbackObserver<BaseDataModel<Any>>(activity.lifecycle).apply {
                onSuccess { value ->
                    if (value.isSuccess()) {
                        // An item type of 1 shows 已隐藏; every other type shows 设置成功.
                        if (item.type == 1) {
                            AwardPresenter.showToast("已隐藏")
                        } else {
                            AwardPresenter.showToast("设置成功")
                        }
                        onManageResult(item)
                    } else {
                        // A failed result keeps the dialog open and shows the message from the
                        // response.
                        AwardPresenter.showToast(this@CommonShareDialog.context, value.message)
                    }
                }
                // Network errors only show a toast, and the dialog stays open.
                onError { networkError: NetworkError ->
                    AwardPresenter.showToast(this@CommonShareDialog.context, "发生错误: ${networkError.message}")
                }
            })
    }


    interface ShareClickListener
}
