// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh) InternalAbstract: base view of headers, with do-nothing callbacks.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public abstract class InternalAbstract extends RelativeLayout {
    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    /**
     * Reports no finish-animation time, whereas the library's base forwards this call to a wrapped
     * header when it has one.
     */
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
