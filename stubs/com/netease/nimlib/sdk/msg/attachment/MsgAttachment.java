// Stand-in for the NetEase IM SDK (com.netease.nimlib): message attachment; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
