/*
 * Static access to UserManager for login state, login and user data, plus device and network
 * checks. All login reads and writes go through UserManager.getInstance(). Most Context parameters
 * are unused, and many methods are plain aliases. Missing data becomes an empty string or a new
 * UserData, except in getLoginData, getUserData and currentUser, which return null. checkLogin
 * guards several entry points. A null Context falls back to BTApp's context.
 */
package com.dalsalor.yiyuan.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.manager.UserManager
import org.simple.eventbus.EventBus

/**
 * 用户登录状态、用户信息与网络状态
 */
object UserUtils {

    /**
     * Flag that isCircleGuideShown sets on its first call.
     */
    private const val KEY_CIRCLE_GUIDE = "circle_guide_shown"

    /** 登录状态，每次读取时刷新 */
    @JvmStatic
    val loginState: Boolean
        get() = isLogin()

    @JvmStatic
    fun getCurrentContext(): Context = BTApp.getContext()

    @JvmStatic
    fun getContext(): Context = BTApp.getContext()

    /**
     * The context is ignored; the answer comes only from UserManager.
     */
    @JvmStatic @JvmOverloads
    fun isLogin(context: Context? = null): Boolean = UserManager.getInstance().isLoggedIn()

    @JvmStatic @JvmOverloads
    fun isLoggedIn(context: Context? = null): Boolean = isLogin(context)

    @JvmStatic
    fun isLoginFlag(context: Context?): Boolean = isLogin(context)

    @JvmStatic
    fun isLoginValid(): Boolean = isLogin()

