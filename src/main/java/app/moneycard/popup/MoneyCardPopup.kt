/*
 * Shows a full-width bottom popup where the user picks a money-card purchase option and a payment
 * method, then reports the choice to an ItemSelectListener. Each show call first records the
 * options, then initPopupWindow builds the views and adapters, bindListeners wires clicks, and
 * bindPurchaseData fills the lists and the expiry text. The activity background is dimmed to 0.5
 * while the popup is open and set back to 1.0 by the dismiss listener. On confirm, the pay-type
 * position and the chosen purchase item go to the listener and the popup closes.
 */
package app.moneycard.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPayTypeObj
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean
import com.dalsalor.yiyuan.databinding.PopSignInPaymentBinding
import com.dalsalor.yiyuan.main.user.adapter.MoneyCardPayTypeAdapter
import com.dalsalor.yiyuan.main.user.adapter.MoneyCardPurchaseAdapter
import com.dalsalor.yiyuan.utils.DateUtils
import com.dalsalor.yiyuan.utils.PackageUtils
import com.dalsalor.yiyuan.utils.ScreenUtils

class MoneyCardPopup {

    private lateinit var binding: PopSignInPaymentBinding
    private lateinit var popupWindow: PopupWindow

    private lateinit var priceAdapter: MoneyCardPurchaseAdapter

    private lateinit var payTypeAdapter: MoneyCardPayTypeAdapter

    private lateinit var activity: Activity
    /**
     * Used as dataList[index] for the expiry text and, without the price picker, as the confirmed
     * item, so it must lie inside the list or an IndexOutOfBoundsException is thrown.
     */
    private var index = 0//选中的购买项索引位置

    /**
     * 是否使用价格选择器
     */
    private var usePriceAdapter: Boolean = false

    /**
     * 是否显示省钱卡预计有效期
     */
    private var showHint: Boolean = true

    // 列表数据
    private val purchaseList = ArrayList<MoneyCardPurchaseBean>()
    private val payTypeList = ArrayList<MoneyCardPayTypeObj>()

    private var listener: ItemSelectListener? = null

    interface ItemSelectListener {
        fun onItemSelected(payType: Int, selectedItem: MoneyCardPurchaseBean)
    }

