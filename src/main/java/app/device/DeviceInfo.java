/*
 * Singleton whose getCpValue builds a fresh JSON object from Build on each call, holding model,
 * brand and OS release.
 */
package app.device;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备参数（c_p）：机型、品牌、系统版本，调试面板展示用
 */
public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public JSONObject getCpValue() {
        JSONObject value = new JSONObject();
        try {
            value.put("model", Build.MODEL);
            value.put("brand", Build.BRAND);
            value.put("systemVersion", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }
}
