/*
 * Shows a user's profile for the open id passed in the launching intent. onCreate inflates the
 * binding, initView checks the id and builds the label row, the five-page tab pager and the top
 * bar, and observeViewModels subscribes to PersonalDetailVM and starts the first loads. Each
 * detailData emission refreshes the labels, the signature or intro text, the banner and the
 * identity titles, and binds personalDetail, which the click handlers read later. An app bar
 * offset listener cross-fades the top bar and background, switches the status bar font and drives
 * a scroll indicator. needsReload is set in onPause so the detail is fetched again when the screen
 * comes back.
 */
package com.dalsalor.yiyuan.main.personal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backpress.BackPressHandler
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult
import com.dalsalor.yiyuan.bean.personal.PersonalLabelsBean
import com.dalsalor.yiyuan.bean.report.ReportBean
import com.dalsalor.yiyuan.custom.UserTitleRecycleView
import com.google.android.material.tabs.TabLayout
import com.dalsalor.yiyuan.custom.tabs.titleText
import com.dalsalor.yiyuan.databinding.ActivityPersonalCenterBinding
import com.dalsalor.yiyuan.dialog.ReportDialog
import com.dalsalor.yiyuan.dialog.nim.SignatureSettingDialog
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.adapter.TabAdapter
import com.dalsalor.yiyuan.main.home.view.PersonalLabelDecoration
import com.dalsalor.yiyuan.main.personal.adapter.PersonalLabelAdapter
import com.dalsalor.yiyuan.main.personal.fragment.CommunityPostFragment
import com.dalsalor.yiyuan.main.personal.fragment.GameEvaluationFragment
import com.dalsalor.yiyuan.main.personal.fragment.PersonalCollectFragment
import com.dalsalor.yiyuan.main.personal.fragment.PersonalFilesFragment
import com.dalsalor.yiyuan.main.personal.fragment.ReplyFragment
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalDetailVM
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalFilesVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.ScreenUtils
import com.dalsalor.yiyuan.utils.StatusBarUtil
import com.dalsalor.yiyuan.utils.TabStyleUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.google.android.material.appbar.AppBarLayout
import com.lqsy.liuqi00.R
import com.dalsalor.yiyuan.utils.ImageLoader2
import kotlin.math.abs
import app.utils.ToastUtil2

/**
 * 个人中心
 */
class PersonalCenterActivity : BaseActivity() {

    companion object {
        const val OPEN_ID = "open_id"

        /**
         * Callers must pass a non-empty openId, because initView shows a toast and finishes the
         * activity when the extra is empty or missing.
         */
        fun start(context: Context, openId: String) {
            context.startActivity(
                Intent(context, PersonalCenterActivity::class.java)
                    .putExtra(OPEN_ID, openId)
            )
        }
    }

    private lateinit var binding: ActivityPersonalCenterBinding
    private var signatureDialog: SignatureSettingDialog? = null
    private var labelAdapter: PersonalLabelAdapter? = null
    private val detailViewModel by viewModels<PersonalDetailVM>()
    private val filesViewModel by viewModels<PersonalFilesVM>()

    /**
     * Set to true only in onPause and cleared after the refetch in onResume, so a pause-resume
     * cycle triggers exactly one detail reload.
     */
    private var needsReload: Boolean = false
    /**
     * Records the font mode the offset listener last requested, so setStatusBarImmersion runs only
     * when the mode changes. It starts true, so the first callback at offset zero applies the
     * light font again.
     */
    private var isFullWhiteImmersion: Boolean = true
    private var targetOpenId = ""
    /**
     * Backing list shared with labelAdapter. fillLabels mutates this same instance in place, so
     * the adapter must keep holding it.
     */
    private val labels = arrayListOf<PersonalLabelsBean>()
    private var downloadTrack = createDownloadTrack()
    /**
     * Tab position n maps to titles[n] in both the fragment keys and the tab analytics, so this
     * order must match the page order.
     */
    private val titles = arrayListOf("主页", "帖子", "回复", "评价", "收藏")
    /**
     * Empty until the first detailData emission fills it. The oneselfLayout click checks for that
     * and shows a toast instead of opening a page.
     */
    private var dressUpUrl: String = ""
    private var communityCoinUrl: String = ""

