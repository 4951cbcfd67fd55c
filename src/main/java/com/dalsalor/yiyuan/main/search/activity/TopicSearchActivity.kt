/*
 * Runs a keyword search over posts within one circle and shows the matching posts in a paged list
 * that can be refreshed and extended. Typing, the search key or the search text sends the trimmed
 * keyword to TopicSearchVM.loadTopics. Results come back through the view model's LiveData to
 * onSearchResult and showResults, which fill the shared topics list and report analytics through
 * GGSMD. Like and collect taps go through the adapter listener to the view model, and the replies
 * update the matching item in place. The screen needs all five intent extras that start puts in.
 */
package com.dalsalor.yiyuan.main.search.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import com.dalsalor.yiyuan.bean.details.GameCommentCollectBean
import com.dalsalor.yiyuan.bean.search.TopicSearchBean
import com.dalsalor.yiyuan.databinding.ActivityCommunityTopicSearchBinding
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.search.adapter.TopicSearchAdapter
import com.dalsalor.yiyuan.main.search.viewmodel.TopicSearchVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.StringUtils2 as ListUtils
import com.dalsalor.yiyuan.utils.UserUtils
import app.utils.ToastUtil

/**
 * Handles the keyboard's editor action itself, so the search key starts a search instead of
 * inserting a line break.
 */
class TopicSearchActivity : BaseActivity(), TextView.OnEditorActionListener {

    /**
     * Assigned in initView, which runs during onCreate, so it must not be used before then.
     */
    lateinit var mAdapter: TopicSearchAdapter
    var circleName: String = ""
    var communityId: String = ""
    var circleId: String = ""
    var gameId: String = ""
    /**
     * Read from the SEARCH_TYPE extra and passed unchanged to every loadTopics call.
     */
    var type: String = "0"

    private val viewModel by viewModels<TopicSearchVM>()

    /**
     * This same list instance is handed to the adapter in initView, so every change here must be
     * followed by a notify call on mAdapter. The list can end with a footer bean whose isOver is
     * true.
     */
    val topics = arrayListOf<TopicSearchBean>()
    private val adapterListener = object : TopicSearchAdapter.OnTopicActionListener {

        override fun onItemClick(bean: TopicSearchBean) {
            GGSMD.trackSearchTopicClick(
                communityId,
                circleId,
                gameId,
                bean.commentId.toString()
            )
            CommunityDetailActivity.start(
                this@TopicSearchActivity,
                bean.commentId.toString(),
                bean.buildTrackData()
            )
        }

        // The analytics event is chosen from collectType alone: "0" logs an uncollect, anything
        // else logs a collect. The request is sent only for a logged-in user with a non-empty
        // list; the UI changes later in updateCollectStatus.
        override fun onCollect(position: Int, tvCollect: TextView, ivCollect: ImageView, collectType: String) {
            if (collectType == "0") {
                GGSMD.trackSearchTopicUncollectClick(communityId, circleId, gameId, topics[position].commentId.toString())
            } else {
                GGSMD.trackSearchTopicCollectClick(communityId, circleId, gameId, topics[position].commentId.toString())
            }
            if (UserUtils.isLogin(this@TopicSearchActivity) && !ListUtils.isEmpty(topics)) {
                viewModel.collectComment(topics[position].commentId, collectType)
            }
        }


        // The current praiseSelf value picks the event: "0" logs a like and anything else logs an
        // unlike. praiseComment receives only the id, and updatePraiseStatus later applies the new
        // state.
        override fun onLike(position: Int, tvPraise: TextView, ivPraise: ImageView) {
            if (topics[position].praiseSelf == "0"){
                GGSMD.trackSearchTopicLikeClick(communityId, circleId, gameId, topics[position].commentId.toString())
            }else{
                GGSMD.trackSearchTopicUnlikeClick(communityId, circleId, gameId, topics[position].commentId.toString())
            }
            if (UserUtils.isLogin(this@TopicSearchActivity) && !ListUtils.isEmpty(topics)) {
                viewModel.praiseComment(topics[position].commentId)
            }
        }

        // Logs a reply click and a topic click, then opens the post in WebActivity by building the
        // page address from commentId.
        override fun onComment(commentId: Int) {
            GGSMD.trackSearchTopicReplyClick(communityId, circleId, gameId, commentId.toString())
            GGSMD.trackSearchTopicClick(communityId, circleId, gameId, commentId.toString())
            WebActivity.jump(this@TopicSearchActivity, "https://share.app.example/game/community/post/detail/$commentId")
        }
    }

