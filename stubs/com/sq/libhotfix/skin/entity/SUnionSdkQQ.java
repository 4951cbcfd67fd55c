// Stand-in for the SDK patch (hot-fix) library's skin entities (com.sq.libhotfix.skin, obfuscated names kept as called) SUnionSdkQQ: makes a resolved skinnable attribute.
package com.sq.libhotfix.skin.entity;

public final class SUnionSdkQQ {
    private SUnionSdkQQ() {
    }

    public static SUnionSdkUU SUnionSdkQQ(String attrName, int resId, String entryName, String typeName) {
        return new SUnionSdkUU(attrName, resId, entryName, typeName);
    }
}
