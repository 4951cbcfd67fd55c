/*
 * Shows one voucher's details, lets the user claim it for a game sub-account, and, while it can
 * still be claimed, shows that game's download or open entry. Loading happens in onResume. The
 * detail result reaches bindVoucher, and a status of 1 sets canReceive and asks for game info,
 * which gameInfoObserver then shows. A claim goes through onAccountClick, either straight to
 * receiveVoucher or through the account picker and saveSmallAccount. Each successful claim or
 * account save reloads the detail with the current account's gameUserId.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.utils.ToastUtil
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.bean.voucher.Voucher
import com.dalsalor.yiyuan.databinding.ItemVoucherdetailBinding
import com.dalsalor.yiyuan.dialog.ExplainDialog
import com.dalsalor.yiyuan.dialog.SelectAccountDialog
import com.dalsalor.yiyuan.dialog.SingleTitleDialog
import com.dalsalor.yiyuan.dialog.range.GameRangeDialog
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadManager2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.user.helper.SmallAccountHelper
import com.dalsalor.yiyuan.main.user.viewmodel.VoucherViewModel
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.UserUtils
import com.lqsy.liuqi00.R

/**
 * All data arrives through the LiveData streams of mVoucherViewModel that are observed in
 * initViewProperty, so each load request's result is handled by one of the observer factories
 * below.
 */
class VoucherDetailActivity : BaseBindingActivity<ItemVoucherdetailBinding>() {

    /**
     * Gates gameInfoObserver: game info only makes rootLayout visible while the last bound voucher
     * had status 1.
     */
    val mVoucherViewModel: VoucherViewModel by viewModels()

    private var selfVoucher = false

    private var recordId = 0

    private var gameId = 0

    private var voucherId: Int = 0

    /**
     * Gates gameInfoObserver: game info only makes rootLayout visible while the last bound voucher
     * had status 1.
     */
    private var canReceive: Boolean = false

