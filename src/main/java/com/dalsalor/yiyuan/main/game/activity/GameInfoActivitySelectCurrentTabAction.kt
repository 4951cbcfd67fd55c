/*
 * Jumps the pager to currentTabIndex; passing false switches pages without the smooth-scroll
 * animation.
 */
package com.dalsalor.yiyuan.main.game.activity

class GameInfoActivitySelectCurrentTabAction(
    private val activity: GameInfoActivity
): Function0<Unit> {

    override fun invoke() {
        activity.binding.viewPager.setCurrentItem(activity.currentTabIndex,false)
    }
}
