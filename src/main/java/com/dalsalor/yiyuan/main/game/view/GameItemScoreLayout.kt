/*
 * Shows a game's score as large orange text followed by a star row, side by side. setGameInfo
 * passes the same score to both views, and a missing or non-positive score shows placeholder text.
 */
package com.dalsalor.yiyuan.main.game.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.custom.SourceView

/**
 * 游戏评分：分数与星级（10分制）
 */
class GameItemScoreLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val scoreText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        setTextColor(Color.parseColor("#FF5F1C"))
    }
    private val stars = SourceView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(scoreText)
        addView(stars, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // Converts 8dp to pixels with the screen density, truncated toward zero.
            marginStart = (8 * resources.displayMetrics.density).toInt()
        })
    }

    fun setGameInfo(gameInfo: GameInfoResult.DataBean?) {
        val score = gameInfo?.gameScore ?: 0f
        // Formats to one decimal in the default locale, so 8.46 shows as 8.5. A null gameInfo or a
        // score of 0 or below shows the no-score text, and the stars still get that value.
        scoreText.text = if (score > 0f) String.format("%.1f", score) else "暂无评分"
        stars.setSources(score)
    }
}
