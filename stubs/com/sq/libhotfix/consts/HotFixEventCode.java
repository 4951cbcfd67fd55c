// Stand-in for the SDK patch (hot-fix) library (com.sq.libhotfix) HotFixEventCode: outcomes of a patch check or update.
package com.sq.libhotfix.consts;

public enum HotFixEventCode {
    NO_UPDATE, HOT_FIX_SUCCESS, HOT_FIX_FAIL
}
