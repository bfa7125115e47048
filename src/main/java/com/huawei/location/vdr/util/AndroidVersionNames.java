/*
 * Maps integer levels to Android version label strings through one table that the static
 * initializer fills at class load and then wraps read-only, so every lookup reads the same map.
 */
package com.huawei.location.vdr.util;

import M2.n_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AndroidVersionNames {
    private static final Map<Integer, String> versionNames;

    static {
        HashMap hashMap = new HashMap();
        n_2.n(29, hashMap, "Android10", 30, "Android11");
        n_2.n(28, hashMap, "Android9", 26, "Android8");
        n_2.n(27, hashMap, "Android8", 24, "Android7");
        hashMap.put(25, "Android7");
        versionNames = Collections.unmodifiableMap(hashMap);
    }

    public static String getVersionName(int sdkInt) {
        // A level that is not in the table gives null.
        return versionNames.get(Integer.valueOf(sdkInt));
    }
}
