/*
 * Shows a reminder dialog for a reserved game's calendar entry in the download_dialog style. It
 * reports an exposure event with the bean's game name each time the dialog is created.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.calendar.CalendarBean
import com.dalsalor.yiyuan.databinding.DialogReserveCalendarTipBinding
import com.lqsy.liuqi00.R

class ReserveGameCalendarTipDialog(private val activity: AppCompatActivity, var calendarBean: CalendarBean) : Dialog(activity, R.style.download_dialog) {

    /**
     * Inflated on first access, which is setContentView in onCreate, once the dialog's
     * layoutInflater is ready.
     */
    private val mBinding: DialogReserveCalendarTipBinding by lazy { DialogReserveCalendarTipBinding.inflate(layoutInflater) }

    private fun setListeners() {
        // The close button is the only listener set here.
        mBinding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setListeners()
        //预约游戏提醒弹窗曝光
        GGSMD.reportReservationPopupView(calendarBean.gameName)
    }
}
