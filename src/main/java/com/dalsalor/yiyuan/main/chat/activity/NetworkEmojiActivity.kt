/*
 * Shows the network emoji library as tabs over a ViewPager, with one NetworkEmojiFragment per tab
 * id. The tab list is fetched once in initData, copied into tabs, and the pager adapter then reads
 * tabs for its count, pages and titles. The request is kept in tabRequest and disposed of in
 * onDestroy.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.thread.MainThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiTabBean
import com.dalsalor.yiyuan.databinding.ActNetworkEmojiBinding
import com.dalsalor.yiyuan.main.chat.fragment.NetworkEmojiFragment
import io.reactivex.disposables.Disposable

/**
 * 网络表情库：按分类分页，每页为该分类的表情，可收藏到我的表情
 */
class NetworkEmojiActivity : BaseActivity() {

    /**
     * Created on first use; onCreate inflates it and sets the content view before super.onCreate
     * runs, so anything the base class does during onCreate finds the views already in place.
     */
    private val binding by lazy { ActNetworkEmojiBinding.inflate(layoutInflater) }

    /**
     * The backing list for pagerAdapter. It is changed in place and followed by
     * notifyDataSetChanged.
     */
    private val tabs = ArrayList<NetworkEmojiTabBean>()

    private var tabRequest: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        binding.back.setOnClickListener { finish() }
        // This first access creates the lazy pagerAdapter.
        binding.viewPager.adapter = pagerAdapter
        // Links the tab strip to the pager, so the tabs follow the pages and their titles.
        binding.statusTinyTuan.setupWithViewPager(binding.viewPager)
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        tabRequest = BTApp.getInstances().httpServer.getEmojiTabList(BasePresenter.setGetParams(HashMap<String, Any>()))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // A response that is not a success shows its message and leaves the previous tabs
                // unchanged.
                if (it.isSuccess) {
                    tabs.clear()
                    // A null dataList produces zero tabs.
                    tabs.addAll(it.dataList ?: emptyList())
                    pagerAdapter.notifyDataSetChanged()
                } else {
                    showToast(it.message)
                }
            }, {
                // A failed request only shows a toast; the tabs stay as they were.
                showToast(it.message)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing of the request stops a late response from touching a destroyed activity.
        tabRequest?.dispose()
    }

    private val pagerAdapter by lazy {
        // With this behaviour only the visible page reaches RESUMED; the other pages stay at
        // STARTED.
        object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabs.size
            override fun getItem(position: Int): Fragment = NetworkEmojiFragment.newInstance(tabs[position].id)
            override fun getPageTitle(position: Int): CharSequence? = tabs[position].tabName
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NetworkEmojiActivity::class.java))
        }
    }
}
