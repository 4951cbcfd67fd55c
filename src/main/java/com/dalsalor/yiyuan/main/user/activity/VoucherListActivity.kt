/*
 * Shows a game's vouchers in a two-page pager. Page 0 holds the claimable vouchers and page 1
 * holds the forecast. The companion entry points check the game id and the network, keep an
 * optional back callback in a static field, and start the screen with a "gameID" extra. On setup
 * the screen registers observers on the view model and on SmallAccountHelper, loads sub-accounts
 * once the user is logged in, and builds the pager and tabs. Claiming a voucher needs a login, at
 * least one account and a selected account. The fetch result and account changes are pushed back
 * into page 0.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.yiyuan.callback.OnPagerOpenListener
import app.config.AppIdTracker
import app.utils.ToastUtil
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.custom.TitleLayout
import com.google.android.material.tabs.TabLayout
import com.dalsalor.yiyuan.custom.tabs.TabLayoutMediator2
import com.dalsalor.yiyuan.databinding.ActCouponListBinding
import com.dalsalor.yiyuan.databinding.LayoutVoucherListTabBinding
import com.dalsalor.yiyuan.dialog.ExplainDialog
import com.dalsalor.yiyuan.dialog.SelectAccountDialog
import com.dalsalor.yiyuan.dialog.SingleTitleDialog
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.user.fragment.ForeShowVoucherFragment
import com.dalsalor.yiyuan.main.user.fragment.VoucherFragment
import com.dalsalor.yiyuan.main.user.helper.SmallAccountHelper
import com.dalsalor.yiyuan.main.user.viewmodel.VoucherViewModel
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import com.lqsy.liuqi00.R
import java.util.ArrayList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 我的代金券列表
 */
class VoucherListActivity : BaseBindingActivity<ActCouponListBinding>() {

    /**
     * backCallback lives in the companion, so it is shared by every instance and outlives the
     * activity that launched the screen.
     */
    companion object {
        /**
         * Set only by h5Jump and cleared by jump and launchFromContext. Both back paths consume it
         * once: they call handleBack, null it, and skip finish().
         */
        var backCallback: OnPagerOpenListener? = null

        @JvmStatic
        fun jump(activity: Activity, gameID: Int) {
            // Clearing it here means a callback left by an earlier h5Jump cannot run when the
            // screen is opened through plain jump.
            this.backCallback = null
            startActivityChecked(activity, gameID)
        }

        @JvmStatic
        fun h5Jump(activity: Activity, gameID: Int, callback: OnPagerOpenListener?) {
            // The callback is stored before the checks in startActivityChecked, so it stays set
            // even when those checks stop the launch.
            this.backCallback = callback
            startActivityChecked(activity, gameID)
        }

        private fun startActivityChecked(activity: Activity, gameID: Int) {
            // Id 0 is the same value initViewProperty treats as missing, so such calls open
            // nothing and show no message.
            if (gameID == 0) return
            // When offline, the only effect is the toast. No activity is started.
            if (!UserUtils.isNetworkAvailable(activity)) {
                ToastUtil.showToast(activity, "请检查网络状态")
                return
            }
            val intent = Intent(activity, VoucherListActivity::class.java)
            intent.putExtra("gameID", gameID)
            activity.startActivity(intent)
        }

        /**
         * Runs the same checks as startActivityChecked but accepts any Context, and it always
         * clears backCallback first.
         */
        fun launchFromContext(context: Context, gameID: Int) {
            this.backCallback = null
            if (gameID == 0) return
            if (!UserUtils.isNetworkAvailable(context)) {
                ToastUtil.showToast(context, "请检查网络状态")
                return
            }
            val intent = Intent(context, VoucherListActivity::class.java)
            intent.putExtra("gameID", gameID)
            context.startActivity(intent)
        }
    }

    private val mVoucherViewModel: VoucherViewModel by viewModels()

    /**
     * Null means no account is chosen. In that case getVoucher opens the picker instead of
     * fetching.
     */
    var selectedAccount: SmallAccountBean? = null
    var gameId: Int = 0

    override fun createBinding(): ActCouponListBinding {
        return ActCouponListBinding.inflate(layoutInflater)
    }

