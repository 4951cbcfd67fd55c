/*
 * Drives the welfare application form. load fetches the detail and sub-accounts, and rebuildItems
 * then turns the detail and the entered values into rows. Text and tier input arrives through
 * updateParams and is only stored until submit, while image changes rebuild the rows at once.
 * validateApply publishes the server's eligibility answer on validate. applySubmit, directly or
 * through applyDialogConfirm, posts every collected value and signals success on applyResult.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.utils.ToastUtil2
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.welfare2.WelfareAccountRoleBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyValidateBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareSubAccountBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyBottomSpaceBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyCustomInputBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyHeaderBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyImageAddBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierInputBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplySubmitBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyTitleBean
import com.dalsalor.yiyuan.custom.LoadingView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 福利申请：活动详情、小号与角色、填写内容（绑定账号、达标档位、截图），校验后提交
 */
class WelfareApplyViewModel : ViewModel() {

    private val mutableDetail = MutableStateFlow(WelfareDetailBean())
    val detail: StateFlow<WelfareDetailBean> = mutableDetail

    private val mutableItems = MutableStateFlow<List<Any>>(emptyList())
    val items: StateFlow<List<Any>> = mutableItems

    /**
     * Like validate and applyResult, this is a shared flow with no replay or buffer: a value
     * emitted while nothing collects is dropped, and emit waits for current collectors.
     */
    private val mutableStatus = MutableSharedFlow<LoadingView.StatusType>()
    val status: SharedFlow<LoadingView.StatusType> = mutableStatus

    /** 已添加的截图数量 */
    private val mutableCount = MutableStateFlow(0)
    val count: StateFlow<Int> = mutableCount

    private val mutableValidate = MutableSharedFlow<WelfareApplyValidateBean>()
    val validate: SharedFlow<WelfareApplyValidateBean> = mutableValidate

    /** 提交成功的申请 */
    val applyResult = MutableSharedFlow<WelfareApplyBean>()

    private val mutableAccounts = MutableStateFlow<List<WelfareSubAccountBean>>(emptyList())
    val accounts: StateFlow<List<WelfareSubAccountBean>> = mutableAccounts

    /**
     * Set only by load and stays 0 until then; every request sends it as it is.
     */
    var welfareId = 0
        private set
    var selectedAccount: WelfareSubAccountBean? = null
    var selectedRole: WelfareAccountRoleBean? = null

    private var keyword: String? = null
    private var privateMsgContactQQ: String? = null
    private var codeBindAccount: String? = null
    private var privateMsgContent: String? = null
    /**
     * Tier inputs keyed by tier text, with a null tier sharing the key of an empty one; insertion
     * order decides the order of reachedTier on submit.
     */
    private val tierInputs = LinkedHashMap<String, WelfareApplyReachedTierInputBean>()
    private val images = mutableListOf<WelfareApplyImageBean>()

    fun load(welfareId: Int) {
        this.welfareId = welfareId
        viewModelScope.launch {
            mutableStatus.emit(LoadingView.StatusType.LOADING)
            val params = HashMap<String, Any>().apply { put("welfareId", welfareId) }
            // runCatching turns any thrown request error into a null model, which the failure
            // branch below handles like a server failure.
            val model = runCatching {
                BTApp.getInstances().httpServerKt.checkWelfareMsg(BasePresenter.setGetParams(params))
            }.getOrNull()
            val data = model?.data
            // No response, a failed response or missing data all end in ERROR and a toast with the
            // server message, or fixed text when there is no model; detail and rows are left as
            // they were.
            if (model == null || model.isFail() || data == null) {
                mutableStatus.emit(LoadingView.StatusType.ERROR)
                ToastUtil2.showToast(model?.message ?: "发生错误")
                return@launch
            }
            // An expired welfare (overDate 1) shows the empty state and stops before the detail is
            // stored or accounts are requested.
            if (data.overDate == 1) {
                mutableStatus.emit(LoadingView.StatusType.EMPTY)
                return@launch
            }
            mutableDetail.value = data
            // A failed account request is not treated as an error; the account list is simply left
            // empty.
            val users = runCatching {
                BTApp.getInstances().httpServerKt.getGameUsers(BasePresenter.setGetParams(params))
            }.getOrNull()
            mutableAccounts.value = users?.data.orEmpty()
            // Rows are built only after the detail is stored, because the header and submit rows
            // read it; HIDE comes last so the list is ready when loading ends.
            rebuildItems()
            mutableStatus.emit(LoadingView.StatusType.HIDE)
        }
    }

    /** 搜索关键字（角色筛选）变化 */
    fun updateState(keyword: String? = this.keyword) {
        this.keyword = keyword
    }

    /**
     * String parameters default to the current values, so a caller passes only the field it
     * changed, and an explicit null clears that field. No rows are rebuilt here.
     */
    fun updateParams(
        privateMsgContactQQ: String? = this.privateMsgContactQQ,
        codeBindAccount: String? = this.codeBindAccount,
        reachedTierInput: WelfareApplyReachedTierInputBean? = null,
        privateMsgContent: String? = this.privateMsgContent,
    ) {
        this.privateMsgContactQQ = privateMsgContactQQ
        this.codeBindAccount = codeBindAccount
        this.privateMsgContent = privateMsgContent
        // A repeated tier replaces the earlier entry but keeps its first position: entering tiers
        // A and B, then A again, leaves the order A, B with the newest A.
        reachedTierInput?.let { tierInputs[it.tier ?: ""] = it }
    }

