/*
 * Only holds the activity given at construction in a public final field.
 */
package clipboard;

import android.app.Activity;

/**
 * 启动页的广告控制对象，随启动页创建
 */
public class ClipboardUtil {
    public final Activity activity;

    public ClipboardUtil(Activity activity) {
        this.activity = activity;
    }
}
