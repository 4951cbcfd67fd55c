/*
 * Re-sends a download status report as WorkManager background work. doWork reads the download key
 * and the report fields from the job's input Data, looks the download up through
 * DownloadRepository, and passes a rebuilt ReportParams to DownloadReporter with the attempt count
 * raised by one.
 */
package com.dalsalor.yiyuan.main.download.report;

import reportbean.ReportParams;

import reporter.DownloadReporter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadRepository;
import com.dalsalor.yiyuan.utils.LogUtil2;

public class RepeatReportWork extends Worker {
    public Context appContext;
    public String logTag = getClass().getSimpleName();

    public RepeatReportWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        appContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        String uuid = inputData.getString("key");
        LogUtil2.d(logTag, "开始上报 " + uuid);
        DownloadEntity entity = DownloadRepository.getInstance(appContext).findByKey(uuid);
        // A key with no stored download sends nothing, yet the job still ends as a success.
        if (entity != null) {
            int status = inputData.getInt("status",-1);
            long apppackageTime = inputData.getLong("apppackageTime", 1);
            int isFirstRequest = inputData.getInt("isFirstRequest", 0);//是否首次上报
            String failReason = inputData.getString("failReason");
            // With no times value in the input the default 1 is used, so the reporter receives 2.
            int times = inputData.getInt("times", 1);
            ReportParams reportState = new ReportParams();
            reportState.setFailReason(failReason);
            reportState.setStatus(status);
            reportState.setFirstRequest(isFirstRequest);
            reportState.setPackageTime(apppackageTime);

            DownloadReporter.getInstance(appContext).reportState(entity,reportState,times+1);
        }
        // Success is returned on every path, so WorkManager treats the job as finished and does
        // not run it again.
        return Result.success();
    }
}
