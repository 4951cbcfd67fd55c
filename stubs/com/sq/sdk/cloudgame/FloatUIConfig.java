// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) FloatUIConfig: the app's settings for the floating in-game button and menu.
package com.sq.sdk.cloudgame;

import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.View;
import android.widget.PopupWindow;

public class FloatUIConfig {
    public int[] floatBtnNetRTTImgResId;
    public int[] floatIconLocation;
    public int floatMenuLayoutResId;
    public String[] menuNetRTTColors;
    public boolean customizeSecPopupWinLocation;
    public boolean isAutoOpenFloatWindow;
    public FloatUIEventListener floatUIEventListener;
    public Drawable[] floatBtnNetRTTImgDrawables;
    public Drawable floatIconDrawable;
    public int floatIconResId;
    public Size floatBtnSize;
    public int floatMenuLayoutBackgroundResId;
    public int floatMenuGravity;
    public int danmukLayoutResId;
    public int qualityListLayoutResId;
    public int[] customizeViewIds;
    public int deviceListMainLayoutResId;
    public int deviceListLayoutBackgroundResId;
    public int deviceListItemLayoutResId;

    public interface FloatUIEventListener {
        void clickedView(View view);

        void showPopupWindow(PopupWindow popupWindow, View asView);
    }
}
