package cab.snapp.passenger.units.jek;

import android.app.Activity;

import cab.snapp.fintech.common.ExtensionsKt;
import cab.tallano.arch.protocol.BaseRouter;

/**
 * Routes of the older services sheet: a service's, banner's or club's link opens in the device's
 * browser, as the sheet has no web host of its own.
 */
public class JekRouter extends BaseRouter<JekInteractor> {

    public void routeToLink(Activity activity, String url) {
        if (activity != null && url != null && !url.isEmpty()) {
            // Without an app that takes the link, nothing opens.
            ExtensionsKt.launchBrowserIntent(this, activity, url);
        }
    }
}
