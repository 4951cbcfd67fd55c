// Stand-in for the cloud-game SDK's base library (com.sq.base) JsonUtil: the SDK's Gson and parameterized types for it.
package com.sq.base.pub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class JsonUtil {
    public static final Gson gson = new Gson();

    private JsonUtil() {
    }

    public static Type getType(Class<?> raw, Type... args) {
        return TypeToken.getParameterized(raw, args).getType();
    }
}
