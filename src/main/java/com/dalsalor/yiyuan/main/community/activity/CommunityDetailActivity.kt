/*
 * Opens a post detail screen from a share link or a bare post id and hosts CommunityDetailFragment
 * in it. Every companion launcher builds its intent through intentOf, which stores the id reduced
 * by articleIdOf plus the tracking data, and then adds its own extra. initData reads the id back,
 * closes the screen when it is missing or empty, and adds the fragment once.
 */
package com.dalsalor.yiyuan.main.community.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalsalor.yiyuan.bean.community.CommentJumpInfo
import com.dalsalor.yiyuan.databinding.ActivityCommunityDetailBinding
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.main.community.fragment.CommunityDetailFragment
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/**
 * 帖子详情页：承载 CommunityDetailFragment
 */
class CommunityDetailActivity : BaseActivity() {

    companion object {
        const val KEY_ARTICLE_ID = "article_id"
        const val KEY_TRACK_DATA = "track_data"
        const val KEY_SOURCE = "source"
        const val KEY_TAB_INDEX = "tab_index"
        const val KEY_COMMENT_ID = "comment_id"
        const val KEY_COMMENT_ID_SECOND = "comment_id_second"
        const val KEY_COMMENT_TYPE = "comment_type"

        /**
         * 分享链接以帖子 id 结尾，如 ".../post/detail/123"；不是链接时原样当作 id
         */
        fun articleIdOf(urlOrId: String): String {
            // Input without a slash is used as the id unchanged. Otherwise the last path segment
            // is taken, so ".../post/detail/123" gives "123", and the whole string is kept when
            // the URI has no path segment.
            if (!urlOrId.contains("/")) return urlOrId
            return Uri.parse(urlOrId).lastPathSegment ?: urlOrId
        }

        private fun intentOf(context: Context, urlOrId: String, trackData: TrackData?): Intent =
            Intent(context, CommunityDetailActivity::class.java)
                .putExtra(KEY_ARTICLE_ID, articleIdOf(urlOrId))
                .putExtra(KEY_TRACK_DATA, trackData)

        fun jump(activity: Activity, articleId: String, trackData: TrackData?, source: String? = null) {
            activity.startActivity(intentOf(activity, articleId, trackData).putExtra(KEY_SOURCE, source))
        }

        fun start(context: Context, urlOrId: String, trackData: TrackData?, jumpInfo: CommentJumpInfo? = null) {
            val intent = intentOf(context, urlOrId, trackData)
            // With no jump info, no comment extras are written, and initData then reads the
            // comment id as -1.
            jumpInfo?.let {
                intent.putExtra(KEY_COMMENT_ID, it.commentId)
                    .putExtra(KEY_COMMENT_ID_SECOND, it.commentIdSecond)
                    .putExtra(KEY_COMMENT_TYPE, it.type)
            }
            // A non-activity context has no task to launch into, so the new activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun open(context: Context, url: String, trackData: TrackData?) {
            start(context, url, trackData)
        }

        fun startCommunityDetail(context: Context, url: String, trackData: TrackData?, jumpInfo: CommentJumpInfo?) {
            start(context, url, trackData, jumpInfo)
        }

        fun openCommunityDetail(activity: Activity, articleId: String, trackData: TrackData? = null, tabIndex: Int = 0) {
            activity.startActivity(intentOf(activity, articleId, trackData).putExtra(KEY_TAB_INDEX, tabIndex))
        }
    }

    private val binding by lazy { ActivityCommunityDetailBinding.inflate(layoutInflater, null, false) }

    override fun initViewProperty() {
        setContentView(binding.root)
    }

    override fun initData() {
        val articleId = intent.getStringExtra(KEY_ARTICLE_ID)
        if (articleId.isNullOrEmpty()) {
            finish()
            return
        }
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when the container is still empty.
        if (supportFragmentManager.findFragmentById(binding.fl.id) == null) {
            // The comment id defaults to -1 when the launch carried no jump info.
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.fl.id,
                    CommunityDetailFragment.newInstance(
                        articleId,
                        intent.getParcelableExtra(KEY_TRACK_DATA),
                        intent.getIntExtra(KEY_COMMENT_ID, -1)
                    )
                )
                .commit()
        }
    }
}
