/*
 * Runs a two-page post editor in which pager page 0 is the Daily type and page 1 is the Strategy
 * type. initData wires each EditPostVM LiveData to the views, then calls viewModel.load with the
 * extras that start() packs. When a draft or community detail arrives, its observer rebuilds the
 * pager adapter and picks the opening page. Publishing goes through viewModel.publish, and a
 * successful result finishes with RESULT_OK. Back press saves the draft before finishing, and
 * onStop stores the page index under KEY_DRAFT, so a draft with no post type reopens on that page.
 */
package com.dalsalor.yiyuan.main.community.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.SearchCommunityBean
import com.dalsalor.yiyuan.bean.chart.community.CommunityModule
import com.dalsalor.yiyuan.databinding.ActEditPostBinding
import com.dalsalor.yiyuan.databinding.DialogLoadingBinding
import com.dalsalor.yiyuan.dialog.CommonAlertDialog
import com.dalsalor.yiyuan.dialog.LoadingDialog
import com.dalsalor.yiyuan.enums.EditPostType
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.PostCategoryAdapter
import com.dalsalor.yiyuan.main.community.adapter.vp.EditPostPagerAdapter
import com.dalsalor.yiyuan.main.community.viewmodel.EditPostVM
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.StatusBarUtil
import com.dalsalor.yiyuan.utils.SpUtils2
import app.utils.ToastUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditPostActivity : BaseActivity() {

    companion object {

        /**
         * Preference key that onStop writes the current pager index to, and that the draftData
         * observer reads as its fallback page.
         */
        const val KEY_DRAFT = "key_main_cloud_hook_tip"

        /**
         * The extra keys set here must match the ones initData and canChooseCommunity read. With
         * reqCode, the caller gets RESULT_OK after a successful publish. Without it, no result is
         * delivered.
         */
        fun start(
            activity: Activity,
            canChooseCommunity: Boolean,
            objId: String? = null,
            circleId: String? = null,
            communityId: String? = null,
            articleId: String? = null,
            reqCode: Int? = null,
            communityModules: List<CommunityModule>? = null
        ) {
            val intent = Intent(activity, EditPostActivity::class.java)
                .putExtra("obj_id", objId)
                .putExtra("circleId", circleId)
                .putExtra("communityId", communityId)
                .putExtra("article_id", articleId)
                .putParcelableArrayListExtra(
                    "community_modules",
                    communityModules?.let { ArrayList(it) }
                )
                .putExtra("can_choose_community", canChooseCommunity)

            // The caller's request code decides whether the result of this screen is delivered
            // back to it.
            if (reqCode != null) {
                activity.startActivityForResult(intent, reqCode)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate.
     */
    private val binding: ActEditPostBinding by lazy {
        ActEditPostBinding.inflate(layoutInflater, null, false)
    }

    private val viewModel: EditPostVM by viewModels()

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this, DialogLoadingBinding.inflate(layoutInflater))
    }

    /**
     * Holds the pending save-then-finish coroutine, so a repeated back press cancels the earlier
     * run and only the latest one finishes the screen.
     */
    private var backPressJob: Job? = null

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started.
     */
    private val searchCommunityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSearchResult(it)
        }

    /**
     * True shows the publish-to-community row. False builds the category adapter in edit mode.
     */
    private val canChooseCommunity by lazy {
        intent.getBooleanExtra("can_choose_community", false)
    }

    override fun initData() {
        viewModel.publishResult.observe(this) {
            // The pair's first value becomes the track name when the detail page is opened. The
            // second value is the publish result.
            val result = it.second
            ToastUtil.showToast(result.message)
            // A failed publish only shows its message and leaves the editor open.
            if (result.isFail) return@observe

            // An article URL is opened only outside community mode, but every successful publish
            // closes the screen with RESULT_OK.
            if (!viewModel.isCommunityMode()) {
                result.data.articleUrl?.let { url ->
                    if (needWebView(url)) {
                        WebActivity.jump(this, url)
                    } else {
                        // A URL that carries the detail-page prefix opens natively, with its last
                        // path segment used as the track id.
                        CommunityDetailActivity.start(this, url, buildTrackData(it.first, url))
                    }
                }
            }
            setResult(RESULT_OK)
            finish()
        }

        viewModel.communityModules.observe(this) {
            val isEditMode = !canChooseCommunity
            binding.rvImages.adapter = PostCategoryAdapter(isEditMode, it) { current ->
                GGSMD.reportPostDetailsPlateSelectClick(
                    viewModel.objId,
                    viewModel.circleId,
                    viewModel.communityId,
                    EditPostType.Daily.publishTopicType,
                    current.moduleName
                )
                // Keeps a single selection: the view model's selection is cleared, only the tapped
                // module is flagged, and a full refresh follows because every row may change
                // state.
                viewModel.clearModuleSelection()
                for (module in it) {
                    module.isSelected = module == current
                }
                binding.rvImages.adapter?.notifyDataSetChanged()
            }

            // Uses the default visible=true, so the category row shows only when the module list
            // is neither null nor empty.
            updateCategoryVisibility()
        }

        viewModel.draftData.observe(this) {
            binding.vpContent.adapter = EditPostPagerAdapter(this@EditPostActivity, it)
            // postType 1 maps to page 0 and 2 to page 1. A null draft or any other type falls back
            // to the stored index, which defaults to 0.
            val position = when (it?.postDraft?.postType) {
                1 -> 0
                2 -> 1
                else -> SpUtils2.getInt(KEY_DRAFT, 0)
            }
            binding.vpContent.setCurrentItem(position, false)
        }

        viewModel.communityDetail.observe(this) {
            binding.vpContent.adapter = EditPostPagerAdapter(this@EditPostActivity, it)
            // This mapping differs from the draft one: publishType 1 maps to page 0, 0 maps to
            // page 1, and any other value maps to page 0.
            val position = when (it.publishType) {
                1 -> 0
                0 -> 1
                else -> 0
            }
            binding.vpContent.setCurrentItem(position, false)
        }

        viewModel.loading.observe(this) {
            if (it) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }

        // No-op observer
        viewModel.discardEvent.observe(this) { }

        viewModel.syncVisible.observe(this) {
            binding.vgSync.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.syncChecked.observe(this) {
            binding.cbSync.isChecked = it
            // The listener is set again on every emission. After setSyncChecked, the stored value
            // is read back and passed on as 1 when checked and 2 otherwise.
            binding.cbSync.setOnCheckedChangeListener { isChecked ->
                viewModel.setSyncChecked(isChecked)
                val value = if (viewModel.syncChecked.value!!) 1 else 2
                GGSMD.reportPublishImClick(
                    viewModel.objId,
                    viewModel.circleId,
                    viewModel.communityId,
                    currentType?.publishTopicType,
                    value
                )
            }
        }
        viewModel.topConfig.observe(this) {
            // A non-null config shows the selected community's logo and name. A null config shows
            // the hint row that opens the community search.
            val isTop = it != null
            binding.vgSelectCommunityHint.visibility = if (!isTop) View.VISIBLE else View.GONE
            binding.vgSelectedCommunity.visibility = if (isTop) View.VISIBLE else View.GONE

            binding.ivCommunityLogo.load(it?.communityLogo)
            binding.tvHint.text = it?.androidCommunityName
        }

        // Called only after every observer is registered, so the first values the load posts are
        // already watched.
        viewModel.load(
            intent.getStringExtra("obj_id"),
            intent.getStringExtra("circleId"),
            intent.getStringExtra("communityId"),
            intent.getStringExtra("article_id"),
            intent.getParcelableArrayListExtra("community_modules"),
            canChooseCommunity
        )
    }

    override fun initViewProperty() {
        applySystemBarInset()

        // Swiping is off, so pages change only through switchPage, which also clears the left
        // page's state and reloads its draft.
        binding.vpContent.isUserInputEnabled = false
        binding.rvImages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.vpContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // tvTitle shows the type being edited and tvLabel shows the other type. Indexes
                // other than 0 and 1 leave both unchanged.
                when (position) {
                    0 -> {
                        binding.tvTitle.text = EditPostType.Daily.title
                        binding.tvLabel.text = EditPostType.Strategy.title
                    }

                    1 -> {
                        binding.tvTitle.text = EditPostType.Strategy.title
                        binding.tvLabel.text = EditPostType.Daily.title
                    }
                }
            }
        })

        binding.vgPublishToCommunity.visibility = if (canChooseCommunity) View.VISIBLE else View.GONE
        // Each view runs the handler it is bound to here, whatever its id suggests: ivCover goes
        // back, flContainer resets, tvSubmit switches pages and llBottom publishes.
        binding.ivCover.setOnClickListener(::onBackClick)
        binding.flContainer.setOnClickListener(::onResetClick)
        binding.tvSubmit.setOnClickListener(::onPageSwitchClick)
        binding.vgSelectCommunityHint.setOnClickListener(::onSelectCommunityClick)
        binding.llBottom.setOnClickListener(::onPublishClick)
    }

    override fun onBackPressed() {
        backPressJob?.cancel()
        // finish runs only after saveDraft returns inside lifecycleScope. If the activity is
        // destroyed first, the coroutine is cancelled with it.
        backPressJob = lifecycleScope.launch {
            viewModel.saveDraft()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtil.setLightStatusBar(this, true)
        // Because content draws behind the system bars, the spacer views sized in
        // applySystemBarInset provide the padding instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog.dismiss()
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so the last visible page becomes the fallback for the next draft
        // that has no post type.
        SpUtils2.putInt(KEY_DRAFT, binding.vpContent.currentItem)
    }

    private fun applySystemBarInset() {
        binding.viewSystemBar.updateLayoutParams<ViewGroup.LayoutParams> {
            height = StatusBarUtil.getStatusBarHeight()
        }

        // The bottom spacer follows the navigation bar inset. The insets are returned unconsumed,
        // so the rest of the view tree still receives them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.viewNavigatorBar.updateLayoutParams<ViewGroup.LayoutParams> {
                height = systemBarInsets.bottom
            }
            insets
        }

        ViewCompat.setWindowInsetsAnimationCallback(
            window.decorView,
            object : WindowInsetsAnimationCompat.Callback(
                WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
            ) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    // Non-IME animations return early and leave the keyboard gap as it is.
                    runningAnimations.firstOrNull {
                        it.typeMask == WindowInsetsCompat.Type.ime()
                    } ?: return insets

                    insets.getInsets(WindowInsetsCompat.Type.ime())?.let {
                        updateKeyboardGap(it.bottom)
                    }
                    return insets
                }

                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    super.onEnd(animation)
                    // When an animation ends, the gap is set from the final root IME inset, which
                    // falls back to 0 when no insets are available.
                    val imeInsets = ViewCompat.getRootWindowInsets(window.decorView)
                        ?.getInsets(WindowInsetsCompat.Type.ime())
                        ?.bottom ?: 0
                    updateKeyboardGap(imeInsets)
                }

                override fun onStart(
                    animation: WindowInsetsAnimationCompat,
                    bounds: WindowInsetsAnimationCompat.BoundsCompat
                ): WindowInsetsAnimationCompat.BoundsCompat {
                    if (animation.typeMask != WindowInsetsCompat.Type.ime()) {
                        super.onStart(animation, bounds)
                    }
                    // Runs for every animation type: a positive IME inset hides the community
                    // area, and 0 shows it again.
                    val target = ViewCompat.getRootWindowInsets(window.decorView)
                        ?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
                    updateCommunityVisibility(target > 0)
                    return super.onStart(animation, bounds)
                }

                override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                    super.onPrepare(animation)
                    if (animation.typeMask != WindowInsetsCompat.Type.ime()) return
                    ViewCompat.getRootWindowInsets(window.decorView)
                        ?.getInsets(WindowInsetsCompat.Type.ime())
                }
            })
    }

    private fun updateKeyboardGap(h: Int) {
        binding.viewKeyboardGap.updateLayoutParams<ViewGroup.LayoutParams> {
            // The gap is the IME height minus the navigation spacer, floored at 0. For example, a
            // 900 keyboard with a 120 bar gives 780, and a hidden keyboard gives 0 instead of
            // -120.
            val gap = (h - binding.viewNavigatorBar.height).coerceAtLeast(0)
            height = gap
            Log.d("EditPostActivity", "onProgress: $height")
        }
    }

    private val currentType: EditPostType?
        get() = when (binding.vpContent.currentItem) {
            0 -> EditPostType.Daily
            1 -> EditPostType.Strategy
            else -> null
        }

    /**
     * Moves to page 0 for Daily and page 1 for Strategy. For any other target, only the clearing
     * and the reload below run.
     */
    private fun switchPage(current: EditPostType, target: EditPostType) {
        when (target) {
            EditPostType.Daily -> {
                GGSMD.reportSwitchTypeClick(
                    viewModel.objId,
                    viewModel.circleId,
                    viewModel.communityId,
                    EditPostType.Daily.publishTopicType
                )
                binding.vpContent.setCurrentItem(0, false)
            }

            EditPostType.Strategy -> {
                GGSMD.reportSwitchTypeClick(
                    viewModel.objId,
                    viewModel.circleId,
                    viewModel.communityId,
                    EditPostType.Strategy.publishTopicType
                )
                binding.vpContent.setCurrentItem(1, false)
            }

            else -> {}
        }
        // The page being left loses its edit state and reloads its own draft in the background.
        viewModel.pageStates[current]?.clear()
        // The reload is launched after setCurrentItem returns, so the page change does not wait
        // for it.
        lifecycleScope.launch {
            viewModel.loadDraft(current.postDraftType)
        }
    }

    /**
     * Returns false only for URLs that contain the fixed detail-page prefix. Those open in
     * CommunityDetailActivity instead of WebActivity.
     */
    private fun needWebView(url: String): Boolean {
        return !url.contains("https://share.example/game/community/post/detail/")
    }

    private fun buildTrackData(key: String, url: String): TrackData {
        // The track id is the URL's last path segment, so ".../detail/42" gives "42". A URL with
        // no path gives null.
        val uri = Uri.parse(url)
        return TrackData.create()
            .withDefaults()
            .withName(key).withId(uri.lastPathSegment)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onResetClick(view: View) {
        viewModel.reset()
    }

    private fun onPageSwitchClick(view: View) {
        // Toggles to the other page. A page with no state, or no changes, switches at once.
        // Otherwise a confirm dialog appears, and the switch happens only on confirm.
        val current = currentType ?: return
        val target = when (binding.vpContent.currentItem) {
            0 -> EditPostType.Strategy
            1 -> EditPostType.Daily
            else -> return
        }
        // A page with no entry in pageStates counts as unchanged.
        val hasChanged = viewModel.pageStates[current]?.hasChanges() ?: false
        if (!hasChanged) {
            switchPage(current, target)
            return
        }
        GGSMD.reportChangeTypeTipsView()
        CommonAlertDialog(
            "切换提示",
            "切换至【${target.title}】类型，不会保存已编辑内容哦，是否确认切换？",
            "确定", "取消",
            {
                GGSMD.reportChangeTypeTipsSureView()
                switchPage(current, target)
                ToastUtil.showToast("切换成功")
            },
            {
                GGSMD.reportChangeTypeTipsCancelView()
            }
        ).showWhenResume(this)
    }

    private fun onSelectCommunityClick(view: View) {
        val value = currentType
        GGSMD.reportPostDetailsChooseCommunityClick(value?.publishTopicType)
        searchCommunityLauncher.launch(Intent(this, SearchCommunityActivity::class.java))
    }

    private fun onPublishClick(view: View) {
        GGSMD.reportPostDetailsDeleteCommunityClick(
            viewModel.circleId,
            viewModel.objId,
            viewModel.communityId,
            currentType?.publishTopicType
        )
        viewModel.publish()
    }

    private fun onSearchResult(result: ActivityResult) {
        // A cancelled search or a missing "key_data" bean is ignored. gameId and communityId are
        // passed to the view model as strings.
        if (result.resultCode == Activity.RESULT_OK) result.data
            ?.getParcelableExtra<SearchCommunityBean>("key_data")
            ?.let {
                viewModel.selectCommunity(
                    it.gameId.toString(),
                    it.circleId,
                    it.communityId.toString()
                )
            }
    }

    /**
     * Keyboard shown: the community and module group and the category row are hidden. Keyboard
     * hidden: the group shows, and the category row shows only if modules exist.
     */
    private fun updateCommunityVisibility(visible: Boolean) {
        viewModel.setCommunityVisible(visible)
        updateCategoryVisibility(!visible)
        binding.vgCommunityAndModule.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    /**
     * Callers that pass no argument make the row depend only on whether communityModules holds at
     * least one module.
     */
    private fun updateCategoryVisibility(visible: Boolean = true) {
        val value = viewModel.communityModules.value
        val hasModules = !value.isNullOrEmpty()

        binding.vgCategory.visibility = if (visible && hasModules) View.VISIBLE else View.GONE
    }
}
