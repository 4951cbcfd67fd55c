// Stand-in for the Kuaishou ad SDK's channel reader: this build carries no Kuaishou channel, so there is none to read.
package kuaishou;

import android.content.Context;

public final class KuaishouChannelUtils {
    private KuaishouChannelUtils() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
