/*
 * Shows the detail of one welfare item for a game and lets the user apply for it. The companion
 * jump packs the welfare id, game name, game id, type and apply result id into WelfareDetailParams
 * under the "params" extra, and the activity reads that extra back lazily. initData asks
 * WelfareDetailViewModel to load the detail with those params. initObserver collects the view
 * model's items, detail and status flows into the list adapter, the bottom action bar and the
 * loading view. The detail's canJoin value decides what the action button says and what both it
 * and the title's right button open, and each of those actions first checks that the user is
 * logged in.
 */
package com.dalsalor.yiyuan.main.welfare2.detail

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import login.LoginTokenHelper
import app.utils.AppConfig2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailParams
import com.dalsalor.yiyuan.custom.LoadingView
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.ActivityWelfareDetail2Binding
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity
import com.dalsalor.yiyuan.main.welfare2.apply.AssistanceWelfareApplyActivity
import com.dalsalor.yiyuan.main.welfare2.apply.WelfareApplyActivity
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.WelfareDetailAdapter
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.decoration.WelfareDetailDecoration
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import com.yuewan.webgame.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WelfareDetailActivity: BaseBindingActivity<ActivityWelfareDetail2Binding>()  {

    private val viewModel: WelfareDetailViewModel by viewModels()

    /**
     * Falls back to a default WelfareDetailParams when the "params" extra is missing, so later
     * reads of gameName, gameId and welfareId never hit null.
     */
    private val params: WelfareDetailParams by lazy {
        intent.getParcelableExtra("params")?: WelfareDetailParams()
    }

    private val adapter = WelfareDetailAdapter()

    companion object {

        // JvmOverloads lets Java callers omit type and applyResultId, which then default to 0 and
        // an empty string.
        @JvmStatic @JvmOverloads
        fun jump(context: Context, welfareId: Int, gameName: String, gameId: Int, type: Int = 0, applyResultId: String = "") {

            val params = WelfareDetailParams(welfareId, gameName, gameId, type, applyResultId)

            val intent = Intent(context, WelfareDetailActivity::class.java).apply {
                putExtra("params", params)
            }

            context.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityWelfareDetail2Binding = ActivityWelfareDetail2Binding.inflate(layoutInflater)

    override fun initViewProperty() {

        // Draws shared-element transition views in their own hierarchy instead of the window
        // overlay.
        window?.setSharedElementsUseOverlay(false)

        initTitle()

        initRecyclerView()

        initListener()

        initObserver()
    }

    override fun initData() {
        viewModel.getWelfareDetail(params)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so the detail view is reported again each time
        // the user comes back to this screen.
        GGSMD.trackRebateDetailsView(params.gameName, params.gameId, params.welfareId)
    }

    private fun initTitle() {
        binding.titleLayout.setRightTextColor(ResExpFun.getColor(R.color.appColor))
        binding.titleLayout.setRightText(0, "申请记录")
    }

    private fun initRecyclerView() {
        with(binding.recyclerView) {

            layoutManager = LinearLayoutManager(this@WelfareDetailActivity, RecyclerView.VERTICAL, false)

            adapter = this@WelfareDetailActivity.adapter

            addItemDecoration(WelfareDetailDecoration())
        }
    }

    private fun initObserver() {

        // Each flow gets its own coroutine because a collect call suspends until its flow ends, so
        // one launch block could serve only one flow.
        lifecycleScope.launch {
            lifecycle.yyRepeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops the handling of an older list when a newer one arrives.
                viewModel.items.collectLatest {
                    adapter.submitList(it)
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.yyRepeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detail.collectLatest {
                    updateActionLayout(it)
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.yyRepeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.status.collectLatest {
                    showStatus(it)
                }
            }
        }
    }

    /**
     * A canJoin of 1 shows the apply label and 2 shows the contact-service label; any other value,
     * such as 0, hides the whole action bar.
     */
    private fun updateActionLayout(bean: WelfareDetailBean) {
        when (bean.canJoin) {
            1 -> {
                binding.textView.text = "申请"
                binding.layoutAction.visibility = View.VISIBLE
            }
            2 -> {
                binding.textView.text = "联系客服"
                binding.layoutAction.visibility = View.VISIBLE
            }
            else -> {
                binding.layoutAction.visibility = View.GONE
            }
        }
    }

    /**
     * EMPTY is shown as an expired-activity message, and any other status leaves the loading view
     * unchanged.
     */
    private fun showStatus(type: LoadingView.StatusType) {
        when (type) {
            LoadingView.StatusType.ERROR -> binding.loadingView.showError()
            LoadingView.StatusType.LOADING -> binding.loadingView.showLoading()
            LoadingView.StatusType.EMPTY -> binding.loadingView.showEmpty("活动已过期", null)
            LoadingView.StatusType.HIDE -> binding.loadingView.hide()
            else -> {}
        }
    }

    private fun initListener() {
        binding.titleLayout.setOnTitleListener(object : TitleLayout.TitleListener2 {
            override fun onClickRight1() {
                if (UserUtils.isLogin(this@WelfareDetailActivity)) {
                    // Reads the detail's current value at click time. A canJoin of 2 leads to the
                    // web record page, and every other value leads to the application list.
                    if (viewModel.detail.value.canJoin == 2) {
                        val activity = this@WelfareDetailActivity
                        // Opens the customer service record page with the user's token
                        LoginTokenHelper.withToken { token ->
                            val context = activity.binding.root.context
                            val url =
                                String.format("https://service.example/work-order/record?token=%s&selectType=0&platformId=${AppConfig2.platformId}", token)

                            WebActivity.jump(context, url, null, true, true, false, null)
                        }
                    } else {
                        ApplyWelfareListActivity.jump(this@WelfareDetailActivity)
                    }
                }
            }
            override fun onClickRight2() {}
            override fun onClickBack() {  onBackPressed() }
        })

        // Retrying from the error view reruns the same load with the original params.
        binding.loadingView.setCallback {
            viewModel.getWelfareDetail(params)
        }

        binding.textView.setOnClickListener {
            if (!UserUtils.isLogin(this@WelfareDetailActivity)) {
                return@setOnClickListener
            }
            // The click is reported with canJoin before the branch, so a value other than 1 or 2
            // would still be tracked even though it opens nothing.
            GGSMD.trackRebateApplyClick(params.gameName, params.gameId, params.welfareId, viewModel.detail.value.canJoin)
            when (viewModel.detail.value.canJoin) {
                1 -> {
                    // Both apply screens receive only the welfareId. A canJoin of 1 opens the
                    // regular apply form, and 2 opens the assistance form below.
                    WelfareApplyActivity.launch(this, params.welfareId)
                }
                2 -> {
                    if (UserUtils.isLogin(binding.root.context)) {
                        AssistanceWelfareApplyActivity.jump(binding.root.context, params.welfareId)
                    }
                }
            }
        }
    }
}
