// Stand-in for the NetEase IM SDK (com.netease.nimlib): custom attachment parser; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String json);
}
