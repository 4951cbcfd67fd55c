/*
 * Shows a custom centered toast. Every overload ends up in showToast(Context, String, int), which
 * rewrites some network error texts into friendlier messages and then shows a view inflated from
 * layout_toast. Calls made off the main thread return silently without showing anything.
 * showToastAsync posts the call to the main thread so that it is not dropped.
 */
package app.utils;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media.R;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ToastUtil {


    public static void showToast(String message) {
        showAppToast(message);
    }


    public static void showToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message, int duration) {
        // The context is used only for this null check. The inflation and the Toast itself both
        // use the application instance.
        if (context == null) {
            return;
        }

        // A call from a background thread is dropped and no error is raised. Use showToastAsync in
        // that case.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }

        // message must not be null, because contains is called on it. The checks run in order, so
        // an HttpException text overrides the result of the hostname rewrite.
        if (message.contains("No address associated with hostnam")) {
            message = "请检查网络状态";
        }
        if (message.contains("HttpException")) {
            // The match is on substrings anywhere in the text. "HttpException 489" gives the
            // slow-down message, and "HttpException 500" gives the generic network message.
            if (message.contains("489")) {
                message = "操作太快了，缓一缓";
            } else {
                message = "网络异常";
            }
        }
        View view = LayoutInflater.from(BTApp.getInstances()).inflate(R.layout.layout_toast, null);
        ((TextView) view.findViewById(R.id.text)).setText(message);

        Toast toast = new Toast(BTApp.getInstances());
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
        // Tells the GrowingIO agent about the toast after it has been shown.
        VdsAgent.showToast(toast);
    }

    public static void showToast(int resId) {
        showAppToast(BTApp.getInstances().getString(resId));
    }

    public static void showAppToast(String message) {
        showToast(BTApp.getInstances(), message);
    }


    //异步任务中使用toast，需要调用此方法，切换到主线程显示
    public static void showToastAsync(String message) {
        TaskUtils.INSTANCE.runOnMainThread(() -> ToastUtil.showToast(message));
    }
}
