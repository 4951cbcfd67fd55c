// Stand-in for Android-PickerView (com.bigkoo.pickerview) BasePickerView: a bottom dialog showing the caller's picker layout.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;

public class BasePickerView {
    protected final Dialog dialog;
    protected final View content;
    /** Under the caller's layout: the picker's own rows. */
    protected final LinearLayout rows;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener, boolean outSideCancelable,
                             int gravity) {
        // This stub always shows the picker in a Dialog, unlike Android-PickerView, which by
        // default adds it to the activity's decor view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = LayoutInflater.from(context).inflate(layoutRes, null);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(content);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        root.addView(rows);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (customListener != null) customListener.customLayout(content);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    static int gravityOr(int gravity) {
        return gravity == 0 ? Gravity.BOTTOM : gravity;
    }
}
