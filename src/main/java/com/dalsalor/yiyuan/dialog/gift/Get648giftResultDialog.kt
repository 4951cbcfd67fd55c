/*
 * Shows the result of a gift claim in a full-screen dialog that neither the back key nor an
 * outside touch can close. getButtonState combines the claim's receiveType, whether the game
 * package is installed, whether the game is H5 and whether the user is authenticated into a state
 * code from 0 to 5. updateViews, the action button's click handler and reportStat each compute
 * that code again, so a change in install or auth status while the dialog is open can change the
 * branch taken. onCreate sizes the dialog and then calls updateViews, which sets texts and
 * visibility, wires both buttons and reports the view event.
 */
package com.dalsalor.yiyuan.dialog.gift

import android.app.Activity
import android.os.Bundle
import androidx.core.view.isVisible
import app.utils.ClipboardUtils
import com.dalsalor.common.utils.EventReporter
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.game.Get648Bean
import com.dalsalor.yiyuan.databinding.DialogResult648GiftBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity
import com.dalsalor.yiyuan.main.user.activity.VoucherDetailActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.PackageUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.extension.ViewEx.setSafeClickListener
import com.lqsy.liuqi00.R

class Get648giftResultDialog(
    private var download: Boolean,
    private var dataBean: Get648Bean,
    private var gameInfo: GameInfoResult.DataBean?,
    private var sActivity: Activity
) : BaseFullScreenDialog<DialogResult648GiftBinding>(sActivity) {

    /**
     * Inflates with the dialog's own layoutInflater, so no parent view is involved.
     */
    override fun createBinding(): DialogResult648GiftBinding {
        return DialogResult648GiftBinding.inflate(layoutInflater)
    }

    /**
     * Codes 0 and 1 are voucher states and 2 to 5 are gift-code states. An unknown receiveType
     * falls to 2, the same screen as an uninstalled gift code with no auth. Example: receiveType
     * 0, an H5 game, user not authenticated gives 4.
     */
    fun getButtonState(): Int {
        val x = isAppInstalled()
        val userAuthed = isUserAuthed()
        // A null gameInfo counts as a non-H5 game.
        val isH5Game = gameInfo?.isH5Game ?: false
        /*
        giftId	礼包id，前往礼包详情页使用
        voucherId	游戏所属代金券，前往代金券详情使用
        receiveType 0:礼包码 1:代金券,其他:领取失败
         */
        return when (dataBean.receiveType) {
            0 -> {
                when {
                    //已安装游戏或为H5游戏，且已认证
                    (x || isH5Game) && userAuthed -> 5
                    //已安装游戏或为H5游戏，未认证
                    x || isH5Game -> 4
                    //未安装且非H5游戏，已认证
                    userAuthed -> 3
                    //未安装且非H5游戏，未认证
                    else -> 2
                }
            }
            // Voucher states ignore authentication entirely.
            1 -> {
                when {
                    //已安装游戏或为H5游戏
                    (x || isH5Game) -> 1
                    else -> 0
                }
            }
            else -> 2
        }
    }

    /**
     * Missing user data counts as not authenticated.
     */
    fun isUserAuthed(): Boolean =
        UserManager.getInstance().getUserData()?.isAuth ?: false

    /**
     * 游戏包名是否已安装在手机上
     */
    fun isAppInstalled(): Boolean {
        // A null or empty package name returns false without querying installed packages.
        return if (StringUtils2.isNotEmpty(gameInfo?.packageName))
            PackageUtils.isPackageInstalled(context, gameInfo?.packageName)
        else false
    }

    /**
     * 更新界面状态
     */
    fun updateViews() {
        // Captured once here and read later by the click handler. For an H5 game that is not
        // installed, state 4 or 5 still applies while this stays false.
        val installed = isAppInstalled()

        // The branches cover every value getButtonState can return, so each state sets content,
        // tip and button text.
        when (getButtonState()) {
            //代金券：已安装游戏或为H5游戏
            1 -> {
                //content view
                binding.llGiftCodeRoot.isVisible = false
                binding.tvContent.isVisible = true

                //tip view
                binding.tvTip.isVisible = false

                //content view text
                binding.tvContent.text = sActivity.getString(R.string.string_login_game_then_user_voucher)
                //button text
                binding.tvAction.text = sActivity.getText(R.string.string_to_user_gift)
            }
            //代金券：未安装且非H5游戏
            0 -> {
                //content view
                binding.llGiftCodeRoot.isVisible = false
                binding.tvContent.isVisible = true

                //tip view
                binding.tvTip.isVisible = true
                binding.tvTip.text = sActivity.getString(R.string.string_login_success_use_voucher_tips)

                //content view text
                binding.tvContent.text = sActivity.getString(R.string.string_must_login_and_down_apk)
                //button text
                binding.tvAction.text = sActivity.getText(R.string.string_name_ok_tips)
            }
            //礼包码：未安装且非H5游戏
            2, 3 -> {
                //content view
                binding.llGiftCodeRoot.isVisible = false
                binding.tvContent.isVisible = true

                //tip view
                binding.tvTip.isVisible = true
                binding.tvTip.text = sActivity.getString(R.string.string_login_game_then_goto_gift)

                //content view text
                binding.tvContent.text = sActivity.getString(R.string.string_must_login_and_down_apk)
                //button text
                binding.tvAction.text = sActivity.getText(R.string.string_name_ok_tips)
            }
            //礼包码：已安装游戏或为H5游戏，未认证
            4 -> {
                //content view
                binding.llGiftCodeRoot.isVisible = false
                binding.tvContent.isVisible = true

                //tip view
                binding.tvTip.isVisible = true
                binding.tvTip.text = sActivity.getString(R.string.string_login_game_then_goto_gift)

                //content view text
                binding.tvContent.text = sActivity.getString(R.string.string_goto_game_use_648_gift)
                //button text
                binding.tvAction.text = sActivity.getText(R.string.string_to_user_gift)
            }
            //礼包码：已安装游戏或为H5游戏且已认证，展示礼包码
            5 -> {
                //content view
                binding.llGiftCodeRoot.isVisible = true
                // Only state 5 shows the code row in place of the content text.
                binding.tvContent.isVisible = false

                //tip view
                binding.tvTip.isVisible = true

                // The tip keeps whatever text the layout gives it, because this branch does not
                // set it.
                binding.tvGiftCode.text = dataBean.content
                //button text
                binding.tvAction.text = sActivity.getText(R.string.string_copy_and_goto_use)
            }
        }

        // States 0, 2 and 3 do nothing beyond dismissing and reporting.
        binding.tvAction.setOnClickListener {
            when (getButtonState()) {
                1 -> {
                    gameInfo?.let {
                        // With a null gameInfo the voucher page is skipped, but the dialog still
                        // dismisses.
                        VoucherDetailActivity.jump(sActivity, dataBean.voucherId, false, it.gameId)
                    }
                }
                4 -> {
                    // An H5 game that is not installed only closes the dialog here and does not
                    // open the gift page.
                    if (installed) {
                        GiftMainActivity.start(sActivity, dataBean.giftId)
                    }
                }
                5 -> {
                    ClipboardUtils.copyToClipboard(context, dataBean.content)
                    ToastUtil.showToast("已成功复制到粘贴板")
                    // The code is copied in every case, but the game is launched only when its
                    // package was installed.
                    if (installed) {
                        launchGame()
                    }
                }
            }
            // reportStat computes the state again after dismissal, so it can log a different event
            // family than the one that was shown.
            dismiss()
            reportStat(2)
        }
        binding.ivClose.setSafeClickListener {
            dismiss()
            reportStat(1)
        }

        // The view event fires on every call to updateViews, not only the first.
        reportStat(0)
    }

    fun launchGame() {
        // An empty package name is passed on as null instead of an empty string.
        PackageUtils.launchApp(if (StringUtils2.isNotEmpty(gameInfo?.packageName)) gameInfo?.packageName else null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The height is set before updateViews so the content is laid out at full height.
        setFullHeight()
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        updateViews()
    }

    /**
     * Type 0 is view, 1 is close and 2 is the action button; any other type does nothing. A null
     * gameInfo suppresses every report. Gift-code events carry the download flag, and voucher
     * events do not.
     */
    fun reportStat(type: Int) {
        when (getButtonState()) {
            2, 3, 4, 5 -> {
                gameInfo?.apply {
                    when (type) {
                        0 -> EventReporter.reportGift648ConfirmPopupView(gameId, gameName, download)
                        1 -> EventReporter.reportGift648ConfirmCloseClick(gameId, gameName, download)
                        2 -> EventReporter.reportGift648ConfirmButtonClick(gameId, gameName, download)
                        else -> {
                        }
                    }
                }
            }
            0, 1 -> {
                gameInfo?.apply {
                    when (type) {
                        0 -> EventReporter.trackVoucher648ReceivedConfirmView(gameId, gameName)
                        1 -> EventReporter.trackVoucher648ReceivedCloseClick(gameId, gameName)
                        2 -> EventReporter.trackVoucher648ReceivedConfirmClick(gameId, gameName)
                        else -> {
                        }
                    }
                }
            }
        }
    }

    companion object

}
