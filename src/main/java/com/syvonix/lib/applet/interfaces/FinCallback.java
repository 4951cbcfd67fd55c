package com.syvonix.lib.applet.interfaces;

/**
 * Answer of an asynchronous runtime task (cross-process call, download ...).
 */
public interface FinCallback<T> {

    void onSuccess(T result);

    void onError(int code, String error);

    void onProgress(int status, String info);
}
