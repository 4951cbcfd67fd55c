/*
 * Shows one collected emoji image full-size, opened through start with an account id and a
 * parcelable CollectEmojiBean. initData reads both extras, wires the back, more and add buttons,
 * loads the image and subscribes two observers to EmojiDetailVM. The more button opens a
 * ReportDialog, and creating that dialog starts a user-id lookup whose result makes the dialog
 * submit or close. The add button asks the view model to add the emoji to the user's own set, and
 * the result shows a toast.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.bean.report.ReportBean
import com.dalsalor.yiyuan.databinding.ActEmojiDetailBinding
import com.dalsalor.yiyuan.dialog.ReportDialog
import com.dalsalor.yiyuan.main.chat.viewmodel.EmojiDetailVM
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.DensityUtils
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.dalsalor.yiyuan.utils.ImageLoader2
import org.simple.eventbus.EventBus

class EmojiImgDetailActivity : BaseActivity() {

    companion object {
        const val KEY_ACCID = "key_accid"
        const val KEY_IMG_BEAN = "key_img_bean"

        /**
         * The bean is put as a Parcelable extra and read back with getParcelableExtra under the
         * same key.
         */
        fun start(context: Context, accid: String, collectEmojiBean: CollectEmojiBean) {
            val intent = Intent(context, EmojiImgDetailActivity::class.java)
            intent.putExtra(KEY_ACCID, accid)
            intent.putExtra(KEY_IMG_BEAN, collectEmojiBean)
            context.startActivity(intent)
        }
    }

    val binding: ActEmojiDetailBinding by lazy {
        ActEmojiDetailBinding.inflate(layoutInflater)
    }

    private val viewModel: EmojiDetailVM by viewModels()

    override fun initViewProperty() {

    }

    /**
     * As a mutable property it cannot be smart-cast after the null check in initData, which is why
     * later uses go through ?.let.
     */
    private var emojiBean: CollectEmojiBean? = null
    private var reportDialog: ReportDialog? = null

    override fun initData() {
        emojiBean = intent?.getParcelableExtra(KEY_IMG_BEAN)
        val accid = intent?.getStringExtra(KEY_ACCID)
        // Without the bean there is nothing to show, so the screen closes before any listener or
        // observer is set up.
        if (emojiBean == null) {
            finish()
            return
        }

        ViewEx.expandClickArea(binding.backicon, View.OnClickListener {
            finish()
        }, DensityUtils.dp2px(4))

        // Clicks within 800 ms of the previous one are ignored
        val moreView = binding.ivMore
        moreView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The gap is measured from the last accepted click: after one accepted at 1000 ms, a
            // tap at 1500 is dropped and one at 1900 passes. Checkable views skip the check.
            if (currentTimeMillis - moreView.lastClickTime > 800L || moreView is Checkable) {
                moreView.lastClickTime = currentTimeMillis
                ReportDialog.show(this@EmojiImgDetailActivity, object : ReportDialog.ReportCallback {
                    override fun onDialogCreated(dialog: ReportDialog) {
                        reportDialog = dialog
                        // With no account id no lookup is started here, so nothing prompts the
                        // dialog to submit or close.
                        accid?.let { viewModel.getUserIdByAcid(it) }
                        emojiBean?.let { GGSMD.reportEmoticonLargerImageReport(it.emojiId) }
                    }
                })
                emojiBean?.let { GGSMD.reportEmoticonLargerImageMore(it.emojiId) }
            }
        }

        val addView = binding.tvName
        addView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - addView.lastClickTime > 800L || addView is Checkable) {
                addView.lastClickTime = currentTimeMillis
                emojiBean?.let {
                    viewModel.addEmojiToSelfEmoji(it.emojiId)
                }
            }
        }

        ImageLoader2.load(binding.ivEmoji, emojiBean?.url)

        // Both observers are property initializers, which run at construction, so they already
        // exist when initData registers them.
        viewModel.userIdResult.observe(this, reportObserver)
        viewModel.emojiCollectResult.observe(this, collectObserver)

        emojiBean?.let { GGSMD.reportEmoticonLargerImageView(it.emojiId) }
    }

    /**
     * On success the dialog kept in reportDialog submits the returned id together with
     * NimManager's currentTid, or an empty string when that is null.
     */
    private val reportObserver = Observer<BaseDataModel<String>> { dataModel ->
        if (dataModel.isSuccess) {
            reportDialog?.submit(
                this@EmojiImgDetailActivity,
                ReportBean(
                    dataModel.data as String,
                    3,
                    NimManager.getInstance().currentTid ?: ""
                )
            )
        } else {
            reportDialog?.dismiss()
            ToastUtil.showToast(dataModel.message)
        }
    }

    private val collectObserver = Observer<BaseDataModel<String>> { dataModel ->
        if (dataModel.isSuccess) {
            ToastUtil.showToast("添加成功")
            EventBus.getDefault().post("", "refresh_collect_emoji_list")
        } else {
            ToastUtil.showToast(dataModel.message)
        }
        // Runs on both outcomes and passes the success flag.
        emojiBean?.let { GGSMD.reportEmoticonAddToMine(it.emojiId, dataModel.isSuccess) }
    }

    /**
     * The binding's root becomes the content before super.onCreate, so the views are in place
     * before the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }
}
