/*
 * Extends the Material TabLayout with helpers that act on each tab's title text. That text is the
 * first TextView found in a depth-first walk of the tab's custom view or, when there is none, its
 * tab view. setTabColors sets the library's text colors and also paints each found text directly.
 * scaleTab animates the text's scale and then sets its weight through updateTabState, and
 * animateTab only forwards to scaleTab.
 */
package com.dalsalor.yiyuan.custom.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Material TabLayout，加上标签文字颜色切换与选中缩放
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 未选中与选中的文字颜色
     */
    public void setTabColors(int normalColor, int selectedColor) {
        setTabTextColors(normalColor, selectedColor);
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab == null) continue;
            TextView text = findText(tab);
            // setTextColor with one int fixes the color from the tab's selection at this moment.
            // It does not change by itself when the selection moves later.
            if (text != null) text.setTextColor(tab.isSelected() ? selectedColor : normalColor);
        }
    }

    private static TextView findText(Tab tab) {
        // When a custom view is set, only it is searched, never the surrounding tab view.
        View root = tab.getCustomView() != null ? tab.getCustomView() : tab.view;
        return findFirstText(root);
    }

    /**
     * Pre-order search: the view itself first, then each child in index order, recursing. A
     * TextView subclass also matches, and null comes back when nothing is found.
     */
    private static TextView findFirstText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findFirstText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * 选中的标签文字加粗
     */
    public static void updateTabState(Tab tab, boolean selected) {
        if (tab == null) return;
        TextView text = findText(tab);
        if (text != null) text.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * 选中时标签文字放大到 scale 倍，未选中时还原，动画时长 duration 毫秒
     */
    public static void scaleTab(Tab tab, boolean selected, float scale, long duration) {
        if (tab == null) return;
        TextView text = findText(tab);
        if (text == null) return;
        float target = selected ? scale : 1f;
        // The animation starts from the current scale, so a new call takes over a running one.
        // Deselecting returns the text to scale 1.
        text.animate().scaleX(target).scaleY(target).setDuration(duration).start();
        // The bold change applies at once, not when the animation ends.
        updateTabState(tab, selected);
    }

    /**
     * 清空全部标签，等待按新的页面重新生成
     */
    public void resetTabs() {
        removeAllTabs();
    }

    public static void animateTab(Tab tab, boolean selected, float scale, long duration) {
        scaleTab(tab, selected, scale, duration);
    }
}
