/*
 * Shows one list, either games or hot activities, taken from the shared ClassifyVM data and chosen
 * by the "classify_type" argument. Once the view exists, observeClassifyData registers the data
 * observer and then initScrollListener. Each emission rebuilds the adapter in bindClassifyData.
 * Scroll-state changes and gioEvent values report the visible rows to that adapter. Row clicks go
 * through clickListener to open a detail screen, subscribe through GameDetailInfoVM (whose result
 * updates the adapter via refreshObserver), or post an EventBus event.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.ToastUtil as AwardPresenter
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyGameClickListener
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyModel
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyVM
import com.dalsalor.yiyuan.bean.classifyGame.GameInfoBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.FragmentClassifyBinding
import com.dalsalor.yiyuan.main.chat.adapter.GameClassifyAdapter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.viewmodel.GameDetailInfoVM
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.R
import org.simple.eventbus.EventBus

class ClassifyGameFragment : BTBaseFragment() {

    /**
     * Holds the viewType from the last subscribe click; refreshObserver passes it to updateReserve
     * when the subscribe result arrives.
     */
    private var selectedPosition = 0
    /**
     * Null until a collection matches the classify type; replaced on every bindClassifyData pass.
     */
    private var adapter: GameClassifyAdapter? = null
    /**
     * Assigned in onCreateView, so every use must come after it.
     */
    private lateinit var binding : FragmentClassifyBinding
    private val viewModel : GameDetailInfoVM by viewModels()

    companion object {
        // requireArguments() later throws if the fragment is created without these arguments.
        fun newInstance(classifyType: String): ClassifyGameFragment {
            val args = Bundle()
            args.putString("classify_type", classifyType)
            val fragment = ClassifyGameFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClassifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers use viewLifecycleOwner, which only exists from this point on.
        observeClassifyData(binding)
    }

    //无感监听
    private fun initScrollListener() {
        try {
            val classifyType = requireArguments().getString("classify_type")
            // Below API 23 no scroll listener is added, so only gioEvent values trigger
            // visible-row reports.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // The type string is parsed on each scroll-state change, for example "1"
                        // becomes 1. This runs outside the surrounding try, which only covers the
                        // listener's registration.
                        classifyType?.apply {
                            refreshVisibleItems(classifyType.toInt())
                        }
                    }
                })
            }
        } catch (e: java.lang.Exception) {
            LogUtil2.log(
                "----ClassifyGameFragment-----",
                "转换错误 =$e"
            )
        }
        //收到通知刷新当前界面逻辑

            ClassifyEvent.getInstance().gioEvent.observe(viewLifecycleOwner, scrollObserver)
    }

    private fun observeClassifyData(binding: FragmentClassifyBinding) {
        // Each new ClassifyModel rebuilds the title, tip and adapter from scratch.
        ClassifyVM.classifyData.observe(viewLifecycleOwner
        ) { classifyModel -> bindClassifyData(
            binding,
            classifyModel
        ) }
        // Runs once per view, so the scroll listener and gioEvent observer are registered only
        // once.
        initScrollListener()
    }

    // Shows the list of the collection whose type is part of this fragment's classify type
    private fun bindClassifyData(binding: FragmentClassifyBinding, classifyModel: ClassifyModel) {
        // A null argument fails the !! below; the catch logs that error and leaves the list
        // unbound.
        val classifyType = requireArguments().getString("classify_type")
        try {
            for (collection in classifyModel.dataList) {
                // This is a substring match, so a type of "01" matches both "0" and "1". Both
                // branches then run, and the "1" adapter replaces the "0" one.
                if (classifyType!!.contains(collection.type)) {
                    when (collection.type) {
                        "0" -> {
                            binding.titleText.text = getText(R.string.game_recommend_game_tips)
                            // The tip shows only when the status equals 1; otherwise it is hidden
                            // at once.
                            setTipVisibility(binding, classifyModel.goodGameNewStatus == 1)
                            // If subscribeResult() returns null, subscribe results never reach the
                            // adapter.
                            viewModel.subscribeResult()?.observe(viewLifecycleOwner, refreshObserver)
                            adapter = GameClassifyAdapter(requireActivity(), collection.gameGameList).also {
                                it.setListener(clickListener)
                            }
                            // refreshVisibleItems depends on this LinearLayoutManager being
                            // installed.
                            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                            binding.recyclerView.adapter = adapter
                        }
                        "1" -> {
                            binding.titleText.text = getText(R.string.game_recommend_actives_tips)
                            setTipVisibility(binding, classifyModel.hotActivityNewStatus == 1)
                            adapter = GameClassifyAdapter(requireActivity(), collection.hotActivityList).also {
                                it.setListener(clickListener)
                            }
                            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                            binding.recyclerView.adapter = adapter
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil2.log(
                "----ClassifyGameFragment-----",
                "错误 =$e"
            )
        }
    }

    private fun setTipVisibility(binding: FragmentClassifyBinding, show: Boolean) {
        if (show) {
            binding.titleText.visibility = View.VISIBLE
            // The tip hides itself 3000 ms after being shown.
            TaskUtils.postDelayed({ hideTipView(binding) }, 3000)
        } else {
            binding.titleText.visibility = View.GONE
        }

    }

    private fun refreshVisibleItems(classifyType: Int) {
        val recyclerView = binding.recyclerView
        // Needs bindClassifyData to have installed a LinearLayoutManager first; while it is still
        // null nothing is reported.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Both positions come from RecyclerView, which gives NO_POSITION (-1) when no row is
        // visible.
        val firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()

        adapter?.reportVisibleRange(
            firstVisibleItemIndex,
            lastVisibleItemIndex,
            classifyType
        )

    }

    /**
     * jumpGameDetails passes the click's type here as the index, not a list position.
     */
    private fun buildTrackData(position: Int): TrackData {
        return TrackData.create()
            .withId(NimManager.getInstance().roomIdValue)
            .withName(NimManager.getInstance().roomNameValue)
            .withIndex(position)
    }


    /**
     * A null message shows nothing.
     */
    private fun showToast(it: String?) {
        it?.let {
            AwardPresenter.showToast(requireContext(),it)
        }

    }

    private fun hideTipView(binding: FragmentClassifyBinding) {
        binding.titleText.visibility = View.GONE
    }


    private fun notifyAdapterSelected(viewType: Int) {
        // Passes the viewType saved by the last subscribe click, not the subscribed id.
        adapter?.updateReserve(selectedPosition, viewType)
    }

    private fun postScrollTo(position: Int) {
        // Waits 500 ms before reading positions. The Int received from gioEvent is used as the
        // classify type.
        TaskUtils.postDelayed({
            refreshVisibleItems(position)
        }, 500)
    }


    /**
     * 点击监听
     */
    private val clickListener: ClassifyGameClickListener = object : ClassifyGameClickListener {
        // The row position and the track data's index go to GameInfoActivity, along with room id
        // and name from NimManager.
        override fun jumpGameDetails(position: Int, type: Int) {
            GameInfoActivity.start(
                requireContext(),
                position,
                GrowingData.createNimGameData(
                    NimManager.getInstance().roomIdValue,
                    NimManager.getInstance().roomNameValue,
                    17
                ),
                buildTrackData(type)
            )
        }

        override fun subscribe(id: Int, viewType: Int) {
            // Saved before the request so that refreshObserver can find the row when the result
            // arrives.
            selectedPosition = viewType
            viewModel.subscribeGame(this@ClassifyGameFragment.toastCallback, id)
        }

        override fun discuss(bean: GameInfoBean) {
            // The bean is stored on the ClassifyEvent singleton before the event is posted, so the
            // receiver can read it.
            ClassifyEvent.getInstance().discussData = bean
            // The EventBus post is queued through TaskUtils.post rather than sent from inside the
            // click callback.
            TaskUtils.post({
                EventBus.getDefault()
                    .post(true, "destroy_game_recommend_activity")
            })
        }

    }

    /**
     * This and the two properties below are set at construction, so they exist before
     * onViewCreated uses them.
     */
    private val refreshObserver = Observer<Int> { notifyAdapterSelected(it) }

    private val toastCallback: ErrorCallback<String> = ErrorCallback { showToast(it) }

    /**
     * Each gioEvent value schedules a delayed visible-row report.
     */
    private val scrollObserver = Observer<Int>{ postScrollTo(it) }







}
