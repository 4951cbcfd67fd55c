// Stand-in for the NetEase IM SDK (com.netease.nimlib): image attachment (a local file until sent; the in-memory IM server gives it the file's address as its url); served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment implements MsgAttachment {
    private String path;
    private String url;
    private String thumbUrl;
    private String extension;

    public ImageAttachment() {
    }

    public ImageAttachment(String path, String extension) {
        this.path = path;
        this.extension = extension;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getExtension() {
        return extension;
    }

    @Override
    public String toJson(boolean send) {
        return "{}";
    }
}
