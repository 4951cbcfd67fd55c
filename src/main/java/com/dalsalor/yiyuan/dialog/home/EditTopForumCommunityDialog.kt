/*
 * Shows a bottom-anchored full-screen dialog for choosing up to three pinned forums out of a
 * recommended pool, with each side kept as its own adapter list. Tapping a recommended item moves
 * it to the end of the pinned row. Tapping a pinned item moves it to the front of the recommended
 * grid. Pinned items can also be reordered by dragging. Only the finish button hands both lists to
 * commitEdit; tapping the backdrop or the close icon dismisses without saving.
 */
package com.dalsalor.yiyuan.dialog.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.Checkable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.community.ForumCommunityBean
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.databinding.DialogEditForumCommunityBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.dialog.home.adapter.EditRecommendAdapter
import com.dalsalor.yiyuan.dialog.home.adapter.EditTopCommunityAdapter
import com.dalsalor.yiyuan.main.community.adapter.impl.DragCallBack
import com.dalsalor.yiyuan.main.home.view.VerticalItemDecoration
import com.dalsalor.yiyuan.utils.DensityUtils
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.extension.setItemOffsetCallback
import com.dalsalor.yiyuan.utils.extension.setNoChangeAnimation

/**
 * The toMutableList copies taken from forumCommunityBean are edited in place, so the bean's own
 * lists stay as they were until commitEdit runs.
 */
class EditTopForumCommunityDialog(
    private val mContext: Context,
    private val forumCommunityBean: ForumCommunityBean,
    private val commitEdit: (List<TopCommunityBean>, List<TopCommunityBean>) -> Unit
) : BaseFullScreenDialog<DialogEditForumCommunityBinding>(mContext) {
    private lateinit var editTopAdapter: EditTopCommunityAdapter
    private lateinit var editRecAdapter: EditRecommendAdapter

    override fun createBinding(): DialogEditForumCommunityBinding {
        return DialogEditForumCommunityBinding.inflate(layoutInflater)
    }

    private fun bindClickListeners() {
        // The empty listener makes the content area consume taps, so a tap on the sheet does not
        // reach the root's dismiss handler.
        binding.contentContainer.setOnClickListener {}
        val root = binding.root
        root.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable root skips the 800 ms guard and dismisses on every tap.
            if (currentTimeMillis - root.lastClickTime > 800L || root is Checkable) {
                root.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.overlayContainer.setOnClickListener {
            // The pinned list is passed first and the recommended list second, in whatever order
            // they hold after moves and drags.
            commitEdit(editTopAdapter.data, editRecAdapter.data)
            GGSMD.trackEvent("appBottomBar_community_edit_finish_click", "APP底部栏社区-论坛页-编辑弹窗-完成-点击量")
            dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecommendCommunity() {
        editRecAdapter = EditRecommendAdapter(forumCommunityBean.recommendList.toMutableList()) { pos ->
            if (editTopAdapter.data.size >= 3) {
                ToastUtil.showToast("最多置顶3个论坛喔")
            } else {
                // This guard drops a stale position left over from a tap that landed during a
                // removal animation.
                if (pos >= editRecAdapter.data.size) return@EditRecommendAdapter
                val remove = editRecAdapter.data.removeAt(pos)

                editRecAdapter.notifyItemRemoved(pos)
                editRecAdapter.notifyItemRangeChanged(0,editRecAdapter.data.size)

                // The item is appended at the end, so with two items pinned it lands at index 2.
                val startInsertPos = editTopAdapter.data.size
                editTopAdapter.data.add(remove)
                editTopAdapter.notifyItemInserted(startInsertPos)
                editTopAdapter.notifyDataSetChanged()
                updateTopTitle()
                GGSMD.trackEvent("appBottomBar_community_edit_recommend_click", "APP底部栏社区-论坛页-编辑弹窗-推荐论坛-点击量")
            }
        }
        updateTopTitle()
        binding.forumList.adapter = editRecAdapter

        val hd = DensityUtils.dp2px(11, mContext)
        binding.forumList.addItemDecoration(VerticalItemDecoration(hd, 0, 0))
        // This grid has five columns, with an 11dp gap from VerticalItemDecoration.
        binding.forumList.layoutManager = GridLayoutManager(mContext, 5)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initTopCommunity() {
        editTopAdapter = EditTopCommunityAdapter(forumCommunityBean.topList.toMutableList()) { pos ->
            if (pos >= editTopAdapter.data.size) return@EditTopCommunityAdapter
            val remove = editTopAdapter.data.removeAt(pos)

            editTopAdapter.notifyItemRemoved(pos)
            // Items after the removed one shift left, so they are rebound from pos onward to
            // refresh their positions.
            editTopAdapter.notifyItemRangeChanged(pos,editTopAdapter.data.size)

            // The unpinned item goes to index 0, and the grid then scrolls there so the item stays
            // in view. The cast succeeds because GridLayoutManager extends LinearLayoutManager.
            editRecAdapter.data.add(0, remove)
            editRecAdapter.notifyItemInserted(0)
            editRecAdapter.notifyItemRangeChanged(0, editRecAdapter.data.size)

            (binding.forumList.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)

            updateTopTitle()
            GGSMD.trackEvent("appBottomBar_community_edit_top_click", "APP底部栏社区-论坛页-编辑弹窗-置顶论坛-点击量")
        }
        binding.communityList.adapter = editTopAdapter
        binding.communityList.setNoChangeAnimation(true)
        // Each item except the first gets a 10dp left gap, so no gap appears before the row
        // starts.
        binding.communityList.setItemOffsetCallback { position, parent, outRect ->
            if (position != 0) {
                outRect.set(DensityUtils.dp(10), 0, 0, 0)
            }
        }
        // The lambda returns true when the target position is at or past the end of the pinned
        // list.
        val callBack = DragCallBack(editTopAdapter, editTopAdapter.data, { fromPosition, toPosition ->
            toPosition >= editTopAdapter.data.size
        }, {
            GGSMD.trackEvent("appBottomBar_community_edit_top_press_click", "APP底部栏社区-论坛页-编辑弹窗-置顶论坛-排序-使用量")
        })
        ItemTouchHelper(callBack).attachToRecyclerView(binding.communityList)
    }

    private fun updateTopTitle() {
        val size = editTopAdapter.data.size
        // For example, two pinned items give "置顶论坛(2/3)".
        binding.titleText.text = "置顶论坛(${size}/3)"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pinned adapter must exist first, because initRecommendCommunity calls
        // updateTopTitle, which reads editTopAdapter.
        initTopCommunity()
        initRecommendCommunity()
        bindClickListeners()
        GGSMD.trackEvent("appBottomBar_community_edit_view", "APP底部栏社区-论坛页-编辑弹窗-曝光量")
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun hasSlideAnimation(): Boolean = true
}
