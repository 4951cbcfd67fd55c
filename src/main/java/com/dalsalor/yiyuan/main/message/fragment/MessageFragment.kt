/*
 * Shows a paged list of messages in a RecyclerView, with swipe-to-delete, pull-to-refresh and
 * load-more, all fed by MessageViewModel. The view model's page counter decides what happens to
 * each incoming MessageBean: page 1 replaces the list and any later page is appended. Refresh,
 * load-more and emptying the list by deletion each set that counter before calling loadMessages.
 * An RxBus stream of MessageDetailBean marks the matching message as read and lowers the unread
 * count shown on the host MessageActivity under index 3. handleAction sends a message's action to
 * the matching screen or dialog, then reports the action.
 */
package com.dalsalor.yiyuan.main.message.fragment

import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView as CustomLoadMoreView
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.databinding.ActivityMessageBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.game.dialog.OpenServiceDialog
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity
import com.dalsalor.yiyuan.main.message.activity.MessageActivity
import com.dalsalor.yiyuan.main.message.activity.MessageDetailActivity
import com.dalsalor.yiyuan.main.message.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.message.viewmodel.MessageViewModel
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.RxBus
import com.dalsalor.yiyuan.utils.RxUtils
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yuewan.webgame.R

class MessageFragment : BTBaseFragment() {

    private lateinit var binding: ActivityMessageBinding

    private lateinit var viewModel: MessageViewModel

    private lateinit var adapter: MessageAdapter

    /**
     * Unread count taken from the first response only, then lowered locally as messages are read.
     * Later responses send their own count straight to the label without updating this field.
     */
    private var systemMsgNum = 0

    /**
     * The same list instance is handed to MessageAdapter, so every change here has to be followed
     * by a matching adapter notify call.
     */
    private val messages = arrayListOf<MessageBean.Data.Page.Result>()

