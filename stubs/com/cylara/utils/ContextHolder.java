// Stand-in for the cloud-phone streaming SDK core (com.cylara) ContextHolder: the application Context the SDK was given (none until the SDK is started, which needs the absent streaming service).
package com.cylara.utils;

import android.content.Context;

public final class ContextHolder {
    private static Context context;

    private ContextHolder() {
    }

    public static Context getContext() {
        return context;
    }
}
