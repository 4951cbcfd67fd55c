/*
 * Shows a bottom-anchored input dialog for writing a comment with text, up to three images and
 * emoji, and hands the result to an OnCommitListener as a CommitBean. onCreate inflates nothing
 * itself; it attaches the binding created at construction, wires every click and text listener,
 * and fills the common and system emoji lists. Text edits, image removals and finished uploads all
 * go through updateSubmitState, which flips binding flags and posts a width check once layout has
 * run. imagePaths is the shared state: it backs the image grid, limits the picker and is copied
 * into each CommitBean. clearInput uses the lateinit imgAdapter, so it only works after onCreate
 * has run.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.main.chat.listener.EmojiClickListener
import app.utils.ImageEngineProvider
import com.dalsalor.yiyuan.utils.KeyboardUtil
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.base.singleClick
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.bean.chart.emoji.SysEmojiBean
import com.dalsalor.yiyuan.databinding.DialogCommentBinding
import com.dalsalor.yiyuan.help.EmojiTagManager
import com.dalsalor.yiyuan.main.chat.adapter.SysEmojiModelAdapter
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.chat.viewmodel.SysEmojiViewModel
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.main.game.adapter.SubCommentImgAdapter
import com.dalsalor.yiyuan.main.home.adapter.EmojiCommonAdapter
import com.dalsalor.yiyuan.manager.ImgUploadManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.FlavorsUtil
import com.dalsalor.yiyuan.utils.PermissionUtil
import com.dalsalor.yiyuan.utils.StringUtils2 as StringUtils
import com.dalsalor.yiyuan.utils.extension.ActivityEx
import com.dalsalor.yiyuan.utils.DensityUtils as DimenExt
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.addSpacingDecoration
import com.dalsalor.yiyuan.utils.extension.setLinearLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

/**
 * mode selects the reporting type code through mappedMode, and targetId goes into picture reports;
 * both can change after construction.
 */
