// Stand-in for the NetEase IM SDK (com.netease.nimlib): notice that a member left a team; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public interface LeaveTeamAttachment extends MsgAttachment {
}
