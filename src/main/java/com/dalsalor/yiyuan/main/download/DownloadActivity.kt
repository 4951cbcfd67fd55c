/*
 * Shows the download tasks held by DownloadManager and keeps them current from download
 * broadcasts. A broadcast for a listed URL refreshes that one row; an unknown URL or a deletion
 * reloads the whole list. A long press asks for confirmation, then cancels the download and
 * removes the task. The receiver is registered in initData and unregistered in onDestroy.
 */
package com.dalsalor.yiyuan.main.download

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.databinding.ActivityDownloadBinding
import com.dalsalor.yiyuan.main.download.adapter.DownloadAdapter

/**
 * 我的下载：下载任务列表，随下载广播刷新，长按删除任务
 */
class DownloadActivity : BaseBindingActivity<ActivityDownloadBinding>() {

    /**
     * Assigned in initViewProperty; the receiver callbacks and refresh both read it.
     */
    private lateinit var adapter: DownloadAdapter

    /**
     * Lazy, so the receiver object is created on first use, at registration.
     */
    private val receiver by lazy {
        object : DownloadBroadcastReceiver(this) {
            override fun onReceiveDownloader(entity: DownloadEntity) {
                // Tasks are matched by URL. A URL not in the list means a task the list has not
                // seen yet, so the whole list reloads.
                val index = adapter.entities.indexOfFirst { it.url == entity.url }
                if (index >= 0) adapter.notifyItemChanged(index) else refresh()
            }

            override fun onReceiveDeleteTask(gameId: Int, url: String?) {
                refresh()
            }
        }
    }

    override fun createBinding(): ActivityDownloadBinding = ActivityDownloadBinding.inflate(layoutInflater)

    override fun initViewProperty() {
        adapter = DownloadAdapter(this) { _, position ->
            val entity = adapter.entities.getOrNull(position) ?: return@DownloadAdapter
            AlertDialog.Builder(this)
                .setMessage("删除下载任务《${entity.gameName}》？")
                .setPositiveButton("删除") { _, _ ->
                    DownloadManager2.getInstance(this).cancel(entity.url)
                    DownloadManager.getInstance(this).removeTask(entity.key)
                    refresh()
                }
                .setNegativeButton("取消", null)
                .show()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        refresh()
        receiver.registerReceiver()
    }

    private fun refresh() {
        // Copies the tasks into a new list, so the adapter does not keep the manager's own list.
        adapter.setEntities(ArrayList(DownloadManager.getInstance(this).tasks))
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy while the context is still alive; the flag makes a
        // second call harmless.
        receiver.unregisterReceiver()
        super.onDestroy()
    }
}
