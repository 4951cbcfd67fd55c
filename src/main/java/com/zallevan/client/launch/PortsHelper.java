/*
 * Picks the public address and ports a stream should use from JSON held in a Bundle. cachePortMaps
 * takes the portmaps entry whose isp equals the SIM operator name, or the first entry when none
 * matches. It sorts that entry's ports with AcsConfig.sortPorts, stores them back as the ports
 * string, and then sets address and aport through updateExternalPort. Readers of ports see sorted
 * data only after cachePortMaps has run, while checkIsMultiplePortsConfig only tests whether
 * portmaps is present.
 */
package com.zallevan.client.launch;

import android.os.Bundle;
import android.text.TextUtils;

import com.zallevan.client.utils.SimOperatorTool;
import com.zallevan.client.utils.Utils;
import com.cylara.acsdk.core.AcsConfig;
import com.cylara.utils.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PortsHelper {


    /**
     * Returns null both when ports is missing or empty and when it is not a valid JSON array, so
     * callers cannot tell these cases apart.
     */
    public static JSONArray getPortsArray(Bundle bundle) {
        if (Utils.isBundleValueEmpty(bundle, "ports")) {
            Log.info("PortsHelper", "note acsdemo sort ports return ");
            return null;
        }
        JSONArray ports = null;
        try {
            ports  = new JSONArray(bundle.getString("ports"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ports;
    }

    /**
     * Returns {publicIp, publicPort} as text for the first entry whose isp equals the SIM operator
     * name. It returns null for a null array or when nothing matches, and a missing publicPort
     * becomes "0".
     */
    public static String[] findPublicAddress(JSONArray accessInfos) {
        String[] res = null;

        if (accessInfos == null) {
            return res;
        }
        Log.info("PortsHelper", " accessInfos == " + accessInfos);
        String currentOperator = SimOperatorTool.getSimOperatorName(com.cylara.utils.ContextHolder.getContext());
        int len = accessInfos.length();
        for (int i = 0; i < len; i++) {
            JSONObject json = accessInfos.optJSONObject(i);
            String ispName = json.optString("isp");
            if (currentOperator.equals(ispName)) {
                String publicIp = json.optString("publicIp");
                int publicPort = json.optInt("publicPort", 0);
                res = new String[]{publicIp, Integer.toString(publicPort)};
                break;
            }
        }

        return res;
    }


    /**
     * After cachePortMaps, element 1 is the second port in sortPorts order; for example, ports
     * [{"publicPort":5000},{"publicPort":5001}] gives 5001. Fewer than two elements, a non-object
     * second element or any error gives 0.
     */
    public static int getSortedPublicPort(Bundle bundle) {
        if (Utils.isBundleValueEmpty(bundle, "ports")) {
            Log.info("PortsHelper", "not acsdemo sort ports return ");
            return 0;
        }
        try {
            JSONArray portsArray = getPortsArray(bundle);
            if (portsArray == null) {
                return 0;
            }
            Log.info("PortsHelper", "getSortPortmaps " + portsArray.toString());
            // 返回排序后的2号端口
            if (portsArray.length() > 1) {
                JSONObject secondPort = portsArray.optJSONObject(1);
                if (secondPort != null) {
                    int publicPort = secondPort.optInt("publicPort", 0);
                    return publicPort;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static void cachePortMaps(Bundle param) {
        JSONObject payload = null;
        JSONArray portArray = null;
        String publicIp = "";
        try {
            if (param == null
                    || TextUtils.isEmpty(param.getString("portmaps"))) {
                Log.info("PortsHelper", " has not portmaps config ");
                return;
            }
            JSONArray accessInfos = new JSONArray(param.getString("portmaps"));
            Log.info("PortsHelper", "cache portmaps == " + accessInfos);
            // Tracks whether an operator entry matched, so the first entry serves as the fallback
            // only when none did.
            boolean isCache = false; //是否有缓存过一次
            String simOperatorName = SimOperatorTool.getSimOperatorName(com.cylara.utils.ContextHolder.getContext());
            int len = accessInfos.length();
            for (int i = 0; i < len; i++) {
                JSONObject json = accessInfos.optJSONObject(i);
                String ispName = json.optString("isp");
                if (simOperatorName.equals(ispName)) {
                    isCache = true;
                    payload = json;
                    portArray = payload.optJSONArray("ports");
                    portArray = AcsConfig.sortPorts(portArray);
                    publicIp = json.optString("publicIp");
                    // ports is stored before updateExternalPort is called, so the sorted list
                    // stays in the bundle even if setting address or aport then fails.
                    param.putString("ports", portArray.toString());
                    updateExternalPort(publicIp, portArray, param);
                    break;
                }
            }
            // An empty portmaps array matches nothing and skips the fallback, leaving ports,
            // address and aport unchanged.
            if (!isCache && accessInfos.length() > 0) {
                Log.info("PortsHelper", " cache not found simOperationName using default portmaps ports");
                payload = accessInfos.optJSONObject(0);
                portArray = payload.optJSONArray("ports");
                portArray = AcsConfig.sortPorts(portArray);
                publicIp = payload.optString("publicIp");
                param.putString("ports", portArray.toString());
                updateExternalPort(publicIp, portArray, param);
            }
            Log.info("PortsHelper", "cache simOperatorName " + simOperatorName + ", portmaps ports " + param.getString("ports"));
        } catch (Exception e) {
            // Errors such as invalid portmaps JSON are only printed, and the bundle may already
            // hold part of the update.
            e.printStackTrace();
        }

    }

    public static boolean checkIsMultiplePortsConfig(Bundle param) {
        boolean isMultiplePorts = false;
        if (param != null) {
            String portMapsStr = param.getString("portmaps", "");
            isMultiplePorts = !TextUtils.isEmpty(portMapsStr);
        }
        Log.info("PortsHelper", "checkIsMultiplePortsConfig " + isMultiplePorts);
        return isMultiplePorts;
    }

    /**
     * accessInfo here is one entry's sorted ports array. Its first element's publicPort, or 0 if
     * absent, becomes aport, so aport and getSortedPublicPort use elements 0 and 1. An empty
     * ispPublicIp keeps the existing address.
     */
    public static void updateExternalPort(String ispPublicIp,
                                          JSONArray accessInfo, Bundle streamArgs) {
        if (streamArgs == null) {
            return;
        }
        try {
            JSONObject payload = null;

            Log.info("PortsHelper", "updateExternalPortByPortMaps"
                    + " ispPublicIp " + ispPublicIp + ", ports = "
                    + accessInfo.toString() + ", " + streamArgs);

            if (!TextUtils.isEmpty(ispPublicIp)) {
                streamArgs.putString("address", ispPublicIp);
            }

            if (accessInfo.length() > 0 && (payload = accessInfo.getJSONObject(0)) != null) {
                int publicPort1 = payload.optInt("publicPort");
                streamArgs.putInt("aport", publicPort1);
                Log.info("PortsHelper", "updateExternalPortByPortMaps to update port success ");
            }

            Log.info("PortsHelper", "updateExternalPortByPortMaps " + streamArgs.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true only when ports parses to fewer than two elements, e.g. "[]" or a single port.
     * A null bundle or empty ports gives false, and text that is not a JSON array is rethrown as a
     * RuntimeException.
     */
    public static boolean checkIsLessMinPortsConfig(Bundle param) {
        boolean isLess = false;
        if (param != null) {
            String ports = param.getString("ports");
            Log.info("PortsHelper", "checkIsLessMinPortsConfig " + ports);
            if (!TextUtils.isEmpty(ports)) {
                try {
                    JSONArray portsArray = new JSONArray(ports);
                    int len = portsArray.length();
                    if (len < 2) {
                        return true;
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return isLess;
    }
}
