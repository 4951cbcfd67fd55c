/*
 * Runs the screen for managing a user's collected emoji images, shown as a four-column grid whose
 * first tile adds a new image. The view model loads, uploads, creates and deletes entries, and
 * results arrive through five LiveData observers that update the shared allEmojis and
 * selectedEmojis lists. Adding an image follows a chain: pick an image, upload the file, create
 * the emoji from the returned URL, then insert it at grid position 1. Manage mode gates selection,
 * and every mode switch clears the current selection.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.ImageEngineProvider
import app.utils.ToastUtil2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.databinding.ActEmojiCollectManagerBinding
import com.dalsalor.yiyuan.databinding.LayoutAddEmojiLoadingBinding
import com.dalsalor.yiyuan.dialog.CommonTwoOptionDialog
import com.dalsalor.yiyuan.main.chat.adapter.EmojiImgManageAdapter
import com.dalsalor.yiyuan.main.chat.helper.LoadingFullDialogHelper
import com.dalsalor.yiyuan.main.chat.viewmodel.CollectionEmojiVM
import com.dalsalor.yiyuan.utils.FlavorsUtil
import com.dalsalor.yiyuan.utils.PermissionUtil
import com.dalsalor.yiyuan.utils.ScreenUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import app.utils.ToastUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dalsalor.yiyuan.R
import org.simple.eventbus.EventBus

/**
 * Adapter positions map one to one onto allEmojis, so a position from a click can index the list
 * directly.
 */
class EmojiImgManagerActivity : BaseActivity() {
    val viewModel: CollectionEmojiVM by viewModels()
    val binding: ActEmojiCollectManagerBinding by lazy { ActEmojiCollectManagerBinding.inflate(layoutInflater) }
    lateinit var adapter: EmojiImgManageAdapter

    /**
     * Slot 0 always holds an empty placeholder bean that renders as the add tile, which is why the
     * title subtracts one and why inserts go to index 1.
     */
    val allEmojis = arrayListOf(CollectEmojiBean())
    /**
     * Holds the same bean instances as allEmojis, in the order they were tapped, and is emptied
     * whenever the mode changes.
     */
    var selectedEmojis = arrayListOf<CollectEmojiBean>()
    var isManageMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        initView()
        initListen()
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {}

    override fun initData() {}

    /**
     * Posting with the tag refresh_collect_emoji_list lets EventBus subscribers elsewhere reload
     * their lists after changes made here.
     */
    override fun onDestroy() {
        EventBus.getDefault().post("", "refresh_collect_emoji_list") //刷新表情包列表
        super.onDestroy()
    }

