/*
 * Shows toasts through ToastUtil but never drops one raised off the main thread. showToastSafely
 * shows the toast directly when it is called on the main thread, and otherwise posts it there.
 */
package app.utils;

import android.content.Context;
import android.os.Looper;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.utils.TaskUtils;

public class ToastUtil2 {

    public static void showToast(Context context, String message) {
        ToastUtil.showToast(context, message);
    }

    public static void showToast(String message) {
        showToastSafely(BTApp.getContext(), message);
    }

    public static void showToast(int resId) {
        String message = BTApp.getContext().getString(resId);
        showToastSafely(BTApp.getContext(), message);
    }

    public static void showToastSafely(final Context context, final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // This resolves to this class's showToast(Context, String), which forwards to
            // ToastUtil. By this point the thread is always the main thread.
            showToast(context, message);
        } else {
            TaskUtils.INSTANCE.runOnMainThread(() -> showToast(context, message));
        }
    }
}
