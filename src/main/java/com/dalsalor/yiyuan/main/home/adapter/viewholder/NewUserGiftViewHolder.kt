package com.dalsalor.yiyuan.main.home.adapter.viewholder

import com.dalsalor.yiyuan.utils.ImageLoader2
import app.thread.MainThreadSchedulers
import reactive.RxObservable

import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean
import com.dalsalor.yiyuan.databinding.ItemNewUserGiftBinding
import com.dalsalor.yiyuan.dialog.NotJoinGameDialog
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Binds one new-user gift task to a row; updateButtonState redraws the button, countdown and
 * prices from the held bean, first on bind and then once a second while startCountdown's timer
 * runs.
 */
class NewUserGiftViewHolder(val binding : ItemNewUserGiftBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Ticker from startCountdown; it is disposed before each restart and in stopCountdown, so at
     * most one timer drives this row.
     */
    private var disposable: Disposable? = null
    /**
     * Last bound item, read by the rule icon's click and by every timer tick, so ticks always
     * redraw whatever was bound most recently.
     */
    private var bean: NewUserGiftBean? = null

    //////////////////////////////上报//////////////////////////////////////////////////////////////////////////////////////
    private var price : Long = 0L
    /**
     * Time of the last view report, used by startCountdown to drop reports that come within 200 ms
     * of the previous one.
     */
    private var lastReportTime : Long = 0L

    init {
        binding.ivRule.setOnClickListener { view ->
            bean?.let {
                // The dialog opens only when there is a list to show; bind also hides the icon in
                // that case.
                if(it.notJoinGameList.isNotEmpty()){
                    NotJoinGameDialog(view.context,it.notJoinGameList).show()
                }
            }
        }
    }

    /**
     * Stores the bean before drawing so later ticks and the rule click use this item; the
     * countdown only moves once startCountdown is called.
     */
    fun bind(data: NewUserGiftBean, callback: (NewUserGiftBean) -> Any) {
        with(binding){
            val context = root.context
            ImageLoader2.load(ivIcon, data.awardIcon, ContextCompat.getDrawable(context,R.drawable.ic_default_round))
            mNameView.text = data.taskDesc
            bean = data
            updateButtonState(data)

            //btn上报
            mCountView.setOnClickListener {
                callback.invoke(data)
                // price is the field last written by updatePrice, so the reported amount matches
                // the price currently shown.
                GGSMD.reportNewTaskClick(price)
            }

            ivRule.isVisible = data.notJoinGameList.isNotEmpty()
        }
    }

    private fun updateCountdown(remainingMillis: Long){
        // Above one day (86,400,000 ms), a days-and-hours text replaces the HH:MM:SS boxes; for
        // example 90,000,000 ms gives 1 day and 1 hour.
        if(remainingMillis > 24 * 60 * 60 * 1000){
            binding.llyCountdown.isGone = true
            binding.tvCountdown.isVisible = true


            var r = remainingMillis / (24 * 60 * 60 * 1000)

            val n = remainingMillis % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)


            binding.tvCountdown.text = "$r"+"天"+"$n"+"小时"

        }else{
            binding.llyCountdown.isVisible = true
            binding.tvCountdown.isGone = true

            // Hours reach at most 24 here; for example 3,725,000 ms gives 01, 02, 05.
            val hours = remainingMillis / (60 * 60 * 1000)
            val minutes = remainingMillis % (3600000) / (60 * 1000)
            val seconds = remainingMillis % (60 * 1000) / 1000


            binding.mTimeView.text = formatTwoDigits(hours)
            binding.mStatusView.text = formatTwoDigits(minutes)
            binding.mDescView.text = formatTwoDigits(seconds)

        }
    }

    /**
     * Left-pads single digits, for example 5 becomes 05; larger values are left unchanged.
     */
    private fun formatTwoDigits(value: Long): String {
        return if (value < 10) "0$value" else "$value"
    }


    /**
     * downStatus 2 means finished: isGet chooses between a disabled and an enabled button, and
     * isBig chooses the price. Any other status is unfinished: the expansion countdown runs until
     * bigEndTime, and then the claim countdown runs until endTime.
     */
    private fun updateButtonState(bean: NewUserGiftBean) {
        with(binding){
            val context = root.context
            val currentTimeMillis = System.currentTimeMillis()
            if (bean.downStatus == 2) {
                if (bean.isGet) {
                    mCountView.isEnabled = false
                    mCountView.text = "已领取"
                    mCountView.setTextColor(ContextCompat.getColor(context, R.color.white_50))

                } else {
                    mCountView.isEnabled = true
                    mCountView.text = "领取"
                    mCountView.setTextColor(Color.WHITE)
                }

                // Finished tasks hide both countdown views, so later ticks only reapply the same
                // state.
                llyCountdown.isGone = true
                tvCountdown.isGone = true
                updatePrice(bean,bean.isBig == 1)
                // 显示红包已膨胀或任务已完成
                if (bean.isBig == 1) {
                    mActionView.text = "红包已膨胀"
                } else {
                    mActionView.text = "任务已完成 "
                }


            } else {
                mCountView.isEnabled = false
                mCountView.text = "未完成"
                mCountView.setTextColor(ContextCompat.getColor(context, R.color.white_50))

                if (currentTimeMillis < bean.bigEndTime) {
                    // 显示红包限时膨胀
                    mActionView.text = "红包限时膨胀 "
                    updateCountdown(bean.bigEndTime - currentTimeMillis)
                    updatePrice(bean, true)
                } else {
                    // 显示红包限时领取
                    mActionView.text = "红包限时领取 "
                    // Clamped at zero so an expired claim window shows 00:00:00 instead of
                    // negative digits.
                    updateCountdown((bean.endTime - currentTimeMillis).coerceAtLeast(0L))
                    updatePrice(bean, false)
                }
            }
        }
    }

    /**
     * The expanded case shows the normal total struck through beside the expanded total. Both
     * branches update price for the click report.
     */
    private fun updatePrice(bean: NewUserGiftBean,isBig : Boolean){


        if(isBig){
            binding.tvDiscardPrice.text = "${bean.normalGiftTotal}元"
            // The strike flag is OR-ed in and never cleared; the else branch only hides this view.
            binding.tvDiscardPrice.paintFlags = binding.tvDiscardPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


            binding.tvCurrentPrice.text = "${bean.bigGiftTotal}元"
            binding.tvCurrentPrice.isVisible = true
            binding.tvDiscardPrice.isVisible = true
            price = bean.bigGiftTotal
        }else{
            binding.tvCurrentPrice.isVisible = true
            binding.tvDiscardPrice.isGone = true

            binding.tvCurrentPrice.text = "${bean.normalGiftTotal}元"
            price = bean.normalGiftTotal
        }
    }

    /**
     * Disposes any earlier ticker, starts a new one and sends one view report for the bound bean;
     * with no bean, ticks do nothing and no report is sent.
     */
    fun startCountdown() {
        RxUtils.dispose(disposable)

        disposable = RxObservable.interval(1, TimeUnit.SECONDS)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                {
                    if(bean != null){
                        bean?.let { updateButtonState(it) }
                    }
                },
                {

                }
            )

        ////////////////////////////////////上报///////////////////////////////////////////
        bean?.let {
            // Type 3 means isGet is set, type 2 means downStatus is 2 but the gift is not yet
            // claimed, and type 1 covers everything else, with subType 1 before bigEndTime and 2
            // after it. The local price shadows the field.
            var type : Int
            var subType : Int
            var price : Long

            if(it.isGet){
                type = 3
                subType = 0
                price = if (it.isBig == 1){
                    it.bigGiftTotal
                }else{
                    it.normalGiftTotal
                }
            }else{
                if(it.downStatus == 2){
                    type = 2
                    subType = 0
                    price = if (it.isBig == 1){
                        it.bigGiftTotal
                    }else{
                        it.normalGiftTotal
                    }
                }else{
                    if(System.currentTimeMillis() < it.bigEndTime){
                        type = 1
                        subType = 1
                        price = it.bigGiftTotal

                    }else{
                        type = 1
                        subType = 2
                        price = it.normalGiftTotal
                    }
                }
            }

            // The first call always reports because lastReportTime starts at 0; after that, calls
            // within 200 ms of the last report are dropped.
            if(lastReportTime < System.currentTimeMillis() - 200){
                lastReportTime = System.currentTimeMillis()
                GGSMD.reportNewTaskView(type, subType, price)
            }
        }
        ////////////////////////////////////上报///////////////////////////////////////////

    }

    /**
     * Only stops the ticker; the row keeps its last drawn state until startCountdown runs again.
     */
    fun stopCountdown() {
        RxUtils.dispose(disposable)
    }

}
