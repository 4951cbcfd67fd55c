/*
 * Builds a screen that lists the user's games and, under each, the accounts that can be recycled
 * or exchanged. The list is rebuilt from the view model's data, and a separate guide-game card is
 * filled from its own request. Each account row opens a confirm dialog, and confirming it calls
 * the view model. The recycle and exchange results come back through observers, which show a toast
 * and reload the data. An event-bus subscriber also reloads the data whenever an event with its
 * tag arrives.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.xiaohao.DescXiaoHaoDialogBean
import com.dalsalor.yiyuan.bean.xiaohao.GuideGameBean
import com.dalsalor.yiyuan.bean.xiaohao.XHBean
import com.dalsalor.yiyuan.binding.TextBindingAdapter
import com.dalsalor.yiyuan.databinding.ActXiaohaoBinding
import com.dalsalor.yiyuan.databinding.XiaohaoGameBinding
import com.dalsalor.yiyuan.databinding.XiaohaoItemBinding
import com.dalsalor.yiyuan.dialog.NewXiaoHaoDialog
import com.dalsalor.yiyuan.main.user.viewmodel.XHVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.UserUtils
import com.bumptech.glide.Glide
import com.lqsy.liuqi00.R
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import com.dalsalor.yiyuan.utils.DensityUtils.dp2px

class XiaoHaoActivity: BaseActivity() {

    /**
     * 联系数据接口
     */
    val xhvm: XHVM by viewModels()

    /**
     * Created in onCreate; every view access goes through safe calls on this nullable binding.
     */
    var mBinding: ActXiaohaoBinding? = null

    /**
     * Filled by the guide-game observer and opened by the priceText click; it stays empty until a
     * non-null guide arrives.
     */
    private var jumpUrl = ""
    /**
     * Passed into every confirm dialog; it is cleared to empty when the guide game is null.
     */
    private var maxWelfare = ""

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the records or web pages counts as another
        // page view.
        GGSMD.trackEvent("recovery_pageview_count", "小号回收页-浏览量")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate runs, so the views
        // already exist during the base class's creation code.
        mBinding = ActXiaohaoBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        super.onCreate(savedInstanceState)
        mBinding?.subtitleText?.setOnClickListener {
            XiaoHaoJiLuAct.start(this)
            GGSMD.trackEvent("personal_recovery_recoveryrecord_click_count", "个人中心-小号回收页-回收记录-点击数")
        }
        mBinding?.titleText?.setOnClickListener {
            WebActivity.jump(this, "https://share.app.example/protocol/account/recycle")
            GGSMD.trackEvent("personal_recovery_rule_click_count", "个人中心-小号回收页-规则说明-点击数")
        }


        mBinding?.footerLayout?.setOnClickListener {
            GGSMD.trackRecoveryTransferClick()
            WebActivity.jump(this, "https://share.app.example/transfer/game/center")
        }

        // Each emission rebuilds the whole list through getData.
        xhvm.data.observe(this, Observer {
            getData(it)
        })

        // After a recycle succeeds, the list is reloaded so the changed account state shows.
        xhvm.recycleResult.observe(this) {
            showToast("回收成功")
            xhvm.refresh(this)
        }

        // An exchange success also opens the transfer center page after reloading.
        xhvm.exchangeResult.observe(this) {
            showToast("兑换成功")
            xhvm.refresh(this)
            WebActivity.jump(this, "https://share.app.example/transfer/game/center")
        }
        // This first load is issued after the observers are registered, so its result is handled.
        xhvm.refresh(this)
        GGSMD.trackRecoveryView()

        observeGuideGame()

    }

    /**
     * guideBean is a local captured by the click lambda and reassigned by the observer, so a click
     * reports the latest guide game. A click before any guide arrives opens the empty jumpUrl and
     * reports nothing.
     */
    fun observeGuideGame() {
        var guideBean: GuideGameBean? = null
        mBinding?.priceText?.setOnClickListener {
            WebActivity.jump(this, jumpUrl)
            guideBean?.let {
                GGSMD.trackRecoveryTransferRecommendClick(it.gameId, it.gameName)
            }
        }
        xhvm.guideGame.observe(this) {

            try {
                // A null guide hides the card and clears maxWelfare, but jumpUrl keeps its
                // previous value.
                if (it == null) {
                    maxWelfare = ""
                    mBinding?.constraintLayout?.isVisible = false
                    return@observe
                }

                // These fields are stored before the jumpUrl check, so maxWelfare is updated even
                // when the card ends up hidden.
                guideBean = it
                jumpUrl = it.jumpUrl
                maxWelfare = it.maxWelfare

                if (StringUtils2.isEmpty(it.jumpUrl)) {
                    mBinding?.constraintLayout?.isVisible = false
                    return@observe
                }
                mBinding?.constraintLayout?.isVisible = true

                mBinding?.dateText?.text = it.maxWelfare
                mBinding?.countText?.text = it.gamePrefix

                // amountText and dateText are shown or hidden together, depending only on
                // maxWelfare.
                if (StringUtils2.isEmpty(it.maxWelfare)) {
                    mBinding?.amountText?.isVisible = false
                    mBinding?.dateText?.isVisible = false
                } else {
                    mBinding?.amountText?.isVisible = true
                    mBinding?.dateText?.isVisible = true
                }

                if (StringUtils2.isEmpty(it.gameSuffix)) {
                    mBinding?.statusText?.isVisible = false
                } else {
                    mBinding?.statusText?.isVisible = true
                    mBinding?.statusText?.text = it.gameSuffix
                }

                mBinding?.avatarImage?.let { imageView ->
                    Glide.with(this).load(it.gameIcon).into(imageView)
                }

                GGSMD.trackRecoveryTransferRecommendPageview(it.gameId, it.gameName)
            } catch (e: Exception) {
                mBinding?.constraintLayout?.isVisible = false
            }
        }
        // The request is made after the observer is attached, so its result reaches the card.
        xhvm.requestGuideGame()
    }

    /**
     * type 1 means recycle and type 2 means exchange; for any other value, both confirm and cancel
     * do nothing.
     */
    fun showConfirmDialog(desc: DescXiaoHaoDialogBean, gameId: String, gameName: String, dataBean: XHBean.DataListBeanX.DataListBean, type: Int) {
        NewXiaoHaoDialog(this, maxWelfare, type, desc, object : NewXiaoHaoDialog.Callback {
            override fun onConfirm() {
                // The result is not handled here; it arrives through the recycleResult or
                // exchangeResult observers set up in onCreate.
                if (type == 1) {
                    xhvm.recycle(dataBean.gameUserId, gameId, gameName, dataBean.recyclePtb, this@XiaoHaoActivity)
                } else if (type == 2) {
                    xhvm.exchange(dataBean.gameUserId, gameId, gameName, dataBean.exchangeScore, this@XiaoHaoActivity)
                }
            }

            override fun onCancel() {
                // Cancelling is reported together with the amount at stake, and cancelling an
                // exchange also opens the transfer center page.
                if (type == 1) {
                    GGSMD.trackRecycleWindowClick(gameId, gameName, 2, dataBean.recyclePtb, 2)
                } else if (type == 2) {
                    GGSMD.reportExchangeWindowClick(gameId, gameName, 2, dataBean.exchangeScore, 2)
                    WebActivity.jump(this@XiaoHaoActivity, "https://share.app.example/transfer/game/center")
                }
            }
        }).show()
    }

    /**
     * Adds a grey spacer after a game group: 10dp between groups, or 52dp with a centred "no more
     * content" label after the last group.
     */
    fun addEmptyColorItem(isLast: Boolean) {
        val height = if (isLast) dp2px(52) else dp2px(10)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            height,
        )
        val emptyView = TextView(this)
        emptyView.setBackgroundColor(Color.parseColor("#F5F5F6"))
        if (isLast) {
            emptyView.gravity = Gravity.CENTER
            emptyView.text = "没有更多内容"
            emptyView.textSize = 12F
            emptyView.setTextColor(Color.parseColor("#8A8A8F"))
        }
        mBinding?.contentLayout?.addView(emptyView, layoutParams)
    }


    /**
     * Adds a game's header row; the suffix text is set through TextBindingAdapter rather than
     * assigned directly.
     */
    fun addOneGame(date: XHBean.DataListBeanX) {

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val itemBinding = XiaohaoGameBinding.inflate(layoutInflater)
        Glide.with(this).load(date.gameIcon).into(itemBinding.gameIcon)
        itemBinding.gamePrefixText.text = date.gameNamePrefix.toString()
        TextBindingAdapter.bindText(itemBinding.gameSuffixText, date.gameNameSuffix)
        mBinding?.contentLayout?.addView(itemBinding.root, layoutParams)
    }

    /**
     * Adds one account row under the current game header, so calls must follow that game's
     * addOneGame. For example, a payMoney of "30" shows as "¥30", and the account and exchange
     * amounts appear in full-width brackets.
     */
    fun addSubItem(nickname: String, payMoney: String,recyclePtb:String,gameUserId:String, bean: XHBean.DataListBeanX.DataListBean, gameid: String, gamename: String) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val itemBinding = XiaohaoItemBinding.inflate(layoutInflater)
        itemBinding.nicknameText.text = nickname
        itemBinding.payMoneyText.text = "¥$payMoney"
        itemBinding.recyclePtbText.text = recyclePtb
        itemBinding.accountPayMoneyText.text = "（¥${bean.accountPayMoney}）"
        itemBinding.exchangeScoreText.text = bean.exchangeScore.toString()
        itemBinding.exchangePayMoneyText.text = "（¥${bean.exchangePayMoney}）"
        itemBinding.recycleButton.setOnClickListener {

            // 回收按钮点击
            GGSMD.trackRecycleClick(gameid, gamename)

            val title = getString(R.string.yiyuan_xiaohao_dialog_title)
            // The recycle dialog text is formatted with the nickname and the bean's recyclePtb.
            val content = String.format(getString(R.string.yiyuan_xiaohao_dialog_recycle_content), nickname, bean.recyclePtb)
            val cancel = getString(R.string.yiyuan_xiaohao_dialog_recycle_no)
            showConfirmDialog(DescXiaoHaoDialogBean(title, content, noRecycleTv = cancel), gameid, gamename, bean, 1)
        }



        itemBinding.exchangeButton.setOnClickListener {

            // 兑换按钮点击
            GGSMD.trackRecoveryExchangeClick(gameid, gamename)


            val title = getString(R.string.yiyuan_xiaohao_dialog_title)
            // The exchange dialog uses its own text, formatted with the nickname and the
            // exchangeScore.
            val content = String.format(getString(R.string.yiyuan_xiaohao_dialog_turn_around_content), nickname, bean.exchangeScore)
            val cancel = getString(R.string.yiyuan_xiaohao_dialog_turn_around_no)
            showConfirmDialog(DescXiaoHaoDialogBean(title, content, noRecycleTv = cancel), gameid, gamename, bean, 2)
        }
        mBinding?.contentLayout?.addView(itemBinding.root, layoutParams)
    }

    override fun initViewProperty() {}

    override fun initData() {}

    /**
     * 刷新数据
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "shuhuichenggong")
    fun shuhui_succ(s:String){
        xhvm.refresh(this)
    }


    override fun finish() {
        super.finish()
    }


    /**
     * A null bean or null dataList returns before clearing, so the old rows stay on screen.
     */
    fun getData(bean: XHBean?) {


        bean ?: return
        val list = bean.dataList ?: return
        mBinding?.contentLayout?.removeAllViews()

        // With items, listLayout becomes invisible but still takes up space; with an empty list,
        // it is made visible after the rows are cleared.
        if (list.isNotEmpty()) {
            mBinding?.listLayout?.isInvisible = true
        } else {
            mBinding?.listLayout?.isVisible = true
        }

        // Rows are added in order: header, accounts, spacer. With two games, the first spacer is
        // 10dp and the second is 52dp with the label.
        list.forEachIndexed { index, game ->
            addOneGame(game)
            game.dataList?.forEach {
                addSubItem(it.nickname, it.payMoney, it.recyclePtb, it.gameUserId, it, game.gameId.toString(), game.gameName)
            }
            addEmptyColorItem(index == list.size - 1)
        }
    }


    companion object {
        /**
         * If the user is not logged in, it returns silently without starting the screen; the
         * Context overload behaves the same.
         */
        fun start(act: Activity) {


            if (!UserUtils.isLogin(act)) {
                return
            }

            act.startActivity(Intent(act,XiaoHaoActivity::class.java))
        }


        fun start(context: Context) {

            if (!UserUtils.isLogin(context)) {
                return
            }

            context.startActivity(Intent(context,XiaoHaoActivity::class.java))
        }



    }



}
