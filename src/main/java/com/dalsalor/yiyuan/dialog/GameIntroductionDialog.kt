/*
 * Shows a game's introduction in a bottom-anchored, sliding full-screen dialog: description,
 * profile text, tags, a VIP price table and version notes, all read from one data bean. onCreate
 * calls bindGameInfo, which puts the bean into the binding, fills the texts, clamps long text to
 * two lines behind a "more" control, and hides each section whose data is empty. Each list helper
 * returns early if its RecyclerView already has an adapter, so it takes effect only once. A
 * welfare dialog opened from the arrow is kept in a field so that dismiss() closes it together
 * with this dialog.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.VersionInfoBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.databinding.DialogGameIntroductBinding
import com.dalsalor.yiyuan.main.chat.adapter.decora.VersionInfoDecoration
import com.dalsalor.yiyuan.main.game.adapter.GameTypeTagAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameVersionInfoAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameVipPriceAdapter
import com.dalsalor.yiyuan.main.game.dialog.GameVersionWelfareDialog
import com.dalsalor.yiyuan.main.game.view.MarginStartSpanDecoration
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TextLayoutUtils
import com.dalsalor.yiyuan.utils.DensityUtils as ExtDensityUtils

class GameIntroductionDialog(context: Context, var dataBean: GameInfoResult.DataBean) :
    BaseFullScreenDialog<DialogGameIntroductBinding>(context) {

    /**
     * Holds the last dialog that showWelfareDialog built; dismiss() reads it to close a child
     * dialog that is still open.
     */
    var welfareDialog: GameVersionWelfareDialog? = null

    override fun hasSlideAnimation(): Boolean = true

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun createBinding(): DialogGameIntroductBinding {
        return DialogGameIntroductBinding.inflate(layoutInflater)
    }

    fun setupTagList(tagList: ArrayList<String>) {
        // A non-null adapter means the list is already set up; going on would add a second
        // decoration and double the spacing.
        if (binding.tagList.adapter != null) {
            return
        }
        val adapter = GameTypeTagAdapter(tagList)
        binding.tagList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.tagList.adapter = adapter
        // Spacing values are 17dp and 7dp, converted to pixels for the current screen density.
        val spaceDecoration = MarginStartSpanDecoration(DensityUtils.dpToPx(context, 17), DensityUtils.dpToPx(context, 7))
        binding.tagList.addItemDecoration(spaceDecoration)
    }

    fun setupVersionInfo(versionInfList: List<VersionInfoBean>) {
        val recyclerView = binding.rvVersionInfoDesc
        if (recyclerView.adapter != null) {
            return
        }
        val adapter = GameVersionInfoAdapter(context, versionInfList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        val spaceDecoration = VersionInfoDecoration(context)
        recyclerView.addItemDecoration(spaceDecoration)
        recyclerView.isNestedScrollingEnabled = false
    }

    fun setupVipPrice(vipList: List<GameInfoResult.DataBean.VipListBean?>) {
        val recyclerView = binding.rvVipPrice
        if (recyclerView.adapter != null) {
            return
        }
        // Precondition: vipList must be an ArrayList at runtime, or this cast throws
        // ClassCastException.
        val vipArrayList = vipList as ArrayList<GameInfoResult.DataBean.VipListBean>
        // The adapter gets a new list with a header bean at position 0, so three price levels give
        // four rows. The caller's list is not changed.
        val list = ArrayList<GameInfoResult.DataBean.VipListBean?>()
        // header row of the price table
        val head = GameInfoResult.DataBean.VipListBean()
        head.level = "等级"
        head.condition = "价格（元）"
        list.add(head)
        list.addAll(vipArrayList)
        val adapter = GameVipPriceAdapter(list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false
    }

    @SuppressLint("SetTextI18n")
    fun bindGameInfo(bean: GameInfoResult.DataBean) {
        binding.gameInfo = bean
        binding.tvReport.tvTitle.text = "游戏简介"
        bean.gameProfileInfo?.let { gameProfileInfo -> binding.gameProfile = gameProfileInfo }

        // View.setOnScrollChangeListener needs API 23. Below that level no listener is set and the
        // title keeps its layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The title appears only after the scroll passes 24dp. At 25dp of scroll it shows, and
            // going back to the top hides it again.
            binding.scrollView.setOnScrollChangeListener { _: View?, _: Int, y: Int, _: Int, _: Int ->
                binding.tvReport.tvTitle.visibility =
                    if (y > ExtDensityUtils.dp(24)) View.VISIBLE else View.GONE
            }
        }

        if (StringUtils2.isEmpty(bean.version)) {
            binding.linkText.visibility = View.GONE
        } else {
            binding.linkText.text = "版本号：" + bean.version
        }
        //游戏福利版本
        binding.moreLayout.text = "游戏福利版本：" + bean.versionWelfareTitle
        if (!StringUtils2.isEmpty(bean.desc)) {
            binding.titleView.text = bean.desc
            // The line estimate runs in a runnable posted to the view after the text is set, not
            // inline.
            binding.titleView.post {
                updateDescExpandVisibility(bean)
            }

        } else {
            // With no description there is nothing to expand, so the placeholder text goes in and
            // the expand control is hidden.
            binding.titleView.text = "暂无资料"
            binding.tagLayout.visibility = View.GONE
        }

        // Expanding lifts the limit to 100 lines and hides the control so it can't be used twice.
        // The click is also logged.
        binding.tagLayout.setOnClickListener {
            //展开可收缩文本
            binding.titleView.maxLines = 100
            binding.tagLayout.visibility = View.GONE
            GGSMD.trackIntroduceMoreClick(bean.gameId, bean.gameName)
        }
        val text = bean.gameProfileInfo?.content
        if (!StringUtils2.isEmpty(text)) {
            binding.tvContent.text = text

            // Lines are counted against the screen width minus 68dp (33 + 35). Three lines, for
            // example, show the "more" control, and the text is then clamped to two.
            val lineCount = TextLayoutUtils.getLineCount(
                binding.tvContent,
                DensityUtils.screenWidth(context) - DensityUtils.dp(
                    33 + 35,
                    context
                )
            )

            if (lineCount <= 2) {
                binding.typeText.visibility = View.GONE
            } else {
                binding.typeText.visibility = View.VISIBLE
            }
            // The clamp is applied after the count, so the count covers the full text.
            binding.tvContent.maxLines = 2
        }
        binding.typeText.setOnClickListener {
            binding.tvContent.maxLines = 100
            binding.typeText.visibility = View.GONE
            GGSMD.trackIntroduceMoreClick(bean.gameId, bean.gameName)
        }
        // Plain tag strings come first, then the names from gameTagList. Entries with a null name
        // are skipped.
        val tags = ArrayList<String>()
        if (bean.tagList != null) tags.addAll(bean.tagList)

        //添加游戏类型标签
        if (bean.gameTagList != null) {
            for (tagBean in bean.gameTagList) {
                tagBean.name?.let { tags.add(it) }
            }
        }

        if (tags.size > 0) {
            setupTagList(tags)
        } else {
            binding.tagList.visibility = View.GONE
        }

        //会员价
        if (bean.vipList != null && bean.vipList.size > 0) {
            setupVipPrice(bean.vipList)
        } else {
            binding.introLayout.visibility = View.GONE
        }

        //版本信息
        if (bean.versionInfList != null && bean.versionInfList.size > 0) {
            setupVersionInfo(bean.versionInfList)
        } else {
            binding.infoLayout.visibility = View.GONE
        }

        binding.arrowImage.setOnClickListener {
            showWelfareDialog()
        }
        // Logs that the popup was shown. The game id is passed as a string here, while the click
        // log passes it unconverted.
        GGSMD.trackIntroductionPopupView(
            bean.gameId.toString(), bean.gameName,
            bean.gameProfile
        )
    }

    fun showWelfareDialog() {
        // Builds a new dialog unless one is already showing, and keeps it, so dismiss() can close it.
        if (welfareDialog?.isShowing == true) return
        val dialog = GameVersionWelfareDialog(context)
        welfareDialog = dialog
        // The dialog was just built, so this check passes and show() runs.
        if (!dialog.isShowing) {
            welfareDialog?.show()
        }
    }

    /**
     * Estimates the line count as the text's single-line pixel width divided by the available
     * width, without wrapping. 2100px of text over 1000px gives 2.1, which is above 2, so the
     * control shows. 2000px gives exactly 2, and the control stays hidden.
     */
    private fun updateDescExpandVisibility(bean: GameInfoResult.DataBean) {
        val maxWidth = DensityUtils.screenWidth(context) - DensityUtils.dp(
            33 + 35,
            context
        )
        val widths = binding.titleView.paint.measureText(bean.desc)
        val lineNum = widths / maxWidth
        if (lineNum <= 2) {
            binding.tagLayout.visibility = View.GONE
        } else {
            binding.tagLayout.visibility = View.VISIBLE
        }
        binding.titleView.maxLines = 2
    }

    /**
     * The child welfare dialog is closed first, then this dialog is closed through the superclass.
     */
    override fun dismiss() {
        if (welfareDialog?.isShowing == true) {
            welfareDialog?.dismiss()
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding runs after super.onCreate, using the bean given to the constructor.
        bindGameInfo(dataBean)
    }
}
