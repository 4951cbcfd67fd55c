/*
 * Lists the vouchers for one game and the current inner account, reloading them on every resume
 * and after each successful result the view model posts. The game id comes from the "gameid"
 * argument that newInstance sets. The view model's two LiveData streams feed handleVoucherList and
 * handleResult. Taps in the list either open an explanation dialog, open one of two detail
 * screens, or hand the voucher id to getVoucher.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.status.StatusCallback
import app.utils.ToastUtil
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.voucher.VoucherBase
import com.dalsalor.yiyuan.databinding.FragmentVoucherBinding
import com.dalsalor.yiyuan.dialog.ExplainDialog
import com.dalsalor.yiyuan.main.user.activity.BalanceVoucherDetailActivity
import com.dalsalor.yiyuan.main.user.activity.VoucherDetailActivity
import com.dalsalor.yiyuan.main.user.adapter.VoucherListAdapter
import com.dalsalor.yiyuan.main.user.helper.SmallAccountHelper
import com.dalsalor.yiyuan.main.user.viewmodel.VoucherViewModel
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.addSpaceDecoration
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * The default callback gives the no-argument constructor the system uses to recreate the fragment;
 * the host then sets getVoucher again.
 */
class VoucherFragment constructor(var getVoucher: (Int) -> Unit = {}) :
    BTBaseFragment() {

    companion object {
        /**
         * The game id goes into arguments so it survives recreation; the callback does not, and
         * lives only on this instance.
         */
        fun newInstance(gameId: Int, getVoucher: (Int) -> Unit): VoucherFragment {
            val fragment = VoucherFragment(getVoucher)
            val bundle = Bundle()
            bundle.putInt("gameid", gameId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: VoucherViewModel by viewModels()

    lateinit var mBinding: FragmentVoucherBinding
    // Read once on first use; the !! throws if arguments were never set, as when the fragment is
    // built without newInstance.
    private val mGameID by lazy { arguments?.getInt("gameid")!! }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentVoucherBinding.inflate(inflater, container, false)
        // Observing with viewLifecycleOwner stops delivery when this view is destroyed, so each
        // new view registers its own observers.
        observeData()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        loadVouchers()
    }

    fun loadVouchers() {
        // Also called by the host after an account pick, possibly before this page is attached.
        if (!isAdded) return
        // With no current inner account, an empty game user id is sent instead.
        viewModel.loadVouchers(mGameID, SmallAccountHelper.currentInnerAccount()?.gameUserId ?: "")
    }

    private fun observeData() {
        viewModel.resultLiveData.observe(viewLifecycleOwner, resultObserver)
        viewModel.voucherLiveData.observe(viewLifecycleOwner,voucherObserver)
    }

    // The getter builds a new Observer on each access; observeData reads it once per view.
    private val voucherObserver get() = Observer<BaseDataModel<List<VoucherBase>>>{handleVoucherList(it)}

    private fun handleVoucherList(it: BaseDataModel<List<VoucherBase>>) {
        if(it.isSuccess()){
            onGetData(it.data)
        }else{
            showToast(it.message)
        }
    }

    private val resultObserver get() = Observer<BaseDataModel<Any>> { handleResult(it) }

    // On success the message is shown and the list reloads, so the result of the action appears in
    // it; on failure the message is only shown.
    fun handleResult(it: BaseDataModel<Any>) {
        if(it.isSuccess() ){
            ToastUtil.showToast(activity,it.message,1)
            loadVouchers()
        }else{
            showToast(it.message)
        }
    }

    private fun onGetData(vouchers: List<VoucherBase>?) {
        // A null or empty result clears the adapter and shows bottomLayout.
        if(vouchers==null || vouchers.isEmpty()){
            mBinding.list.adapter = null
            mBinding.bottomLayout.run {
                visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(this, View.VISIBLE)
            }
            return
        }
        val list = ArrayList<Any>()
        list.addAll(vouchers)
        // Each load builds a fresh adapter that replaces the old one, so callback positions always
        // refer to this vouchers list.
        val adapter = VoucherListAdapter(activity, list, object : StatusCallback {
            override fun onStepStart(position: Int) {
                val dialog = ExplainDialog.createDialog(context!!)
                // The adapter's list was copied from vouchers in order, so the same position
                // indexes both lists.
                dialog.describe(vouchers[position].labelDescribe)
                    .show(activity!!.window.decorView)
            }

            override fun onStepEnd(id: Int) {
                // This handler and onStepFailed receive ids rather than positions, and each opens
                // a different detail screen.
                VoucherDetailActivity.jump(activity!!, id, false, mGameID)
            }

            override fun onStepFailed(id: Int) {
                BalanceVoucherDetailActivity.jump(context!!,id)
            }

            override fun get(id: Int) {
                // The item binding passes the voucher's id; it goes on to the callback passed at construction.
                getVoucher.invoke(id)
            }

        })
        with(mBinding.list){
            this.adapter = adapter
        }
        mBinding.bottomLayout.run {
            visibility = View.GONE
            VdsAgent.onSetViewVisibility(this, View.GONE)
        }
        val divSpace = DensityUtils.dp(16)

        // Every item gets top spacing; the last item (unless it is also the first) gets bottom spacing too
        if (mBinding.list.itemDecorationCount == 0) {
            mBinding.list.addSpaceDecoration { position, count, outRect ->
                outRect.set(0, divSpace, 0, if (position != 0 && position == count - 1) divSpace else 0)
            }
        }
    }
}
