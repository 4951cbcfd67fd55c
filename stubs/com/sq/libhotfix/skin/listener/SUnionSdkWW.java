// Stand-in for the SDK patch (hot-fix) library's skin entities (com.sq.libhotfix.skin, obfuscated names kept as called) listener.SUnionSdkWW: told when the skin changes.
package com.sq.libhotfix.skin.listener;

public interface SUnionSdkWW {
    void SUnionSdkQQ();
}
