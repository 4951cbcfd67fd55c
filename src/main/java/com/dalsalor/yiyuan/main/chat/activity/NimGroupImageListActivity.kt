/*
 * Shows a team session's image messages in a three-column grid, grouped under time headers.
 * initViewProperty reads the message from the intent and picks a repository by its session type.
 * initData then queries image history through that repository, and the callback hands the messages
 * to addMessages. addMessages appends header and image items to mediaItems, which the adapter
 * renders.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.NimActivityImageListBinding
import com.dalsalor.yiyuan.main.chat.adapter.MediaAdapter
import com.dalsalor.yiyuan.utils.DateUtils as TimeUtils
import app.im.superteam.TeamRepository
import app.im.superteam.TeamRepositoryFactory
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import kotlinx.coroutines.launch

/**
 * 群组聊天的图片列表
 */
class NimGroupImageListActivity : BaseActivity() {

    /**
     * Backing list handed to the adapter; addMessages appends to it and then notifies the adapter,
     * so it is changed in place rather than replaced.
     */
    private val mediaItems: MutableList<MediaAdapter.MediaItem>? = arrayListOf()

    private var message: IMMessage? = null

    private var adapter: MediaAdapter? = null


    private val binding: NimActivityImageListBinding by lazy { NimActivityImageListBinding.inflate(layoutInflater) }
    private var sessionHelper: TeamRepository? = null

    companion object {
        fun start(activity: Activity, imMessage: IMMessage){
            val intent = Intent(activity, NimGroupImageListActivity::class.java)
            intent.putExtra("key_immessage",imMessage)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        val list = mutableListOf(MsgTypeEnum.image)
        // Anchor at time 0 in the launching message's session, used as the reference point for the
        // history query.
        val anchor = MessageBuilder.createEmptyMessage(
            message?.sessionId,
            message?.sessionType,
            0
        )
        lifecycleScope.launch {
            // When no repository was chosen, the safe calls skip the query, so no callback is set
            // and the grid stays empty.
            sessionHelper?.queryHistory(
                list,
                anchor,
                0,
                QueryDirectionEnum.QUERY_OLD,
                Int.MAX_VALUE,
                false
            )?.setCallback(HistoryCallback(this@NimGroupImageListActivity))
        }

        adapter = MediaAdapter(this@NimGroupImageListActivity, mediaItems)
        var layoutManager = GridLayoutManager(this@NimGroupImageListActivity, 3)
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = adapter
        // Headers fill the whole row (3 spans) and each image takes one cell, so every header sits
        // on its own line above its images.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter!!.isHeader(position)) {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }
        adapter?.attachTo(binding.rv)
    }

    fun addMessages(list: List<IMMessage>){
        if (list.size < 0) return
        // Reset on each call, so each batch starts with a header even if its first time string
        // matches the last item already in the list.
        var time = ""
        list.forEach {
            var timestr= TimeUtils.millis2String(it.time, TimeUtils.DEFAULT_FORMAT14)
            // A header is added whenever the formatted time differs from the previous message's:
            // messages formatting to A, A, B become header A, m1, m2, header B, m3.
            if (!TextUtils.equals(timestr,time)){
                var timemedia = MediaAdapter.MediaItem(it, true)
                timemedia.setTime(it.time)
                mediaItems?.add(timemedia)
                time = timestr

            }
            var mediaItem = MediaAdapter.MediaItem(it,false)
            mediaItems?.add(mediaItem)

        }
        adapter?.notifyDataSetChanged()

    }

    override fun initViewProperty() {
        val extra = intent.getSerializableExtra("key_immessage")
        if (extra == null) {
            finish()
        }
        // initData relies on message and sessionHelper being set here; if either stays null, no
        // history is queried.
        message = extra as IMMessage?
        message?.let { sessionHelper = TeamRepositoryFactory.getRepository(it.sessionType.value) }
        binding.titleLayout.layoutTitleBinding.tvTitle.text = "全部图片"

    }

}