    /**
     * Code 0 finds the bean whose commentId equals the returned articleId, copies the new status
     * from the pair's second value and the new total, then redraws that row. If no bean matches,
     * nothing happens. Code 1 shows a fixed toast, and any other code shows the server message.
     */
    private fun updateCollectStatus(result: Pair<BaseDataModel<GameCommentCollectBean>, String>) {
        when (result.first.code) {
            0 -> {
                val collectCommentId = result.first.data.articleId
                val topicSearchBean = topics.firstOrNull { it.commentId == collectCommentId }
                topicSearchBean?.let{
                    topicSearchBean.collectStatus = result.second
                    topicSearchBean.collectTotal = result.first.data.collectTotal
                    mAdapter.notifyItemChanged(topics.indexOf(topicSearchBean) )
                }
            }

            1 -> {
                showToast("手速太快啦")
            }

            else -> {
                showToast(result.first.message)
            }
        }
    }

    private fun updatePraiseStatus(result: BaseDataModel<LinkBeanInfo>) {
        if (result.isSuccess) {
            val praiseCommentId = result.data.articleId
            // The returned articleId is a Long, so each commentId is widened before the
            // comparison. If the post is no longer in the list, the reply is ignored.
            val topicSearchBean = topics.firstOrNull { it.commentId.toLong() == praiseCommentId }
            //点赞的数量
            topicSearchBean?.let {
                // The numeric type from the reply becomes the new praiseSelf string, which onLike
                // reads on the next tap to pick the event.
                topicSearchBean.praiseSelf = result.data.type.toString()
                topicSearchBean.likeCount = result.data.likeShow
                mAdapter.notifyItemChanged(topics.indexOf(topicSearchBean))
            }
        } else {
            ToastUtil.showToast(result.message)

        }

    }

    /**
     * This is the 1-based page counter sent to loadTopics. Refresh, new searches and every text
     * change reset it to 1, and onLoadMore increases it.
     */
    var page = 1
    private fun onLoadMore() {
        // The page is increased before searching, so the request asks for the next page. For
        // example, a list on page 2 asks for page 3.
        page++
        search("0")
    }

    /**
     * This is wired to clearImage in initListener.
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * This is wired to backImage in initListener. It logs the current text before clearing it, and
     * clearing the text fires afterTextChanged, which empties the list.
     */
    private fun onClearClick(view: View) {
        GGSMD.trackSearchDeleteKeywordClick(communityId,circleId,gameId,mBinding.searchEdit.text.toString())
        mBinding.searchEdit.editableText.clear()
    }
    var mOnRefreshListener = SwipeRefreshLayout.OnRefreshListener { onRefresh() }

    private fun onRefresh() {
        page = 1
        search("0")
    }

    private fun onSearchResult(result: Pair<PageData<TopicSearchBean>, ArrayList<String>>) {
        // A reply that arrives after the box has been cleared is dropped, so stale results never
        // refill an emptied list.
        if (mBinding.searchEdit.text.toString().isBlank()) {
            return
        }
        // The second value of the pair must hold at least three strings, read in order as page,
        // input flag and keyword.
        showResults(result.first, result.second[0], result.second[1], result.second[2])
    }

    private fun showEmptyView(show: Boolean) {
        if (show) {
            mBinding.emptyLayout.isVisible = true
        } else {
            mBinding.emptyLayout.isVisible = false
        }
    }

    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate.
     */
    private val mBinding by lazy { ActivityCommunityTopicSearchBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Each extra is required because !! throws if it is missing. The start method always puts
        // all five.
        circleName = intent.getStringExtra(CIRCLE_NAME)!!
        communityId = intent.getStringExtra(COMMUNITY_ID)!!
        circleId = intent.getStringExtra(CIRCLE_ID)!!
        gameId = intent.getStringExtra(GAME_ID)!!
        type = intent.getStringExtra(SEARCH_TYPE)!!
        initView()
        initListener()
    }

    /**
     * Builds the tracking payload that CommunityDetailActivity.start receives, from the post title
     * and id.
     */
    private fun TopicSearchBean.buildTrackData() = TrackData.create()
        .withDefaults()
        .withName(title)
        .withId(commentId.toString())


