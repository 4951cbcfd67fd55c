/*
 * Posts one download-status record per call. When the server answers with a non-zero code or the
 * request fails, it schedules a retry through WorkManager. The retry's input data carries the
 * entity key and the report fields for RepeatReportWork, delayed ten seconds per failed attempt.
 * Nothing is scheduled once times reaches AppConfig2.maxRetryCount or the key is null. The
 * singleton keeps only the application context.
 */
package reporter;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.main.download.report.RepeatReportWork;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.utils.AppConfig2;

/**
 * 下载状态上报（gamedownload/savegamedownrecord）；失败时交给 RepeatReportWork 稍后重报
 */
public class DownloadReporter {
    private static DownloadReporter instance;
    private final Context context;

    private DownloadReporter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context is kept; contexts passed later are ignored.
     */
    public static synchronized DownloadReporter getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadReporter(context);
        }
        return instance;
    }

    /**
     * @param times 第几次上报，从 1 开始
     */
    public void reportState(DownloadEntity entity, reportbean.ReportParams params, int times) {
        Map<String, Object> map = new HashMap<>();
        map.put("gameId", entity.getGameId());
        map.put("platformId", entity.getPlatformId());
        map.put("status", params.status);
        map.put("isFirstRequest", params.firstRequest);
        // Sent as apppackageTime, the same key the retry's input data uses.
        map.put("apppackageTime", params.packageTime);
        if (params.failReason != null) {
            map.put("failReason", params.failReason);
        }
        BTApp.getInstances().getHttpServer().saveGameDownRecord(BasePresenter.setPostParams(map))
                .compose(RxUtils.transformer())
                .subscribe(result -> {
                    if (result.getCode() != 0) {
                        retry(entity, params, times);
                    }
                }, throwable -> retry(entity, params, times));
    }

    private void retry(DownloadEntity entity, reportbean.ReportParams params, int times) {
        // With maxRetryCount 3, failures at times 1 and 2 schedule work, while a failure at times
        // 3 only logs.
        if (times >= AppConfig2.maxRetryCount || entity.getKey() == null) {
            LogUtil2.log("DownloadReporter", "give up " + entity.getKey());
            return;
        }
        Data.Builder data = new Data.Builder()
                .putString("key", entity.getKey())
                .putInt("status", params.status)
                .putLong("apppackageTime", params.packageTime)
                .putInt("isFirstRequest", params.firstRequest)
                .putInt("times", times);
        if (params.failReason != null) {
            data.putString("failReason", params.failReason);
        }
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RepeatReportWork.class)
                .setInputData(data.build())
                .setInitialDelay(times * 10L, TimeUnit.SECONDS)
                .build();
        WorkManager.getInstance(context).enqueue(request);
    }
}
