/*
 * A bottom-anchored, full-screen dialog with a slide animation that lists gifts; the base reads
 * the binding, gravity and animation flag from these overrides. On create it sets up a vertical
 * list and routes each gift's receive tap to the page's OnReceiveListener. The dialog does not
 * dismiss itself.
 */
package com.dalsalor.yiyuan.main.game.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.game.GiftWelfareBean
import com.dalsalor.yiyuan.databinding.DialogGameGiftWelfareBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.game.adapter.GameGiftWelfareAdapter

import listener.GiftWelfareListener

/**
 * 游戏详情的礼包福利弹窗；领取交给页面（OnReceiveListener），成功后由页面关闭弹窗
 */
class GiftWelfareDialog(
    activity: Activity,
    private val giftList: ArrayList<GiftWelfareBean>,
    private val gameInfoBean: GameInfoResult.DataBean?,
    private val receiveListener: OnReceiveListener
) : BaseFullScreenDialog<DialogGameGiftWelfareBinding>(activity) {

    interface OnReceiveListener {
        fun onReceive(giftWelfareBean: GiftWelfareBean)
    }

    override fun createBinding(): DialogGameGiftWelfareBinding {
        return DialogGameGiftWelfareBinding.inflate(layoutInflater)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun hasSlideAnimation(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.giftList.layoutManager = LinearLayoutManager(context)
        // The adapter's GiftWelfareListener only bridges: each tap passes the same bean to
        // receiveListener unchanged.
        binding.giftList.adapter = GameGiftWelfareAdapter(giftList, object : GiftWelfareListener {
            override fun onReceive(giftWelfareBean: GiftWelfareBean) {
                receiveListener.onReceive(giftWelfareBean)
            }
        })
    }
}
