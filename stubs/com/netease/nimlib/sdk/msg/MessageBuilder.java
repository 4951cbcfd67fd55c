// Stand-in for the NetEase IM SDK (com.netease.nimlib): message factory; messages are built locally, and the in-memory
// IM server of this stand-in (NIMClient) stamps a sent or stored message with its sender, direction, time and server id.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.Map;
import java.util.UUID;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        return new Message(sessionId, type, MsgTypeEnum.text, text, null, null, System.currentTimeMillis());
    }

    /**
     * Only the file path and the extension after the name's last dot go into the attachment, and
     * the file is never opened; the SDK also reads the image's size and dimensions when it builds
     * this attachment.
     */
    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file, String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1);
        return new Message(sessionId, type, MsgTypeEnum.image, "", new ImageAttachment(file.getPath(), ext), null,
                System.currentTimeMillis());
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content,
                                                MsgAttachment attachment) {
        return createCustomMessage(sessionId, type, content, attachment, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content,
                                                MsgAttachment attachment, CustomMessageConfig config) {
        return new Message(sessionId, type, MsgTypeEnum.custom, content, attachment, config, System.currentTimeMillis());
    }

    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        return new Message(sessionId, type, MsgTypeEnum.undef, "", null, null, time);
    }

    /** A message; the in-memory server (NIMClient) stamps it when it is sent or stored. */
    public static final class Message implements IMMessage {
        private final String uuid = UUID.randomUUID().toString();
        private final String sessionId;
        private final SessionTypeEnum sessionType;
        private final MsgTypeEnum msgType;
        private final String content;
        private MsgAttachment attachment;
        private final CustomMessageConfig config;
        private long time;
        private long serverId;
        private MsgDirectionEnum direct = MsgDirectionEnum.Out;
        private String fromAccount;
        private Map<String, Object> remoteExtension;

        Message(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                MsgAttachment attachment, CustomMessageConfig config, long time) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.msgType = msgType;
            this.content = content;
            this.attachment = attachment;
            this.config = config != null ? config : new CustomMessageConfig();
            this.time = time;
        }

        public void stamp(String fromAccount, MsgDirectionEnum direct, long time, long serverId) {
            this.fromAccount = fromAccount;
            this.direct = direct;
            this.time = time;
            this.serverId = serverId;
        }

        @Override public String getUuid() { return uuid; }
        @Override public long getServerId() { return serverId; }
        @Override public String getSessionId() { return sessionId; }
        @Override public SessionTypeEnum getSessionType() { return sessionType; }
        @Override public MsgTypeEnum getMsgType() { return msgType; }
        @Override public MsgDirectionEnum getDirect() { return direct; }
        @Override public String getFromAccount() { return fromAccount; }
        @Override public void setFromAccount(String account) { fromAccount = account; }
        @Override public String getContent() { return content; }
        @Override public long getTime() { return time; }
        @Override public MsgAttachment getAttachment() { return attachment; }
        @Override public void setAttachment(MsgAttachment attachment) { this.attachment = attachment; }
        @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
        @Override public void setRemoteExtension(Map<String, Object> extension) { remoteExtension = extension; }
        @Override public CustomMessageConfig getConfig() { return config; }
        @Override public boolean isTheSame(IMMessage other) { return other != null && uuid.equals(other.getUuid()); }
        /**
         * This always returns false in this stub, even after a delete through the message service,
         * whereas the SDK reports whether the message was deleted.
         */
        @Override public boolean isDeleted() { return false; }
    }
}