    fun initView() {
        targetOpenId = intent.getStringExtra(OPEN_ID) ?: ""
        // A missing extra becomes an empty string here, and returning early keeps the fragments
        // from being built with no id.
        if (TextUtils.isEmpty(targetOpenId)) {
            ToastUtil2.showToast(this, getString(R.string.tip_get_user_error))
            finish()
            return
        }
        // initLabelRV must run before initTabLayout, because initTabLayout attaches the label
        // click listener through labelAdapter?. and would skip it while the adapter is null.
        initLabelRV()
        initTabLayout()
        initTopBarView()
        initHeaderCutView()
    }

    private fun initHeaderCutView() {
        updateHeaderLayout()
    }

    private fun updateHeaderLayout() {
        // The header spans 50dp plus the status bar. For example, if dp(50) returns 150 and the
        // status bar is 72 px, totalHeight is 222.
        val totalHeight = DensityUtils.dp(this, 50) + ScreenUtils.getStatusBarHeight(this)
        setOnAppbarListener(totalHeight.toFloat())
        postHeaderHeight(totalHeight)
    }

    private fun toggleFollow() {
        if (!UserUtils.isLogin(this)) return
        val info = binding.personalDetail ?: return
        // The request is 0 to unfollow when already followed and 1 to follow otherwise. It
        // silently does nothing when not logged in or before the first detail is bound.
        detailViewModel.follow(targetOpenId, if (info.isFocusStatus) 0 else 1, this)
        // The analytics branch reads the status from before the request, so a follow click is
        // tracked when the user was not yet followed.
        if (!info.isFocusStatus) {
            GGSMD.trackFollowButtonClick(
                info.reportLevel, info.communityLevel, info.reportPeopleEnter
            )
        } else {
            GGSMD.trackProfileUnfollowClick()
        }
    }

    private fun initTabLayout() {
        labelAdapter?.setOnLabelClickListener(object : PersonalLabelAdapter.OnLabelClickListener {
            override fun onLabelClick(bean: PersonalLabelsBean) {
                // These type codes match the ones set in fillLabels. The likes label (type 2)
                // falls into else and does nothing on click.
                when (bean.type) {
                    0 -> {  //关注
                        var url =
                            "https://share.app.example/personal/ta/concerns/" + targetOpenId
                        val info = detailViewModel.detailData.value

                        // oneself == 1 means the viewer owns this profile, so the own-concerns
                        // page is opened. A null detail falls back to the other-user page.
                        if (info != null && info.oneself == 1) {
                            //自己
                            url =
                                "https://share.app.example/personal/my/concerns/" + targetOpenId
                        }
                        WebActivity.jump(this@PersonalCenterActivity, url, downloadTrack)

                        // Navigation has already happened, and only the tracking call is skipped
                        // while personalDetail is still unbound.
                        val follow = binding.personalDetail?.focusTotal
                            ?: return
                        GGSMD.trackFollowListClick(follow)
                    }

                    1 -> {//粉丝
                        val url = "https://share.app.example/personal/fans/" + targetOpenId
                        WebActivity.jump(this@PersonalCenterActivity, url, downloadTrack)
                        val fans = binding.personalDetail?.fansTotal ?: return
                        GGSMD.trackFansClick(fans)
                    }

                    3 -> {//源币
                        // Builds the target from communityCoinUrl (taken from the latest detail)
                        // and the open id, and passes no download track, unlike the two cases
                        // above.
                        WebActivity.jump(
                            this@PersonalCenterActivity,
                            ActivityHolder.buildUrl(
                                communityCoinUrl,
                                targetOpenId
                            )
                        )

                        val srcCoins =
                            binding.personalDetail?.communityCoinTotal ?: return
                        GGSMD.trackCommunityCurrencyClick(srcCoins, selfString())
                    }

                    else -> {

                    }
                }
            }

        })
        // LinkedHashMap keeps insertion order, so the pages are added in the same order as titles.
        val fragments = LinkedHashMap<String, Fragment>()
        fragments[titles[0]] = PersonalFilesFragment.newInstance(targetOpenId)
        fragments[titles[1]] = CommunityPostFragment.newInstance(targetOpenId)
        fragments[titles[2]] = ReplyFragment.newInstance(targetOpenId)
        fragments[titles[3]] = GameEvaluationFragment.newInstance(targetOpenId)
        fragments[titles[4]] = PersonalCollectFragment.newInstance(targetOpenId)
        val adapter = TabAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // With five pages, a limit of 5 keeps every page alive once created, so switching tabs
        // does not rebuild the fragments.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        })
        // Links the tab strip to the pager first, so the listener added next sees selections from
        // both tab taps and swipes.
        binding.personalCenterTabsTitle.setupWithViewPager(binding.viewPager)
        binding.personalCenterTabsTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Maps the tab position to its title through titles and sends both the click
                    // and the view event, tagged with whether this is the viewer's own profile.
                    GGSMD.trackProfileTabClick(titles[it.position], selfString())
                    GGSMD.trackProfileTabView(titles[tab.position], selfString())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Posting defers the change until the tabs have views. getTabAt returns null past the last
        // tab, so ?. skips that index.
        binding.personalCenterTabsTitle.post {
            binding.personalCenterTabsTitle.run {
                repeat(tabCount + 1) {
                    getTabAt(it)?.view?.titleText?.setPadding(
                        12,
                        0,
                        12,
                        0
                    )
                }
                postInvalidate()
            }
        }
    }

