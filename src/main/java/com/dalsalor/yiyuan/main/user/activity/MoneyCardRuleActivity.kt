/*
 * Shows a fixed rules screen for the card product. onCreate inflates the view binding, runs the
 * base activity setup, then calls initView. initView sizes the top spacer to the status bar, fills
 * in the rules text, and wires a close button and a debounced link that opens UnSupportGameDialog.
 * Other screens open it through the companion launch helper.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Checkable
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.databinding.MoneyCardRuleActivityBinding
import com.dalsalor.yiyuan.dialog.UnSupportGameDialog
import com.dalsalor.yiyuan.utils.StatusBarUtil

class MoneyCardRuleActivity : BaseActivity() {

    lateinit var mBinding: MoneyCardRuleActivityBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflating before super.onCreate means mBinding, a lateinit property, is already set when
        // the base lifecycle code runs.
        mBinding = MoneyCardRuleActivityBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initView()
    }

    override fun initViewProperty() {

    }

    override fun initData() {
    }

    /**
     * Gives the top spacer the status bar's height so that the content starts below it; assigning
     * layoutParams again makes the view lay out with the new height.
     */
    fun adjustNavTopHeight() {
        mBinding.vNavTop.layoutParams =
            mBinding.vNavTop.layoutParams.apply {
                height = BTApp.getStatusBarHeight(this@MoneyCardRuleActivity)
            }
    }

    fun initView() {
        StatusBarUtil.setLightStatusBar(this, false)
        adjustNavTopHeight()

        // The rules text is hard-coded here, with its paragraphs separated by blank lines.
        mBinding.textView1.text =
            "1､省钱卡有效期从开通当日起算，重复购买省钱卡仅可叠加有效期时长。1元=10平台币\n" +
                    "\n" +
                    "2､在省钱卡有效期内每日可领取50平台币，重复购卡不叠加每日领取次数，每日返还的平台币需当天领取。未及时领取的平台币，可使用补签卡进行补领，补领1次可获得50平台币。\n" +
                    "\n" +
                    "3､在省钱卡有效期内，用户可使用补签卡补领过去7日未及时领取的平台币。如过去7日内省钱卡有效期中断，则以重新购卡日为可补签起点。\n" +
                    "\n" +
                    "4､用户可使用积分换购补签卡，每个账号每自然月限购4张。所有补签卡仅可在获得的当个自然月内使用，逾期失效不做补发，请及时使用。\n" +
                    "\n" +
                    "5､省钱卡为虚拟商品，请根据需求购买，售出将不予退款。应部分游戏厂商要求，以下游戏不支持使用平台币。\n" +
                    "\n" +
                    "6､部分游戏厂商因运营计划调整，会出现中途变更对省钱卡的支持，平台将不定期更新“不支持游戏”列表。\n" +
                    "\n"

        mBinding.imageView.setOnClickListener {
          finish()
        }

        val unSupportGameView = mBinding.textView2
        unSupportGameView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 800 ms (checkable views always pass)
            if (currentTimeMillis - unSupportGameView.lastClickTime > 800L || unSupportGameView is Checkable) {
                // The time is recorded only for accepted clicks. For clicks at 1000, 1500 and 1900
                // ms, the second is dropped (500 ≤ 800) and the third passes (900 after 1000).
                unSupportGameView.lastClickTime = currentTimeMillis
                UnSupportGameDialog.show(this@MoneyCardRuleActivity, 0)
            }
        }
    }
    companion object{
        /**
         * Uses an explicit intent with no extras.
         */
        fun launch(act: Activity) {
            val intent = Intent(act, MoneyCardRuleActivity::class.java)
            act.startActivity(intent)
        }
    }
}
