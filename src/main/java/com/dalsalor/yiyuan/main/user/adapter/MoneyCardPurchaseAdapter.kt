/*
 * Shows the purchasable money cards as rows. Each row holds spannable reward text, a price with a
 * small ¥ sign, a struck-through value and an optional label. Selection works as in the pay-type
 * list: selectedPosition starts at 0, and a click marks the clicked view, rebinds the previous row
 * and then reports the bean to the listener. Callers read the choice through getSelectedPosition
 * or getSelectedItem. They can set the choice in advance with setSelectedPosition, and can add
 * spacing between rows with addMarginDecoration.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean
import com.dalsalor.yiyuan.databinding.ItemMoneyCardPurchasePriceBinding
import com.dalsalor.yiyuan.main.home.view.MarginDecoration
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.yuewan.webgame.R

class MoneyCardPurchaseAdapter(data: ArrayList<MoneyCardPurchaseBean>) :
    MVVMBaseQuickAdapter<MoneyCardPurchaseBean, MVVMBaseViewHolder<ItemMoneyCardPurchasePriceBinding>>(data) {

    private var selectedPosition: Int = 0

    private var previousPosition = -1;

    private var listener: OnMoneyCardSelectListener? = null;


    override fun createViewBinding(parent: ViewGroup): ViewBinding =
        ItemMoneyCardPurchasePriceBinding.inflate(LayoutInflater.from(context), parent, false)

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Returns the entry at selectedPosition straight from data, with no range check.
     */
    fun getSelectedItem(): MoneyCardPurchaseBean = data[selectedPosition]

    /**
     * Only stores the index, with no notify call, so rows show the change the next time they are
     * bound.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    /**
     * Both setters write the same field, so the last call wins; passing null here stops click
     * reports.
     */
    fun setMListener(mListener: OnMoneyCardSelectListener?){
        this.listener = mListener
    }

    /**
     * Each call adds another decoration to the RecyclerView. The overload below works the same
     * way, but takes its Context from the caller instead of from the adapter.
     */
    fun addMarginDecoration(recyclerView: RecyclerView) {
        val margin = DensityUtils.dp(10, context)
        if (margin > 0) {
            val marginDecoration = MarginDecoration(0, DensityUtils.dp(18, context), margin, 0)
            recyclerView.addItemDecoration(marginDecoration)
        }
    }

    fun addMarginDecoration(recyclerView: RecyclerView,context: Context){
        val margin =  DensityUtils.dp(10, context)
        if (margin > 0) {
            val marginDecoration = MarginDecoration(0,DensityUtils.dp(18, context), margin, 0)
            recyclerView.addItemDecoration(marginDecoration)
        }
    }

    interface OnMoneyCardSelectListener{
         fun onMoneyCardSelected(bean:MoneyCardPurchaseBean)
    }


    override fun convertItem(
        holder: MVVMBaseViewHolder<ItemMoneyCardPurchasePriceBinding>,
        item: MoneyCardPurchaseBean
    ) {
        holder.binding.setBean(item)
        val descFirst = SpannableString("开通即返${item.returnPtbNum}平台币")
        val firstAppColor= ForegroundColorSpan(ResExpFun.getColor(R.color.appColor))
        descFirst.setSpan(firstAppColor, 0, descFirst.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The whole line is coloured appColor first, and this red span then covers only the
        // number. With returnPtbNum 30 the text is 开通即返30平台币, and the red span covers indices 4 to
        // 6.
        val firstIntValue= ForegroundColorSpan(Color.parseColor("#FF7575"))
        // highlight the number that follows the 4-character prefix
        descFirst.setSpan(firstIntValue, 4, "${item.returnPtbNum}".length+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.labelTwo.text =descFirst

        val descSecond = SpannableString("每天领取${item.everydayPtbNum}平台币")
        descSecond.setSpan(firstAppColor, 0, descSecond.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        descSecond.setSpan(firstIntValue, 4, "${item.everydayPtbNum}".length+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.labelOne.text = descSecond

        var descThird:SpannableString
        // Only the stock decides the price here, with no isDiscount() check; a stock of 0 or less
        // shows cardPrice.
        if(item.discountStock <= 0){
            descThird = SpannableString("¥${item.cardPrice}")
        }else{
            descThird = SpannableString("¥${item.discountPrice}")
        }
        // Sizes only index 0, the ¥ sign, to 14; the true argument makes that value dip rather
        // than pixels.
        val span =
            AbsoluteSizeSpan(14,true)
        descThird.setSpan(
            span,
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        holder.binding.labelFour.text =   descThird


        val linespan = SpannableString("¥${item.cardValue}")
        linespan.setSpan(
            StrikethroughSpan(),
            0,
            linespan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.binding.labelFive.text =linespan

        // Discount content takes priority over bonus days. Every branch sets both text and
        // background because recycled rows would otherwise keep the previous card's label.
        if(item.isDiscount() == 1 && item.content != ""){
            holder.binding.labelThree.text = item.content
            holder.binding.labelThree.setBackgroundResource(R.drawable.rect_radius_fafafa_19)
        }else{
            if(item.extraDays != 0){
                holder.binding.labelThree.text = "含赠送${item.extraDays}天"
                holder.binding.labelThree.setBackgroundResource(R.drawable.rect_radius_fafafa_19)
            }else{
                holder.binding.labelThree.text = ""
                holder.binding.labelThree.setBackgroundResource(R.color.transparent)
            }
        }


        holder.itemView.isSelected = (holder.layoutPosition == selectedPosition)
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true;
            previousPosition = selectedPosition;
            selectedPosition = holder.layoutPosition;
            notifyItemChanged(previousPosition);

            // The listener is called after the selection fields change, so getSelectedPosition
            // inside the callback already returns the clicked row.
            listener?.onMoneyCardSelected(item);
        }
    }

    fun setMoneyCardOnItemClickListener(listener: OnMoneyCardSelectListener){
        this.listener = listener
    }
}
