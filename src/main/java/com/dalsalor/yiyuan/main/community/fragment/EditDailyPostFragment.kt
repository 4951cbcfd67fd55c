package com.dalsalor.yiyuan.main.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dalsalor.common.db.entity.VoteResultEntity
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.FragmentDailyPostBinding
import com.dalsalor.yiyuan.enums.EditPostType
import com.dalsalor.yiyuan.main.community.viewmodel.EditPostVM

/**
 * 发动态页：标题、正文和图片，编辑内容记入 EditPostVM 的日常页状态
 */
class EditDailyPostFragment : Fragment() {

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_CONTENT = "key_content"
        private const val KEY_IMAGES = "key_images"

        fun newInstance(
            title: String?,
            content: String?,
            imageList: List<String>?,
            vote: VoteResultEntity?
        ): EditDailyPostFragment {
            return EditDailyPostFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_CONTENT, content)
                    putStringArrayList(KEY_IMAGES, imageList?.let { ArrayList(it) })
                }
                voteResult = vote
            }
        }
    }

    private lateinit var binding: FragmentDailyPostBinding

    private val vm: EditPostVM by activityViewModels()

    private val topicInfo: EditPostType = EditPostType.Daily

    private var voteResult: VoteResultEntity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_post, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = vm.pageStates[topicInfo]
        binding.titleInput.setText(arguments?.getString(KEY_TITLE).orEmpty())
        binding.bodyInput.setText(arguments?.getString(KEY_CONTENT).orEmpty())
        state?.title = binding.titleInput.text.toString()
        state?.content = binding.bodyInput.text
        state?.images?.clear()
        arguments?.getStringArrayList(KEY_IMAGES)?.let { state?.images?.addAll(it) }
        state?.vote = voteResult
        state?.markLoaded()
        binding.titleInput.doAfterTextChanged { state?.title = it?.toString().orEmpty() }
        binding.bodyInput.doAfterTextChanged { state?.content = it ?: "" }
    }

    override fun onResume() {
        super.onResume()
        vm.currentType = topicInfo
    }
}
