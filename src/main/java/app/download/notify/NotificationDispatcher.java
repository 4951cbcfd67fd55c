/*
 * Keeps one notification per game, built from the task DownloadManager holds for that game, or
 * from the entity passed in when none is found. dispatch drops that game's queued refresh, shows
 * the current status, and for statuses 1 and 6 reposts itself on the main looper INTERVAL later.
 * Statuses 7, 2 and 14 leave their notification up without further refreshes. One handler serves
 * all games, and each game's token object lets its own queued refresh be removed alone.
 */
package app.download.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 通知栏显示下载进度：下载中每秒刷新一次，暂停、完成或失败后停止刷新
 */
public class NotificationDispatcher {
    private static final String CHANNEL_ID = "download";
    private static final long INTERVAL = 1000L;
    private static NotificationDispatcher instance;

    private final Context context;
    private final NotificationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** 每个游戏一个轮询标记，用来取消它上一次排队的刷新 */
    private final Map<Integer, Object> tokens = new HashMap<>();

    private NotificationDispatcher(Context context) {
        // The application context is kept, so the singleton does not hold on to the first caller's
        // activity.
        this.context = context.getApplicationContext();
        manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; on older versions the builder's channel id has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
    }

    public static synchronized NotificationDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationDispatcher(context);
        }
        return instance;
    }

    public void dispatch(DownloadEntity entity) {
        Object token = tokens.computeIfAbsent(entity.getGameId(), id -> new Object());
        // Removing by token first means each call leaves at most one refresh queued for this game,
        // however often dispatch runs.
        handler.removeCallbacksAndMessages(token);
        // 任务列表里的实体随下载进度更新，轮询时读它
        DownloadEntity current = DownloadManager.getInstance(context).findByGameId(entity.getGameId());
        if (current == null) {
            current = entity;
        }
        int status = current.getStatus();
        // For example, offset 512 of total 2048 gives 25; a total of 0 or less shows 0 instead of
        // dividing.
        int percent = current.getTotal() > 0 ? (int) (current.getOffset() * 100 / current.getTotal()) : 0;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(current.getGameName())
                .setOnlyAlertOnce(true);
        switch (status) {
            case 1:
                builder.setContentText("下载中 " + percent + "%").setProgress(100, percent, false).setOngoing(true);
                break;
            case 6:
                builder.setContentText("等待下载").setProgress(100, percent, false);
                break;
            case 7:
                builder.setContentText("已暂停 " + percent + "%");
                break;
            case 2:
                builder.setSmallIcon(android.R.drawable.stat_sys_download_done).setContentText("下载完成，点击安装").setAutoCancel(true);
                break;
            case 14:
                builder.setContentText("下载失败，请重试");
                break;
            default:
                // Any other status removes the game's notification and queues no refresh.
                manager.cancel(current.getGameId());
                return;
        }
        // The game id doubles as the notification id, so each update replaces that game's previous
        // notification.
        manager.notify(current.getGameId(), builder.build());
        if (status == 1 || status == 6) {
            final DownloadEntity next = current;
            // Each repost reads DownloadManager again, so a status change there ends the loop on
            // the next tick.
            handler.postAtTime(() -> dispatch(next), token,
                    android.os.SystemClock.uptimeMillis() + INTERVAL);
        }
    }
}
