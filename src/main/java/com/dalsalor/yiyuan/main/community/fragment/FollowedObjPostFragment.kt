/*
 * Shows the community followed feed. While logged out it shows a login placeholder; once logged in
 * it shows three tabs over a ViewPager2, where each page is a FollowedObjPostDetailFragment for
 * one FollowedObjType. The fragment listens on EventBus for the lifetime of its view, and every
 * LoginEvent reruns the visibility switch.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.yiyuan.bean.event.LoginEvent
import com.dalsalor.yiyuan.databinding.FragmentFollowedObjPostBinding
import com.dalsalor.yiyuan.main.community.FollowedObjType
import com.dalsalor.yiyuan.utils.UserUtils
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 社区"关注"页：未登录时显示登录占位，登录后按 全部/关注的人/关注的论坛 分页展示关注动态
 */
class FollowedObjPostFragment : Fragment() {

    private var _binding: FragmentFollowedObjPostBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; it throws outside that span.
     */
    private val binding: FragmentFollowedObjPostBinding
        get() = _binding!!

    /**
     * types and tabTitles are indexed by the same pager position, so both lists must keep the same
     * length and order.
     */
    private val types = listOf(FollowedObjType.ALL, FollowedObjType.MEMBERS, FollowedObjType.COMMUNITY)
    private val tabTitles = listOf("全部", "关注的人", "关注的论坛")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFollowedObjPostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so events never reach the fragment
        // while it has no view. Registering again without that unregister would make EventBus
        // throw.
        EventBus.getDefault().register(this)
        // Passing the fragment ties the page fragments to this fragment's child fragment manager
        // and lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = types.size
            override fun createFragment(position: Int): Fragment =
                FollowedObjPostDetailFragment.newInstance(types[position])
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // Runs once on creation so the first frame already matches the login state.
        updateLoginState()
    }

    //未登录只显示登录占位
    private fun updateLoginState() {
        val login = UserUtils.isLogin()
        binding.loginView.visibility = if (login) View.GONE else View.VISIBLE
        binding.tabLayout.visibility = if (login) View.VISIBLE else View.GONE
        binding.viewPager.visibility = if (login) View.VISIBLE else View.GONE
    }

    @Subscribe
    fun onEvent(loginEvent: LoginEvent) {
        updateLoginState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    companion object {
        fun newInstance(): FollowedObjPostFragment {
            return FollowedObjPostFragment()
        }
    }
}
