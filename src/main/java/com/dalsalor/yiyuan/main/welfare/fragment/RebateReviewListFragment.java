/*
 * Shows the rebates still under review as a paged list with pull-to-refresh, load-more and a tap
 * through to a detail screen. onCreateView inflates the binding, initViewProperty attaches a
 * RebatePresenter to this fragment as its RebateListView, and initData builds the adapter and its
 * listeners from both. Each resume and each pull restarts at page 1. Replies arrive through
 * showRebates, which replaces the rows, or appendRebates, which adds them, and showErrorMessage
 * stops the spinners and rolls back a failed page.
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
 * Describe：审核中返利列表
 */
public class RebateReviewListFragment extends BaseFragment implements RebateListView{

    public FragmentRebateAllListBinding binding;
    public RebatePresenter presenter;
    public List<RebateListResult.DataPageBean.ResultBean> dataList;
    public RebateListAdapter adapter;
    /**
     * currentPage is the last page asked for, starting at 1; pageSize is the row count per
     * request, 3 in this list.
     */
    public int currentPage = 1,pageSize = 3;
    /**
     * Set by showRebates; while it is still 0 the load-more check 1 < 0 fails, so the list is
     * marked finished.
     */
    public int totalPages;
    public RebateListAdapter.CheckAgainListener listener;

    /**
     * Stores the listener before the view exists, so initData can pass it into the adapter it
     * creates.
     */
    public static RebateReviewListFragment newInstance(RebateListAdapter.CheckAgainListener listener){
        RebateReviewListFragment fragment = new RebateReviewListFragment();
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public void initViewProperty() {
        // Must run before onResume, which calls requestRebateList on this presenter.
        presenter = new RebatePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        dataList = new ArrayList<>();
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.c_open_red_packet_dialog_4));
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.appColor);
        // Ends the spinner 24dp below the top, converted to pixels for this screen; at density 2.0
        // that is 48 pixels.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts paging from the first page.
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
                // Reads the row from the adapter's own data, not dataList, and sends its
                // applyResultId under the key id.
                intent.putExtra("id",((RebateListAdapter)adapter).getData().get(position).getApplyResultId());
                getActivity().startActivity(intent);
            }
        });
        adapter.setEmptyView(R.layout.layout_rebate_empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With totalPages 4, successive loads ask for pages 2, 3 and 4, and the call after
                // that marks loading finished.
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
        // binding is set here, and initData relies on it when it touches the refresh layout and
        // recycler.
        return super.createContentView(binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen drops the paging position and reloads page 1.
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
        dataList = data.getDataPage().getResult();
        totalPages = data.getDataPage().getTotalPages();
        adapter.setList(data.getDataPage().getResult());
        // Publishes the total item count under the tag fresh_red for any subscriber to that tag.
        EventBus.getDefault().post(data.getDataPage().getTotalCount(),"fresh_red");
        adapter.getLoadMoreModule();

    }

    @Override
    public void appendRebates(RebateListResult data) {
        // Adds the next page's rows below the existing ones, then clears the load-more spinner.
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
        // A failed load-more returns the page counter so the same page is asked for again.
        if (currentPage > 1){
            // The check skips page 1, since a failed first load or refresh leaves nothing to roll
            // back.
            currentPage--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
