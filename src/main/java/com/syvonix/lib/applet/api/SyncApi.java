package com.syvonix.lib.applet.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An API whose answer is returned at once to the calling script (synchronous bridge call).
 */
public abstract class SyncApi extends BaseApi {

    public SyncApi(Context context) {
        super(context);
    }

    /** The result as JSON text, or null when the call has no answer. */
    public abstract String invoke(String event, JSONObject param);

    /** {"errMsg":"event:ok"}, to which the API adds its result fields. */
    public JSONObject getSuccessRes(String event) {
        JSONObject res = new JSONObject();
        try {
            res.put("errMsg", event + ":ok");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return res;
    }
}
