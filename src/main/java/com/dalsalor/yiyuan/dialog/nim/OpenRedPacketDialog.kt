/*
 * Shows a full-screen dialog for opening one chat red packet, plus a download or reserve button
 * for an attached game. The companion `show` either opens this dialog or goes straight to
 * `OpenRedPacketResultDialog`, depending on the packet's receive status and status. A click on the
 * open view calls `NimManager.openRedPacket` in the activity's lifecycle scope. Success or code
 * 111 replaces this dialog with a result dialog. After any non-null response, it updates shared
 * chat state and reports the click. While the dialog is started, an observer on
 * `ClassifyEvent.redPacketReversNumberEvent` keeps the claimed count in the binding in sync. The
 * observer is added in `onStart` and removed in `onStop`.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import android.os.Bundle
import android.widget.Checkable
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeStatusNotificationBean
import com.dalsalor.yiyuan.bean.chart.SysMsgBean
import com.dalsalor.yiyuan.bean.chart.attachment.CustomAttachParser
import com.dalsalor.yiyuan.bean.chart.attachment.RedPacketAttachment
import com.dalsalor.yiyuan.bean.chart.event.UpdateRewardTipsEvent
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.databinding.DialogOpenRedPacketBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.chat.helper.NimVoteHelper
import com.dalsalor.yiyuan.main.download.DownloadButton
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.ConfigManager
import com.dalsalor.yiyuan.utils.PackageUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.extension.ActivityEx
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.dalsalor.yiyuan.utils.ggsm.GrowingHelper
import com.google.gson.Gson
import com.growingio.android.sdk.autoburry.VdsAgent
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * 拆红包弹窗
 *
 * 功能说明：
 *   - 游戏下载按钮，引导用户下载游戏
 *   - 拆开红包按钮，发送请求拆开红包
 *   - 同步红包领取人数
 *   - type=2 时判断游戏是否已安装/已下载
 *
 * 使用方式：
 *   OpenRedPacketDialog.show(context, redPacket, message)  // 有 message
 *   OpenRedPacketDialog.show(context, redPacket)             // 无 message
 */
