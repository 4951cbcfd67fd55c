// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) CloudShareApiType: kinds of shared-device request (none is made without the streaming service).
package com.zallevan.client.api;

public enum CloudShareApiType {
}
