/*
 * Fills a list of rebate entries for the list kind in pageType, page by page, acting as the view a
 * RebatePresenter reports to. Each resume or pull resets page to 1 and asks for the first page.
 * showRebates puts that page's rows in place of the old ones and keeps its totalPages, and
 * appendRebates adds each later page underneath. Scrolling to the end raises page and requests it
 * while page is below totalPages, otherwise it marks the list ended, and a failed load-more drops
 * page back by one. A tap opens the detail screen with the tapped entry's apply result id.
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

public class RebateHasGiveListFragment extends BaseFragment implements RebateListView {

    public FragmentRebateAllListBinding binding;
    public RebatePresenter presenter;
    public RebateListAdapter adapter;
    public List<RebateListResult.DataPageBean.ResultBean> results;
    /**
     * Page last requested, counted from 1; reset by resume and pull, moved up by load-more and
     * down after a failed one.
     */
    public int page = 1;
    /**
     * Holds 0 until the first showRebates, so an early load-more ends the list instead of asking
     * for page 2.
     */
    public int totalPages;
    public RebateListAdapter.CheckAgainListener listener;
    /**
     * Passed with every request to pick the list this fragment shows.
     */
    public int pageType = 4;

    public RebateHasGiveListFragment(){

    }

    public static RebateHasGiveListFragment newInstance(RebateListAdapter.CheckAgainListener listener) {
        RebateHasGiveListFragment fragment = new RebateHasGiveListFragment();
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * Appends the rows of a following page and finishes the loading state so another load-more can
     * start at the new end.
     */
    @Override
    public void appendRebates(RebateListResult result) {
        adapter.addData(result.getDataPage().getResult());
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * The first page replaces all rows, and its totalPages bounds later load-more; with totalPages
     * 4, pages 2 to 4 can follow.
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
     * A failed refresh only stops the spinner; a failed load-more also lowers page, so failing on
     * page 2 leaves page at 1 and the retry asks for page 2 again.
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
        // Spinner end offset of 24 dp converted to pixels; on a screen of density 3.0 this is 72
        // px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.requestRebateList(pageType,1);
            }
        });
        // The listener given to newInstance reaches the rows only through this constructor call,
        // so it must be set beforehand.
        adapter = new RebateListAdapter(getActivity(),results,listener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ApplyWelfareDetailActivity.class);
                // Uses the outer field because the untyped parameter of the same name shadows it
                // and cannot give getApplyResultId.
                intent.putExtra("id", RebateHasGiveListFragment.this.adapter.getData().get(position).getApplyResultId());
                getActivity().startActivity(intent);
            }
        });
        adapter.setEmptyView(R.layout.layout_empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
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
        // onResume requests through this presenter, so it must exist and be attached before the
        // fragment resumes.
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
