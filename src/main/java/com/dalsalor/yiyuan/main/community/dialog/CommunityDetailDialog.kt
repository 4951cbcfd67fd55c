/*
 * Shows the post detail screen inside a full-screen dialog by hosting a CommunityDetailFragment as
 * a child. newInstance puts the article id, track data and comment id into arguments; onCreateView
 * returns an empty FrameLayout with a fixed id, and onViewCreated places the child fragment in it
 * on first creation only. After recreation the child fragment manager restores the existing child
 * into the container with that same id.
 */
package com.dalsalor.yiyuan.main.community.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.dalsalor.yiyuan.main.community.fragment.CommunityDetailFragment
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/**
 * 玩家圈内以全屏弹窗打开的帖子详情，内容即 CommunityDetailFragment；宿主页通过 dismissCommunityDetail 关闭它
 */
class CommunityDetailDialog : DialogFragment() {

    companion object {
        private const val KEY_ARTICLE_ID = "key_article_id"
        private const val KEY_TRACK_DATA = "key_track_data"
        private const val KEY_COMMENT_ID = "key_comment_id"

        /** 固定的容器 id，重建后子 Fragment 仍能找到容器 */
        private const val CONTAINER_ID = 0x0cdd0001

        /**
         * commentId defaults to -1 and is handed unchanged to CommunityDetailFragment.
         */
        fun newInstance(articleId: String, trackData: TrackData?, commentId: Int = -1) = CommunityDetailDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_ARTICLE_ID, articleId)
                putParcelable(KEY_TRACK_DATA, trackData)
                putInt(KEY_COMMENT_ID, commentId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A light full-screen theme with no title or action bar makes the dialog cover the screen.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = CONTAINER_ID }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped on recreation; replacing again would throw away the restored child and its
        // state.
        if (savedInstanceState == null) {
            val args = requireArguments()
            childFragmentManager.beginTransaction()
                .replace(
                    view.id,
                    CommunityDetailFragment.newInstance(
                        args.getString(KEY_ARTICLE_ID).orEmpty(),
                        args.getParcelable(KEY_TRACK_DATA),
                        args.getInt(KEY_COMMENT_ID, -1)
                    )
                )
                .commit()
        }
    }
}
