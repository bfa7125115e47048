/*
 * Builds the argument Bundle handed to each venture screen. Every bundle carries the token,
 * current locale, payload, deep link and service id, and the flight, trip-room and hotel variants
 * also carry a fixed app_version string.
 */
package cab.tallano.superapp.util;

import android.os.Bundle;

import cab.tallano.passenger.helpers.LocaleHelper;

public final class VenturesIntentFactory {

    public static Bundle createValdeTiaBundle(String token, int serviceId, String payload, String deepLink) {
        return createBundle(token, serviceId, payload, deepLink);
    }

    public static Bundle createFlightBundle(String token, int serviceId, String payload, String deepLink) {
        Bundle bundle = createBundle(token, serviceId, payload, deepLink);
        // The flight, trip-room and hotel bundles add app_version on top of the shared keys; the
        // ValdeTia bundle does not.
        bundle.putString("app_version", "5.31.0");
        return bundle;
    }

    public static Bundle createTripRoomLauncherBundle(String token, int serviceId, String payload, String deepLink) {
        Bundle bundle = createBundle(token, serviceId, payload, deepLink);
        bundle.putString("app_version", "5.31.0");
        return bundle;
    }

    public static Bundle createHotelBundle(String token, int serviceId, String payload, String deepLink) {
        Bundle bundle = createBundle(token, serviceId, payload, deepLink);
        bundle.putString("app_version", "5.31.0");
        return bundle;
    }

    /**
     * The locale is read from LocaleHelper at call time, so a bundle reflects the language active
     * when it is built, not when it is read. A null token, payload or deepLink is stored as a null
     * value rather than left out.
     */
    private static Bundle createBundle(String token, int serviceId, String payload, String deepLink) {
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        bundle.putString("locale", LocaleHelper.getCurrentActiveLocaleString());
        bundle.putString("payload", payload);
        bundle.putString("deep_link", deepLink);
        bundle.putInt("service_id", serviceId);
        return bundle;
    }
}
