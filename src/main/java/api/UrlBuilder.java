/*
 * Builds share-page link strings: a fixed protocol link, a conservator link formatted from its
 * arguments, and a squares list link with one extra query parameter.
 */
package api;

import android.net.Uri;

public class UrlBuilder {

    public static String protocolUrl = "https://protocol.app.example/protocol?recordUuid=a1670d92-3867-4094-8e6b-c198cc2d7d75";

    /**
     * circleId is used twice, as the path segment and as the circleId query value.
     */
    public static final String conservatorUrl(String circleId, int type, int communityId) {
        return String.format("https://share.app.example/conservator/%s?type=%d&circleId=%s&communityId=%d",
                circleId, type, circleId, communityId);
    }

    public static final String squaresUrl(int openFromType) {
        String urlSquares = "https://share.app.example/squares/list?currentIndex=1&mycircle=1";
        Uri.Builder builderSquares = Uri.parse(urlSquares).buildUpon();
        builderSquares.appendQueryParameter("openFromType", String.valueOf(openFromType));
        return builderSquares.build().toString();
    }
}
