/*
 * Shows one gift's details and lets a logged-in user claim it, copy its code or open its game, and
 * for claimable online gifts it also loads the game's download or open controls. onCreateView
 * inflates the binding, wires the clicks, subscribes the observers and asks the view model for the
 * detail. The detail observer sets pendingGameLoad and requests game info only when the gift
 * qualifies, and the game-info observer acts only while that flag is set. Claim results arrive
 * through the get-gift observer, which posts an event and then either shows a copy dialog and
 * reloads the detail or opens the recharge dialog.
 */
package com.dalsalor.yiyuan.main.gift.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.download.LaunchHandler
import app.utils.ToastUtil as AwardPresenter
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.gift.GetGiftBean
import com.dalsalor.yiyuan.bean.gift.GiftDetailBean
import com.dalsalor.yiyuan.databinding.FragmentGiftDetailBinding
import com.dalsalor.yiyuan.dialog.GiftCopyDialog
import com.dalsalor.yiyuan.dialog.RechargeGiftDialog
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadManager2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.main.gift.viewmodel.GiftViewModel
import com.dalsalor.yiyuan.utils.UserUtils
import com.lqsy.liuqi00.R
import org.simple.eventbus.EventBus

class GiftDetailFragment : BTBaseFragment(), View.OnClickListener {

    /**
     * Scoped to this fragment, so the giftDetailLiveData().value read in onResume and onClick is
     * the last detail result this fragment loaded.
     */
    private val viewModel by viewModels<GiftViewModel>()

    /**
     * gameId and gameName come from the host activity's intent, not from the fragment arguments.
     * gameId falls back to -1 and gameName to an empty string, and these values feed the recharge
     * lookup and copy tracking.
     */
    private val gameId by lazy { requireActivity().intent.getIntExtra("game_id", -1) }
    private val gameName by lazy { requireActivity().intent.getStringExtra("game_name") ?: "" }

    /**
     * requireArguments throws if the fragment was built without arguments, so create it through
     * newInstance.
     */
    private val giftId by lazy { requireArguments().getInt("gift_id") }

    /**
     * Assigned at the start of onCreateView, before initView and initData touch it. Any earlier
     * access throws.
     */
    private lateinit var mBinding: FragmentGiftDetailBinding

    //是否已请求游戏信息
    private var pendingGameLoad = false
    /**
     * Kept in a field so that the listener callbacks, which are built before the dialog is
     * assigned, can dismiss the same dialog later.
     */
    private var rechargeDialog: RechargeGiftDialog? = null

