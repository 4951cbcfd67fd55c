/*
 * Shows the rebates whose prize is still to be chosen as a paged list with pull-to-refresh,
 * load-more and a tap through to a detail screen. onCreateView provides the binding,
 * initViewProperty attaches a RebatePresenter to this fragment as its RebateListView, and initData
 * builds the adapter and listeners on top of both. onResume and each pull ask for page 1, which
 * showRebates uses to replace the rows and to publish the total count on the event bus. Later
 * pages go through appendRebates, and showErrorMessage rolls back a failed load-more.
 */
package com.dalsalor.yiyuan.main.welfare.fragment;

import app.welfare.presenter.RebatePresenter;

import app.view.RebateListView;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.welfare.RebateListResult;
import com.dalsalor.yiyuan.databinding.FragmentRebateAllListBinding;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareDetailActivity;
import com.dalsalor.yiyuan.main.welfare.adapter.RebateListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.yuewan.webgame.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Describe：待选择返利奖品列表
 */
public class RebateWaitSelectPrizeFragment extends BaseFragment implements RebateListView {

    public RebateListAdapter.CheckAgainListener listener;
    public FragmentRebateAllListBinding binding;
    public RebatePresenter presenter;
    public List<RebateListResult.DataPageBean.ResultBean> dataList;
    public RebateListAdapter adapter;
    /**
     * currentPage is the last page requested, starting at 1; this list asks for 2 rows per page.
     */
    public int currentPage = 1,pageSize = 2;
    /**
     * Filled in by showRebates; with 0 here, the first load-more call goes straight to
     * loadMoreEnd.
     */
    public int totalPages;

    /**
     * Keeps the listener in the field that initData later gives to the adapter.
     */
    public static RebateWaitSelectPrizeFragment newInstance(RebateListAdapter.CheckAgainListener listener){
        RebateWaitSelectPrizeFragment fragment = new RebateWaitSelectPrizeFragment();
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public void initViewProperty() {
        presenter = new RebatePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        dataList = new ArrayList<>();
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.c_open_red_packet_dialog_4));
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.appColor);
        // Converts 24dp to whole pixels for the spinner's end position; at density 1.5 that is 36
        // pixels.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets paging to page 1 before asking for it again.
                currentPage=1;
                presenter.requestRebateList(pageSize,1);
            }
        });
        adapter = new RebateListAdapter(getActivity(), dataList, listener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ApplyWelfareDetailActivity.class);
                // The detail screen receives the clicked row's applyResultId under the key id.
                intent.putExtra("id",((RebateListAdapter)adapter).getData().get(position).getApplyResultId());
                getActivity().startActivity(intent);
            }
        });
        // The adapter shows this layout in place of rows when its list is empty.
        adapter.setEmptyView(R.layout.layout_rebate_empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pages advance one at a time up to totalPages: with totalPages 2, one more
                // request for page 2 is made, then the list is marked finished.
                if (currentPage<totalPages){
                    currentPage++;
                    presenter.requestRebateList(pageSize,currentPage);
                }else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRebateAllListBinding.inflate(inflater,container,false);
        // Sets binding, which initData uses for the refresh layout and the recycler.
        return super.createContentView(binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 through the presenter made in initViewProperty.
        currentPage = 1;
        presenter.requestRebateList(pageSize,1);
    }

    public void setListener(RebateListAdapter.CheckAgainListener listener){
       this.listener = listener;
    }

    @Override
    public void showRebates(RebateListResult data) {
        if (binding.swipeRefreshLayout != null){
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        // The rows and the page count both come from this first-page reply.
        dataList = data.getDataPage().getResult();
        totalPages = data.getDataPage().getTotalPages();
        adapter.setList(data.getDataPage().getResult());
        // Sends the total item count under the tag fresh_red_buff for any subscriber to that tag.
        EventBus.getDefault().post(data.getDataPage().getTotalCount(),"fresh_red_buff");
        adapter.getLoadMoreModule();

    }

    @Override
    public void appendRebates(RebateListResult data) {
        // Adds the next page's rows after the current ones and ends the load-more spinner.
        adapter.addData(data.getDataPage().getResult());
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void showErrorMessage(String msg) {
        if (binding.swipeRefreshLayout != null){
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        // Steps currentPage back only while load-more is running, so the same page is requested on
        // retry; the adapter check covers errors that arrive before initData has created it.
        if (adapter != null && adapter.getLoadMoreModule().isLoading()){
            currentPage--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
