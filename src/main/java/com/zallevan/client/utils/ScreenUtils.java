/*
 * Reports the device's display size and orientation, and builds a rectangle from them.
 * getCenteredRect uses the other two methods: it takes the full physical size from getScreenSize
 * and picks its layout from the current configuration orientation.
 */
package com.zallevan.client.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ScreenUtils {
    /**
     * 获取屏幕大小 <br/>
     *
     * @return {width,height}
     */
    public static int[] getScreenSize(Context context) {
        Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Display.getRealSize counts areas such as system bars that DisplayMetrics leaves out. It
        // is called by reflection, so any failure (for example, the method being absent) leaves
        // the metrics values read above in place.
        try {
            Point point = new Point();
            Method method = Display.class.getMethod("getRealSize", Point.class);
            method.invoke(display, point);
            width = point.x;
            height = point.y;
        } catch (Throwable ignored) {

        }
        return new int[]{width, height};
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static Rect getCenteredRect(Context context, int width, int height) {
        int[] screenSize = getScreenSize(context);
        int sWidth = screenSize[0];
        int sHeight = screenSize[1];
        int left;
        int top;
        int right;
        int bottom;
        if (isPortrait(context)) {
            // Centres horizontally at the top edge. For example, a 1080-pixel-wide screen and
            // width 720 give left 180 and right 900, with top 0 and bottom equal to height.
            left = (sWidth - width) / 2;
            top = 0;
            right = left + width;
            bottom = height;
        } else {
            left = 0;
            top = (sHeight - width) / 2;
            right = height;
            bottom = top + width;
        }
        return new Rect(left, top, right, bottom);
    }
}