    private fun initTopBarView() {
        val statusBarHeight = BTApp.getStatusBarHeight(this@PersonalCenterActivity)

        // Sizes the status bar placeholder to the real status bar height, so the top bar content
        // starts below it.
        val layoutParams = binding.statusBarTop.layoutParams
        layoutParams.height = statusBarHeight
        binding.statusBarTop.layoutParams = layoutParams

        binding.topBarBinding.backButton.setOnClickListener {
            finish()
        }
        binding.topBarBinding.reportButton.setOnClickListener {
            ReportDialog.show(this, ReportBean("0", 4, targetOpenId))
            GGSMD.trackMoreClick()
        }
        binding.oneselfLayout.setOnClickListener {
            // dressUpUrl stays empty until the first detail arrives, so an early tap shows a toast
            // asking the user to reopen the profile.
            if (ActivityHolder.isEmpty(dressUpUrl)) {
                ToastUtil2.showToast("数据异常,请重新进入个人主页~")
                return@setOnClickListener
            }
            WebActivity.jump(
                this,
                ActivityHolder.buildUrl(
                    dressUpUrl,
                    targetOpenId
                )
            )
            GGSMD.trackProfileWindowClick()
        }
    }

    private fun postHeaderHeight(totalHeight: Int) {
        // Applied in a post so that the header's layoutParams are changed after the current layout
        // pass.
        binding.headerLayout.post {
            val layoutParams = binding.headerLayout.layoutParams
            layoutParams.height = totalHeight
            binding.headerLayout.layoutParams = layoutParams
        }
    }

