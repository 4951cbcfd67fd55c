/*
 * Builds a small JSON status message saying the host resumed and passes it to CloudSdkManager for
 * delivery to the running cloud session; the sender is a lazily created, process-wide singleton
 * that keeps no other state.
 */
package com.dalsalor.yiyuan.utils.cloud;

import android.net.Uri;

import org.json.JSONObject;

public class CloudEventSender {

    public static final Uri APP_URI = Uri.parse("package://com.zallevan.cloud");
    public static volatile CloudEventSender instance = null;

    public static CloudEventSender getInstance() {
        if (instance == null) {
            synchronized (CloudEventSender.class) {
                if (instance == null) {
                    instance = new CloudEventSender();
                }
            }
        }
        return instance;
    }

    public void sendResumeMessage() {
        try {
            JSONObject message = new JSONObject();
            message.put("status", 10010);
            message.put("message", "onResume");
            // A failure while building or sending the message is only printed, so callers never
            // get an exception.
            CloudSdkManager.getInstance().sendMessage(message.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
