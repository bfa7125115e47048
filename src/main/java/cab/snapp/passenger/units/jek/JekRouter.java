package cab.snapp.passenger.units.jek;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import cab.tallano.arch.protocol.BaseRouter;

/**
 * Routes of the older services sheet: a service's, banner's or club's link opens in the device's
 * browser, as the sheet has no web host of its own.
 */
public class JekRouter extends BaseRouter<JekInteractor> {

    public void routeToLink(Activity activity, String url) {
        if (activity != null && url != null && !url.isEmpty()) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException ignored) {
                // no installed app can open this link
            }
        }
    }
}
