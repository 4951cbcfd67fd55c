// Stand-in for the NetEase IM SDK (com.netease.nimlib): notice that members of a team changed (e.g. were removed); served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;

public interface MemberChangeAttachment extends MsgAttachment {
    NotificationType getType();

    ArrayList<String> getTargets();
}
