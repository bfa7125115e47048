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

    private NetworkHeaders() {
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