    companion object {

        @JvmStatic
        fun jump(activity: Activity, id: Int, recordId:Int, selfVoucher: Boolean) {
            if (!UserUtils.isNetworkConnected(activity)) {
                ToastUtil.showToast(activity, "请检查网络状态")
                return
            }

            val intent = Intent(activity, VoucherDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("voucherId", recordId)
            intent.putExtra("isSelfVoucher", selfVoucher)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun jump(activity: Activity, id: Int, isSelfVoucher: Boolean, gameId: Int) {
            if (!UserUtils.isNetworkConnected(activity)) {
                ToastUtil.showToast(activity, "请检查网络状态")
                return
            }
            val intent = Intent(activity, VoucherDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isSelfVoucher", isSelfVoucher)
            intent.putExtra("game_id", gameId)
            activity.startActivity(intent)
        }
    }

    override fun createBinding(): ItemVoucherdetailBinding {
        return ItemVoucherdetailBinding.inflate(layoutInflater)
    }

    override fun initViewProperty() {

        selfVoucher = intent.getBooleanExtra("isSelfVoucher", false)
        // The "id" extra becomes recordId, which is also the id passed to receiveVoucher.
        recordId = intent.getIntExtra("id", 0)
        gameId = intent.getIntExtra("game_id", 0)
        voucherId = intent.getIntExtra("voucherId", 0)

        // Observers are registered before any load is requested, so the first load started in
        // onResume already has a receiver.
        mVoucherViewModel.getVoucherData().observe(this, voucherObserver())
        mVoucherViewModel.getReceiveVoucherData().observe(this, receiveVoucherObserver())
        mVoucherViewModel.getSaveAccountData().observe(this, saveAccountObserver())
        mVoucherViewModel.getGameInfoData().observe(this, gameInfoObserver())

        val userCenterData = UserManager.getInstance().userLiveData

        // LiveData delivers its current value once this activity starts, so an already logged-in
        // user also gets the sub-accounts for gameId loaded. A null user loads nothing.
        userCenterData.observe(this) {
            if(it != null){
                SmallAccountHelper.loadAccounts(gameId)
            }
        }

        binding.tvFourth.setOnClickListener { onAccountClick(it) }
    }

    override fun initData() {

    }

    fun voucherObserver(): Observer<BaseDataModel<Voucher>> = Observer {
        if (it.isSuccess) {
            bindVoucher(it.data)
        } else {
            showToast(it.message)
        }
    }

    /**
     * A successful claim reloads the detail with the current account's gameUserId (empty when
     * there is none), so the new status gets rebound.
     */
    fun receiveVoucherObserver(): Observer<BaseDataModel<Any>> = Observer {
        if (it.isSuccess) {
            val smallAccountBean = SmallAccountHelper.getCurrentAccount()
            val gameUserId = smallAccountBean?.gameUserId ?: ""
            mVoucherViewModel.loadVoucherDetail(voucherId, recordId, selfVoucher, gameUserId)
        } else {
            showToast(it.message)
        }
    }

    /**
     * Only a SmallAccountBean payload becomes the current account and triggers a reload; a
     * successful response with any other payload does nothing.
     */
    fun saveAccountObserver(): Observer<BaseDataModel<Any>> = Observer {
        if (it.isSuccess) {
            val saveSmallAccount = it.data
            if (saveSmallAccount is SmallAccountBean) {
                SmallAccountHelper.setCurrentAccount(saveSmallAccount)
                val smallAccountBean = SmallAccountHelper.getCurrentAccount()
                val gameUserId = smallAccountBean?.gameUserId ?: ""
                mVoucherViewModel.loadVoucherDetail(voucherId, recordId, selfVoucher, gameUserId)
            }
        } else {
            showToast(it.message)
        }
    }

    fun gameInfoObserver(): Observer<GameInfoResult> = Observer {
        // Without canReceive, a game-info response leaves rootLayout hidden but is still reported
        // below. A null data is reported as game 0 with an empty name.
        if (canReceive && it.data != null) {
            binding.rootLayout.visibility = View.VISIBLE

            // Mini games (miniGame == 1) count as H5 here, so they show lightGameView instead of
            // the download button.
            val isH5 = it.data.isH5Game || (it.data.miniGame == 1)

            binding.downloadButton.visibility = if (isH5) View.GONE else View.VISIBLE
            binding.lightGameView.visibility = if (isH5) View.VISIBLE else View.GONE

            bindGameDetail(it.data)
        }

        GGSMD.reportVoucherDetail(it.data?.gameId ?: 0, it.data?.gameName ?: "", recordId)
    }

    private fun onDownloadStatusChanged(entity: DownloadEntity, flag: Int, progress: String) {
        // Shows the waiting label only when the entity's status is 0 while DownloadManager2
        // reports it is full.
        if(entity.status == 0 && DownloadManager2.getInstance(this).isRunningFull()){
            binding.downloadButton.setCurrentText("等待中")
        }
    }

    fun createDownloadTrack(): TrackData {
        return TrackData.create().build()
    }


    private fun onAccountClick(view: View?) {
        // Stops here if UserUtils.checkLogin returns false.
        if (!UserUtils.checkLogin(this)) {
           return
        }

        val listAccount = SmallAccountHelper.getAccountList()
        // With no sub-accounts, the dialog's confirm action sends the user to the game's info page
        // instead of claiming.
        if (listAccount == null || listAccount.isEmpty()) {
            SingleTitleDialog(this, getString(R.string.please_create_account)) {
                GameInfoActivity.start(this, gameId, createDownloadTrack())
            }.setConfirmText(getString(R.string.download_game)).show()

            return
        }


        val smallAccountBean = SmallAccountHelper.getCurrentAccount()
        // An existing current account claims directly; only without one does the picker open, and
        // its choice is saved first.
        if (smallAccountBean != null) {
            mVoucherViewModel.receiveVoucher(recordId, smallAccountBean.gameUserId)
        } else {
            showSelectAccountDialog()
        }
    }

    private fun onExplainClick(voucher: Voucher, view: View?) {
        ExplainDialog.create(this).setContent(voucher.labelDescribe)
            .show(window.decorView)
    }

    private fun onGameRangeClick(voucher: Voucher, view: View?) {
        // Keeps "全部游戏" labels, whose exclude list is empty, from opening an empty range dialog.
        if (voucher.voucherExcludeGameList.isEmpty()) return

        GameRangeDialog.setup(this, voucher.voucherExcludeGameList)
            .show(window.decorView)
    }


    /**
     * 余额详情
     */
    private fun onBalanceDetailClick(voucher: Voucher, view: View?) {
        BalanceVoucherDetailActivity.jump(this, voucher.voucherId)
    }


    override fun onBackPressed() {
        // Open explanation or range dialogs consume Back one at a time before the activity itself
        // is closed.
        if (ExplainDialog.isShowing()) {
            ExplainDialog.dismiss()
            return
        }
        if (GameRangeDialog.isShowing()) {
            GameRangeDialog.dismiss()
            return
        }
        super.onBackPressed()
    }


    override fun onResume() {
        super.onResume()
        // Own vouchers are loaded with an empty gameUserId; others use the current sub-account's
        // id, or empty if there is none.
        val gameUserId = if (selfVoucher) "" else SmallAccountHelper.getCurrentAccount()?.gameUserId ?: ""
        mVoucherViewModel.loadVoucherDetail(voucherId, recordId, selfVoucher, gameUserId)
    }


    fun bindGameDetail(dataBean: GameInfoResult.DataBean) {
        // A download record already stored for this game is reused. Only when none exists is a
        // fresh entity built from the game info.
        val downloadEntity = DownloadManager.getInstance(this).findByGameId(dataBean.gameId)
            ?: DownloadEntity().apply {
                gameId = dataBean.gameId
                url = dataBean.downloadUrl
                icon = dataBean.gameIcon
                // Maps the game's status into the entity's status: for example status 2 gives 12,
                // status 0 gives 16, and any other value gives 0.
                status = when (dataBean.status) {
                    0 -> 16
                    2 -> 12
                    else -> 0
                }
                gameName = dataBean.gameName
                packageName = dataBean.packageName
                gameNamePrefix = dataBean.gameNamePrefix
                gameNameSuffix = dataBean.gameNameSuffix
            }

        val createDownloadTrack = createDownloadTrack()
        binding.lightGameView.updateState(dataBean.status, dataBean.reserve, dataBean.reserveStatus, createDownloadTrack, "代金劵详情页")
        binding.downloadButton.bindData(downloadEntity, createDownloadTrack, 0, ::onDownloadStatusChanged)

        // Unlike gameInfoObserver, only miniGame == 1 is treated as H5 here; that decides the 1 or
        // 0 mode passed to bindOpenClick.
        val isH5 = (dataBean.miniGame == 1)
        binding.lightGameView.bindOpenClick(this, H5GameInfo(dataBean.gameId, dataBean.gameName, dataBean.gameIcon), if (isH5) 1 else 0, dataBean.h5url, dataBean.miniGameAppid, dataBean.gameScreens)
    }


    fun bindVoucher(voucher: Voucher?) {
        // Cleared before the null check, so a null or non-claimable voucher stops a late game-info
        // response from showing rootLayout.
        canReceive = false
        if (voucher == null) return

        binding.setVoucher(voucher)

        val status = voucher.currentStatus

        // Face vouchers get the exchange background and an explanation click on tvFifth. Other
        // vouchers clear that listener and show imageView unless their status is 2.
        if (1 == voucher.faceVoucher) {
            binding.setDrawable(resources.getDrawable(R.drawable.icon_exchange_bg))
            binding.tvFifth.setOnClickListener { onExplainClick(voucher, it) }
        } else {
            binding.setDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.tvFifth.setOnClickListener(null)
            if (status != 2) {
                binding.imageView.visibility = View.VISIBLE
            }
        }

        // Hidden by default. Statuses 4 and 5 keep it hidden below, and status 1 loads game info
        // whose observer shows it.
        binding.rootLayout.visibility = View.GONE

        // Only statuses 1, 4 and 5 change the status badge; any other status keeps whatever
        // background imageView already had.
        when (status) {

            1 -> {
                canReceive = true
                binding.imageView.setBackgroundResource(R.drawable.icon_voucher_wait_receive)
                mVoucherViewModel.loadGameInfo(gameId, null)
            }
            4 -> {
                binding.rootLayout.visibility = View.GONE
                binding.imageView.setBackgroundResource(R.drawable.icon_voucher_had_receive)
            }
            5 -> {
                binding.rootLayout.visibility = View.GONE
                binding.imageView.setBackgroundResource(R.drawable.icon_voucher_due)
            }
        }

        if (voucher.classify == 1) { //单游
            binding.tvSeventh.text = "单游券"
            binding.tvSeventh.setBackgroundResource(R.drawable.design_aqua_rounded_to_right_side_rectangle_background_1242)
            binding.tvSixth.text = voucher.gameNamePrefix
            binding.tvEighth.text = getString(R.string.apply_game)
        } else {//全场
            binding.tvSeventh.text = "全场券"
            binding.tvSeventh.setBackgroundResource(R.drawable.design_aqua_rounded_to_right_side_rectangle_background_2172)

            // For face vouchers, a non-empty exclude-game list takes priority over
            // excludeGameNames. Only when the list is empty and names exist does the layout switch
            // to the "not applicable" text.
            if (1 == voucher.faceVoucher) {
                binding.tvEighth.text = getString(R.string.apply_game)
                binding.tvSixth.visibility = View.GONE
                binding.tvThird.visibility = View.VISIBLE

                when {
                    voucher.voucherExcludeGameList.isNotEmpty() -> binding.tvThird.text = "查看使用范围"
                    voucher.excludeGameNames.isEmpty() -> binding.tvThird.text = "全部游戏"
                    else -> {
                        binding.tvSixth.visibility = View.VISIBLE
                        binding.tvThird.visibility = View.GONE
                        binding.tvEighth.text = getString(R.string.not_apply_game)
                        binding.tvSixth.text = voucher.excludeGameNames
                    }
                }

                // Set in all three cases above, but onGameRangeClick returns early unless
                // voucherExcludeGameList has entries.
                binding.tvThird.setOnClickListener { onGameRangeClick(voucher, it) }
            } else {
                binding.tvEighth.text = getString(R.string.not_apply_game)
                binding.tvSixth.visibility = View.VISIBLE
                binding.tvSixth.text = voucher.excludeGameNames
            }

        }

        binding.tvNinth.setOnClickListener { onBalanceDetailClick(voucher, it) }
    }

    fun showSelectAccountDialog() {
        // Returns without a dialog if the helper has no list. The chosen account is saved for
        // gameId, and saveAccountObserver then makes it current and reloads.
        val listAccount = SmallAccountHelper.getAccountList() ?: return
        SelectAccountDialog(
            this,
            listAccount as ArrayList<SmallAccountBean>,
        ) {
            mVoucherViewModel.saveSmallAccount(it, gameId)
        }.show()
    }

}