    companion object {
        fun newInstance(id: Int): GiftDetailFragment {

            val args = Bundle()
            // The key must match the one giftId reads.
            args.putInt("gift_id", id)

            val fragment = GiftDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The back button finishes the activity when the parent back stack is empty and otherwise pops
     * one entry. The loading view's retry callback reloads the same gift.
     */
    fun initView() {
        mBinding.titleLayout.setBackListener {
            if (parentFragmentManager.backStackEntryCount == 0) {
                requireActivity().finish()
            } else {
                parentFragmentManager.popBackStack()
            }
        }
        mBinding.myRecharge.setOnClickListener(this)
        mBinding.validText.setOnClickListener(this)
        mBinding.codeText.setOnClickListener(this)

        mBinding.loadingView.setCallback {
            viewModel.loadGiftDetail(giftId)
        }
    }

    fun initData() {
        // Cleared so that a game-info value already held by the view model is ignored until a
        // fresh detail asks for game info.
        pendingGameLoad = false
        viewModel.giftDetailLiveData().observe(viewLifecycleOwner, giftDetailObserver())
        viewModel.getGiftLiveData().observe(viewLifecycleOwner, getGiftObserver())

        viewModel.loadGiftDetail(giftId)
        // Subscribed after the detail request. If the LiveData already holds a game-info value, it
        // is delivered with pendingGameLoad false, so the observer only hides loading.
        viewModel.gameInfoLiveData().observe(viewLifecycleOwner, gameInfoObserver())
    }

    private fun gameInfoObserver(): Observer<GameInfoResult> {
        return Observer<GameInfoResult> { t ->
            if (pendingGameLoad && t.data != null) {
                mBinding.codeText.visibility = View.GONE
                // Either flag counts, so h5Game=0 with miniGame=1 hides the download button and
                // shows the entry control.
                val isH5Game = t.data.h5Game == 1 || t.data.miniGame == 1
                mBinding.download.visibility = if (isH5Game) View.GONE else View.VISIBLE
                mBinding.gameinfoEntryGame.visibility = if (isH5Game) View.VISIBLE else View.GONE
                showGameInfo(t.data)
            } else {
                mBinding.loadingView.hide()
            }
        }
    }

    private fun giftDetailObserver(): Observer<GiftDetailBean> {
        return Observer<GiftDetailBean> { t ->
            when (t.code) {
                -1 -> {
                    showToast("系统错误")
                    mBinding.loadingView.showError()
                }
                0 -> {
                    // A success with no detail body binds nothing and only stops the loading view.
                    if (t.giftDetailVo == null) {
                        mBinding.loadingView.hide()
                        return@Observer
                    }
                    mBinding.giftDetail = t.giftDetailVo
                    GGSMD.recordGiftDetailsPageview(
                        t.giftDetailVo.gamename,
                        t.giftDetailVo.gameId,
                        giftId
                    )

                    // Only this case waits for game info. Every other branch ends loading
                    // immediately, which matters because onResume shows the loading view until
                    // the first detail arrives.
                    if (t.giftDetailVo.type == 0 && t.giftDetailVo.status == 0) {//领取礼包在线显示游戏信息
                        pendingGameLoad = true
                        viewModel.loadGameInfo(t.giftDetailVo.gameId)
                    } else {
                        mBinding.loadingView.hide()
                    }
                }
                else -> {
                    showToast(t.message)
                    mBinding.loadingView.showError()
                }
            }
        }
    }

    private fun getGiftObserver(): Observer<GetGiftBean> {
        return Observer<GetGiftBean> {
            when (it.code) {
                -1 -> {
                    showToast("系统错误")
                }
                0 -> {
                    // Posts an empty string tagged RECEIVER_GIFT, so EventBus subscribers to that
                    // tag learn that a gift was claimed.
                    EventBus.getDefault().post("", "RECEIVER_GIFT")
                    // For type 0 the claimed code appears in a copy dialog, and the detail is
                    // reloaded so the page reflects the claim. The copy click is tracked with the
                    // intent's gameName and gameId.
                    if (it.getGiftVo.type == 0) {//cdkey
                        GiftCopyDialog(requireContext(), it.getGiftVo.code) { v ->
                            GGSMD.recordGiftDetailsCopyClick(gameName, gameId, it.getGiftVo.id)
                        }.show()
                        viewModel.loadGiftDetail(giftId)
                    } else {
                        //充值码
                        showRechargeDialog()
                    }
                }
                else -> {
                    showToast(it.message)
                }
            }
        }

    }


    //充值码点击
    private fun showRechargeDialog() {
        // The download record is looked up by the intent's gameId. With no record, only the hint
        // toast appears and no dialog opens.
        DownloadManager.getInstance(requireContext()).findByGameId(gameId)?.let {
            rechargeDialog = RechargeGiftDialog(
                requireContext(),
                object : RechargeGiftDialog.RechargeGiftListener {
                    override fun onConfirm() {
                        // Per the existing comment, status 3 means installed. Only then is the
                        // game launched and the dialog closed; otherwise the dialog stays open
                        // behind the hint toast.
                        if (it.status == 3) {
                            //游戏已安装
                            LaunchHandler(requireContext()).handle(it)
                            rechargeDialog?.dismiss()
                        } else {//提示先安装
                            showToast(getString(R.string.string_open_game_hint))
                        }
                    }

                    override fun cancel() {
                        rechargeDialog?.dismiss()
                    }

                })
            rechargeDialog?.show()
        } ?: kotlin.run {
            showToast(getString(R.string.string_open_game_hint))
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = FragmentGiftDetailBinding.inflate(inflater, container, false)

        initView()

        initData()
        return mBinding.root
    }


    fun getTrackData(): TrackData {
        // Builds a new, empty TrackData on every call, which is shared here by the entry control,
        // the download button and GameInfoActivity.
        return TrackData.create().build()
    }

    override fun onResume() {
        super.onResume()
        // Shown only until the first gift detail arrives. Every observer path then ends in hide or
        // showError, so this loading state is cleared by the next result.
        if (viewModel.giftDetailLiveData().value == null) {
            mBinding.loadingView.showLoading()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.valid_text -> {
                // When the user is not logged in, the tap does nothing. Type 0 requests a claim,
                // while any other type opens the recharge dialog without a network request.
                if (UserUtils.isLogin(requireContext())) {
                    viewModel.giftDetailLiveData().value?.giftDetailVo?.let {
                        if (it.type == 0) {
                            viewModel.getGift(
                                it.gamename,
                                it.gameId,
                                true,
                                giftId,
                                true
                            )
                        } else {
                            showRechargeDialog()
                        }
                    }
                }
            }
            R.id.code_text -> {//复制或者去开始游戏
                // takeIf skips the tap until a detail with a non-null body has loaded.
                viewModel.giftDetailLiveData().value?.takeIf { it.giftDetailVo != null }?.let {
                    //buttonStatus=0时复制礼包码,否则去开始游戏
                    if (it.giftDetailVo.buttonStatus == 0) {
                        // Any exception while getting the clipboard service or setting the clip is
                        // caught and printed, so no "已复制" toast appears in that case.
                        try {
                            (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                                .setPrimaryClip(
                                    ClipData.newPlainText(
                                        "Label",
                                        it.giftDetailVo.giftCode
                                    )
                                )
                            AwardPresenter.showToast(context, "已复制")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        GameInfoActivity.start(
                            requireActivity(),
                            it.giftDetailVo.gameId,
                            getTrackData()
                        )
                    }

                }
            }
            R.id.my_recharge -> {
                // The click is tracked only once a detail has loaded, but the jump to the gift
                // list always happens.
                viewModel.giftDetailLiveData().value?.giftDetailVo?.let {
                    GGSMD.recordGiftDetailsRecordsClick(
                        it.gamename, it.gameId, giftId
                    )
                }
                MyGiftListActivity.jump(requireActivity())
            }
        }


    }


    private fun showGameInfo(bean: GameInfoResult.DataBean) {
        // An existing download record is reused as is. Only when none exists is a fresh entity
        // built from the game info.
        var entity: DownloadEntity? = DownloadManager.getInstance(requireContext())
            .findByGameId(bean.gameId)
        if (entity == null) {
            entity = DownloadEntity()
            entity.gameId = bean.gameId
            entity.url = bean.downloadUrl
            entity.icon = bean.gameIcon
            entity.status =
                when (bean.status) {
                    0 -> 16
                    2 -> 12
                    else -> 0
                }
            entity.gameName = bean.gameName
            entity.packageName = bean.packageName
            entity.gameNamePrefix = bean.gameNamePrefix
            entity.gameNameSuffix = bean.gameNameSuffix
        }

        val trackData = getTrackData()
        mBinding.gameinfoEntryGame.updateState(
            bean.status,
            bean.reserve,
            bean.reserveStatus,
            trackData,
            "代金劵详情页"
        )

        // The lambda's entity parameter shadows the outer one. When it reports status 0 and
        // DownloadManager2 says its queue is full, the button text becomes "等待中".
        mBinding.download.bindDownload(entity, trackData, 0) { entity, _, _ ->
            if (entity.status == 0) {
                if (DownloadManager2.getInstance(requireContext()).isRunningFull()) {
                    mBinding.download.setCurrentText("等待中")
                }
            }
        }

        mBinding.gameinfoEntryGame.bindOpenClick(
            requireActivity(),
            H5GameInfo(bean.gameId, bean.gameName, bean.gameIcon),
            if (bean.miniGame == 1) 1 else 0,
            bean.h5url,
            bean.miniGameAppid,
            bean.gameScreens
        )
        // Hides the loading view only after both controls are bound, which ends the wait that
        // began when the detail observer requested game info.
        mBinding.loadingView.hide()
    }
}
