/*
 * Reads the welfare id and an optional account from the intent, builds a WelfareApplyAdapter whose
 * callbacks are built around this activity, and starts WelfareApplyViewModel's load for that id.
 * Each view-model flow is collected in its own coroutine, and applyResult emissions call
 * reloadAfterStart. onSubmit checks login and the per-id submitted flag, which renderStatus takes
 * from WelfareApplyStatusViewModel, before asking for validation. onConfirmClick then chooses
 * between a direct submit and a dialog submit. The open methods let subclasses replace the
 * right-title action and both submit paths.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.welfare2.WelfareAccountRoleBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyValidateBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareSubAccountBean
import com.dalsalor.yiyuan.custom.LoadingView
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.ActivityWelfareApplyBinding
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.WelfareApplyAdapter
import com.dalsalor.yiyuan.main.welfare2.apply.decoration.WelfareApplyDecoration
import com.dalsalor.yiyuan.main.welfare2.detail.WelfareDetailActivity
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.extension.collectAtStarted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 福利申请：填写申请信息，经服务端校验、确认后提交
 */
open class WelfareApplyActivity : BaseBindingActivity<ActivityWelfareApplyBinding>() {

    companion object {
        /**
         * Intent keys shared by createIntent and initViewProperty; both must change together.
         */
        private const val KEY_WELFARE_ID = "key_welfare_id"
        private const val KEY_ACCOUNT = "key_account"

        /**
         * A null account is stored as null, so initViewProperty skips updateParams.
         */
        @JvmStatic
        fun createIntent(context: Context, welfareId: Int, account: String?): Intent =
            Intent(context, WelfareApplyActivity::class.java)
                .putExtra(KEY_WELFARE_ID, welfareId)
                .putExtra(KEY_ACCOUNT, account)

        @JvmStatic
        fun jump(context: Context, welfareId: Int) {
            // jump never passes an account.
            context.startActivity(createIntent(context, welfareId, null))
        }

        @JvmStatic
        fun launch(context: Context, welfareId: Int) {
            // Behaves the same as jump.
            jump(context, welfareId)
        }
    }

