/*
 * Binds account-recycle records into RecyclerView rows. Each row shows the game, order, time,
 * nickname and platform-coin amounts, plus an action button styled by status. Only rows with
 * status 0 respond to a tap: they open a XiaoHaoDialog whose RecycleDialogCallback reports the
 * choice and, on confirm, passes the record to the adapter's callback. The adapter never changes
 * mList or any status itself; the redemption is left to whoever supplies callback.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean
import com.dalsalor.yiyuan.binding.TextBindingAdapter
import com.dalsalor.yiyuan.databinding.XiaohaoJiluBinding
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.XiaoHaoDialog
import com.dalsalor.yiyuan.utils.DateUtils
import com.bumptech.glide.Glide

/**
 * mList is read on every bind and count, so a newly assigned list shows only after a RecyclerView
 * notify call.
 */
class XiaoHaoHuiShouAdapter(
    val act: Activity,
    var mList: List<XHHSBean.DataPageBean.ResultBean>,
    val callback: (bean: XHHSBean.DataPageBean.ResultBean) -> Unit
) : RecyclerView.Adapter<CommonVH<XiaohaoJiluBinding>>() {

    override fun onBindViewHolder(
        holder: CommonVH<XiaohaoJiluBinding>,
        position: Int
    ) {
        val bean = mList[position]
        holder.binding.run {
            Glide.with(act).load(bean.gameIcon).into(gameIcon)
            gameNamePrefix.setText(bean.gameNamePrefix)
            TextBindingAdapter.bindText(gameNameSuffix, bean.gameNameSuffix)
            orderId.setText("回收单号：${bean.orderId}")
            createTime.setText(DateUtils.formatDate(bean.createTime).toString())
            nickname.setText(bean.nickname)
            // The same recyclePtb feeds both texts, so 30 gives "+30平台币" and "赎回需30平台币".
            ptbReward.setText("+${bean.recyclePtb}平台币")
            recycleCost.setText("赎回需${bean.recyclePtb}平台币")
            // Statuses 1 and 2 share the same grey drawable and text color and differ only in
            // label. Only 0 gets the highlighted style.
            when (bean.status) {
                0 -> {
                    //可赎回
                    actionButton.setText("赎回")
                    actionButton.setBackground(
                        ContextCompat.getDrawable(
                            act,
                            R.drawable.btn_ff3f51_21
                        )
                    )
                    actionButton.setTextColor(Color.parseColor("#ffffff"))
                }

                1 -> {
                    //已赎回
                    actionButton.setText("已赎回")
                    actionButton.setBackground(
                        ContextCompat.getDrawable(
                            act,
                            R.drawable.shape_8a8a8f_28
                        )
                    )
                    actionButton.setTextColor(Color.parseColor("#8A8A8F"))
                }

                2 -> {
                    //已过期
                    actionButton.setText("已过期")
                    actionButton.setBackground(
                        ContextCompat.getDrawable(
                            act,
                            R.drawable.shape_8a8a8f_28
                        )
                    )
                    actionButton.setTextColor(Color.parseColor("#8A8A8F"))
                }
            }
            // The listener is replaced on every bind, so a recycled holder always acts on the bean
            // bound last. Taps on rows with a non-zero status do nothing.
            actionButton.setOnClickListener {
                if (bean.status == 0) {
                    val dialog =
                        XiaoHaoDialog(
                            act,
                            RecycleDialogCallback(bean, this@XiaoHaoHuiShouAdapter),
                            "确认赎回“${bean.nickname}”？"
                        )
                    dialog.show()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonVH<XiaohaoJiluBinding> {
        return CommonVH(XiaohaoJiluBinding.inflate(LayoutInflater.from(act), parent, false))
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Holds the adapter only to reach its callback once the user confirms.
     */
    internal class RecycleDialogCallback(
        val bean: XHHSBean.DataPageBean.ResultBean,
        val adapter: XiaoHaoHuiShouAdapter
    ) : OKDialog.Callback {
        /**
         * Cancel reports the click with "2" and does nothing else. onConfirm reports "1" and then
         * hands the bean to the adapter callback.
         */
        override fun onCancel() {
            GGSMD.reportRecoveryRedeemClick(
                bean.gameName,
                bean.gameId.toString(),
                bean.nickname,
                bean.gameUserId,
                "2",
                bean.payMoney.toString(),
                bean.recyclePtb.toString()
            )
        }

        override fun onConfirm() {
            GGSMD.reportRecoveryRedeemClick(
                bean.gameName,
                bean.gameId.toString(),
                bean.nickname,
                bean.gameUserId,
                "1",
                bean.payMoney.toString(),
                bean.recyclePtb.toString()
            )
            // Reporting happens before this call, so the event is recorded whatever the callback
            // does.
            adapter.callback.invoke(bean)
        }

    }
}
