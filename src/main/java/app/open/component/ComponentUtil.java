package app.open.component;

public class ComponentUtil {

    /**
     * "com.ss.android.ugc.aweme" + "openauthorize.AuthorizeEntryActivity" gives
     * "com.ss.android.ugc.aweme.openauthorize.AuthorizeEntryActivity"; a class name that is
     * already full is kept.
     */
    public static String buildClassName(String pkg, String cls) {
        if (cls.startsWith(pkg + ".")) {
            return cls;
        }
        return pkg + "." + cls;
    }
}
