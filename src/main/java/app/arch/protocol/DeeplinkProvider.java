/*
 * Exposes the pending deep-link Intent, a consuming read, and its Uri.
 */
package app.arch.protocol;

import android.content.Intent;
import android.net.Uri;

public interface DeeplinkProvider {

    Intent getDeepLink();

    Intent consumeDeepLink();

    Uri getDeeplinkData();

}
