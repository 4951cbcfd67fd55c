/*
 * Renders each sign-in reward as a card with its platform-coin amount, a status label and a date
 * line. It runs inside a quick-adapter base that supplies the inflated binding and the context.
 * Clicks on the label reach the registered StatusClickListener only for items whose status is 0.
 * setupRecyclerSpacing stands apart from binding: it lays out the hosting RecyclerView so that
 * four 70dp cards spread across the screen width between 17dp side margins.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardSignInBean
import com.dalsalor.yiyuan.databinding.ItemMoneyCardSignInBinding
import com.dalsalor.yiyuan.main.home.view.MarginDecoration
import com.dalsalor.yiyuan.utils.DensityUtils

class MoneyCardSignInAdapter(data: ArrayList<MoneyCardSignInBean>) : MVVMBaseQuickAdapter<MoneyCardSignInBean, MVVMBaseViewHolder<ItemMoneyCardSignInBinding>>(data) {

    /**
     * Null until setOnClickStatusBtnListener is called; until then a click on a claimable item
     * does nothing.
     */
    private var statusListener: StatusClickListener? = null

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemMoneyCardSignInBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convertItem(holder: MVVMBaseViewHolder<ItemMoneyCardSignInBinding>, item: MoneyCardSignInBean) {
        holder.binding.apply {
            amountText.text = "${item.ptbNum}平台币"
            // Status 0 gives the red claim label and 1 the grey claimed label. Status 2 shows the
            // pending label, and any other value shows the open-card prompt with the same grey
            // styling as 2.
            val text = when (item.status) {
                0 -> {
                    divider.setBackgroundResource(R.drawable.moneycard_dashed_red)
                    descText.setBackgroundResource(R.drawable.money_card_red_box)
                    descText.setTextColor(ContextCompat.getColor(context, R.color.color_EE3334))
                    "领取"
                }
                1 -> {
                    divider.setBackgroundResource(R.drawable.moneycard_dashed_deep)
                    descText.setBackgroundResource(R.drawable.money_card_gray_box)
                    descText.setTextColor(ContextCompat.getColor(context, R.color.color_767676))
                    "已领取"
                }
                2 -> {
                    divider.setBackgroundResource(R.drawable.moneycard_dashed_gray)
                    descText.setBackgroundResource(R.color.color_E5E5E5)
                    descText.setTextColor(ContextCompat.getColor(context, R.color.color_BABAB9))
                    "待领"
                }
                else -> {
                    divider.setBackgroundResource(R.drawable.moneycard_dashed_gray)
                    descText.setBackgroundResource(R.color.color_E5E5E5)
                    descText.setTextColor(ContextCompat.getColor(context, R.color.color_BABAB9))
                    "请开卡"
                }
            }
            descText.text = text
            // A new click listener is set on every bind, so a recycled view reports the item it
            // currently shows; only status 0 items forward the click.
            descText.setOnClickListener {
                if (item.status == 0) {
                    if (statusListener != null) statusListener?.onStatusClick(item)
                }
            }
            // The today flag wins over receivedDate, so a today item shows 今日 whatever date it
            // carries.
            val date = if (item.today) "今日" else item.receivedDate
            subtitleText.text = date
        }
    }

    /**
     *  设置RecyclerView的spacing
     */
    fun setupRecyclerSpacing(recyclerView: RecyclerView) {
        // This is the width left for three equal gaps after two 17dp side margins and four 70dp
        // items. For example, a 1080px screen at density 3 gives (1080 - 51*2 - 210*4) / 3 = 46px,
        // and integer division drops any remainder.
        val iHorizontalSpacing =
            (DensityUtils.screenWidth(context) - DensityUtils.dp(17, context) * 2 - DensityUtils.dp(70, context) * 4) / 3
        // The right padding is 17dp minus one gap, 51 - 46 = 5px in the example, which offsets the
        // layout by exactly one spacing; it becomes negative when the gap is wider than 17dp.
        val iPadding = DensityUtils.dp(17, context) - iHorizontalSpacing
        // Each call adds one more decoration, passing 14dp and the computed gap as two of its four
        // values.
        recyclerView.addItemDecoration(
            MarginDecoration(
                0, DensityUtils.dp(14, context), iHorizontalSpacing, 0
            )
        )
        recyclerView.setPadding(DensityUtils.dp(17, context), 0, iPadding, 0)
    }

    /**
     * 设置点击领取按钮的监听
     */
    fun setOnClickStatusBtnListener(listener: StatusClickListener) {
        this.statusListener = listener
    }

    interface StatusClickListener {
        fun onStatusClick(bean: MoneyCardSignInBean)
    }
}
