/*
 * Shows the user's cloud idle devices as ViewPager2 pages, one per device from the server plus a
 * placeholder page built locally at the end. initData registers observers on CloudViewModel
 * LiveData and then starts the loads, and each observer rewrites deviceList or the game list and
 * notifies the adapter. Adapter callbacks either rename a device or ask for a refresh. onResume
 * reloads the whole list after a renewal, and otherwise reloads only the device on the current
 * page. currentPosition, kept in step by page changes, picks which entry refreshDevice and
 * deviceObserver work on.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.cloud.CloudDevicesBean
import com.dalsalor.yiyuan.bean.cloud.CloudErrorBean
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.bean.cloud.DeviceBean
import com.dalsalor.yiyuan.bean.game.FreeTimeBean
import com.dalsalor.yiyuan.databinding.ActCloudOnHookBinding
import com.dalsalor.yiyuan.dialog.CommonTwoOptionDialog
import com.dalsalor.yiyuan.dialog.game.CloudWelfareTimeTipsDialog
import com.dalsalor.yiyuan.main.cloud.viewModel.CloudViewModel
import com.dalsalor.yiyuan.main.game.adapter.CloudOnHookAdapter
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.SpUtils2
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.cloud.CloudErrorCodes
import com.dalsalor.yiyuan.utils.cloud.CloudGameManager
import app.utils.ToastUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import appeal.AppealHelper
import com.dalsalor.yiyuan.main.game.adapter.CloudServiceListener

class CloudOnHookActivity : BaseActivity() {
    private var adapter: CloudOnHookAdapter? = null

    companion object {
        /**
         * Returns without opening the screen if UserUtils.checkLogin rejects the context.
         */
        fun start(context: Context) {
            if (!UserUtils.checkLogin(context))
                return
            val intent = Intent(context, CloudOnHookActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Set when the adapter reports a renewal and cleared in onResume, where it causes a full list
     * reload instead of a single-device refresh.
     */
    private var pendingRefresh = false
    /**
     * Index of the visible page, written only by onPageSelected; deviceObserver writes its result
     * into deviceList at this index.
     */
    private var currentPosition = 0
    private var optionDialog: CommonTwoOptionDialog? = null
    private var welfareTipsDialog: CloudWelfareTimeTipsDialog? = null

    private val viewModel: CloudViewModel by viewModels()

    /**
     * The adapter holds this same list, so pages update by changing its contents in place and then
     * notifying the adapter.
     */
    private val deviceList = arrayListOf<DeviceBean>()
    private val gameResults = arrayListOf<CloudGameResult>()
    /**
     * Starts true so the first onResume after creation does no reload, because initData has
     * already requested the devices.
     */
    private var skipResumeRefresh = true

    private val binding : ActCloudOnHookBinding by lazy {
        ActCloudOnHookBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    private fun initListeners() {
        binding.firstIcon.setOnClickListener {
            finish()
        }
        binding.roundIcon.setOnClickListener {
            WebActivity.jump(this, "https://share.app.example/cloud/on/hook/rule")
            GGSMD.reportCloudIdleTextbookClick()
        }
        binding.secondIcon.setOnClickListener {
            AppealHelper.openService(this, "云挂机-右上角-我的客服", 0)
            GGSMD.reportCloudIdleServiceClick()
        }
        // In the second callback, true postpones the reload to the next onResume; false refreshes
        // the current device right away.
        adapter = CloudOnHookAdapter(deviceList, gameResults,
            { deviceId, nickName ->
                viewModel.renameDevice(deviceId, nickName)
            }, { isRenewal ->
                if (isRenewal) {
                    pendingRefresh = true
                } else {
                    refreshDevice()
                }
            }
        )
        adapter!!.setServiceListener(object : CloudServiceListener {
            // Matches on gameId, so every device running that game gets the new screenshot path;
            // the non-null payload asks the adapter for a partial rebind of that item.
            override fun onScreenshotUpdated(gameId: Int, deviceId: String, screenShortPath: String) {
                if (deviceList.isEmpty()) {
                    return
                }
                val size = deviceList.size
                for (i in 0 until size) {
                    val deviceBean = deviceList[i]
                    if (deviceBean.gameId == gameId) {
                        deviceBean.cloudScreenPic = screenShortPath
                        adapter?.notifyItemChanged(i, Any())
                    }
                }
            }
        })
        binding.contentLayout.adapter = adapter
        binding.contentLayout.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                //上报切换事件
                if (deviceList.isEmpty() || position < 0 || position >= deviceList.size) {
                    return
                }
                GGSMD.reportCloudIdleHomeView(
                    deviceList[position].reportStatusStr,
                    deviceList[position].deviceName
                )
            }

        })
    }

    //刷新当前设备信息
    private fun refreshDevice() {
        // Skips the request when the position is past the list, when the device id is 0, or while
        // the expiry dialog is showing, so that dialog is not raised again over itself.
        if (currentPosition >= deviceList.size)
            return
        val deviceId = deviceList[currentPosition].deviceId
        if (deviceId == 0)
            return
        if (optionDialog != null && optionDialog!!.isShowing)
            return
        viewModel.loadDeviceInfo(deviceId)
        showLoadingView()
    }

    override fun initData() {
        // Observers are attached before the loads below start, so no response can arrive before
        // its handler is in place.
        viewModel.gameResults.observe(this, gameResultObserver)

        viewModel.deviceList.observe(this, deviceListObserver)

        viewModel.device.observe(this, deviceObserver)

        viewModel.renameResult.observe(this, renameObserver)

        viewModel.loadGameResults()
        viewModel.loadDevices()
        showLoadingView()
        // The free-time prompt is fetched only while this flag is false.
        if (!SpUtils2.getBoolean("cloud_free_time_tips", false)) {
            viewModel.freeTime.observe(this, freeTimeObserver)
            viewModel.loadFreeTime()
        }
    }

    /**
     * Each read of this getter builds a new Observer; initData reads it only once.
     */
    @get:SuppressLint("NotifyDataSetChanged")
    private val deviceListObserver
        get() = Observer<BaseDataModel<CloudDevicesBean>> { devicesBeanDataModel ->
            showLoadingView(false)
            // On failure the previous list and pages stay as they were.
            if (!devicesBeanDataModel.isSuccess)
                return@Observer
            deviceList.clear()
            val deviceBean = DeviceBean()
            deviceList.addAll(devicesBeanDataModel.data!!.deviceList)
            // 是否有免费的设备
            if (devicesBeanDataModel.data!!.haveFree == 1 && deviceList.size == 0) {
                adapter?.setHasFree(true)
                deviceBean.defaultStatusString = "免费试用"
            } else {
                adapter?.setHasFree(false)
                deviceBean.defaultStatusString = ""
            }
            // The placeholder is named after the next slot: with 2 owned devices it becomes "设备3",
            // with none "设备1".
            if (deviceList.size <= 0) {
                deviceBean.deviceName = "设备1"
            } else {
                deviceBean.deviceName = "设备${deviceList.size + 1}"
            }
            deviceList.add(deviceBean)
            adapter?.notifyDataSetChanged()
        }

    private val deviceObserver
        get() = Observer<BaseDataModel<DeviceBean?>> { deviceBeanDataModel ->
            showLoadingView(false)
            if (!deviceBeanDataModel.isSuccess) {
                return@Observer
            }
            // The fresh device replaces the entry at the current page.
            deviceList[currentPosition] = deviceBeanDataModel.data!!
            adapter?.notifyItemChanged(currentPosition)
            // Only status 2 or 3 leads on to the dialog; status 3 counts as a free trial (isFree
            // true) and status 2 as a paid device.
            if (deviceBeanDataModel.data!!.deviceStatus != 3 && deviceBeanDataModel.data!!.deviceStatus != 2) {
                return@Observer
            }
            val isFree = deviceBeanDataModel.data!!.deviceStatus != 2

            var hintMsg = "当前设备已到期，已自动退出挂机。请前往购买设备。"
            if (isFree)
                hintMsg = "当前免费体验时长已到期，已自动退出挂机。请前往购买设备。"

            // Only the "去购买" button opens the purchase page for this device id; the other choice
            // is only reported.
            optionDialog = CommonTwoOptionDialog(this, "温馨提示", hintMsg, "", "去购买") { b ->
                if (b) {
                    WebActivity.jump(this, "https://share.app.example/cloud/on/hook?deviceId=${deviceBeanDataModel.data!!.deviceId}")
                    GGSMD.reportCloudIdleExpiryBuyClick(isFree)
                } else {
                    GGSMD.reportCloudIdleExpiryCancelClick(isFree)
                }
            }
            optionDialog!!.show()
            GGSMD.reportCloudIdlePlantExpiryView(isFree)
        }

    @get:SuppressLint("NotifyDataSetChanged")
    private val gameResultObserver
        get() = Observer<BaseDataListModel<CloudGameResult?>> { listModel ->
            if (!listModel.isSuccess)
                return@Observer
            // An empty result is ignored, so the adapter keeps the games it already has.
            if (listModel.dataList.isEmpty())
                return@Observer
            adapter?.setGames(listModel.dataList.filterNotNull())
        }

    private val renameObserver
        get() = Observer<Pair<Int, BaseDataModel<String?>>> { stringBaseDataModelPair ->
            if (stringBaseDataModelPair.second.isSuccess) {
                // The pair's first value is the device id, and the new name is read from the
                // response's message field.
                val deviceBean = deviceList.find { it?.deviceId == stringBaseDataModelPair.first } ?: return@Observer
                deviceBean.deviceName = stringBaseDataModelPair.second.message
                adapter?.notifyItemChanged(deviceList.indexOf(deviceBean))
            } else {
                ToastUtil.showToast(stringBaseDataModelPair.second.message)
            }
        }

    /**
     * Lazy, so the one instance that observeForever registers is the same one that onDestroy
     * removes.
     */
    private val cloudErrorObserver by lazy {
        Observer<CloudErrorBean> { bean ->
            if (CloudErrorCodes.codes.contains(bean.code)) {
                if (bean.codeMessage.isEmpty()) {
                    val msg = CloudErrorCodes.messages[bean.code] ?: ""
                    viewModel.reportError(bean.gameId, bean.code, msg)
                } else {
                    viewModel.reportError(bean.gameId, bean.code, bean.codeMessage)
                }
            }
        }
    }

    private val freeTimeObserver
        get() = Observer<BaseDataModel<FreeTimeBean?>> { freeTimeBeanBaseDataModel ->
            if (freeTimeBeanBaseDataModel.isSuccess == false || freeTimeBeanBaseDataModel.data == null) {
                return@Observer
            }
            if (freeTimeBeanBaseDataModel.data!!.haveFree == 1) {
                // The dialog is created once and reused, and it is shown again only if it is not
                // already on screen.
                if (welfareTipsDialog == null) {
                    welfareTipsDialog = CloudWelfareTimeTipsDialog(this, freeTimeBeanBaseDataModel.data!!.hourDesc)
                }
                if (welfareTipsDialog?.isShowing == false) {
                    welfareTipsDialog?.show()
                }
            }
        }

    /**
     * Showing blocks clicks and swiping at once. Hiding waits 500 ms in lifecycleScope, so the
     * coroutine is cancelled if the activity is destroyed first.
     */
    private fun showLoadingView(b: Boolean = true) {
        if (b) {
            binding.contentLayout.isClickable = false
            binding.loading = true
            binding.contentLayout.isUserInputEnabled = false
        } else {
            lifecycleScope.launch {
                delay(500L)
                if (isActive) {
                    binding.contentLayout.isClickable = true
                    binding.loading = false
                    binding.contentLayout.isUserInputEnabled = true
                }
            }
        }
    }

    override fun initViewProperty() {
        initListeners()
        // observeForever is not tied to the lifecycle, so onDestroy has to remove this observer.
        ClassifyEvent.getInstance().cloudErrorEvent.observeForever(cloudErrorObserver)
    }

    override fun onDestroy() {
        // Cloud resources are released and the error observer removed before the base class
        // teardown runs.
        CloudGameManager.getInstance().release()
        ClassifyEvent.getInstance().cloudErrorEvent.removeObserver(cloudErrorObserver)
        super.onDestroy()
        optionDialog?.apply {
            if (isShowing)
                dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        //有待刷新标记时重新加载设备列表，否则刷新当前设备信息
        if (pendingRefresh && !skipResumeRefresh) {
            showLoadingView()
            pendingRefresh = false
            viewModel.loadDevices()
        } else if (!skipResumeRefresh)
            refreshDevice()
        skipResumeRefresh = false
    }
}
