/*
 * Holds a fixed client name, reported through ClientNameProvider, and a caller package that starts
 * null and can be set later.
 */
package app.open.api;

import app.open.client.ClientNameProvider;

public class PackageConfig implements ClientNameProvider {

    public final String clientName;
    public String callerPackage = null;

    public PackageConfig(String name) {
        clientName = name;
    }

    @Override
    public String getClientName() {
        return clientName;
    }

    public void setCallerPackage(String pkg) {
        callerPackage = pkg;
    }

    /**
     * Returns a constant package name regardless of either field.
     */
    public String getLitePackage() {
        return "com.ss.android.ugc.aweme.lite";
    }

}
