/*
 * Callback for game info: the game id with its result, or a failure message.
 */
package app.cloud.callback

import com.dalsalor.yiyuan.bean.details.GameInfoResult

interface GameInfoListener {

    fun onInfoLoaded(gameId: Int, bean: GameInfoResult)

    fun onFail(msg: String)
}
