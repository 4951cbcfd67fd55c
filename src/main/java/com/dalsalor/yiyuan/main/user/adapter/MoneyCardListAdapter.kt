/*
 * Lists MoneyCardBean cards as selectable rows with a price and an icon for each card, and records
 * which card the user picked. Binding picks the price from the discount fields and chooses the
 * icon and discount block from cardType. A click stores the row's position, card id and card type
 * in public fields, so callers read the choice straight from the adapter. Because activity and
 * cards are lateinit, both must be set before the RecyclerView uses the adapter.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.card.MoneyCardBean
import com.dalsalor.yiyuan.databinding.ItemGopayCardBinding
import com.yuewan.webgame.R

class MoneyCardListAdapter : RecyclerView.Adapter<CommonVH<ItemGopayCardBinding>>() {

    /**
     * Both fields must be assigned before the list is attached: onCreateViewHolder inflates from
     * activity and getItemCount reads cards, and reading an unassigned lateinit throws.
     */
    lateinit var activity: Activity
    lateinit var cards: List<MoneyCardBean>

    /**
     * Row 0 is drawn as selected before any click, while selectedCardId and selectedCardType stay
     * 0 until a row is clicked.
     */
    var selectedPosition: Int = 0
    var selectedCardType = 0
    var selectedCardId = 0



    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommonVH<ItemGopayCardBinding>, position: Int) {
        val binding: ItemGopayCardBinding = holder.binding
        val bean: MoneyCardBean =cards[position]
        binding.content.text = "开通即返${bean.returnPtbNum}平台币，每天额外领${bean.everydayPtbNum}平台币"
        // The discount price shows only when stock remains and isDiscount() returns 1; for
        // example, with discountStock 0 the row falls back to cardPrice.
        if (bean.discountStock > 0 && 1 == bean.isDiscount()) {
            binding.cardDesc.text = "${bean.discountPrice}"
        } else {
            binding.cardDesc.text = "${bean.cardPrice}"
        }
        binding.cardTitle.text = "价值${bean.cardValue}元"
        if (bean.cardType == 1) {
            binding.cardIcon.setBackgroundResource(R.drawable.jyb)
            // strike through the original price
            binding.cardAction.getPaint().flags = binding.cardAction.getPaint().flags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.cardAction.text = "${bean.cardPrice}"
            binding.linearLayout.visibility = View.VISIBLE
            // For type 1 cards, an isDiscount() of 2 hides the discount block and replaces the
            // price chosen above with cardPrice.
            if (2 == bean.isDiscount()) {
                binding.linearLayout.visibility = View.GONE
                binding.cardDesc.text = "${bean.cardPrice}"
            }
        } else {
            binding.cardIcon.setBackgroundResource(R.drawable.jrb)
            binding.linearLayout.visibility = View.GONE
        }
        if (selectedPosition == position) {
            binding.cardImage?.visibility = View.VISIBLE
            binding.divider?.setBackgroundResource(R.drawable.divier_color_appvice_2dp)
        }else{
            binding.cardImage?.visibility = View.GONE
            binding.divider?.setBackgroundResource(R.drawable.divier_color_eeeeee_2dp)
        }
        // The listener keeps the position and bean from this bind. notifyDataSetChanged rebinds
        // every row, so the check image and the coloured divider move to the newly clicked row.
        binding.root.setOnClickListener {
            selectedPosition = position
            selectedCardId = bean.cardId
            selectedCardType = bean.cardType
            notifyDataSetChanged()
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,viewType: Int):CommonVH<ItemGopayCardBinding> {
        return CommonVH(
            ItemGopayCardBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return cards.size
    }

}