class OpenRedPacketDialog(
    context: Context,
    val redPacket: RedEnvelopeBean,
    val message: IMMessage?
) : BaseFullScreenDialog<DialogOpenRedPacketBinding>(context) {

    companion object {
        /**
         * 显示拆红包弹窗
         * @param context 上下文
         * @param redPacket 红包数据
         * @param message IM消息对象（可为null）
         */
        fun show(context: Context, redPacket: RedEnvelopeBean, message: IMMessage? = null) {
            // Until the IM data sync has completed, nothing is shown at all, neither the open
            // dialog nor a result dialog.
            if (!NimManager.getInstance().isDataSyncedFlag()) return

            // Only receiveStatus 0 with status 2 opens this dialog. For example, receiveStatus 1
            // with non-null awardData shows the result dialog with the award parsed from JSON.
            // receiveStatus 1 without awardData falls through to the text branch below. So does
            // any status other than 2 while receiveStatus is 0.
            if (redPacket.receiveStatus == 0 && redPacket.status == 2) {
                // 可以拆红包 → 显示拆红包弹窗
                OpenRedPacketDialog(context, redPacket, message).apply {
                    show()
                    // Every branch calls `VdsAgent.showDialog` right after `show()` with the same
                    // dialog instance.
                    VdsAgent.showDialog(this)
                }
            } else {
                // 其他状态 → 显示结果弹窗
                if (redPacket.receiveStatus == 1 && redPacket.awardData != null) {
                    // 已领取成功 → 显示红包结果（含奖励信息）
                    OpenRedPacketResultDialog(
                        context,
                        redPacket,
                        Gson().fromJson(redPacket.awardData, RecEnvelopeResultBean::class.java),
                        null,
                        message
                    ).apply {
                        show()
                        VdsAgent.showDialog(this)
                    }
                } else {
                    // 手慢了/已过期 → 显示手慢了弹窗
                    val msg = if (redPacket.status == 5) {
                        "红包已过期"
                    } else {
                        "手慢了，已被抢光"
                    }
                    // The result dialog gets a null award here. Status 5 shows the expired text,
                    // and every other state shows the "already snatched" text.
                    OpenRedPacketResultDialog(context, redPacket, null, msg, message).apply {
                        show()
                        VdsAgent.showDialog(this)
                    }
                }
            }
        }
    }

    override fun createBinding(): DialogOpenRedPacketBinding {
        // Inflated with the dialog's own `layoutInflater`. `initView` later reads `ivClose`,
        // `gameIconView` and `download` from this binding.
        return DialogOpenRedPacketBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog fills the height and ignores back presses and outside touches. It closes only
        // through the close button or the open paths that call `dismiss()`.
        setFullHeight()
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // `initView` sets `binding.bean` and the click handlers before the exposure report runs
        // against `binding.root`.
        initView()
        trackGameExposure()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. The observer instance is reused, so `onStop` can remove exactly
        // what was added.
        observeRedPacketReverse()
    }

    override fun onStop() {
        super.onStop()
        // Removing the observer on stop means a later restart adds it back once, rather than
        // stacking duplicates.
        redPacketObserver?.let {
            ClassifyEvent.getInstance().redPacketReversNumberEvent.removeObserver(it)
        }
    }

    /**
     * 初始化视图和事件监听
     */
    private fun initView() {
        // 关闭按钮
        ViewEx.setSingleClick(binding.ivClose, {
            dismiss()
            // The close report is sent after dismissing, with the unchanged packet bean.
            GGSMD.reportRedEnvelopePopupCloseClick(redPacket)
        }, 8)

        // 绑定数据
        binding.bean = redPacket

        // 拆红包按钮点击（800ms 防抖）
        val openView = binding.gameIconView
        openView.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val delayTime = 800
            // A click counts only if more than 800 ms passed since the last accepted one. Accepted
            // clicks at 1000 ms and 1500 ms differ by 500, so the second is dropped. Checkable
            // views skip this check. The timestamp is stored before the game check, so a blocked
            // click still starts a new 800 ms window.
            if (currentTime - openView.lastClickTime > delayTime || openView is Checkable) {
                openView.lastClickTime = currentTime
                // 游戏红包（type=2）需要检查游戏是否已安装或已下载
                if (redPacket.type == 2) {
                    val imGoodGameVo = redPacket.imGoodGameVo
                    // The click is blocked only when all of these hold: a game is attached, its
                    // package name is known, it is not installed, and the download manager has no
                    // record for its gameId. A null game or a null package name lets the open
                    // request go ahead.
                    if (imGoodGameVo != null &&
                        imGoodGameVo.packageName != null &&
                        !PackageUtils.isInstalled(context, imGoodGameVo.packageName) &&
                        DownloadManager.getInstance(BTApp.getContext())
                            .findByGameId(imGoodGameVo.gameId) == null
                    ) {
                        ToastUtil.showToast("请先下载${imGoodGameVo.gameName}")
                        return@setOnClickListener
                    }
                }

                // 调用拆红包接口
                val coroutineScope = ActivityEx.getActivity(context)?.lifecycleScope
                // If the context does not resolve to an activity, the scope is null and the click
                // does nothing further.
                coroutineScope?.launch {
                    val nimManager = NimManager.getInstance()
                    // A null response ends the coroutine early. There is then no toast, no
                    // notification, no report and no recent-contact update.
                    val response = nimManager.openRedPacket(redPacket.id, redPacket.pollingId) ?: return@launch

                    if (response.isSuccess) {
                        // 拆红包成功 → 显示结果弹窗
                        redPacket.receiveStatus = 1
                        OpenRedPacketResultDialog(
                            context,
                            redPacket,
                            response.data
                        ).apply {
                            show()
                            VdsAgent.showDialog(this)
                        }
                        // The result dialog is shown first, then this one is dismissed, so nothing
                        // closes without a replacement.
                        dismiss()

                        // 更新红包消息附件数据
                        val attach = message?.attachment
                        if (attach is RedPacketAttachment) {
                            // Only `RedPacketAttachment` messages get the updated bean. Other
                            // attachment types and a null message are left unchanged.
                            attach.getData()?.setRedEnvelopeBean(redPacket)
                        }
                    } else if (response.code == 111) {
                        // code 111 → 标记状态并显示结果弹窗
                        redPacket.status = 3
                        OpenRedPacketResultDialog(
                            context,
                            redPacket,
                            null,
                            response.message,
                            message
                        ).apply {
                            show()
                            VdsAgent.showDialog(this)
                        }
                        dismiss()
                    } else {
                        // Other failures only toast. The dialog stays open, and the shared-state
                        // updates below still run.
                        ToastUtil.showToast(response.message)
                    }

                    // 更新状态并通知
                    ClassifyEvent.getInstance().setChartRoomSystemMsgData(
                        SysMsgBean(
                            RedEnvelopeStatusNotificationBean(3, 0, 0),
                            3
                        )
                    )
                    // Runs after every non-null response, success or failure, right after the
                    // system message above is set. The message always uses the same fixed values
                    // (3, 0, 0) with type 3.
                    EventBus.getDefault().post(UpdateRewardTipsEvent())

                    // 上报拆红包事件
                    GGSMD.reportRedEnvelopePopupGrabClick(
                        redPacket,
                        response.isSuccess
                    )

                    // 更新最近联系人
                    nimManager.createRecentContactRequest(message)

                    // 无消息时发送红包类型
                    if (message == null) {
                        var type = CustomAttachParser.RED_PACKET
                        if (redPacket.awardType == 2) {
                            type = CustomAttachParser.RED_PACKET_COIN
                        }
                        // Only when there is no message: the posted type is RED_PACKET, or
                        // RED_PACKET_COIN when awardType is 2. For example, awardType 1 posts
                        // RED_PACKET.
                        NimVoteHelper.INSTANCE.voteCountLiveData
                            .postValue(type)
                    }
                }
            }
        }

        val gameInfoDetail = redPacket.imGoodGameVo
        // The download button is set up only when the packet carries game info. Otherwise the
        // binding's button is left as inflated.
        if (gameInfoDetail != null) {
            // 初始化游戏下载按钮
            initGameDown(binding.download, gameInfoDetail.gameId, gameInfoDetail)
        }

        // Reported once for each `onCreate`, after the views are wired.
        GGSMD.reportRedEnvelopePopupView(redPacket)
    }

    /**
     * 构建 TrackData 用于埋点
     * 包含聊天室 ID 和名称信息
     */
    private fun buildTrackData(): TrackData {
        val nimManager = NimManager.getInstance()
        // Built fresh on each call, so it reflects the room name and id that `NimManager` holds at
        // that moment.
        return TrackData.create().build()
            .withName(nimManager.roomNameValue)
            .withId(nimManager.roomIdValue)
    }

    /**
     * 初始化游戏下载按钮
     *
     * 功能：
     *   - 设置按钮状态（下载/预约/已下架等）
     *   - 设置按钮文本和颜色
     *   - 监听下载状态变化
     *   - 处理预约游戏的预约功能
     *
     * @param button 下载按钮视图
     * @param gameId 游戏 ID
     * @param gameInfoDetail 游戏详情信息（可为null）
     */
    private fun initGameDown(
        button: DownloadButton,
        gameId: Int,
        gameInfoDetail: GameInfoResult.DataBean?
    ) {
        // A gameId of 0 skips all setup, leaving the button without a style, state or listener.
        if (gameId == 0) return

        val coroutineScope = ActivityEx.getActivity(context)?.lifecycleScope
        // All button setup runs inside the activity's lifecycle scope. Without an activity, the
        // button is never configured.
        coroutineScope?.launch {
            // 设置自定义样式，根据不同状态设置不同颜色
            button.setOnCustomStyle { state, _, progressBar, tvDes, _ ->
                when (state) {
                    // States 0 and 9 share the same colours. Only state 9 replaces the text from
                    // `ConfigManager`, so state 0 keeps text set elsewhere, such as the "下载" label
                    // below.
                    0, 9 -> {
                        if (state == 9) {
                            tvDes.text = ConfigManager.stateOf(state).des
                        }
                        tvDes.setTextColor(ResExpFun.res2color(R.color.c_open_red_packet_dialog_4))
                        progressBar.progressDrawable =
                            ResExpFun.res2drawable(R.drawable.bg_open_red_packet_dialog)
                    }
                    // State 16 is set below when the game's status is 0. It takes its text from
                    // `ConfigManager` and uses the same colours as state 10.
                    16 -> {
                        tvDes.text = ConfigManager.stateOf(state).des
                        tvDes.setTextColor(ResExpFun.res2color(R.color.c_open_red_packet_dialog))
                        progressBar.progressDrawable =
                            ResExpFun.res2drawable(R.drawable.bg_open_red_packet_dialog_3)
                    }
                    // State 10 is the reserved state. It is set on start when reserve is 1, and
                    // after a reservation request succeeds.
                    10 -> {
                        tvDes.text = ConfigManager.stateOf(state).des
                        tvDes.setTextColor(ResExpFun.res2color(R.color.c_open_red_packet_dialog))
                        progressBar.progressDrawable =
                            ResExpFun.res2drawable(R.drawable.bg_open_red_packet_dialog_3)
                    }
                    else -> {
                        // Any other state gets the default style first. The text colour is
                        // overridden only when the button is not active: one colour for finished,
                        // another otherwise. The progress drawable is replaced in every case.
                        button.setDefaultStyle(state)
                        if (!button.isActiveState) {
                            tvDes.setTextColor(
                                if (button.isFinishedState) ResExpFun.res2color(R.color.c_open_red_packet_dialog_3)
                                else ResExpFun.res2color(R.color.c_open_red_packet_dialog_2)
                            )
                        }
                        progressBar.progressDrawable =
                            ResExpFun.res2drawable(R.drawable.bg_open_red_packet_dialog_2)
                    }
                }
            }

            // An existing download record takes priority over the reservation and fresh-download
            // branches.
            val entity = DownloadManager.getInstance(BTApp.getContext()).findByGameId(gameId)
            if (entity != null) {
                // 已有下载记录，绑定到按钮
                button.bindEntity(entity, buildTrackData(), 0, null)
            } else if (gameInfoDetail != null) {
                // 添加游戏下载按钮
                if (gameInfoDetail.isAppointGame) {
                    // 预约游戏
                    button.setOnClickListener {
                        // A user who is not logged in gets no further handling from this listener.
                        if (!UserUtils.isLogin(context)) return@setOnClickListener

                        // A game taken down (status 0) only toasts, even if it could still be
                        // reserved.
                        if (gameInfoDetail.status == 0) {
                            ToastUtil.showToast("该游戏已下架")
                            return@setOnClickListener
                        }

                        // 预约
                        if (gameInfoDetail.reserve == 2) {
                            // Only reserve value 2 sends the request, inside a scope looked up
                            // again at click time. The click report is sent before the request.
                            val coroutineScope2 = ActivityEx.getLifecycleScope(context)
                            coroutineScope2?.launch {
                                GGSMD.reportReserveButtonClickWithUserStatus(
                                    gameId,
                                    gameInfoDetail.gameName ?: "",
                                    NimManager.getInstance().roomIdValue,
                                    "1",
                                    "11",
                                    NimManager.getInstance().roomNameValue,
                                    gameInfoDetail.gameOs,
                                    buildTrackData()
                                )
                                val result = NimManager.getInstance().reserveGame(gameId.toString())
                                // A null result or a non-zero code changes nothing. On code 0,
                                // reserve becomes 1, the value that maps to state 10 below, so a
                                // repeat click no longer passes the check for 2.
                                if (result?.code == 0) {
                                    gameInfoDetail.setReserve(1)
                                    button.setState(10)
                                    // 更新系统消息数据
                                    ClassifyEvent.getInstance().setChartRoomSystemMsgData(
                                        SysMsgBean(
                                            RedEnvelopeStatusNotificationBean(3, 0, 0),
                                            3
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // 游戏已下架
                    if (gameInfoDetail.status == 0) {
                        // Initial state: status 0 gives 16. Otherwise reserve 1 gives 10, and any
                        // other reserve value gives 9. For example, status 1 with reserve 2 shows
                        // state 9.
                        button.setState(16)
                    } else {
                        button.setState(
                            if (gameInfoDetail.reserve == 1) 10
                            else 9
                        )
                    }
                } else {
                    // 普通游戏，绑定下载
                    val downEntity = GrowingHelper.createDownloadEntity(gameId, gameInfoDetail)
                    GrowingHelper.markEntity(downEntity, 32)
                    button.bindEntity(downEntity, buildTrackData(), 0, null)
                    // State 0 goes through the 0/9 style branch, which leaves the text alone, so
                    // "下载" stays visible.
                    button.setStateWithText(0, "下载")

                    // Each change that reports status 0 sets the same fixed system message that
                    // the open path uses.
                    button.setOnStatusChanged { bean ->
                        if (bean.status == 0) {
                            ClassifyEvent.getInstance().setChartRoomSystemMsgData(
                                SysMsgBean(
                                    RedEnvelopeStatusNotificationBean(3, 0, 0),
                                    3
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 上报游戏曝光事件（埋点）
     */
    private fun trackGameExposure() {
        // Without game info, no exposure report is made.
        val gameInfoDetail = redPacket.imGoodGameVo ?: return
        TrackReporter.report(
            binding.root,
            buildTrackData(),
            OpenRedPacketDialog::class.java.simpleName,
            gameInfoDetail.gameId,
            gameInfoDetail.gameName,
            gameInfoDetail.gameOs
        )
    }

    /**
     * 观察红包领取人数变化事件
     */
    private var redPacketObserver: Observer<SysMsgBean>? = null

    private fun observeRedPacketReverse() {
        // The observer is bound to the activity's lifecycle and is removed when the dialog
        // stops, so it is not kept after dismiss.
        val activity = ActivityEx.getActivity(context) ?: return
        // The observer is created on first start and kept in the field. Later starts reuse it, so
        // the remove call in `onStop` matches the observed instance.
        val observer = redPacketObserver ?: createRedPacketObserver().also { redPacketObserver = it }
        ClassifyEvent.getInstance().redPacketReversNumberEvent.observe(
            activity,
            observer
        )
    }

    /**
     * 创建红包状态变更观察者
     * 红包状态通知与当前红包一致时同步领取人数
     */
    private fun createRedPacketObserver(): Observer<SysMsgBean> {
        // An update applies only when all of these hold: the custom type is 3, the data is a
        // status notification, its state is 1 or 2, its id equals this packet's id, and the packet
        // type is 1 or 2. For example, a notification with id 7 and count 5, against packet 7 with
        // type 1 and nowNum 4, sets nowNum to 5.
        return Observer { bean ->
            if (bean.sys_custom_type == 3 &&
                bean.sys_custom_data is RedEnvelopeStatusNotificationBean
            ) {
                val notificationBean = bean.sys_custom_data as RedEnvelopeStatusNotificationBean
                if ((notificationBean.state == 1 || notificationBean.state == 2) &&
                    redPacket.id == notificationBean.id
                ) {
                    // 仅 type 为 1 或 2 的红包更新领取人数
                    if ((redPacket.type == 1 || redPacket.type == 2) &&
                        notificationBean.numberCount != redPacket.nowNum
                    ) {
                        redPacket.nowNum = notificationBean.numberCount
                        // The same bean is assigned to the binding again so the count shown on
                        // screen updates. An unchanged count skips this.
                        binding.bean = redPacket
                    }
                }
            }
        }
    }
}
