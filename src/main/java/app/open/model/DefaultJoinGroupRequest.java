/*
 * Builds a bundle-backed message whose fields are filled from the given Bundle right after the
 * base constructor runs.
 */
package app.open.model;

import android.os.Bundle;

import app.open.api.BaseBundleRequest;

public class DefaultJoinGroupRequest extends BaseBundleRequest {

    public DefaultJoinGroupRequest(Bundle bundle) {
        super();
        fromBundle(bundle);
    }
}
