/*
 * Shows and edits the signed-in user's profile: avatar, nickname, phone, real-name check,
 * password, birthday, sex, avatar frame, chat bubble and two switches. initViewProperty wires the
 * menu clicks and the LiveData observers. Each edit is sent to UserInfoViewModel, and its result
 * comes back to a handler in this class through one of those observers. A successful profile
 * update posts the "change_userinfo" event, which this same activity receives and answers by
 * reloading user data. binding.userData, which the pickers and dialogs read, is set only from
 * UserManager's userLiveData.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.userinfo.CheckType
import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean
import com.dalsalor.yiyuan.databinding.ActivityUserinfoBinding
import com.dalsalor.yiyuan.dialog.BottomHeadDialog
import com.dalsalor.yiyuan.dialog.BubbleSettingDialog
import com.dalsalor.yiyuan.dialog.FrameSettingDialog
import com.dalsalor.yiyuan.dialog.SetNickNameDialog
import com.dalsalor.yiyuan.dialog.TipCommonKnowDialog
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.main.home.viewmodel.UserInfoViewModel
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.DateUtils
import com.dalsalor.yiyuan.utils.DialogUtils
import com.dalsalor.yiyuan.utils.PermissionUtil
import com.dalsalor.yiyuan.utils.UserUtils
import app.utils.ToastUtil as ToastExtensions
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.lqsy.liuqi00.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.utils.ImageEngineProvider
import app.utils.ListSlicer
import app.utils.ToastUtil
import java.util.ArrayList
import java.util.Calendar

/**
 * @Description: 个人信息页
 */

class UserInfoActivity : BaseBindingActivity<ActivityUserinfoBinding>() {

    /**
     * Kept in a field so that the custom layout's buttons, which are wired before build() returns,
     * can reach the finished picker through it when clicked.
     */
    private var birthdayPicker: TimePickerView? = null
    private var sexPicker: OptionsPickerView<String>? = null
    /**
     * Kept so that a later frame-list response refreshes the dialog already on screen instead of
     * opening a second one; bubbleDialog below is used the same way.
     */
    private var frameDialog: FrameSettingDialog? = null
    private var bubbleDialog: BubbleSettingDialog? = null

    private val viewModel: UserInfoViewModel by viewModels()

    override fun createBinding(): ActivityUserinfoBinding = ActivityUserinfoBinding.inflate(layoutInflater)

