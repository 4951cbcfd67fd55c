/*
 * Turns a download entity's integer status into the label and state code shown by a
 * DownloadStateView, with progress for statuses 1 and 7. The entity passed in is replaced by
 * DownloadManager's record for the same game id when one exists, so the stored status wins over
 * the caller's copy. Some branches also write isGame back to the chosen entity. The playable flag
 * changes the labels for statuses 2 and 3.
 */
package com.dalsalor.yiyuan.main.download;

import downloadview.DownloadStateView;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.utils.ConfigManager;
import com.dalsalor.yiyuan.utils.LogUtil2;

import java.text.DecimalFormat;

/**
 * 绑定下载状态
 */

public class DownloadStatusBinder {
    public String tag = this.getClass().getSimpleName();
    /**
     * Read on every updateState call; set it before binding to show "开始游戏" for statuses 2 and 3.
     */
    public boolean playable = false;
    public Context context;

    public DownloadStatusBinder(Context context) {
        this.context = context;
    }

    public void updateState(DownloadStateView state, DownloadEntity entity, ADownloadAdapter.Position position, String recommend) {
        if (state == null || entity == null) {//防止数据异常
            return;
        }

        // Lookup is by game id only; platform id is not compared. A null result keeps the
        // argument.
        DownloadEntity downloadEntity = DownloadManager.getInstance(context).findByGameId(entity.getGameId());
        if (downloadEntity != null) {
            entity = downloadEntity;
        }

        int status = entity.getStatus();
        long offset = entity.getOffset();
        long total = entity.getTotal();

        switch (status) {
            case 0:
            case 4:
            case 12:
                // Written to whichever entity won the lookup above, which may be the manager's
                // stored record.
                entity.setIsGame(1);
                state.setCurrentText("下载");
                // Statuses 4 and 12 share state 0 and the "下载" label, yet DownloadClickListener
                // answers a status 12 click with a toast instead of a download.
                state.setState(0);
                break;

            case 7:
                // When total is 0 the progress is left as it was, which avoids division by zero.
                if (total != 0) {
                    state.setProgress((offset * 100) / total);
                }
                state.setCurrentText("暂停");
                state.setState(7);
                break;

            case 5:
            case 14:
                state.setState(5);
                state.setCurrentText("重试");
                break;

            case 6:
                state.setCurrentText("等待");
                state.setState(6);
                break;

            case 1:

                if (total != 0) {
                    // Example: offset 1234 of total 5000 sets progress 24 by integer division,
                    // while the text shows "24.68%".
                    long progress = offset * 100 / total;
                    DecimalFormat df = new DecimalFormat("0.00%");
                    state.setProgress(progress);
                    float num = offset * 1.0f / total;
                    String text = df.format(num);
                    state.setCurrentText(text);
                } else {
                    LogUtil2.print(tag, "download-->" + total);
                    state.setCurrentText("0.00%");
                }
                state.setState(1);
                break;

            case 2:
                if (playable) {
                    state.setCurrentText("开始游戏");
                } else {
                    state.setCurrentText("安装");
                }

                state.setState(2);
                break;

            case 3:
                if (playable) {
                    state.setCurrentText("开始游戏");
                } else {
                    state.setCurrentText("打开");
                }
                state.setState(3);
                break;

            case 8:
                entity.setIsGame(3);
                state.setState(8);
                state.setCurrentText("直接玩");
                break;

            case 9:
                state.setState(9);
                state.setCurrentText("预约");
                break;

            case 10:
                state.setState(10);
                state.setCurrentText("已预约");
                break;

            case 13:
                state.setState(13);
                state.setCurrentText("等待中");
                break;

            case 16:
                state.setState(16);
                // The label comes from ConfigManager's entry for status 16.
                state.setCurrentText(ConfigManager.getStatusInfo(16).getDes());
                break;

            default:
                // Unknown statuses show the raw number as text with state 0.
                state.setCurrentText(entity.getStatus() + "");
                state.setState(0);
                break;
        }
    }
}
