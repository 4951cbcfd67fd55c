// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh) TwoLevelHeader: the header that holds a second-floor page behind the refresh header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class TwoLevelHeader extends InternalAbstract implements RefreshHeader {
    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    private boolean enablePullToCloseTwoLevel = true;

    public TwoLevelHeader setEnablePullToCloseTwoLevel(boolean enabled) {
        enablePullToCloseTwoLevel = enabled;
        return this;
    }

    /** Asks the enclosing refresh layout to close the second floor. */
    public TwoLevelHeader finishTwoLevel() {
        for (android.view.ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof SmartRefreshLayout) {
                ((SmartRefreshLayout) p).finishTwoLevel();
                break;
            }
        }
        return this;
    }
}
