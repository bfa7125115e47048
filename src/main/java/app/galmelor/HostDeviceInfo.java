/*
 * Reports host device settings, version strings, supported deeplinks and top-bar icon resource
 * ids.
 */
package app.galmelor;

import java.util.List;

public interface HostDeviceInfo {

    String getLocale();

    int getLayoutDirection();

    String getVersionName();

    String getOsVersion();

    List<String> getSupportedDeeplinks();

    int getTopBarIconResId();

    int getTopBarBackIconResId();
}
