// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) HttpConfig: the server environments.
package com.zallevan.client.request.cpc;

public final class HttpConfig {
    private HttpConfig() {
    }

    public enum CloudEnv {
        SQC
    }
}
