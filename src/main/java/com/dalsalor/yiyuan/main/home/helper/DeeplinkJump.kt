/*
 * Routes an incoming app link to a page, logging in or switching account first when the link asks
 * for it. handleSdkUri is the entry point. It jumps at once when the link's user is already logged
 * in or its sdk credentials are incomplete. Otherwise it either logs in automatically or fetches
 * the linked user and lets the user choose in AccountSwitchDialog. deepLinkJump resolves a
 * jumpFlag through a server lookup, re-entering itself with a rebuilt link, or hands the link to
 * DownloadHelper. All work runs in the activity's lifecycleScope.
 */
package com.dalsalor.yiyuan.main.home.helper

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.utils.DownloadHelper
import app.utils.ToastUtil2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.main.JumpFlagBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.dialog.AccountSwitchDialog
import com.dalsalor.yiyuan.http.repository.UserRepository
import com.dalsalor.yiyuan.main.helper.SdkFloatHelper
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.utils.UserUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class DeeplinkJump(private val activity: AppCompatActivity) {

    companion object {
        /**
         * 跳转指令
         */
        const val LINK_KEY_JUMP_FLAG = "jumpFlag"
        /**
         * app启动渠道
         */
        const val LINK_KEY_APP_FROM = "sdkfrom"
        /**
         * 游戏id
         */
        const val LINK_KEY_GAME_ID = "sdkgameid"
        /**
         * Token
         */
        const val LINK_KEY_TOKEN = "sdktoken"
        /**
         * 帐号id
         */
        const val LINK_KEY_USER_ID = "sdkuserid"

        /**
         * 是否需要登录
         */
        const val LINK_KEY_ACCOUNT_NEED_LOGIN = "loginFlag"
    }

    /**
     * Holds the switch dialog once showAccountSwitchDialog shows it, so the login result and the
     * decline branch can dismiss it; while null those dismiss calls do nothing.
     */
    private var dialog : AccountSwitchDialog? = null

    /**
     * lifecycleScope cancels these coroutines when the activity is destroyed, so a late login
     * result does not touch a dead activity.
     */
    private val scope by lazy {
        activity.lifecycleScope
    }

    /**
     * 根据Uri携带的参数进行页面构建
     */
    private fun deepLinkJump(uri: Uri){

        val jumpFlag = getQueryParam(uri, LINK_KEY_JUMP_FLAG)

        // A non-empty jumpFlag takes the server lookup path and returns, so DownloadHelper never
        // sees the original link in that case.
        if(jumpFlag.isNotEmpty()) {
            handleJumpFlag(jumpFlag, uri)
            return
        }

        scope.launch(Dispatchers.Main) {
            DownloadHelper.handleDeepLink(activity, uri)
            handleSdkFloat(uri)
        }
    }

    /**
     * 获取参数
     */
    private fun getQueryParam(uri: Uri, key: String): String {
        // getQueryParameter throws on opaque URIs and returns null for absent keys; both become
        // "", so callers only test for emptiness.
        return runCatching {
            uri.getQueryParameter(key)
        }.getOrNull().orEmpty()
    }

    private suspend fun handleSdkFloat(uri: Uri) {
        val appFrom = getQueryParam(uri, LINK_KEY_APP_FROM)
        val gameId = getQueryParam(uri, LINK_KEY_GAME_ID)
        // The float needs both sdkfrom and sdkgameid; a link carrying only a game id shows
        // nothing.
        if (appFrom.isNotEmpty() && gameId.isNotEmpty()) {
            SdkFloatHelper().showSdkFloat(activity, gameId, 1_000L)
        }
    }

    /**
     * 处理sdk uri
     */
    fun handleSdkUri(uri: Uri) {
        val gameId = getQueryParam(uri, LINK_KEY_GAME_ID)
        val token = getQueryParam(uri, LINK_KEY_TOKEN)
        val userIdFromUri = getQueryParam(uri, LINK_KEY_USER_ID)
        // Only the exact value "1" counts, so "true" or a missing loginFlag means false.
        val needLogin = getQueryParam(uri, LINK_KEY_ACCOUNT_NEED_LOGIN) == "1"

        // The same account is already active, so no login or dialog is needed.
        if (UserUtils.isLoggedIn() && userIdFromUri == UserUtils.getUserId()) {
            // 已登录的就是uri带上的账号，直接跳转
            deepLinkJump(uri)
            return
        }

        // All three credentials are required; if any is missing, the link opens without touching
        // the account.
        if (gameId.isNotEmpty() && token.isNotEmpty() && userIdFromUri.isNotEmpty()) {
            // Server init data enables auto login with 0; if initModel is null, null == 0 is false
            // and the dialog path is taken.
            val autoLogin = InitDataManager.initModel?.autoLogin == 0

            // uri中需要登录且允许自动登录时才自动登录，否则弹框给用户自己选择
            if (needLogin && autoLogin) {
                GGSMD.trackLoginAccountClick(GGSMD.LoginMehodEnum.SDK_AUTO, null)
                loginAccountBySdkInfo(uri, gameId, token, userIdFromUri, true)
            } else
                handleUserAccountSwitch(uri, gameId, token, userIdFromUri)
        } else
            deepLinkJump(uri)
    }

    /**
     * 跳转指令
     */
    private fun handleJumpFlag(jumpFlag: String, uri: Uri){
        scope.launch(Dispatchers.IO) {
            val httpServerKt = BTApp.getInstances().httpServerKt
            // A thrown request error becomes null and is handled like a failed response.
            val jumpConfig = runCatching {
                httpServerKt.getJumpFlagByCode(HashMap<String, Any>().apply {
                    put("code", "gameDownloadAPPJumpConfig")
                    put("jumpKey", jumpFlag)
                })
            }.getOrNull()
            // On failure or empty data, only the float check runs and no page is opened.
            if (jumpConfig != null && !jumpConfig.isFail && !jumpConfig.data.isNullOrEmpty()) {
                // The launch report is sent before any jump is made.
                handleJumpConfig(jumpConfig, uri, jumpFlag)
                // Only the entry whose key matches the flag is used; if no entry matches, only the
                // float check runs.
                val url = jumpConfig.data.find { bean -> bean.key == jumpFlag }?.value
                if (url.isNullOrEmpty())
                    handleSdkFloat(uri)
                else {
                    // Copies the sdk parameters onto the configured url so the re-entered
                    // deepLinkJump can still show the float, and appends an empty jumpFlag. Unless
                    // the url carries its own jumpFlag, re-entry then skips the lookup instead of
                    // repeating it.
                    val jumpUri = Uri.parse(url).buildUpon()
                        .appendQueryParameter(LINK_KEY_APP_FROM, getQueryParam(uri, LINK_KEY_APP_FROM))
                        .appendQueryParameter(LINK_KEY_GAME_ID, getQueryParam(uri, LINK_KEY_GAME_ID))
                        .appendQueryParameter(LINK_KEY_TOKEN, getQueryParam(uri, LINK_KEY_TOKEN))
                        .appendQueryParameter(LINK_KEY_USER_ID, getQueryParam(uri, LINK_KEY_USER_ID))
                        .appendQueryParameter(LINK_KEY_JUMP_FLAG, "")
                        .build()
                    // Runs on IO; deepLinkJump itself launches on Main for DownloadHelper.
                    deepLinkJump(jumpUri)
                }
            } else
                handleSdkFloat(uri)
        }
    }

    /**
     * 处理账号切换
     */
    private fun handleUserAccountSwitch(uri: Uri, gameId: String, token: String, userId: String) {
        scope.launch(Dispatchers.Main){
            val userResult = withContext(Dispatchers.IO) {
                UserRepository.loginBySdk(gameId, userId, token)
            }
            val userData = userResult?.data
            // A null result, a failed result or missing data all end in a plain jump without the
            // dialog, with a toast only if the server sent a message.
            if (userResult == null || userResult.isFail || userData == null) {
                userResult?.message?.let { ToastUtil2.showToast(it) }
                deepLinkJump(uri)
            } else
                showAccountSwitchDialog(uri, gameId, token, userId, userData)
        }
    }

    private fun loginAccountBySdkInfo(uri: Uri, gameId: String, token: String, userId: String, autoLogin : Boolean = false) {
        scope.launch(Dispatchers.Main) {
            // Read before the login so the toast can say whether an account was replaced or newly
            // logged in.
            val isSwitchAccount = UserUtils.isLoggedIn()

            val userResult = withContext(Dispatchers.IO) {
                UserRepository.loginBySdk(gameId, userId, token)
            }
            val userData = userResult?.data
            if (userResult == null || userResult.isFail || userData == null) {
                val msg = userResult?.message
                deepLinkJump(uri)
                dialog?.dismiss()
                // Automatic login fails silently, with no toast.
                if (autoLogin)
                    return@launch

                if (msg != null)
                    ToastUtil2.showToast(msg)
            } else {
                if (!autoLogin) ToastUtil2.showToast(if (isSwitchAccount) "已切换" else "登录成功")

                // The old account state is cleared before the new user is saved, and the jump runs
                // only after that save.
                UserUtils.clearLoginState(activity)
                // clearLoginState posts an empty user; yield lets it land before the new user is saved.
                yield()
                UserUtils.saveUserData(activity, userData)

                deepLinkJump(uri)
                dialog?.dismiss()
            }
        }
    }

    private fun showAccountSwitchDialog(uri: Uri, gameId: String, token: String, userId: String, userData: UserData) {
        // Accepting runs a non-automatic login, which shows a toast and dismisses the dialog once
        // the result arrives. Declining opens the link unchanged and dismisses at once. Both
        // choices are reported.
        val dialog = AccountSwitchDialog(activity, userData) { isSwitch ->
            if (isSwitch) {
                GGSMD.trackLoginAccountClick(GGSMD.LoginMehodEnum.SDK, null)
                loginAccountBySdkInfo(uri, gameId, token, userId)
            } else {
                deepLinkJump(uri)
                this@DeeplinkJump.dialog?.dismiss()
            }

            GGSMD.reportSwitchAccountClick(gameId, isSwitch)
        }
        dialog.show()
        VdsAgent.showDialog(dialog)

        // Stored only after showing, so the login callback can dismiss this instance.
        this.dialog = dialog
        GGSMD.reportSwitchAccountView(gameId)
    }

    private fun reportSdkLaunch(uri: Uri, jumpFlag: String, accountStatus: String){
        val userId = UserUtils.getUserId()
        val gameId = getQueryParam(uri, LINK_KEY_GAME_ID)
        val appFrom = getQueryParam(uri, LINK_KEY_APP_FROM)
        val uri = uri.toString()
        GGSMD.reportDeeplinkOpenPage(userId, gameId, appFrom, accountStatus, jumpFlag, uri)
    }

    /**
     * 处理跳转配置数据
     * @param baseModel 基础数据模型，包含跳转配置列表
     * @param uri 原始跳转Uri
     * @param jumpFlag 跳转标识
     */
    private fun handleJumpConfig(baseModel: BaseDataModel<out List<JumpFlagBean>>, uri: Uri, jumpFlag: String) {
        // Reporting errors are caught so the caller can still go on to the jump.
        try {
            // 获取跳转类型名称并上报SDK启动事件
            val jumpTypeName: String? = baseModel.data.firstOrNull()?.jumpTypeName
            // Uses the first entry's type name, not necessarily the matched one; a null or empty
            // name is reported as "".
            if (jumpTypeName.isNullOrEmpty())
                reportSdkLaunch(uri, jumpFlag, "")
            else
                reportSdkLaunch(uri, jumpFlag, jumpTypeName.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
