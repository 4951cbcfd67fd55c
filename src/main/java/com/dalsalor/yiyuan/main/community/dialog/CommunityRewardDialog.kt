/*
 * Bottom sheet for tipping coins on a post, a reply or a nested reply. onViewCreated sets up a
 * three-column grid of amounts, wires cancel and confirm, and launches several collectors in the
 * view lifecycle scope for loading state, coin balance and results from CommunityMessageViewModel;
 * it then shows loading and requests the balance and the reward types. submit reads the chosen
 * amount and the message and hands them, with the three beans, to messageViewModel.reward.
 * Constructor state is not saved, so a recreated sheet closes itself in onCreate.
 */
package com.dalsalor.yiyuan.main.community.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.utils.ToastUtil
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.custom.LoadingView
import com.dalsalor.yiyuan.databinding.DialogCommunityRewardLayoutBinding
import com.dalsalor.yiyuan.main.community.adapter.RewardTypeSwitchAdapter
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityMessageViewModel
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityRewardDialogViewModel
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * 打赏弹窗：replyHeaderBean 为空时打赏帖子，replyFloorBean 不为空时打赏楼中楼。
 * 成功后把帖子、回复或（头部回复, 楼层）交给 onSuccess 并关闭。
 * tv_title 显示金币余额，rv_price_level 选打赏金币数，ed_price 为留言，tv_8 取消，tv_10 确认打赏
 */
class CommunityRewardDialog(
    internal val detailBean: CommunityDetailBean = CommunityDetailBean(),
    internal val replyHeaderBean: CommunityDetailReplyBean? = null,
    internal val replyFloorBean: CommunityDetailReplyBean? = null,
    internal val onSuccess: ((Any) -> Unit)? = null,
) : BottomSheetDialogFragment() {

    /**
     * binding and both ViewModels are set in onCreateView, before onViewCreated uses them.
     */
    private lateinit var binding: DialogCommunityRewardLayoutBinding
    private lateinit var viewModel: CommunityRewardDialogViewModel
    private lateinit var messageViewModel: CommunityMessageViewModel

    /**
     * Created with the dialog, before any view exists; onViewCreated attaches it to rvPriceLevel.
     */
    internal val adapter = RewardTypeSwitchAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 重建时帖子、回复和回调都已丢失，关闭而不是显示空弹窗
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCommunityRewardLayoutBinding.inflate(inflater, container, false)
        // Both ViewModels are scoped to this dialog, not to the screen that opened it, so their
        // state is not shared with that screen.
        viewModel = ViewModelProvider(this)[CommunityRewardDialogViewModel::class.java]
        messageViewModel = ViewModelProvider(this)[CommunityMessageViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPriceLevel.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPriceLevel.adapter = adapter
        // A click on an amount only reports the choice; submit later reads the selection back
        // through getSelectedItem. With no reply header the report is about the post, otherwise
        // about the nested reply if there is one, else the header reply.
        adapter.onItemClick = { bean ->
            when {
                replyHeaderBean == null -> CommunityDetailGioHelper.reportRewardTypeOnly(bean)
                else -> CommunityDetailGioHelper.reportRewardReply(bean, replyFloorBean ?: replyHeaderBean)
            }
        }
        binding.tv8.text = "取消"
        binding.tv8.setOnClickListener { dismissAllowingStateLoss() }
        binding.tv10.text = "打赏"
        binding.tv10.setOnClickListener { submit() }

        viewModel.rewardTypes.observe(viewLifecycleOwner) { adapter.setData(it) }
        // Every collector is launched in the view lifecycle scope, so all of them are cancelled
        // when the view is destroyed; each is given Lifecycle.State.STARTED.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            observerListenerCollectAtStartedDefault1(owner, Lifecycle.State.STARTED, viewModel.loadingStatusFlow, this@CommunityRewardDialog)
        }
        owner.lifecycleScope.launch {
            owner.lifecycle.yyRepeatOnLifecycle(Lifecycle.State.STARTED) {
                // The balance text is rewritten with each total the flow emits.
                viewModel.coinTotalFlow.collect { binding.tvTitle.text = "我的金币：$it" }
            }
        }
        owner.lifecycleScope.launch {
            observerListenerDefault3(owner, Lifecycle.State.STARTED, messageViewModel.rewardFlow)
        }
        owner.lifecycleScope.launch {
            owner.lifecycle.yyRepeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each post detail emitted here goes to onPostReply, which hands it to onSuccess
                // and closes the dialog.
                messageViewModel.postReplyFlow.collect { onPostReply(this@CommunityRewardDialog, it) }
            }
        }
        owner.lifecycleScope.launch {
            observeRewardBeans(owner, Lifecycle.State.STARTED, messageViewModel.replyFlow)
        }
        owner.lifecycleScope.launch {
            owner.lifecycle.yyRepeatOnLifecycle(Lifecycle.State.STARTED) {
                collectRewardPairs(messageViewModel.floorReplyFlow)
            }
        }

        // The loading view is shown before both requests start; updateStatus switches it later.
        binding.loadingView.showLoading()
        viewModel.fetchCointotal()
        viewModel.fetchRewardTypes()
    }

    /**
     * ERROR shows the error state, LOADING shows loading, and any other status hides the loading
     * view.
     */
    internal fun updateStatus(type: LoadingView.StatusType) {
        when (type) {
            LoadingView.StatusType.ERROR -> binding.loadingView.showError()
            LoadingView.StatusType.LOADING -> binding.loadingView.showLoading()
            else -> binding.loadingView.hide()
        }
    }

    private fun submit() {
        // Null when nothing is selected or coinValue is not a whole number; e.g. "100" gives 100,
        // while "1.5" gives null and the toast below.
        val coin = adapter.getSelectedItem()?.coinValue?.toIntOrNull()
        if (coin == null) {
            ToastUtil.showToast("请选择打赏金币数")
            return
        }
        // Which of the beans are null decides what gets the tip; the dialog only passes them on,
        // and the outcome returns through the message flows collected above.
        messageViewModel.reward(detailBean, replyHeaderBean, replyFloorBean, coin, binding.edPrice.text?.toString().orEmpty())
    }
}
