/*
 * Shows a game's comment list and keeps it paged, sorted and counted, using GameInfoVM for all
 * requests. onCreateView registers the LiveData observers and asks for the first page. The
 * comments observer appends each page to commentList, which CommentAdapter renders. Reaching the
 * bottom of the outer scroll view asks for the next page. Every sort choice, from the option
 * buttons, the order type list or the "update_game_comment" event, goes through update, which
 * clears the list and reloads page 1. Like and delete taps store the row's views or position in
 * fields, so the later response observer knows which row to change. Visible seconds and exposed
 * row positions are collected while the fragment runs and reported in onDestroy.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import backpress.BackPressHandler

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.ObservableScrollView
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BaseMVVMSelectedAdapter
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.OrderType
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.game.CommentGiftBean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.databinding.GameinfoCommentBinding
import com.dalsalor.yiyuan.dialog.CommentHasGiftDialog
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity
import com.dalsalor.yiyuan.main.game.adapter.CommentAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameCommentOrderTypeAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.StringUtils2 as ListUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.LogUtil2
import app.utils.ToastUtil
import app.utils.ToastUtil2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yuewan.webgame.R
import listener.OnCommentActionListener
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Acts as the selection listener for the sort type list and as a BackPressHandler, so that back
 * first closes the sort popup; the item click and reselect callbacks do nothing.
 */
