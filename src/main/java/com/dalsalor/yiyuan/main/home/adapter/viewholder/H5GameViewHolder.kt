/*
 * Binds one game entry from a list into a row. It hides the divider on the last row, sets up the
 * title view for tracking and subscription, and routes taps on the container to launch the game
 * and count the click. The `position` passed to `bind` must index the same list that is passed in.
 * The click listener captures that entry's bean and info, so each rebind replaces what a tap
 * opens.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.OpenGameHelper
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.main.H5GameBean
import com.dalsalor.yiyuan.databinding.LayoutH5GameBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.web.WebGameLauncher
import java.util.ArrayList

class H5GameViewHolder(val mBinding: LayoutH5GameBinding) : RecyclerView.ViewHolder(mBinding.root) {

    /**
     * A new TrackData is built from two fixed labels on every call, and the title view gets it
     * during bind.
     */
    fun getTrackData(): TrackData {
        return TrackData.create("个人中心", "我的游戏")
    }

    fun bind(activity: Activity, position: Int, h5GameList: ArrayList<H5GameBean>) {
        // The position must lie inside the list, or this throws IndexOutOfBoundsException.
        val h5GameBean = h5GameList[position]
        mBinding.h5GameBean = h5GameBean

        //如果是最后一个 不显示分割线
        if (position == h5GameList.size - 1) {
            // In a list of 3 items, position 2 hides the divider and positions 0 and 1 show it.
            mBinding.spacerView.visibility = View.GONE
        } else {
            // Visibility is set again here because a recycled holder may still have GONE from an
            // earlier last-row bind.
            mBinding.spacerView.visibility = View.VISIBLE
        }

        mBinding.gameTitleView.bindState(
            1,
            1,
            2,
            getTrackData(),
            "个人中心"
        )
        // Only miniGame == 1 gives type 1. Any other value, such as 0 or 2, gives 0 and is handled
        // as a web game.
        val gameType = if (h5GameBean.miniGame == 1) 1 else 0
        // This single info object goes both to the title view and to the click handler.
        val h5GameInfo = H5GameInfo(h5GameBean.gameId, h5GameBean.gameName, h5GameBean.gameIcon)
        mBinding.gameTitleView.setSubscribeInfo(
            activity,
            h5GameInfo,
            gameType,
            h5GameBean.h5url,
            h5GameBean.miniGameAppid,
            h5GameBean.gameScreens,
        )
        mBinding.gameContainer.setOnClickListener {
            onGameClick(gameType, activity, h5GameBean, h5GameInfo, it)
        }
    }

    companion object {
        /**
         * Both branches test the same gameType. Type 1 opens through OpenGameHelper with the mini
         * game app id and is counted by trackSmallGameCount. Any other type opens h5url with the
         * screen setting in WebGameLauncher and is counted as an H5 click.
         */
        private fun onGameClick(
            gameType: Int,
            activity: Activity,
            h5GameBean: H5GameBean,
            h5GameInfo: H5GameInfo,
            it: View,
        ) {

            if (gameType == 1) {
                val packageX = h5GameBean.miniGameAppid
                OpenGameHelper.getInstance()
                    .openMiniGame(activity, h5GameBean.gameId, h5GameInfo, packageX)
            } else {
                WebGameLauncher.getInstance()
                    .launch(activity, h5GameBean.h5url, h5GameInfo, h5GameBean.gameScreens)
            }

            if (gameType == 1) {
                GGSMD.trackSmallGameCount(h5GameBean.gameId, h5GameBean.gameName)
            } else {
                GGSMD.trackH5GameClickCount(h5GameBean.gameId, h5GameBean.gameName)
            }
        }
    }
}
