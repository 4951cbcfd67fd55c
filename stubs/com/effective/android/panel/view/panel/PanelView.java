// Stand-in for PanelSwitchHelper's PanelView (com.effective.android.panel): a FrameLayout holding one input panel (emoji, more...),
// opened by a click on its trigger view (app:panel_trigger), as the panel switch helper (panel.PanelSwitchHelperHolder) attaches it.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout {
    private int triggerViewId = NO_ID;

    public PanelView(Context context) {
        super(context);
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("panel_trigger", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        triggerViewId = a.getResourceId(0, NO_ID);
        a.recycle();
    }

    public int getBindingTriggerViewId() {
        return triggerViewId;
    }
}
