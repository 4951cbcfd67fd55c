/*
 * Lets the user pick a community, either from an indexed list or from keyword search results, and
 * returns the choice to the calling activity. The activity sits between its view model and its
 * child fragments and talks to them only through fragment results. View model data goes out as
 * parcelable lists. Typing in the search field sends page-state requests. A selection posted by
 * either fragment ends the activity with RESULT_OK and the chosen bean.
 */
package com.dalsalor.yiyuan.main.community.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.SearchCommunityBean
import com.dalsalor.yiyuan.databinding.ActSearchCommunityBinding
import com.dalsalor.yiyuan.main.community.viewmodel.SearchCommunityVm

class SearchCommunityActivity : BaseActivity() {

    companion object {
        /**
         * Extra key under which the selected SearchCommunityBean is put into the result Intent.
         */
        const val KEY_DATA: String = "key_data"
    }

    /**
     * Inflated on first access, which happens in onCreate when the root is set as the content
     * view.
     */
    private val binding: ActSearchCommunityBinding by lazy {
        ActSearchCommunityBinding.inflate(layoutInflater, null, false)
    }

    private val viewModel: SearchCommunityVm by viewModels()

    /**
     * Switches from hint mode to edit mode: it focuses the field, shows the keyboard, swaps the
     * index list for the result panel and posts page state 1 on request_key_page_state.
     */
    private fun onSearchIconClick(view: View) {
        GGSMD.reportCommunitySearchClick()
        binding.etSearch.requestFocus()
        WindowCompat.getInsetsController(window, window.decorView)?.show(WindowInsetsCompat.Type.ime())
        binding.vgSearchHint.visibility = View.GONE
        binding.vgSearchEdit.visibility = View.VISIBLE
        binding.vgCommunityWithIndex.visibility = View.GONE
        binding.vgCommunitySearchResult.visibility = View.VISIBLE
        supportFragmentManager.setFragmentResult("request_key_page_state", bundleOf("bundle_key_page_state" to 1))
    }

    /**
     * Reports the keyword before it is cleared. Clearing fires the text watcher, which posts page
     * state 2 with an empty keyword before the hint and index layout are restored.
     */
    private fun onClearSearchClick(view: View) {
        GGSMD.reportCommunitySearchKeywordClearClick(binding.etSearch.text.toString())
        binding.etSearch.text.clear()
        WindowCompat.getInsetsController(window, window.decorView)?.hide(WindowInsetsCompat.Type.ime())
        binding.vgSearchHint.visibility = View.VISIBLE
        binding.vgSearchEdit.visibility = View.GONE
        binding.vgCommunityWithIndex.visibility = View.VISIBLE
        binding.vgCommunitySearchResult.visibility = View.GONE
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSelectCommunityResult(requestKey: String, result: Bundle) {
        // Both request keys read the same bundle key, so a selection from either fragment is
        // handled the same way; any other key gives null.
        val data = when (requestKey) {
            "CommunityWithIndexFragment.request_key_select_community" -> result.getParcelable<SearchCommunityBean>("bundle_key_data")
            "CommunitySearchResultFragment.request_key_select_community" -> result.getParcelable<SearchCommunityBean>("bundle_key_data")
            else -> null
        }
        // A result without a bean leaves the activity open.
        data ?: return
        // Nullable ids stay null rather than becoming the text "null".
        GGSMD.reportCommunityChooseClick(data.gameId?.toString(), data.communityId?.toString(), data.circleId)
        setResult(
            RESULT_OK,
            Intent()
                .putExtra(KEY_DATA, data)
        )
        finish()
    }

    override fun initData() {
        val supportFragmentManager = supportFragmentManager
        supportFragmentManager.setFragmentResultListener("CommunityWithIndexFragment.request_key_select_community", this, ::onSelectCommunityResult)
        supportFragmentManager.setFragmentResultListener("CommunitySearchResultFragment.request_key_select_community", this, ::onSelectCommunityResult)

        // Each emission is sent to the index fragment under bundle_key_data. The fragment manager
        // keeps the latest result for each key until a listener takes it.
        viewModel.contentLiveData.observe(this) {
            supportFragmentManager.setFragmentResult("CommunityWithIndexFragment.request_key_on_get_community_group", Bundle().apply {
                putParcelableArrayList("bundle_key_data", it)
            })
        }
        viewModel.indexLiveData.observe(this) {
            supportFragmentManager.setFragmentResult("CommunityWithIndexFragment.request_key_on_get_community_index", Bundle().apply {
                putParcelableArrayList("bundle_key_data", it)
            })
        }
        viewModel.initData()
    }

    override fun initViewProperty() {
        GGSMD.reportCommunityListView()
        binding.secondLayout.setOnClickListener(::onBackClick)
        binding.secondImage.setOnClickListener(::onClearSearchClick)
        binding.vgSearchHint.setOnClickListener(::onSearchIconClick)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Every edit posts page state 2 with the current keyword and the view model's
                // current content list. The list is null if no content has been emitted yet.
                supportFragmentManager.setFragmentResult(
                    "request_key_page_state",
                    Bundle().apply {
                        putInt("bundle_key_page_state", 2)
                        putString("bundle_key_key_word", editable?.toString())
                        putParcelableArrayList(
                            "bundle_key_data",
                            viewModel.contentLiveData.value
                        )
                    }
                )
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
