// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) IRequestListener: answer of one SDK server request.
package com.zallevan.client.api;

public interface IRequestListener {
    void onSuccess(String result);

    void onError(String error);

    default void onProgress(String id, float value) {
        DownloadStateView.defaultOnProgress(this, id, value);
    }
}