class CommentFragment : BTBaseFragment(), BaseMVVMSelectedAdapter.OnSelectedListener<OrderType>, OnItemClickListener,
    BackPressHandler {

    /**
     * viewModelLazy is declared further down, but it is only read after construction, so the order
     * of declarations does not matter here.
     */
    private fun getViewModel() = viewModelLazy.value

    /**
     * Null until onCreateView; almost every access uses ?. so callbacks that arrive without a view
     * do nothing.
     */
    private var binding: GameinfoCommentBinding? = null
    private var adapter: CommentAdapter? = null
    /**
     * The like icon and text of the row tapped last; createLikeObserver writes the server's answer
     * into these, so if two likes overlap, the reply updates whichever row was tapped most
     * recently.
     */
    private var likeIcon: ImageView? = null
    private var likeText: TextView? = null

    /**
     * Adapter positions that have been seen inside the visible band; the set drops duplicates, so
     * its size in onDestroy is the number of distinct positions, not of scroll events.
     */
    private val recordedExposureItem by lazy {
        ArraySet<Int>()
    }

    /**
     * isLoading blocks a second page request while one is pending; isLastPage stops paging once
     * the server reports no more pages; update resets both.
     */
    private var isLoading: Boolean = false
    private var isLastPage: Boolean = false

    /**
     * Passed to CommentAdapter when it is created; every change the fragment makes here is
     * followed by a notify call on the adapter.
     */
    private val commentList = ArrayList<GameCommentBean.Data.DataPage.Result>()
    private var gameName: String? = null
    /**
     * Set through setGameId and separate from the "game_id" argument; it feeds the gift check, the
     * write-comment screen and the gift dialog, and 0 means unset, so onResume skips the gift
     * check.
     */
    private var gameId: Int = 0

    private var gameInfo: GameInfoResult.DataBean? = null

    /**
     * Copied from each successful comments response and checked before opening the write-comment
     * screen.
     */
    private var canComment = false
    private var clickPosition = -1
    /**
     * Row index to remove once the delete response arrives.
     */
    private var deletePosition = -1

    companion object {
        /**
         * The id is stored under "game_id", the key that every comment request in this class reads
         * back through requireArguments.
         */
        fun newInstance(id: Int): CommentFragment {
            val bundle = Bundle()
            bundle.putInt("game_id", id)
            val fragment = CommentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Click codes from the layout: -1 blank area, 0 rules, 1 toggle sort popup, 2 hottest, 3
     * newest, 4 play duration, 5 write a comment.
     */
    interface OptionClickListener {
        fun onClick(option: Int)
    }

    /**
     * Seconds counted by countDownTimer; never reset, so it adds up across every resume.
     */
    private var playSeconds = 0

    /**
     * 评论停留时间
     */
    private val countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        // With Long.MAX_VALUE as the length the timer in practice never finishes; each tick, about
        // one per second, adds one to playSeconds between onResume (start) and onPause (cancel).
        override fun onTick(millisUntilFinished: Long) {
            playSeconds++
        }

        override fun onFinish() {
        }

    }

    /**
     * The binding is inflated before anything else because the observers and initRecyclerViews use
     * it. Observers only receive values once the view lifecycle is started, after
     * initRecyclerViews has built the adapter, so their null-adapter guards do not drop the first
     * page.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GameinfoCommentBinding.inflate(inflater, container, false)
        getViewModel().commentLiveData.observe(viewLifecycleOwner, createCommentsObserver())
        getViewModel().getGameComment(requireArguments().getInt("game_id"), false) //获取评论
        getViewModel().agreeComment.observe(viewLifecycleOwner, createLikeObserver())  //点赞
        getViewModel().deleteBean.observe(viewLifecycleOwner, createDeleteObserver())   //删除
        getViewModel().gameCommentGift.observe(viewLifecycleOwner,giftObserver)

        initRecyclerViews() //初始化
        // setGameInfo may have run before the view existed; the stored value is applied here.
        if (gameInfo != null) {
            binding!!.scoreLayout.setGameInfo(gameInfo)
        }
        return binding!!.root
    }

    /**
     * Shows giftView only for a successful response whose data has status 0; a null response, null
     * data or any other status hides it.
     */
    private val giftObserver : Observer<BaseDataModel<CommentGiftBean>> = Observer {
        if(it != null && it.data != null){
            binding?.giftView?.run {
                val success = it.isSuccess && (it.data as CommentGiftBean?) != null && it.data?.status == 0
                visibility = if (success) View.VISIBLE else View.GONE
            }
        }else{
            binding?.giftView?.visibility=View.GONE
        }
    }

    /**
     * Sort order sent with paging and reload requests: 0 newest, 1 hottest, 2 play duration, as
     * the branches below assign it. The first request in onCreateView does not pass it.
     */
    private var orderType: Int = 3
    /**
     * Reports the total foreground seconds and the count of distinct exposed positions once per
     * fragment instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        GGSMD.reportCommentStayDuration(playSeconds)
        GGSMD.reportCommentCountView(recordedExposureItem.size)
    }

    override fun onPause() {
        super.onPause()
        countDownTimer.cancel()
    }

    /**
     * The gift check is repeated on every resume, so returning from the write-comment screen
     * refreshes giftView.
     */
    override fun onResume() {
        super.onResume()
        countDownTimer.start()

        if (gameId != 0) {
            getViewModel().getHasGameCommentGift(gameId)
        }
    }

    /**
     * Fragment-scoped, so the view model and its page number outlive a recreated view.
     */
    private val viewModelLazy: Lazy<GameInfoVM> = viewModels()

    //处理删除
    private fun createDeleteObserver(): Observer<ApiResult> {
        // Code -1 and other non-zero codes only show a toast. Code 0 removes the row at
        // deletePosition and redraws the whole list. The size check skips the removal if the list
        // has shrunk since the tap, for example after a reload cleared it.
        return Observer {
            when (it.code) {
                -1 -> ToastUtil.showToast(requireContext(), "系统错误")
                0 -> {
                    if (adapter == null) {
                        return@Observer
                    }
                    ToastUtil.showToast(requireContext(), "删除成功")
                    if (deletePosition < commentList.size) {
                        commentList.removeAt(deletePosition)
                    }
                    adapter!!.notifyDataSetChanged()
                }
                else -> ToastUtil.showToast(requireContext(), it.message)
            }
        }
    }

    private fun createCommentsObserver(): Observer<GameCommentBean> {
        // Results for both the first page and later pages arrive here. Error branches reset the
        // footer to 0 but leave isLoading as it is.
        return Observer {
            if (adapter == null) {
                return@Observer
            }
            when (it.code) {
                -1 -> {
                    adapter!!.setLoadState(0)
                    showToast("系统错误")
                }
                0 -> {
                    canComment = it.data.canComment
                    isLoading = false
                    //如果加载失败，我们就需要将加载loading隐藏 （loadState => 0)
                    //正常，需要直接隐藏
                    adapter!!.setLoadState(0)
                    //当前页 >= 总页数 显示加载到最后一页 （loadState => 2)
                    if (getViewModel().getPageNo() >= it.data.dataPage.totalPages) {
                        isLastPage = true
                        adapter!!.setLoadState(2)
                    }
                    binding?.commentData = it.data

                    // An empty list, the first page or the one after update, gets a full redraw.
                    // Otherwise only the new range is announced: with 20 rows and a page of 10
                    // this is notifyItemRangeInserted(20, 10).
                    if (commentList.size == 0) {
                        commentList.addAll(it.data.dataPage.result)
                        adapter!!.notifyDataSetChanged()
                    } else {
                        val lastIndex = commentList.size
                        commentList.addAll(it.data.dataPage.result)
                        adapter!!.notifyItemRangeInserted(lastIndex, it.data.dataPage.result.size)
                    }

                    // The sort type list is rebuilt on every page response, not only the first.
                    showOrderTypes(it)
                    // 滚动时才会记录曝光，所以加载后也要记录
                    binding?.commentListView?.doOnPreDraw { recordExposureItem() }
                }
                else -> {
                    adapter!!.setLoadState(0)
                    showToast(it.message)
                }
            }
        }
    }

    private fun createLikeObserver(): Observer<TopicLikeBean> {
        // Updates the views saved by onLikeClick: type 0 means not liked (white text, icon_like),
        // any other type means liked (appColor text, icon_liked).
        return Observer { item ->
            when (item.code) {
                -1 -> {
                    ToastUtil.showToast(requireContext(), "系统错误")
                }
                0 -> {
                    likeText?.text = item.data.likeShow
                    likeText?.setTextColor(
                        if (item.data.type == 0) ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        ) else ContextCompat.getColor(requireContext(), R.color.appColor)
                    )
                    if (item.data.type == 0) {
                        likeIcon?.setImageResource(R.drawable.icon_like)
                    } else {
                        likeIcon?.setImageResource(R.drawable.icon_liked)
                    }
                }
                else -> {
                    ToastUtil.showToast(requireContext(), item.message)
                }
            }
        }
    }

    /**
     * Change animations are off so that notify calls do not make rows flash. Nested scrolling is
     * off because the outer scrollView does the scrolling, and paging and exposure hang off its
     * listener.
     */
    private fun initRecyclerViews() {
        // The cast has no null check, so it throws if the list view has no SimpleItemAnimator.
        val animator = binding?.commentListView?.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
        binding?.commentListView?.setHasFixedSize(true)
        binding?.commentListView?.isNestedScrollingEnabled = false
        binding?.commentListView?.layoutManager = LinearLayoutManager(requireContext())

        adapter = CommentAdapter(
            requireActivity(),
            commentList,
            requireContext(),
            requireArguments().getInt("game_id"),
            gameName,
            viewLifecycleOwner.lifecycleScope
        )
        binding?.commentListView?.adapter = adapter

        binding?.optionClickListener = object : OptionClickListener {
            override fun onClick(option: Int) {
                when (option) {
                    1 -> { //排序
                        // Sets the popup to true when it is currently false and to false
                        // otherwise.
                        binding?.popupShown = binding?.popupShown == false
                    }
                    // Options 2, 3 and 4 follow the same steps. They report the click when a name
                    // is known, and only close the popup if that order is already active.
                    // Otherwise they store the order (option 2 → 1, 3 → 0, 4 → 2), relabel it,
                    // highlight that label in appColor and reload through update.
                    2 -> {//最热
                        if (gameName != null) {
                            GGSMD.reportCommentSortButtonClick(
                                requireArguments().getInt("game_id").toString(),
                                gameName!!,
                                "最热"
                            )
                        }
                        if (orderType == 1) {
                            binding?.popupShown = false
                            return
                        }
                        orderType = 1
                        binding?.orderTextView?.text = "最热评价"
                        binding?.hotTextView?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.appColor
                            )
                        )
                        binding?.newTextView?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.criticalTextColor
                            )
                        )
                        binding?.durationTextView?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.criticalTextColor
                            )
                        )
                        binding?.popupShown = false
                        update("update")
                    }
                    3 -> { // 最新
                        if (gameName != null) {
                            GGSMD.reportCommentSortButtonClick(
                                requireArguments().getInt("game_id").toString(),
                                gameName!!, "最新"
                            )
                        }
                        if (orderType == 0) {
                            binding?.popupShown = false
                            return
                        }
                        orderType = 0
                        binding?.orderTextView?.text = "最新评价"
                        binding?.hotTextView?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.criticalTextColor
                            )
                        )
                        binding?.newTextView?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.appColor
                            )
                        )
                        binding?.durationTextView?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.criticalTextColor
                            )
                        )
                        binding?.popupShown = false
                        update("update")
                    }
                    4 -> { //游戏时长
                        if (gameName != null) {
                            GGSMD.reportCommentSortButtonClick(
                                requireArguments().getInt("game_id").toString(),
                                gameName!!, "游戏时长"
                            )
                        }
                        if (orderType == 2) {
                            binding?.popupShown = false
                            return
                        }
                        orderType = 2
                        binding?.orderTextView?.text = "游戏时长"
                        binding?.hotTextView?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.criticalTextColor
                            )
                        )
                        binding?.newTextView?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.criticalTextColor
                            )
                        )
                        binding?.durationTextView?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.appColor
                            )
                        )
                        binding?.popupShown = false
                        update("update")
                    }
                    // Opens the rules page in WebActivity after closing the popup.
                    0 -> {   //点击规则
                        if (gameName != null) {
                            GGSMD.reportCommentRuleButtonClick(
                                requireArguments().getInt("game_id").toString(),
                                gameName!!
                            )
                        }
                        binding?.popupShown = false
                        WebActivity.jump(
                            context,
                            "https://share.app.example/protocol/comment/rule"
                        )
                    }
                    -1 -> { //点击空白处，闭合排序弹窗
                        binding?.popupShown = false
                    }
                    // The click is reported before the login check. When the user is not logged in
                    // the method just returns. Players who may not comment get a toast, and the
                    // screen opens only when gameName is known.
                    5 -> { //发表评价
                        GGSMD.reportWriteCommentButtonClick(
                            gameId.toString(),
                            gameName ?: ""
                        )

                        if (!UserUtils.isLogin(requireContext())) {
                            return
                        }
                        if (!canComment) {
                            ToastUtil2.showToast("只有玩过游戏的玩家才能评价哦")
                        } else {
                            GGSMD.reportWriteCommentPageView(
                                gameId.toString(),
                                gameName ?: ""
                            )
                            gameName?.let {
                                GameCommentActivity.start(
                                    requireContext(),
                                    "评价《$it》",
                                    gameId,
                                    it,
                                    -1,
                                    0
                                )
                            }
                        }
                    }
                }
            }
        }

        binding?.orderTypeList?.layoutManager = LinearLayoutManager(requireContext())

        //监听
        adapter!!.setListener(object : OnCommentActionListener {
            override fun onLikeClick(position: Int, likeText: TextView, res: ImageView) {
                if (!UserUtils.isLogin(requireContext())) {
                    return
                }
                clickPosition = position
                this@CommentFragment.likeText = likeText
                likeIcon = res
                getViewModel().likeComment(commentList[position].commentId)
            }

            override fun onDeleteClick(position: Int) {
                EventBus.getDefault().post("", "game_comment_delete")
                deletePosition = position
                getViewModel().deleteComment(commentList[position].commentId)
            }

            override fun onCollectClick(position: Int, delText: TextView, res: ImageView, msg: String) {
            }

            override fun onReplyClick(replied: MessageReplayBean.Data) {
            }
        })

        binding?.scrollView?.setScrollViewListener(object : ObservableScrollView.ScrollViewListener {
            override fun onScrollChanged(scrollView: NestedScrollView?, x: Int, y: Int, oldX: Int, oldY: Int) {
                // The view is at the bottom only when scrollY equals child height minus viewport
                // height. With content 3000 and a viewport of 1200 that is exactly scrollY 1800.
                val isAtBottom = binding?.scrollView?.let {
                    (it.scrollY == (binding?.scrollView?.getChildAt(0)?.measuredHeight ?: 0) -
                            (binding?.scrollView?.measuredHeight ?: 0))
                } ?: false
                if (isAtBottom) {
                    // 正在加载、已到最后一页或列表为空时不加载下一页
                    if (isLoading || isLastPage || commentList.isEmpty()) {
                        return
                    }
                    //设置正在加载中
                    isLoading = true
                    adapter?.setLoadState(1)
                    //页数加一，加载下一页
                    getViewModel().setPageNo(getViewModel().getPageNo() + 1)
                    getViewModel().getGameComment(
                        requireArguments().getInt("game_id"),
                        false,
                        orderType
                    )
                }
                // Runs on every scroll change, at the bottom or not.
                recordExposureItem()
            }

            override fun onScrollStateChanged(isBottom: Boolean) {
            }
        })

        // Any touch on the title outside popupView hides it; returning false lets the title still
        // handle the touch.
        binding?.titleView?.setOnTouchListener { v, event ->
            val rawX = event.rawX.toInt()
            val rawY = event.rawY.toInt()
            if (!isPointInView(binding?.popupView, rawX, rawY)) {
                binding?.popupView?.visibility = View.GONE
                binding?.popupShown = false
            }
            v.performClick()
            false
        }
    }

    /**
     * Uses screen coordinates and inclusive edges. A view at left 100 with width 200 takes x from
     * 100 to 300 inclusive. A null view counts as outside, so the title touch then always closes
     * the popup.
     */
    private fun isPointInView(v: View?, x: Int, y: Int): Boolean {
        if (v == null) {
            return false
        }
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + v.measuredWidth
        val bottom = top + v.measuredHeight
        // 点是否在View范围内
        return y in top..bottom && x >= left && x <= right
    }

    /**
     * Called by GameCommentOrderTypeAdapter with a server-supplied type. Every branch reports the
     * choice, only closes the popup if that order is already active, and otherwise stores
     * t.orderType, shows t.desc and reloads. Unlike the option buttons, it changes no text colors.
     * The branches differ only in the report label, and unknown types report t.desc.
     */
    override fun onSelected(view: View?, t: OrderType, p: Int) {
        when(t.orderType){
            0 -> {//最新
                if (gameName != null) {
                    GGSMD.reportCommentSortButtonClick(
                        requireArguments().getInt("game_id").toString(),
                        gameName!!, "最新"
                    )
                }
                if (orderType == 0) {
                    binding?.popupShown = false
                    return
                }
                orderType = t.orderType
                binding?.orderTextView?.text = t.desc
                binding?.popupShown = false
                update("update")
            }
            1 -> { //最热
                if (gameName != null) {
                    GGSMD.reportCommentSortButtonClick(
                        requireArguments().getInt("game_id").toString(),
                        gameName!!, "最热"
                    )
                }
                if (orderType == 1) {
                    binding?.popupShown = false
                    return
                }
                orderType = t.orderType
                binding?.orderTextView?.text = t.desc
                binding?.popupShown = false
                update("update")
            }
            2 -> {// 游戏时长
                if (gameName != null) {
                    GGSMD.reportCommentSortButtonClick(
                        requireArguments().getInt("game_id").toString(),
                        gameName!!, "游戏时长"
                    )
                }
                if (orderType == 2) {
                    binding?.popupShown = false
                    return
                }
                orderType = t.orderType
                binding?.orderTextView?.text = t.desc
                binding?.popupShown = false
                update("update")
            }
            else -> {
                if (gameName != null) {
                    GGSMD.reportCommentSortButtonClick(
                        requireArguments().getInt("game_id").toString(),
                        gameName!!, t.desc
                    )
                }
                if (orderType == t.orderType) {
                    binding?.popupShown = false
                    return
                }
                orderType = t.orderType
                binding?.orderTextView?.text = t.desc
                binding?.popupShown = false
                update("update")
            }
        }
    }

    override fun onUnselected(view: View?, t: OrderType, p: Int) {
    }

    override fun onReselected(view: View?, t: OrderType, p: Int) {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    /**
     * Safe to call before or after the view exists; onCreateView applies a stored value.
     */
    fun setGameInfo(gameInfo: GameInfoResult.DataBean?) {
        this.gameInfo = gameInfo
        binding?.scoreLayout?.setGameInfo(gameInfo)
    }

    fun setGameId(gameId: Int) {
        this.gameId = gameId
    }

    /**
     * If the adapter does not exist yet, it receives the name when initRecyclerViews creates it.
     */
    fun setGameName(gameName: String) {
        this.gameName = gameName
        adapter?.setGameName(gameName)
    }

    /**
     * A new adapter is built on each call. The selection starts at position 0 with the first
     * label, then moves to every entry flagged nowOrderType, so if several are flagged the last
     * one wins. The orderType field is left unchanged.
     */
    private fun showOrderTypes(it: GameCommentBean) {
        if (it.data.orderTypeList != null) {
            val orderTypeList = it.data.orderTypeList as ArrayList<OrderType>
            LogUtil2.d("setGameOrderType", GsonUtils.toJson(it.data))
            if (ListUtils.isNotEmpty(orderTypeList)) {
                val orderTypeAdapter = GameCommentOrderTypeAdapter(orderTypeList)
                var typePosition = 0
                orderTypeAdapter.setSelectPosition(0) //默认选第一项
                binding?.orderTextView?.text = orderTypeList[0].desc
                binding?.orderTypeList?.adapter = orderTypeAdapter
                orderTypeAdapter.setOnItemClickListener(this)
                orderTypeAdapter.setSelectClickListener(this)
                orderTypeAdapter.setNewInstance(orderTypeList)
                orderTypeAdapter.notifyDataSetChanged()
                orderTypeList.forEach { bean ->
                    if (bean.nowOrderType) {
                        orderTypeAdapter.setSelectPosition(typePosition)
                        binding?.orderTextView?.text = orderTypeList[typePosition].desc
                    }
                    typePosition++
                }
            }
        }
    }

    /**
     * Lets other screens close the sort popup through the event bus.
     */
    @Subscriber(tag = "close_game_select_type", mode = ThreadMode.MAIN)
    fun closeGameSelectType(msg: String?) {
        binding?.popupShown = false
    }

    /**
     * A visible popup consumes the back press; otherwise it is passed to BackPressHandler.
     */
    override fun onBackPressed(): Boolean {
        if (binding?.popupView!!.visibility == View.VISIBLE) {
            binding?.popupView!!.visibility = View.GONE
            binding?.popupShown = false
            return true
        }
        return BackPressHandler.handleBackPressed(this)
    }

    /**
     * Reached both from the event bus and from the sort code in this class; any message other than
     * "update" is ignored.
     */
    @Subscriber(tag = "update_game_comment", mode = ThreadMode.MAIN)
    fun update(msg: String) {
        if (adapter == null) {
            return
        }
        if (msg == "update") {
            //不显示加载中（loadState => 0)
            adapter!!.setLoadState(0)
            commentList.clear()
            adapter!!.notifyDataSetChanged()
            isLastPage = false
            // isLoading is set to true so that a scroll to the bottom cannot ask for page 2 before
            // page 1 of the new order arrives.
            isLoading = true
            getViewModel().setPageNo(1)
            getViewModel().getGameComment(
                requireArguments().getInt("game_id"),
                false,
                orderType
            )
        }
    }

    /**
     * Shows the gift dialog; its room action opens this game's gift page using gameId.
     */
    @Subscriber(tag = "show_common_success_dialog", mode = ThreadMode.MAIN)
    private fun showCommonSuccessDialog(msg: String) {
        val context = requireContext()
        CommentHasGiftDialog(context, false, onRoomClick = {
            WebActivity.jump(requireContext(), "https://share.app.example/game/my/gift/$gameId")
        }).show()
    }

    /**
     * 记录曝光节点
     */
    private fun recordExposureItem() {
        // Deferred until the view is resumed. The visible band runs from the list's top edge to
        // the scroll view's bottom edge, in window coordinates. A row counts if its top falls
        // inside that band, lower edge included, upper edge excluded: with a band of 400 to 1800,
        // a top of 1750 counts and 1800 does not. Only positions with a laid-out view are checked.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val recyclerTop = binding?.commentListView.measureViewRect().top
                val recyclerBottom = binding?.scrollView.measureViewRect().bottom
                val listView = binding?.commentListView
                val layoutManager =
                    listView?.layoutManager as? LinearLayoutManager ?: return@launchWhenResumed
                val itemCount = listView.adapter?.itemCount ?: return@launchWhenResumed
                for (index in 0 until itemCount) {
                    layoutManager.findViewByPosition(index)?.let { view ->
                        val itemTop = view.measureViewRect().top
                        if (recyclerTop <= itemTop && itemTop < recyclerBottom) {
                            recordedExposureItem.add(index)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Window coordinates, so it can be compared with other views from this same helper; a null
     * view gives an empty Rect.
     */
    private fun View?.measureViewRect(): Rect {
        if (this == null) {
            return Rect()
        }
        val location = IntArray(2)
        getLocationInWindow(location)
        val x = location[0]
        val y = location[1]
        return Rect(x, y, x + width, y + height)
    }

    override fun onSelectedChanged(holder: BaseViewHolder?, t: OrderType, selected: Boolean) {
    }
}
