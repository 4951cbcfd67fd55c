// Stand-in for the NetEase IM SDK (com.netease.nimlib): notice that a member left a team; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public interface LeaveTeamAttachment extends MsgAttachment {
}
