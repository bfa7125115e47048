/*
 * Builds explicit launch intents for two separate target activities, each carrying the same
 * extras: token, current locale string, payload, deep link and service id, packed by one private
 * helper. Each target has a full method and a three-argument overload that passes null for payload
 * and deep link. Both intents suppress the launch animation.
 */
package cab.snapp.passenger.units.jek.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cab.tallano.passenger.helpers.LocaleHelper;

import com.valdetia.passenger.ValdetiaMainActivity;
import com.fenmetor.flight_module.FlightMainActivity;

public class VenturesIntentFactory {

    /**
     * These key names are what the receiving activities read; the locale is looked up at call
     * time, so it follows whatever language is active when the intent is built.
     */
    private static Bundle createBundle(Context context, String token, int serviceId, String payload, String deepLink) {
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        bundle.putString("locale", LocaleHelper.getCurrentActiveLocaleString());
        bundle.putString("payload", payload);
        bundle.putString("deep_link", deepLink);
        bundle.putInt("service_id", serviceId);
        return bundle;
    }

    public static Intent createValdeTiaIntent(Context context, String token, int serviceId, String payload, String deepLink) {
        Bundle bundle = createBundle(context, token, serviceId, payload, deepLink);

        Intent intent = new Intent(context, ValdetiaMainActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    public static Intent createValdeTiaIntent(Context context, String token, int serviceId) {
        // Payload and deep link are stored as null string extras rather than omitted.
        return createValdeTiaIntent(context, token, serviceId, null, null);
    }

    public static Intent createFlightIntent(Context context, String token, int serviceId, String payload, String deepLink) {
        Bundle bundle = createBundle(context, token, serviceId, payload, deepLink);

        Intent intent = new Intent(context, FlightMainActivity.class);
        // Only the flight target gets this fixed version extra; the shared bundle has no key of
        // that name, so the putExtras call below leaves it in place.
        intent.putExtra("app_version", "5.9.0");
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    public static Intent createFlightIntent(Context context, String token, int serviceId) {
        return createFlightIntent(context, token, serviceId, null, null);
    }
}
