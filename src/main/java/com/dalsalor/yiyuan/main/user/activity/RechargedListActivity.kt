/*
 * Shows a paged list of the logged-in user's recharge records, with pull-to-refresh and load-more.
 * Both gestures set the shared page counter and call requestData, which asks the view model for
 * that page. The view model's LiveData then drives updateList. updateList replaces the rows when
 * the returned page is 1, otherwise appends them, and toggles an empty-state layout. The adapter
 * is built on the same mutable list, so changes appear after notifyDataSetChanged.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.TTBLIST.TBBListViewModel
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.recharge.TBBListBean
import com.dalsalor.yiyuan.bean.recharge.TBBListBeanWarp
import com.dalsalor.yiyuan.databinding.ActYyrechargeListBinding
import com.dalsalor.yiyuan.main.user.adapter.TBBAdapter
import com.dalsalor.yiyuan.utils.UserUtils
import com.mobile.auth.R

class RechargedListActivity : BaseActivity(){

    var binding: ActYyrechargeListBinding? = null
    var mUploadViewModel: TBBListViewModel? = null
    var adapter: TBBAdapter? = null
    var list = mutableListOf<TBBListBean.DataPageBean.ResultBean>()
    var page = 1
    companion object{
        /**
         * Returns without opening the screen when UserUtils.checkLogin reports false for the given
         * activity.
         */
        fun start(activity: Activity?){
            if (!UserUtils.checkLogin(activity)){
                return
            }
            val intent = Intent(activity, RechargedListActivity::class.java)
            activity?.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActYyrechargeListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        mUploadViewModel = ViewModelProvider(this).get(TBBListViewModel::class.java)
        // The observer is registered before the first refresh, so the result of the initial
        // request reaches updateList.
        mUploadViewModel!!.data.observe(this) {
            updateList(it)
        }
        adapter = TBBAdapter(this, list)

        val linearLayoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.layoutManager = linearLayoutManager
        binding!!.recyclerView.adapter = adapter
        // Load-more advances the page before requesting: after page 1 is shown, reaching the end
        // requests page 2.
        binding!!.recyclerView.setOnLoadListener {
            page++
            requestData()
        }
        binding!!.refreshLayout.setProgressBackgroundColorSchemeColor(resources.getColor(R.color.white))
        binding!!.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding!!.refreshLayout.setProgressViewOffset(
            false,
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                resources.displayMetrics
            ).toInt()
        )
        binding!!.refreshLayout.setOnRefreshListener(mOnRefreshListener)
        // Triggers the first load as page 1 without the user pulling.
        mOnRefreshListener.onRefresh()
    }

    var mOnRefreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        // Resetting to 1 makes updateList clear the old rows when the response arrives.
        page = 1
        requestData()
    }

    override fun initViewProperty() {
    }

    override fun initData() {
    }

    fun requestData(){
        mUploadViewModel!!.loadPage(page, this)
    }

    fun updateList(warp: TBBListBeanWarp?){
        val returnPage = warp?.page
        val data = warp?.data

        // Both indicators are stopped for every response, including one with null data.
        binding?.recyclerView?.finishLoading()
        binding?.refreshLayout?.isRefreshing = false
        val resultList = data?.dataPage?.result
        // The decision uses the page echoed in the response, not the current page field.
        if (returnPage==1){
            list.clear()
        }
        // A null result leaves the existing rows unchanged.
        resultList?.let { list.addAll(it) }
        adapter?.notifyDataSetChanged()

        // Shown when there are no records
        val emptyLayout = binding?.contentLayout
        // With INVISIBLE, the empty layout keeps its space when hidden.
        if (list.size==0){
            emptyLayout?.visibility = View.VISIBLE
        }else{
            emptyLayout?.visibility = View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        GGSMD.trackEvent("moneyrecharge_details_list_pageview_count","平台币充值明细浏览量")
    }
}
