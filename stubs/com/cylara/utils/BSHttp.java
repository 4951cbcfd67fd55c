// Stand-in for the cloud-phone streaming SDK core (com.cylara) BSHttp: the host-name check the SDK's HTTPS requests use (the platform's default).
package com.cylara.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public final class BSHttp {
    public static final HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    private BSHttp() {
    }
}
