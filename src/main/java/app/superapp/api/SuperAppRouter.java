package app.superapp.api;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import app.jsbridge.WebViewLauncher;

/**
 * a general super app router
 */
public interface SuperAppRouter {
    /**
     * navigates to message center
     */
    void navigateToMessageCenter();

    void navigateToReferral(String url);

    void navigateToGuide(String url);

    /**
     * navigates to user badges
     */
    void navigateToUserBadge(String url);

    /**
     * navigates to user passKey management
     */
    void navigateToPassKeyManagement();

    void navigateToCreatePassKey();

    /**
     * open cab activity
     */
    void routeToCabActivity(Activity activity, Bundle bundle);

    /**
     * Takes the Activity to navigate from, like routeToCabActivity.
     */
    void routeNativePageDeepLink(Activity activity, String s);

    /**
     * route PWA urls
     */
    void routeToPwa(WebViewLauncher launcher, String url);

    /**
     * navigate with destinationId
     */
    void routeByNavResId(int destination, Bundle bundle);

    /**
     * open app update
     */
    void navigateToAppUpdate();

    /**
     * open app update
     */
    void navigateToAppUpdate(Uri uri);
}
