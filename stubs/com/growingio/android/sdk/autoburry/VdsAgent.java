// Stand-in for GrowingIO's VdsAgent analytics hooks: every caller makes the real call itself first, so each hook only reports, and no analytics service is here.
package com.growingio.android.sdk.autoburry;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import java.util.Map;

/**
 * Each hook has an empty body and records nothing, unlike GrowingIO's agent, which tracks the
 * clicks, view visibility, dialogs, toasts, popups and web-view loads these hooks report.
 */
public final class VdsAgent {
    private VdsAgent() {
    }

    public static void onSetViewVisibility(View view, int visibility) {
    }

    public static void lambdaOnClick(View view) {
    }

    public static void onClick(Object listener, View view) {
    }

    public static void lambdaOnDialogClick(DialogInterface dialog, int which) {
    }

    public static void showDialog(Dialog dialog) {
    }

    public static void showDialogFragment(Object fragment, Object manager, String tag) {
    }

    public static void showToast(Toast toast) {
    }

    public static void showAsDropDown(PopupWindow popup, View anchor, int x, int y) {
    }

    public static void showAsDropDown(PopupWindow popup, View anchor, int x, int y, int gravity) {
    }

    public static void showAtLocation(PopupWindow popup, View parent, int gravity, int x, int y) {
    }

    public static void loadUrl(Object webView, String url) {
    }

    public static void loadUrl(Object webView, String url, Map<String, String> headers) {
    }

    public static void loadDataWithBaseURL(Object webView, String baseUrl, String data, String mimeType,
                                           String encoding, String historyUrl) {
    }

    public static void setWebChromeClient(Object webView, Object client) {
    }

    public static void onProgressChangedStart(Object webView, int progress) {
    }

    public static void onProgressChangedEnd(Object webView, int progress) {
    }
}
