// Stand-in for the SDK patch (hot-fix) library (com.sq.libhotfix) FileUtils: deletes a file.
package com.sq.libhotfix.download.util;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }
}
