/*
 * Reports a download entity's current status and total download time through DownloadReporter, as
 * a first request on attempt 1. Like the reporter, it is a singleton that keeps the first caller's
 * application context.
 */
package tracker;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

import reportbean.ReportParams;
import reporter.DownloadReporter;

/**
 * 任务状态变化时上报当前状态
 */
public class DownloadTracker {
    private static DownloadTracker instance;
    private final Context context;

    private DownloadTracker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadTracker getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadTracker(context);
        }
        return instance;
    }

    public void updateEntity(DownloadEntity entity) {
        ReportParams params = new ReportParams();
        params.setStatus(entity.getStatus());
        params.setFirstRequest(1);
        params.setPackageTime(entity.getDownTotalTime());
        // times 1 lets DownloadReporter's retries run from the first attempt up to its maximum.
        DownloadReporter.getInstance(context).reportState(entity, params, 1);
    }
}
