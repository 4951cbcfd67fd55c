/*
 * Draws one dot of a page indicator. updateIndicator hides the first view at the last position and
 * marks the dot selected when position equals currentPosition.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.AdapterPlayGameIndicatorBinding

class PlayingIndicatorHolder(var mBinding: AdapterPlayGameIndicatorBinding): RecyclerView.ViewHolder(mBinding.root) {

    fun updateIndicator(size: Int, position: Int, currentPosition: Int) {
        // With size 3, only position 2 hides indicatorFirst.
        if (position == size - 1) {
            mBinding.indicatorFirst.visibility = View.GONE
        } else {
            mBinding.indicatorFirst.visibility = View.VISIBLE
        }

        if (position == currentPosition) {
            mBinding.indicatorSecond.setBackgroundResource(R.drawable.dot_selected_b)
        } else {
            mBinding.indicatorSecond.setBackgroundResource(R.drawable.dot_selected)
        }
    }
}
