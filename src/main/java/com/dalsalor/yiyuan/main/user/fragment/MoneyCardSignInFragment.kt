/*
 * Shows a member's sign-in grid, the daily platform-coin claim, makeup-card counts and an advert
 * list, all built from a MoneyCardMemberInfoBean given to newInstance. setupViews fills every view
 * once from memberInfo and wires clicks to MoneyCardSignInViewModel (receiveAward,
 * supplementSignIn, exchangeSignIn). Results return through the three LiveData observers set in
 * observeViewModel, which show a toast and pass outcomes to the parent through SignInListener. The
 * parent must call setOnSignInClickListener to get any of these events, and it pushes adverts in
 * through updateAdverts, which works before or after the view exists.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.advert.AdvertBean
import com.dalsalor.yiyuan.bean.advert.AdvertDataBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardSignInBean
import com.dalsalor.yiyuan.databinding.MoneyCardSignInFragmentBinding
import com.dalsalor.yiyuan.main.user.adapter.AdvertAdapter
import com.dalsalor.yiyuan.main.user.adapter.MoneyCardSignInAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MoneyCardSignInViewModel
import com.dalsalor.yiyuan.utils.DialogHelper
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.yuewan.webgame.R

/**
 * 签到视图
 */
class MoneyCardSignInFragment : BTBaseFragment() {

    companion object {
        private const val KEY_MEMBER_INFO = "memberInfo"

        fun newInstance(data: MoneyCardMemberInfoBean): MoneyCardSignInFragment {
            val fragment = MoneyCardSignInFragment()
            // memberInfo is held by each instance and kept in the arguments, so a fragment the
            // system recreates reads it back in onCreateView.
            fragment.memberInfo = data
            // The grid adapter is later built on signInRecords, so the records shown come from the
            // bean's recordVos.
            fragment.signInRecords = data.recordVos
            fragment.arguments = Bundle().apply { putString(KEY_MEMBER_INFO, GsonUtils.toJson(data)) }
            return fragment
        }
    }

    private lateinit var memberInfo: MoneyCardMemberInfoBean
    private lateinit var binding: MoneyCardSignInFragmentBinding
    private lateinit var signInAdapter: MoneyCardSignInAdapter
    private lateinit var layoutInflater: LayoutInflater

    private val viewModel by viewModels<MoneyCardSignInViewModel>()
    private lateinit var advertAdapter: AdvertAdapter

    /**
     * AdvertAdapter is built on this list and updateAdverts changes it in place, so the adapter
     * and the click handler always index the same list.
     */
    private val adverts = arrayListOf<AdvertBean>()

