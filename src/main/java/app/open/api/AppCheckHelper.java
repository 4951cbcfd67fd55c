/*
 * Configures the base check helper for one fixed target app package, supplying its package name,
 * signature and auth request API value. The availability checks pair an installation test with a
 * per-API support query.
 */
package app.open.api;

import android.content.Context;

import app.open.component.ComponentUtil;
import app.open.util.ApiUtil;
import com.bytedance.sdk.open.aweme.base.BaseCheckHelperImpl;

public class AppCheckHelper extends BaseCheckHelperImpl {
    public AppCheckHelper(Context context) {
        super(context);
    }

    @Override
    public boolean isShareSupportFileProvider() {
        // Passes 7 as the required API value to the remote auth entry activity; an uninstalled app
        // yields false before any support query.
        return this.isAppInstalled() && this.isAppSupportAPI(this.getPackageName(), this.getRemoteAuthEntryActivity(), 7);
    }

    @Override
    public String getPackageName() {
        return "com.ss.android.ugc.aweme";
    }

    @Override
    public String getSignature() {
        return "aea615ab910015038f73c47e45d21466";
    }

    @Override
    public int getAuthRequestApi() {
        return 1;
    }

    public boolean isShareApiAvailable(int apiCode) {
        // Maps the caller's code through ApiUtil first, so the support check sees the remote API
        // id rather than the raw code.
        int remoteApiId = ApiUtil.toApiCode(apiCode);
        return this.isAppInstalled() && this.isAppSupportAPI(this.getPackageName(), REMOTE_COMMON_ABILITY_ACTIVITY, remoteApiId);
    }

    @Override
    public String buildComponentClassName(String pkg, String cls) {
        return ComponentUtil.buildClassName(pkg, cls);
    }
}
