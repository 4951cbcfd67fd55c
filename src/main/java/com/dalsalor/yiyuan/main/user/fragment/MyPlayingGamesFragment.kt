/*
 * Shows the games the user is playing as swipeable pages, built from the names of the packages
 * installed on the device. lazyLoad sends those names to the view model, observes its result, and
 * sets up a ViewPager adapter and a horizontal indicator list that share one backing list. Each
 * result refills that list, refreshes both adapters and switches which icons are visible. Page
 * changes update the indicator and page tracking, and event-bus messages either request the list
 * again or report the current page again.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.game.MyPlayingGameResult
import com.dalsalor.yiyuan.bean.game.PlayingGameData
import com.dalsalor.yiyuan.databinding.FragmentMyPlayingGamesBinding
import com.dalsalor.yiyuan.main.user.adapter.PlayGameIndicatorAdapter
import com.dalsalor.yiyuan.main.user.adapter.PlayingGameAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MyPlayingGameViewModel
import com.dalsalor.yiyuan.utils.InstalledPackageUtils
import com.growingio.android.sdk.autoburry.VdsAgent

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 我在玩的游戏
 *
 */
class MyPlayingGamesFragment : BTBaseFragment() {

    companion object {

        fun newInstance(): MyPlayingGamesFragment {
            return MyPlayingGamesFragment()
        }

    }

    /**
     * Assigned in onCreateView, so onResume, the observer and lazyLoad depend on the view having
     * been created first.
     */
    private lateinit var mBinding: FragmentMyPlayingGamesBinding
    private var playingGameAdapter: PlayingGameAdapter? = null

    private var indicatorAdapter: PlayGameIndicatorAdapter? = null

    private val viewModel: MyPlayingGameViewModel by viewModels()

    /**
     * Both adapters are given this same instance, so the observer changes its contents in place
     * rather than replacing the reference.
     */
    private val playingGames = ArrayList<PlayingGameData>()

    /**
     * Last page reported by onPageSelected; reportTabData reads it to report the page the user is
     * actually on.
     */
    private var currentPosition: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = FragmentMyPlayingGamesBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The adapter is null until lazyLoad runs, so the safe call inside makes this do nothing
        // on an early resume.
        refreshCurrentTab()
    }

    /**
     * The indicator adapter reads playingGames, which the observer has already refilled, so it
     * only needs a notify; tracking then restarts at page 0.
     */
    private fun updateAdapters(list: ArrayList<PlayingGameData>) {
        playingGameAdapter?.setData(list)
        indicatorAdapter?.notifyDataSetChanged()
        playingGameAdapter?.trackPageShow(0)
    }

    private fun refreshCurrentTab() {
        // Only page 0 is reported again on resume; other pages are reported only through
        // onPageSelected or the report event.
        if (mBinding.container.currentItem == 0) {
            playingGameAdapter?.trackPageShow(0)
        }
    }

    /**
     * 创建游戏信息集合的监听器
     */
    private fun createResultObserver(): Observer<MyPlayingGameResult> {
        return Observer { result ->
            if (result.result.size > 0) {
                mBinding.firstIcon.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(mBinding.firstIcon, View.VISIBLE)
                mBinding.secondIcon.visibility = View.GONE
                VdsAgent.onSetViewVisibility(mBinding.secondIcon, View.GONE)
                playingGames.clear()
                playingGames.addAll(result.result)
                updateAdapters(result.result)
            } else {
                mBinding.firstIcon.visibility = View.GONE
                VdsAgent.onSetViewVisibility(mBinding.firstIcon, View.GONE)
                mBinding.secondIcon.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(mBinding.secondIcon, View.VISIBLE)
            }
            if (result.result.size <= 1) {
                mBinding.roundIcon.visibility = View.GONE
                VdsAgent.onSetViewVisibility(mBinding.roundIcon, View.GONE)
            } else {
                mBinding.roundIcon.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(mBinding.roundIcon, View.VISIBLE)
            }

        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The request is made before observing; LiveData still delivers its latest value to an
        // observer that attaches later.
        val list = InstalledPackageUtils.getInstance().allInstalledPackNames
        viewModel.getGamesListInfo(list, createErrorCallback())
        viewModel.resultLiveData.observe(viewLifecycleOwner, createResultObserver())

        // Both adapters are created over the still-empty shared list and fill in when the observer
        // runs.
        playingGameAdapter = PlayingGameAdapter(requireActivity(), playingGames)
        mBinding.container.adapter = playingGameAdapter

        indicatorAdapter = PlayGameIndicatorAdapter(playingGames)
        mBinding.roundIcon.adapter = indicatorAdapter
        mBinding.roundIcon.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        mBinding.container.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps the tracking, the indicator highlight and currentPosition in step with the
            // visible page.
            override fun onPageSelected(position: Int) {
                playingGameAdapter?.trackPageShow(position)
                indicatorAdapter?.setSelectedIndex(position)
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mBinding.container.offscreenPageLimit = 1
                }
            }
        })
    }

    private fun createErrorCallback(): ErrorCallback<String> {
        // Passes the view model's error text to the base fragment's message display.
        return ErrorCallback {
            showErrorMsg(it)
        }
    }

    /**
     * Runs on the main thread when a message with this tag is posted; the new result arrives
     * through the observer registered in lazyLoad.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_installed_game_list")
    private fun refreshGameList(msg: String) {
        val list = InstalledPackageUtils.getInstance().allInstalledPackNames
        viewModel.getGamesListInfo(list, createErrorCallback())
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "report_playing_game_tab")
    private fun reportTabData(msg: String) {
        // Reports the page last selected rather than page 0.
        playingGameAdapter?.trackPageShow(currentPosition);
    }

}