    fun initView() {
        adapter = EmojiImgManageAdapter(allEmojis)
        val screenWidth = ScreenUtils.getScreenWidth(this)
        val dp85 = DensityUtils.dp2px(85)
        val dp4 = DensityUtils.dp2px(4)
        // Splits the width left over by four 85dp cells into five equal gaps and uses one gap as
        // each side margin; for example, a 1080px screen at density 3 gives (1080 - 4*255) / 5 =
        // 12px.
        val out = (screenWidth - dp85 * 4) / 5
        val lp = binding.rvEmojis.layoutParams as ConstraintLayout.LayoutParams
        lp.marginStart = out
        lp.marginEnd = out
        binding.rvEmojis.apply {
            layoutManager = GridLayoutManager(this@EmojiImgManagerActivity, 4)
            adapter = this@EmojiImgManagerActivity.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    // Adds only top spacing, so rows are separated while horizontal spacing comes
                    // from the margins above.
                    outRect.top = dp4
                }
            })
        }
    }

    /**
     * Observers are registered before loadData so that the first list response is not missed.
     */
    fun initListen() {
        viewModel.emojiListResult.observe(this, listObserver())
        viewModel.uploadResult.observe(this, selectionObserver())
        viewModel.uploadListResult.observe(this, uploadObserver())
        viewModel.collectResult.observe(this, addEmojiObserver())
        viewModel.emojiRemoveDataResult.observe(this, deleteObserver())

        binding.ivClose.setOnClickListener { finish() }

        // Position 0 is the add tile and works in both modes, while other tiles respond only in
        // manage mode.
        adapter.setOnItemClickListener { adapter1, view, position ->
            if (position == 0) {
                pickImage()
                // Reports 0 when only the placeholder exists, meaning no emoji has been collected
                // yet, and 1 otherwise.
                GGSMD.reportEmoticonAddClick(if (allEmojis.size <= 1) 0 else 1)
            } else if (isManageMode) {
                toggleSelection(position)
            }
        }

        binding.tvConfirm.setOnClickListener(ManageToggleClickListener(binding.tvConfirm, 800, this))

        binding.tvCancel.setOnClickListener(DeleteSelectedClickListener(binding.tvCancel, 800, this))

        binding.tvCount.setOnClickListener(QuickDeleteClickListener(binding.tvCount, 800, this))

        loadData()
    }


    //加载表情包
    fun loadData() {
        viewModel.getCollectEmojiList()
    }

    /**
     * Ignores taps within interval milliseconds of the last one on the same view, unless the view
     * is Checkable, and asks for confirmation before removing the selected collect ids.
     */
    class DeleteSelectedClickListener(
        val target: View, val interval: Long,
        val activity: EmojiImgManagerActivity,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - target.lastClickTime > interval || target is Checkable) {
                target.lastClickTime = currentTimeMillis
                if (activity.selectedEmojis.size <= 0) {
                    ToastUtil2.showToast(activity, activity.getString(R.string.string_no_emoji_select_desc))
                } else {

                    // Sends collectId values for removal, while the report below uses emojiId
                    // values.
                    val selectedIds = activity.selectedEmojis.takeIf { it.isNotEmpty() }
                        ?.map { it.collectId }
                        ?.takeIf { it.isNotEmpty() }
                    if (selectedIds != null) {
                        CommonTwoOptionDialog(activity, "温馨提示", "删除后不可恢复，是否确定删除", "取消", "删除") {
                            if (it) {
                                activity.viewModel.emojiRemoveData(selectedIds)
                            }

                            // Joins the emoji ids with commas and no trailing separator, so ids 3,
                            // 7 and 9 become "3,7,9"; this is reported with the user's choice
                            // whether or not they confirmed.
                            val selectedEmoj = StringBuffer()
                            activity.selectedEmojis.forEachIndexed { index, item ->
                                if (index == 0) {
                                    selectedEmoj.append(item.emojiId)
                                } else {
                                    selectedEmoj.append("," + item.emojiId)
                                }
                            }
                            GGSMD.reportEmoticonDeleteConfirmClick(selectedEmoj.toString(), it)
                        }.show()
                    }
                    // Runs as soon as the dialog is shown, before the user chooses.
                    GGSMD.reportEmoticonDeleteClick(activity.selectedEmojis.size)
                }
            }
        }
    }

    /**
     * Same throttle as above, but pins the selected ids to the top at once with no confirmation.
     */
    class QuickDeleteClickListener(
        val target: View, val interval: Long,
        val activity: EmojiImgManagerActivity,
    ) : View.OnClickListener {
        /**
         * Uses the same empty-selection toast and throttle as the delete listener but calls
         * emojiDataClick directly with the selected collect ids.
         */
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - target.lastClickTime > interval || target is Checkable) {
                target.lastClickTime = currentTimeMillis
                if (activity.selectedEmojis.size <= 0) {
                    ToastUtil2.showToast(activity, activity.getString(R.string.string_no_emoji_select_desc))
                } else {

                    val selectedIds = activity.selectedEmojis.takeIf { it.isNotEmpty() }
                        ?.map { it.collectId }
                        ?.takeIf { it.isNotEmpty() }

                    if (selectedIds != null) {
                        activity.viewModel.emojiDataClick(selectedIds)
                        GGSMD.reportEmoticonTopClick(selectedIds.size)
                    }
                }
            }
        }
    }

    /**
     * Flips between browsing and manage mode, reporting which action the tap meant before it
     * switches.
     */
    class ManageToggleClickListener(
        val target: View,
        val interval: Long,
        val activity: EmojiImgManagerActivity,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - target.lastClickTime > interval || target is Checkable) {
                target.lastClickTime = currentTimeMillis

                if (activity.isManageMode) {
                    GGSMD.reportEmoticonFinishClick()
                } else {
                    GGSMD.reportEmoticonManageClick()
                }

                activity.setManageMode(!activity.isManageMode)
            }
        }
    }

    fun updateTitle() {
        // Shows the number of real emojis, so a list of placeholder plus five items reads as 5.
        binding.tvTitle.text = String.format("添加的表情包（%d）", allEmojis.size - 1)
    }

    fun updateDeleteCount(count: Int) {
        binding.tvCancel.text = String.format("删除(%d)", count)
    }

    /**
     * A Kotlin var named isManageMode already produces a JVM setter called setManageMode(boolean),
     * so this function needs another JVM name to avoid a signature clash.
     */
    @JvmName("switchManageMode")
    fun setManageMode(editMode: Boolean) {
        isManageMode = editMode
        binding.tvConfirm.text = if (editMode) "完成" else "管理"
        // Clears the selected flag on every bean as well as the list, so no tile stays marked
        // after the mode changes.
        for (emoji in allEmojis) emoji.selected = false
        selectedEmojis.clear()
        updateDeleteCount(0)

        binding.setEditMode(editMode)
        adapter.setManageMode(editMode)
    }

    /**
     * Flips the bean's flag and keeps selectedEmojis in step with it, then redraws just that cell
     * and the delete counter.
     */
    fun toggleSelection(position: Int) {
        val emoji = allEmojis[position]
        emoji.selected = !emoji.selected
        if (emoji.selected) {
            selectedEmojis.add(emoji)
        } else {
            if (selectedEmojis.contains(emoji)) {
                selectedEmojis.remove(emoji)
            }
        }
        adapter.notifyItemChanged(position)
        updateDeleteCount(selectedEmojis.size)
    }


    /**
     * Lets the user pick a single image, GIFs included, through PictureSelector, and only proceeds
     * when FlavorsUtil permits it.
     */
    fun pickImage() {
        if (FlavorsUtil.isPermitted(this, true)) {
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(
                ImageEngineProvider.getImageEngine()
            ).setMaxSelectNum(1).isGif(true)
                .setCompressEngine(PermissionUtil.compressEngine())
                .setPermissionsInterceptListener(PermissionUtil.permissionsInterceptor())
                .setSelectMaxFileSize((3 * 1024).toLong())
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                        // Only the first picked item is used, which matches the selection limit of
                        // one.
                        if (null == result) return
                        val sub: LocalMedia = result.get(0)!!
                        // Prefers the compressed file when the compress engine produced one, and
                        // falls back to the real path otherwise.
                        val url = if (sub.isCompressed) sub.compressPath else sub.realPath
                        val binding = LayoutAddEmojiLoadingBinding.inflate(LayoutInflater.from(this@EmojiImgManagerActivity))

                        // The loading dialog stays up across the upload and create steps and is
                        // dismissed by uploadObserver on failure or by addEmojiObserver.
                        LoadingFullDialogHelper.getInstance().showLoading(this@EmojiImgManagerActivity, binding)

                        viewModel.createUploadData(arrayListOf(url))
                    }

                    override fun onCancel() {}
                })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun listObserver(): Observer<BaseDataListModel<CollectEmojiBean>> =
        Observer<BaseDataListModel<CollectEmojiBean>> {
            if (it.isSuccess) {
                // Rebuilds the list with a fresh placeholder at index 0 before appending the
                // server items, keeping the add tile first.
                allEmojis.clear()
                allEmojis.add(CollectEmojiBean())
                allEmojis.addAll(it.dataList)
                adapter.notifyDataSetChanged()
                updateTitle()

                // Reports 1 when the server returned any emoji and 0 when it returned none or the
                // call failed.
                GGSMD.reportEmoticonView(if (it.dataList.isNotEmpty()) 1 else 0)
            } else {
                ToastUtil.showToast(it.message)
                GGSMD.reportEmoticonView(0)
            }
        }

    fun selectionObserver(): Observer<BaseDataModel<String>> =
        Observer<BaseDataModel<String>> {
            if (it.isSuccess) {
                // Runs on uploadResult and then forces manage mode on, which also clears the
                // selection.
                adapter.refreshSelected(selectedEmojis)
                setManageMode(true)

            } else {
                ToastUtil.showToast(it.message)
            }
        }

    fun uploadObserver(): Observer<BaseDataListModel<String>> =
        Observer<BaseDataListModel<String>> {
            if (it.isSuccess) {
                if (it.dataList.isNotEmpty()) {
                    val url = it.dataList[0]
                    // Takes the first uploaded URL and starts the create step, whose result
                    // arrives in addEmojiObserver.
                    viewModel.createGlassEmoji(url)
                    GGSMD.reportEmoticonAddSuccess(2)
                }

            } else {
                LoadingFullDialogHelper.getInstance().dismissLoading()

                ToastUtil.showToast(it.message)
            }
        }

    fun addEmojiObserver(): Observer<BaseDataModel<CollectEmojiBean>> =
        Observer<BaseDataModel<CollectEmojiBean>> {
            // Dismisses the loading dialog first, whatever the outcome, since this is the last
            // step of the add chain.
            LoadingFullDialogHelper.getInstance().dismissLoading()

            if (it.isSuccess && it.data != null) {
                // Index 1 places the new emoji right after the add tile, ahead of older entries.
                allEmojis.add(1, it.data!!)
                adapter.notifyItemInserted(1)
                updateTitle()
            }

            // Shows the server message on success as well as failure, but only when it is not
            // empty.
            if (it.message.isNotEmpty()) ToastUtil.showToast(it.message)
        }

    fun deleteObserver(): Observer<BaseDataModel<String>> =
        Observer<BaseDataModel<String>> {
            if (it.isSuccess) {
                // Passes the still-populated selection to the adapter before setManageMode clears
                // it.
                adapter.removeSelected(selectedEmojis)
                updateTitle()
                setManageMode(true)
            }

            ToastUtil.showToast(it.message)
        }

    companion object {
        /**
         * Opens this screen from any Context with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, EmojiImgManagerActivity::class.java)
            context.startActivity(intent)
        }
    }
}