    private fun setOnAppbarListener(totalHeight: Float) {
        // Initial state for an expanded header: title and background fully opaque, avatar icon and
        // status strip hidden.
        applyOffset(1f, 0f)// 顶部高度刚好占满
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val offset = abs(verticalOffset)
            // For example, with totalHeight 222 and an offset of 111, the ratio is 0.5, and the
            // title and avatar both end up at alpha 0.5.
            val offsetRatio = offset / totalHeight
            if (offsetRatio == 0f) {
                applyOffset(1f, 0f)
                // At full expansion the light font is requested. Any collapse requests the dark
                // font, and each switch happens only once per change of state.
                if (isFullWhiteImmersion){
                    setStatusBarImmersion(false)
                    isFullWhiteImmersion = false
                }

            } else {
                applyOffset(1 - offsetRatio, offsetRatio)
                if (!isFullWhiteImmersion){
                    setStatusBarImmersion(true)
                    isFullWhiteImmersion = true
                }
            }
            val indicatorDp = 42
            // The indicator appears only after scrolling past the header plus 42dp. For example,
            // if 42dp is 126 px and totalHeight is 222, the threshold is 348 px.
            val fullHeight = totalHeight + DensityUtils.dp(this, indicatorDp)
            if(offset > fullHeight)
            {
                //deta 已超出阈值的滑动距离（像素）
                val deta = offset - fullHeight
                binding.topBarBinding.indicator.isVisible = true
                //最大距离  完成时顶部随滑动lab占据的最大高度
                val indicatorMaxDp = 31
                val deltaMaxHeight = DensityUtils.dp(this, indicatorMaxDp).toFloat()
                //指示器位置
                val p = deta.toFloat() / deltaMaxHeight
                binding.topBarBinding.indicatorProgress = p
            }else{
                binding.topBarBinding.indicator.isVisible = false
            }
        })
    }

    /**
     * The title alpha also drives the background, and the avatar alpha also drives the status
     * strip, so the two groups fade in opposite directions as the bar collapses.
     */
    private fun applyOffset(titleAlpha: Float, avatarAlpha: Float) {
        binding.topBarBinding.titleAlpha = titleAlpha
        binding.topBarBinding.iconAlpha = avatarAlpha
        binding.statusBarTop.alpha = avatarAlpha
        binding.personalCenterBg.alpha = titleAlpha
    }

    // 切换状态栏的沉浸样式
    private fun setStatusBarImmersion(darkFont: Boolean) {
        StatusBarUtil.setDarkFont(this, darkFont)
    }

    private fun initLabelRV() {
        labelAdapter = PersonalLabelAdapter(labels)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = labelAdapter
        binding.recyclerView.addItemDecoration(PersonalLabelDecoration(DensityUtils.dp(this, 24)))

        TabStyleUtils.setTextSize(binding.personalCenterTabsTitle, 15f, 14f)
    }

    override fun initData() {

    }

    override fun initViewProperty() {

    }

    override fun onBackPressed() {
        // The pager gets the first chance to consume back; the activity closes only when
        // BackPressHandler.handle returns false.
        if (!BackPressHandler.handle(binding.viewPager)) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the light font before the content is shown, matching the expanded header.
        setStatusBarImmersion(false)
        binding = ActivityPersonalCenterBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // initView runs before observeViewModels so targetOpenId is set before the view models are
        // asked to load.
        initView()
        observeViewModels()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any open signature dialog and drops the reference held by this activity.
        dismissSignatureDialog()
    }

    override fun onPause() {
        super.onPause()
        needsReload = true
    }

    override fun onResume() {
        super.onResume()
        // needsReload 只有在 onPause 中才会赋值 true
        if (needsReload) {
            // Only the detail is refetched on resume; files and awards are loaded just once, from
            // observeViewModels.
            loadPersonalInfo()
            needsReload = false // 然后改为false
        }
    }


    private fun observeViewModels() {
        observeDetailData()
        observeSignatureData()
        observeReload()
        observeFollowAction()
        loadPersonalInfo()
        loadFilesAndAwards()
        // Clears the flag after the initial load so the first onResume after creation does not
        // fetch again.
        needsReload = false
    }

    private fun observeDetailData() {
        detailViewModel.detailData.observe(this) { info ->
            dressUpUrl = info.dressUpUrl
            communityCoinUrl = info.communityCoinJumpUrl
            fillLabels(info)
            // The owner sees an editable signature with a trailing edit icon; other viewers see a
            // plain intro limited to two lines.
            if (info.oneself == 1) {
                setSignatureText(info.membersDesc)
            } else {
                setIntroText(info.membersDesc)
            }
            ImageLoader2.load(binding.personalCenterBg, info.banner)
            // The identity title row is hidden when the list is null or empty.
            if (!info.memberIdentityList.isNullOrEmpty()) {
                binding.userTitleRecycleView.isVisible = true
                binding.userTitleRecycleView.setData(info.memberIdentityList)
                binding.userTitleRecycleView.bindTitles(
                    this,
                    0,
                    8,
                    createDownloadTrack(),
                    UserTitleRecycleView.Config(UserUtils.currentUserId())
                )
            } else {
                binding.userTitleRecycleView.isVisible = false
            }
            // Bound near the end of the emission. Until the first emission, the follow and label
            // handlers find it null and return early.
            binding.personalDetail = info
            GGSMD.trackProfilePageView(info.reportLevel, info.communityLevel, info.reportPeopleEnter)
        }
    }

    private fun observeSignatureData() {
        detailViewModel.signatureData.observe(this) { summary ->
            showToast(getString(R.string.modify_success))
            setSignatureText(summary)
            signatureDialog?.dismiss()
            GGSMD.trackSignaturePopupSaveClick(true)
        }
    }

    private fun observeReload() {
        // Any reloadData emission refetches the detail; the emitted Int is ignored.
        detailViewModel.reloadData.observe(this, createReloadObserver())
    }

    private fun observeFollowAction() {
        // 关注或者取消关注
        binding.followLayout.setOnClickListener { toggleFollow() }
        binding.topBarBinding.followButton.setOnClickListener { toggleFollow() }
    }

    private fun loadPersonalInfo() {
        detailViewModel.loadDetail(0, targetOpenId, 0, this)
    }

    private fun fillLabels(info: PersonalDetailResult) {
        // Rebuilds all four labels with type codes 0 to 3, the same codes onLabelClick switches
        // on, and then refreshes the whole adapter.
        labels.clear()
        labels.add(PersonalLabelsBean("关注", info.focusTotal, 0))
        labels.add(PersonalLabelsBean("粉丝", info.fansTotal, 1))
        labels.add(PersonalLabelsBean("获赞", info.praiseTotal, 2))
        labels.add(PersonalLabelsBean("源币", info.communityCoinTotal, 3))
        labelAdapter?.notifyDataSetChanged()
    }

    private fun setSignatureText(summary: String) {
        val text = if (TextUtils.isEmpty(summary)) {
            // Every branch ends the text with " icon", whose last four characters are later
            // replaced by the edit image and made clickable.
            getString(R.string.default_signature) + " icon"
        } else {
            val width = binding.titleView.paint.measureText(summary)
            // The limit is two lines' worth of width: twice the screen width minus 34dp.
            val viewWidth = (DensityUtils.screenWidth(this) - DensityUtils.dp(this, 34)) * 2
            if (width > viewWidth) {
                // Keeps a share of characters proportional to the width that fits. For example,
                // width 1200, limit 1000 and length 60 give len 50, then the last 6 characters are
                // replaced by "…" + " icon", so the text stays at 50 characters.
                val len = (viewWidth.toFloat() / width * summary.length).toInt()
                summary.substring(0, len).run {
                    val append = "…" + " icon"
                    substring(0, length - append.length) + append
                }
            } else {
                summary + " icon"
            }
        }
        val spanStr = SpannableString(text)
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                dismissSignatureDialog()
                // The dialog receives the original, untruncated summary. Its callback sends the
                // new text to updateSignature, and the result comes back through signatureData.
                signatureDialog = SignatureSettingDialog(
                    this@PersonalCenterActivity, summary
                ) {
                    detailViewModel.updateSignature(it, this@PersonalCenterActivity)
                }
                signatureDialog?.show()
                GGSMD.trackModifySignatureClick()
            }
        }, text.length - 4, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val drawable = ContextCompat.getDrawable(this, R.mipmap.icon_signature_edit)
        // If the drawable cannot be loaded, the word stays visible as text but can still be
        // tapped.
        if (drawable != null) {
            val size = DensityUtils.dpToPx(14, this)
            drawable.setBounds(0, 0, size, size)
            val span = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
            spanStr.setSpan(span, text.length - 4, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.titleView.text = spanStr
        // LinkMovementMethod is required for the ClickableSpan to receive taps.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setIntroText(desc: String) {
        val text = if (TextUtils.isEmpty(desc)) {
            getString(R.string.default_signature)
        } else {
            desc
        }
        // Other users' intros get no edit icon; long text is cut to two lines with an ellipsis at
        // the end.
        binding.titleView.maxLines = 2
        binding.titleView.ellipsize = TextUtils.TruncateAt.END
        binding.titleView.text = text
    }

    fun createDownloadTrack(): TrackData {
        val className = PersonalCenterActivity::class.java.simpleName
        // Both arguments are the activity's simple class name.
        return TrackData.create(
            className, className
        )
    }

    private fun createReloadObserver(): Observer<Int> = Observer { loadPersonalInfo() }

    private fun loadFilesAndAwards() {
        // Called only from observeViewModels, so files and awards are requested once per activity
        // creation.
        filesViewModel.loadFiles(targetOpenId)
        filesViewModel.loadAwards(targetOpenId)
    }

    private fun dismissSignatureDialog() {
        // Closes the dialog only if it is showing, but always clears the reference so a new dialog
        // can replace it.
        if (signatureDialog != null && signatureDialog?.isShowing == true) {
            signatureDialog?.dismiss()
        }
        signatureDialog = null
    }

    fun selfString(): String {
        // A detail that has not loaded yet counts as another user's profile, and the result is
        // only used as an analytics label.
        val oneself = detailViewModel.detailData.value?.oneself == 1
        return if (oneself) "自己" else "他人"
    }
}
