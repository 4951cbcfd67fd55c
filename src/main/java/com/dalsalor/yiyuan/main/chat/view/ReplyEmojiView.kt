/*
 * Provides a chat popup for replying to a message with an emoji and for a manager-gated "more
 * operations" menu. show() stores the reply target, sets the menu flags, builds both emoji lists,
 * then fetches the system emoji set asynchronously. The reply and fold events from either list end
 * in the same view-model call and tracking. showPopup() only arranges gravity and the arrow
 * margins of the already-bound layout. Both lists share backing lists with this class, which are
 * refilled in place and followed by notifyDataSetChanged.
 */
package com.dalsalor.yiyuan.main.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.utils.ToastUtil
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.chart.MoreOperationBean
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.bean.chart.emoji.PostReplyEmojiBean
import com.dalsalor.yiyuan.bean.chart.emoji.SysEmojiBean
import com.dalsalor.yiyuan.databinding.LayoutReplyEmojiBinding
import com.dalsalor.yiyuan.help.EmojiTagManager
import com.dalsalor.yiyuan.main.chat.adapter.ReplyCommonEmojiAdapter
import com.dalsalor.yiyuan.main.chat.adapter.SysEmojiModelAdapter
import com.dalsalor.yiyuan.main.chat.model.MorePopCallback as MoreClickListener
import com.dalsalor.yiyuan.main.chat.viewmodel.ReplyEmojiViewModel
import com.dalsalor.yiyuan.main.welfare.view.SysEmojiDecoration
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import listener.EmojiItemListener
import com.dalsalor.yiyuan.main.chat.listener.EmojiClickListener
import app.thread.MainThreadSchedulers

/**
 * Acts as the listener for both adapters: the recent-emoji grid reports through onEmojiSelected
 * and the system list through onEmojiClick.
 */
