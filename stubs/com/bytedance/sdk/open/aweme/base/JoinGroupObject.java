// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme) JoinGroupObject: the group data a join-group request carries in its Bundle.
package com.bytedance.sdk.open.aweme.base;

import android.os.Bundle;

public class JoinGroupObject {
    private static final String KEY = "join_group_object";

    private final Bundle data;

    public JoinGroupObject(Bundle data) {
        this.data = data;
    }

    public static JoinGroupObject unserialize(Bundle bundle) {
        Bundle data = bundle == null ? null : bundle.getBundle(KEY);
        return data == null ? null : new JoinGroupObject(data);
    }

    public void serialize(Bundle bundle) {
        bundle.putBundle(KEY, data);
    }
}
