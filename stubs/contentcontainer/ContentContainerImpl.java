// Stand-in for PanelSwitchHelper's content container (repackaged as contentcontainer): finds views in the container and moves its content view; panels never open.
package contentcontainer;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import contentscroll.ContentScrollMeasurer;

public class ContentContainerImpl {
    private final ViewGroup container;
    private final int contentId;
    private final InputActionImpl inputActionImpl;
    private final ResetActionImpl resetActionImpl = new ResetActionImpl();

    public ContentContainerImpl(ViewGroup container, boolean scrollEnabled, int contentId, int fixedId) {
        this.container = container;
        this.contentId = contentId;
        this.inputActionImpl = new InputActionImpl(container);
    }

    /**
     * Does nothing here, so the measurers never shift any content view, whereas PanelSwitchHelper
     * moves the measured views by their scroll distance when a panel opens.
     */
    public void onContentScroll(List<ContentScrollMeasurer> contentScrollMeasurers, int position, float offset) {
    }

    public void onContentScrollUpdate(int scrollX, int scrollY, int oldScrollX, int oldScrollY,
            List<ContentScrollMeasurer> contentScrollMeasurer, int position, boolean scrolled,
            boolean dragged, boolean flung) {
    }

    public View findContentViewById(int id) {
        return container.findViewById(id);
    }

    public void setContentPosition(int position) {
        View content = container.findViewById(contentId);
        if (content != null) {
            content.setTranslationY(position);
        }
    }

    public InputActionImpl getInputActionImpl() {
        return inputActionImpl;
    }

    public ResetActionImpl getResetActionImpl() {
        return resetActionImpl;
    }
}
