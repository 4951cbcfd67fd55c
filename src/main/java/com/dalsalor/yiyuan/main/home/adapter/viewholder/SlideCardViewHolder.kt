/*
 * Shows a row of slide cards in a ViewPager2, with the next or previous card peeking in at one
 * edge. Each bind builds a fresh SlideRvCardItemAdapter over a copy of the card list. A page
 * callback then moves the inner RecyclerView's padding so the first page peeks right and the last
 * page peeks left. At most one callback stays registered, because a rebind removes the earlier
 * one.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.click.ClickTracker
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemSlideCardBinding
import com.dalsalor.yiyuan.main.home.adapter.SlideRvCardItemAdapter
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun

class SlideCardViewHolder(
    val binding: ItemSlideCardBinding,
    var orgType: Int
): RecyclerView.ViewHolder(binding.root){

    //设置两边出头的内边距
    private val padding = with(ResExpFun) { 2131165554.getDimensionPx() }

    /**
     * Kept so a rebind can unregister the earlier callback instead of stacking callbacks that
     * refer to an old card list.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * binding.vp[0] is the pager's first child, used as its inner RecyclerView. Position 0 pads
     * the right and 1 pads the left; any other value leaves the padding as it is.
     */
    fun updatePadding(position:Int){
        val recyclerView:RecyclerView? = binding.vp[0] as? RecyclerView
        if (recyclerView == null){
            return
        }
        when(position){
            0-> recyclerView?.setPadding(0,0,padding,0)
            1-> recyclerView?.setPadding(padding,0,0,0)
        }
    }

    fun bind(
        resultBean: RecommendResultBean,
        clickTracker: ClickTracker?
    ) {
        val context = binding.root.context

        val slideCardList =resultBean.slideCardList
        // Returns before touching the title, adapter or callback, so those keep whatever an
        // earlier bind set.
        if(slideCardList.isNullOrEmpty()){
            return
        }
        // True when at least one card has a main title; the adapter receives this flag.
        val isCardMainTitle  =  slideCardList.any { !it.mainTitle.isNullOrEmpty() }
        binding.titleText.visibility = if(StringUtils2.hasText(resultBean.title)){
            binding.titleText.text = resultBean.title
            View.VISIBLE
        }else{
            View.GONE
        }
        //如果title有文字并且不为空，那么显示title。
        val cardList = ArrayList(resultBean.slideCardList)
        val adapter = SlideRvCardItemAdapter(
            binding.vp.context,
            cardList,
            resultBean,
            isCardMainTitle,
            clickTracker,
            orgType,
            resultBean
        )

        (binding.vp[0] as? RecyclerView)?.apply {
            // Lets pages draw into the padding, which is what makes the neighbouring card visible.
            clipToPadding = false
            updatePadding(0)
        }

        // Adds a 14dp gap between pages.
        binding.vp.setPageTransformer(MarginPageTransformer(DensityUtils.dp(14)))
        binding.vp.adapter = adapter
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when(position){
                    0 -> {
                        updatePadding(0)
                    }

                    // With 3 cards, lastIndex is 2: page 2 pads the left, page 1 keeps the padding
                    // it had. With one card, lastIndex is 0 and the first branch wins.
                    cardList.lastIndex -> {
                        updatePadding(1)
                    }
                }
            }
        }
        pageCallback?.let { binding.vp.unregisterOnPageChangeCallback(it) }
        binding.vp.registerOnPageChangeCallback(callback)
        pageCallback = callback

    }
}