class ReplyEmojiView(val context: Context) : PopupWindow(), EmojiItemListener,
    EmojiClickListener {
    companion object {
        /**
         * Marks the fold/unfold entry, which is recognised only when both its name and its label
         * equal this value.
         */
        const val EMOJI_ICON = "change_emoji_icon"

        /**
         * This single shared instance is appended as the last entry of the recent row and is
         * removed again before that row is padded.
         */
        val changeEmojiBean =
            OnLineEmojiDetailBean(
                emojiCommonName = EMOJI_ICON,
                emojiCommonLabel = EMOJI_ICON
            )
    }

    /**
     * Although lazy, this is inflated during construction, because init runs initListeners and
     * then reads binding.root.
     */
    private val binding by lazy { LayoutReplyEmojiBinding.inflate(LayoutInflater.from(context)) }
    /**
     * loadRecentEmojis returns this same list to the grid adapter, so later in-place changes show
     * up after a notify.
     */
    private val recentEmojis = arrayListOf<OnLineEmojiDetailBean>()
    /**
     * Handed by reference to SysEmojiModelAdapter and refilled in place by initEmojiData.
     */
    private var sysEmojis = arrayListOf<SysEmojiBean>()
    private var commonEmojiAdapter: ReplyCommonEmojiAdapter? = null
    private var sysEmojiAdapter: SysEmojiModelAdapter? = null
    private var moreClickListener: MoreClickListener? = null
    private var postReplyBean: PostReplyEmojiBean? = null
    private var replyViewModel: ReplyEmojiViewModel? = null

    private var itemHeight: Int = 0

    /**
     * Set in initListeners before any setupAdapters call; passed to SysEmojiDecoration.
     */
    private var emojiSpacing: Int = 0// 表情项的间距


    /**
     * Null beans are ignored. The toggle entry flips binding.visible and only tracks expand or
     * fold, without dismissing or sending.
     */
    override fun onEmojiSelected(bean: OnLineEmojiDetailBean?) {
        if (bean == null) {
            return
        }
        if (bean.emojiCommonLabel == EMOJI_ICON && bean.emojiCommonName == EMOJI_ICON) {
            binding.visible = !binding.visible
            postReplyBean?.let {
                if (binding.visible) {
                    // 点击了“展开”按钮
                    GGSMD.trackEmojiReplyAllClick(it.roomName, it.roomId)
                } else {
                    // 点击了“收起”按钮
                    GGSMD.trackEmojiReplyFoldClick(it.roomName, it.roomId)
                }
            }
            return
        }

        // The emoji is recorded as recent even when no reply target is set; in that case nothing
        // is sent, but the popup still dismisses.
        EmojiTagManager.instance.addRecentUsed(bean)
        postReplyBean?.let {
            replyViewModel?.sendReplyMessage(
                it.roomId,
                it.messageId,
                bean.emojiCommonId,
                bean.emojiCommonLabel,
                it.nickname,
                it.speakAccId,
            )

            GGSMD.trackEmojiReplyClick(
                it.roomName,
                it.roomId,
                bean.emojiCommonId,
                it.messageId
            )
        }
        dismiss()
    }

    /**
     * With isNecessity true the click is ignored completely and the popup stays open.
     */
    override fun onEmojiClick(emojiBean: OnLineEmojiDetailBean, isNecessity: Boolean){
        if (!isNecessity){
            EmojiTagManager.instance.addRecentUsed(emojiBean)
            postReplyBean?.let {
                replyViewModel?.sendReplyMessage(
                    it.roomId,
                    it.messageId,
                    emojiBean.emojiCommonId,
                    emojiBean.emojiCommonLabel,
                    it.nickname,
                    it.speakAccId,
                )

                GGSMD.trackEmojiReplyClick(
                    it.roomName,
                    it.roomId,
                    emojiBean.emojiCommonId,
                    it.messageId
                )
            }
            dismiss()
        }
    }

    private fun initListeners() {
        replyViewModel = ReplyEmojiViewModel()

        // 消费点击事件
        binding.rootLayout.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
        }

        // Any touch on the container dismisses the popup and is consumed by returning true.
        binding.emojiContainer.setOnTouchListener { _, event ->
            if (event != null) {
                dismiss()
            }
            true
        }

        // For example, a 1080 px screen at density 3 gives 1080 - 324 = 756 px.
        emojiSpacing = DensityUtils.getScreenWidth(context) - DensityUtils.dp(108, context)
        itemHeight = DensityUtils.getScreenWidth(context) - DensityUtils.dp(110, context)
    }

    fun showPopup(showAbove: Boolean, isLeft: Boolean, anchorView: View) {
        binding.setExpanded(showAbove)
        // When shown above the message, content hugs the bottom edge, next to the message; below
        // it, the top edge.
        if (showAbove) {
            binding.emojiContainer.gravity = Gravity.BOTTOM
        } else {
            binding.emojiContainer.gravity = Gravity.TOP
        }
        // 计算并应用marginLeft
        scheduleMarginUpdate(isLeft, anchorView)
    }

    // 在UI线程中调整leftMargin
    private fun scheduleMarginUpdate(isLeft: Boolean, anchorView: View) {
        // Posted so that the anchor's measured width and the root width are read after layout, not
        // as zero.
        TaskUtils.postOnUiTread {
            // 获取当前布局参数
            val layoutParams2 = binding.emojiImageSecond.layoutParams as LinearLayout.LayoutParams
            val layoutParams1 = binding.emojiImageFirst.layoutParams as LinearLayout.LayoutParams
            val messageWidth = anchorView.measuredWidth
            // For example, at density 3 the default is 198 px; a 240 px message is under 396, so
            // the margin becomes 120 + 42 = 162.
            var marginLeft = DensityUtils.dp(66, context)
            // 消息较窄时按其宽度的一半计算边距
            if(messageWidth < marginLeft *2 && messageWidth > 0){
                marginLeft = (messageWidth / 2) + DensityUtils.dp(14, context);
            }
            val rootWidth = binding.root.width
            if (isLeft) {
                layoutParams2.leftMargin = marginLeft
                layoutParams1.leftMargin = marginLeft
            } else {
                // On the right side the same offset is mirrored from the root's right edge.
                layoutParams2.leftMargin = rootWidth - marginLeft
                layoutParams1.leftMargin = rootWidth - marginLeft
            }

            // 应用布局参数
            binding.emojiImageSecond.layoutParams = layoutParams2
            binding.emojiImageFirst.layoutParams = layoutParams1
        }
    }

    /**
     * Runs on every show, creating fresh adapters; the decoration check keeps repeated calls from
     * stacking spacing.
     */
    private fun setupAdapters() {
        commonEmojiAdapter = ReplyCommonEmojiAdapter(loadRecentEmojis(), this)
        binding.recyclerViewFirst.run {
            layoutManager = GridLayoutManager(this@ReplyEmojiView.context, 6)
            adapter = commonEmojiAdapter
            if (binding.recyclerViewFirst.itemDecorationCount == 0) {
                addItemDecoration(SysEmojiDecoration(this@ReplyEmojiView.context, 6, 27, emojiSpacing))
            }
        }
        val maxWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp(110, context)
        sysEmojiAdapter = SysEmojiModelAdapter(sysEmojis, arrayListOf(), 6, maxWidth)
        binding.recyclerViewSecond.run {
            layoutManager = LinearLayoutManager(this@ReplyEmojiView.context)
            adapter = sysEmojiAdapter
        }
        sysEmojiAdapter?.setEmojiClickListener(this)
    }

    /**
     * 更新最近表情列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateRecentEmojis(sysEmojis: List<SysEmojiBean>) {
        // Six entries means five emojis plus the toggle, so the row is already full.
        if (recentEmojis.size >= 6) {
            return
        }
        recentEmojis.remove(changeEmojiBean)
        // Only tabs with isRecentUsedTab == 0 supply filler emojis, and any whose id is already
        // present is skipped.
        val tabEmojis = sysEmojis.filter { it.isRecentUsedTab == 0 }
        val emojiBeans = arrayListOf<OnLineEmojiDetailBean>()
        tabEmojis.forEach {
            emojiBeans.addAll(it.emojiCommonOfTabList)
        }
        val filterBeans = emojiBeans.filter { bean -> !recentEmojis.any { it.emojiCommonId == bean.emojiCommonId } }
        // With two recents, removing the toggle leaves 2, take(3) adds 3 and the toggle returns
        // last, for 6; fewer fillers leave the row shorter.
        recentEmojis.addAll(filterBeans.take(6 - recentEmojis.size - 1) + changeEmojiBean)
        commonEmojiAdapter?.notifyDataSetChanged()
    }

    /**
     * Caps the row at five recents plus the toggle and returns the backing list itself, not a
     * copy.
     */
    private fun loadRecentEmojis(): List<OnLineEmojiDetailBean> {
        recentEmojis.clear()
        val beans =
            EmojiTagManager.instance.getRecentUsedList().take(5) + changeEmojiBean
        recentEmojis.addAll(beans)
        return recentEmojis
    }

    init {
        width = DensityUtils.getScreenWidth(context) - DensityUtils.dp(70, context)
        height = DensityUtils.dp(234, context)
        // Touches outside dismiss the popup, while the window stays unfocusable so it does not
        // take focus from the window beneath.
        isOutsideTouchable = true
        isFocusable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initListeners()
        contentView = binding.root
    }

    /**
     * Runs on each show with an empty parameter map; results are observed on the main thread,
     * because they touch adapters.
     */
    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    private fun initEmojiData() {
        val map = hashMapOf<String, Any>()
        val params = BasePresenter.setGetParams(map)
        BTApp.getInstances().httpServer
            .getSysEmojiList(params)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ model ->
                if (model.isSuccess) {
                    sysEmojis.clear()
                    // Refills in place so the list adapter keeps the same reference, then pads the
                    // recent row before refreshing.
                    sysEmojis.addAll(model.dataList)
                    updateRecentEmojis(sysEmojis)
                    sysEmojiAdapter?.notifyDataSetChanged()
                } else {
                    ToastUtil.showToast(context, model.message)
                }
            }, { throwable ->
                ToastUtil.showToast(context, throwable.message)
            })
    }

    /**
     * 根据身份动态控制各个菜单
     */
    private fun showMoreMenu(bean: MoreOperationBean, moreClick: MoreClickListener) {
        // The click callback is bound straight into the layout as its viewModel.
        binding.viewModel = moreClick
        val managerBean = NimManager.instance.communityManagerBean
        // 根据身份动态控制各个菜单
        if (managerBean != null) {
            if (managerBean.authCodes.isNotEmpty()) {
                // Code 3 can only switch revoke on; a revoke already requested by the caller is
                // kept. Codes 1 and 2 set shut-up and the kick icon.
                if (!bean.showRevoke) {
                    bean.showRevoke = managerBean.authCodes.contains(3)
                }
                bean.showShutUp = managerBean.authCodes.contains(1)
                bean.showKitIcon = managerBean.authCodes.contains(2)
            } else {
                bean.showRevoke = bean.showRevoke
                bean.showShutUp = false
                bean.showKitIcon = false
            }
        }
        binding.moreOperation = bean
        // Each opening starts folded.
        binding.visible = false
        setupAdapters()
    }

    fun show(
        bean: MoreOperationBean,
        postBean: PostReplyEmojiBean,
        moreClick: MoreClickListener
    ) {
        this.postReplyBean = postBean
        this.moreClickListener = moreClick
        showMoreMenu(bean, moreClick)
        // Must follow showMoreMenu, because the fetch callback updates the adapters that
        // setupAdapters creates.
        initEmojiData()
    }

    override fun dismiss() {
        // Resets the fold state on every dismissal, including the one after an emoji is sent.
        binding.visible = false
        super.dismiss()
    }
}
