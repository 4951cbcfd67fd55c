/*
 * Shows a bottom-anchored grid of chat bubble choices that cannot be cancelled; the adapter hands
 * a picked bubble to the callback. onCreate sizes the list from the initial data, builds the
 * adapter and reports the page view with the item count. The adapter must exist before
 * setupEmptyView or updateList use it. Grid columns and list height come from the first list and
 * are not recomputed when updateList swaps the data.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean
import com.dalsalor.yiyuan.databinding.DialogSetBubbleBinding
import com.dalsalor.yiyuan.main.user.adapter.BubbleSettingAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ViewEx.click
import com.lqsy.liuqi00.R

class BubbleSettingDialog(context: Context, private val dataList: ArrayList<UserBubbleBean>, private val callBack: (UserBubbleBean) -> Unit) : BaseFullScreenDialog<DialogSetBubbleBinding>(context) {
    private lateinit var mAdapter: BubbleSettingAdapter

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createBinding(): DialogSetBubbleBinding = DialogSetBubbleBinding.inflate(layoutInflater)

    /**
     * Maps item count to columns: 0 or 1 gives 1, 2 gives 2, and any count of 3 or more, such as
     * 5, gives 3.
     */
    fun getSpanCount(listCount: Int): Int{
        return when(listCount){
            0,1 -> 1
            2 -> 2
            else -> 3
        }
    }

    fun setupAdapter(){
        mAdapter = BubbleSettingAdapter(dataList, callBack)

        binding.recyclerView.run {
            adapter = this@BubbleSettingDialog.mAdapter
            layoutManager = GridLayoutManager(context, getSpanCount(dataList.size))
        }

        binding.ivClose.click {
            this.dismiss()
        }
        setupEmptyView()

    }

    /**
     * Only more than six items (454dp) or none (258dp) change the height; one to six items keep
     * the height from the layout.
     */
    fun adjustListHeight(listCount: Int){
        when{
            listCount > 6 -> {
                setListHeight(DensityUtils.dp2px(context, 454))
            }
            listCount == 0 -> {
                setListHeight(DensityUtils.dp2px(context, 258))
            }
        }
    }

    fun updateList(list: ArrayList<UserBubbleBean>){
        mAdapter.setList(list)
    }

    fun setupEmptyView() {
        val emptyView = EmptyView(context)
        emptyView.setMessage(BTApp.getInstances().getString(R.string.string_empty_bubble_tip))
        emptyView.setContentHorMargin(DensityUtils.dp2px(context, 42))
        emptyView.setContentGravity(Gravity.CENTER_HORIZONTAL)
        mAdapter.setEmptyView(emptyView)
    }

    fun setListHeight(height: Int){
        binding.recyclerView.run {
            layoutParams = layoutParams.apply { this.height = height }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside touches and back are both disabled, so the close icon wired in setupAdapter
        // dismisses the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        adjustListHeight(dataList.size)
        setupAdapter()
        GGSMD.reportMyChatBubblePageView(dataList.size)
    }
}
