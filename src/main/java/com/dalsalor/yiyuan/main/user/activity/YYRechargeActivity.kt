/*
 * Recharges platform currency. The entered amount is checked, an order is created through an
 * RxJava request, the returned order string is paid with Alipay PayTask on an IO coroutine, and
 * the order id then goes to QueryViewModel, whose data LiveData drives the final toast. Only one
 * order request is held in orderDisposable at a time, and it is disposed in onDestroy.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import app.utils.ToastUtil
import com.alipay.sdk.app.PayTask
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.databinding.ActYyrechargeBinding
import com.dalsalor.yiyuan.main.user.viewmodel.QueryViewModel
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.UserUtils
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 平台币充值：输入金额，recharge/appttb 下单，支付宝支付后查询订单状态
 */
class YYRechargeActivity : BaseActivity() {

    private lateinit var binding: ActYyrechargeBinding
    private lateinit var queryViewModel: QueryViewModel
    /**
     * Holds the order request in flight; each new tap disposes the previous one before starting.
     */
    private var orderDisposable: Disposable? = null

    companion object {
        /**
         * Parameter may be null; the null-safe start call then opens nothing.
         */
        fun jump(activity: Activity?) {
            // 未登录时打开登录页，不进入充值页
            if (!UserUtils.checkLogin(activity)) return
            activity?.startActivity(Intent(activity, YYRechargeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding is inflated before super.onCreate, so it is already set if the base class's
        // onCreate runs code that reads it.
        binding = ActYyrechargeBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initViewProperty() {
        binding.account.text = UserManager.getInstance().getUserData()?.username
        // ViewModelProvider scopes the QueryViewModel to this activity.
        queryViewModel = ViewModelProvider(this).get(QueryViewModel::class.java)
        // Fires for each status result delivered; code 0 means success, any other code gives the
        // not-completed toast.
        queryViewModel.data.observe(this) {
            ToastUtil.showToast(this, if (it.code == 0) "充值成功" else "充值未完成")
        }
        binding.ok.setOnClickListener { recharge(binding.editText.text.toString().trim()) }
    }

    override fun initData() {}

    private fun recharge(money: String) {
        // Empty, non-integer or non-positive amounts are refused: "12.5" gives null from
        // toIntOrNull, becomes 0 and is rejected, and so does a value too large for Int.
        if ((money.toIntOrNull() ?: 0) <= 0) {
            ToastUtil.showToast(this, "请输入充值金额")
            return
        }
        orderDisposable?.dispose()
        orderDisposable = BTApp.getInstances().httpServer
            .rechargeTtb(BasePresenter.setPostParams(mapOf("money" to money, "payType" to 1)))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ result ->
                val order = result.data
                // An order needs both code 0 and non-null data.
                if (result.code != 0 || order == null) {
                    ToastUtil.showToast(this, result.message ?: "下单失败")
                    return@subscribe
                }
                // The coroutine belongs to the activity lifecycle, so it is cancelled when the
                // activity is destroyed.
                lifecycleScope.launch {
                    // payV2 会阻塞，放在 IO 线程；支付结束后向服务端查询订单状态
                    withContext(Dispatchers.IO) { PayTask(this@YYRechargeActivity).payV2(order.orderInfo, true) }
                    // The status query runs whenever payV2 returns, whatever the payment outcome;
                    // without an orderId no query is made and no result toast appears.
                    order.orderId?.let { queryViewModel.queryOrderStatus(it) }
                }
            }, { ToastUtil.showToast(this, "下单失败") })
    }

    override fun onDestroy() {
        // Disposing stops a late order response from reaching the destroyed activity.
        orderDisposable?.dispose()
        super.onDestroy()
    }
}
