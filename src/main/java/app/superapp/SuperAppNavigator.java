/*
 * Navigation targets a SuperApp router can delegate to: the home screen, or a service chosen by a
 * DeepLink.
 */
package app.superapp;

import app.navigation.target.DeepLink;

public interface SuperAppNavigator {
    void routeToSuperAppHome();

    void routeToSuperAppService(DeepLink deepLink);
}
