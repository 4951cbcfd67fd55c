/*
 * Global-layout listener on the activity's decor view, added by start and removed by stop. After
 * each layout it reads the visible window frame and reports only when the frame's bottom has
 * changed. It passes that bottom and the gap between it and the root view's height.
 */
package widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听页面可见区域的变化（软键盘弹出/收起）：每次布局后回调（可见区域底部，键盘高度）
 */
public class DownloadStateView implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnSizeChangeListener {
        void onSizeChange(int currentHeight, int keyboardHeight);
    }

    private final Activity activity;
    private OnSizeChangeListener listener;
    private int lastHeight = -1;

    public DownloadStateView(Activity activity) {
        this.activity = activity;
    }

    public void setOnSizeChangeListener(OnSizeChangeListener listener) {
        this.listener = listener;
    }

    public void start() {
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void stop() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int currentHeight = rect.bottom;
        // lastHeight starts at -1, so the first layout always reports.
        if (currentHeight == lastHeight) {
            return;
        }
        lastHeight = currentHeight;
        // Example: root height 2340 and visible bottom 1500 give 840; a bottom past the root
        // height is clamped to 0.
        int keyboardHeight = Math.max(decorView.getRootView().getHeight() - rect.bottom, 0);
        if (listener != null) {
            listener.onSizeChange(currentHeight, keyboardHeight);
        }
    }
}
