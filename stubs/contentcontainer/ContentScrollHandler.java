// Stand-in for PanelSwitchHelper's content container interface (repackaged as contentcontainer).
package contentcontainer;

import android.view.View;

import java.util.List;

import contentscroll.ContentScrollMeasurer;

public interface ContentScrollHandler {
    void onContentScroll(List<ContentScrollMeasurer> contentScrollMeasurers, int position, float offset);

    void onContentScrollUpdate(int scrollX, int scrollY, int oldScrollX, int oldScrollY,
            List<ContentScrollMeasurer> contentScrollMeasurer, int position, boolean scrolled,
            boolean dragged, boolean flung);

    View findContentViewById(int id);

    void setContentPosition(int position);

    InputActionImpl getInputActionImpl();

    ResetActionImpl getResetActionImpl();
}
