/*
 * Shows one paged list of rebate entries with pull-to-refresh and load-more, acting as the view
 * for a RebatePresenter. Resuming and pulling both reset page to 1 and request page 1 of the list
 * chosen by pageType. showRebates then replaces the rows and stores totalPages, and appendRebates
 * adds a later page at the bottom. Load-more raises page while it is below totalPages, and
 * showErrorMessage lowers it after a failed load-more. Tapping a row opens the detail screen for
 * that entry's apply result id.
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

public class RebateAllListFragment extends BaseFragment implements RebateListView {
    public FragmentRebateAllListBinding binding;
    public RebatePresenter presenter;
    public RebateListAdapter adapter;
    public List<RebateListResult.DataPageBean.ResultBean> results;
    /**
     * 1-based number of the last page asked for; set to 1 on resume and on pull, raised by
     * load-more and lowered after a load-more error.
     */
    public int page = 1;
    /**
     * Stays 0 until the first showRebates arrives, so a load-more before then ends the list
     * instead of requesting page 2.
     */
    public int totalPages;
    public RebateListAdapter.CheckAgainListener listener;
    /**
     * Sent with every request to choose which list is fetched.
     */
    public int pageType = 0;

    public RebateAllListFragment(){

    }


    /**
     * Sets the listener before the views exist because initData passes the field to the adapter
     * constructor; a listener set later never reaches the adapter.
     */
    public static RebateAllListFragment newInstance(RebateListAdapter.CheckAgainListener listener) {
        RebateAllListFragment fragment = new RebateAllListFragment();
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * Adds the next page below the rows already shown and clears the loading state so load-more
     * can fire again at the new bottom.
     */
    @Override
    public void appendRebates(RebateListResult result) {
        adapter.addData(result.getDataPage().getResult());
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Replaces all rows with the first page and stores the page count; with totalPages 3,
     * load-more can then request pages 2 and 3 before the list ends.
     */
    @Override
    public void showRebates(RebateListResult result) {
        binding.swipeRefreshLayout.setRefreshing(false);
        results = result.getDataPage().getResult();
        totalPages = result.getDataPage().getTotalPages();
        adapter.setList(result.getDataPage().getResult());
        adapter.getLoadMoreModule();
    }

    /**
     * Only a failing load-more rolls page back: if page 2 fails, page returns to 1, so the retry
     * offered by loadMoreFail requests page 2 again rather than page 3.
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
        // End position of the refresh spinner, 24 dp converted to pixels for this screen; at
        // density 2.0 that gives 48 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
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
                // Qualified with the outer class because the parameter shadows the field and is
                // untyped; only the field's typed data exposes getApplyResultId.
                intent.putExtra("id", RebateAllListFragment.this.adapter.getData().get(position).getApplyResultId());
                getActivity().startActivity(intent);
            }
        });
        adapter.setEmptyView(R.layout.layout_empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With totalPages 3, page 2 becomes 3 and that page is requested; at page 3 the
                // list is marked ended.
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
}