    override fun initViewProperty() {
        gameId = intent.getIntExtra("gameID", 0)
        // With no id, the method returns before any observer, pager or tab is set up, which leaves
        // the layout empty.
        if (gameId == 0) return

        initListen()
        initSmallAccountList()

        // Only positions 0 and 1 get a custom tab view, and those views hold the selected and
        // loading flags that the tab listener and loadingFlow update.
        val tabMediator2 = TabLayoutMediator2(binding.tabLayout, binding.viewPager2) { tab, position ->
            when (position) {
                0 -> tab.customView = createTabView("已生效")
                1 -> tab.customView = createTabView("代金券预告")
            }
        }

        // Order matters. Index 0 must be the VoucherFragment, because resultObserver casts
        // fragments[0]. Index 1 is the forecast page, which removeForePage drops by position and
        // the tab mediator labels by position. After a recreation the pager shows the pages it
        // restored (tagged "f" + position), so those are kept rather than new ones.
        fragments.add(((supportFragmentManager.findFragmentByTag("f0") as? VoucherFragment)
            ?: VoucherFragment.newInstance(gameId, ::getVoucher)).also { it.getVoucher = ::getVoucher })
        fragments.add(supportFragmentManager.findFragmentByTag("f1") ?: ForeShowVoucherFragment.newInstance(gameId))
        // The adapter serves the fragments list directly, so the page count follows the list.
        // removeForePage therefore shrinks the list before it notifies the adapter.
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        binding.viewPager2.adapter = pagerAdapter
        // With a limit of 1 and only two pages, the neighbouring page stays created, so both
        // fragments remain alive.
        binding.viewPager2.offscreenPageLimit = 1
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    DataBindingUtil.findBinding<LayoutVoucherListTabBinding>(it)?.selected = true
                }
                // Selecting the forecast tab first clears its loading flag and then asks for a
                // forecast refresh. While that refresh runs, loadingFlow may set the flag again.
                if (tab?.position == 1) {
                    tab?.customView?.let {
                        val findBinding = DataBindingUtil.findBinding<LayoutVoucherListTabBinding>(it)
                        if (findBinding != null)
                            findBinding.loading = false
                    }
                    mVoucherViewModel.refreshForeShow(gameId)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    DataBindingUtil.findBinding<LayoutVoucherListTabBinding>(it)?.selected = false
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Attached after the adapter and listener are in place, so the tabs are created with
        // custom views and their selection events reach the listener.
        tabMediator2.attach()

        GGSMD.trackVoucherListPageview(gameId)
    }

    private fun createTabView(content: String): View {
        val binding = LayoutVoucherListTabBinding.inflate(layoutInflater)
        binding.content = content
        return binding.root
    }

    private fun loadAccounts() {
        SmallAccountHelper.loadAccounts(gameId)
    }

    /**
     * Ignores null and empty lists. With accounts present, it sets the loading flag and, only when
     * the helper already holds a selected account, applies it and reloads page 0.
     */
    private fun accountsObserver() =
        Observer<List<SmallAccountBean>?> {
            it ?: return@Observer
            if (it.isNotEmpty()) {
                binding.loading = true
                val selectedAccount = SmallAccountHelper.getSelectedAccount()
                if (selectedAccount != null) {
                    updateSelectedAccount(selectedAccount)
                    (fragments[0] as VoucherFragment).loadVouchers()
                }
            }
        }

    /**
     * Handed to VoucherFragment as its claim callback. It returns silently when logged out, and
     * the fetch result arrives later through resultObserver.
     */
    private fun getVoucher(voucherId: Int) {
        if (!UserUtils.isLogin(this)) return
        // With no accounts, a dialog offers to open the game info page with auto-download instead
        // of claiming.
        if (SmallAccountHelper.getAccounts().isNullOrEmpty()) {
            SingleTitleDialog(this, getString(R.string.please_create_account), {
                GameInfoActivity.start(
                    this,
                    gameId,
                    null,
                    createDownloadTrack(),
                    autoDownload = true
                )

            }).setConfirmText(getString(R.string.download_game)).show()
            return
        }
        // A voucher is fetched only for the selected account's gameUserId. Otherwise the picker
        // opens and the claim is not retried after a choice is made.
        this.selectedAccount?.let {
            mVoucherViewModel.fetchVoucher(voucherId, it.gameUserId)
        } ?: run {
            showSelectDialog()
        }
    }

    private fun resultObserver() =
        Observer<BaseDataModel<Any>> {
            // 请求代金券：已生效页显示结果并刷新
            (fragments[0] as VoucherFragment).handleResult(it)
        }

    /**
     * On success only a SmallAccountBean payload is applied, and any other payload is ignored. On
     * failure the returned message is shown.
     */
    private fun accountSelectObserver() =
        Observer<BaseDataModel<Any>> {
            if (it.isSuccess) {
                (it.data as? SmallAccountBean)?.also { account ->
                    updateSelectedAccount(account)
                    (fragments[0] as VoucherFragment).loadVouchers()
                }
            } else {
                showToast(it.message)
            }
        }


