package cab.tallano.passenger.services;

import androidx.annotation.NonNull;

import app.buzzing2.BriteTecController;
import cab.tallano.passenger.BaseApplication;
import preferences.SharedPreferencesManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.webengage.sdk.android.WebEngage;

import java.util.Map;

/**
 * The device's push service hands the app its pushes and its new push tokens here (the manifest's
 * MESSAGING_EVENT filter). A new token goes to the app's token listeners (WebEngage's registration);
 * a WebEngage message goes to WebEngage, which shows it through the app's push callbacks and its
 * push router.
 */
public class TallanoFirebaseMessagingService extends FirebaseMessagingService {

    BriteTecController briteTecManager;

    SharedPreferencesManager sharedPreferencesManager;

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApplication.get(this).inject(this);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        BaseApplication.get(this).pushTokenRefresher().tokenRefreshed(token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        Map<String, String> data = message.getData();
        if ("webengage".equals(data.get("source"))) {
            WebEngage.get().receive(this, data);
        }
    }
}
