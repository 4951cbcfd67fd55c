/*
 * Extends the base message with a join-group object read from and written to the same Bundle
 * alongside the base fields.
 */
package app.open.model;

import android.os.Bundle;

import app.open.api.BaseMessage;
import com.bytedance.sdk.open.aweme.base.JoinGroupObject;

public class JoinGroupRequest extends BaseMessage {

   public JoinGroupObject joinGroupObject;

    public JoinGroupRequest(Bundle bundle) {
        super(bundle);
        fromBundle(bundle);
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        joinGroupObject = JoinGroupObject.unserialize(bundle);
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        // With no join-group object present, only the base fields are written to the bundle.
        if (joinGroupObject != null) {
            joinGroupObject.serialize(bundle);
        }
    }
}