    private fun initListen() {
        mVoucherViewModel.resultLiveData().observe(this, resultObserver())
        SmallAccountHelper.accountsLiveData().observe(this, accountsObserver())
        mVoucherViewModel.accountSelectLiveData().observe(this, accountSelectObserver())

        // Collected only while the screen is STARTED. collectLatest drops an update that is still
        // running when a newer value arrives. After removeForePage, getTabAt(1) is null, so later
        // values change nothing.
        val loadingFlow = mVoucherViewModel.loadingFlow()
        lifecycleScope.launch {
            lifecycle.yyRepeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collectLatest {
                    val tab = binding.tabLayout.getTabAt(1)
                    tab?.customView?.let { view ->
                        DataBindingUtil.findBinding<LayoutVoucherListTabBinding>(view)?.loading = it
                    }
                }
            }
        }


        // The account label opens the same picker that getVoucher uses.
        binding.textView.setOnClickListener {
            showSelectDialog()
        }

        binding.titleLayout.setOnTitleListener(object : TitleLayout.TitleListener2 {
            // Behaves like onBackPressed without the ExplainDialog step.
            override fun onClickBack() {
                AppIdTracker.reportPendingAppId()
                if (backCallback != null) {
                    backCallback?.handleBack()
                    backCallback = null
                } else {
                    finish()
                }
            }

            override fun onClickRight1() {
            }

            override fun onClickRight2() {
            }
        })
    }


    /**
     * Initialized when the object is constructed, so the list exists before initViewProperty fills
     * it, even though it is declared further down.
     */
    private val fragments = mutableListOf<Fragment>()

    /**
     * When logged out, every later non-null user emission triggers another account load, not only
     * the first one.
     */
    private fun initSmallAccountList() {
        if (UserManager.getInstance().isLoggedIn()) loadAccounts()
        else {
            UserManager.getInstance().userLiveData.observe(this) {
                it?.also { loadAccounts() }
            }
        }
    }

    /**
     * Passing null resets the labels, but the helper keeps its previous selection because it is
     * updated only for a non-null account. binding.enabled is set to true in both cases.
     */
    private fun updateSelectedAccount(it: SmallAccountBean?) {
        this.selectedAccount = it
        binding.enabled = true
        if (selectedAccount == null) {
            // 未选中角色
            binding.textView2.text = getString(R.string.please_selected_account)
            binding.textView.text = getString(R.string.select_account)
        } else {
            binding.textView2.text =
                String.format(getString(R.string.selected_account), selectedAccount!!.nickName)
            binding.textView.text = getString(R.string.switch_account)
        }
        it?.let { SmallAccountHelper.setSelectedAccount(it) }
    }


    /**
     * Does nothing when the helper has no list. Picking the account that is already selected,
     * compared by its account field, sends no request.
     */
    private fun showSelectDialog() {
        SmallAccountHelper.getAccounts()?.also {
            SelectAccountDialog(this, it as ArrayList<SmallAccountBean>) {
                if (selectedAccount == null || this.selectedAccount!!.account != it.account) {
                    mVoucherViewModel.selectAccount(it, gameId)
                }
            }.show()
        }
    }

    override fun initData() {
    }

    /**
     * The order is back callback first, then an open ExplainDialog, and only then the default back
     * behaviour.
     */
    override fun onBackPressed() {
        AppIdTracker.reportPendingAppId()
        if (backCallback != null) {
            backCallback?.handleBack()
            backCallback = null
        } else if (ExplainDialog.isShowing()) {
            ExplainDialog.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the helper drops the shared account state, so the next opening of this screen
        // loads accounts again.
        SmallAccountHelper.clear()
        AppIdTracker.reportPendingAppId()
    }


    /**
     * Returns a TrackData with no fields set on its builder.
     */
    private fun createDownloadTrack(): TrackData {
        val builder = TrackData.create()
        return builder.build()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after setup, and uses gameId even when
        // that id is 0.
        mVoucherViewModel.refresh(gameId)
    }

    /**
     * Assumes a page at index 1 still exists. The list is removed first so that getItemCount
     * already reports one page when the adapter is notified, and the tab bar is hidden because
     * only page 0 remains.
     */
    fun removeForePage() {
        fragments.removeAt(1)
        binding.viewPager2.adapter?.notifyItemRemoved(1)
        binding.tabLayout.removeTabAt(1)
        binding.tabLayout.visibility = View.GONE
    }


}
