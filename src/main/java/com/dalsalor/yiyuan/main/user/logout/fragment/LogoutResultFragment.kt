/*
 * Shows the logout outcome from the arguments set by newInstance. onCreateView copies the success
 * flag and message into LogoutViewModel's observable fields and binds the view model. onResume
 * passes the heading to the host's title bar when the host is LogoutMainActivity.
 */
package com.dalsalor.yiyuan.main.user.logout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.logout.LogoutResultBean
import com.dalsalor.yiyuan.databinding.FragmentLogoutResultBinding
import com.dalsalor.yiyuan.main.user.logout.activity.LogoutMainActivity
import com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel

/**
 * 注销结果页：成功，或失败及服务端给出的原因
 */
class LogoutResultFragment : BTBaseFragment() {
    /**
     * viewModels() scopes the view model to this fragment.
     */
    private val viewModel: LogoutViewModel by viewModels()

    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    var binding: FragmentLogoutResultBinding? = null

    companion object {
        fun newInstance(success: Boolean, result: LogoutResultBean?): BTBaseFragment {
            return LogoutResultFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("success", success)
                    // message is used first and data is the fallback; a null result stores null,
                    // which onCreateView turns into empty text.
                    putString("message", result?.message ?: result?.data)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments count as failure.
        val success = arguments?.getBoolean("success") ?: false
        // submitEnabled is true only on success.
        viewModel.submitEnabled.set(success)
        viewModel.logoutSuccessText.set(if (success) "注销成功" else "注销失败")
        viewModel.subtitleText.set(arguments?.getString("message") ?: "")
        binding = FragmentLogoutResultBinding.inflate(layoutInflater)
        binding?.setViewModel(viewModel)
        // titleText is also set directly from the heading field, besides the data binding.
        binding?.titleText?.text = viewModel.logoutSuccessText.get()
        // binding was assigned just above, so it is non-null here.
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? LogoutMainActivity)?.setTitle(viewModel.logoutSuccessText.get())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed view.
        binding = null
    }
}
