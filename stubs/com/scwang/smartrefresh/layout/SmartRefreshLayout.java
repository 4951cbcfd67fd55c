// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh) SmartRefreshLayout: a container holding the refresh state and telling its listener and header of changes (no drag gesture here).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshState state = RefreshState.None;
    private SimpleMultiPurposeListener listener;
    private boolean enableRefresh = true;
    private int primaryColor;
    private int accentColor;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only stored here. Unlike the library, where primary colors tint the header, nothing in this
     * stub reads primaryColor or accentColor.
     */
    public RefreshLayout setPrimaryColor(int color) {
        primaryColor = color;
        return this;
    }

    public RefreshLayout setAccentColor(int color) {
        accentColor = color;
        return this;
    }

    /** Closes an open second floor: back to the idle state. */
    public RefreshLayout finishTwoLevel() {
        // Jumps straight through TwoLevelFinish to None with no closing animation. From any other
        // state nothing happens.
        if (state == RefreshState.TwoLevel || state == RefreshState.TwoLevelReleased) {
            notifyStateChanged(RefreshState.TwoLevelFinish);
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    /** Moves to {@code newState} and tells the listener and every header child. */
    protected void notifyStateChanged(RefreshState newState) {
        if (newState == state) return;
        RefreshState old = state;
        state = newState;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) ((RefreshHeader) child).onStateChanged(this, old, newState);
        }
        if (listener != null) {
            listener.onStateChanged(this, old, newState);
            if (newState == RefreshState.Refreshing && enableRefresh) listener.onRefresh(this);
        }
    }
}
