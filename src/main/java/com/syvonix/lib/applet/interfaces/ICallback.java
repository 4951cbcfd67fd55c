package com.syvonix.lib.applet.interfaces;

import org.json.JSONObject;

/**
 * Answer of one applet API call: the result goes back to the JS side of the call.
 */
public interface ICallback {

    void onSuccess(JSONObject result);

    void onFail(JSONObject error);

    /** Fails without details. */
    default void onFail() {
        onFail(null);
    }
}
