// Stand-in for the SDK patch (hot-fix) library's log settings com.sq.libhotfix.utils.log.SUnionSdkWW (obfuscated names kept as called): the log level and whether logging is on.
package com.sq.libhotfix.utils.log;

public final class SUnionSdkWW {
    private SUnionSdkWW() {
    }

    public static final class SUnionSdkWW_2 {
        private SUnionSdkWW_2() {
        }

        public static final class SUnionSdkQQ {
            /** Log level. */
            public static int SUnionSdkEE;
            /** Whether logging is on. */
            public static boolean SUnionSdkWW;

            private SUnionSdkQQ() {
            }
        }
    }
}
