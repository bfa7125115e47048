/*
 * Helpers for push notification rendering. They resolve the time zone a timer-style notification
 * counts in, check whether the app's TimerService entry declares a foreground service type whose
 * permission is held, and flatten a JSON object string into a string map. The methods are static,
 * keep no state and do not call each other, so they can be used in any order. getTimeZone reads
 * the account offset from DataHolder, and isForegroundServiceTypeAdded reads the package's own
 * manifest entries through PackageManager.
 */
package com.webengage.sdk.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.webengage.sdk.android.actions.database.DataHolder;
import com.webengage.sdk.android.actions.render.PushNotificationData;

import json.JsonObject2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class PushUtils {
    /**
     * Picks the zone from the timer style's setting. "USER" gives the device default zone,
     * "ACCOUNT" builds a fixed GMT offset ID from the account offset, and any other value yields
     * null, so callers must handle a null zone.
     */
    public static TimeZone getTimeZone(PushNotificationData pushNotificationData) {
        String str;
        if (pushNotificationData.getTimerStyleData().getTimeZone().equals("USER")) {
            str = TimeZone.getDefault().getID();
        } else if (pushNotificationData.getTimerStyleData().getTimeZone().equals("ACCOUNT")) {
            // The account offset is in seconds; build an ID such as "GMT+3:30".
            long offsetSeconds = DataHolder.get().getAccountTimeZoneOffset();
            // Hours and minutes come from the magnitude and the sign is written separately. For
            // -12600 seconds this gives 3 hours and (12600 % 3600) / 60 = 30 minutes, hence
            // "GMT-3:30".
            long absOffset = Math.abs(offsetSeconds);
            StringBuilder sb = new StringBuilder();
            sb.append("GMT");
            sb.append(offsetSeconds >= 0 ? "+" : "-");
            sb.append(absOffset / 3600);
            sb.append(":");
            // Two-digit padding keeps the minutes field valid for TimeZone.getTimeZone, so 5
            // minutes becomes ":05". Locale.US keeps the digits ASCII.
            sb.append(String.format(Locale.US, "%02d", (absOffset % 3600) / 60));
            str = sb.toString();
        } else {
            return null;
        }
        return TimeZone.getTimeZone(str);
    }

    /**
     * Finds the entry named TimerService among the package's declared services; flags 4100 are
     * GET_SERVICES (4) plus GET_PERMISSIONS (4096). If several entries matched, the last one would
     * win.
     */
    public static boolean isForegroundServiceTypeAdded(Context context) {
        Integer type;
        try {
            ServiceInfo[] services = context.getPackageManager().getPackageInfo(context.getPackageName(), 4100).services;
            int length = services.length;
            Integer foregroundServiceType = null;
            int i = 0;
            while (i < length) {
                ServiceInfo serviceInfo = services[i];
                String name = serviceInfo.name;
                if (name.equals("com.webengage.sdk.android.actions.render.TimerService")) {
                    // The type is read only on API 29 and above; on older devices it stays null
                    // and the method returns false.
                    if (Build.VERSION.SDK_INT >= 29) {
                        type = Integer.valueOf(serviceInfo.getForegroundServiceType());
                    } else {
                        type = foregroundServiceType;
                    }
                    foregroundServiceType = type;
                }
                i++;
            }
            String str = null;
            if (foregroundServiceType == null) {
                return false;
            }
            // Only single-type values are matched, so a service declaring combined types, e.g. 8 |
            // 1 = 9, falls to default and returns false. 2048 returns true without a permission
            // check.
            switch (foregroundServiceType.intValue()) {
                case 1:
                    str = "android.permission.FOREGROUND_SERVICE_DATA_SYNC";
                    break;
                case 2:
                    str = "android.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK";
                    break;
                case 4:
                    str = "android.permission.FOREGROUND_SERVICE_PHONE_CALL";
                    break;
                case 8:
                    str = "android.permission.FOREGROUND_SERVICE_LOCATION";
                    break;
                case 16:
                    str = "android.permission.FOREGROUND_SERVICE_CONNECTED_DEVICE";
                    break;
                case 32:
                    str = "android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION";
                    break;
                case 64:
                    str = "android.permission.FOREGROUND_SERVICE_CAMERA";
                    break;
                case 128:
                    str = "android.permission.FOREGROUND_SERVICE_MICROPHONE";
                    break;
                case 256:
                    str = "android.permission.FOREGROUND_SERVICE_HEALTH";
                    break;
                case 512:
                    str = "android.permission.FOREGROUND_SERVICE_REMOTE_MESSAGING";
                    break;
                case 1024:
                    str = "android.permission.FOREGROUND_SERVICE_SYSTEM_EXEMPTED";
                    break;
                case 1073741824:
                    str = "android.permission.FOREGROUND_SERVICE_SPECIAL_USE";
                    break;
                case 2048:
                    return true;
                default:
                    return false;
            }
            return PermissionChecker.hasPermission(str, context);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.d("WebEngage", "Foreground service type name not found");
            return false;
        }
    }

    /**
     * Copies every top-level key of the JSON object, with its value read through getString. Any
     * exception ends the copy silently, so the caller gets an empty or partly filled map instead
     * of an error.
     */
    public static Map<String, String> prepareMap(String str) {
        HashMap hashMap = new HashMap();
        try {
            JsonObject2 jsonObject2 = new JsonObject2(str);
            Iterator<String> keys = jsonObject2.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                hashMap.put(next, jsonObject2.getString(next));
            }
        } catch (Exception ignored) {
        }
        return hashMap;
    }
}
