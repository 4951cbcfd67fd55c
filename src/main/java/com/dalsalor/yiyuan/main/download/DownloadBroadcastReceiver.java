/*
 * Base receiver for download status broadcasts. It registers at most once and turns each broadcast
 * into a call to one of two callbacks: task changed or task deleted, decided by whether
 * DownloadManager still has a task for the broadcast's URL.
 */
package com.dalsalor.yiyuan.main.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.dalsalor.common.db.entity.DownloadEntity;

/**
 * 接收 DownloadManager2 发出的下载状态广播（"com.dalsalor.buff.download.Boast.Action"），
 * 取出对应的任务交给页面
 */
public abstract class DownloadBroadcastReceiver extends BroadcastReceiver {
    /**
     * Intent action the receiver filters on.
     */
    public static final String ACTION = "com.dalsalor.buff.download.Boast.Action";

    public final Context context;
    /**
     * Guards against registering twice and against unregistering when not registered, which throws
     * IllegalArgumentException.
     */
    private boolean registered = false;

    public DownloadBroadcastReceiver(Context context) {
        this.context = context;
    }

    public void registerReceiver() {
        if (registered) {
            return;
        }
        registered = true;
        IntentFilter filter = new IntentFilter(ACTION);
        // On API 33 and above it registers as not exported, so other apps cannot deliver this
        // broadcast to it.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    public void unregisterReceiver() {
        if (registered) {
            registered = false;
            context.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String url = intent.getStringExtra("url");
        // A missing url extra, or a URL with no task, is treated as a deletion.
        DownloadEntity entity = url == null ? null : DownloadManager.getInstance(context).findByUrl(url);
        // For deletions the game id is read from "pfgameid", then from "Game_Id", and defaults to
        // 0 when neither is present.
        if (entity == null) {
            // 任务已不在列表里（被删除）
            onReceiveDeleteTask(intent.getIntExtra("pfgameid", intent.getIntExtra("Game_Id", 0)), url);
        } else {
            onReceiveDownloader(entity);
        }
    }

    /** 任务状态或进度变化 */
    public abstract void onReceiveDownloader(DownloadEntity entity);

    /** 任务已删除 */
    public abstract void onReceiveDeleteTask(int gameId, String url);
}
