/*
 * Shows a paged list of recycle records with pull-to-refresh and load-more, and lets the user
 * redeem an entry. Refresh and load-more both set page and call search, which asks the view model
 * for that page. The view model's data LiveData feeds getDate, which replaces or extends mList,
 * refreshes the adapter and toggles the empty view. A successful redeem reloads from page 1 and
 * posts an EventBus event.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean
import com.dalsalor.yiyuan.databinding.ActXiaohaojiluBinding
import com.dalsalor.yiyuan.main.user.viewmodel.XHHSVM
import com.dalsalor.yiyuan.utils.UserUtils
import org.simple.eventbus.EventBus

class XiaoHaoJiLuAct : BaseActivity() {
    var mBinding: ActXiaohaojiluBinding? = null

    val xhhsvm: XHHSVM by viewModels()

    /**
     * Page number sent to get_recordlist; the refresh listener resets it to 1 and load-more
     * increments it.
     */
    var page = 1
    /**
     * Shared with the adapter, which holds this same list, so getDate edits it in place and then
     * calls notifyDataSetChanged.
     */
    var mList: MutableList<XHHSBean.DataPageBean.ResultBean> = mutableListOf()

    /**
     * Resetting to page 1 first makes getDate replace the list instead of appending to it.
     */
    var mOnRefreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        page = 1
        search()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActXiaohaojiluBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun initData() {
        val adapter = XiaoHaoHuiShouAdapter(this@XiaoHaoJiLuAct, mList) {
            // The redeem call uses the clicked item's gameUserId, and the value handed to the
            // inner callback is reported together with that item's fields.
            xhhsvm.redeem(it.gameUserId, this) { i ->
                GGSMD.reportRecoveryRedeemClick(
                    it.gameName, it.gameId.toString(),
                    it.nickname, it.gameUserId, i.toString(),
                    it.payMoney.toString(), it.recyclePtb.toString()
                )
            }
        }
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        mBinding?.recyclerView?.adapter = adapter
        mBinding?.recyclerView?.setMode(1)
        mBinding?.recyclerView?.setOnLoadListener {
            // The page is advanced before the request, so its result arrives with a page above 1
            // and is appended.
            page += 1
            search()
        }

        mBinding?.refreshLayout?.setProgressBackgroundColorSchemeColor(resources.getColor(R.color.white))
        mBinding?.refreshLayout?.setColorSchemeResources(com.mobile.auth.R.color.colorAccent)
        mBinding?.refreshLayout?.setProgressViewOffset(
            false, 0, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f,
                resources.displayMetrics
            ).toInt()
        )
        mBinding?.refreshLayout?.setOnRefreshListener(mOnRefreshListener)

        xhhsvm.data.observe(this) {
            if (it != null) {
                // Passes the page carried by the response, so clearing or appending follows the
                // request that produced this data.
                getDate(it, it.requestPage, adapter)
            }
        }

        xhhsvm.redeemResult.observe(this) {
            showToast("赎回成功，赶紧进入游戏查看吧！")
            // Reloads from page 1 so the list shows the redeemed entry's new state.
            mOnRefreshListener.onRefresh()
            EventBus.getDefault().post("", "shuhuichenggong")
        }

        // The first load goes through the refresh listener, so it always starts at page 1.
        mOnRefreshListener.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        GGSMD.trackEvent("recoveryrecord_pageview_count", "回收记录页-浏览量")
    }

    fun search() {
        xhhsvm.get_recordlist(page, this)
    }

    fun getDate(bean: XHHSBean?, page: Int, adapter: XiaoHaoHuiShouAdapter) {

        // Both loading indicators are stopped before the new rows are applied.
        mBinding?.recyclerView?.finishLoading()
        mBinding?.refreshLayout?.isRefreshing = false

        val data: List<XHHSBean.DataPageBean.ResultBean>? = bean?.dataPage?.result
        // Page 1 replaces the list: after pages 1 and 2 are loaded, a refresh clears both before
        // adding the new first page.
        if (page == 1) {
            mList.clear()
        }
        mList.addAll(data!!)

        adapter.notifyDataSetChanged()

        // The empty view is shown only when there are no records
        mBinding?.contentLayout?.visibility = if (mList.size == 0) View.VISIBLE else View.INVISIBLE
    }

    override fun initViewProperty() {
    }

    companion object {
        // Opens the record page only when the check on the calling activity passes
        fun start(act: Activity) {
            // Returns without opening the page when checkLogin returns false.
            if (!UserUtils.checkLogin(act)) {
                return
            }
            val intent = Intent(act, XiaoHaoJiLuAct::class.java)
            act.startActivity(intent)
            act.overridePendingTransition(0, 0)
        }
    }
}
