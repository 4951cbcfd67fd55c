/*
 * Holds a code and a message plus a non-null Data whose token may be null.
 */
package com.dalsalor.yiyuan.bean.sdklogin

class TokenBean(
    var code: Int = 0,
    var message: String? = null,
    var data: Data = Data(),
) {
    class Data(
        var token: String? = null,
    )
}
