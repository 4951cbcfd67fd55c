/*
 * Shows a list of reservable games for one tag, with an optional exposure report for each visible
 * card. lazyLoad runs initData, which builds the adapter over the shared items list, observes the
 * view model's tag and game LiveData, and then fetches tags. The tag observer stores the first
 * tag's id and requests that tag's games. The page observer replaces items and updates the empty
 * state. onResume and onRefresh request the list again through loadRankByTag, and when enter_type
 * is 1 exposure is reported one second after resume and whenever scrolling stops.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import refresh.RefreshableFragment
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.game.HomeReserveGame
import com.dalsalor.yiyuan.bean.main.ReserveGameTagBean
import com.dalsalor.yiyuan.databinding.FragmentGameReserveBinding
import com.dalsalor.yiyuan.main.home.adapter.GameReserveAdapter
import com.dalsalor.yiyuan.main.home.adapter.viewholder.GameReserveViewHolder
import com.dalsalor.yiyuan.main.home.view.second_floor.PreviewRefreshLayout
import com.dalsalor.yiyuan.main.home.viewmodel.GameReserveRankViewModel
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TaskUtils
import app.utils.ToastUtil

/**
 * 游戏预约
 */
class GameReserveFragment : BTBaseFragment(), RefreshableFragment {

    companion object {
        /**
         * top_space sets the spacer height, applied only when positive. enter_type 0 shows the
         * header image, and enter_type 1 enables exposure reporting.
         */
        fun newInstance(top: Int = 0, titleDesc: String = "", enterType: Int = 0) =
            GameReserveFragment().apply {
                val bundle = Bundle()
                bundle.putInt("top_space", top)
                bundle.putString("title_desc", titleDesc)
                bundle.putInt("enter_type", enterType)
                arguments = bundle
            }
    }

    private lateinit var adapter: GameReserveAdapter
    private var refreshCallback: PreviewRefreshLayout? = null
    private val rankViewModel by viewModels<GameReserveRankViewModel>()
    /**
     * The lazy inflates on first access, normally in onCreateView, and the same binding is reused
     * for the rest of the fragment's life.
     */
    private val bindingLazy = lazy { FragmentGameReserveBinding.inflate(layoutInflater) }
    private val binding : FragmentGameReserveBinding by bindingLazy

    /**
     * The adapter is handed this same list, so clearing and refilling it followed by
     * notifyDataSetChanged is what updates the display.
     */
    private val items: ArrayList<Any> = arrayListOf()

    // 首个预约标签的ID，-1表示尚未获取
    private var tagLabelId: Int = -1

    /**
     * pageObserver ends the refresh animation through this reference; until it is bound, those
     * calls are skipped.
     */
    override fun bindRefreshLayout(refreshLayout: PreviewRefreshLayout) {
        this.refreshCallback = refreshLayout
    }
    
    /**
     * adapter is assigned only through this path, which is why reportExposure checks
     * isInitialized.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        initData()
    }
    
    private fun initData() {
        val from = requireArguments().getInt("enter_type")
        // The adapter gets a Boolean here (whether title_desc is empty per StringUtils2), not the
        // text itself.
        val titleDesc = StringUtils2.isEmpty(requireArguments().getString("title_desc"))
        binding.image.visibility = if (from == 0) View.VISIBLE else View.GONE
        adapter = GameReserveAdapter(requireActivity(), from, items, titleDesc)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // 监听标签及游戏列表数据
        rankViewModel.tagList.observe(viewLifecycleOwner, tagObserver())
        // Both observers are registered before fetchTagList, and they stop delivering once the
        // view lifecycle ends.
        rankViewModel.gameList.observe(viewLifecycleOwner, pageObserver())

        // 获取游戏标签列表
        rankViewModel.fetchTagList()

        // 滚动曝光处理
        if (from == 1) {
            setupScrollListener()
        }
    }

    /**
     * Every response hides the loading image and finishes any refresh. Success replaces the whole
     * list, while failure keeps the old items and shows a toast. The empty view follows items in
     * both cases, so a failed first load shows it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun pageObserver() = Observer<BasePageModel<HomeReserveGame>> { t ->
        binding.loadingImage.visibility = View.GONE
        refreshCallback?.finishRefresh()
        if (t.requestSuccess()){
            items.clear()
            items.addAll(t.dataPage.result)
            adapter.notifyDataSetChanged()
        } else {
            ToastUtil.showToast(t.message)
        }
        binding.setEmptyVisible(items.isEmpty())
    }
    
    /**
     * Only the first tag is used. An empty tag list hides loading and shows the empty view; a
     * failed request only hides loading and leaves the empty view unchanged.
     */
    private fun tagObserver() = Observer<BaseDataListModel<ReserveGameTagBean>> { it ->
        if (it.isSuccess) {
            if (it.dataList.isNotEmpty()) {
                   tagLabelId = it.dataList[0].labelId
                   loadRankByTag()
            } else {
                binding.loadingImage.visibility = View.GONE
                binding.setEmptyVisible(items.isEmpty())
            }
        } else {
            binding.loadingImage.visibility = View.GONE
        }
    }

