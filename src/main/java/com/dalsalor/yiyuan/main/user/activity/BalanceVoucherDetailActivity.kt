/*
 * Shows the usage records of one face-value voucher. jump checks connectivity and then starts the
 * screen with the voucher id as an extra. initViewProperty gives the adapter the records list.
 * initData fetches the records once in a coroutine on lifecycleScope, refills that same list in
 * place, refreshes the adapter and then toggles the empty text.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.utils.ToastUtil
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.voucher.FaceVoucherUseDetailBean
import com.dalsalor.yiyuan.databinding.ActBalanceVoucherDetailBinding
import com.dalsalor.yiyuan.main.user.adapter.BalanceVoucherDetailAdapter
import com.dalsalor.yiyuan.utils.UserUtils
import kotlinx.coroutines.launch

/**
 * 面值代金券的余额详情：列出这张券的使用记录
 */
class BalanceVoucherDetailActivity : BaseActivity() {

    companion object {
        /**
         * Extra key written by jump and read back in initData.
         */
        private const val KEY_VOUCHER_ID = "voucherId"

        @JvmStatic
        fun jump(context: Context, voucherId: Int) {
            // With no connection the screen is not opened; only a toast is shown.
            if (!UserUtils.isNetworkConnected(context)) {
                ToastUtil.showToast(context, "请检查网络状态")
                return
            }
            context.startActivity(Intent(context, BalanceVoucherDetailActivity::class.java).putExtra(KEY_VOUCHER_ID, voucherId))
        }
    }

    private lateinit var binding: ActBalanceVoucherDetailBinding
    /**
     * The adapter holds this same list object, so it must be changed in place with clear and
     * addAll rather than reassigned, or the adapter would keep the old list.
     */
    private val records = mutableListOf<FaceVoucherUseDetailBean>()

    override fun initViewProperty() {
        binding = ActBalanceVoucherDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.setTitleText("余额详情")
        binding.titleLayout.setBackListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = BalanceVoucherDetailAdapter(records)
    }

    override fun initData() {
        val params = HashMap<String, Any?>()
        // A missing extra sends voucherId 0.
        params["voucherId"] = intent.getIntExtra(KEY_VOUCHER_ID, 0)
        lifecycleScope.launch {
            // runCatching turns a thrown request failure into null, so network errors take the
            // same toast branch as an unsuccessful response.
            val model = runCatching { BTApp.getInstances().httpServerKt.getFaceVoucherUseDetail(BasePresenter.setGetParams(params)) }.getOrNull()
            if (model == null || !model.isSuccess) {
                // On failure the records list keeps whatever it held before.
                showToast(model?.message ?: "系统错误")
            } else {
                records.clear()
                model.data?.let { records.addAll(it) }
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            // Runs after both branches, so a failed load with no records still shows the empty
            // text.
            binding.emptyText.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
