/*
 * Shows the rebates waiting to be issued as a paged list with pull-to-refresh, load-more and a tap
 * through to a detail screen. onCreateView inflates the binding, initViewProperty attaches a
 * RebatePresenter to this fragment as its RebateListView, and initData wires the adapter, the
 * refresh listener and the load-more listener. onResume and each pull request page 1, which
 * showRebates puts in place of the current rows, while appendRebates adds later pages.
 * showErrorMessage stops the spinners and undoes a page step only when load-more was in progress.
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

/**
 * Describe：待发放返利列表
 */
public class RebateWaitGiveListFragment extends BaseFragment implements RebateListView {

    public RebateListAdapter.CheckAgainListener listener;
    public FragmentRebateAllListBinding binding;
    public RebatePresenter presenter;
    public List<RebateListResult.DataPageBean.ResultBean> dataList;
    public RebateListAdapter adapter;
    /**
     * currentPage is the last page requested, starting at 1; pageSize asks for 5 rows per page
     * here.
     */
    public int currentPage = 1,pageSize = 5;
    /**
     * Comes from the latest showRebates reply and caps load-more; while it is 0, the first
     * load-more attempt ends the list.
     */
    public int totalPages;

    /**
     * The listener set here reaches the adapter only because initData reads the field when it
     * builds it.
     */
    public static RebateWaitGiveListFragment newInstance(RebateListAdapter.CheckAgainListener listener){
        RebateWaitGiveListFragment fragment = new RebateWaitGiveListFragment();
        fragment.setListener(listener);
        return fragment;
    }


    @Override
    public void initData() {
        dataList = new ArrayList<>();
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.c_open_red_packet_dialog_4));
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner's end offset is 24dp turned into pixels, for example 72 pixels at density
        // 3.0.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging so that later load-more steps count again from page 1.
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
                // Uses the clicked row's applyResultId as the id extra for the detail activity.
                intent.putExtra("id",((RebateListAdapter)adapter).getData().get(position).getApplyResultId());
                getActivity().startActivity(intent);
            }
        });
        adapter.setEmptyView(R.layout.layout_rebate_empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalPages 3 and currentPage 3, no request is made and the module
                // reports the end.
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
    public void initViewProperty() {
        // The presenter has to exist before onResume asks it for page 1.
        presenter = new RebatePresenter();
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRebateAllListBinding.inflate(inflater,container,false);
        // initData depends on this binding, so the view has to be created before it runs.
        return super.createContentView(binding.getRoot());
    }

    @Override
    public void showRebates(RebateListResult data) {
        if (binding.swipeRefreshLayout != null){
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        // dataList, the page count and the adapter rows all come from this reply's dataPage.
        dataList = data.getDataPage().getResult();
        totalPages = data.getDataPage().getTotalPages();
        adapter.setList(data.getDataPage().getResult());
        adapter.getLoadMoreModule();

    }

    @Override public void appendRebates(RebateListResult data) {
        // Appends the page below the current rows, then clears the load-more state.
        adapter.addData(data.getDataPage().getResult());
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void showErrorMsg(String data) {

    }

    @Override
    public void showErrorMessage(String msg) {
        if (binding.swipeRefreshLayout != null){
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        // Only a failed load-more steps currentPage back, so the next attempt requests the same
        // page; failed refreshes leave it at 1.
        if (adapter.getLoadMoreModule().isLoading()){
            currentPage--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    public void setListener(RebateListAdapter.CheckAgainListener listener){
       this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts over from page 1 and replaces what is shown.
        currentPage = 1;
        presenter.requestRebateList(pageSize,1);
    }
}
