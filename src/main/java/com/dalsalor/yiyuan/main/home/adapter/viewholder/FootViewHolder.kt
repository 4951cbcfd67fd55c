/*
 * Footer row of a paged list that shows a progress bar and a message for the current load state.
 * The caller pushes each change through updateState, and the last state stays on screen until the
 * next call.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R

class FootViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    private val progressBar: ProgressBar = view.requireViewById(R.id.load_next_page_progress)

    private val loadingText: TextView = view.requireViewById(R.id.load_next_page_text)

    /**
     * 0：上拉加载  1：加载中  2：加载完成
     */
    fun updateState(loadState: Int, isYYEndingDesc: Boolean) {
        // Values other than 0, 1 and 2 change nothing.
        when (loadState) {
            0 -> {
                progressBar.visibility = View.VISIBLE
                loadingText.text = "上拉加载更多..."
            }
            1 -> {
                progressBar.visibility = View.VISIBLE
                loadingText.text = "正在加载更多数据..."
            }
            2 -> {
                progressBar.visibility = View.GONE
                // isYYEndingDesc picks between a plain end message and a partly coloured prompt.
                if (!isYYEndingDesc) {
                    loadingText.text = "没有更多了"
                } else {
                    val string = SpannableString("全部加载完毕，点击查看更多好玩游戏")
                    // Colours from index 7 to the end: the first seven characters "全部加载完毕，" keep
                    // the default colour, and "点击查看更多好玩游戏" is coloured.
                    string.setSpan(
                        ForegroundColorSpan(Color.parseColor("#1A8EF1")),
                        7,
                        string.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    loadingText.text = string
                    // The 13sp size is set only for the coloured prompt.
                    loadingText.setTextSize(
                        COMPLEX_UNIT_SP,
                        13F
                    )
                }
            }
        }
    }

}
