// Stand-in for the NetEase IM SDK (com.netease.nimlib): message attachment; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
