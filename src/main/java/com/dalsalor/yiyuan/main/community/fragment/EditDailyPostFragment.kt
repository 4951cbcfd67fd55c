/*
 * Edits a daily post's title, body and images. Every change is kept in the EditPostVM page state
 * for EditPostType.Daily rather than in the fragment, because that view model is scoped to the
 * activity and so outlives this view and is shared with other users of it. newInstance puts the
 * initial title, body and image list in the arguments, and onViewCreated copies them into the
 * inputs and the page state once. After that, text watchers keep the state current, the image
 * picker uploads files and appends the returned addresses, and onResume pushes the state back into
 * the views when the page is shown again.
 */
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
import com.dalsalor.yiyuan.main.community.adapter.CommunityReplyPicAdapter
import com.dalsalor.yiyuan.main.community.viewmodel.EditPostVM
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.utils.ToastUtil
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.manager.ImgUploadManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 发动态页：标题、正文和图片，编辑内容记入 EditPostVM 的日常页状态
 */
class EditDailyPostFragment : Fragment() {

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_CONTENT = "key_content"
        private const val KEY_IMAGES = "key_images"
        /** 日常帖最多 9 张图 */
        private const val MAX_IMAGE_COUNT = 9

        /**
         * Title, content and images go into the arguments, while the vote is set on a field of the
         * new instance.
         */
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
                    // The list is copied into an ArrayList because the bundle stores string array
                    // lists. A null list is stored as null, so getStringArrayList later returns
                    // null and no images are added.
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

    /**
     * Stops the arguments being applied twice when the view is recreated on the same instance,
     * where savedInstanceState is also null.
     */
    private var argsApplied = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_post, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = vm.pageStates[topicInfo]
        // Arguments seed the state only on first creation. After a restore or a view recreation
        // the page state holds the user's edits and must not be overwritten.
        if (savedInstanceState == null && !argsApplied) {
            argsApplied = true
            binding.titleInput.setText(arguments?.getString(KEY_TITLE).orEmpty())
            binding.bodyInput.setText(arguments?.getString(KEY_CONTENT).orEmpty())
            // The state is read back from the inputs so it matches exactly what the views show.
            // Images are cleared first so the arguments never add to leftover entries.
            state?.title = binding.titleInput.text.toString()
            state?.content = binding.bodyInput.text
            state?.images?.clear()
            arguments?.getStringArrayList(KEY_IMAGES)?.let { state?.images?.addAll(it) }
            state?.vote = voteResult
            state?.markLoaded()
        }
        // The watchers are attached after the seeding, so every later keystroke, and each setText
        // in onResume, writes through to the page state.
        binding.titleInput.doAfterTextChanged { state?.title = it?.toString().orEmpty() }
        binding.bodyInput.doAfterTextChanged { state?.content = it ?: "" }
        binding.postList.layoutManager = GridLayoutManager(requireContext(), 3)
        showImages()
        binding.postImage.setOnClickListener { openImagePicker() }
    }

    private fun showImages() {
        // The adapter gets a copy of the list, so later uploads only appear after showImages runs
        // again. The list is hidden when there are no images.
        val images = vm.pageStates[topicInfo]?.images.orEmpty()
        binding.postList.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
        binding.postList.adapter = CommunityReplyPicAdapter(images.toList(), DensityUtils.dp2px(100), null)
    }

    /** 选图后上传，上传成功的地址记入日常页状态 */
    private fun openImagePicker() {
        val state = vm.pageStates[topicInfo] ?: return
        // Example: with 7 images stored, the picker allows 2 more; with 9 stored, it only shows a
        // toast.
        if (state.images.size >= MAX_IMAGE_COUNT) {
            ToastUtil.showToast("最多只能添加${MAX_IMAGE_COUNT}张图片")
            return
        }
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(MAX_IMAGE_COUNT - state.images.size)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    val files = result?.map { it.realPath }.orEmpty()
                    // A cancelled or empty selection returns without starting an upload.
                    if (files.isEmpty()) return
                    val live = MutableLiveData<BaseDataListModel<String>>()
                    // Each pick gets its own LiveData, observed with the view lifecycle, so
                    // results that arrive after the view is destroyed are not delivered. Code 0
                    // adds all returned addresses, 102 shows a toast and keeps the partial list,
                    // and any other code only shows a message. The grid is refreshed in every
                    // case.
                    live.observe(viewLifecycleOwner) { model ->
                        when (model.code) {
                            0 -> state.images.addAll(model.dataList)
                            // 部分上传成功：提示后保留已上传的
                            102 -> {
                                ToastUtil.showToast(model.message)
                                state.images.addAll(model.dataList)
                            }
                            else -> ToastUtil.showToast(model.message ?: "图片上传失败")
                        }
                        showImages()
                    }
                    ImgUploadManager.getInstance().upload(files, live)
                }

                override fun onCancel() {}
            })
    }

    override fun onResume() {
        super.onResume()
        // Marks Daily as the current type so the shared view model knows which page is showing.
        vm.currentType = topicInfo
        // 切换类型时离开的页面状态被清空或换成草稿，回到此页时按页面状态重新显示
        val state = vm.pageStates[topicInfo] ?: return
        // Comparing first avoids a needless setText, which would move the cursor and fire the
        // watcher.
        if (binding.titleInput.text.toString() != state.title) binding.titleInput.setText(state.title)
        if (binding.bodyInput.text.toString() != state.content.toString()) binding.bodyInput.setText(state.content)
        showImages()
    }
}
