// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) RespDataBean: the data of a cloud-phone status answer, read from JSON.
package com.zallevan.client.request.cpc.resp;

public class RespDataBean {
    private int status;
    private String deviceId;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMessage() {
        return message;
    }
}
