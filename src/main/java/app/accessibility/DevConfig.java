package app.accessibility;

import cab.snapp.passenger.BuildConfig;

/**
 * The build variant's switches, read at run time from the build's configuration (Kotlin callers
 * read some as fields, others as calls; both stand). The dev-cloud endpoints are never on in
 * this build.
 */
public final class DevConfig {

    public static final boolean isDevCloudQAEnabled = false;
    public static final boolean isNetworkMonitoringEnabled = BuildConfig.NETWORK_MONITORING;
    public static final boolean isProductionOrganic = BuildConfig.FLAVOR_main.equals("ProdOrganic");

    private DevConfig() {
    }

    public static boolean isDevCloudQAEnabled() {
        return isDevCloudQAEnabled;
    }

    public static boolean isNetworkMonitoringEnabled() {
        return isNetworkMonitoringEnabled;
    }

    public static boolean isProductionOrganic() {
        return isProductionOrganic;
    }

    /** The staging endpoint switch shows only in a build that sends staging analytics alone. */
    public static boolean isEndpointSwitchEnabled() {
        return !BuildConfig.SEND_ANALYTICS_DATA && BuildConfig.SEND_STAGING_ANALYTICS_DATA;
    }

    public static boolean isGooglePlayApp() {
        return BuildConfig.FLAVOR_main.contains("GooglePlay");
    }

    /** Production builds from outside the store update themselves. */
    public static boolean isProductionAutoUpdate() {
        return BuildConfig.FLAVOR_main.startsWith("Prod") && !isGooglePlayApp();
    }
}
