/*
 * Handles a tap on a download button by reading the entity's integer status and passing the entity
 * to one of several handlers. When a button view is attached, each action is first reported
 * through it. Before routing, it may send click tracking with the host activity's game data. It
 * stops if the flavor check rejects the activity, and otherwise posts the entity on the greenrobot
 * EventBus. The button view, index and adapter are optional: every use of the view and adapter is
 * null-checked. Changed rows are redrawn at index plus the adapter's header count. The entity has
 * no null check and must be set.
 */
package com.dalsalor.yiyuan.main.download;

import app.utils.AppConfig2;
import app.utils.ToastUtil;
import app.utils.ToastUtil2;
import app.model.DownloadItem;
import app.download.AdapterHandler;
import app.download.DirectDownloadHandler;
import app.download.GameDownloadHandler;
import app.download.LaunchHandler;
import app.download.PlayTask;
import app.download.ResumeTask;
import app.download.VerifyHandler;
import app.download.tracking.TrackManager;
import widget.DownloadButtonView;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.utils.ContextUtil;
import com.dalsalor.yiyuan.utils.FlavorsUtil;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 下载按钮点击事件处理类
 *
 */
public class DownloadClickListener implements View.OnClickListener {

    public String tag = this.getClass().getSimpleName();

    /**
     * Used for handlers, toasts and the activity lookup; the tracking check in onClick uses the
     * clicked view's context instead.
     */
    public Context context;
    public DownloadEntity entity;
    public DownloadButtonView listener;
    public int index;
    public TrackData trackData;
    public ADownloadAdapter adapter;
    public ADownloadAdapter.Position itemPosition;

    public DownloadClickListener(Context context, DownloadEntity entity,
                                 TrackData trackData, DownloadButtonView listener, int index, ADownloadAdapter adapter, ADownloadAdapter.Position itemPosition) {
        this.context = context;
        this.entity = entity;
        this.trackData = trackData;
        this.listener = listener;
        this.index = index;
        this.adapter = adapter;
        this.itemPosition = itemPosition;
    }

    /**
     * 开始下载
     */
    public void startDownload() {
        // Statuses 5 and 14 report a retry when a button view is attached, and stop with the
        // network toast while offline. With a null listener they fall through and start the download.
        if (listener != null) {
            if (entity.getStatus() == 5 || entity.getStatus() == 14) {
                listener.growinIo(entity, index, "重试");
                if (!BTApp.isConnect) {
                    ToastUtil.showToast(context, "请检查网络状态");
                    return;
                }
            } else {
                listener.growinIo(entity, index, "下载");
            }
        }
        GGSMD.reportStartDownloadClick(entity, AppConfig2.appTag);
        DirectDownloadHandler mDownloadHandler = new DirectDownloadHandler(context, trackData);
        mDownloadHandler.handle(entity);
        // Marks the entity status 13 right after handing it to the direct download handler;
        // DownloadStatusBinder labels 13 as "等待中", so the redrawn row shows waiting.
        DownloadManager.getInstance(context).updateStatus(entity.getPlatformId(), entity.getGameId(), 13);
        if (adapter != null){
            // Example: index 2 with one header notifies adapter position 3.
            adapter.notifyItemChanged(index + adapter.getHeaderCount(index));
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        Context context = v.getContext();
        // This local context shadows the field, so tracking fires only when the clicked view sits
        // in a GameInfoActivity, whatever context the listener was built with.
        if(context instanceof GameInfoActivity && trackData != null){
            GameInfoResult.DataBean mDataBean = ((GameInfoActivity) context).getDataBean();
            TrackManager.getInstance().trackClick(trackData,mDataBean);
        }
        // Status is read once, before the gate and the event post, and the switch acts on this
        // value.
        int status = entity.getStatus();
        Activity activity = ContextUtil.INSTANCE.getActivity(this.context);
        // A null activity skips the flavor check and the click goes ahead.
        if (activity != null && !FlavorsUtil.INSTANCE.isAllowed(activity))
            return;
        // Posted for every click that passes the gate, including statuses that then do nothing,
        // such as 10 or unknown values.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DownloadItem(entity));
        LogUtil2.log("DDSMG", "OnClickListener: onClick status " + status);

        switch (status) {
            case 0:
            case 5:
            case 14:
            case 18:
                // 开始下载
                startDownload();
                break;
            case 7:
                // 继续下载
                if (listener != null) {
                    listener.growinIo(entity, index, "继续");
                }
                // Unlike startDownload, the offline check here runs whether or not a button view
                // is attached.
                if (!BTApp.isConnect) {
                    ToastUtil.showToast(this.context, "请检查网络状态");
                } else {
                    GGSMD.reportContinueDownloadClick(entity);
                    new ResumeTask(this.context).handle(entity);
                    // Goes to the org.simple EventBus under the "refresh_download" tag, a separate
                    // bus from the one that received the DownloadItem above.
                    org.simple.eventbus.EventBus.getDefault().post("", "refresh_download");
                    //notify recyclerview
                    if (adapter != null) {
                        adapter.notifyItemChanged(index + adapter.getHeaderCount(index));
                    }
                }
                break;
            case 1:
                // 暂停下载
                if (listener != null) {
                    listener.growinIo(entity, index, "暂停");
                }
                GGSMD.reportPauseDownloadClick(entity);
                new GameDownloadHandler(this.context).handle(entity);

                //notify recyclerview
                if (adapter != null) {
                    adapter.notifyItemChanged(index + adapter.getHeaderCount(index));
                }
                break;
            case 2:
                //触发安装.
                if (listener != null) {
                    listener.growinIo(entity, index, "安装");
                }
                GGSMD.trackStartInstallClick(entity);
                new VerifyHandler(this.context).handle(entity);
                //notify recyclerview
                if (adapter != null) {
                    adapter.notifyItemChanged(index + adapter.getHeaderCount(index));
                }
                break;
            case 3:
                if (listener != null) {
                    listener.growinIo(entity, index, "打开");
                }
                new LaunchHandler(this.context).handle(entity);
                break;
            case 9:
                if (listener != null) {
                    listener.growinIo(entity, index, "预约");
                }
                new AdapterHandler(this.context, this.adapter).handle(entity);
                break;
            case 10:
                // Status 10, labelled "已预约" by DownloadStatusBinder, only logs.
                LogUtil2.log("RecommendListAdapter","不做任何操作");
                break;
            case 8:
                if (listener != null) {
                    listener.growinIo(entity, index, "直接玩");
                }
                new PlayTask(this.context).handle(entity);
                break;
            case 12:
                // Shows this toast with the application context rather than the listener's
                // context.
                ToastUtil2.showToast(this.context.getApplicationContext(), "暂无法下载，正在安排上架游戏");
                break;
            default:
                LogUtil2.log(tag, "点击了不知道状态的下载按钮 " + entity.getStatus());
                break;
        }
    }
}
