/*
 * The jump methods put the game id and name into the intent. initViewProperty reads them, wires an
 * inline adapter over welfareList and attaches a GameWelfarePresenter. initData, which is also the
 * pull-to-refresh action, requests that game's welfare, and the presenter answers through
 * showGameWelfare or showErrorMsg. backCallback is static, so all instances share it, and
 * whichever instance finishes first fires it.
 */
package com.dalsalor.yiyuan.main.welfare.activity;

import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.callback.OnPagerOpenListener;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult;
import com.dalsalor.yiyuan.databinding.ActivityWelfareListBinding;
import com.dalsalor.yiyuan.databinding.ItemWelfareList2Binding;
import com.dalsalor.yiyuan.main.welfare.adapter.viewholder.WelfareListViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.view.GameWelfareView;
import app.welfare.presenter.GameWelfarePresenter;

/**
 * 某个游戏的福利列表，下拉刷新；没有福利时显示空页面
 */
public class WelfareListActivity extends BaseActivity implements GameWelfareView {

    public ActivityWelfareListBinding binding;
    public GameWelfarePresenter presenter;
    /**
     * Backs the adapter; it is refilled in place so the adapter keeps reading the same list
     * object.
     */
    public final List<GameWelfareResult.DataListBean> welfareList = new ArrayList<>();
    public int gameId;
    public String gameName;

    /** h5Jump 打开时设置：列表关闭时调用一次，回到 H5 游戏 */
    public static OnPagerOpenListener backCallback;

    public static void jump(Context context, int gameId, String gameName) {
        // A plain jump clears any callback left by an earlier h5Jump.
        backCallback = null;
        Intent intent = new Intent(context, WelfareListActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameName", gameName);
        // Starting an activity from a non-Activity context needs a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void h5Jump(android.app.Activity activity, String gameId, String gameName, OnPagerOpenListener callback) {
        jump(activity, StringUtils2.toInt(gameId), gameName);
        // Set after jump returns, because jump clears it.
        backCallback = callback;
    }

    @Override
    public void finish() {
        super.finish();
        if (backCallback != null) {
            backCallback.handleBack();
            // Cleared after firing, so one h5Jump yields at most one handleBack.
            backCallback = null;
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        binding = ActivityWelfareListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Binding and content view are set before super.onCreate runs, so any base-class code
        // reached from onCreate already finds binding.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewProperty() {
        // A missing extra gives game id 0.
        gameId = getIntent().getIntExtra("gameId", 0);
        gameName = getIntent().getStringExtra("gameName");
        // A null name becomes empty, so rows never receive null.
        if (gameName == null) {
            gameName = "";
        }
        binding.titleLayout.setTitleText("福利");
        binding.titleLayout.setupView();
        // The title back action goes through finish, so backCallback fires here too.
        binding.titleLayout.setOnTitleListener(this::finish);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(new RecyclerView.Adapter<WelfareListViewHolder>() {
            @NonNull
            @Override
            public WelfareListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new WelfareListViewHolder(ItemWelfareList2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull WelfareListViewHolder holder, int position) {
                holder.bind(welfareList.get(position), position, gameName);
            }

            @Override
            public int getItemCount() {
                return welfareList.size();
            }
        });
        // Pull-to-refresh reruns the same request.
        binding.refreshLayout.setOnRefreshListener(this::initData);
        presenter = new GameWelfarePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        presenter.requestGameWelfare(gameId);
    }

    @Override
    public void showGameWelfare(List<GameWelfareResult.DataListBean> list) {
        binding.refreshLayout.setRefreshing(false);
        // A null list is treated as empty, which shows the empty view.
        welfareList.clear();
        if (list != null) {
            welfareList.addAll(list);
        }
        binding.listView.getAdapter().notifyDataSetChanged();
        binding.emptyState.getRoot().setVisibility(welfareList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMsg(String msg) {
        // On error the earlier rows stay; only the refresh spinner stops.
        binding.refreshLayout.setRefreshing(false);
        showToast(msg);
    }
}
