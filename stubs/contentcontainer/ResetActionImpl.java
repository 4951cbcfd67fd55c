// Stand-in for PanelSwitchHelper's reset action (repackaged as contentcontainer): no panel is open, so touches are never consumed.
package contentcontainer;

import android.view.MotionEvent;

public class ResetActionImpl {
    public boolean onDispatchTouchEvent(MotionEvent ev, boolean consumed) {
        return false;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
