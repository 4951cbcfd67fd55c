/*
 * Shows the vouchers fetched for one game in a list, with an empty view when there are none. The
 * game id travels from newInstance through the fragment arguments into
 * VoucherViewModel.requestVouchers, which is called once the view is created. Results come back
 * through the vouchers LiveData into handleVoucherList, which rebuilds the adapter and wires item
 * callbacks to an explanation dialog and the voucher detail screen.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.status.StatusCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.voucher.VoucherBase
import com.dalsalor.yiyuan.databinding.FragmentVoucherBinding
import com.dalsalor.yiyuan.dialog.ExplainDialog
import com.dalsalor.yiyuan.main.user.activity.VoucherDetailActivity
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity
import com.dalsalor.yiyuan.main.user.adapter.ForeShowVoucherAdapter
import com.dalsalor.yiyuan.main.user.helper.SmallAccountHelper
import com.dalsalor.yiyuan.main.user.viewmodel.VoucherViewModel
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.addItemDecoration
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * 预览代金券列表
 */
class ForeShowVoucherFragment : BTBaseFragment() {

    companion object {
        fun newInstance(gameId: Int): ForeShowVoucherFragment =
            ForeShowVoucherFragment().apply {
                arguments = bundleOf("gameid" to gameId)
            }
    }

    private lateinit var binding: FragmentVoucherBinding

    private val viewModel by viewModels<VoucherViewModel>()
    /**
     * Falls back to 0 when the fragment was built without arguments or without the "gameid" key.
     */
    private val gameId by lazy { arguments?.getInt("gameid", 0) ?: 0 }

    private fun loadVouchers() {
        // With no current small account, an empty string is sent as the game user id.
        viewModel.requestVouchers(gameId, SmallAccountHelper.currentAccount()?.gameUserId ?: "")
    }

    private fun handleVoucherList(model: BaseDataModel<List<VoucherBase>>) {
        if(model.isSuccess()) {
            // the empty view shows only when there are no vouchers
            val emptyVisibility = if (model.data.isEmpty()) View.VISIBLE else View.GONE
            binding.empty.visibility = emptyVisibility
            VdsAgent.onSetViewVisibility(binding.empty, emptyVisibility)
            if (model.data.isEmpty()) {
                // When the list is empty and the host is VoucherListActivity, it is asked to
                // remove this preview page. Under any other host, nothing else happens.
                if (activity is VoucherListActivity) {
                    (activity as VoucherListActivity).removeForePage()
                }
            }
            // A new adapter is built on every emission, and the callbacks index model.data by the
            // reported position.
            binding.list.adapter = ForeShowVoucherAdapter(model.data, object : StatusCallback {
                override fun onStepStart(position:Int) {
                    // Shows the chosen voucher's labelDescribe in an ExplainDialog anchored to the
                    // activity's decor view.
                    ExplainDialog.instance.attach(context!!).setDescribe(model.data[position].labelDescribe).show(activity!!.window.decorView)
                }

                override fun onStepEnd(position:Int) {
                    // Opens the detail screen with the voucher id, a false flag and this
                    // fragment's gameId.
                    VoucherDetailActivity.jump(
                        activity!!,
                        model.data[position].id,
                        false,
                        gameId
                    )
                }

                override fun onStepFailed(position:Int) {
                }

                override fun get(position:Int) {
                }
            })
            val space = DensityUtils.dp(16)
            // This guard keeps repeated emissions from stacking another decoration each time.
            if (binding.list.itemDecorationCount == 0) {
                // Every item gets a 16dp top gap, and only a last item that is not also the first
                // gets a 16dp bottom gap. With count 3, position 2 gets both gaps; with count 1,
                // position 0 gets only the top gap.
                binding.list.addItemDecoration { position, count, outRect ->
                    outRect.set(
                        0,
                        space,
                        0,
                        if (position != 0 && position == count - 1) space else 0
                    )
                }
            }
        } else {
            // On failure only the message is toasted, and the current list and empty view stay as
            // they were.
            showToast(model.message)
        }
    }

    private fun initView() {
        viewModel.vouchers.observe(viewLifecycleOwner, createObserver())
    }

    private fun createObserver(): Observer<BaseDataModel<List<VoucherBase>>> {
        return Observer { handleVoucherList(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoucherBinding.inflate(inflater, container, false)
        // The observer is registered before the request is made, so the response goes to
        // handleVoucherList.
        initView()
        loadVouchers()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, passing the current gameId.
        GGSMD.trackVoucherPreviewClick(gameId)
    }

}
