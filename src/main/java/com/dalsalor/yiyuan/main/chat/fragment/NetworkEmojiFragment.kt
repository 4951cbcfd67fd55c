/*
 * Shows one tab of network emojis and lets the user collect an emoji by tapping it. newInstance
 * stores the tab id in the arguments, and onViewCreated passes it to loadEmojis. loadEmojis
 * observes two NetworkEmojiVM results, starts the fetch and registers this fragment as the click
 * listener. A click records the position and id in selectedIndex and selectedEmojiId, then asks
 * the view model to add the emoji. The add observer marks that item as added only if the same id
 * still sits at that position.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.utils.ToastUtil2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean
import listener.NetworkEmojiClickListener
import com.dalsalor.yiyuan.databinding.NimNetworkEmojiFragmentBinding
import com.dalsalor.yiyuan.main.chat.viewmodel.NetworkEmojiVM
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.R

class NetworkEmojiFragment : BTBaseFragment(), NetworkEmojiClickListener {

    /**
     * This is set in onCreateView, and later code reaches it only through safe calls.
     */
    private var binding: NimNetworkEmojiFragmentBinding? = null

    private val viewModel: NetworkEmojiVM by viewModels()

    /**
     * A value of -1 means no emoji is pending. onEmojiClick sets this field together with
     * selectedEmojiId.
     */
    private var selectedIndex = -1
    private var selectedEmojiId = -1
    /**
     * This local copy of the last delivered list is modified in place to flag added items before
     * the view is redrawn.
     */
    private var emojiList: ArrayList<NetworkEmojiBean?> = arrayListOf()
    private var tabId = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NimNetworkEmojiFragmentBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 when the key is absent, so arguments must be created through
        // newInstance.
        val tabId = requireArguments().getInt(KEY_NETWORK_EMOJI_TAB_ID)
        loadEmojis(tabId)
    }

    private fun loadEmojis(tabId: Int) {
        this.tabId = tabId

        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed.
        viewModel.addResult.observe(this.viewLifecycleOwner, this.createAddObserver())
        viewModel.emojiListData.observe(this.viewLifecycleOwner, this.createListObserver())

        viewModel.fetchEmojis(tabId)
        // Clearing the selection keeps an old position from being applied to a newly fetched list.
        this.selectedIndex = -1

        binding?.emojiRecyclerView?.setNetworkEmojiClickListener(this)
    }

    private fun createAddObserver(): Observer<BaseDataModel<String>> {
        return Observer { baseDataModel: BaseDataModel<String> ->
            if (baseDataModel.isSuccess) {
                // For example, a click on position 3 with id 42 is applied only if emojiList[3]
                // still has id 42. If a reload put id 50 there, nothing is flagged and no toast is
                // shown.
                if (!emojiList.isEmpty()) {
                    // 检查索引是否有效且id是否匹配
                    if (selectedIndex >= 0 && selectedIndex < emojiList.size &&
                        (emojiList[selectedIndex]!!.id == selectedEmojiId)) {
                        // 收藏成功后，更新added字段为1
                        emojiList[selectedIndex]!!.added = 1
                        // 刷新RecyclerView
                        binding?.emojiRecyclerView?.setNetworkEmojiData(emojiList, selectedIndex, false)
                        ToastUtil2.showToast(
                            this.requireContext(),
                            this.requireContext().getString(R.string.toast_string_network_emoji_add_tv)
                        )
                    }
                }
            } else {
                // On failure the toast shows the message from the server result.
                ToastUtil2.showToast(this.requireContext(), baseDataModel.message)
            }
            // The event is recorded for both success and failure, together with the outcome and
            // the last clicked id.
            GGSMD.trackNetworkPicAddClick(
                NimManager.getInstance().roomIdValue,
                NimManager.getInstance().roomNameValue,
                tabId,
                selectedEmojiId,
                baseDataModel.isSuccess
            )
        }
    }

    private fun createListObserver(): Observer<List<NetworkEmojiBean?>> {
        return Observer { networkEmojiBeans: List<NetworkEmojiBean?> ->
            binding?.emojiRecyclerView?.setNetworkEmojiData(networkEmojiBeans, 0, true)

            // The list is replaced after it is handed to the view, so later add results index into
            // the list that is on screen.
            emojiList.clear()
            emojiList.addAll(networkEmojiBeans)
        }
    }

    override fun showErrorMsg(errorMsg: String?) {
        // Null messages are dropped and never reach the base implementation.
        if (errorMsg != null) {
            super.showErrorMsg(errorMsg)
        }
    }

    override fun onResume() {
        super.onResume()
        // A view event is recorded every time the fragment resumes.
        GGSMD.trackNetworkPicView(
            NimManager.getInstance().roomIdValue,
            NimManager.getInstance().roomNameValue,
            tabId,
        )
    }

    override fun onEmojiClick(position: Int, networkEmojiBean: NetworkEmojiBean?) {
        // A null item is ignored, which leaves the current selection unchanged.
        if (networkEmojiBean != null) {
            this.selectedIndex = position
            this.selectedEmojiId = networkEmojiBean.id
            viewModel.addEmoji(networkEmojiBean.id)
        }
    }

    companion object {

        /**
         * requireArguments throws if no arguments are set, so this factory is the supported way to
         * create the fragment.
         */
        fun newInstance(tabId: Int): NetworkEmojiFragment {
            val args = Bundle()
            args.putInt(KEY_NETWORK_EMOJI_TAB_ID, tabId)
            val fragment = NetworkEmojiFragment()
            fragment.arguments = args
            return fragment
        }

        const val KEY_NETWORK_EMOJI_TAB_ID: String = "tab_id"
    }
}
