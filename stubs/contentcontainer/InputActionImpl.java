// Stand-in for PanelSwitchHelper's input action (repackaged as contentcontainer): holds the hidden input view of a content container.
package contentcontainer;

import android.view.View;
import android.widget.EditText;

public class InputActionImpl {
    private final View inputView;

    public InputActionImpl(View host) {
        inputView = new EditText(host.getContext());
        inputView.setVisibility(View.INVISIBLE);
    }

    public View getInputView() {
        return inputView;
    }
}
