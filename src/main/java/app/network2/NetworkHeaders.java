package app.network2;

import java.util.Collections;
import java.util.HashMap;

import locale.LocaleManager;
import network.callback.DynamicHeader;

/**
 * The headers that the network modules send: fixed ones given when a module is built, and the
 * locale, read anew for each request so that a change of language shows at once. Kotlin callers
 * read them as fields or through the getters; both stand.
 */
public final class NetworkHeaders {

    public static final HashMap<String, String> publicHeaders = getPublicHeaders();

    public static final DynamicHeader dynamicHeader = getDynamicHeader();

    /** The settings (system properties) that give the app its client id and secret at the sign-in server. */
    public static final String CLIENT_ID = "api.client.id";
    public static final String CLIENT_SECRET = "api.client.secret";

    private NetworkHeaders() {
    }

    /**
     * The app's client id at the sign-in server, sent in the sign-in requests' bodies. The tree
     * holds no value: it is given to the app as a setting, read at each call (empty when not set).
     */
    public static String getClientId() {
        return System.getProperty(CLIENT_ID, "");
    }

    /** The app's client secret at the sign-in server, given as the client id is. */
    public static String getClientSecret() {
        return System.getProperty(CLIENT_SECRET, "");
    }

    public static HashMap<String, String> getPublicHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    public static HashMap<String, String> getOauthHeaders() {
        return getPublicHeaders();
    }

    public static DynamicHeader getDynamicHeader() {
        return () -> {
            LocaleManager localeManager = LocaleManager.getInstance();
            if (localeManager == null) return Collections.emptyMap();
            return Collections.singletonMap("locale", localeManager.getCurrentActiveLocaleString());
        };
    }
}
