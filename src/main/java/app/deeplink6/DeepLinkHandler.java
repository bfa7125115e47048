/*
 * Contract for handling a deep-link URI and registering dispatch strategies.
 */
package app.deeplink6;

import android.app.Activity;
import android.net.Uri;

public interface DeepLinkHandler {

    boolean handleDeepLink(Uri uri, Activity activity);

    void addStrategy(DeepLinkStrategy strategy);
}
