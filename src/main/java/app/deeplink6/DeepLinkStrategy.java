/*
 * Single-method contract that dispatches a path string for an activity and returns a boolean.
 */
package app.deeplink6;

import android.app.Activity;

public interface DeepLinkStrategy {

    boolean dispatchDeepLink(Activity activity, String path);
}
