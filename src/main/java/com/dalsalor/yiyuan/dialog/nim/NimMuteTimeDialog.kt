/*
 * Dialog that lets the user pick one mute duration from the list NimConfigManager supplies and
 * passes that value to onSelectedTime. onCreate wires the list and buttons before setting the
 * content view. A row tap records selectedIndex, flags only that bean as selected and enables
 * confirm. Confirm then reports muteTimes[selectedIndex].value and dismisses. muteTimes,
 * selectedIndex and mAdapter are shared between the row listener and the confirm button.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.app.Dialog
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.MuteTimeBean
import com.dalsalor.yiyuan.databinding.DialogNimMuteTimeBinding
import com.dalsalor.yiyuan.main.chat.adapter.MuteTimeAdapter
import com.dalsalor.yiyuan.main.home.view.ItemVerticalSpace
import com.dalsalor.yiyuan.manager.NimConfigManager
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.R

class NimMuteTimeDialog(
    val activity: ComponentActivity,
    val onSelectedTime: (Long) -> Unit
) : Dialog(activity, R.style.AnimBootom) {

    val binding by lazy { DialogNimMuteTimeBinding.inflate(layoutInflater) }

    var muteTimes = ArrayList<MuteTimeBean>()

    lateinit var mAdapter: MuteTimeAdapter

    /**
     * Starts at 0, but confirm stays disabled until a row tap sets it, so this value is never read
     * before a tap.
     */
    var selectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupRecyclerView()
        bindClickListeners()

        // binding is inflated lazily on its first access in setupRecyclerView, so the view tree
        // configured there is the one set as content.
        setContentView(binding.root)
    }

    fun bindClickListeners() {
        binding.cancelText.setOnClickListener {
            dismiss()
        }
        binding.confirmText.setOnClickListener {
            onSelectedTime(muteTimes[selectedIndex].value)
            dismiss()
        }
    }

    fun setupRecyclerView() {
        muteTimes = NimConfigManager.instance.getMuteTimes()
        mAdapter = MuteTimeAdapter(muteTimes)
        // Confirm starts disabled so nothing is reported before a choice. For example, tapping row
        // 2 sets selectedIndex to 2, flags only bean 2 and re-enables confirm.
        binding.confirmText.isEnabled = false
        binding.listView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            selectedIndex = position
            muteTimes.forEachIndexed { index, muteTimeBean ->
                muteTimeBean.isSelect = index == position
            }
            binding.confirmText.isEnabled = true
            // A full refresh is needed because any bean's isSelect may have changed, not just the
            // tapped one.
            mAdapter.notifyDataSetChanged()
        }
        binding.listView.addItemDecoration(ItemVerticalSpace())
        // Reports a page view with the current room's id and name each time the dialog is created.
        GGSMD.onReportRoomMuteTimePageView(NimManager.instance.roomIdValue, NimManager.instance.roomNameValue)
    }
}
