// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) TraceType: kinds of SDK trace log.
package com.zallevan.client.trace;

public enum TraceType {
    HOTFIX
}
