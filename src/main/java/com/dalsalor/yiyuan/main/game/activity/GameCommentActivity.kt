/*
 * Collects a star rating, comment text and up to six images, then submits them through GameInfoVM.
 * Text can carry guide icons, which are inserted at the cursor as image spans. The shared urlList
 * drives the image grid: it holds uploaded URLs, "uploading" placeholders for images in flight,
 * and one trailing "" entry that the adapter shows as the add tile. Picked images go up through
 * uploadImg, and quickListObserver swaps the placeholders for the returned URLs. In edit mode
 * (send_comment_type 1) the existing comment is loaded into the form first. commitObserver reports
 * the publish result, broadcasts EventBus refresh events and closes the screen.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import coil.Coil
import coil.request.ImageRequest

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.AppCommentGuideBean
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.game.CommentGiftBean
import com.dalsalor.yiyuan.bean.game.QuickCommentData
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.custom.CenteredImageSpan
import com.dalsalor.yiyuan.databinding.ActCommitCommentBinding
import com.dalsalor.yiyuan.dialog.CommentHasGiftDialog
import android.text.Html
import com.dalsalor.yiyuan.main.game.adapter.CommentGuideAdapter
import com.dalsalor.yiyuan.main.game.adapter.CommentImgAdapter
import com.dalsalor.yiyuan.main.game.adapter.QuickCommentAdapter
import com.dalsalor.yiyuan.main.game.help.CommentParseHelper
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM
import com.dalsalor.yiyuan.main.home.view.BottomDecoration
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.DensityUtils as DensityUtil
import com.dalsalor.yiyuan.utils.FlavorsUtil
import com.dalsalor.yiyuan.utils.PermissionUtil
import com.dalsalor.yiyuan.utils.StringUtils2 as StringUtil
import com.dalsalor.yiyuan.utils.TaskUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia

import app.utils.ImageEngineProvider

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.simple.eventbus.EventBus

class GameCommentActivity : BaseActivity() {

    /**
     * Passed by reference to CommentImgAdapter, so every mutation here must be followed by
     * notifyDataSetChanged. At most six entries are kept. The "" add-tile entry is dropped once
     * six entries are present.
     */
    private var urlList = ArrayList<String>()
    private lateinit var imgAdapter: CommentImgAdapter
    private var selectedImgs: List<LocalMedia>? = null
    /**
     * Stays -1 for a new comment. It is replaced by the loaded comment's id in
     * checkCommentObserver, and whatever value it holds is sent with sendComment.
     */
    private var commentId = -1
    /**
     * Read from the intent in initData; the value 1 switches on loading an existing comment for
     * editing.
     */
    private var sendCommentType = 0
    private val viewModel: GameInfoVM by viewModels()
    val gameId: Int by lazy { intent.getIntExtra("game_id", -1) }
    private var guideJob: Job? = null
    val gameName by lazy { intent.getStringExtra("game_name") }
    private val quickCommentAdapter by lazy {
        QuickCommentAdapter(this) { data -> onQuickCommentClick(data) }
    }
    private var quickComments = ArrayList<QuickCommentData>()
    private lateinit var binding: ActCommitCommentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit binding is assigned before super.onCreate runs. Reading it earlier would
        // throw UninitializedPropertyAccessException.
        binding = ActCommitCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188 is the request code passed to forResult in onAddClick, so only gallery picks are
        // handled here.
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectedImgs = PictureSelector.obtainSelectorList(data)
            selectedImgs ?: return
            val localImgs = ArrayList<String>()
            selectedImgs?.forEach { media ->
                localImgs.add(if (media.isCompressed) media.compressPath else media.realPath)
                // Adds one placeholder per picked image so pending tiles show at once. For
                // example, ["a",""] plus two picks becomes ["a","","uploading","uploading"], and
                // notifyImageAdapter then moves the "" to the end.
                urlList.add("uploading")
            }
            notifyImageAdapter()
            // The upload result comes back through the uploadImg LiveData, which is handled by
            // quickListObserver.
            viewModel.uploadImg(localImgs)
        }
    }

    override fun initViewProperty() {
        binding.recyclerView2.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        //规则按钮
        binding.ruleButton.setOnClickListener { WebActivity.jump(this, "https://share.app.example/protocol/comment/rule") }
        binding.relativeLayout.setOnClickListener { finish() }
        //发布按钮
        binding.submitView.setOnClickListener {
            // A realSource of 0 means no stars were chosen. showToast returns Unit, so it doubles
            // as the lambda's return value.
            if (binding.sourceView.realSource == 0f) return@setOnClickListener showToast("请打分~")
            val editable = binding.etContent.text
            // Rejects text where a guide icon is followed by nothing but blanks, a colon or
            // another icon.
            if (hasEmptyContent(editable)) {
                return@setOnClickListener showToast("标签内容不能为空哦～")
            }
            // The length is measured after trimming, and the inserted icon placeholder and colon
            // characters count toward the 15.
            if (binding.etContent.text.toString().trim().length < 15) {
                return@setOnClickListener showToast("评论至少15个字")
            }
            // The score is doubled, so a rating of 4.5 is sent as 9. The two booleans are the
            // current toggle states of linearLayout3 and linearLayout2.
            viewModel.sendComment(
                editable,
                intent.getIntExtra("game_id", -1),
                urlList,
                (binding.sourceView.realSource * 2).toInt(),
                commentId,
                sendCommentType,
                binding.linearLayout3.isSelected,
                binding.linearLayout2.isSelected,
            )
        }

        binding.textView.text = intent.getStringExtra("title")

        // Seeds the grid with only the add tile.
        urlList.add("")
        urlList.let {
            imgAdapter = CommentImgAdapter(it)
            imgAdapter.setListener(object : CommentImgAdapter.CommentImgListener {
                override fun onItemClick(position: Int) {
                    // Builds the viewer list without the "" tile. Because the tile is always last,
                    // adapter positions of real images still match this list.
                    val imgs = ArrayList<String>()
                    for (s in it)
                        if (s != "")
                            imgs.add(s)
                    ImageReaderActivity.launch(this@GameCommentActivity, position, imgs)
                    GGSMD.commentImageClick(gameId, gameName, 0)
                }

                override fun onDelete(position: Int) {
                    // After a removal, the add tile is restored if there are fewer than 6 entries
                    // and none exists yet. A full list of six images drops to five and gets the
                    // tile back.
                    it.removeAt(position)
                    if (it.size < 6 && it.indexOf("") < 0)
                        it.add("")
                    imgAdapter.notifyDataSetChanged()
                }

                override fun onAddClick() {
                    // Opens the gallery only for a logged-in user; otherwise it returns here.
                    if (!FlavorsUtil.isLogined(this@GameCommentActivity, true))
                        return
                    PictureSelector
                        .create(this@GameCommentActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(ImageEngineProvider.getImageEngine())
                        .setMaxSelectNum(6 - (urlList.size - 1))
                        .setCompressEngine(PermissionUtil.compressEngine())
                        .setPermissionsInterceptListener(PermissionUtil.permissionsInterceptListener())
                        .forResult(188)
                }
            })
        }

        binding.recyclerView.layoutManager =
            GridLayoutManager(this@GameCommentActivity, 4)
        binding.recyclerView.adapter = imgAdapter

        // This toggle starts on; its state is sent as the first boolean flag of sendComment.
        binding.linearLayout3.isSelected = true
        binding.linearLayout3.setOnClickListener {
            it.isSelected = !it.isSelected
        }

        // The device toggle starts off; when on, updateToggleText shows Build.BRAND in place of
        // the fixed label.
        binding.linearLayout2.isSelected = false
        // 显示设备信息 Toggle
        updateToggleText()

        binding.linearLayout2.setOnClickListener {
            it.isSelected = !it.isSelected
            updateToggleText()
        }
        initQuickCommentList()
    }

    private fun updateToggleText() {
        val isSelected = binding.linearLayout2.isSelected
        val brand = Build.BRAND
        binding.textView2.text = when (isSelected) {
            true -> brand
            false -> "显示设备"
        }
    }

    /**
     * Shows the gift dialog only for a successful response whose status is 0. commitObserver later
     * reads the same LiveData value to decide on the success dialog.
     */
    private val giftObserver = Observer<BaseDataModel<CommentGiftBean>> {
        if (it != null && it.data != null && it.isSuccess) {
            if (it.data?.status == 0) {
                CommentHasGiftDialog(this, true, it.data?.validTimeDes)
                    .show()
            }
        }
    }

    /**
     * Wires every observer before starting the requests whose results they consume.
     */
    override fun initData() {
        val editCommentId = intent.getIntExtra("comment_id", -1)
        sendCommentType = intent.getIntExtra("send_comment_type", -1)
        viewModel.getQuickCommentData(gameId)
        // Edit mode: the comment detail fills the rating, images and text through
        // checkCommentObserver.
        if (sendCommentType == 1) {
            // 显示当前评论内容（修改评论）
            viewModel.commentDetail.observe(this, checkCommentObserver())
            viewModel.getCommentDetail(gameId, editCommentId)
        }
        viewModel.uploadImg.observe(this, quickListObserver())
        viewModel.sendComment.observe(this, commitObserver())

        // Each tap on a guide is reported, then the edit text is focused and the guide's icon is
        // inserted at the cursor.
        viewModel.getCommentGuideList().observe(this) { list ->
            binding.recyclerView2.adapter = CommentGuideAdapter(list) {
                GGSMD.commentGuideClick(
                    intent.getIntExtra("game_id", -1),
                    intent.getStringExtra("game_name"),
                    it.guideContent
                )
                binding.etContent.requestFocus()
                appendCommentGuide(it)
            }
        }
        viewModel.getCommentGuideHintVisible().observe(this) {
            binding.tvCommitGuideHint.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.gameCommentGift.observe(this, giftObserver)
        viewModel.getHasGameCommentGift(gameId)
        viewModel.quickCommentLiveData.observe(this) {
            // An empty result hides the quick-comment section, and the adapter keeps its previous
            // list.
            val hasQuickComment = it.result.isNotEmpty()
            when {
                hasQuickComment -> {
                    binding.llQuickComment.visibility = View.VISIBLE
                    quickComments = it.result as ArrayList
                    quickCommentAdapter.submitList(quickComments)
                }

                else -> {
                    binding.llQuickComment.visibility = View.GONE
                }
            }
        }
        viewModel.getQuickCommentData(gameId)
        // Fetches the comment guide; onRefreshClick calls the same method again.
        loadGameComment()
    }

    private fun onRefreshClick(view: View?) {
        loadGameComment()
        GGSMD.commentRefreshClick(gameId, intent.getStringExtra("game_name"))
    }

    private fun loadGameComment() {
        viewModel.getCommentGuide(gameId)
    }

    /**
     * ArrayList.remove drops only the first "" entry. The tile is then re-appended below six
     * entries, which keeps it last after new URLs are added.
     */
    private fun notifyImageAdapter() {
        urlList.remove("")
        if (urlList.size < 6)
            urlList.add("")
        imgAdapter.notifyDataSetChanged()
    }

    private fun checkCommentObserver() =
        Observer<MessageReplayBean> {
            // Only code 0 fills the form; any other code leaves it untouched.
            if (it.code == 0) {
                // 评分
                binding.sourceView.setSource(it.data.starNum / 2)
                commentId = it.data.commentId
                // 补充图片
                if (it.data.picList != "") {
                    // picList is a comma-separated URL string, and it replaces the whole grid
                    // including the add tile.
                    val picLists = it.data.picList.split(",")
                    urlList.clear()
                    urlList.addAll(picLists)
                    if (urlList.size < 6)
                        urlList.add("")
                    imgAdapter.notifyDataSetChanged()
                }
                // 补充评论内容、获取评论焦点
                lifecycleScope.launch {
                    binding.etContent.requestFocus()
                    binding.etContent.setText(
                        CommentParseHelper.getCommentText(
                            it.data.comment,
                            it.data.os
                        )
                    )
                }
            }
        }

    private fun quickListObserver() =
        Observer<BaseDataListModel<String>> {
            // Each branch first drops all placeholders, so failed uploads disappear from the grid.
            // Only codes 0 and 102 add the returned URLs.
            when (it.code) {
                0 -> {
                    removeUploading()
                    urlList.addAll(it.dataList)
                    notifyImageAdapter()
                }
                102 -> {
                    showToast(it.message)
                    removeUploading()
                    urlList.addAll(it.dataList)
                    notifyImageAdapter()

                }
                -1 -> {
                    removeUploading()
                    notifyImageAdapter()
                    showToast("系统错误")
                }
                else -> {
                    removeUploading()
                    notifyImageAdapter()
                    showToast(it.message)
                }
            }
        }

    // 添加到光标
    private fun appendCommentGuide(bean: AppCommentGuideBean) {
        // Cancels a still-loading previous insert so that rapid taps do not insert icons out of
        // order.
        guideJob?.cancel()
        guideJob = lifecycleScope.launch {
            val imgUrl = bean.guideIcon ?: ""

            // Each icon URL may appear only once in the text.
            if (hasImageAlready(binding.etContent.text, imgUrl)) {
                return@launch showToast("不能重复添加～")
            }

            val request = ImageRequest.Builder(this@GameCommentActivity)
                .data(imgUrl)
                .build()
            // execute suspends until the image loads. A null drawable ends the insert without any
            // message.
            val result =
                Coil.imageLoader(this@GameCommentActivity).execute(request)
            val loadImage = result.drawable ?: return@launch

            //图片大小
            val imageSize = resources.getDimensionPixelSize(R.dimen.dp_14)
            //图片的宽度高度
            val intrinsicWide = loadImage.intrinsicWidth.toFloat()
            val intrinsicHeight = loadImage.intrinsicHeight.toFloat()
            // Scales the icon to a fixed height while keeping its aspect ratio. A 28x14 image with
            // a 42px dp_14 becomes 84x42.
            loadImage.setBounds(
                0,
                0,
                (imageSize * (intrinsicWide / intrinsicHeight)).toInt(),
                imageSize
            )

            val selectionStart = binding.etContent.selectionStart
            // 光标不在行首时先换行
            val atLineStart = binding.etContent.layout
                .getLineStart(
                    binding.etContent.layout
                        .getLineForOffset(binding.etContent.selectionStart)
                ) == selectionStart
            // When the cursor is mid-line, a newline is prepended, so the icon character moves to
            // index 1.
            val spanStart = if (atLineStart) 0 else 1

            // The inserted text is the optional newline, one space that the icon span covers, and
            // a full-width colon. Mid-line this gives "\n ：" with the span on index 1 to 2.
            val spannableStringBuilder =
                SpannableStringBuilder("${if (spanStart != 0) "\n" else ""} ：")
            //参数：drawable，imgSrc
            val imageSpan =
                CenteredImageSpan(loadImage, imgUrl)
            //从spanStart开始设置Span
            spannableStringBuilder.setSpan(
                imageSpan,
                spanStart,
                spanStart + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            //编辑框插入富文本
            binding.etContent.text.insert(
                selectionStart,
                spannableStringBuilder
            )

            //设置光标的位置
            val selection = (selectionStart + spannableStringBuilder.length)
                .coerceAtMost(binding.etContent.text.length)
            // Places the cursor after the inserted text, clamped to the text length.
            binding.etContent.setSelection(selection, selection)
        }
    }

    /**
     * Round-trips the text through Html.toHtml and fromHtml, so each image span comes back with
     * the source written into its img tag. Any exception counts as not found.
     */
    private fun hasImageAlready(editable: Editable, imgSrc: String): Boolean {
        try {
            val spanned = Html.fromHtml(Html.toHtml(editable), 0)
            val spannableString = SpannableString.valueOf(spanned)
            spannableString.getSpans(0, spannableString.length, ImageSpan::class.java)
                .forEachIndexed { _, imageSpan ->
                    if (imgSrc == imageSpan.source) {
                        return true
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 检查是否有空的标签内容（两个标签之间没有其他字符，或最后一个标签之后没有内容）
     */
    private fun hasEmptyContent(editable: Editable): Boolean {
        // Offsets come from the HTML round-tripped copy, while blank checks read the live
        // editable. For example, an icon at 0 followed by "：abc" gives lastEnd 1, and "：abc" is
        // not blank, so the result is false. An icon followed only by "：" returns true.
        var hasEmptyContent = false
        try {
            val spanned = Html.fromHtml(Html.toHtml(editable), 0)
            val spannableString = SpannableString.valueOf(spanned)
            //获取spanned中所有的ImageSpan
            val spans = spannableString.getSpans(0, spannableString.length, ImageSpan::class.java)
            //记录前一个span（即上一个ImageSpan）的结束位置
            var lastEnd = -1
            for (span in spans) {
                val spanStart = spannableString.getSpanStart(span)
                //前一个标签紧挨着此标签，视为空标签
                if (lastEnd != -1 && lastEnd + 1 == spanStart) {
                    hasEmptyContent = true
                    lastEnd = spannableString.getSpanEnd(span)
                    break
                }
                //在lastEnd和spanStart的区间内是否全空，全空即可视为存在空标签
                if (isBlankBetween(editable, lastEnd, spanStart)) {
                    hasEmptyContent = true
                    break
                }
                //spanEnd: 当前ImageSpan的结束位置
                lastEnd = spannableString.getSpanEnd(span)
            }
            // lastEnd is still -1 only when there are no spans, and the trailing check below is
            // skipped in that case anyway.
            if (lastEnd == -1) {
                lastEnd = 0
            }

            //检查最后一个标签到结尾的区间
            if (!hasEmptyContent && spans.isNotEmpty() && isBlankBetween(editable, lastEnd, editable.length)) {
                hasEmptyContent = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hasEmptyContent
    }

    /**
     * 判断lastEnd与spanStart之间是否只有空白、占位符或冒号
     */
    private fun isBlankBetween(editable: Editable, lastEnd: Int, spanStart: Int): Boolean {
        // The range is valid only when 0 <= lastEnd < spanStart <= length; an invalid range falls
        // through to the final comparison.
        val betweenRange = lastEnd != -1 && spanStart > lastEnd && lastEnd >= 0 && spanStart <= editable.length
        if (betweenRange) {
            val substring = editable.toString().substring(lastEnd, spanStart)
            val empty = substring.trim()
            // A gap counts as blank when, once trimmed, it is empty, a lone object-replacement
            // character, or a lone full-width colon.
            if (StringUtil.isEmpty(empty) || "\uFFFC" == empty || "\n" == empty || "：" == empty) {
                return true
            }
        }
        // Outside a valid range, equal non-zero positions mean two spans touch. Any other case is
        // not blank.
        return lastEnd != 0 && lastEnd == spanStart
    }

    private fun onQuickCommentClick(data: QuickCommentData) {
        // Appends rather than replaces, and sets the rating to 10, which sendComment doubles to
        // 20.
        binding.etContent.append(data.content)
        binding.sourceView.setSources(10f)
        binding.sourceView.realSource = 10f
        GGSMD.quickCommentClick(gameId, intent.getStringExtra("game_name"), data.quickType)
    }

    private fun initQuickCommentList() {
        // 8dp spacing between quick-comment rows.
        val space = DensityUtil.dpToPx(this, 8)
        with(binding.recyclerView3) {
            layoutManager = LinearLayoutManager(this@GameCommentActivity).apply {
                isSmoothScrollbarEnabled = false
            }
            addItemDecoration(BottomDecoration(space))
            adapter = quickCommentAdapter
            quickCommentAdapter.submitList(quickComments)
        }
        binding.refreshView.setOnClickListener { onRefreshClick(it) }
        binding.imageView2.setOnClickListener { onRefreshClick(it) }
    }

    private fun commitObserver() =
        Observer<BaseDataModel<CommentIdBean>> {
            // Reports the result before acting on it, while urlList still reflects the submitted
            // images.
            handleCommitResult(it.code, it.data)
            when (it.code) {
                0 -> {
                    showToast(it.message)
                    // 评分列表刷新事件
                    EventBus.getDefault().post("update", "update_game_comment")
                    //个人中心-个人动态消息刷新通知
                    EventBus.getDefault().post("sendCommentSuccess", "personal_comment_data_update")

                    if (binding.sourceView.realSource >= 5f) {
                        // Reuses the cached result from getHasGameCommentGift instead of making a
                        // new request.
                        val giftWelfareLiveData = viewModel.gameCommentGift.value
                        if (giftWelfareLiveData != null
                            && giftWelfareLiveData.isSuccess
                            && giftWelfareLiveData.data != null
                            && giftWelfareLiveData.data?.status == 0
                        ) {
                            // The activity closes first. The event is posted 500ms later, so the
                            // dialog is left to whichever subscriber listens on that tag.
                            finish()
                            TaskUtils.runOnUIThread({
                                showCommonSuccessDialog()
                            }, 500)
                            return@Observer
                        }
                    }

                    finish()
                }

                // Code 101 shows the server message and closes the screen, like code 0 but without
                // the refresh events.
                101 -> {
                    showToast(it.message)
                    finish()
                }

                -1 -> showToast("系统错误")
                else -> showToast(it.message)
            }
        }

    private fun showCommonSuccessDialog() {
        EventBus.getDefault().post("", "show_common_success_dialog")
    }


    /**
     * 评论上传结果上报
     * @param result     返回码
     * @param commentIdBean 评论Id
     */
    private fun handleCommitResult(result: Int, commentIdBean: CommentIdBean?) {
        // Counts urlList entries, including a trailing "" tile when present, so two images report
        // 3 and six images report 6.
        val imgSize = urlList.size
        val cid = if (commentIdBean != null) commentIdBean.commentId else "-1"
        if (result == 0) {
            // 上报发布成功结果
            GGSMD.commentPublishResult(
                intent.getIntExtra("game_id", -1).toString(),
                intent.getStringExtra("game_name"),
                imgSize.toString(), cid, 1
            )
        } else {
            // 上报发布失败结果
            GGSMD.commentPublishResult(
                intent.getIntExtra("game_id", -1).toString(),
                intent.getStringExtra("game_name"),
                imgSize.toString(), cid, 0
            )
        }
    }

    private fun removeUploading() {
        // Removes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        val iterator = urlList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == "uploading") {
                iterator.remove()
            }
        }
    }

    companion object {
        /**
         * Every extra set here is read back through the lazy fields or initData; a sendCommentType
         * of 1 opens the screen in edit mode.
         */
        fun start(
            context: Context,
            title: String,
            gameId: Int,
            gameName: String,
            commentId: Int,
            sendCommentType: Int
        ) {
            context.startActivity(
                Intent(context, GameCommentActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("game_id", gameId)
                    .putExtra("game_name", gameName)
                    .putExtra("comment_id", commentId)
                    .putExtra("send_comment_type", sendCommentType)
            )
        }
    }
}
