package cab.snapp.passenger.helpers;

import cab.snapp.passenger.BuildConfig;

/**
 * Helper to access build variant values at runtime
 *
 */
public final class BuildVariantHelper {
    /**
     * Returns whether staging endpoint switch item should be shown or not
     *
     * @return true when only staging analytics data is sent
     */
    public static boolean isEndpointSwitchEnabled() {
        // True only when staging analytics is sent and production analytics is not. A build that
        // sends both gets false.
        return !BuildConfig.SEND_ANALYTICS_DATA && BuildConfig.SEND_STAGING_ANALYTICS_DATA;
    }

    /**
     * Returns whether network monitoring is enabled or not
     *
     * @return the build config value
     */
    public static boolean isNetworkMonitoringEnabled() {
        return BuildConfig.NETWORK_MONITORING;
    }

    /**
     * Always false, whatever the build config holds.
     */
    public static boolean isDevCloudQAEnabled(){
        return false;
    }
}
