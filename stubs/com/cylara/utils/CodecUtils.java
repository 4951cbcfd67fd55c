// Stand-in for the cloud-phone streaming SDK core (com.cylara) CodecUtils: the SDK's stored bytes are kept as plain UTF-8 here, so reading them back is a plain conversion.
package com.cylara.utils;

import java.nio.charset.StandardCharsets;

public final class CodecUtils {
    private CodecUtils() {
    }

    public static String decode(byte[] content) {
        return content == null ? null : new String(content, StandardCharsets.UTF_8);
    }
}
