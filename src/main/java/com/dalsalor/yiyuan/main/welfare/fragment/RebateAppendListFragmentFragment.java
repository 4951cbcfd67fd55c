/*
 * Lists one kind of rebate entry, chosen by pageType, in pages that load with pull-to-refresh and
 * scroll-to-end, as the view fed by a RebatePresenter. onResume and a pull start again from page
 * 1. The presenter's answer arrives either in showRebates, which swaps in the new rows and keeps
 * totalPages, or in appendRebates, which adds rows at the bottom. The load-more listener compares
 * page with totalPages to decide between requesting the next page and ending the list, and
 * showErrorMessage undoes that step when the request fails.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.yuewan.webgame.R;

import java.util.ArrayList;
import java.util.List;

public class RebateAppendListFragmentFragment extends BaseFragment implements RebateListView {

    public FragmentRebateAllListBinding binding;
    public RebatePresenter presenter;
    public RebateListAdapter adapter;
    public List<RebateListResult.DataPageBean.ResultBean> results;
    public int page = 1;
    /**
     * Is 0 until the first showRebates, so a load-more triggered earlier ends the list rather than
     * requesting page 2.
     */
    public int totalPages;
    public RebateListAdapter.CheckAgainListener listener;
    /**
     * This value goes into every presenter request and picks the list shown here.
     */
    public int pageType = 9;

    public RebateAppendListFragmentFragment(){

    }

    /**
     * The listener must be stored before initData runs, since it is handed to the adapter only
     * once, when the adapter is built.
     */
    public static RebateAppendListFragmentFragment newInstance(RebateListAdapter.CheckAgainListener listener) {
        RebateAppendListFragmentFragment fragment = new RebateAppendListFragmentFragment();
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * Rows from a later page go after the existing ones; loadMoreComplete ends the loading state
     * so the next scroll to the end can load again.
     */
    @Override
    public void appendRebates(RebateListResult result) {
        adapter.addData(result.getDataPage().getResult());
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Starting from page 1 again, all rows are replaced and totalPages is kept for the load-more
     * check; a result with 1 page makes the first load-more end the list.
     */
    @Override
    public void showRebates(RebateListResult result) {
        if (binding.swipeRefreshLayout != null) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        results = result.getDataPage().getResult();
        totalPages = result.getDataPage().getTotalPages();
        adapter.setList(result.getDataPage().getResult());
        adapter.getLoadMoreModule();
    }

    /**
     * page is lowered only when a load-more was running, so after page 3 fails it is back at 2 and
     * the retry asks for page 3 again.
     */
    @Override
    public void showErrorMessage(String error) {
        if (binding.swipeRefreshLayout != null) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        if (adapter.getLoadMoreModule().isLoading()) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void initData() {
        results = new ArrayList<>();
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.bgColor));
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.appColor);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // A pull starts over from page 1 as onResume does; the spinner stops in showRebates or
        // showErrorMessage.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.requestRebateList(pageType,1);
            }
        });
        adapter = new RebateListAdapter(getActivity(),results,listener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ApplyWelfareDetailActivity.class);
                // The outer adapter field is used because the callback's own untyped parameter
                // hides it, and only the typed rows give getApplyResultId.
                intent.putExtra("id", RebateAppendListFragmentFragment.this.adapter.getData().get(position).getApplyResultId());
                getActivity().startActivity(intent);
            }
        });
        // The adapter shows this layout while it has no rows, for instance when the first page
        // comes back empty.
        adapter.setEmptyView(R.layout.layout_empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: on page 1 of totalPages 2, page moves to 2 and that page is requested;
                // the next call finds 2 not below 2 and ends the list.
                if(page<totalPages){
                    page++;
                    presenter.requestRebateList(pageType,page);
                }else{
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void initViewProperty() {
        presenter = new RebatePresenter();
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRebateAllListBinding.inflate(inflater,container,false);
        return super.createContentView(binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        page =1;
        presenter.requestRebateList(pageType,page);
    }

    public void setListener(RebateListAdapter.CheckAgainListener listener) {
        this.listener = listener;
    }

    @Override
    public void showErrorMsg(String body) {

    }
}
