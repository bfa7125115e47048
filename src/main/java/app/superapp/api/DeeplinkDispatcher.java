/*
 * Extends DeepLinkStrategy for deep link dispatch and re-declares its string-based dispatch. It
 * adds methods to set and remove a SuperappDeeplink, plus two internal dispatch overloads, one
 * taking a service id and one taking a SuperappDeeplink.
 */
package app.superapp.api;

import android.app.Activity;

import app.deeplink6.DeepLinkStrategy;
import app.superapp.navigation.SuperappDeeplink;

public interface DeeplinkDispatcher extends DeepLinkStrategy {
    @Override
    boolean dispatchDeepLink(Activity activity, String url);

    /**
     * setup deeplink
     */
    void setDeepLink(SuperappDeeplink deepLink);

    /**
     * remove deeplink
     */
    void removeDeeplink();

    /**
     * dispatch internal deeplink
     */
    void dispatchInternalDeepLink(Activity activity, String serviceId);

    /**
     * dispatch internal deeplink
     */
    void dispatchInternalDeepLink(Activity activity, SuperappDeeplink deepLink);
}
