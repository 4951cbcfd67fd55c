// Stand-in for the SDK patch (hot-fix) library's skin entities (com.sq.libhotfix.skin, obfuscated names kept as called) SUnionSdkUU: a skinnable attribute resolved to its resource entry and type.
package com.sq.libhotfix.skin.entity;

public class SUnionSdkUU {
    public final String attrName;
    public final int resId;
    public final String entryName;
    public final String typeName;

    public SUnionSdkUU(String attrName, int resId, String entryName, String typeName) {
        this.attrName = attrName;
        this.resId = resId;
        this.entryName = entryName;
        this.typeName = typeName;
    }
}
