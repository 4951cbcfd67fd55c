/*
 * An AsyncTask that downloads an emoji pack archive from url into files/emoji/packName,
 * overwriting any earlier file. Each step is reported to the listener on the main thread. It first
 * posts startDownload, then onDowning after every chunk written. On completion it posts the
 * elapsed whole seconds, then onSuccess with an EmojiResourceBean holding url, base64Url, the file
 * and the byte count. Failures arrive as onTargetWrong, onIOException, onMemoryError or
 * onDownloadCancel.
 */
package com.dalsalor.yiyuan.main.download;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.download.EmojiResourceBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.common.callback.DownloadListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载表情包压缩包到 files/emoji/packName，进度和结果在主线程交给 DownloadListener；
 * base64Url 是表情包地址的 Base64，成功后随结果交回作为下载记录的键
 */
public class EmojiDownloadTask extends AsyncTask<String, Void, Void> {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final String base64Url;
    public final String packName;
    public final String url;
    public final DownloadListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public EmojiDownloadTask(String base64Url, String packName, String url, DownloadListener listener) {
        this.base64Url = base64Url;
        this.packName = packName;
        this.url = url;
        this.listener = listener;
    }

    /**
     * The execute arguments are ignored, and everything comes from the constructor fields.
     */
    @Override
    protected Void doInBackground(String... params) {
        File dir = new File(BTApp.getContext().getFilesDir(), "emoji");
        if (!dir.exists() && !dir.mkdirs()) {
            post(() -> listener.onIOException(url, new IOException("cannot create " + dir)));
            return null;
        }
        File file = new File(dir, packName);
        long start = System.currentTimeMillis();
        post(() -> listener.startDownload(url));
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                post(() -> listener.onTargetWrong(url));
                return null;
            }
            // This is -1 when the server sends no length, and it is passed to onDowning as is.
            final long length = body.contentLength();
            long done = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (isCancelled()) {
                        // Cancellation leaves the partly written file in place, and no success is
                        // reported.
                        post(() -> listener.onDownloadCancel(url));
                        return null;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    final long offset = done;
                    // Progress is not throttled: one post is made per read of up to 8192 bytes.
                    post(() -> listener.onDowning(url, offset, length));
                }
            }
            // Integer division truncates, so 2,900 ms becomes 2.
            final int seconds = (int) ((System.currentTimeMillis() - start) / 1000);
            final EmojiResourceBean bean = new EmojiResourceBean(url, base64Url, file, done);
            // Both calls share one runnable, so the time always arrives just before success.
            post(() -> {
                listener.onDownLoadTime(url, seconds);
                listener.onSuccess(bean);
            });
        } catch (IOException e) {
            post(() -> listener.onIOException(url, e));
        } catch (OutOfMemoryError e) {
            post(() -> listener.onMemoryError(url));
        }
        return null;
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }
}
