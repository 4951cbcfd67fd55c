/*
 * Shows the last step of the game-account binding flow: the view comes from
 * FragmentBindGameAccountFinishBinding, and its one button closes the hosting activity, which ends
 * the flow. It takes no arguments, so newInstance just builds a bare instance.
 */
package com.dalsalor.yiyuan.main.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentBindGameAccountFinishBinding

/**
 * desc: 绑定游戏账号流程跳转成功
 */
class BindGameAccountFinishFragment : BTBaseFragment() {
    lateinit var mBinding: FragmentBindGameAccountFinishBinding
    companion object {
        fun newInstance(): Fragment {
            return BindGameAccountFinishFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        mBinding = FragmentBindGameAccountFinishBinding.inflate(inflater, container,false)
        mBinding.button.setOnClickListener {
            requireActivity().finish()
        }

        return mBinding.root
    }



}