    /**
     * Stays null until setOnSignInClickListener runs; every call goes through ?., so events before
     * that are dropped.
     */
    private var signInListener: SignInListener? = null
    private var signInRecords: ArrayList<MoneyCardSignInBean> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoneyCardSignInFragmentBinding.inflate(inflater, container, false)
        this.layoutInflater = inflater
        // A fragment made by newInstance already has memberInfo; only a recreated one parses it
        // back from the JSON argument, and this must happen before setupViews reads memberInfo.
        if (!::memberInfo.isInitialized) {
            GsonUtils.fromJson(arguments?.getString(KEY_MEMBER_INFO), MoneyCardMemberInfoBean::class.java)?.let {
                memberInfo = it
                signInRecords = it.recordVos
            }
        }
        setupViews()
        observeViewModel()
        return binding.root
    }

    /**
     * 设置签到点击监听器
     */
    fun setOnSignInClickListener(listener: SignInListener) {
        signInListener = listener
    }

    private fun observeViewModel() {
        // 签到领取操作
        viewModel.signInReceive.observe(viewLifecycleOwner, createReceiveObserver())

        // 签到兑换补签卡操作
        viewModel.signInExchange.observe(viewLifecycleOwner, createExchangeObserver())

        // 补签操作
        viewModel.signInSupplement.observe(viewLifecycleOwner, createMakeUpObserver())
    }

    /**
     * The status text uses the first record's ptbNum, so recordVos must not be empty, because
     * first() throws on an empty list.
     */
    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        binding.apply {
            // 签到说明
            tvSignStatus.text = "每日可领取${memberInfo.recordVos.first().ptbNum}平台币"

            // 签到记录
            rvSignIn.setHasFixedSize(true)
            // Four columns per row.
            rvSignIn.layoutManager = GridLayoutManager(requireContext(), 4)
            signInAdapter = MoneyCardSignInAdapter(signInRecords)
            rvSignIn.adapter = signInAdapter
            signInAdapter.setupRecyclerSpacing(rvSignIn)
            signInAdapter.setOnClickStatusBtnListener(object : MoneyCardSignInAdapter.StatusClickListener {
                override fun onStatusClick(bean: MoneyCardSignInBean) {
                    // 每日平台币领取点击次数
                    GGSMD.trackEvent("newcard_receive_click_count", "新省钱卡-平台币领取-点击量")
                    // The tapped bean is not used; null goes to receiveAward and the result comes
                    // back through signInReceive.
                    viewModel.receiveAward(null)
                }
            })

            // 广告
            rvAdList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            advertAdapter = AdvertAdapter(adverts)
            rvAdList.adapter = advertAdapter
            advertAdapter.setupRecyclerSpacing(rvAdList)
            advertAdapter.setOnItemClickListener { _, _, position ->
                signInListener?.onAdvertClick(adverts[position])
            }

            // 可以补签卡的数量
            tvSignTitle.text = "x${memberInfo.usableTotal}"

            // 补签按钮的背景样式
            val exchangeBg = if (memberInfo.usableTotal == 0) {
                // With usableTotal 0 and 3 of 3 cards exchanged this month, the button gets the
                // disabled drawable and grey text; with usableTotal 0 and 2 of 3, or any
                // usableTotal other than 0, it keeps the normal look.
                if (memberInfo.haveMonthlyTotal == memberInfo.monthlyTotal) R.drawable.ic_exchange_exchange_disable else R.drawable.ic_exchange_bg
            } else R.drawable.ic_exchange_bg

            // 补签按钮文本颜色
            val exchangeDescriptionColor = if (memberInfo.usableTotal == 0) {
                if (memberInfo.haveMonthlyTotal == memberInfo.monthlyTotal) Color.parseColor("#8A8A8F") else Color.parseColor(
                    "#552A1E"
                )
            } else Color.parseColor("#552A1E")

            // 补签按钮点击事件是否禁用（无可用补签卡且本月已无法兑换）
            val exchangeIsDisable = if (memberInfo.usableTotal == 0) {
                memberInfo.haveMonthlyTotal == memberInfo.monthlyTotal
            } else false
            tvSignHint.setBackgroundResource(exchangeBg)
            tvSignHint.setTextColor(exchangeDescriptionColor)
            // exchangeIsDisable is captured once here, so the button state does not change after a
            // successful exchange or makeup unless the views are set up again.
            tvSignHint.setOnClickListener {
                if (!exchangeIsDisable){
                    viewModel.supplementSignIn(null)
                }
            }

            // 本月补签卡是否已兑换完
            if (memberInfo.haveMonthlyTotal == memberInfo.monthlyTotal) {
                // INVISIBLE rather than GONE keeps tvSignRule's layout space while tvSignBalance
                // is shown.
                tvSignBalance.visibility = View.VISIBLE
                tvSignRule.visibility = View.INVISIBLE
            } else {
                tvSignBalance.visibility = View.GONE
                tvSignRule.visibility = View.VISIBLE
            }
            tvSignRule.setOnClickListener { onExchangeClick(it) }

            // 本月已兑换的补签卡数量
            tvSignCount.text =  SpannableString("补签卡（${memberInfo.haveMonthlyTotal}/${memberInfo.monthlyTotal}）")
                .apply {
                    // Index 4 is just past the four-character prefix "补签卡（"; for haveMonthlyTotal
                    // 12 the text is "补签卡（12/20）" and the span covers indices 4 to 6, colouring
                    // only "12".
                    setSpan(
                        ForegroundColorSpan(ResExpFun.colorRes(R.color.appColor)), 4,
                        "${memberInfo.haveMonthlyTotal}".length + 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            // 补签卡兑换规则（积分消耗数量）
            tvSignReward.text = "消耗${memberInfo.integralNumber}积分"

            // 补签文案
            tvSignTip.setOnClickListener { onMakeUpClick(it) }
        }
    }

    /**
     * 结果为 1（成功）时交给父视图 [SignInListener] 处理，用于刷新签到数据
     */
    private fun handleSignInResult(num: Int) {
        // The observers pass 1 for success and 2 otherwise; only 1 reaches the parent, and 2 does
        // nothing here.
        when (num) {
            1 -> signInListener?.onSignInSuccess()
            else -> {}
        }
    }

    /**
     * Code 0 counts as success: a fixed toast and onReceiveSuccess; any other code shows the
     * server message and nothing goes to the parent.
     */
    private fun createReceiveObserver() = Observer<ApiResult> { result ->
        if (result.code == 0) {
            showToast("领取成功")
            signInListener?.onReceiveSuccess()
        } else {
            showToast(result.message)
        }
    }

    /**
     * The same 1/2 value goes to both handleSignInResult and GGSMD.reportCardExchangeClick, and
     * result.message is shown whether or not the exchange succeeded.
     */
    private fun createExchangeObserver() = Observer<ApiResult> { result ->
        val i  = if (result.code == 0)  1 else 2
        handleSignInResult(i)
        GGSMD.reportCardExchangeClick(i)
        showToast(result.message)
    }

    /**
     * Handles supplementSignIn results from the tvSignHint button, mapped to 1/2 the same way as
     * exchange results.
     */
    private fun createMakeUpObserver() = Observer<ApiResult> { result ->
        val i  = if (result.code == 0)  1 else 2
        handleSignInResult(i)
        GGSMD.reportCardMakeupClick(i)
        showToast(result.message)
    }

    /**
     * 更新广告
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateAdverts(data: AdvertDataBean) {
        // Clearing and refilling keeps the list object the adapter holds; if this runs before
        // onCreateView, the adapter built in setupViews starts from these items.
        adverts.clear()
        adverts.addAll(data.advertList)
        // 避免在初始化阶段调用
        if (::advertAdapter.isInitialized) advertAdapter.notifyDataSetChanged()
    }

    /**
     * 兑换补签卡点击事件
     */
    private fun onExchangeClick(view: View) {

        // Passes binding.root, so this needs the view to exist; only a confirm sends a request.
        DialogHelper.show(
            activity, "兑换提示", binding.root, object : DialogHelper.DialogCallback {
                override fun onConfirm() {
                    // memberInfo is never refreshed here, so this check sees the same monthly
                    // counts as when the views were set up.
                    if (memberInfo.haveMonthlyTotal != memberInfo.monthlyTotal) {
                        viewModel.exchangeSignIn(null)
                    }
                }

                override fun onCancel() {}
            }, "是否消耗${memberInfo.integralNumber}积分兑换补签卡？", "取消", "确定"
        )
    }

    /**
     * 补签点击事件
     */
    private fun onMakeUpClick(view: View) {
        // No request is made here; the parent decides what a makeup tap does.
        signInListener?.onMakeUp()
    }

    /**
     * 签到监听事件
     */
    interface SignInListener {
        /**
         * 签到成功
         */
        fun onSignInSuccess()

        /**
         * 点击补签
         */
        fun onMakeUp()

        /**
         * 领取奖励成功
         */
        fun onReceiveSuccess()

        /**
         * 点击广告
         */
        fun onAdvertClick(advert: AdvertBean)
    }
}
