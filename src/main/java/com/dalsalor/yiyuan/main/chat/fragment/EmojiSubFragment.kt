/*
 * Shows a fixed emoji list as a grid with seven columns. The list comes from the fragment
 * arguments under KEY_EMOJI_LIST. If that entry is missing, no adapter is attached and the grid
 * stays empty.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean
import com.dalsalor.yiyuan.databinding.NimEmojiSubFragmentBinding
import com.dalsalor.yiyuan.main.chat.adapter.EmojiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

class EmojiSubFragment : BTBaseFragment() {
    companion object {
        /**
         * Callers must store a parcelable ArrayList under this key, because onCreateView reads the
         * list back with getParcelableArrayList.
         */
        const val KEY_EMOJI_LIST: String = "emoji_list"
    }

    private lateinit var mBinding: NimEmojiSubFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = NimEmojiSubFragmentBinding.inflate(inflater, container, false)
        // The span count of 7 puts seven emojis in each row, so 15 items fill two full rows and
        // leave one item on a third.
        mBinding.recyclerView.setLayoutManager(
            GridLayoutManager(
                this.requireContext(),
                7
            )
        )

        val data = requireArguments().getParcelableArrayList<NetworkEmojiBean?>(KEY_EMOJI_LIST)
        // Without this list no adapter or click listener is set, but the inflated view is still
        // returned.
        if (data != null) {
            val adapter = EmojiAdapter(data)
            mBinding.recyclerView.adapter = adapter
            // Item clicks are accepted but trigger no action
            adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, _: Int -> }
        }

        return mBinding.getRoot()
    }
}
