/*
 * Shows one red envelope's details: the sender header, a reward card, the receive counts and a
 * paged list of receive records. `start` puts three ids in the intent, and `onCreate` reads them
 * back from the intent or from saved state, closing the screen if any is empty. `initData`
 * observes the view model and asks for page 1. Each emitted bean reaches `overrideDetailsData`,
 * which fills the header on page 1, appends records, advances `page` and sets the adapter's
 * load-more state. App bar scrolling fades the header and switches the status bar icons.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeDetailsBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeResultInfo
import com.dalsalor.yiyuan.databinding.ActivityRedEnvelopeDetailsBinding
import com.dalsalor.yiyuan.main.chat.adapter.RedEnvelopeDetailsAdapter
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView as AwardPresenter
import com.dalsalor.yiyuan.main.chat.viewmodel.RedEnvelopeDetailsViewModel
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.StatusBarUtil
import com.google.android.material.appbar.AppBarLayout
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.utils.ImageLoader2
import kotlin.math.abs

class RedEnvelopeDetailsActivity : BaseActivity() {

    private val binding by lazy { ActivityRedEnvelopeDetailsBinding.inflate(layoutInflater) }

    private lateinit var linearManager: LinearLayoutManager

    private val viewModel: RedEnvelopeDetailsViewModel by viewModels()

    /**
     * Backing list given to the adapter once; it is cleared on page 1 and appended per page, so
     * the adapter always sees this same instance.
     */
    private val results: ArrayList<RedEnvelopeResultInfo> = ArrayList()

    /**
     * Zero until the post in initViewProperty measures the top divider; the offset listener treats
     * a non-positive value as not yet measured.
     */
    private var toolbarHeight: Int = 0

    private var statusBarHeight: Int = 0

    private lateinit var adapter: RedEnvelopeDetailsAdapter

    /**
     * Remembers the last status bar icon state so the switch runs only when the app bar reaches an
     * end, not on every offset.
     */
    private var expanded: Boolean = true

    private var tid: String = ""

    private var hbid: String = ""

    private var pollingId: String = ""

    /**
     * Next page to request; starts at 1 and is incremented only when a response brings at least
     * one record.
     */
    private var page: Int = 1

    /**
     * -1 means no response has arrived yet; the first bean replaces it, so the page view is
     * reported once.
     */
    private var receiveStatus: Int = -1

    private var roomName: String = ""

    companion object {
        const val KEY_TID = "key_tid"
        const val KEY_HBID = "key_hbid"
        const val KEY_POLLINGID = "key_pollingId"

        fun start(context: Context, tid: String, hbid: String, pollingId: String) {
            val intent = Intent(context, RedEnvelopeDetailsActivity::class.java)
            // A non-Activity context has no task to start into, so Android needs
            // FLAG_ACTIVITY_NEW_TASK here.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(KEY_TID, tid)
            intent.putExtra(KEY_HBID, hbid)
            intent.putExtra(KEY_POLLINGID, pollingId)
            context.startActivity(intent)
        }
    }

    override fun setStatusBarWite(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT)
        StatusBarUtil.setLightStatusBar(this, false)
        setContentView(binding.root)
        // On bad arguments super.onCreate is still called before finish, because Android requires
        // an Activity to call through to it.
        if (!restoreArguments(savedInstanceState)) {
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        super.onCreate(savedInstanceState)

        statusBarHeight = BTApp.getStatusBarHeight(this)
        // Sizes the bottom divider to the status bar height.
        binding.bottomDivider.layoutParams.height = statusBarHeight
    }

    override fun initViewProperty() {
        binding.loadingImage.isVisible = true
        linearManager = LinearLayoutManager(this)
        adapter = RedEnvelopeDetailsAdapter(results)
        adapter.run {
            loadMoreModule.loadMoreView = AwardPresenter()
            loadMoreModule.isEnableLoadMore = true
            footerWithEmptyEnable = true
            // Each load-more event requests the current `page`, which overrideDetailsData has
            // already advanced past the last page received.
            loadMoreModule.setOnLoadMoreListener {
                loadDetails()
            }
        }
        binding.recyclerView.run {
            layoutManager = linearManager
            adapter = this@RedEnvelopeDetailsActivity.adapter
        }
        // Posted so the top divider has been laid out; the toolbar then spans that height plus the
        // status bar.
        binding.topDivider.post {
            toolbarHeight = binding.topDivider.height + statusBarHeight
            binding.toolbar.layoutParams = binding.toolbar.layoutParams.also {
                it.height = toolbarHeight
            }
        }
        initListener()
    }

    fun initListener() {
        binding.coinIcon.setOnClickListener {
            finish()
        }

        binding.scoreInclude.recordButton.setOnClickListener {
            GGSMD.reportRedEnvelopeDetailsCheckClick(tid, roomName, hbid, pollingId, "1")
            WebActivity.jump(
                this,
                "https://share.app.example/mission/source/record",
                createDownloadTrack("我的积分")
            )
        }
        binding.voucherInclude.recordButton.setOnClickListener {
            GGSMD.reportRedEnvelopeDetailsCheckClick(tid, roomName, hbid, pollingId, "2")
            MyVoucherActivity.jump(this)
        }
        binding.coinInclude.recordButton.setOnClickListener {
            WebActivity.jump(this, "https://share.app.example/personal/coin/record")
        }

        // Fades the header as the app bar collapses and switches the status bar icons at both ends
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (toolbarHeight <= 0) {
                setHeaderAlpha(0f, 1f)
                return@OnOffsetChangedListener
            }
            // Fraction of the toolbar height scrolled away, clamped to 0..1, e.g. toolbarHeight
            // 200 and offset -50 give 0.25, while offset -300 clamps to 200 and gives 1.0.
            val distanceFilter = abs(verticalOffset).coerceAtMost(toolbarHeight) / toolbarHeight.toFloat()
            // Values strictly between 0 and 1 only change the alpha; the icons flip at 0 (fully
            // expanded) and 1 (fully collapsed).
            when {
                distanceFilter <= 0f -> {
                    if (!expanded) {
                        setLightStatusBar(false)
                        expanded = true
                    }
                }

                distanceFilter >= 1f -> {
                    if (expanded) {
                        setLightStatusBar(true)
                        expanded = false
                    }
                }
            }
            // The two alphas always sum to 1, e.g. 0.25 gives 0.25 and 0.75.
            setHeaderAlpha(distanceFilter, 1f - distanceFilter)
        })
    }

    override fun initData() {
        // Every emission, including later pages, goes through overrideDetailsData.
        viewModel.data.observe(this, ::overrideDetailsData)
        refreshDetails()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TID, tid)
        outState.putString(KEY_HBID, hbid)
        outState.putString(KEY_POLLINGID, pollingId)
    }

    /**
     * Saved state wins over the intent when the Activity is recreated; all three ids must be
     * non-empty, or a toast is shown and false is returned.
     */
    private fun restoreArguments(savedInstanceState: Bundle?): Boolean {
        if (savedInstanceState == null) {
            tid = intent.getStringExtra(KEY_TID).orEmpty()
            hbid = intent.getStringExtra(KEY_HBID).orEmpty()
            pollingId = intent.getStringExtra(KEY_POLLINGID).orEmpty()
        } else {
            tid = savedInstanceState.getString(KEY_TID).orEmpty()
            hbid = savedInstanceState.getString(KEY_HBID).orEmpty()
            pollingId = savedInstanceState.getString(KEY_POLLINGID).orEmpty()
        }
        if (hbid.isEmpty() || tid.isEmpty() || pollingId.isEmpty()) {
            showToast("数据异常！")
            return false
        }
        return true
    }

    private fun loadDetails() {
        viewModel.fetchDetails(tid, hbid, pollingId, page)
    }

    private fun overrideDetailsData(data: RedEnvelopeDetailsBean?) {
        // The loading image is hidden even when the bean is null, so a failed fetch does not leave
        // it spinning.
        binding.loadingImage.isVisible = false
        data ?: return
        // Page 1 means a fresh load: the header is rebuilt and older records are dropped before
        // this page is appended.
        if (page == 1) {
            showDetails(data)
            results.clear()
        }
        // The room name is cached here because the record-button click reports reuse it.
        if (receiveStatus == -1) {
            GGSMD.reportRedEnvelopeDetailsPageView(tid, data.roomName, hbid, pollingId, data.receiveStatus.toString())
            roomName = data.roomName
            receiveStatus = data.receiveStatus
        }

        val dataPage = data.dataPage
        // A missing or empty page ends load-more; only on page 1 is it also shown as the empty
        // view.
        if (dataPage == null || dataPage.result.isEmpty()) {
            adapter.notifyDataSetChanged()
            adapter.loadMoreModule.loadMoreEnd()
            if (page == 1) {
                showEmptyView()
            }
            return
        }
        results.addAll(dataPage.result)
        // E.g. after page 1 returns records, page becomes 2 and the next load-more fetches page 2.
        page++
        adapter.run {
            notifyDataSetChanged()
            // isLast decides whether load-more stays enabled or shows its end state.
            if (!dataPage.isLast) {
                loadMoreModule.loadMoreComplete()
            } else {
                loadMoreModule.loadMoreEnd()
            }
        }
    }

    private fun refreshDetails() {
        page = 1
        viewModel.fetchDetails(tid, hbid, pollingId, page)
    }

    @SuppressLint("SetTextI18n")
    private fun showDetails(data: RedEnvelopeDetailsBean) {
        ImageLoader2.load(binding.avatarImage, data.headImg)
        val string = BTApp.getInstances().getString(R.string.string_from) + data.nickname + BTApp.getInstances().getString(R.string.string_red_envelope_suffix)
        binding.balanceText.text = string

        // Falls back to the shorter text when the full one does not fit
        binding.balanceText.post {
            // Posted so measuredWidth is known; if the view is, say, 300px wide and the full text
            // needs 360px, the suffix is dropped and tvSourceEnd is shown instead.
            val measureText = binding.balanceText.paint.measureText(string)
            if (binding.balanceText.measuredWidth < measureText) {
                binding.tvSourceEnd.isVisible = true
                binding.balanceText.text = BTApp.getInstances().getString(R.string.string_from) + data.nickname
            }
        }

        binding.titleText.text = data.hbName
        // The card is chosen by awardType only when receiveStatus is 1: 0 shows the score card, 1
        // the voucher card and 2 the coin card; any other case hides the whole content layout. An
        // empty num shows as "0".
        if (data.awardType == 0 && data.receiveStatus == 1) {
            binding.scoreInclude.root.isVisible = true
            binding.voucherInclude.root.isGone = true
            binding.scoreInclude.valueText.text = data.num.ifEmpty { "0" }
        } else if (data.awardType == 1 && data.receiveStatus == 1) {
            binding.scoreInclude.root.isGone = true
            binding.voucherInclude.root.isVisible = true
            // type 1 shows the full string, then arriveMoney, "-" and minusMoney; type 2 shows
            // minusMoney followed by the no-limit voucher string; any other type leaves the text
            // unchanged.
            if (data.type == 1) {
                binding.voucherInclude.valueText.text = getString(R.string.string_full) + data.arriveMoney + "-" + data.minusMoney
            }else if (data.type == 2) {
                binding.voucherInclude.valueText.text = data.minusMoney + getString(R.string.string_yuan_no_limits_voucher)
            }
        } else if (data.awardType == 2 && data.receiveStatus == 1) {
            binding.coinInclude.root.isVisible = true
            binding.scoreInclude.root.isGone = true
            binding.voucherInclude.root.isGone = true
            binding.coinInclude.valueText.text = data.num.ifEmpty { "0" }
        } else {
            binding.contentLayout.isGone = true
        }
        // Received over total envelopes, e.g. 3 received of 10 gives "3/10".
        val string1 = data.hbReceiveNumber.toString() + "/" + data.hbNumber
        // Type 0 uses the score format and type 1 the voucher format without remaining amounts;
        // any other type uses the coin format with surplusIntegral over integral.
        binding.amountText.text = when (data.awardType) {
            0 -> {
                getString(R.string.string_receive_info_hb, string1, data.surplusIntegral.toString() + "/" + data.integral)
            }

            1 -> {
                getString(R.string.string_receive_info_vou, string1)
            }

            else -> {
                getString(R.string.string_receive_info_coin, string1, data.surplusIntegral.toString() + "/" + data.integral)
            }
        }
    }

    private fun showEmptyView() {
        adapter.setEmptyView(EmptyView(this).also {
            it.setMessage(BTApp.getInstances().getString(R.string.string_empty_receive_red_envelope))
        })
    }

    private fun setLightStatusBar(dark: Boolean) {
        StatusBarUtil.setLightStatusBar(this, dark)
    }

    /**
     * Written as binding variables; the offset listener passes values that sum to 1, and 0 and 1
     * before the toolbar is measured.
     */
    private fun setHeaderAlpha(amount: Float, balance: Float) {
        binding.amount = amount
        binding.balance = balance
    }

    /**
     * Tags a tracking record with this Activity's simple class name as the first source and the
     * given label as the second.
     */
    fun createDownloadTrack(secondSource: String): TrackData {
        return TrackData.create(RedEnvelopeDetailsActivity::class.java.simpleName, secondSource)
    }

}
