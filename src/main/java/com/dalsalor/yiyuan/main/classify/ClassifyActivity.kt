/*
 * Hosts a one-page ViewPager whose only page is a ClassifyTagFragment, opened through startWithTag
 * or start with a tag id and a source name carried as intent extras. initViewProperty inflates the
 * layout and sizes the status-bar spacer; initData then installs the pager, hands the extras to
 * the fragment once it exists, and reports a page view. findTagFragment reads mBinding, so it
 * relies on initViewProperty having run first.
 */
package com.dalsalor.yiyuan.main.classify

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActivityClassifyBinding
import com.dalsalor.yiyuan.main.category.fragment.ClassifyTagFragment
import com.dalsalor.yiyuan.main.home.adapter.ClassifyTagFragmentAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StatusBarUtil

class ClassifyActivity : BaseActivity() {
    private lateinit var mBinding: ActivityClassifyBinding

    /**
     * Falls back to -1002 when the extra is absent, as it is after start(). The value is null only
     * when there is no intent.
     */
    private val mSelectTagId : Int? by lazy {
        intent?.getIntExtra("key_tag_id",-1002)
    }
    /**
     * A null extra, which start() can store, becomes an empty string.
     */
    private val mSourceTypeName : String by lazy {
        intent?.getStringExtra("source_type_name")?: ""
    }

    /**
     * Returns null unless the pager's adapter is a ClassifyTagFragmentAdapter that lists
     * ClassifyTagFragment. It then takes the first ClassifyTagFragment in supportFragmentManager,
     * so it finds nothing until the pager has added that fragment.
     */
    private fun findTagFragment(): ClassifyTagFragment? {
        val adapter = mBinding.vpViewPager.adapter ?: return null
        if (adapter !is ClassifyTagFragmentAdapter) return null
        if (adapter.fragmentClasses.indexOf(ClassifyTagFragment::class.java) == -1) return null
        return supportFragmentManager.fragments.find { it is ClassifyTagFragment } as? ClassifyTagFragment
    }

    private fun getTagFragment() = findTagFragment()

    override fun initData() {
        setupViewPager()
        reportPageView()
    }
    private fun setupViewPager() {
        mBinding.vpViewPager.offscreenPageLimit = 1
        mBinding.vpViewPager.adapter = ClassifyTagFragmentAdapter(
            supportFragmentManager,
            listOf(ClassifyTagFragment::class.java),
            arrayListOf("分类页")
        )

        // Posting runs applySelectedTag in a later main-thread message, after the pager has had a
        // chance to add its fragment. Run directly here, the lookup may still return null, and
        // both calls would be skipped.
        mBinding.root.post { applySelectedTag() }
    }

    private fun applySelectedTag() {
        getTagFragment()?.setSourceTypeName(getSourceTypeName())
        // After start() this still passes -1002, because mSelectTagId is only null without an
        // intent.
        getSelectTagId()?.let { getTagFragment()?.selectTag(it, enablePending = true) }
    }

    private fun reportPageView() {
        GGSMD.recordFindGameHomePageview(
            name = "分类",
            position = 1,
            sourceTypeName = getSourceTypeName())
    }

    // ---- public API ----

    fun getSelectTagId(): Int? = mSelectTagId

    fun getSourceTypeName(): String = mSourceTypeName

    override fun initViewProperty() {
        mBinding = ActivityClassifyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        var statusBarHeight = StatusBarUtil.getStatusBarHeight()
        // The spacer height is the status-bar height but never less than DensityUtils.dip2px(this,
        // 10). A reported height of 0 therefore still leaves a gap.
        val dip2px = statusBarHeight.coerceAtLeast(DensityUtils.dip2px(this,10))
        mBinding.title.fitStatusBar()
        StatusBarUtil.setLightStatusBar(this, true)
        mBinding.viewStatus.layoutParams.height = dip2px
    }

    override fun setStatusBarWite() = false

    companion object {

        fun startWithTag(context: Context, tagId: Int, sourceTypeName: String) {
            val intent = Intent(context, ClassifyActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("key_tag_id", tagId)
            intent.putExtra("source_type_name", sourceTypeName)
            context.startActivity(intent)
        }

        fun start(context: Context, sourceTypeName: String?) {
            val activity = Intent(context, ClassifyActivity::class.java)
            if (context !is Activity) {
                activity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.putExtra("source_type_name", sourceTypeName)
            context.startActivity(activity)
        }
    }
}
