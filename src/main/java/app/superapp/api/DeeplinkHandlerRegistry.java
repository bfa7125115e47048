package app.superapp.api;

import android.app.Activity;
import android.net.Uri;

public interface DeeplinkHandlerRegistry {


    /**
     * a public api to add new handlers
     */
    void addStrategy(DeeplinkStrategy strategy);

    /**
     * if the registry contains a strategy which can handle
     * the deeplink , it returns true
     */
    boolean canHandleDeeplink(String deeplink);

    /**
     * Takes a Uri, whereas canHandleDeeplink takes a String.
     */
    boolean handleDeepLink(Activity activity, Uri data);
}