    /**
     * Sends one analytics event. A "1" input flag logs a search-button click on every page. Any
     * other flag logs a keyword-input count, and only for page "1". No result is sent with count
     * "0" and result flag "2"; a result sends totalCount and flag "1".
     */
    private fun reportResult(
        noResult: Boolean,
        inputResult: String,
        page: String,
        b: PageData<TopicSearchBean>?,
        keyword: String
    ) {
        if (noResult) {
            if (inputResult == "1") {
                GGSMD.trackSearchButtonClick(
                    communityId,
                    circleId,
                    gameId,
                    keyword,
                    "0",
                    "2"
                )
            } else {
                if (page == "1") {
                    GGSMD.trackSearchKeywordInputCount(
                        communityId,
                        circleId,
                        gameId,
                        keyword,
                        "0",
                        "2"
                    )
                }
            }
        } else {
            if (inputResult == "1") {
                GGSMD.trackSearchButtonClick(
                    communityId,
                    circleId,
                    gameId,
                    keyword,
                    b?.totalCount.toString(),
                    "1"
                )
            } else {
                if (page == "1") {
                    GGSMD.trackSearchKeywordInputCount(
                        communityId,
                        circleId,
                        gameId,
                        keyword,
                        b?.totalCount.toString(),
                        "1"
                    )
                }
            }
        }
    }

    private fun showResults(b: PageData<TopicSearchBean>?, page: String, inputResult: String, keyword:String) {
        // Page "1" replaces the list, while later pages append to it.
        if (page == "1") {
            topics.clear()
        }
        if (topics.isNotEmpty()) {
            // A trailing footer means the last page has already been shown. A further load-more
            // only stops the spinners and, for an explicit search, logs the click without
            // appending anything. This case can only occur for pages after "1", since page "1" has
            // just cleared the list.
            if (topics.last().isOver) {
                if (inputResult == "1") {
                    GGSMD.trackSearchButtonClick(
                        communityId,
                        circleId,
                        gameId,
                        keyword,
                        b?.totalCount.toString(),
                        "1"
                    )
                }
                mBinding.recyclerView.finishLoading()
                mBinding.refreshLayout.isRefreshing = false
                return
            }


        }
        val result = b?.result!!
        topics.addAll(result)
        // The page numbers are compared as strings. With totalPages 3 and page "3", the footer is
        // appended after the page-3 items.
        if (b?.totalPages.toString() == page) {
            topics.add(createFooterBean())
        }
        // The footer counts toward the size, so the empty view appears only when no items came
        // back and no footer was added.
        if (topics.size == 0) {
            showEmptyView(true)
            reportResult(true, inputResult, page, b, keyword)
        } else {
            reportResult(false, inputResult, page, b, keyword)
        }

        mBinding.recyclerView.finishLoading()
        mBinding.refreshLayout.isRefreshing = false
        // A full redraw is used because rows may have been cleared, appended and footed in the
        // same pass.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * A blank bean whose only role is the isOver marker, checked by showResults.
     */
    private fun createFooterBean(): TopicSearchBean {
        val topicSearchBean = TopicSearchBean()
        topicSearchBean.isOver = true
        return topicSearchBean
    }

    override fun initData() {

    }

    private fun createCollectObserver(): Observer<Pair<BaseDataModel<GameCommentCollectBean>, String>> {
        return Observer<Pair<BaseDataModel<GameCommentCollectBean>, String>> {
            updateCollectStatus(
                it
            )
        }
    }

    private fun createPraiseObserver(): Observer<BaseDataModel<LinkBeanInfo>> {
        return Observer<BaseDataModel<LinkBeanInfo>> { updatePraiseStatus(it) }
    }

    private fun createSearchObserver(): Observer<Pair<PageData<TopicSearchBean>, ArrayList<String>>> {
        return Observer<Pair<PageData<TopicSearchBean>, ArrayList<String>>> { onSearchResult(it) }
    }

    override fun initViewProperty() {

    }

    fun initView() {
        // The hint includes the circle name taken from the intent.
        mBinding.searchEdit.hint = "在${circleName}内查找帖子..."
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter = TopicSearchAdapter(this, topics)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnTopicActionListener(adapterListener)
        mBinding.refreshLayout.setProgressBackgroundColorSchemeColor(resources.getColor(R.color.cl_FFFFFF))
        mBinding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        // The refresh spinner's end offset is 24dp, converted to pixels for the current screen
        // density.
        mBinding.refreshLayout.setProgressViewOffset(
            false,
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                resources.displayMetrics
            ).toInt()
        )
        mBinding.refreshLayout.setOnRefreshListener(mOnRefreshListener)
        // The activity is the lifecycle owner, so these observers receive updates only while the
        // screen is started.
        viewModel.searchResult.observe(this, createSearchObserver())
        viewModel.praiseResult.observe(this, createPraiseObserver())
        viewModel.collectResult.observe(this, createCollectObserver())
        mBinding.searchEdit.requestFocus()
        mBinding.searchEdit.setOnEditorActionListener(this)
    }

