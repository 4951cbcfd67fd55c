package com.syvonix.lib.applet.interfaces;

/**
 * Events of the applet service (logic layer) that the pages and delegates report.
 */
public interface OnEventListener {

    void onServiceStart();

    void onServiceReady();

    /** A page event the service subscribes to. */
    void notifyServiceSubscribeHandler(String event, String params, int viewId);
}
