/*
 * Decides, when a user enters a group chat, whether to show the circle notice, and shows it in a
 * dialog. load reports whether there is notice text that this room has not shown yet. check takes
 * that result, records the notice as shown in SpUtils2 under a key built from the room id and
 * notice id, and then opens NoticeDialog with the title and content passed as fragment arguments.
 */
package com.dalsalor.yiyuan.main.chat.task

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.databinding.DialogCommunityNoticeBinding
import com.dalsalor.yiyuan.flow.LoadTask
import com.dalsalor.yiyuan.utils.SpUtils2

/**
 * 进群时的圈子公告：每条公告在每个群只弹一次
 */
class CommunityNoticeTask(
    private val fragmentManager: FragmentManager,
    private val roomId: String,
    private val roomName: String?,
    private val notice: EnterChartBean.DataList.CommunityNotice?,
) : LoadTask<Boolean> {

    /**
     * A getter, so the key is rebuilt on each access. There is one stored flag per room and notice
     * pair.
     */
    private val key get() = "key_community_notice_${roomId}_${notice?.id}"

    /** 有公告内容且本群没弹过这条 */
    override suspend fun load(lifecycleScope: LifecycleCoroutineScope): Boolean =
        !notice?.content.isNullOrEmpty() && !SpUtils2.getBoolean(key, false)

    override suspend fun showLoading(showStatus: Boolean) {}

    /** 弹出公告时返回 true，后面的弹窗不再弹 */
    override suspend fun check(lifecycleScope: LifecycleCoroutineScope, data: Boolean?): Boolean {
        // The local copy lets the compiler smart-cast the nullable property to non-null for the
        // lines below.
        val notice = notice
        // Showing a DialogFragment after the fragment manager has saved its state throws
        // IllegalStateException, so the notice is skipped in that case.
        if (data != true || notice == null || fragmentManager.isStateSaved) return false
        // The flag is written before show(), so the notice counts as seen even if the dialog is
        // never closed by the user.
        SpUtils2.putBoolean(key, true)
        // The title falls back to the room name, then to an empty string. Missing content becomes
        // an empty string.
        NoticeDialog.newInstance(notice.title ?: roomName ?: "", notice.content ?: "").show(fragmentManager, "community_notice")
        return true
    }

    class NoticeDialog : DialogFragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = DialogCommunityNoticeBinding.inflate(inflater, container, false)
            // The title and content come only from the arguments set in newInstance.
            binding.setTitle(arguments?.getString(KEY_TITLE))
            binding.setContent(arguments?.getString(KEY_CONTENT))
            binding.closeIcon.setOnClickListener { dismiss() }
            binding.confirmText.setOnClickListener { dismiss() }
            return binding.root
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
            // Taps outside the dialog do not close it. The close icon and the confirm text both
            // dismiss it.
            setCanceledOnTouchOutside(false)
        }

        companion object {
            private const val KEY_TITLE = "key_title"
            private const val KEY_CONTENT = "key_content"

            /**
             * The values are stored in the arguments Bundle, so onCreateView can read them again
             * after the fragment is recreated.
             */
            fun newInstance(title: String, content: String) = NoticeDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_CONTENT, content)
                }
            }
        }
    }
}
