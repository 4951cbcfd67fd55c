/*
 * Binds a fixed message to views: attachTo replaces the view's long-click listener, shows the
 * message through app.utils.ToastUtil and consumes the long press.
 */
package app.click;

import android.view.View;

/**
 * 挂在某个 view 上的提示：长按该 view 时弹出提示文字
 */
public class ToastUtil {

    private final String message;

    public ToastUtil(String message) {
        this.message = message;
    }

    public void attachTo(View view) {
        view.setOnLongClickListener(v -> {
            app.utils.ToastUtil.showToast(v.getContext(), message);
            return true;
        });
    }
}
