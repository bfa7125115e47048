/*
 * Offers the same two routes as SuperAppNavigator, plus a setter for the navigator strategy that
 * can be swapped at runtime.
 */
package app.superapp;

import app.navigation.target.DeepLink;

public interface SuperAppRouter {
    void routeToSuperAppHome();

    void routeToSuperAppService(DeepLink deepLink);

    void setStrategy(SuperAppNavigator navigator);
}
