/*
 * Logged-in users draw the new-user gift for money; others are only shown it.
 */
package com.dalsalor.yiyuan.main.game.activity

import com.dalsalor.yiyuan.utils.UserUtils

class GameInfoActivityNewUserGiftAction(
    private val activity: GameInfoActivity,
    private val money: Long
): Function0<Unit> {


    override fun invoke() {
        if (UserUtils.isLogin(activity)){
            activity.drawNewUserGift(money)

            //收到红包后直接关闭弹窗
            activity.newUserTaskDialog!!.dismiss()

        }else{
            //未登录
            activity.showNewUserGift(money)
        }
    }
}