    /**
     * 未登录时打开登录页，返回是否已登录
     */
    @JvmStatic @JvmOverloads
    fun checkLogin(context: Context?, sdkJump: Boolean = false): Boolean {
        // When logged in, it returns true and opens nothing.
        if (isLogin(context)) return true
        // 登录页按类名打开（同 PhoneAuthActivity.jump），工具类不依赖页面
        val ctx = context ?: BTApp.getContext()
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an Activity; the "sdkjump"
        // extra carries sdkJump to the login page.
        ctx.startActivity(Intent().setClassName(ctx, "com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity")
            .putExtra("sdkjump", sdkJump).apply { if (ctx !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        // Returns false right after starting the page, even if the user logs in there later.
        return false
    }

    /** 进入聊天室前需登录 */
    @JvmStatic
    fun enterModel(context: Context?): Boolean = checkLogin(context)

    /** 已登录时，点击输入区后消息列表滚到底部 */
    @JvmStatic
    fun needScrollToBottom(context: Context?): Boolean = isLogin(context)

    @JvmStatic
    fun getLoginData(): LoginData? = UserManager.getInstance().loginData

    /**
     * Never null: missing login data or a missing token gives "".
     */
    @JvmStatic
    fun getToken(): String = getLoginData()?.token ?: ""

    @JvmStatic
    fun getYyToken(): String = getLoginData()?.yyToken ?: ""

    @JvmStatic
    fun getUserData(): UserData? = UserManager.getInstance().getUserData()

    @JvmStatic
    fun currentUser(): UserData? = getUserData()

    /**
     * Never null: without stored user data, a new default UserData is returned on each call.
     */
    @JvmStatic
    fun getUserModel(): UserData = getUserData() ?: UserData()

    @JvmStatic
    fun getUserInfo(): UserData = getUserModel()

    /**
     * Example: id 123 gives "123", and a null id or no user gives "".
     */
    @JvmStatic
    fun getUserId(): String = getUserData()?.id?.toString() ?: ""

    @JvmStatic
    fun getCurrentUser(): String = getUserId()

    @JvmStatic
    fun currentUserId(): String = getUserId()

    @JvmStatic
    fun getUserName(): String = getUserData()?.username ?: ""

    @JvmStatic
    fun getPhone(): String = getUserData()?.mobile?.toString() ?: ""

    /**
     * Counts as bound when the mobile value's string form is non-empty.
     */
    @JvmStatic
    fun isPhoneBound(): Boolean = !TextUtils.isEmpty(getPhone())

    @JvmStatic
    fun isBindPhone(): Boolean = isPhoneBound()

    /** 绑定了手机号的账号用短信验证码确认 */
    @JvmStatic
    fun isSmsLogin(): Boolean = isPhoneBound()

    /**
     * Only an isAuth of exactly true counts; null or false gives false.
     */
    @JvmStatic
    fun isRealNameVerified(): Boolean = getUserData()?.isAuth == true

    @JvmStatic
    fun isRealName(): Boolean = isRealNameVerified()

    /** 实名认证入口（提交或查看）需先登录 */
    @JvmStatic
    fun isRealNameRequired(context: Context?): Boolean = checkLogin(context)

    @JvmStatic @JvmOverloads
    fun saveLoginData(context: Context?, loginData: LoginData?) {
        // A null loginData is ignored: nothing is saved or cleared.
        if (loginData != null) UserManager.getInstance().saveLoginData(loginData)
    }

    @JvmStatic @JvmOverloads
    fun saveUserData(context: Context?, userData: UserData?) {
        if (userData != null) UserManager.getInstance().updateUserData(userData)
    }

    @JvmStatic
    fun saveUserData(userData: UserData?) = saveUserData(null, userData)

    /** 登录成功后保存用户信息，并通知等待登录结果的页面 */
    @JvmStatic
    fun saveUserInfo(context: Context?, userData: UserData?) {
        saveUserData(context, userData)
        // Posts only after the save, tagged "login_result_data"; null data saves nothing and posts
        // nothing.
        if (userData != null) EventBus.getDefault().post(userData, "login_result_data")
    }

    /** 读取本地缓存的登录信息，有登录信息时刷新用户信息 */
    @JvmStatic
    fun initUserData(context: Context?) {
        val manager = UserManager.getInstance()
        // Makes the user-data request only when a token is stored; otherwise nothing happens.
        if (manager.hasToken()) manager.requestUserData()
    }

    @JvmStatic
    fun clearLoginState(context: Context?) = UserManager.getInstance().logout()

    @JvmStatic
    fun logoutUser(context: Context?) = clearLoginState(context)

    @JvmStatic
    fun clearCache() = clearLoginState(null)

    @JvmStatic
    fun isCircleGuideShown(): Boolean {
        // Returns false exactly once: the first call finds no flag, stores true and reports false,
        // and later calls report true.
        val shown = SpUtils2.getBoolean(KEY_CIRCLE_GUIDE, false)
        if (!shown) SpUtils2.put(KEY_CIRCLE_GUIDE, true)
        return shown
    }

    /**
     * Example: user id 123 and gameId 45 give "123_45"; when logged out the result is "_45", and a
     * null gameId gives "123_null".
     */
    @JvmStatic
    fun generateKey(gameId: Any?): String = "${getUserId()}_$gameId"

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        // Any missing step gives false: no service, no active network or no capabilities. True
        // needs only the INTERNET capability, not a validated connection.
        val cm = (context ?: BTApp.getContext())
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun checkNetwork(context: Context?): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun isActivityValid(context: Context?): Boolean {
        var c = context
        // Unwraps ContextWrapper layers until an Activity appears; an application context ends
        // with no Activity, so the result is false.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        val activity = c as? Activity ?: return false
        return !activity.isFinishing && !activity.isDestroyed
    }

    @JvmStatic
    fun isWeChatInstalled(context: Context?): Boolean = try {
        (context ?: BTApp.getContext()).packageManager.getPackageInfo("com.tencent.mm", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Gives "" when Settings returns null.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context?): String =
        Settings.Secure.getString((context ?: BTApp.getContext()).contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Based only on build properties, and any one match reports an emulator; the context is
     * unused.
     */
    @JvmStatic
    fun isEmulator(context: Context?): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.contains("sdk")
}
