// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) request.cpc.StreamSdkQ (obfuscated name kept as called): the log tag of the running request.
package com.zallevan.client.request.cpc;

public final class StreamSdkQ {
    public static String StreamSdkE_2 = "CpcStreamRequest";

    private StreamSdkQ() {
    }
}