    /**
     * Stays true until the first response arrives. It decides whether the count view is added or
     * only updated.
     */
    private var firstLoad = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityMessageBinding.inflate(inflater, container, false)
        initViewProperty()
        initData()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getInstance().unregister(requireActivity())
    }

    /**
     * Returns null for a null detail. Otherwise it packs the list type, title and mid (as a
     * string) into the TrackData given to each screen that gets opened.
     */
    private fun buildTrackData(messageDetailBean: MessageDetailBean?): TrackData? {
        if (messageDetailBean == null) return null
        return TrackData.create()
            .withType(messageDetailBean.data.msgListType)
            .withName(messageDetailBean.data.title)
            .withId(messageDetailBean.data.mid.toString())
    }

    /**
     * The index is read before removal, so notifyItemRemoved gets the row's old position. When the
     * last row goes, the list is reset to page 1 and reloaded so any remaining server items can
     * appear.
     */
    fun removeMessage(message: MessageBean.Data.Page.Result) {
        val index = messages.indexOf(message)
        messages.remove(message)
        val size = messages.size
        if (size > 0) {
            adapter.notifyItemRemoved(index)
        } else {
            adapter.notifyDataSetChanged()
            viewModel.page = 1
            viewModel.loadMessages(this)
        }
    }

    /**
     * Stops both the refresh spinner and the load-more footer without touching the list.
     */
    fun onLoadComplete() {
        binding.refreshLayout.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
    }

    private fun createMessageObserver(): Observer<MessageBean> = Observer<MessageBean> {

        binding.page = it.data.page

        // Page 1 means a first load or a refresh, so old rows are cleared before new ones are
        // appended. On the first load the list is still empty and nothing is cleared.
        if (messages.size > 0 && viewModel.page == 1) {
            messages.clear()
            adapter.notifyDataSetChanged()
        }

        if (firstLoad) {
            systemMsgNum = it.data.systemMsgNum
            firstLoad = false
            (requireActivity() as MessageActivity).addMessageNumView(3, it.data.systemMsgNum)
        } else {
            (requireActivity() as MessageActivity).updateMessageLabelNum(3, it.data.systemMsgNum)
        }

        // New rows go after the existing ones. For example, with 20 rows held and 10 arriving,
        // rows 20 to 29 are reported as inserted.
        val positionStart = messages.size
        messages.addAll(it.data.page.result)
        adapter.notifyItemRangeInserted(positionStart, it.data.page.result.size)

        binding.refreshLayout.isRefreshing = false
        // On page 2 of 3, loadMoreComplete lets the footer request page 3. On page 3 of 3,
        // loadMoreEnd stops further loading.
        if (viewModel.page < it.data.page.totalPages) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun observeMessageList() {
        // A message matches an event when its id, converted to a string, equals the event's
        // data.id.
        val subscribe = RxBus.getInstance().toObservable<MessageDetailBean>()
            .subscribe {

                val size = messages.size
                var idx = 0
                while (idx < size) {
                    if (messages[idx].id.toString() == it.data.id) {
                        // Only an unread message (readStatus 0) lowers the count, so a repeated
                        // event for the same message does not lower it twice.
                        if (messages[idx].readStatus == 0) {
                            systemMsgNum--
                            (requireActivity() as MessageActivity).updateMessageLabelNum(3, systemMsgNum)
                        }
                        messages[idx].readStatus = 1
                        adapter.notifyItemChanged(idx)
                        // Only the first matching row is updated.
                        break
                    }
                    ++idx
                }
            }
        // The subscription is tied to the host activity's lifecycle.
        RxUtils.bindLifecycle(subscribe, requireActivity())
    }

    fun handleAction(messageDetailBean: MessageDetailBean) {
        val trackData = buildTrackData(messageDetailBean)
        val args = messageDetailBean.data.action.args
        // With null args nothing is opened, but the action is still reported at the end.
        if (args != null) {
            val type = messageDetailBean.data.action.type
            when (type) {
                1 -> {
                    WebActivity.jump(requireActivity(), args.url, trackData)
                }
                2 -> {
                    openGameTopic(args, trackData)
                }
                3 -> {
                    openGameTab(args, trackData)
                }
                // Types 8 and 9 both go to openCommunityPage, which picks the URL by type.
                8 -> {
                    openCommunityPage(messageDetailBean.data.action, trackData)
                }
                9 -> {
                    openCommunityPage(messageDetailBean.data.action, trackData)
                }
                else -> {
                    // For any other type, objType chooses the branch: 1 is an article and 2 is a
                    // game. Any other objType opens nothing.
                    val objType: Int = args.objType
                    if (objType == 1) { //文章
                        // An article with action type 6 opens the topic screen. Every other
                        // article type opens the reply screen with the comment and object ids.
                        if (messageDetailBean.data.action.type == 6) {
                            GameTopicActivity.start(requireContext(), args.objId, trackData)
                        } else {
                            MessageReplayActivity.startWithOpenId(
                                requireContext(),
                                args.commentId,
                                args.objId,
                                ""
                            )
                        }
                    } else if (objType == 2) { // 游戏
                        // A game with action type 5 opens the comment screen titled with the game
                        // name. Every other game type opens the reply screen.
                        if (messageDetailBean.data.action.type == 5) {
                            GameCommentActivity.start(requireContext(), "评价《${args.gameName}》",
                                args.objId.toInt(), args.gameName, args.commentId, 0)
                        } else {
                            MessageReplayActivity.startMessageReplay(
                                requireContext(),
                                args.commentId,
                                args.gameName,
                                1,
                                args.objId,
                                false
                            )
                        }
                    }
                }
            }
        }
        // Runs after any navigation, whether or not args were present.
        viewModel.reportAction(messageDetailBean)
    }

    /**
     * 打开游戏话题
     */
    private fun openGameTopic(bean: MessageDetailBean.Data.Action.ActionBean, trackData: TrackData?) {
        GameTopicActivity.start(requireActivity(), bean.link_id.toString(), trackData)
    }

    /**
     * gametab 0 opens the game info screen, and values 1 to 4 open the tab named in each branch.
     * Any other value opens nothing. A null or non-numeric gameid becomes 0.
     */
    private fun openGameTab(bean: MessageDetailBean.Data.Action.ActionBean, trackData: TrackData?) {
        if (bean.gametab == 0) {
            GameInfoActivity.start(requireActivity(), bean.gameid?.toIntOrNull() ?: 0, trackData)
        } else {
            when (bean.gametab) {
                1 -> {
                    //福利
                    WelfareListActivity.jump(requireActivity(), bean.gameid?.toIntOrNull() ?: 0, bean.gameName)
                }
                2 -> {
                    //礼包
                    GiftMainActivity.start(requireActivity(), bean.gameid?.toIntOrNull() ?: 0, bean.gameName)
                }
                3 -> {
                    //开服
                    OpenServiceDialog(requireActivity() as AppCompatActivity, bean.gameid?.toIntOrNull() ?: 0, bean.gameName).show()
                }
                4 -> {
                    //代金券优惠
                    VoucherListActivity.jump(requireActivity(), bean.gameid?.toIntOrNull() ?: 0)
                }
            }
        }
    }

    /**
     * Type 9 builds a post-detail URL from articleId. Type 8 puts objId in the path and articleId
     * in the query. Null args open nothing.
     */
    private fun openCommunityPage(action: MessageDetailBean.Data.Action, trackData: TrackData?) {
        when(action.type) {
            9 -> {
                action.args?.run {
                    WebActivity.jump(requireContext(), "https://share.example/game/community/post/detail/${articleId}", trackData)
                }
            }
            8 -> {
                action.args?.run {
                    WebActivity.jump(requireContext(), "https://share.example/" + String.format("game/community/send/message/%s?articleId=%s", objId, articleId), trackData)
                }
            }
        }
    }


    private fun initData() {
        // The view model must exist before its data is observed and loading starts.
        viewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
        // The observer is bound to the view lifecycle, so responses are handled only while the
        // view exists.
        viewModel.data.observe(viewLifecycleOwner, createMessageObserver())
        viewModel.loadMessages(this)
        observeMessageList()
    }

    private fun initViewProperty() {
        adapter = MessageAdapter(messages)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The row is not removed here; removeMessage is what updates the list and adapter.
        binding.recyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            viewModel.deleteMessage(messages[adapterPosition], this)
        }
        // Positions at or past the message count, such as the load-more footer, get no delete
        // button.
        binding.recyclerView.setSwipeMenuCreator { _, rightMenu, position ->
            if (position >= messages.size) return@setSwipeMenuCreator
            val deleteItem = SwipeMenuItem(requireActivity())
            //设置背景颜色
            deleteItem.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.public_history_del_bg))
            //设置标题
            deleteItem.setText("删除")
            //设置标题大小
            deleteItem.setTextSize(14)
            //设置文字白色
            deleteItem.setTextColor(Color.WHITE)
            //设置宽高
            deleteItem.setWidth(DensityUtils.dp2px(requireActivity(), 68))
            // MATCH_PARENT makes the delete button fill the row's height.
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            //将创建的deleteItem设置为右侧菜单
            rightMenu.addMenuItem(deleteItem)
        }

        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before loading, so the observer sees a page above 1 and appends
            // the results.
            viewModel.page++
            viewModel.loadMessages(this)
        }
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.appColor))
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the observer clear the list before adding the fresh
            // results.
            viewModel.page = 1
            viewModel.loadMessages(this)
        }

        adapter.setOnItemClickListener { _, _, position ->
            val result = messages[position]
            // msgType 1 opens the detail screen, and msgType 2 is passed to the view model's
            // openNotice. Other types do nothing.
            when (result.msgType) {
                1 -> {
                    MessageDetailActivity.start(requireActivity(), result.id, 1)
                }
                2 -> {
                    viewModel.openNotice(result.id, this, messages[position].msgType)
                }
            }
        }

        // The adapter is attached last, after all of its listeners and the load-more view are set.
        binding.recyclerView.adapter = adapter
    }
}
