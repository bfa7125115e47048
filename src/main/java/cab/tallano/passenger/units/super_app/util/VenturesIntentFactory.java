package cab.tallano.passenger.units.super_app.util;

import android.os.Bundle;

import cab.tallano.passenger.helpers.LocaleHelper;

/**
 * Builds extras bundles for venture screens. Every bundle carries createBundle's shared keys.
 */
public class VenturesIntentFactory {

    /**
     * {@link Bundle#putInt(String, int)} with <K> "service_id", <V> serviceId
     * {@link Bundle#putString(String, String)} with <K> "deep_link", <V> deepLink
     * {@link Bundle#putString(String, String)} with <K> "locale", <V> {@link LocaleHelper#getCurrentActiveLocaleString()}
     * {@link Bundle#putString(String, String)} with <K> "payload", <V> payload
     * {@link Bundle#putString(String, String)} with <K> "token", <V> authToken
     *
     * @param authToken tallano auth token
     * @param serviceId service id for deep linking
     * @param payload   json payload for deep linking
     * @param deepLink  deep  link url
     * @return intent bundle
     */
    private static Bundle createBundle(String authToken, int serviceId, String payload, String deepLink) {
        Bundle bundle = new Bundle();
        // The key names must match what the receiver reads. A null token, payload or deepLink is
        // stored as a null value, not omitted.
        bundle.putString("token", authToken);
        // The locale is read when the bundle is built. A bundle built before a locale change keeps
        // the old value.
        bundle.putString("locale", LocaleHelper.getCurrentActiveLocaleString());
        bundle.putString("payload", payload);
        bundle.putString("deep_link", deepLink);
        bundle.putInt("service_id", serviceId);
        return bundle;
    }

    /**
     * This bundle contains the following, using {@link VenturesIntentFactory#createBundle(String, int, String, String)}.
     * It can be get through intent.getExtras() method
     *
     * @param authToken tallano auth token
     * @param serviceId service id for deep linking
     * @param payload   json payload for deep linking
     * @param deepLink  deep  link url
     * @return intent bundle that includes auth token and locale
     */
    public static Bundle createValdeTiaBundle(String authToken, int serviceId, String payload, String deepLink) {
        // The box bundle adds nothing beyond the shared keys.
        return createBundle(authToken, serviceId, payload, deepLink);
    }

    /**
     * This bundle contains the following, using {@link VenturesIntentFactory#createBundle(String, int, String, String)}.
     * It can be get through intent.getExtras() method
     *
     * @see Bundle#putString(String, String) with <K> "app_version", <V> "5.14.0"
     *
     * @param authToken tallano auth token
     * @param serviceId service id for deep linking
     * @param payload   json payload for deep linking
     * @param deepLink  deep  link url
     * @return intent bundle that includes auth token and locale
     */
    public static Bundle createFlightBundle(String authToken, int serviceId, String payload, String deepLink) {
        Bundle bundle = createBundle(authToken, serviceId, payload, deepLink);
        // Flight receivers also get app_version. createTripRoomLauncherBundle puts the same
        // literal, so change both together.
        bundle.putString("app_version", "5.14.0");
        return bundle;
    }

    /**
     * This bundle contains the following, using {@link VenturesIntentFactory#createBundle(String, int, String, String)}.
     * It can be get through intent.getExtras() method
     *
     * @see Bundle#putString(String, String) with <K> "app_version", <V> "5.14.0"
     *
     * @param authToken tallano auth token
     * @param serviceId service id for deep linking
     * @param payload   json payload for deep linking
     * @param deepLink  deep  link url
     * @return intent bundle that includes auth token and locale
     */
    public static Bundle createTripRoomLauncherBundle(String authToken, int serviceId, String payload, String deepLink) {
        Bundle bundle = createBundle(authToken, serviceId, payload, deepLink);
        // Same extra keys as the flight bundle.
        bundle.putString("app_version", "5.14.0");
        return bundle;
    }
}
