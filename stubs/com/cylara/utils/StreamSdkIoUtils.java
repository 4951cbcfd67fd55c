// Stand-in for the cloud-phone streaming SDK core (com.cylara) StreamSdkIoUtils: closes a stream, ignoring errors.
package com.cylara.utils;

import java.io.Closeable;

public final class StreamSdkIoUtils {
    private StreamSdkIoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
