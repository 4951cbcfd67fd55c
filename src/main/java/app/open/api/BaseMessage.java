package app.open.api;

import android.os.Bundle;
import android.text.TextUtils;

import app.open.base.BaseRequest;

/**
 * A request read from, and written to, a Bundle: who sent it, the activity the answer goes to and
 * the caller's extras.
 */
public class BaseMessage extends BaseRequest {
    public static final String KEY_TYPE = "_bytedance_params_type";
    public static final String KEY_CALLER_PACKAGE = "_bytedance_params_type_caller_package";
    public static final String KEY_FROM_ENTRY = "_bytedance_params_from_entry";
    public static final String KEY_EXTRA = "_bytedance_params_extra";

    public String callerPackage;
    public String callerLocalEntry;
    public Bundle extras;

    public BaseMessage(Bundle bundle) {
        readBundle(bundle);
    }

    public void fromBundle(Bundle bundle) {
        readBundle(bundle);
    }

    public void toBundle(Bundle bundle) {
        bundle.putString(KEY_CALLER_PACKAGE, callerPackage);
        bundle.putString(KEY_FROM_ENTRY, callerLocalEntry);
        bundle.putBundle(KEY_EXTRA, extras);
    }

    /**
     * A request must name the package that sent it.
     */
    @Override
    public boolean checkArgs() {
        return !TextUtils.isEmpty(callerPackage);
    }

    private void readBundle(Bundle bundle) {
        callerPackage = bundle.getString(KEY_CALLER_PACKAGE);
        callerLocalEntry = bundle.getString(KEY_FROM_ENTRY);
        extras = bundle.getBundle(KEY_EXTRA);
    }
}
