// Stand-in for the cloud-game SDK's HTTP layer (com.sq.api) JSON helper StreamSdkR (obfuscated name kept as called): builds a parameterized type and parses JSON into it with Gson (null when it does not parse).
package com.sq.api.core.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class StreamSdkR {
    private static final Gson GSON = new Gson();

    private StreamSdkR() {
    }

    public static Type StreamSdkQ(Class<?> raw, Type[] args) {
        return TypeToken.getParameterized(raw, args).getType();
    }

    public static Object StreamSdkQ(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
