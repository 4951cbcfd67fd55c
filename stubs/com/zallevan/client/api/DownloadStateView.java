// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) DownloadStateView: the default handling of request progress, which is to ignore it.
package com.zallevan.client.api;

public final class DownloadStateView {
    private DownloadStateView() {
    }

    public static void defaultOnProgress(IRequestListener listener, String id, float value) {
    }
}
