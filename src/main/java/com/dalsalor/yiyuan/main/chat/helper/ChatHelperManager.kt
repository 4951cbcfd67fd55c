/*
 * Opens the game recommendation screen from the chat input bar's helper, marked as not coming from
 * the guide.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.content.Intent
import androidx.fragment.app.Fragment
import com.dalsalor.yiyuan.main.chat.activity.GameRecommendActivity

/**
 * 输入栏的“助手”：打开游戏推荐面板
 */
object ChatHelperManager {

    @JvmStatic
    fun show(fragment: Fragment, sessionType: Int) {
        // Does nothing when the fragment has no activity.
        val activity = fragment.activity ?: return
        activity.startActivity(
            Intent(activity, GameRecommendActivity::class.java)
                .putExtra(GameRecommendActivity.SOURCE_FORM_GUIDE, false)
        )
    }
}
