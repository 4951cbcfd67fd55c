package com.syvonix.lib.applet.api;

import android.content.Context;

import com.syvonix.lib.applet.interfaces.ICallback;

import org.json.JSONObject;

/**
 * One group of applet APIs. apis() names the events it answers; ApisManager routes each bridge
 * call with one of those names to invoke, and the activity lifecycle to the hooks below.
 */
public abstract class BaseApi {

    private final Context context;

    public BaseApi(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract String[] apis();

    public abstract void invoke(String event, JSONObject param, ICallback callback);

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