    override fun initViewProperty() {
        setForbidStartActivityAnimation(true)
        initClick()
        // Each toggle goes to the view model, and the server's answer comes back through
        // firstSwitchLive or secondSwitchLive.
        binding.firstSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateFirstSwitch(isChecked)
        }
        binding.secondSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateSecondSwitch(isChecked)
        }
        // By the time the click listener runs, the toggle has already flipped isChecked, so the
        // reported value is the new state.
        binding.secondSwitch.setOnClickListener {
            GGSMD.reportPlayingGameSwitchClick(binding.secondSwitch.isChecked)
        }
        // A null value, for example after logout, clears binding.userData, and the null-safe reads
        // below then fall back to their defaults.
        UserManager.getInstance().userLiveData.observe(this) { checkLogin(it) }
        // Registration lets the change_userinfo and login_out subscribers receive events;
        // onDestroy removes it again.
        EventBus.getDefault().register(this)
        // The load can start before the observers below exist, because LiveData hands its latest
        // value to an observer once that observer becomes active.
        viewModel.loadUserData()
        viewModel.secondSwitchLive.observe(this) { status ->
            if (status.isSuccess) {
                binding.setSecondSwitchChecked(status.data)
            } else {
                showToast(status.message)
            }
        }
        viewModel.firstSwitchLive.observe(this) { status ->
            if (status.isSuccess) {
                // Null data leaves the first switch as it is.
                status.data?.let { binding.setFirstSwitchChecked(it) }
            } else {
                showToast(status.message)
            }
        }
        // The remaining result streams each go to a handler further down.
        viewModel.frameListLive.observe(this) { res -> onFrameListLoaded(res) }
        viewModel.frameSetLive.observe(this) { res -> onFrameSetResult(res) }
        viewModel.bubbleListLive.observe(this) { res -> onBubbleListLoaded(res) }
        viewModel.bubbleSetLive.observe(this) { res -> onBubbleSetResult(res) }
        viewModel.infoLive.observe(this) { res -> onInfoUpdated(res) }
        viewModel.uploadLive.observe(this) { res -> onUploadResult(res) }
        viewModel.userDataLive.observe(this) { res -> onUserDataLoaded(res) }
    }

    private fun initClick() {
        // The menu reports an integer item id; ids with no branch here do nothing.
        binding.setOnMenuClick {
            when (it) {
                1 -> {
                    // The dialog's position goes to lookHead, where 0 views the avatar, 1 opens
                    // the camera and 2 opens the gallery.
                    BottomHeadDialog(this) { position ->
                        lookHead(position)
                    }.show()
                }

                2 -> {
                    SetNickNameDialog.show(
                        this,
                        binding.userData?.nickname ?: ""
                    ) {
                        setNickName(it)
                    }
                }

                3 -> {
                    // The target activity is told whether a phone is already bound.
                    AuthCurrentPhoneActivity.jump(
                        this,
                        UserUtils.isPhoneBound()
                    )
                }

                4 -> {
                    if (UserUtils.isRealNameRequired(this)) {
                        val isRealNameVerified = UserUtils.isRealNameVerified()
                        // Verified users are reported as 1 and others as 2, while VerifyIDActivity
                        // gets the reverse: 2 for verified and 1 otherwise.
                        GGSMD.reportAccountIdentityPageView(if (isRealNameVerified) 1 else 2)
                        VerifyIDActivity.jump(
                            this,
                            if (isRealNameVerified) 2 else 1
                        )
                    }
                }

                5 -> {
                    // With a bound phone, the password change first goes through the current-phone
                    // check; without one, it opens SetNewPWDActivity directly.
                    if (UserUtils.isPhoneBound()) {
                        AuthCurrentPhoneActivity.jump(this, CheckType.pwd)
                    } else {
                        SetNewPWDActivity.jump(this, true, "")
                    }
                }

                7 -> { // 生日
                    GGSMD.reportAccountBirthdayClick(if (binding.userData?.isSetBirthDay == true) 1 else 0)
                    // A null modifiedBirthday counts as 0, meaning the birthday has never been
                    // changed, so the warning dialog leads to the picker; any other value only
                    // shows the toast.
                    if ((binding.userData?.modifiedBirthday ?: 0) == 0) {
                        //是否第一次修改
                        TipCommonKnowDialog(this, "温馨提醒", "终身只允许修改一次生日日期，谨慎操作", "我知道了") {
                            showBirthdayPicker()
                        }.show()
                        GGSMD.trackEvent(
                            "personal_account_birthday_pageview_count",
                            "个人中心-账号信息-生日弹窗-浏览量"
                        )
                    } else {
                        ToastExtensions.showToast("涉及会员权益，不支持二次修改")
                    }

                }

                8 -> {
                    // A null or 0 sex is reported as 0 (unset), and any other value as 1.
                    GGSMD.reportAccountSexClick(if ((binding.userData?.sex ?: 0) != 0) 1 else 0)
                    showSexPicker()
                }

                9 -> {
                    requestFrameList()
                }

                10 -> {
                    binding.userData?.let { userData ->
                        GGSMD.reportAccountChatBubbleClick(!userData.bubbleIsEmpty())
                    }
                    // The bubble dialog opens when the bubble list arrives.
                    viewModel.loadBubbleList()
                }
            }
        }
    }

    /**
     * Runs on the main thread for the "change_userinfo" tag, which onInfoUpdated posts. The string
     * payload is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_userinfo")
    private fun change_userinfo(change: String) {
        viewModel.loadUserData()
    }

    private fun requestUserData() {
        viewModel.loadUserData()
    }

    private fun onUserDataLoaded(res: BaseDataModel<UserData>) {
        if (res.isSuccess) {
            // Success only saves the data through UserUtils; nothing in this handler touches the
            // binding.
            res.data?.let { UserUtils.saveUserData(it) }
        } else {
            showToast(res.message)
        }
    }

    private fun requestFrameList() {
        binding.userData?.let { userData ->
            GGSMD.reportAccountAvatarFrameClick(if (userData.showFrameImg()) 1 else 2)
        }
        viewModel.loadFrameList()
    }

    private fun onFrameListLoaded(res: BaseDataListModel<UserFrameBean>) {
        if (!res.isSuccess) {
            showToast(res.message)
            return
        }
        val dialogOwn = DialogUtils.isShowing(
            frameDialog
        )
        // A dialog that is already open only gets the new list. This is the path taken by the
        // reload in onFrameSetResult.
        if (dialogOwn) {
            frameDialog?.updateList(res.dataList as ArrayList<UserFrameBean>)
            return
        }
        frameDialog = FrameSettingDialog(
            this, res.dataList as ArrayList<UserFrameBean>,
            object : FrameSettingDialog.FrameSelectListener {
                override fun onFrameSelected(item: UserFrameBean) {
                    // Status 0 sends action 1 to setFrame, and any other status sends action 2.
                    if (item.status == 0) {//去佩戴
                        GGSMD.reportMyFrameDressClick(item.frameId, item.frameName)
                        viewModel.setFrame(item.frameId, 1)
                    } else {//去摘除
                        GGSMD.reportMyFrameTakeoffClick(item.frameId, item.frameName)
                        viewModel.setFrame(item.frameId, 2)
                    }
                }

            }).apply { show() }

    }

    private fun onFrameSetResult(res: BaseDataModel<Any>) {
        if (res.isSuccess) {
            // The frame list is reloaded to refresh the open dialog; user data is reloaded as
            // well.
            viewModel.loadFrameList()
            viewModel.loadUserData()
        } else {
            showToast(res.message)
        }
    }

    private fun onBubbleListLoaded(res: BaseDataListModel<UserBubbleBean>) {
        if (!res.isSuccess) {
            showToast(res.message)
            return
        }
        if (DialogUtils.isShowing(
                bubbleDialog
            )
        ) {
            bubbleDialog?.updateList(res.dataList as ArrayList<UserBubbleBean>)
            return
        }
        bubbleDialog = BubbleSettingDialog(
            this,
            res.dataList as ArrayList<UserBubbleBean>
        ) { (_, _, bubbleId, bubbleName, _, _, status) ->
            if (status == 0) {//去佩戴
                viewModel.setBubble(bubbleId, 1)
                GGSMD.reportMyChatBubbleDressClick(bubbleId, bubbleName)
            } else {//去摘除
                viewModel.setBubble(bubbleId, 2)
                GGSMD.reportMyChatBubbleTakeoffClick(bubbleId, bubbleName)
            }
        }
        bubbleDialog?.show()
    }

    private fun onBubbleSetResult(res: BaseDataModel<Any>) {
        if (res.isSuccess) {
            // The bubble-list reload reaches onBubbleListLoaded while the dialog is still open, so
            // the list is updated in place.
            viewModel.loadUserData()
            viewModel.loadBubbleList()
        } else {
            showToast(res.message)
        }
    }

    private fun onInfoUpdated(res: BaseDataModel<Any>) {
        if (res.isSuccess) {
            // This activity also subscribes to the tag, so the post leads back to change_userinfo
            // and a user-data reload.
            EventBus.getDefault().post("change_userinfo", "change_userinfo")
        } else {
            showToast(res.message)
        }
    }

    /**
     * 头像：0 查看大图，1 拍照，2 相册选择
     */
    fun lookHead(type: Int) {
        when (type) {
            0 -> {
                // Without a current user nothing opens; otherwise the viewer gets a one-item list
                // holding headImg and starts at index 0.
                val userModel = UserUtils.currentUser() ?: return
                val list = ArrayList<String>()
                list.add(userModel.headImg)
                ImageReaderActivity.launch(
                    this,
                    0, list
                )
            }

            1 -> {
                // The camera result arrives through the callback with the crop and compress
                // engines applied; cancelling does nothing.
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCropEngine(PermissionUtil.cropEngine(PermissionUtil.uCropOptions(true)))
                    .setCompressEngine(PermissionUtil.compressEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            if (result != null) {
                                uploadAvatar(result)
                            }
                        }

                        override fun onCancel() {}
                    })
            }

            2 -> {
                // Unlike the camera, the gallery returns through onActivityResult, using request
                // code 188.
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(ImageEngineProvider.getImageEngine())
                    .setMaxSelectNum(1)
                    .setCropEngine(PermissionUtil.cropEngine(PermissionUtil.uCropOptions(true)))
                    .setCompressEngine(PermissionUtil.compressEngine())
                    .setPermissionsInterceptListener(
                        PermissionUtil.permissionsInterceptor()
                    )
                    .forResult(188)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that arrives while the activity is closing is dropped.
        if (isFinishing) return

        // Request code 188 matches the gallery call in lookHead.
        if (resultCode == Activity.RESULT_OK && (requestCode == 909 || requestCode == 188)) {
            val result = PictureSelector.obtainSelectorList(data)
            uploadAvatar(result)
        }
    }

    private fun uploadAvatar(result: ArrayList<LocalMedia>) {
        // Only the first item is used. The cropped path (cutPath) is preferred, realPath is the
        // fallback, and the toast shows when both are empty.
        val media: LocalMedia = result[0]
        val originalPath = media.realPath
        val compressPath = media.cutPath
        if (!TextUtils.isEmpty(compressPath)) {
            viewModel.uploadAvatar(compressPath)
        } else {
            if (originalPath == null || TextUtils.isEmpty(originalPath)) {
                ToastUtil.showToast(this, "图片获取异常")
                return
            }
            viewModel.uploadAvatar(originalPath)
        }
    }

    private fun onUploadResult(res: BaseDataListModel<String>) {
        // Success here is code 0, not isSuccess. The first returned URL is saved as the avatar
        // only when ListSlicer reports index 0 as valid.
        if (res.code == 0) {
            if (ListSlicer.slice(res.dataList, 0).isValid()) {
                viewModel.updateAvatar(res.dataList[0])
            }
        } else {
            showToast(res.message)
        }
    }

    /**
     * 显示生日选择器
     */
    private fun showBirthdayPicker() {
        val selectedDate = Calendar.getInstance()
        val birthday = binding.userData?.birthday ?: ""
        // The picker opens on the stored birthday parsed with DateUtils.DATE_FORMAT. When the
        // birthday is empty or does not parse, it opens on a fixed default instead; Calendar
        // months are zero-based, so 0 is the first month.
        if (TextUtils.isEmpty(birthday)) {
            selectedDate.set(2000, 0, 1)
        } else {
            val date = DateUtils.parseDate(birthday, DateUtils.DATE_FORMAT)
            if (date != null) {
                selectedDate.setTime(date)
                selectedDate.set(
                    selectedDate[Calendar.YEAR],
                    selectedDate[Calendar.MONTH],
                    selectedDate[Calendar.DAY_OF_MONTH]
                )
            } else {
                selectedDate.set(2000, 0, 1)
            }
        }

        //设置开始时间和结束时间
        val startDate = Calendar.getInstance()
        startDate.set(1900, 0, 1)
        // The allowed range ends at the current day, so a future birthday cannot be picked.
        val endDate = Calendar.getInstance()
        endDate.set(
            endDate[Calendar.YEAR],
            endDate[Calendar.MONTH],
            endDate[Calendar.DAY_OF_MONTH]
        )

        // The picked Date is converted from milliseconds to seconds; for example, 86,400,000 ms is
        // sent as 86,400.
        birthdayPicker = TimePickerBuilder(this) { date, v ->
            setBirthday(date.time / 1000)
        }.setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.layout_pickerview_custom_time) { v ->
                val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                // The cancel view's id comes from a different library's R class than the finish
                // view's id.
                val tvCancel = v.findViewById<TextView>(com.yaoyue.release.boxlibrary.R.id.tv_cancel)
                // returnData fires the selection callback above, which sends the birthday; dismiss
                // then closes the picker.
                tvSubmit?.setOnClickListener {
                    birthdayPicker?.returnData()
                    birthdayPicker?.dismiss()
                }
                tvCancel?.setOnClickListener { birthdayPicker?.dismiss() }
            }
            .setContentTextSize(15)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(
                getString(R.string.year),
                getString(R.string.month),
                getString(R.string.day),
                getString(R.string.hour),
                getString(R.string.minute),
                getString(R.string.second)
            )
            .setLineSpacingMultiplier(2.0f)
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
            .setDividerColor(-0x1f1f20)
            .setGravity(Gravity.CENTER)
            .setOutSideCancelable(false)
            .build()

        birthdayPicker?.show()
    }

    /**
     * 设置生日
     */
    fun setBirthday(times: Long) {
        viewModel.updateBirthday(times)
    }

    /**
     * 显示性别选择器
     */
    private fun showSexPicker() {
        // The list order fixes the option indexes: 0 is 男 and 1 is 女. setSex maps the chosen text
        // back to a code.
        val optionsItems = listOf("男", "女")
        sexPicker = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            setSex(optionsItems[options1])
        }.setLayoutRes(
            R.layout.layout_pickerview_custom_options
        ) { v ->
            val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
            val tvCancel = v.findViewById<TextView>(com.yaoyue.release.boxlibrary.R.id.tv_cancel)
            tvSubmit?.setOnClickListener {
                sexPicker?.returnData()
                sexPicker?.dismiss()
            }
            tvCancel?.setOnClickListener { sexPicker?.dismiss() }
        }.setContentTextSize(15) // 设置滚轮文字字体大小
            .setLineSpacingMultiplier(3.0f) // 行间距
            .setTextXOffset(0, 0, 0)
            .setDividerColor(-0x1f1f20)
            .setOutSideCancelable(false) //点击外部是否dismiss
            .build<String>()

        sexPicker?.let {
            it.setPicker(optionsItems as MutableList<String>?)
            val sex = binding.userData?.sex
            // A stored sex of 2 preselects 女; any other value leaves the default first option, 男.
            if (sex == 2) {
                it.setSelectOptions(1)
            }
            it.show()
        }
    }

    /**
     * 设置性别
     */
    fun setSex(sex: String?) {
        // 男 gives 1, 女 gives 2, and anything else, null included, gives 0.
        val sexCode = if (sex == "男") 1 else (if (sex == "女") 2 else 0)
        viewModel.updateSex(sexCode)
    }

    /**
     * 设置昵称
     */
    fun setNickName(nickname: String) {
        viewModel.updateNickName(nickname)
    }

    override fun initData() {
    }

    fun checkLogin(userModel: UserData?) {
        binding.userData = userModel
    }

    companion object {
        @JvmStatic
        fun jump(activity: Activity) {
            // Without a network connection, the activity is not started and only the toast shows.
            if (!UserUtils.isNetworkConnected(activity)) {
                ToastUtil.showToast(
                    activity,
                    activity.getString(R.string.string_please_check_network_status)
                )
                return
            }
            val intent = Intent(activity, UserInfoActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // Unregistering comes before super.onDestroy, so no event is delivered to the activity
        // while it is being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Any "login_out" event closes this page.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private fun loginOut(login: String) {
        finish()
    }

}
