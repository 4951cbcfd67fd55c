/*
 * Shows one article's detail content inside a RecyclerView. The adapter always reports a single
 * row. That row's holder installs a ViewPager2 whose fragment adapter builds one
 * CommunityDetailContentFragment from the constructor's article id, user-info flag and tracking
 * data.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.yiyuan.databinding.ItemCommunityDetailBinding
import com.dalsalor.yiyuan.main.community.fragment.CommunityDetailContentFragment
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

class CommunityDetailAdapter(
    private val articleId: String,
    private val fragment: Fragment,
    private val showUserInfo: Boolean,
    private val trackData: TrackData?
) : RecyclerView.Adapter<CommunityDetailAdapter.Holder>() {

    inner class Holder(val binding: ItemCommunityDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Swiping is turned off, and with only one page there is nowhere to swipe to.
            binding.pager.isUserInputEnabled = false
            // The FragmentStateAdapter is built on the constructor's fragment. Its child fragment
            // manager and lifecycle therefore host the content fragment, not the RecyclerView row.
            binding.pager.adapter = object : FragmentStateAdapter(fragment) {
                override fun getItemCount(): Int {
                    return 1
                }

                override fun createFragment(pos: Int): Fragment {
                    return CommunityDetailContentFragment.newInstance(articleId, showUserInfo, trackData)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemCommunityDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The content pager is set up once when the holder is created.
    }
}