    fun addImage(image: WelfareApplyImageBean) {
        images.add(image)
        mutableCount.value = images.size
        rebuildItems()
    }

    fun removeImage(image: WelfareApplyImageBean) {
        // Removes the first equal image; when none matches, count and rows are reassigned with
        // unchanged content.
        images.remove(image)
        mutableCount.value = images.size
        rebuildItems()
    }

    /** 提交前由服务端判断是否满足申请条件，结果交给界面 */
    fun validateApply() {
        viewModelScope.launch {
            val params = HashMap<String, Any>().apply {
                put("welfareId", welfareId)
                // gameUserId is added only when an account is selected, and a null id is replaced
                // by an empty value.
                selectedAccount?.let { put("gameUserId", it.gameUserId ?: "") }
            }
            val model = runCatching {
                BTApp.getInstances().httpServerKt.judgeWelfare(BasePresenter.setGetParams(params))
            }.getOrNull()
            val data = model?.data
            // On failure only a toast shows; validate emits nothing, so the screen gets no result.
            if (model == null || model.isFail() || data == null) {
                ToastUtil2.showToast(model?.message ?: "发生错误")
                return@launch
            }
            mutableValidate.emit(data)
        }
    }

    /** 确认弹窗：用已选的小号与角色提交 */
    fun applyDialogConfirm() {
        // Falls back to the first loaded account when none was picked; with no accounts it shows a
        // toast and submits nothing.
        val account = selectedAccount ?: mutableAccounts.value.firstOrNull()
        if (account == null) {
            ToastUtil2.showToast("请选择小号")
            return
        }
        // A missing role becomes a default WelfareAccountRoleBean, whose fields are then sent;
        // this path never uses assistance.
        applySubmit(account, selectedRole ?: WelfareAccountRoleBean(), false)
    }

    fun applySubmit(account: WelfareSubAccountBean, role: WelfareAccountRoleBean, assistance: Boolean) {
        // Account and role are stored as the selection before the request, so they stay selected
        // even if it fails.
        selectedAccount = account
        selectedRole = role
        // Params are built before the launch, which captures the inputs as they are at call time;
        // later edits do not reach this request.
        val params = HashMap<String, Any?>().apply {
            put("welfareId", welfareId)
            put("gameUserId", account.gameUserId)
            put("roleId", role.roleId)
            put("roleName", role.roleName)
            put("serverId", role.serverId)
            put("serverName", role.serverName)
            put("codeBindAccount", codeBindAccount)
            put("privateMsgContactQQ", privateMsgContactQQ)
            put("privateMsgContent", privateMsgContent)
            // Tiers are sent as tier/content maps in insertion order, and screenshots without a
            // url are skipped.
            put("reachedTier", tierInputs.values.map { mapOf("tier" to it.tier, "content" to it.content) })
            put("screenshotUrls", images.mapNotNull { it.url })
        }
        viewModelScope.launch {
            // Assistance submissions hand the same params to submitAssistanceWelfareApply and skip
            // applyWelfare along with its toasts.
            if (assistance) {
                submitAssistanceWelfareApply(params)
                return@launch
            }
            val model = runCatching {
                BTApp.getInstances().httpServerKt.applyWelfare(BasePresenter.setPostParams(params))
            }.getOrNull()
            // Success needs only a response that is not failed; its data is never read.
            if (model == null || model.isFail()) {
                ToastUtil2.showToast(model?.message ?: "发生错误")
                return@launch
            }
            ToastUtil2.showToast("提交成功")
            // Emits a new default bean, not response content, so collectors learn only that the
            // submission succeeded.
            applyResult.emit(WelfareApplyBean())
        }
    }

    /**
     * Rebuilds the whole list in a fixed order: header, bound-account title and input, screenshot
     * title and picker, submit, bottom space. Before a successful load it reads the default detail
     * bean.
     */
    private fun rebuildItems() {
        val data = mutableDetail.value
        val list = mutableListOf<Any>()
        // isRebate is true for any non-zero rebateType; isQuickly is true only when autoSend is 1.
        list.add(
            WelfareApplyHeaderBean(
                title = data.title,
                gameName = data.gameNamePrefix,
                gameIcon = data.gameIcon,
                isRebate = data.rebateType != 0,
                isQuickly = data.autoSend == 1,
            )
        )
        list.add(WelfareApplyTitleBean("绑定账号"))
        // The input is filled from codeBindAccount, so a rebuild after an image change keeps the
        // typed account.
        list.add(WelfareApplyCustomInputBean(title = "绑定账号", enable = true, content = codeBindAccount, hint = "请输入游戏内绑定的账号", maxInputLength = 50))
        list.add(WelfareApplyTitleBean("上传截图"))
        // A copy is passed, so later addImage or removeImage calls do not change this row's list,
        // and each rebuild brings a new list to compare.
        list.add(WelfareApplyImageAddBean(images.toMutableList()))
        list.add(WelfareApplySubmitBean(enable = data.canJoin == 1, text = "提交申请"))
        list.add(WelfareApplyBottomSpaceBean())
        mutableItems.value = list
    }
}
