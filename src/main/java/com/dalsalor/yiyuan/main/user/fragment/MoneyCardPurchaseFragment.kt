/*
 * Shows a money card purchase screen with a horizontal list of purchase options, a vertical list
 * of adverts, and buttons that open a purchase popup or cancel. The host passes in the options,
 * the card count and the activity through newInstance, and can supply adverts later through
 * showAdverts. User actions go back out through a PurchaseListener that the host registers. Clicks
 * made while no listener is set are dropped.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.moneycard.popup.MoneyCardPopup
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.advert.AdvertBean
import com.dalsalor.yiyuan.bean.advert.AdvertDataBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean
import com.dalsalor.yiyuan.databinding.MoneyCardPurchaseFragmentBinding
import com.dalsalor.yiyuan.main.user.adapter.AdvertAdapter
import com.dalsalor.yiyuan.main.user.adapter.MoneyCardPurchaseAdapter

class MoneyCardPurchaseFragment : BTBaseFragment() {

    private lateinit var binding: MoneyCardPurchaseFragmentBinding
    private lateinit var moneyCardAdapter: MoneyCardPurchaseAdapter
    private lateinit var advertAdapter: AdvertAdapter
    private lateinit var hostActivity: Activity

    private var purchaseListener: PurchaseListener? = null

    /**
     * Used only to build the label text in initViews.
     */
    private var cardNumber = 0

    private val purchaseList = ArrayList<MoneyCardPurchaseBean>()
    private val advertList = ArrayList<AdvertBean>()

    /**
     * Holds the most recently opened popup so that onDestroy can dismiss it. Each button click
     * replaces it.
     */
    private var popup: MoneyCardPopup? = MoneyCardPopup()

    companion object {
        fun newInstance(
            dataList: ArrayList<MoneyCardPurchaseBean>,
            cardNumber: Int,
            activity: Activity
        ): MoneyCardPurchaseFragment {
            val fragment = MoneyCardPurchaseFragment()
            // Copies the elements, so later changes to the caller's list do not change this
            // fragment's list.
            fragment.purchaseList.addAll(dataList)
            fragment.hostActivity = activity
            fragment.cardNumber = cardNumber
            return fragment
        }
    }

    private fun initViews() {
        binding.rvPurchasePrice.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            moneyCardAdapter = MoneyCardPurchaseAdapter(purchaseList)
            adapter = moneyCardAdapter

            moneyCardAdapter.addMarginDecoration(this)
            moneyCardAdapter.setMoneyCardOnItemClickListener(object :
                MoneyCardPurchaseAdapter.OnMoneyCardSelectListener {
                override fun onMoneyCardSelected(bean: MoneyCardPurchaseBean) {
                    // Choosing an option here only reports the click. The purchase itself goes
                    // through the popup.
                    GGSMD.reportCardTypeClick(bean.cardName, false)
                }
            })
        }

        binding.rvAdList.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            advertAdapter = AdvertAdapter(advertList)
            adapter = advertAdapter

            advertAdapter.attachTo(this)
            // The position indexes advertList, which is the list the adapter was built on, so the
            // two stay in step while showAdverts refreshes the adapter.
            advertAdapter.setOnItemClickListener { _, _, position ->
                purchaseListener?.run {
                    onAdvertClick(advertList[position])
                }
            }
        }

        binding.textView2.setOnClickListener {
            // 未持卡-立即开通-点击
            GGSMD.trackEvent("newcard_notcarded_Pay_click_count", "新省钱卡-未持卡-立即开通-点击量")
            // The adapter's current selection is passed to the popup so that the popup opens on
            // that option.
            val cardBean = moneyCardAdapter.getSelectedPosition()
            // A new popup is created on every click, and only the latest one is kept in the popup
            // field.
            popup = MoneyCardPopup().also {
                it.show(hostActivity, binding.root, purchaseList, cardBean, false)
                it.setPopupOnClickListener(object : MoneyCardPopup.ItemSelectListener {
                    override fun onItemSelected(position: Int, bean: MoneyCardPurchaseBean) {
                        purchaseListener?.onCardPurchase(position, bean)
                    }
                })
            }
        }

        // With a cardNumber of 3, the label ends in "3张".
        binding.textView1.text = "每月可兑换补签卡$cardNumber" + "张"

        binding.textView4.setOnClickListener {
            purchaseListener?.onCancel()
        }
    }

    /**
     * Can run before onCreateView. In that case the list is filled now and the adapter reads it
     * once initViews builds the adapter.
     */
    fun showAdverts(data: AdvertDataBean) {
        advertList.clear()
        advertList.addAll(data.advertList)

        if (this::advertAdapter.isInitialized) {
            advertAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoneyCardPurchaseFragmentBinding.inflate(inflater, container, false)

        // Must run after binding is inflated, because initViews reads views from it.
        initViews()
        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        popup?.dismiss()
        popup = null
    }

    interface PurchaseListener {

        fun onCardPurchase(position: Int, bean: MoneyCardPurchaseBean)

        fun onAdvertClick(advert: AdvertBean)

        fun onCancel()
    }

    /**
     * The listener is looked up when each click happens, so it can be set before or after the view
     * is created.
     */
    fun setPurchaseOnClickListener(listener: PurchaseListener) {
        this.purchaseListener = listener
    }
}
