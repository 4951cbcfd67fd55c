/*
 * Shows a bottom-anchored, full-screen dialog that lists a game's server openings in a two-column
 * grid and lets the user set or cancel a reminder for each one. On creation it sets up the title's
 * scroll behavior, gets the activity-scoped OpenServerVM, queues two LiveData observers and asks
 * the model to load data, with load errors coming back through showErrorMsg. The queued observers
 * are attached in onStart and removed in onStop, so updates reach the dialog only while it is
 * shown. Tapping an item checks login and calls reserve, and the result observer then updates that
 * item and shows a toast or a binding prompt.
 */
package com.dalsalor.yiyuan.main.game.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.OpenData
import com.dalsalor.yiyuan.databinding.DialogGameInfoOpenServiceBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.dialog.DialogReserveBindTip
import com.dalsalor.yiyuan.main.game.adapter.DialogOpenServerAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.OpenServerVM
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import app.utils.ToastUtil
import com.growingio.android.sdk.autoburry.VdsAgent

class OpenServiceDialog(
    val activity: AppCompatActivity,
    private val gameId: Int,
    private val gameName: String?
) : BaseFullScreenDialog<DialogGameInfoOpenServiceBinding>(activity), ErrorCallback<String> {

    private var adapter: DialogOpenServerAdapter? = null

    private var viewModel: OpenServerVM? = null

    /**
     * Each pair holds an attach action and a detach action; onStart runs every first and onStop
     * runs every second.
     */
    private val shownObservers = mutableListOf<Pair<() -> Unit, () -> Unit>>()

    /**
     * LiveData delivers its current value again when an observer is re-attached in onStart, so
     * this holds the last reserve result already handled.
     */
    private var handledResult: Any? = null

    override fun onStart() {
        super.onStart()
        shownObservers.forEach { it.first() }
    }

    override fun onStop() {
        shownObservers.forEach { it.second() }
        super.onStop()
    }

    private fun <T> LiveData<T>.observeWhileShown(observer: Observer<T>) {
        val live = this
        // The activity is the lifecycle owner, so the observer is also dropped when the activity
        // is destroyed.
        shownObservers.add(Pair({ live.observe(activity, observer) }, { live.removeObserver(observer) }))
    }

    override fun hasSlideAnimation(): Boolean {
        return true
    }

    override fun createBinding(): DialogGameInfoOpenServiceBinding {
        return DialogGameInfoOpenServiceBinding.inflate(layoutInflater)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initViewModel()
    }

    fun initView() {
        binding.tvReport.tvTitle.text = "开服表"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This listener needs API 23, so on older devices the title keeps the visibility set
            // by the layout.
            binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > DensityUtils.dp2px(24)) {
                    binding.tvReport.tvTitle.visibility = View.VISIBLE
                    VdsAgent.onSetViewVisibility(binding.tvReport.tvTitle, View.VISIBLE)
                } else {
                    binding.tvReport.tvTitle.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(binding.tvReport.tvTitle, View.GONE)
                }
            }
        }
    }

    fun initViewModel() {
        // The ViewModel and both observers are bound to the activity; the observers are attached
        // only while the dialog is shown.
        viewModel =
            ViewModelProvider(activity)[OpenServerVM::class.java]
        // A value without a dataList is ignored; any other value builds a new adapter, replacing
        // the previous one.
        viewModel?.data?.observeWhileShown(Observer {
            if (it?.dataList != null){
                binding.setServerBean(it)
                adapter = DialogOpenServerAdapter(activity,it.dataList){
                    // If checkLogin returns false, no reserve request is sent.
                    if (UserUtils.checkLogin(activity)){
                        viewModel?.reserve(it)
                    }
                }
                binding.recyclerView.layoutManager = GridLayoutManager(activity,2)
                binding.recyclerView.adapter = adapter
                // The empty view appears only when the remark is exactly empty and the list has no
                // items; a null remark does not match.
                if (it.noOpenRemark == "" && it.dataList?.size == 0){
                    showEmptyView()
                }
            }
        })
        viewModel?.getReserveResult()?.observeWhileShown(createResultObserver())
        // The dialog passes itself as the ErrorCallback, so load failures call showErrorMsg.
        viewModel?.loadData(this,gameId)
    }


    fun createResultObserver(): Observer<BaseDataModel<Pair<OpenData, Boolean>>> {
        return Observer { model ->
            if (model === handledResult) return@Observer
            handledResult = model
            if (model.isSuccess) {
                // The Boolean is true when the item is now reserved and false when the reminder
                // was cancelled.
                val openData = model.data.first
                val isReserve = model.data.second
                //设置新的预约和已预约状态
                if (isReserve) {
                    openData.reserveStatus = 1
                    //预约后判断是否绑定手机号和微信
                    showBindTip()
                } else {
                    openData.reserveStatus = 0
                    ToastUtil.showToast("已取消提醒")
                }
                // If the data has not built an adapter yet, only the toast and tracking run.
                adapter?.updateItem(openData)
                GGSMD.trackPersonalTabClick(gameId, gameName ?: "", isReserve)
            } else {
                ToastUtil.showToast(model.message)
            }
        }
    }


    /**
     * 判断是否绑定手机号和微信
     * 预约后需要根据判断来显示不同的文案
     * 需要绑定时弹出提示弹窗
     */
    fun showBindTip() {
        val userData = UserManager.getInstance().getUserData()
        // With no user data, there is neither a toast nor a prompt.
        if (userData != null) {
            val isBindPhone = userData.bindPhone()
            val hasBindWechat = userData.hasBindWechat
            // A null hasBindWechat counts as not bound, so the binding prompt dialog is shown.
            if (isBindPhone && hasBindWechat == true) {//已绑定微信和手机号
                ToastUtil.showToast("设置成功，开服前15分钟将通过短信/微信公众号通知")
            } else {
                val dialog: Dialog = DialogReserveBindTip(activity)
                dialog.show()
                VdsAgent.showDialog(dialog)
            }
        }
    }


    override fun showErrorMsg(msg: String?) {
        // A null msg is shown as the text "null" because of the string template.
        ToastUtil.showToast(activity, "$msg")
        showEmptyView()
    }

    fun showEmptyView(){
        // Nothing in this class hides the empty view again once it is shown.
        binding.emptyView.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(binding.emptyView, View.VISIBLE)
    }
}
