/*
 * An AsyncTask that downloads one package into DownloadManager2.downloadPath. It resumes from the
 * file's current length with a Range header and restarts from zero when the server does not answer
 * 206. Every outcome is posted through a main-looper Handler to the listener, keyed by url:
 * throttled progress plus a final value, missing storage, a bad response, cancellation,
 * IOException, and finish with an MD5 verdict. The expected MD5 comes from the DownloadManager
 * record found by url.
 */
package com.dalsalor.yiyuan.main.download;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.utils.LogUtil2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;

import app.utils.AppConfig2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载一个安装包到 DownloadManager2.downloadPath：已有的部分从文件末尾续传（Range），
 * 进度和结果在主线程交给 DownloadManager2.DownloadListener
 */
public class DownloadTask extends AsyncTask<String, Void, Void> {
    /**
     * Minimum gap in milliseconds between intermediate progress posts.
     */
    private static final long PROGRESS_INTERVAL = 500L;
    /**
     * One client, with RetryInterceptor set to AppConfig2.maxRetryCount, is shared by every task.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new RetryInterceptor(AppConfig2.maxRetryCount))
            .build();

    public final String url;
    public final DownloadManager2.DownloadListener listener;
    /** 下载开始时已下载的字节数 */
    public final int startOffset;
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread while download runs in
     * doInBackground.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** 任务创建时间，多个下载中任务按它排先后 */
    public final long startTaskTime = System.currentTimeMillis();

    public DownloadTask(String url, DownloadManager2.DownloadListener listener, int startOffset) {
        this.url = url;
        this.listener = listener;
        this.startOffset = startOffset;
    }

    /**
     * @param params params[0] 为安装包文件名
     */
    @Override
    protected Void doInBackground(String... params) {
        // Callers must pass the file name as the first argument, because an empty params array
        // throws here.
        download(params[0]);
        return null;
    }

    private void download(String apkName) {
        File dir = new File(DownloadManager2.downloadPath);
        if (!dir.exists() && !dir.mkdirs()) {
            post(() -> listener.onIOException(url, new IOException("cannot create " + dir)));
            return;
        }
        File file = new File(dir, apkName);
        // 以文件里已有的字节为准续传
        long offset = file.length();
        LogUtil2.log("DownloadTask", "start " + url + " offset " + offset + " (task " + startOffset + ")");
        Request.Builder builder = new Request.Builder().url(url);
        // A missing file has length 0, so a fresh download sends no Range header.
        if (offset > 0) {
            builder.header("Range", "bytes=" + offset + "-");
        }
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                LogUtil2.log("DownloadTask", "http " + response.code() + " " + url);
                post(() -> listener.onTargetWrong(url));
                return;
            }
            // 服务端不支持续传时从头下载
            if (response.code() != 206) {
                // Any other success code, such as 200, carries the whole file, so writing restarts
                // at byte 0.
                offset = 0;
            }
            // This is the expected final size. For example, 1,000,000 bytes on disk plus a 206
            // body of 4,000,000 gives 5,000,000.
            final long length = offset + body.contentLength();
            long available = new StatFs(dir.getAbsolutePath()).getAvailableBytes();
            // Only the bytes still to arrive are compared with free space, not the full file size.
            if (body.contentLength() > available) {
                post(() -> listener.onStorageNotEnough(url, available));
                return;
            }
            try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                // Truncating to offset drops any bytes beyond it. After a restart at 0, this
                // empties the old partial file before writing.
                out.setLength(offset);
                out.seek(offset);
                byte[] buffer = new byte[8192];
                long done = offset;
                // Starting at 0 makes the first chunk always post progress.
                long lastPost = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Cancellation is checked between chunks. The partial file is kept and
                    // onFinish is not called, so a later task resumes from its length.
                    if (isCancelled()) {
                        post(() -> listener.onCanceled(url));
                        return;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    long now = System.currentTimeMillis();
                    if (now - lastPost >= PROGRESS_INTERVAL) {
                        lastPost = now;
                        final long progress = done;
                        post(() -> listener.onProgress(url, progress, length));
                    }
                }
                final long total = done;
                // Always posted after the loop, so the listener sees the complete byte count even
                // if the last chunk fell inside the throttle window.
                post(() -> listener.onProgress(url, total, length));
            }
            // Hashed on the background thread after the output file has been closed.
            final boolean isMd5 = md5Matches(file);
            post(() -> listener.onFinish(url, file, isMd5, length));
        } catch (IOException e) {
            // An IOException raised after cancel is reported as a cancel rather than an error.
            if (isCancelled()) {
                post(() -> listener.onCanceled(url));
            } else {
                post(() -> listener.onIOException(url, e));
            }
        }
    }

    /** 任务记录里有 md5 时校验文件；没有 md5 时不算通过 */
    private boolean md5Matches(File file) {
        // With no manager, no record for this url, or no md5 in the record, the check returns
        // false.
        DownloadManager manager = DownloadManager.peekInstance();
        DownloadEntity entity = manager == null ? null : manager.findByUrl(url);
        String expected = entity == null ? null : entity.getMd5();
        if (expected == null || expected.isEmpty()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two hex digits, and the comparison below ignores case.
                sb.append(String.format("%02x", b & 0xff));
            }
            return expected.equalsIgnoreCase(sb.toString());
        } catch (Exception e) {
            return false;
        }
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }
}
