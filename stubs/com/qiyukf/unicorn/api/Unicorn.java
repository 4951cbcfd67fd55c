// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api): no customer-service service; starting it does nothing.
package com.qiyukf.unicorn.api;

public final class Unicorn {
    private Unicorn() {
    }

    public static void initSdk() {
    }
}
