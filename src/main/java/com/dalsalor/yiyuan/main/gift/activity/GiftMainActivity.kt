/*
 * Shows either the gift list or one gift's detail in a single container, chosen from the launch
 * extras: a non-zero gift_id opens the detail and anything else opens the list. The fragment is
 * added only on first creation, so after recreation the FragmentManager restores the existing one.
 * A lifecycle callback sets game_name as the list fragment's title each time its view is created.
 */
package com.dalsalor.yiyuan.main.gift.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActGiftMainBinding
import com.dalsalor.yiyuan.databinding.FragmentGiftListBinding
import com.dalsalor.yiyuan.main.gift.fragment.GiftDetailFragment
import com.dalsalor.yiyuan.main.gift.fragment.GiftListFragment

/**
 * 游戏礼包页：按游戏打开礼包列表（extra game_id、game_name），或按礼包 id 直接打开礼包详情（extra gift_id）
 */
class GiftMainActivity : BaseActivity() {

    companion object {
        private const val GAME_ID = "game_id"
        private const val GAME_NAME = "game_name"
        private const val GIFT_ID = "gift_id"

        /** 游戏的礼包列表 */
        @JvmStatic
        fun jump(activity: Activity, gameId: Int, gameName: String?) {
            // Delegates to the Context overload.
            start(activity, gameId, gameName)
        }

        /** 游戏的礼包列表 */
        @JvmStatic
        fun start(context: Context, gameId: Int, gameName: String?) {
            context.startActivity(
                Intent(context, GiftMainActivity::class.java)
                    .putExtra(GAME_ID, gameId)
                    .putExtra(GAME_NAME, gameName)
            )
        }

        /** 礼包详情 */
        @JvmStatic
        fun start(activity: Activity, giftId: Int) {
            activity.startActivity(Intent(activity, GiftMainActivity::class.java).putExtra(GIFT_ID, giftId))
        }

        /** 礼包详情，礼包 id 为文本 */
        @JvmStatic
        fun jump(activity: Activity, giftId: String?) {
            // A null or non-numeric id such as "12a" returns without starting anything. "0" starts
            // the page, but it then shows the list, because 0 means no gift.
            start(activity, giftId?.toIntOrNull() ?: return)
        }
    }

    private lateinit var binding: ActGiftMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActGiftMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // 礼包列表的标题栏显示游戏名
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // getBinding returns null for a view not built by data binding, and then no title
                // is set.
                if (f is GiftListFragment) DataBindingUtil.getBinding<FragmentGiftListBinding>(v)?.titleLayout?.setTitleText(intent.getStringExtra(GAME_NAME))
            }
        }, false)
        if (savedInstanceState == null) {
            // 0 also means the extra is missing, so a gift id of 0 opens the list.
            val giftId = intent.getIntExtra(GIFT_ID, 0)
            val fragment = if (giftId != 0) GiftDetailFragment.newInstance(giftId) else GiftListFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(binding.containerLayout.id, fragment)
                .commit()
        }
    }

    override fun initViewProperty() {}

    override fun initData() {}
}