    /**
     * payType is the adapter's selected position, so callers read it against the order payTypeList
     * is filled in bindPurchaseData.
     */
    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val payType = payTypeAdapter.getSelectedPosition()
        // Without the price picker there is no on-screen choice, so the item at index is the one
        // confirmed.
        val selectedItem = if (usePriceAdapter) priceAdapter.getSelectedItem() else purchaseList[index]
        listener?.onItemSelected(payType, selectedItem)
        popupWindow.dismiss()
    }

    private fun resetBackgroundAlpha(activity: Activity) {
        PackageUtils.setBackgroundAlpha(activity, 1.0f)
    }

    /**
     * Without this check, calling dismiss before any show would throw
     * UninitializedPropertyAccessException on the lateinit field.
     */
    fun dismiss() {
        if (::popupWindow.isInitialized) {
            popupWindow.dismiss()
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun bindPurchaseData(dataList: ArrayList<MoneyCardPurchaseBean>) {
        // priceAdapter was built on purchaseList in initPopupWindow, so the rows only appear after
        // the notify at the end of this method.
        purchaseList.addAll(dataList)

        payTypeList.add(MoneyCardPayTypeObj(R.drawable.icon_alipay, "支付宝"))
        payTypeList.add(MoneyCardPayTypeObj(R.drawable.icon_wechatpay_green, "微信"))
        payTypeAdapter.notifyDataSetChanged()

        // nextExpireTime is multiplied by 1000 as a seconds value turned into milliseconds; for
        // example, 1,700,000,000 becomes 1,700,000,000,000 before formatting.
        val currentItem = dataList[index]
        val dateTime =
            DateUtils.millis2String(currentItem.nextExpireTime * 1000, DateUtils.DEFAULT_FORMAT3)
        binding.tvExpireTime.text = "预计省钱卡有效期至：$dateTime"

        if (usePriceAdapter) {
            priceAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindListeners() {
        // priceAdapter is only created when usePriceAdapter is true, so touching it otherwise
        // would throw on the lateinit field.
        if (usePriceAdapter) {
            priceAdapter.setMoneyCardOnItemClickListener(object :
                MoneyCardPurchaseAdapter.OnMoneyCardSelectListener {
                override fun onMoneyCardSelected(bean: MoneyCardPurchaseBean) {
                    GGSMD.reportCardTypeClick(bean.cardName, true)
                    val dateTime = DateUtils.millis2String(
                        bean.nextExpireTime * 1000,
                        DateUtils.DEFAULT_FORMAT3
                    )
                    binding.tvExpireTime.text = "预计省钱卡有效期至：$dateTime"
                }
            })
        }
        // Confirm reads payTypeAdapter and possibly priceAdapter, which initPopupWindow must
        // already have set.
        binding.btnConfirm.setOnClickListener(this::onConfirmClick)
    }

    private fun initPopupWindow(
        activity: Activity,
        target: View
    ) {
        binding = PopSignInPaymentBinding.inflate(LayoutInflater.from(BTApp.getContext()))

        // The horizontal price list is given index as its selected row before the adapter is
        // attached, so the first draw shows that row as chosen.
        if (usePriceAdapter) {
            binding.rvPaymentPrice.setHasFixedSize(true)
            binding.rvPaymentPrice.layoutManager =
                LinearLayoutManager(BTApp.getContext(), LinearLayoutManager.HORIZONTAL, false)
            priceAdapter = MoneyCardPurchaseAdapter(purchaseList)
            priceAdapter.addMarginDecoration(binding.rvPaymentPrice, target.context)
            priceAdapter.setSelectedPosition(index)
            binding.rvPaymentPrice.adapter = priceAdapter
        } else {
            binding.rvPaymentPrice.isVisible = false
        }

        if (showHint) {
            binding.tvExpireTime.isVisible = true
        } else {
            binding.tvExpireTime.isVisible = false
        }

        binding.rvPayType.setHasFixedSize(false)
        binding.rvPayType.layoutManager = LinearLayoutManager(BTApp.getContext(), LinearLayoutManager.VERTICAL, false)
        // payTypeList is still empty here; the two payment options are added and notified in
        // bindPurchaseData.
        payTypeAdapter = MoneyCardPayTypeAdapter(payTypeList)
        binding.rvPayType.adapter = payTypeAdapter

        val popupWidth = ScreenUtils.getScreenWidth(activity)

        // The last argument makes the popup focusable, and the width is the full screen width.
        popupWindow = PopupWindow(
            binding.root,
            popupWidth,
            WindowManager.LayoutParams.WRAP_CONTENT, true
        )

        // A background drawable together with isOutsideTouchable lets a touch outside the popup
        // dismiss it, which in turn runs the alpha reset.
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        //动画效果
        popupWindow.animationStyle = R.style.BTDialog

        // This dim is undone only by the dismiss listener set next, so every way of closing
        // restores alpha 1.0.
        PackageUtils.setBackgroundAlpha(activity, 0.5f)

        popupWindow.setOnDismissListener { this.resetBackgroundAlpha(activity) }
        popupWindow.showAtLocation(target, Gravity.BOTTOM, 0, 0)

    }

    /**
     * @param usePriceAdapter 是否使用价格选择器
     * @param showHint 是否显示省钱卡预计有效期
     */
    fun show(
        activity: Activity,
        target: View,
        dataList: ArrayList<MoneyCardPurchaseBean>,
        index: Int,
        usePriceAdapter: Boolean = false,
        showHint: Boolean = true
    ) {
        this.usePriceAdapter = usePriceAdapter
        this.showHint = showHint
        this.activity = activity
        this.index = index
        // The order matters: bindListeners and bindPurchaseData both use the binding and the
        // adapters that initPopupWindow creates.
        initPopupWindow(activity, target)
        bindListeners()
        bindPurchaseData(dataList)
    }

    /**
     * 与 show 相同，但不修改当前选中索引
     */
    fun showWithCurrentIndex(
        activity: Activity,
        target: View,
        dataList: ArrayList<MoneyCardPurchaseBean>,
        usePriceAdapter: Boolean,
        showHint: Boolean
    ) {
        this.usePriceAdapter = usePriceAdapter
        this.showHint = showHint
        this.activity = activity
        // index is not set here, so it keeps the value from the last show call, or 0 if show was
        // never called.
        initPopupWindow(activity, target)
        bindListeners()
        bindPurchaseData(dataList)
    }

    /**
     * 设置监听器
     */
    fun setMListener(listener: ItemSelectListener?) {
        // setPopupOnClickListener writes the same field, so whichever of the two is called last
        // wins.
        this.listener = listener
    }

    /**
     * 设置点击监听器
     */
    fun setPopupOnClickListener(listener: ItemSelectListener) {
        this.listener = listener
    }

}
