/*
 * Shows the user's collected emoji and lets them add one from the gallery or open the network
 * emoji screen. User actions and event-bus posts call CollectionEmojiVM, whose LiveData results
 * come back through the observers wired in initData, and most successful writes end by requesting
 * the list again. Adding a picture runs picker, refreshGameList, createUploadData,
 * uploadListResult, createGlassEmoji, collectResult and then a list reload. loadingLayout is shown
 * from the upload until the collect result or an upload failure hides it, and listLoaded is passed
 * to the GGSMD calls in openPhotoPicker and onResume.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.databinding.NimCollectionEmojiFragmentBinding
import com.dalsalor.yiyuan.main.chat.activity.NetworkEmojiActivity
import com.dalsalor.yiyuan.main.chat.viewmodel.CollectionEmojiVM
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.FlavorsUtil
import com.dalsalor.yiyuan.utils.PermissionUtil
import com.dalsalor.yiyuan.utils.TaskUtils
import app.utils.ToastUtil as ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.utils.ImageEngineProvider
import com.dalsalor.yiyuan.base.ErrorCallback
import listener.GlassItemClickListener
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class CollectionEmojiFragment : BTBaseFragment(), ErrorCallback<String>, GlassItemClickListener {
    /**
     * Event-bus handler for this tag; the message text is not used, and any post just reloads the
     * list.
     */
    @Subscriber(tag = "refresh_collect_emoji_list")
    private fun notifyCollectEmojiList(msg: String) {
        viewModel.getCollectEmojiList()
    }

    /**
     * Posts on this tag are delivered on the main thread, which openPhotoPicker needs because it
     * uses the activity and launches the picker; the id is not used.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "open_photo_select_emoji")
    private fun openPhotoSelectEmoji(id: String) {
        openPhotoPicker()
    }

    companion object {
        /**
         * Stores the session type in the arguments. openPhotoPicker reads it back and does nothing
         * when arguments are absent, so instances built with the bare constructor never open the
         * picker.
         */
        fun newInstance(sessionType: Int): CollectionEmojiFragment {
            return CollectionEmojiFragment().apply {
                arguments = Bundle().apply {
                    putInt("session_type", sessionType)
                }
            }
        }
    }

    private val viewModel by viewModels<CollectionEmojiVM>()

    /**
     * Every access goes through ?. except the return in onCreateView, so callbacks that arrive
     * without a view are skipped.
     */
    private var binding: NimCollectionEmojiFragmentBinding? = null

    // true once a non-empty collection list has been shown
    private var listLoaded = false

    /**
     * Runs from onCreateView right after inflation, before the root is returned.
     */
    private fun initView() {
        binding?.run {
            llOpenPhotoPicker.setOnClickListener {
                openPhotoPicker()
            }
            llOpenNetworkEmoji.setOnClickListener {
                NetworkEmojiActivity.start(requireActivity())
                GGSMD.GGSCNetList(
                    NimManager.instance().getMeIdSS(),
                    NimManager.instance().getTypeSS()
                )
            }
            // Sends item taps and deletes to onEmojiItemClick and onEmojiItemDelete.
            collectEmojiListView.setCollectGlassItemClickListener(this@CollectionEmojiFragment)
        }
    }

    private fun initData() {
        // Observers are bound to viewLifecycleOwner, which exists only once the view is created,
        // so initData is called from onViewCreated.
        viewModel.uploadListResult.observe(viewLifecycleOwner, createDataListObserver())
        viewModel.collectResult.observe(viewLifecycleOwner, createCollectObserver())
        viewModel.emojiListResult.observe(viewLifecycleOwner, collectionEmojiList())
        // The first list request; its result reaches the collectionEmojiList observer registered
        // just above.
        viewModel.getCollectEmojiList()
        viewModel.emojiRemoveDataResult.observe(viewLifecycleOwner, createRemoveObserver())
        viewModel.uploadResult.observe(viewLifecycleOwner, createUpdateObserver())
    }

    /**
     * Upload result: on success only the first returned string is passed to createGlassEmoji, and
     * an empty list does nothing. On failure the loading layout is hidden and the message is
     * shown.
     */
    private fun createDataListObserver(): Observer<BaseDataListModel<String>> {
        return Observer { it ->
            if (it.isSuccess) {
                if (it.dataList.isNotEmpty()) {
                    viewModel.createGlassEmoji(it.dataList[0])
                }
            } else {
                binding?.loadingLayout?.visibility = View.GONE
                ToastUtils.showToast(it.message)
            }
        }
    }

    /**
     * On success the list is reloaded; the message is shown in both cases, even when empty, unlike
     * createCollectObserver.
     */
    private fun createUpdateObserver(): Observer<BaseDataModel<String>> {
        return Observer { bean ->
            if (bean.isSuccess) {
                viewModel.getCollectEmojiList()
            }
            ToastUtils.showToast(bean.message)
        }
    }

    /**
     * listLoaded is reset first, so an empty or failed response leaves it false. For example, a
     * success with three items shows the list view and sets it true, while a success with zero
     * items shows loadingComplete and returns with it false. On failure the views keep their
     * previous state.
     */
    private fun collectionEmojiList() = object : Observer<BaseDataListModel<CollectEmojiBean>> {
        override fun onChanged(emojiListBean: BaseDataListModel<CollectEmojiBean>) {
            listLoaded = false
            if (emojiListBean.isSuccess) {
                if (emojiListBean.dataList.isEmpty()) {
                    binding?.run {
                        loadingComplete.visibility = View.VISIBLE
                        collectEmojiListView.visibility = View.GONE
                    }
                    return
                }
                binding?.run {
                    collectEmojiListView.visibility = View.VISIBLE
                    loadingComplete.visibility = View.GONE
                    collectEmojiListView.setCollectionEmojiData(emojiListBean.dataList)
                }
                listLoaded = true
            } else {
                ToastUtils.showToast(emojiListBean.message)
            }
        }
    }

    /**
     * Last step of the add flow: success reloads the list and reports GGSMD.GGSCOneFromNet(1),
     * empty messages produce no toast, and loadingLayout is hidden whatever the outcome.
     */
    private fun createCollectObserver(): Observer<BaseDataModel<CollectEmojiBean>> {
        return Observer { bean ->
            if (bean.isSuccess) {
                viewModel.getCollectEmojiList()
                GGSMD.GGSCOneFromNet(1)
            }
            if (bean.message.isNotEmpty()) {
                ToastUtils.showToast(bean.message)
            }
            binding?.loadingLayout?.visibility = View.GONE
        }
    }

    /**
     * A successful delete reloads the list so the removed item disappears.
     */
    private fun createRemoveObserver(): Observer<BaseDataModel<String>> {
        return Observer { bean ->
            if (bean.isSuccess) {
                viewModel.getCollectEmojiList()
            }
            ToastUtils.showToast(bean.message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NimCollectionEmojiFragmentBinding.inflate(inflater, container, false)
        initView()
        // binding was assigned two lines above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    /**
     * The view model gets a one-element list holding the item id, while pos goes only to the GGSMD
     * call.
     */
    override fun onEmojiItemClick(id: Int, pos: Int) {
        viewModel.emojiDataClick(arrayListOf(id))
        GGSMD.GGSCNetSend(
            NimManager.instance().getMeIdSS(),
            NimManager.instance().getTypeSS(),
            pos
        )
    }

    override fun onEmojiItemDelete(id: Int, pos: Int) {
        viewModel.emojiRemoveData(arrayListOf(id))
        GGSMD.GGSCNetDelete(
            NimManager.instance().getMeIdSS(),
            NimManager.instance().getTypeSS(),
            pos
        )
    }

    /**
     * The GGSMD call runs before any check, so it fires even when the picker never opens. After
     * it, the method returns early when there are no arguments, for general members of the session
     * type, when openAddPhoto returns false, or when the permission check fails.
     */
    private fun openPhotoPicker() {
        GGSMD.GGSCNetAdd(
            NimManager.instance().getMeIdSN(),
            NimManager.instance().getTypeSS(),
            listLoaded
        )
        arguments?.run {
            val type = getInt("session_type")
            if (NimManager.instance().isGeneralMember(type)) return
            val has = NimManager.instance().openAddPhoto(requireActivity())
            if (!has) return
            val hasCameraPermissions = FlavorsUtil.hasPermissions(requireActivity(), true)
            if (!hasCameraPermissions) return
            // Gallery limited to one image, with GIFs allowed, the size capped through
            // setSelectMaxFileSize and the compress engine applied.
            PictureSelector.create(requireActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineProvider.getImageEngine())
                .setMaxSelectNum(1)
                .isGif(true)
                .setCompressEngine(PermissionUtil.compressEngine())
                .setPermissionsInterceptListener(PermissionUtil.permissionsInterceptListener())
                .setSelectMaxFileSize(1024L * 3)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let { data ->
                            val compressPath = if (data[0].isCompressed) data[0].compressPath else data[0].realPath
                            refreshGameList(compressPath)
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    /**
     * Runs on every resume, passing listLoaded as left by the latest list result.
     */
    override fun onResume() {
        super.onResume()
        GGSMD.GGSCNetShow(
            NimManager.instance().getMeIdSS(),
            NimManager.instance().getTypeSS(),
            listLoaded
        )
    }

    /**
     * Starts the upload: the queued task shows loadingLayout and then calls createUploadData with
     * a one-element list holding the picked path.
     */
    fun refreshGameList(selectPictureUrl: String) {
        TaskUtils.addTask {
            binding?.loadingLayout?.visibility = View.VISIBLE
            viewModel.createUploadData(arrayListOf(selectPictureUrl))
        }
    }

    /**
     * Null messages are ignored; any other message is shown as a toast.
     */
    override fun showErrorMsg(msg: String?) {
        msg?.let { ToastUtils.showToast(it) }
    }
}
