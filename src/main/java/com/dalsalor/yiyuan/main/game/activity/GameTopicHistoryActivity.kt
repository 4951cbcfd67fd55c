/*
 * Shows a paged list of past issues for one subject, with pull-to-refresh; tapping a row opens
 * that issue in GameTopicActivity. The subject id goes from start() through the KEY_ID extra into
 * the view model via setSubjectId. Each PagingData emitted by topicHistory is handed to
 * HistoryAdapter with submitData. The swipe gesture calls adapter.refresh(), and the spinner is
 * cleared by watching the adapter's load state flow. The adapter is built when the activity object
 * is constructed, so its click lambda can start the topic screen from this activity.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.details.TopicHistoryBean
import com.dalsalor.yiyuan.databinding.ActTopicHistoryBinding
import com.dalsalor.yiyuan.main.game.viewmodel.GameTopicHistoryVM
import com.dalsalor.yiyuan.utils.DensityUtils

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 专题的往期列表（分页，下拉刷新）；点击打开该期专题
 */
class GameTopicHistoryActivity : BaseActivity() {

    private lateinit var binding: ActTopicHistoryBinding

    private val viewModel by viewModels<GameTopicHistoryVM>()

    /**
     * The clicked bean's id is turned into a string and passed with a null third argument.
     */
    private val adapter = HistoryAdapter { bean ->
        GameTopicActivity.start(this, bean.id.toString(), null)
    }

    companion object {
        /**
         * The same key is written in start() and read back in initData, so the two must stay in
         * step.
         */
        private const val KEY_ID = "id"

        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, GameTopicHistoryActivity::class.java).putExtra(KEY_ID, id))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate, so any code the base class runs during that
        // call can already use it.
        binding = ActTopicHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }
        lifecycleScope.launch {
            // Once refresh is no longer Loading, the spinner stops. That covers both NotLoading
            // and Error, so a failed refresh also clears it. collectLatest runs in lifecycleScope,
            // so it ends when the activity is destroyed.
            adapter.loadStateFlow.collectLatest {
                if (it.refresh !is LoadState.Loading) binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun initData() {
        // Each new PagingData replaces the previous one in the adapter, tied to this activity's
        // lifecycle.
        viewModel.topicHistory.observe(this) { adapter.submitData(lifecycle, it) }
        // A missing extra becomes an empty id instead of null.
        viewModel.setSubjectId(intent.getStringExtra(KEY_ID) ?: "")
    }

    private class HistoryAdapter(private val onItemClick: (TopicHistoryBean) -> Unit) :
        PagingDataAdapter<TopicHistoryBean, HistoryAdapter.Holder>(COMPARATOR) {

        class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val padding = DensityUtils.dp2px(parent.context, 14)
            return Holder(TextView(parent.context).apply {
                setPadding(padding, padding, padding, padding)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // getItem returns null for placeholders; such rows are not rebound and keep whatever
            // they showed before.
            val item = getItem(position) ?: return
            holder.textView.text = item.title ?: ""
            // The item is captured at bind time, so a click opens the issue this row was last
            // bound to.
            holder.textView.setOnClickListener { onItemClick(item) }
        }

        companion object {
            private val COMPARATOR = object : DiffUtil.ItemCallback<TopicHistoryBean>() {
                // Rows match by id and count as unchanged when only the title is equal. The title
                // is all that is displayed, so changes to other fields cause no rebind.
                override fun areItemsTheSame(oldItem: TopicHistoryBean, newItem: TopicHistoryBean) = oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: TopicHistoryBean, newItem: TopicHistoryBean) = oldItem.title == newItem.title
            }
        }
    }
}
