package app.superapp.api;

import android.app.Activity;

/**
 * Both methods take the url as a String.
 */
public interface DeeplinkStrategy {
    /**
     * if the handler can handle the url, it returns true
     */
    boolean canUseDeeplink(String url);

    /**
     * main dispatcher
     */
    boolean dispatchDeepLink(Activity activity, String url);
}
