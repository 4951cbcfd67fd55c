/*
 * Wraps the activity's reservation download as a no-argument callback for passing around.
 */
package com.dalsalor.yiyuan.main.game.activity

class GameInfoActivityReservationDownloadAction(
       private val receiver: GameInfoActivity
): Function0<Unit> {

    override fun invoke() {
        receiver.reservationDownload()
    }
}
