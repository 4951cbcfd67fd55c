package com.dalsalor.yiyuan.bean.chart.attachment;

import com.dalsalor.yiyuan.bean.chart.bean.RedPacketBean;

/** A red packet (or appointment card) message; data holds the packet and its cached state. */
public class RedPacketAttachment extends CustomAttachment {
    private RedPacketBean data;

    public RedPacketAttachment() {
        super(CustomAttachParser.RED_PACKET);
    }

    public RedPacketBean getData() { return data; }
    public void setData(RedPacketBean data) { this.data = data; }
}
