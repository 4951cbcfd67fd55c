// Stand-in for the private game SDK's Utils (com.game.sdk.utils): text helpers.
package com.game.sdk.utils;

public final class Utils {
    private Utils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
