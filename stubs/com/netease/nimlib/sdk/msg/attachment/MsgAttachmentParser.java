// Stand-in for the NetEase IM SDK (com.netease.nimlib): custom attachment parser; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String json);
}
