/*
 * Lets the user pick a game account from the LoginData passed in arguments and log in through
 * BindGameViewModel. onCreateView registers two observers and inflates the view, then
 * setupRecyclerView reads the argument and fills the list. A row tap or the action button calls
 * requestLogin. The login result can swap in BindGameAccountFinishFragment, and the user-data
 * result can close the activity.
 */
package com.dalsalor.yiyuan.main.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.FragmentSelectGameAccountBinding
import com.dalsalor.yiyuan.main.login.adapter.UserAccountAdapter
import com.dalsalor.yiyuan.main.login.viewmodel.BindGameViewModel
import com.dalsalor.yiyuan.utils.UserUtils

/**
 * desc: 选择游戏账号
 */
@Suppress("unused")
class SelectGameAccountFragment : BTBaseFragment() {
    lateinit var mBinding: FragmentSelectGameAccountBinding

    companion object {
        fun newInstance(loginData: LoginData): SelectGameAccountFragment {
            val fragment = SelectGameAccountFragment()
            val bundle = Bundle()
            bundle.putSerializable("userAccountList", loginData)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var adapter: UserAccountAdapter
    lateinit var mViewModel: BindGameViewModel
    lateinit var loginData: LoginData
    lateinit var data: ArrayList<LoginData.UserAccountData>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mViewModel = ViewModelProvider(this).get(BindGameViewModel::class.java)
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again on the next onCreateView.
        mViewModel.loginLiveData().observe(viewLifecycleOwner, loginObserver())
        mViewModel.userDataLiveData().observe(viewLifecycleOwner, userDataObserver())
        mBinding = FragmentSelectGameAccountBinding.inflate(inflater, container, false)

        with(mBinding) {
            actionButton.setOnClickListener {
                // Passes -1 as the index instead of a row position, with 2 as the last argument,
                // while row taps pass 1.
                mViewModel.requestLogin(loginData, -1, 2)
            }
        }
        setupRecyclerView()
        return mBinding.root
    }

    fun setupRecyclerView() {
        // data is a separate list because addAll copies the elements, so row positions match
        // indexes in loginData.userListData.
        data = arrayListOf()
        //获取账号数据
        arguments?.let {
            // The key must match the one written in newInstance, and without arguments loginData
            // stays unset.
            loginData = it.getSerializable("userAccountList") as LoginData
            data.addAll(loginData.userListData)
        }
        adapter = UserAccountAdapter(data)
        mBinding.accountList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.accountList.adapter = adapter
        // Each tap logs in with the tapped row's index and 1 as the last argument; for example,
        // the third row sends position 2.
        adapter.setOnItemClickListener { _, _, position ->
            //选择账号登录
            mViewModel.requestLogin(loginData, position, 1)
        }
    }

    fun loginObserver() = Observer<LoginBean> {
            // A code of 0 is treated as success, and the login type is stored in the ViewModel
            // before the code branches on it.
            if (it.code == 0) {
                UserUtils.saveLoginData(requireActivity(), it.data)
                mViewModel.setLoginType(it.data.type)
                if (it.data.type == 1) {
                    GGSMD.trackLinkAccountTieClick()
                    // replace uses this fragment's own container id, so the finish screen takes
                    // its place, and no back-stack entry is added.
                    parentFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.fragment_anim_bottom_in,
                            R.anim.fragment_anim_top_out,
                            R.anim.fragment_anim_top_in,
                            R.anim.fragment_anim_bottom_out
                        ).replace(id, BindGameAccountFinishFragment.newInstance())
                        .commit()
                }
            } else {
                showErrorMsg(it.message)
            }
        }

    fun userDataObserver() = Observer<BaseDataModel<UserData>> {
            if (it.isSuccess) {
                showToast("登录成功")
                UserUtils.saveUserInfo(requireActivity(), it.data)
                // Type 1 leaves the activity open, matching loginObserver, which sends type 1 to
                // the finish screen, and any other type closes the activity here.
                if (it.data.type != 1) {
                    GGSMD.recordLinkAccountNotTieClick()
                    requireActivity().finish()
                }
            } else {
                showErrorMsg(it.message)
            }
        }

}
