package app.banning;

import android.app.Activity;

/**
 * Responsible for handling deep links related to banning.
 */
public interface DeepLinkDispatcher {
    boolean isBanningDeepLink(String link);

    /**
     * The return value is the MenuAction chosen for the link within the given Activity.
     */
    MenuAction dispatchInternalDeepLink(Activity activity, String link);
}
