/*
 * Shows a list of VIP entries in a RecyclerView, or a fallback layout when there are none.
 * onCreateView inflates the view binding and hands its root to the base class's createContentView.
 * The list comes in through the public vipList field and is drawn when lazyLoad runs, which also
 * sets isLoaded. showVipList builds a new layout manager and adapter on each call and swaps
 * visibility between firstLayout and relativeLayout, reporting each change to VdsAgent. It then
 * posts a scroll back to the top.
 */
package com.dalsalor.yiyuan.main.game.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.databinding.FragmentNewVipBinding;
import com.dalsalor.yiyuan.main.game.adapter.NewVipAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class NewVipfragment extends BaseFragment {

    /**
     * Null until onCreateView runs; showVipList returns early while it is null, so a call made
     * before the view exists draws nothing.
     */
    @Nullable
    public FragmentNewVipBinding binding;
    /**
     * Read only when lazyLoad runs; a value set after that is not shown unless showVipList is
     * called again.
     */
    public List<GameInfoResult.DataBean.VipListBean> vipList;
    public NewVipAdapter adapter;
    public LinearLayoutManager layoutManager;
    public boolean isLoaded = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentNewVipBinding.inflate(inflater, container, false);


        return super.createContentView(binding.getRoot());
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        this.isLoaded = true;
        showVipList(vipList);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public final void showVipList(List<GameInfoResult.DataBean.VipListBean> vipList) {
        if (binding == null) {
            return;
        }
        // A null or empty list takes the else branch: firstLayout is shown and relativeLayout is
        // hidden.
        if (vipList != null && vipList.size() > 0) {
            layoutManager = new LinearLayoutManager(getActivity());
            adapter = new NewVipAdapter(getActivity(), vipList);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            binding.firstLayout.setVisibility(View.GONE);
            // Each setVisibility is paired with a VdsAgent call that passes the same view and
            // value, so the reported state matches the real one.
            VdsAgent.onSetViewVisibility(binding.firstLayout, View.GONE);
            binding.relativeLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.relativeLayout, View.VISIBLE);
        } else {
            binding.firstLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.firstLayout, View.VISIBLE);
            binding.relativeLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.relativeLayout, View.GONE);
        }
        // Posting defers the scroll to a later turn of the main thread's message queue, after the
        // current adapter and visibility changes have been queued.
        binding.scrollView.post(this::scrollToTop);
    }
    private void scrollToTop() {
        if(binding.scrollView == null){
            return;
        }
        binding.scrollView.scrollTo(0,0);
    }
}
