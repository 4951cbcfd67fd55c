/*
 * Binds a time-group header row, showing the `upTimeStr` text plus a top tag and a divider chosen
 * by flags on the bean.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.NewGameTimeBean
import com.dalsalor.yiyuan.databinding.LayoutRecentUpdateBinding

class RecentUpdateViewHolder(private var context: Context, private var mBinding: LayoutRecentUpdateBinding) : RecyclerView.ViewHolder(mBinding.root) {

    fun bind(timeBean: NewGameTimeBean, position: Int) {
        mBinding.timeText.text = timeBean.upTimeStr
        // Both branches set visibility explicitly so a recycled row does not keep the previous
        // item's tag or divider.
        if (timeBean.isTop() == 1){
            mBinding.topTag.visibility = View.VISIBLE
        }else{
            mBinding.topTag.visibility = View.GONE
        }
        if(timeBean.showGameSortDivider){
            mBinding.divider.visibility = View.VISIBLE
        }else{
            mBinding.divider.visibility = View.GONE
        }
    }
}
