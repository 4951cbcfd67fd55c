// Stand-in for the cloud-game SDK's floating-menu settings (com.sq.sdk.cloudgame.FloatUIConfig).
package com.sq.sdk.cloudgame;

import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.View;
import android.widget.PopupWindow;

public class FloatUIConfig {
    public interface FloatUIEventListener {
        void clickedView(View view);

        void showPopupWindow(PopupWindow popupWindow, View asView);
    }

    public int[] floatBtnNetRTTImgResId;
    public int[] floatIconLocation;
    public int floatMenuLayoutResId;
    public String[] menuNetRTTColors;
    public boolean customizeSecPopupWinLocation;
    public boolean isAutoOpenFloatWindow;
    public FloatUIEventListener floatUIEventListener;
    public int danmukLayoutResId;
    public Drawable floatIconDrawable;
    public int floatIconResId;
    public int floatMenuLayoutBackgroundResId;
    public int floatMenuGravity;
    public Drawable[] floatBtnNetRTTImgDrawables;
    public Size floatBtnSize;
    public int qualityListLayoutResId;
    public int[] customizeViewIds;
    public int deviceListMainLayoutResId;
    public int deviceListLayoutBackgroundResId;
    public int deviceListItemLayoutResId;
}
