/*
 * One page of the user's vouchers, with its type from the arguments. loadPage requests the current
 * page with RxJava, replaces the list for page 1 and appends for later pages. A load-more
 * increments page before the request and a failed request rolls it back. Only one request is in
 * flight, and it is disposed with the view.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.status.StatusCallback
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.voucher.VoucherBase
import com.dalsalor.yiyuan.databinding.FragmentVoucherBinding
import com.dalsalor.yiyuan.dialog.ExplainDialog
import com.dalsalor.yiyuan.main.user.activity.MyVoucherAdapter
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.disposables.Disposable

/**
 * 我的代金券的一页：type 0 未使用，1 已使用，2 已过期；分页加载
 */
class MyVoucherSubFragment : BTBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: Int): MyVoucherSubFragment =
            MyVoucherSubFragment().apply { arguments = bundleOf("type" to type) }
    }

    private lateinit var binding: FragmentVoucherBinding
    /**
     * Read once on first use; missing arguments give type 0.
     */
    private val type by lazy { arguments?.getInt("type", 0) ?: 0 }
    /**
     * Shared with MyVoucherAdapter by reference and changed only in place.
     */
    private val vouchers = ArrayList<VoucherBase>()
    /**
     * One-based number of the page requested next.
     */
    private var page = 1
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVoucherBinding.inflate(inflater, container, false)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = MyVoucherAdapter(requireActivity(), vouchers, type, object : StatusCallback {
            // step is an index into vouchers; the voucher's labelDescribe is shown in an explain
            // dialog anchored on the window's decor view.
            override fun onStepStart(step: Int) {
                val dialog = ExplainDialog.createDialog(requireContext())
                dialog.describe(vouchers[step].labelDescribe).show(requireActivity().window.decorView)
            }

            override fun onStepEnd(step: Int) {}

            override fun onStepFailed(step: Int) {}

            override fun get(step: Int) {}
        })
        binding.list.setOnLoadListener {
            // Advanced before the request; loadPage puts it back if the request fails.
            page++
            loadPage()
        }
        // First page is requested as soon as the view is created.
        loadPage()
        return binding.root
    }

    private fun loadPage() {
        // A new load cancels the previous request, whose callbacks then never run.
        RxUtils.dispose(disposable)
        val params = HashMap<String, Any?>()
        params["type"] = type
        params["pageNo"] = page
        // Captured so the callbacks judge the page they asked for, even if page changes meanwhile.
        val requestPage = page
        disposable = BTApp.getInstances().httpServer.getMyVoucher(BasePresenter.setGetParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // The loading state ends on every outcome, success or error.
                binding.list.finishLoading()
                if (it == null || it.code != 0) {
                    // Example: a load-more moved page from 2 to 3 and failed, so page goes back to
                    // 2 and the next scroll asks for 3 again; a failed page 1 stays at 1.
                    if (requestPage > 1) page = requestPage - 1
                    showToast(it?.message ?: "error")
                    return@subscribe
                }
                // Page 1 replaces the list; later pages append to it.
                if (requestPage == 1) vouchers.clear()
                it.dataPage?.result?.let { list -> vouchers.addAll(list) }
                binding.list.adapter?.notifyDataSetChanged()
                // The empty view shows only when no voucher is loaded at all.
                binding.empty.visibility = if (vouchers.isEmpty()) View.VISIBLE else View.GONE
            }, {
                binding.list.finishLoading()
                if (requestPage > 1) page = requestPage - 1
                showToast("error")
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops a late response from touching the binding of a destroyed view.
        RxUtils.dispose(disposable)
    }
}
