/*
 * Shows community search results inside a parent screen, driven by page-state results that the
 * parent posts through the parent fragment manager. State 1 shows the result group. State 2
 * carries a source list and a keyword, and either clears the list or passes both to the view
 * model's search. The view model's LiveData then chooses between the result and empty groups and
 * fills a clickable hint. Tapping a result or the hint's community posts the chosen bean back
 * under one shared request key.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.SearchCommunityBean
import com.dalsalor.yiyuan.databinding.FragmentCommunitySearchResultBinding
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.CommunityGroupAdapter
import com.dalsalor.yiyuan.main.community.viewmodel.CommunitySearchResultVm
import com.dalsalor.yiyuan.R

class CommunitySearchResultFragment : Fragment() {
    /**
     * Set in onCreateView; reading binding before that throws because the property is lateinit.
     */
    private lateinit var _binding: FragmentCommunitySearchResultBinding
    private val binding get() = _binding
    private lateinit var _vm: CommunitySearchResultVm
    private val vm get() = _vm

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCommunitySearchResultBinding.inflate(inflater)
        // The owner is this fragment, so the view model outlives configuration changes but is not
        // shared with the parent.
        _vm = ViewModelProvider(this)[CommunitySearchResultVm::class.java]
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this movement method the ClickableSpan in the hint text is drawn but taps on it
        // do nothing.
        binding.tvSearchResultEmptyGuide.movementMethod = LinkMovementMethod.getInstance()

        // 接收页面状态通知
        parentFragmentManager.setFragmentResultListener(
            "request_key_page_state",
            viewLifecycleOwner
        ) { requestKey, result ->
            when (requestKey) {
                "request_key_page_state" -> {
                    // A bundle with no state key defaults to 1 and shows the result group; values
                    // other than 1 and 2 change nothing.
                    when (result.getInt("bundle_key_page_state", 1)) {
                        1 -> {
                            binding.vgSearchResult.isVisible = true
                            binding.vgSearchResultEmpty.isVisible = false
                        }

                        2 -> {
                            // This getParcelableArrayList overload is deprecated from API 33; a
                            // missing list becomes empty instead of null.
                            @Suppress("DEPRECATION")
                            val value = result.getParcelableArrayList<SearchCommunityBean>(
                                "bundle_key_data"
                            ) ?: listOf()
                            val keyword = result.getString("bundle_key_key_word")
                            // A null or empty keyword clears the list without searching, so the
                            // observer below does not run. For example, keyword "" with five beans
                            // shows an empty list, and the empty group stays hidden.
                            if (keyword.isNullOrEmpty()) {
                                binding.vgSearchResult.isVisible = true
                                binding.vgSearchResultEmpty.isVisible = false
                                // 清空结果
                                binding.resultList.adapter =
                                    CommunityGroupAdapter(emptyList()) { }
                            } else {
                                // Results come back later through searchResultsLiveData, not as a
                                // return value.
                                vm.search(
                                    value,
                                    keyword
                                )
                            }
                        }
                    }
                }
            }
        }

        // A new adapter is built on each emission. An empty list hides the result group and shows
        // the empty group.
        vm.searchResultsLiveData.observe(viewLifecycleOwner) { resultList ->
            val noData = resultList.isEmpty()
            binding.vgSearchResult.isVisible = !noData
            binding.vgSearchResultEmpty.isVisible = noData

            // The lambda gets the tapped item and posts it as bundle_key_data to whoever listens
            // on the parent fragment manager.
            binding.resultList.adapter = CommunityGroupAdapter(resultList) {
                // 选中结果
                parentFragmentManager.setFragmentResult(
                    "CommunitySearchResultFragment.request_key_select_community",
                    bundleOf("bundle_key_data" to it)
                )
            }
        }

        // A null bean hides the guide and leaves its previous text in place.
        vm.emptyHintLiveData.observe(viewLifecycleOwner) { bean ->
            binding.tvSearchResultEmptyGuide.isVisible = bean != null
            bean ?: return@observe
            binding.tvSearchResultEmptyGuide.text = buildSpannedString {
                append("试试发布到")

                inSpans(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The id is turned into a String only when it is non-null; otherwise
                            // null is reported.
                            GGSMD.reportCommunitySearchChatClick(bean.communityId?.toString(), bean.communityName)
                            // 选中结果
                            parentFragmentManager.setFragmentResult(
                                "CommunitySearchResultFragment.request_key_select_community",
                                bundleOf("bundle_key_data" to bean)
                            )
                        }

                        // 不应用默认的链接颜色和下划线
                        override fun updateDrawState(ds: TextPaint) {}
                    },
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.appColor
                        )
                    )
                ) {
                    // Only this appended name plus ">" carries the click and appColor spans, so
                    // the leading prompt text stays plain and cannot be tapped.
                    append(bean.communityName + ">")
                }
            }
        }

        // The hint reaches the text only through the emptyHintLiveData observer registered above.
        vm.initEmptyHint()
    }

    companion object
}
