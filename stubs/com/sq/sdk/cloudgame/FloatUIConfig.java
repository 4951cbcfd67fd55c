// Stand-in for the cloud-game SDK's floating-menu settings (com.sq.sdk.cloudgame.FloatUIConfig).
package com.sq.sdk.cloudgame;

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
}
