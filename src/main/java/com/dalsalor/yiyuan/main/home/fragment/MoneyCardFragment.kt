/*
 * Displays a tappable card whose title and value texts follow the current user's invest-card
 * status. onCreateView inflates the binding, wires a tap to open the money-card screen through
 * MyFragment, and observes the user LiveData, which feeds bindUserData on each change.
 * bindUserData does nothing while the binding is null.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.FragmentMoneyCardBinding
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.yuewan.webgame.R

class MoneyCardFragment : BTBaseFragment() {

    @JvmField
    var binding: FragmentMoneyCardBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMoneyCardBinding.inflate(inflater,container,false)
        binding?.contentLayout?.setOnClickListener {
            MyFragment.openMoneyCard(requireActivity())
        }
        // Observing with viewLifecycleOwner stops updates when the view is destroyed and starts
        // fresh for each new view.
        UserManager.getInstance().userLiveData.observe(viewLifecycleOwner){
            bindUserData(it)
        }
        return binding?.root
    }
    fun bindUserData(userData: UserData?) {

        binding?.run {
            // With no user data, placeholder texts are shown and the status block below is
            // skipped, since userData?.run yields nothing.
            if(userData==null){
                valueText.setText("最高可领取200元")
                titleText.setText("立即抢购")
            }
            // Without an invest-card status nothing below runs, so texts from an earlier bind
            // remain.
            userData?.investCardUserStatus?.run {
                // Title shown and icon hidden first, so each case starts from one state; only
                // status 1 with todayReceiveStatus 2 swaps them back.
                titleText.visibility=View.VISIBLE
                iconImage.visibility=View.GONE
                // Statuses 0 and 2 share the app-colour not-received style; other statuses keep
                // whatever colour and background were set before.
                when(status){
                    0,2->{
                        titleText.text=todayTips
                        titleText.setTextColor(ResExpFun.getColor(R.color.appColor))
                        titleText.setBackgroundResource(R.drawable.find_getmoneycard_notreceivedbg)
                    }
                }
                if(status==1){
                    // For status 1, todayReceiveStatus 1 gets dark text on the received background
                    // and 2 hides the title and shows the icon; other values leave the title style
                    // unchanged.
                    when(todayReceiveStatus){
                        1->{
                            titleText.text=todayTips
                            titleText.setTextColor(Color.parseColor("#191B1B"))
                            titleText.setBackgroundResource(R.drawable.find_getmoneycard_receivedbg)
                        }

                        2->{
                            titleText.text=todayTips
                            titleText.visibility=View.GONE
                            iconImage.visibility=View.VISIBLE
                            titleText.setTextColor(ResExpFun.getColor(R.color.appColor))
                            titleText.setBackgroundResource(R.drawable.find_getmoneycard_notreceivedbg)
                        }
                    }
                }
                // The value text is set for every status, including those no branch above matches.
                valueText.text=receivedPtbTips
            }
        }

    }

    companion object {

    }
}
