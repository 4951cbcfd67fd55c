/*
 * Shows a paged list of game entries for one of three date tabs (today, tomorrow, yesterday) and
 * reports item exposures for that list. Views are wired only when BaseFragment's lazyLoad calls
 * setupViews. A swipe refresh or a tab change requests page 1, and load-more asks for the next
 * page; each request goes through ClassSubViewModel, whose LiveData result onDataLoaded merges
 * into dataList. Exposure reporting shares exposureMap across scroll, resume and pager-index
 * events, is gated on both pager indexes being 1, and the map is emptied when the selected day
 * changes.
 */
package com.dalsalor.yiyuan.main.category.fragment;

import app.utils.ToastUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.assist.ExposureBase;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.base.PageData;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.databinding.FragmentClassOpenServerLayoutBinding;
import com.dalsalor.yiyuan.main.category.TimeType;
import com.dalsalor.yiyuan.main.category.adapter.OpenServerListAdapter;
import com.dalsalor.yiyuan.main.category.viewmodel.ClassSubViewModel;
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.dalsalor.yiyuan.utils.ggsm.ExposureUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yuewan.webgame.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * setupViews dereferences binding, so it relies on onCreateView having run before BaseFragment
 * calls lazyLoad.
 */
public class ClassOpenServerFragment extends BaseFragment {
    /** 日志标签 */
    private static final String firstIcon = "ClassOpenServerFragment";
    /**
     * Stays null until setupViews runs; loadData silently does nothing before then.
     */
    public ClassSubViewModel viewModel;
    /**
     * Exposure bookkeeping handed to every ExposureUtils call here; it survives refreshes and is
     * cleared only when a different day tab is chosen.
     */
    public HashMap<Integer, Integer> exposureMap = new HashMap<>();
    /**
     * Set true by each refresh and set false by exposeList, so only the first exposeList after a
     * refresh passes true.
     */
    public boolean needExposure = true;
    /**
     * With these defaults (main 1, class 0) tryExpose does nothing until a pager event sets
     * classPagerIndex to 1.
     */
    public int mainPagerIndex = 1;
    public int classPagerIndex = 0;
    /**
     * Starts at -1, so the first selectDate of any day still clears exposureMap.
     */
    public int selectedDayIndex = -1;
    public FragmentClassOpenServerLayoutBinding binding;
    /**
     * Passed to the adapter's constructor; every clear or append here is followed by
     * notifyDataSetChanged when the adapter exists.
     */
    public List<CategoryGameBean> dataList = new ArrayList<>();
    public OpenServerListAdapter adapter;
    /**
     * One-based page to request: refresh sets 1, load-more adds 1, and a null result steps it back
     * while above 1.
     */
    public int pageNo = 1;
    /**
     * Set by the first onDataLoaded call and never reset, so selectClass can act only before any
     * response arrives.
     */
    public boolean dataLoaded = false;
    public boolean viewsReady = false;
    /**
     * Read from the arguments; chooses which GGSMD record method runs and is passed to the adapter
     * and to requestData.
     */
    public boolean openServer;
    /**
     * Kept as a field so setupViews and selectDate can trigger the same page-1 load without a
     * swipe gesture.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = this::onRefresh;

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // View wiring happens here rather than in onViewCreated, so nothing is bound until the
        // lazy load fires.
        setupViews();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentClassOpenServerLayoutBinding.inflate(inflater, container, false);
        return super.createContentView(binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground retries exposure, subject to the pager-index gate.
        tryExpose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TrackTagHelper.bind(view, PageTracker.pageTag(ClassOpenServerFragment.class, null, null));
    }

    public final void setupViews() {
        // Requires arguments to be set; a missing "openServer" key reads as false.
        Bundle arguments = getArguments();
        openServer = arguments.getBoolean("openServer");
        viewModel = new ViewModelProvider(this).get(ClassSubViewModel.class);
        // Observing with the view lifecycle owner stops delivery to onDataLoaded once the view is
        // destroyed.
        viewModel.getData().observe(getViewLifecycleOwner(), this::onDataLoaded);
        adapter = new OpenServerListAdapter(getActivity(), dataList, openServer);
        adapter.setHasStableIds(true);
        binding.loadRecyclerView.setAdapter(adapter);
        binding.loadRecyclerView.setMode(1);
        binding.loadRecyclerView.setOnLoadListener(this::onLoadMore);
        binding.swipeRefreshLayout.setOnRefreshListener(refreshListener);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.c_open_red_packet_dialog_4));
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.appColor);
        // Initial page-1 load; the tab below is only marked selected, so selectDate is not called
        // and selectedDayIndex stays -1 until a tab is clicked.
        refreshListener.onRefresh();
        binding.firstText.setOnClickListener(this::onTodayClick);
        binding.thirdText.setOnClickListener(this::onYesterdayClick);
        binding.secondText.setOnClickListener(this::onTomorrowClick);
        binding.firstText.setSelected(true);
        binding.firstText.performLongClick();
        binding.titleText.setText("暂无游戏开服");
        // Set only after all listeners exist, which lets selectClass safely call selectDate.
        viewsReady = true;
        setupScrollListener();
    }

    public final void setupScrollListener() {
        binding.loadRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll callback posts its own delayed check, and needExposure is read when
                // that check runs, not when it was posted.
                binding.loadRecyclerView.postDelayed(() -> exposeByOffset(dy), 200L);
            }

            private void exposeByOffset(int dy) {
                // For dy <= 0, up is !needExposure; e.g. right after a refresh the first check
                // passes (true, false), and later ones pass (false, true) because exposeList
                // cleared the flag.
                if (dy <= 0) {
                    exposeList(needExposure, !needExposure);
                } else {
                    exposeList(needExposure, false);
                }
            }
        });
    }

    public final void tryExpose() {
        // Both pagers must be on index 1; e.g. main 1 and class 0 skips exposure entirely.
        if (mainPagerIndex == 1 && classPagerIndex == 1) {
            TaskUtils.postDelayed(this::exposeItems, 200L);
        }
    }

    private void exposeItems() {
        if (adapter != null) {
            ExposureUtils.Companion companion = ExposureUtils.Companion;
            // Uses the same exposureMap and a key built from adapter.getKey(), so repeated resumes
            // share one map.
            companion.getInstance().addExposure(exposureMap, 2, companion.getInstance().buildExposureKey(adapter.getKey(), "", ""));
        }
    }

    public final void exposeList(boolean needE, boolean up) {
        if (adapter != null) {
            // Cleared before reporting, so a later scroll check in the same refresh cycle passes
            // false for needE.
            needExposure = false;
            ExposureUtils.Companion companion = ExposureUtils.Companion;
            companion.getInstance().addExposureBase(binding.loadRecyclerView, exposureMap, new ExposureBase(needE, up, 2, companion.getInstance().buildExposureKey(adapter.getKey(), "", "")));
        }
    }

    private void onTodayClick(View view) {
        VdsAgent.lambdaOnClick(view);
        selectDate(TimeType.today);
    }

    private void onYesterdayClick(View view) {
        VdsAgent.lambdaOnClick(view);
        selectDate(TimeType.yesterday);
    }

    private void onTomorrowClick(View view) {
        VdsAgent.lambdaOnClick(view);
        selectDate(TimeType.tomorrow);
    }

    public TimeType timeType = TimeType.today;

    /**
     * Despite the parameter name, any TimeType is accepted; timeType is stored before
     * refreshListener runs so loadData requests the new day.
     */
    public void selectDate(TimeType today) {
        if (adapter != null) {
            adapter.setTimeType(today);
        }
        resetTabs();
        timeType = today;
        switch (today) {
            case today:
                binding.firstText.setSelected(true);
                if (openServer) {
                    GGSMD.recordOpenServerDateTabClick(2);
                } else {
                    GGSMD.recordOpenTestDateTabClick(2);
                }
                // Reselecting the same tab keeps the map; only a change of day empties it.
                if (selectedDayIndex != 0) {
                    // 清空打点map
                    exposureMap.clear();
                }
                selectedDayIndex = 0;
                break;
            case tomorrow:
                binding.secondText.setSelected(true);
                if (openServer) {
                    GGSMD.recordOpenServerDateTabClick(3);
                } else {
                    GGSMD.recordOpenTestDateTabClick(3);
                }
                if (selectedDayIndex != 1) {
                    // 清空打点map
                    exposureMap.clear();
                }
                selectedDayIndex = 1;
                break;
            case yesterday:
                binding.thirdText.setSelected(true);
                if (openServer) {
                    GGSMD.recordOpenServerDateTabClick(1);
                } else {
                    GGSMD.recordOpenTestDateTabClick(1);
                }
                if (selectedDayIndex != 2) {
                    // 清空打点map
                    exposureMap.clear();
                }
                selectedDayIndex = 2;
                break;
            default:
                break;
        }
        // The list empties on screen at once, before the new page-1 response arrives.
        dataList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        refreshListener.onRefresh();
    }

