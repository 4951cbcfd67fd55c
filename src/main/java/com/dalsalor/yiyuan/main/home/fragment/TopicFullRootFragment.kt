/*
 * Shows a topic as a tab. It reads the subject id, tab name and tab id from its arguments and asks
 * GameCollectTopicVM for that subject's labels. When the result arrives, the observer picks a
 * child fragment and places it in a one-page ViewPager. The loading view stays up until a code 0
 * result; the error callback or any other code shows its error state, and its retry action sends
 * the same request again. getTabType reads the currentFragment field, which only the observer
 * sets.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.databinding.FragmentTopicFullRootBinding
import com.dalsalor.yiyuan.main.game.viewmodel.GameCollectTopicVM
import com.dalsalor.yiyuan.main.home.adapter.FragmentAdapter

/**
 * 专题页面(作为tab页展示使用)
 */
class TopicFullRootFragment : BTBaseFragment(), ErrorCallback<String> {


    companion object {
        /**
         * Stores jumpurl, name and id under the keys that initViews reads back, so the keys here
         * and there must stay identical.
         */
        fun newInstance(template: RecomTopResult.TemplateListBean): TopicFullRootFragment {
            return TopicFullRootFragment().apply {
                val bundle = Bundle()
                bundle.putString("subjectID", template.jumpurl)
                bundle.putString("key_tab_name", template.name)
                bundle.putString("key_tab_id", template.id)
                arguments = bundle
            }
        }
    }

    private val viewModel: GameCollectTopicVM by viewModels()

    /**
     * The view model reports request failures here because initViews passes this fragment as the
     * ErrorCallback; the message is ignored.
     */
    override fun showErrorMsg(msg: String?) {
        binding?.loadingView?.showError()
    }

    private var binding: FragmentTopicFullRootBinding? = null
    private var currentFragment: BTBaseFragment? = null
    private var subjectId: String = ""
    private var tabName: String = ""
    private var tabId: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTopicFullRootBinding.inflate(inflater, container, false)
        initViews()
        return binding!!.root
    }

    private fun initViews() {
        binding?.loadingView?.visibility = View.VISIBLE
        binding?.viewPager?.offscreenPageLimit = 1
        // Missing arguments fall back to empty strings, while requireArguments throws if no Bundle
        // was set at all.
        subjectId = requireArguments().getString("subjectID", "")
        tabName = requireArguments().getString("key_tab_name", "")
        tabId = requireArguments().getString("key_tab_id", "")
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel.topicLiveData.observe(viewLifecycleOwner, getTopicObserver())
        viewModel.getSubjectLabels(this, subjectId)
        binding?.loadingView?.setCallback {
            viewModel.getSubjectLabels(this, subjectId)
        }
    }

    private fun getTopicObserver(): Observer<GameTopicBean> {
        return Observer {
            handleTopicResult(it)
        }
    }

    private fun handleTopicResult(it: GameTopicBean) {
        when (it.code) {
            0 -> {
                binding?.loadingView?.visibility = View.GONE
                // A null data makes the check null == 6, which is false, so type 6 gives
                // NewTopicFullFragment and anything else, null included, gives TopicFullFragment.
                if (it.data?.type == 6) {
                    currentFragment = NewTopicFullFragment.newInstance(subjectId, tabName, tabId)
                    // Each successful result replaces the adapter with a new one-item list.
                    binding?.viewPager?.adapter =
                        FragmentAdapter(childFragmentManager, listOf(currentFragment!!))
                } else {
                    currentFragment = TopicFullFragment.newInstance(subjectId, tabName, tabId)
                    binding?.viewPager?.adapter =
                        FragmentAdapter(childFragmentManager, listOf(currentFragment!!))
                }
            }
            else -> {
                binding?.loadingView?.showError()
            }
        }
    }

    /**
     * Returns the child's scroll position or scroll offset, and 1 before any child exists or for
     * another fragment type.
     */
    fun getTabType(): Int {
        return currentFragment?.let {
            when(it) {
                is NewTopicFullFragment -> {
                    it.getScrollPosition()
                }
                is TopicFullFragment -> {
                    it.getScrollOffset()
                }
                else -> {
                    1
                }
            }
        } ?: 1
    }
}