    /**
     * Created on first access through the given store, factory and extras providers, then kept for
     * later reads.
     */
    val viewModel: WelfareApplyViewModel by ViewModelLazy(
        WelfareApplyViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this),
        CreationExtrasProvider(null, this)
    )

    /**
     * Holds submit states per id; its states flow feeds renderStatus.
     */
    private val statusViewModel: WelfareApplyStatusViewModel by ViewModelLazy(
        WelfareApplyStatusViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this),
        CreationExtrasProvider(null, this)
    )

    /**
     * Set in initViewProperty; reading it earlier throws.
     */
    lateinit var adapter: WelfareApplyAdapter

    /** 福利（活动）id */
    var actId = 0
        /**
         * Written only in initViewProperty; it is 0 when the extra is missing.
         */
        private set

    /** 本页已提交成功后不再重复提交 */
    private var submitted = false

    override fun createBinding(): ActivityWelfareApplyBinding = ActivityWelfareApplyBinding.inflate(layoutInflater)

    override fun initViewProperty() {
        // Read first because the load at the end of this method uses it.
        actId = intent.getIntExtra(KEY_WELFARE_ID, 0)
        // Only an account that is present is passed on, as codeBindAccount.
        intent.getStringExtra(KEY_ACCOUNT)?.let { viewModel.updateParams(codeBindAccount = it) }
        binding.titleLayout.setTitleText("福利申请")
        binding.titleLayout.setOnTitleListener(object : TitleLayout.TitleListener2 {
            override fun onClickBack() {
                finish()
            }

            override fun onClickRight1() {
                // Goes through the open hook, so subclasses can change the right-button action.
                setOnRightClick()
            }
        })
        // AssistanceAction is invoked once here, so the adapter gets a fixed value; each callback
        // object is created once per adapter.
        adapter = WelfareApplyAdapter(
            showAssistance = AssistanceAction(this).invoke(),
            onSubmit = SubmitAction(this),
            onRuleClick = WelfareApplyAdapterRuleClickCallback(this),
            onAppliedClick = HelpAction(this),
            onCustomInputChanged = WelfareApplyAdapterBindAccountInputCallback(this),
            onTierInputChanged = WelfareApplyAdapterTierInputCallback(this),
            onImageClick = WelfareApplyAdapterImageClickCallback(this),
            onImageDelete = { viewModel.removeImage(it) },
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(WelfareApplyDecoration())
        // Each retry from the loading view builds a new RetryAction and invokes it.
        binding.loadingView.setCallback { RetryAction(this).invoke() }
        initObserver()
        // First load; onRetry and reloadWelfareState call the same load.
        viewModel.load(actId)
    }

    /**
     * Empty because loading already starts in initViewProperty.
     */
    override fun initData() {}

    private fun initObserver() {
        // One coroutine per flow: collecting a flow that keeps emitting does not return, so a
        // shared coroutine would stall the collectors after it.
        lifecycleScope.launch { collectItems(viewModel.items) }
        lifecycleScope.launch { observeStatus(this@WelfareApplyActivity, Lifecycle.State.STARTED, viewModel.status) }
        lifecycleScope.launch { InitObserverCollectAtStarted(this@WelfareApplyActivity, Lifecycle.State.STARTED, viewModel.count, this@WelfareApplyActivity).run() }
        lifecycleScope.launch { observeValidate(this@WelfareApplyActivity, Lifecycle.State.STARTED, viewModel.validate) }
        lifecycleScope.launch { observeDetail(this@WelfareApplyActivity, Lifecycle.State.STARTED, viewModel.detail) }
        // 提交成功后刷新申请状态
        viewModel.applyResult.collectAtStarted(this, Lifecycle.State.STARTED) { reloadAfterStart() }
        // Keeps submitted in step with the status view model.
        statusViewModel.states.collectAtStarted(this, Lifecycle.State.STARTED) { renderStatus(it) }
    }

    internal fun showStatus(type: LoadingView.StatusType) {
        when (type) {
            LoadingView.StatusType.ERROR -> binding.loadingView.showError()
            LoadingView.StatusType.LOADING -> binding.loadingView.showLoading()
            LoadingView.StatusType.EMPTY -> binding.loadingView.showEmpty("活动已过期", null)
            LoadingView.StatusType.HIDE -> binding.loadingView.hide()
        }
    }

    /** 活动详情到达时以活动标题作为页面标题 */
    suspend fun collectFlowAtStart(flow: Flow<Any?>) {
        // collectLatest drops the work for an older value. Only a WelfareDetailBean with a
        // non-empty title changes the page title; anything else leaves it as it is.
        flow.collectLatest { detail ->
            (detail as? WelfareDetailBean)?.title?.takeIf { it.isNotEmpty() }?.let { binding.titleLayout.setTitleText(it) }
        }
    }

    /** 已添加的截图数量 */
    fun updateCount(count: Int) {
        // Uses right text slot 0: 3 images give "已选3张", and 0 gives "申请记录".
        binding.titleLayout.setRightText(0, if (count > 0) "已选${count}张" else "申请记录")
    }

    fun renderStatus(states: Map<Long, WelfareApplyStatusViewModel.ServiceApplyStatusActionState>) {
        // True only if this id's entry is SUBMITTED; a missing entry is null and gives false. The
        // map keys are Long, hence the conversion.
        submitted = states[actId.toLong()] == WelfareApplyStatusViewModel.ServiceApplyStatusActionState.SUBMITTED
    }

    /** 服务端校验通过后进入确认提交 */
    suspend fun showValidateResult(bean: WelfareApplyValidateBean) {
        onConfirmClick()
    }

    suspend fun reloadWelfareState() {
        // Marks the id SUBMITTED before reloading, so once renderStatus runs, onSubmit refuses a
        // second submit.
        statusViewModel.update(actId.toLong(), WelfareApplyStatusViewModel.ServiceApplyStatusActionState.SUBMITTED)
        viewModel.load(actId)
    }

    fun onSubmit() {
        if (!UserUtils.checkLogin(this)) return
        // submitted comes from renderStatus, so it reflects the status view model's state for
        // actId.
        if (submitted) {
            showToast("已提交申请")
            return
        }
        viewModel.validateApply()
    }

    fun onRetry() {
        viewModel.load(actId)
    }

    /** 查看已申请记录 */
    fun onHelp() {
        ApplyWelfareListActivity.jump(this)
    }

    /** 查看活动规则（活动详情） */
    fun onRuleClick() {
        // Reads detail's current value directly, without collecting; a null gameNamePrefix is
        // passed as an empty string.
        WelfareDetailActivity.jump(this, actId, viewModel.detail.value.gameNamePrefix ?: "", 0)
    }

    fun onImageClick(image: WelfareApplyImageBean) {
        // With no URL, nothing opens.
        image.url?.let { WebActivity.jump(this, it) }
    }

    /** 已选小号与角色时直接提交，否则按确认弹窗的方式提交 */
    fun onConfirmClick() {
        val account = viewModel.selectedAccount
        val role = viewModel.selectedRole
        // The direct submit needs both account and role; if either is missing, the dialog path is
        // used. Both targets are open for subclasses to override.
        if (account != null && role != null) setOnApplyDialogClick(account, role) else setOnDialogClick()
    }

    open fun showAssistance(): Boolean = false

    /** 标题右侧：申请记录 */
    open fun setOnRightClick() {
        ApplyWelfareListActivity.jump(this)
    }

    open fun setOnDialogClick() {
        viewModel.applyDialogConfirm()
    }

    open fun setOnApplyDialogClick(account: WelfareSubAccountBean, role: WelfareAccountRoleBean) {
        viewModel.applySubmit(account, role, false)
    }
}
