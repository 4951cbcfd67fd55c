// Stand-in for the cloud-phone streaming SDK core (com.cylara) StreamSdkQ (obfuscated name kept as called): the application Context the SDK runs in.
package com.cylara.utils;

import android.content.Context;

public final class StreamSdkQ {
    private StreamSdkQ() {
    }

    public static Context StreamSdkQ() {
        return ContextHolder.getContext();
    }
}
