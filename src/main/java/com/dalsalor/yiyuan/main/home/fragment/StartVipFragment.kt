/*
 * A home-screen VIP card fragment that shows the user's growth score, a level-based badge and
 * colour theme, and a red-point label, and opens a web page when tapped. User changes from
 * UserManager's LiveData drive bindUserData, while lazyLoad and the login event call loadVipData,
 * which asks the shared view model for red-point data. That data returns through the LiveData
 * observed in getViewModel and is shown by updateRedPoint.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.main.RedPointBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.FragmentStartVipBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.viewmodel.InitMainViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.UserUtils
import com.bumptech.glide.Glide
import com.lqsy.liuqi00.R
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class StartVipFragment : BTBaseFragment() {

    companion object {
        fun newInstance() = StartVipFragment()
    }

    /**
     * Created on the first getViewModel call, so the red-point observer is registered only once.
     */
    private var viewModel: InitMainViewModel? = null

    /**
     * Null until onCreateView runs, so every view access goes through safe calls.
     */
    private var binding: FragmentStartVipBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStartVipBinding.inflate(inflater, container, false)
        binding?.root?.setOnClickListener {
            // Tracking runs before the login check, so clicks by logged-out users are still
            // recorded.
            GGSMD.trackVipButtonClick()
            // 用户未登录时，不再处理点击事件
            if(!UserUtils.isLogin(requireContext())) return@setOnClickListener
            // The red point is cleared only when its label is showing, so taps with no badge make
            // no request.
            if(binding?.priceText?.visibility == View.VISIBLE) {
                getViewModel()?.clearRedPoint(12)
            }
            WebActivity.jump(requireContext(), "https://share.app.example/vip/user/home", getTrackData())
        }

        // 观察用户信息变化
        viewLifecycleOwner.let { owner ->
            UserManager.instance.userLiveData.observe(owner) { data ->
                bindUserData(data)
            }
        }

        return binding?.root
    }

    override fun lazyLoad() {
        super.lazyLoad()
        loadVipData()
    }

    fun getViewModel(): InitMainViewModel? {
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(InitMainViewModel::class.java)
            // Bound to viewLifecycleOwner, which is only available while the view exists, so this
            // must first run after onCreateView.
            viewModel?.getNavigationRedPointData()?.observe(viewLifecycleOwner){
                updateRedPoint(it)
            }
        }
        return viewModel
    }

    /**
     * A null bean hides the label; a non-null one shows its pointMsg text.
     */
    private fun updateRedPoint(pointBean: RedPointBean.PointBean?) {
        if (pointBean != null) {
            binding?.priceText?.visibility = View.VISIBLE
            binding?.priceText?.text = pointBean.pointMsg
        } else {
            binding?.priceText?.visibility = View.GONE
        }
    }

    fun hideRedPoint() {
        binding?.priceText?.visibility = View.GONE
    }

    /**
     * Only requests data when logged in; the result arrives through the observer set in
     * getViewModel, not as a return value.
     */
    fun loadVipData() {
        if (UserUtils.isLogin()) {
            getViewModel()?.getMyRedPoint(12)
        }
    }

    fun bindUserData(data: UserData?) {
        if (data != null) {
            binding?.run {
                text = "成长值：${data.score}"
                Glide.with(requireContext()).load(data.vipImage).into(badgeImage)
                // Levels 0, 1 and 2 get their own theme; any other value, such as 5 or -1, falls
                // through to the bg_vip_3 and red-arrow style.
                when(data.level){
                    0 -> {
                        closeImage.setImageResource(R.drawable.icon_vip_arrow)
                        container.setBackgroundResource(R.drawable.bg_vip_0)
                        titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_B9F1FF))
                    }
                    1 -> {
                        closeImage.setImageResource(R.drawable.icon_vip_arrow_blue)
                        container.setBackgroundResource(R.drawable.bg_vip_1)
                        titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_B2FFFF))
                    }
                    2 -> {
                        closeImage.setImageResource(R.drawable.icon_vip_arrow_orange)
                        container.setBackgroundResource(R.drawable.bg_vip_2)
                        titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_DDCCAC))
                    }
                    else -> {
                        closeImage.setImageResource(R.drawable.icon_vip_arrow_red)
                        container.setBackgroundResource(R.drawable.bg_vip_3)
                        titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF699D))
                    }
                }
            }
        } else {
            // Null user data resets the card to the level 0 look with the default badge and a
            // log-in prompt.
            binding?.run {
                text = "成长值：登录后查看"
                closeImage.setImageResource(R.drawable.icon_vip_arrow)
                container.setBackgroundResource(R.drawable.bg_vip_0)
                titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_B9F1FF))
                Glide.with(requireContext()).load(R.drawable.title_vip).into(badgeImage)
            }
        }
    }

    /**
     * 登录成功获取vip数据
     */
    @Subscriber(tag = "login_result_data", mode = ThreadMode.MAIN)
    private fun loginSuccess(data: UserData) {
        // The event's data is ignored; the card reloads its red-point data through loadVipData.
        loadVipData()
    }

    fun getTrackData(): TrackData {
        // Uses the class simple name, "StartVipFragment", for both arguments.
        return TrackData.create(StartVipFragment::class.java.simpleName, StartVipFragment::class.java.simpleName)
    }
}
