package app.api.game

import android.app.Activity
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppEnv
import org.json.JSONObject

/**
 * The game SDK calls of a mini game (sdkInit, sdkLogin, sdkEnterGame, sdkCreateRole,
 * sdkLevelUpgrade, sdkPay), passed to the host's FinClipListener. Without one they fail.
 * Params: gameId, and ygAppId (init), gameInfo (enter, create role, level), payInfo and extra
 * (pay), the last three as JSON text.
 */
class GameSdkApi(private val activity: Activity) : BaseApi(activity) {

    override fun apis(): Array<String> = arrayOf(
        SDK_INIT, SDK_LOGIN, SDK_ENTER_GAME, SDK_CREATE_ROLE, SDK_LEVEL_UPGRADE, SDK_PAY
    )

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        val listener = FinAppEnv.finClipListener
        if (listener == null) {
            callback.onFail()
            return
        }
        val gameId = param.optInt("gameId")
        when (event) {
            SDK_INIT -> listener.sdkInit(activity, gameId, param.optString("ygAppId"), callback)
            SDK_LOGIN -> listener.sdkLogin(activity, gameId, callback)
            SDK_ENTER_GAME -> listener.sdkEnterGame(activity, gameId, param.optString("gameInfo"), callback)
            SDK_CREATE_ROLE -> listener.sdkCreateRole(activity, gameId, param.optString("gameInfo"), callback)
            SDK_LEVEL_UPGRADE -> listener.sdkLevelUpgrade(activity, gameId, param.optString("gameInfo"), callback)
            SDK_PAY -> listener.sdkPay(activity, gameId, param.optString("payInfo"), param.optString("extra"), callback)
        }
    }

    companion object {
        private const val SDK_INIT = "sdkInit"
        private const val SDK_LOGIN = "sdkLogin"
        private const val SDK_ENTER_GAME = "sdkEnterGame"
        private const val SDK_CREATE_ROLE = "sdkCreateRole"
        private const val SDK_LEVEL_UPGRADE = "sdkLevelUpgrade"
        private const val SDK_PAY = "sdkPay"
    }
}