    /**
     * All three tabs are deselected so exactly one is reselected by selectDate's switch.
     */
    public void resetTabs() {
        binding.firstText.setSelected(false);
        binding.secondText.setSelected(false);
        binding.thirdText.setSelected(false);
    }

    @Subscriber(tag = "class_navigation_pager_select_index", mode = ThreadMode.MAIN)
    private void getClassPagerSelectIndex(int index) {
        // Only a changed index triggers exposure, so repeated events for the same page do nothing.
        if (classPagerIndex != index) {
            classPagerIndex = index;
            tryExpose();
        }
    }

    @Subscriber(tag = "main_navigation_pager_select_index", mode = ThreadMode.MAIN)
    private void getMainPagerSelectIndex(int index) {
        if (mainPagerIndex != index) {
            mainPagerIndex = index;
            tryExpose();
        }
    }

    @Subscriber(tag = "slect_class", mode = ThreadMode.MAIN)
    private void selectClass(String name) {
        // Falls back to a today load only while views exist, no response has arrived yet and the
        // list is empty.
        if (viewsReady && !dataLoaded && dataList.size() == 0) {
            selectDate(TimeType.today);
        }
    }

    // 远程请求数据
    public void loadData() {
        if (viewModel != null) {
            viewModel.requestData(pageNo, openServer, timeType, this);
        }
    }

