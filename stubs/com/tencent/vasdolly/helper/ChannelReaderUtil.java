// Stand-in for VasDolly (com.tencent.vasdolly) ChannelReaderUtil: the install channel written into the app's own APK (its zip comment), or null.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        String path = context.getApplicationInfo().sourceDir;
        if (path == null) return null;
        try (ZipFile apk = new ZipFile(path)) {
            String comment = apk.getComment();
            return comment == null || comment.isEmpty() ? null : comment;
        } catch (IOException e) {
            return null;
        }
    }
}