    fun initListener() {
        mBinding.recyclerView.setOnLoadListener { onLoadMore() }
        mBinding.clearImage.setOnClickListener { onBackClick(it) }
        mBinding.backImage.setOnClickListener { onClearClick(it) }
        val searchText = mBinding.searchText
        searchText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 800ms, checkable views always pass
            if (currentTimeMillis - searchText.lastClickTime > 800L || searchText is Checkable) {
                searchText.lastClickTime = currentTimeMillis
                if (!mBinding.refreshLayout.isRefreshing) {
                    if (!TextUtils.isEmpty(mBinding.searchEdit.text)) {
                        page = 1
                        search("1")
                    } else {
                        GGSMD.trackSearchButtonClick(communityId, circleId, gameId, "", "0", "2")
                    }
                }
            }
        }
        mBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit, including clearing the box, restarts from page 1 with input flag "0". An
            // empty result of the edit clears the list through search's blank branch.
            override fun afterTextChanged(s: Editable?) {
                page=1
                search("0")
            }

        })
    }

    /**
     * 隐藏输入法
     */
    fun hintKeyboard() {
        // The focused view can be null, and in that case a null window token is passed.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    /**
     * The string argument is "1" for an explicit submit, from the search key or the search text,
     * and "0" for typing, refresh and load more. It is passed to loadTopics alongside the numeric
     * page field.
     */
    private fun search(page: String) {

        val keyword = mBinding.searchEdit.text.toString().trim()

        showEmptyView(false)
        mAdapter.setKeyWord(keyword)
        // A blank keyword never reaches the view model. It hides backImage, empties the list and
        // stops both loading indicators.
        if (TextUtils.isEmpty(keyword)) {
            mBinding.backImage.visibility = View.INVISIBLE
            topics.clear()
            mAdapter.notifyDataSetChanged()
            mBinding.recyclerView.finishLoading()
            mBinding.refreshLayout.isRefreshing = false

            return
        } else {
            mBinding.backImage.visibility = View.VISIBLE
        }
        // The first page clears old rows right away, so stale results are not shown while the
        // request runs.
        if (this@TopicSearchActivity.page == 1) {
            topics.clear()
            mAdapter.notifyDataSetChanged()
            mBinding.recyclerView.finishLoading()
            mBinding.refreshLayout.isRefreshing = false

        }
        viewModel.loadTopics(keyword,this@TopicSearchActivity.page ,type,gameId,communityId,page,keyword,this)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only action id 3 is handled and consumed. Other ids return false, so default handling
        // still applies.
        if (actionId == 3) {
            if (!TextUtils.isEmpty(mBinding.searchEdit.text)) {
                page = 1
                search("1")
                hintKeyboard()
            } else {
                GGSMD.trackSearchButtonClick(communityId, circleId, gameId, "", "0", "2")
            }
            return true
        } else {
            return false
        }

    }

    companion object {

        const val CIRCLE_NAME = "circleName"
        const val COMMUNITY_ID = "communityID"
        const val CIRCLE_ID = "circleId"
        const val GAME_ID = "gameId"
        const val SEARCH_TYPE = "type"

        /**
         * A null activity builds the intent but starts nothing. The type must be one that
         * loadTopics accepts, since it is passed through unchanged.
         */
        fun start(
            activity: Activity?,
            circleName: String,
            type: String,
            communityID: String,
            circleId: String,
            gameId: String
        ) {
            val intent = Intent(activity, TopicSearchActivity::class.java)
            intent.putExtra(CIRCLE_NAME, circleName)
            intent.putExtra(GAME_ID, gameId)
            intent.putExtra(COMMUNITY_ID, communityID)
            intent.putExtra(CIRCLE_ID, circleId)
            intent.putExtra(SEARCH_TYPE, type)
            activity?.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // A page view is logged on every resume, including returns from detail screens.
        GGSMD.trackSearchPageView(communityId, circleId, gameId)
    }
}