    /**
     * While no tag id is known (-1), resume and refresh send nothing, for example the first
     * onResume before the tag response arrives.
     */
    private fun loadRankByTag() {
        if (tagLabelId != -1) {
            rankViewModel.fetchGameList(tagLabelId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reading binding.root triggers the lazy inflation.
        val root = binding.root
        val defaultEntity = requireArguments().getInt("top_space")
        // A zero or negative top_space keeps the spacer height from the layout.
        if (defaultEntity > 0) {
            binding.space.layoutParams = binding.space.layoutParams.apply {
                height = defaultEntity
            }
        }
        return root
    }

    override fun onRefresh() {
        loadRankByTag()
    }
    
    override fun onResume() {
        super.onResume()
        // Reloads the current tag each time the fragment resumes, then schedules an exposure pass
        // one second later.
        loadRankByTag()
        // 延迟上报曝光
        TaskUtils.postDelayed({
            reportExposure()
        }, 1000)
    }
    
    /**
     * 上报曝光事件
     */
    private fun reportExposure() {
        // Same enter_type check that decides whether setupScrollListener runs.
        val isInReserveList = requireArguments().getInt("enter_type") == 1
        if (!isInReserveList) {
            return
        }
        
        if (!::adapter.isInitialized) return
        
        // 获取可见区域
        val visibleRange = getVisibleRange(binding.recyclerView) ?: return
        // Skips a range that reaches past the current item count, e.g. items shrank to 3 while the
        // layout still reports last position 5.
        if (adapter.itemCount <= 0 || visibleRange.first >= adapter.itemCount || visibleRange.second >= adapter.itemCount) {
            return
        }
        
        visibleRange.let { range ->
            // 上报曝光事件
            for (i in range.first..range.second) {
                // This lookup can return null or another holder type; only GameReserveViewHolder
                // instances with a non-null reserveGame are reported. Cards are reported again on
                // every pass, so each idle scroll and each resume repeats them.
                val viewHolder = binding.recyclerView.findViewHolderForLayoutPosition(i)
                if (viewHolder is GameReserveViewHolder) {
                    val holderGame = viewHolder.reserveGame
                    holderGame?.let { game ->
                        // 游戏卡片曝光上报
                        GGSMD.reportCardInfo(
                            23,
                            "首页预约",
                            0,
                            game.gameId,
                            game.gameName
                        )
                    }
                }
            }
        }
    }
    
    /**
     * 获取RecyclerView当前可见范围
     */
    private fun getVisibleRange(recyclerView: RecyclerView): Pair<Int, Int>? {
        // Other layout managers give no range. NO_POSITION from an empty list also yields null.
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            return null
        }
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        return if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
            Pair(first, last)
        } else {
            null
        }
    }
    
    /**
     * 设置滚动监听器，实现滚动曝光
     */
    private fun setupScrollListener() {
        // Acts only on SCROLL_STATE_IDLE, so there is one report pass each time scrolling settles
        // rather than one per scroll event.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // 滚动停止时上报曝光
                        reportExposure()
                    }
                }
            }
        })
    }
}
