package app.download;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.main.download.ADownloadAdapter;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.utils.RxUtils;

import java.util.HashMap;

import app.thread.MainThreadSchedulers;
import app.utils.ToastUtil;

public class AdapterHandler extends BaseDownloadHandler {
    public ADownloadAdapter adapter;
    public DownloadEntity lastEntity;
    public AdapterHandler(Context context, ADownloadAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    /**
     * 预约游戏：成功后状态改为 10（已预约）并刷新列表
     */
    @Override
    public boolean process(DownloadEntity entity) {
        lastEntity = entity;
        HashMap<String, Object> map = new HashMap<>();
        map.put("gameId", entity.getGameId());
        BTApp.getInstances().getHttpServer().getReserveGame(BasePresenter.setGetParams(map))
                .compose(RxUtils.transformer())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        entity.setStatus(10);
                        DownloadManager.getInstance(context).saveTask(entity);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        ToastUtil.showToast(context, "预约成功");
                    } else {
                        ToastUtil.showToast(context, result.getMessage());
                    }
                }, throwable -> ToastUtil.showToast(context, throwable.getMessage()));
        return true;
    }
}