class CommentDialog(
    context: Context,
    private var hint: String = "",
    var targetId: String = "",
    private var mode: Int = 0
) : Dialog(context, R.style.theme_dialog_fragment_style2), EmojiClickListener {

    /**
     * Inflated when the dialog is constructed, so setHint, setSubItem and the binding flags can be
     * used before show() calls onCreate.
     */
    private val binding = DialogCommentBinding.inflate(LayoutInflater.from(context))

    private var commitListener: OnCommitListener? = null
    private var checkedListener: OnCheckedListener? = null
    /**
     * Holds the images' paths and also the "uploading" entries added while an upload runs; its
     * size is compared against maxImageCount.
     */
    private val imagePaths = arrayListOf<String>()
    private lateinit var imgAdapter: SubCommentImgAdapter
    private val maxImageCount = 3

    private var sysEmojiAdapter: SysEmojiModelAdapter? = null
    private var commonEmojiAdapter: EmojiCommonAdapter? = null
    private val commonEmojiList = arrayListOf<OnLineEmojiDetailBean>()

    // The context passed in, which may be an Activity (the dialog's own context is a wrapper)
    private val hostContext: Context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Anchors the window at the bottom with full width and content height; the attributes must
        // be written back to the window to take effect.
        window?.setGravity(Gravity.BOTTOM)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        KeyboardUtil.showKeyboard(binding.etComment)
        // Clicks within 800 ms of the previous one are ignored
        binding.ivImage.setOnClickListener {
            val now = System.currentTimeMillis()
            // A Checkable view skips the 800 ms gate, and the timestamp is updated only when the
            // click is accepted.
            if (now - it.lastClickTime > 800 || it is Checkable) {
                it.lastClickTime = now
                KeyboardUtil.hideKeyboard(binding.etComment)
                openImagePicker()
            }
        }
        // The constructor hint is applied only when non-empty, so the layout's own hint stays
        // otherwise.
        if (!TextUtils.isEmpty(hint)) {
            binding.etComment.hint = hint
        }
        imgAdapter = SubCommentImgAdapter(imagePaths)
        imgAdapter.setOnItemClickListener(object : SubCommentImgAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The viewer gets a copy with empty strings removed, so position indexes the full
                // list while the launched list may be shorter.
                ImageReaderActivity.launch(context, position, imagePaths.filterTo(ArrayList()) { it.isNotEmpty() })
            }

            override fun onItemDelete(position: Int) {
                imagePaths.removeAt(position)
                imgAdapter.notifyDataSetChanged()
                GGSMD.reportCommentDeletePictureClick(mappedMode(), targetId)
                updateSubmitState()
            }

        })
        binding.rvReplies.layoutManager = GridLayoutManager(context, 3)
        binding.rvReplies.adapter = imgAdapter
        binding.ivAvatar.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - it.lastClickTime > 800 || it is Checkable) {
                it.lastClickTime = now
                // Toggles between the emoji panel and the keyboard; the backspace button is shown
                // only while the panel is open, and each direction sends its own report.
                binding.showEmoji = !binding.showEmoji
                binding.flDelete.visibility = if (binding.showEmoji) View.VISIBLE else View.GONE
                if (binding.showEmoji) {
                    KeyboardUtil.hideKeyboard(binding.etComment)
                    GGSMD.reportCommentEmojiIconClick(mappedMode())
                } else {
                    KeyboardUtil.showKeyboard(binding.etComment)
                    GGSMD.reportCommentKeyboardIconClick(mappedMode())
                }
            }
        }
        // loadCommonEmojis must run before initCommonEmojiList, because the common adapter is
        // built over commonEmojiList.
        loadCommonEmojis()
        initCommonEmojiList()
        initSystemEmojiList()
        // Captured by the watcher: onTextChanged stores the start offset and inserted character
        // count of the last edit, then afterTextChanged passes them to EmojiReplaceUtil. Typing
        // two characters at offset 5 gives 5 and 2.
        var emojiStart = 0
        var emojiEnd = 0

        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    EmojiReplaceUtil.replace(it, emojiStart, emojiEnd)
                }
                updateSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                emojiStart = start
                emojiEnd = count
            }
        })

        binding.btnSubmit.setOnClickListener {
            commitListener?.onCommit(
                CommitBean(
                    binding.etComment.text.toString().trim(),
                    ArrayList(imagePaths),
                    if (binding.enableSubmit) binding.enableReply else false
                )
            )
        }
        binding.viewShadow.setOnClickListener {
            hideReply()
        }
        binding.clInput.setOnClickListener {
            hideReply()
            binding.etComment.setSelection(binding.etComment.length())
        }
        binding.etComment.setOnClickListener {
            binding.showEmoji = false
        }

        // Sends a delete key to the text field at most once per 200 ms, so it behaves like the
        // keyboard's backspace at the cursor.
        binding.flDelete.singleClick({
            dispatchBackspace()
        }, 200L)

        // Each accepted tap flips enableReply and reports the new value to checkedListener.
        binding.clRoot.singleClick({
            val checked = !binding.enableReply
            binding.enableReply = checked
            checkedListener?.onChecked(checked)
        }, 200L)
        binding.layoutTop.setOnClickListener { }
        // Observed with the host activity's lifecycle; if the host context is not an
        // AppCompatActivity, common-emoji changes are not followed.
        ActivityEx.getAppCompatActivity(hostContext)?.let {
            EmojiTagManager.getInstance().getCommonEmojiLive().observe(it) { list ->
                if (list != null) {
                    refreshEmojiLists()
                }
            }
        }
    }

    private fun dispatchBackspace() {
        // Action 0 is ACTION_DOWN; only the down event is sent.
        val event = KeyEvent(0, KeyEvent.KEYCODE_DEL)
        binding.etComment.dispatchKeyEvent(event)
    }

    fun clearInput() {
        binding.etComment.setText("")
        imagePaths.clear()
        imgAdapter.notifyDataSetChanged()
    }

    private fun updateLayoutWidths(canSubmit: Boolean) {
        // Reads measured widths, so it is called through post() from updateSubmitState, after a
        // layout pass.
        val editTextWidth = binding.etComment.measuredWidth
        val containerWidth = binding.clContent.measuredWidth
        val layoutTopWidth = binding.layoutTop.measuredWidth

        val avatarWidth = if (canSubmit) DensityUtils.dp(76, context) else 0
        val emojiIconWidth = DensityUtils.dp(35, context)

        // Example: container 1000 px, top layout 200 px, at density 3 the emoji icon is 105 px and
        // the avatar 228 px, leaving 467 px. A 500 px text field then sets showList to true.
        // Without the avatar, 695 px remains and showList is false.
        val availableLeft = containerWidth - layoutTopWidth - emojiIconWidth - avatarWidth

        binding.showList = editTextWidth >= availableLeft
    }

    private fun openImagePicker() {
        // The storage check is made only when the host is an Activity; a refused check ends the
        // call before the picker opens.
        if (hostContext is Activity) {
            if (!FlavorsUtil.checkStoragePermission(hostContext as Activity, true)) {
                return
            }
        }
        // Returns before the report at the end, so a full grid opens nothing and reports nothing.
        if (imagePaths.size >= maxImageCount) return
        PictureSelector.create(hostContext)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineProvider.getImageEngine())
            .setMaxSelectNum(maxImageCount - imagePaths.size)
            .setCompressEngine(PermissionUtil.compressEngine())
            .setPermissionsInterceptListener(PermissionUtil.permissionsInterceptListener())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    result?.let { selectPhoto(it) }
                }

                override fun onCancel() {}
            })

        GGSMD.reportCommentAddPictureClick(mappedMode(), targetId)
    }

    private fun selectPhoto(result: java.util.ArrayList<LocalMedia>) {

        // Uses the compressed file when the picker produced one, otherwise the real path.
        val files = result.map { if (it.isCompressed) it.compressPath else it.realPath }

        val live = MutableLiveData<BaseDataListModel<String>>()

        ActivityEx.getAppCompatActivity(hostContext)?.let { activity ->
            live.observe(activity, object : Observer<BaseDataListModel<String>> {

                override fun onChanged(model: BaseDataListModel<String>) {
                    // Detaches on the first result, so each upload batch is handled once.
                    live.removeObserver(this)
                    // Taken before any paths are added, so it is the first slot that the new
                    // results will fill.
                    val startPos = imagePaths.size
                    ImgUploadManager.getInstance().cancelAll(imagePaths)
                    // Code 0 and 102 both add the returned paths and refresh the submit state; 102
                    // also shows the server message. Code -1 shows a fixed error toast, and any
                    // other code shows the server message; neither adds paths.
                    when (model.code) {
                        -1 -> {
                            ImgUploadManager.getInstance().refreshImgAdapter(imgAdapter, imagePaths, maxImageCount)
                            StringUtils2.showToast("系统错误")
                        }

                        0 -> {
                            imagePaths.addAll(model.dataList)
                            ImgUploadManager.getInstance().refreshImgAdapter(imgAdapter, imagePaths, maxImageCount)
                            imgAdapter.notifyItemChanged(startPos)
                            updateSubmitState()
                        }

                        102 -> {
                            StringUtils2.showToast(model.message)
                            imagePaths.addAll(model.dataList)
                            ImgUploadManager.getInstance().refreshImgAdapter(imgAdapter, imagePaths, maxImageCount)
                            imgAdapter.notifyItemChanged(startPos)
                            updateSubmitState()
                        }

                        else -> {
                            ImgUploadManager.getInstance().refreshImgAdapter(imgAdapter, imagePaths, maxImageCount)
                            StringUtils2.showToast(model.message)
                        }
                    }
                    // After a failed upload that leaves no images, the image row is hidden again.
                    if (model.code != 0 && imagePaths.size == 0) {
                        binding.showInput = false
                    }
                }
            })
        }


        // The upload is started before the "uploading" entries are added and the row is shown, so
        // the grid shows one pending cell per selected file.
        ImgUploadManager.getInstance().upload(files, live)
        files.forEach { _ ->
            imagePaths.add("uploading")
        }
        binding.showInput = true
        ImgUploadManager.getInstance().refreshImgAdapter(imgAdapter, imagePaths, maxImageCount)
    }


    private fun loadCommonEmojis() {
        // Fills the list only when empty, so a reload has to clear it first.
        if (commonEmojiList.isEmpty()) {
            commonEmojiList.addAll(EmojiTagManager.getInstance().getCommonEmojis())
        }
    }

    private fun initCommonEmojiList() {
        commonEmojiAdapter = EmojiCommonAdapter(commonEmojiList)
        val startEndMargin = DimenExt.dp(20)
        val normalMargin = DimenExt.dp(22)
        val topMargin = DimenExt.dp(8)
        val bottomMargin = DimenExt.dp(13)
        binding.rvHeader.run {
            setLinearLayoutManager(true)
            adapter = commonEmojiAdapter
            // The first item gets a 20 dp start gap and each later item a 22 dp gap; an empty list
            // gets no spacing.
            addSpacingDecoration { p, count, outRect ->
                if (count == 0) return@addSpacingDecoration
                if (p == 0) {
                    outRect.set(startEndMargin, topMargin, 0, bottomMargin)
                } else {
                    outRect.set(normalMargin, topMargin, 0, bottomMargin)
                }
            }
        }
        commonEmojiAdapter?.setOnItemClickListener { _, _, position ->
            if (position < commonEmojiList.size) {
                insertEmoji(commonEmojiList.get(position))
                addEmojiToCommon(commonEmojiList.get(position))
            }
            GGSMD.reportCommentKeyboardEmojiIconClick(mappedMode())
        }

    }

    private fun initSystemEmojiList() {
        val model = SysEmojiViewModel()
        if (ActivityEx.getAppCompatActivity(hostContext) != null) {
            // Uses observeForever and removes itself after the first value, so the system adapter
            // is built once, from the first emoji list only. Both the observer and the load need
            // an AppCompatActivity host.
            model.getEmojiList().observeForever(object : Observer<BaseDataListModel<SysEmojiBean>> {
                override fun onChanged(it: BaseDataListModel<SysEmojiBean>) {
                    model.getEmojiList().removeObserver(this)
                    sysEmojiAdapter = SysEmojiModelAdapter(it.dataList, commonEmojiList)
                    binding.rvList.layoutManager = LinearLayoutManager(context)
                    binding.rvList.adapter = sysEmojiAdapter!!
                    // Clicks in the system emoji grid come back through onEmojiClick.
                    sysEmojiAdapter!!.setListener(this@CommentDialog)
                }
            })
            model.loadEmojis()
        }
    }

    // Maps the dialog type to the type code used in reports
    private fun mappedMode(): Int {
        // Mode 0 reports as 2, mode 3 as 1, and any other mode, such as 1 or 5, as 3.
        return when (mode) {
            0 -> 2
            3 -> 1
            else -> 3
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshEmojiLists() {
        // Clearing is needed because loadCommonEmojis fills the list only when it is empty.
        commonEmojiList.clear()
        loadCommonEmojis()

        sysEmojiAdapter?.refresh()
        commonEmojiAdapter?.notifyDataSetChanged()
    }

    private fun insertEmoji(bean: OnLineEmojiDetailBean) {
        var start = binding.etComment.selectionStart
        var end = binding.etComment.selectionEnd

        // A field without a selection reports -1; clamping to 0 inserts the label at the start
        // instead.
        if (start < 0) {
            start = 0
        }
        if (end < 0) {
            end = 0
        }
        // Replaces the selected range, or inserts at the cursor when start equals end, with the
        // emoji's text label; the text watcher then runs on the new text.
        binding.etComment.text?.replace(start, end, bean.emojiCommonLabel)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onEmojiClick(emojiBean: OnLineEmojiDetailBean, isUploading: Boolean) {
        // The emoji is recorded as common before it is inserted; the common-list observer may then
        // refresh both adapters.
        addEmojiToCommon(emojiBean)
        insertEmoji(emojiBean)
        GGSMD.reportCommentKeyboardEmojiClick(mappedMode())
    }


    private fun updateSubmitState() {
        val content = binding.etComment.text.toString()
        // Submission is allowed when the text has non-blank content or any image entry exists;
        // "uploading" entries count too.
        val canSubmit = StringUtils.isNotBlank(content) || imagePaths.isNotEmpty()
        binding.showAvatar = canSubmit
        binding.showInput = imagePaths.isNotEmpty()
        // Turns on when the grid holds three or more entries.
        binding.showHint = imagePaths.size >= maxImageCount
        binding.etComment.post { updateLayoutWidths(canSubmit) }
    }

    private fun addEmojiToCommon(bean: OnLineEmojiDetailBean) {
        EmojiTagManager.getInstance().addCommonEmoji(bean)
    }

    override fun dismiss() {
        // Clearing state and hiding the keyboard are wrapped so that any exception there is
        // printed and super.dismiss still runs.
        try {
            EmojiTagManager.getInstance().clearCommonEmojis()
            binding.showEmoji = false
            KeyboardUtil.hideKeyboard(binding.etComment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.dismiss()
    }

    private fun resetInput() {
        binding.enableSubmit = false
        binding.enableReply = false
        binding.hintText = ""
    }

    fun setHint(hint: String) {
        binding.etComment.hint = hint
    }

    fun hideReply() {
        // Despite its name, this shows the keyboard and closes the emoji panel.
        KeyboardUtil.showKeyboard(binding.etComment)
        binding.showEmoji = false
    }


    fun setCommitListener(listener: OnCommitListener) {
        commitListener = listener
    }

    fun setCheckedListener(listener: OnCheckedListener) {
        checkedListener = listener
    }

    fun setSubItem(subItem: Boolean, isReply: Boolean, subItemContent: String) {
        // true enables submit mode, sets the reply flag and shows subItemContent; false clears all
        // three through resetInput.
        if (subItem) {
            binding.enableSubmit = true
            binding.enableReply = isReply
            binding.hintText = subItemContent
        } else {
            resetInput()
        }
    }

    fun setMode(i: Int) {
        // Only mappedMode reads mode, so a change affects later reports but not the layout.
        this.mode = i
    }

    interface OnCommitListener {
        fun onCommit(commitBean: CommitBean)
    }

    interface OnCheckedListener {
        fun onChecked(checked: Boolean)
    }

    /**
     * Only the first three fields are set by this dialog; the rest keep their defaults.
     */
    data class CommitBean(
        val content: String,
        val imgList: List<String>,
        val subItem: Boolean,
        val emojiList: List<String> = emptyList(),
        val emojiCode: String? = null,
        val isVote: Boolean = false
    )

}