    // 显示数据
    public void onDataLoaded(BaseDataModel<PageData<CategoryGameBean>> navigationListBean) {
        // Marked loaded even for a null response, which disables selectClass's fallback.
        dataLoaded = true;
        binding.loadingImage.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.loadingImage, View.GONE);
        // Only a null body shows the empty layout here; a body with null data leaves it as it was.
        if (navigationListBean == null) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.emptyLayout, View.VISIBLE);
        }
        binding.loadRecyclerView.finishLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // A null body or null data leaves the list unchanged, but the spinners are still stopped
        // and a failed load-more page is asked for again next time.
        if (navigationListBean == null || navigationListBean.getData() == null) {
            // E.g. load-more raises pageNo from 2 to 3, a null result drops it back to 2; the
            // guard keeps a failed refresh at 1.
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        //当前是第一页 清空之前数据
        if (navigationListBean.getData().getPageNo() == 1) {
            dataList.clear();
        }
        dataList.addAll(navigationListBean.getData().getResult());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Visibility follows the merged list size, so an empty first page shows the empty layout.
        if (dataList.size() > 0) {
            binding.emptyLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.emptyLayout, View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.emptyLayout, View.VISIBLE);
        }
    }

    private void onLoadMore() {
        LogUtil2.d(firstIcon, "setOnLoadListener() called");
        // Incremented before the request; onDataLoaded undoes it if the result is null.
        pageNo++;
        loadData();
    }

    private void onRefresh() {
        LogUtil2.d(firstIcon, "OnRefreshListener() called ");
        pageNo = 1;
        loadData();
        // Re-arms the first-exposure flag for the next exposeList call.
        needExposure = true;
    }

    //接口请求失败提示
    @Override
    public void showErrorMsg(String message) {
        // Stops both loading indicators and hides the image; the "" + message concatenation turns
        // a null message into the text "null".
        binding.loadRecyclerView.finishLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.loadingImage.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.loadingImage, View.GONE);
        ToastUtil.showToast(getContext(), "" + message);
    }

}
