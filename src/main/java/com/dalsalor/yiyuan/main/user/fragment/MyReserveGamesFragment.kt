/*
 * Shows the user's reserved games as a paged, pull-to-refresh list and lets them cancel a
 * reservation. Setup runs in lazyLoad, after onCreateView has inflated the binding. Refresh,
 * load-more and confirmed cancellations all go through the view model, and its page and
 * reservation-result LiveData drive the UI. Pages are merged into the items list passed to the
 * adapter. A successful cancel posts an event and reloads from page one, while any failed request
 * goes through one error callback that resets the loading indicators.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult
import com.dalsalor.yiyuan.databinding.FragmentMyReserveGamesBinding
import com.dalsalor.yiyuan.dialog.CancelReserveDialog
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.main.user.adapter.MyReserveGamesAdapter
import com.dalsalor.yiyuan.main.user.adapter.viewholder.MyReserveGamesHolder
import com.dalsalor.yiyuan.main.user.viewmodel.MyReserveGamesViewModel
import com.growingio.android.sdk.autoburry.VdsAgent
import com.yuewan.webgame.R
import org.simple.eventbus.EventBus

class MyReserveGamesFragment : BTBaseFragment() {

    private val viewModel: MyReserveGamesViewModel by viewModels()
    private lateinit var binding: FragmentMyReserveGamesBinding
    private lateinit var adapter: MyReserveGamesAdapter
    /**
     * Backing list given to the adapter. It is changed in place here, and each clear or add is
     * followed by an adapter notification, so those pairs must stay together.
     */
    private val items: MutableList<Any> = ArrayList()

    companion object {

        fun newInstance() : MyReserveGamesFragment {
            return MyReserveGamesFragment()
        }

    }

    @Suppress("CheckResult")
    override fun lazyLoad() {
        super.lazyLoad()
        // The adapter is lateinit and used by the observers and error callbacks. They are only
        // created after this line, so this assignment must stay ahead of them.
        adapter = MyReserveGamesAdapter(requireActivity(), items, createCancelClickListener())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireActivity(), R.color.mainBackground))
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.appColor)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshGameList(createErrorCallback())
        }
        adapter.setLoadMoreListener(createLoadMoreListener())
        // The first load starts before the observers attach. LiveData hands the latest value to an
        // observer when it becomes active, so an early result is still shown.
        viewModel.refreshGameList(createErrorCallback())
        // 预约列表
        viewModel.reserveGamesLiveData.observe(viewLifecycleOwner, createPageObserver())
        viewModel.reserveResultLiveData.observe(viewLifecycleOwner, createReserveObserver())

        GGSMD.trackReservationPageView()

    }

    private fun createPageObserver() : Observer<PageData<MyReserveGamesResult>> {
        return Observer {
            // 当前已加载的数据数量
            val itemCount = items.size
            // A page 1 result replaces the list, whether it comes from a swipe or from the reload
            // after a cancel, while later pages are appended. For example, with 10 items shown, a
            // page 1 result with 10 entries clears the list and then inserts 10 at position 0.
            if (itemCount > 0) {
                if (it.pageNo == 1) {
                    items.clear()
                    adapter.notifyDataSetChanged()
                }
            }
            // position 开始插入位置
            val positionStart = items.size
            // itemCount 需要插入数据的数量
            val newItemCount = it.result.size
            items.addAll(it.result)
            adapter.notifyItemRangeInserted(positionStart, newItemCount)
            // 判断是否最后尾页
            val loadFinished = it.pageNo >= it.totalPages
            adapter.setNoMore(loadFinished)
            // Stops the spinner for every delivered page, including results that came from
            // load-more.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun createLoadMoreListener() : OnLoadMoreListener {
        return object : OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.loadNextPage(createErrorCallback())
            }
        }
    }

    /**
     * 取消预约成功后
     */
    private fun createReserveObserver() : Observer<ReserveRusult> {
        return Observer {
            if (it.code == 0) {
                showToast("取消预约成功")
                // Posts an empty string under the "refresh_web_fragment" tag so subscribers
                // elsewhere can react, then reloads page one here.
                EventBus.getDefault().post("", "refresh_web_fragment")
                viewModel.refreshGameList(createErrorCallback())
            } else {
                showToast(it.message)
            }
        }
    }

    /**
     * 预约列表适配器中的点击监听
     */
    private fun createCancelClickListener() : MyReserveGamesHolder.ReserveListener {
        return object : MyReserveGamesHolder.ReserveListener {
            /**
             * On confirm, alId is sent to reserveGame as a string, and the result comes back
             * through reserveResultLiveData to createReserveObserver. Both buttons record gameName
             * with whether the cancel was confirmed.
             */
            override fun onReserve(alId: Int,gameName: String) {


                // The dialog is only shown while an activity is attached; otherwise the tap does
                // nothing.
                activity?.let {
                    val cancelReserveDialog: Dialog = CancelReserveDialog(
                        it,
                        object : OKDialog.Callback {
                            override fun onConfirm() {
                                GGSMD.trackCancelReservationClick(gameName,true)
                                viewModel.reserveGame(alId.toString(), createErrorCallback())
                            }

                            override fun onCancel() {
                                GGSMD.trackCancelReservationClick(gameName,false)

                            }

                        },
                        "是否取消预约?"
                    )
                    cancelReserveDialog.show()
                    // Reports the shown dialog to the GrowingIO SDK.
                    VdsAgent.showDialog(cancelReserveDialog)
                }
            }
        }
    }

    /**
     * A new callback is made per request. Any failure marks the adapter's load as errored, stops
     * the refresh spinner and shows the message.
     */
    private fun createErrorCallback(): ErrorCallback<String> {
        return ErrorCallback {
            adapter.showLoadError()
            binding.swipeRefreshLayout.isRefreshing = false
            showErrorMsg(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyReserveGamesBinding.inflate(inflater, container, false)
        return binding.root
    }
}
