// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) HttpApiDispatch: the SDK's configuration requests; the service is absent, so they fail.
package com.zallevan.client.api.dispatch;

import android.os.Bundle;

import com.zallevan.client.api.IRequestListener;

import java.io.IOException;

public final class HttpApiDispatch {
    private HttpApiDispatch() {
    }

    public static void reqInstallBlackList(Bundle bundle, IRequestListener listener) {
        if (listener != null) listener.onError("cloud-phone service unavailable");
    }

    public static String reqDownloadI18LanguageConfig(String memberId, String language, Bundle bundle) throws IOException {
        throw new IOException("cloud-phone service unavailable");
    }
}
