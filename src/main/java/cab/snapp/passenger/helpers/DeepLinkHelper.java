/*
 * Keeps at most one pending deep link: setDeepLink stores it and raises the pending flags, and
 * handleDeepLink later offers it to the dispatchers from addDispatcher, in the order they were
 * added, until one accepts it. The static methods classify links by text prefix, host or scheme
 * and do not touch this state. Dispatchers must be added before handleDeepLink runs, or the link's
 * pending state is dropped with nobody handling it.
 */
package cab.snapp.passenger.helpers;

import android.net.Uri;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.deeplink.models.DeepLink;
import cab.tallano.deeplink.models.types.Host;
import cab.tallano.deeplink.models.types.Scheme;
import cab.tallano.passenger.helpers.deeplink.AbstractDeepLinkDispatcher;
import cab.snapp.passenger.helpers.deeplink.CabDeepLinkDispatcher;

import java.util.ArrayList;
import java.util.List;

public final class DeepLinkHelper {
    public static final String OPEN_TALLANO_APP_DEEP_LINK = "tallano://open";
    public static final String OPEN_ADD_CREDIT_DEEP_LINK = "tallano://open/main/addcredit";
    public static final String PAYLOAD = "payload";
    private List<AbstractDeepLinkDispatcher> deepLinkDispatchers = new ArrayList<>();
    private boolean hasPendingDeepLink;
    private boolean hasPendingCabDeepLink;
    private String payload;
    private DeepLink deepLink;

    public final void addDispatcher(AbstractDeepLinkDispatcher dispatcher) {
        deepLinkDispatchers.add(dispatcher);
    }

    public synchronized final DeepLink getDeepLink() {
        return deepLink;
    }

    public synchronized final void setDeepLink(DeepLink deepLink) {
        // A null link is ignored and leaves any earlier link and its flags as they were.
        if (deepLink == null) {
            return;
        }

        this.deepLink = deepLink;
        this.hasPendingDeepLink = true;

        // Only links under the main path raise the cab flag; nothing here lowers it, so it stays
        // set until handleDeepLink runs.
        if (deepLink.getRawData().startsWith("tallano://open/main/")) {
            hasPendingCabDeepLink = true;
        }
    }

    public final void setHasPendingDeepLink(boolean hasPendingDeepLink) {
        this.hasPendingDeepLink = hasPendingDeepLink;
    }

    public final void setPayload(String payload) {
        this.payload = payload;
    }

    public final boolean hasPendingDeepLink() {
        return hasPendingDeepLink;
    }

    public final boolean hasPendingCabDeepLink() {
        return hasPendingCabDeepLink;
    }

    public synchronized final void handleDeepLink(BaseRouter router) {
        if (hasPendingDeepLink && deepLink != null) {
            for (AbstractDeepLinkDispatcher dispatcher : deepLinkDispatchers) {
                // The first dispatcher returning true wins, and the rest are not asked.
                if (dispatcher.handleDeepLink(router, deepLink, payload)) {
                    hasPendingDeepLink = false;
                    hasPendingCabDeepLink = false;
                    payload = null;
                    return;
                }
            }
            // Even when no dispatcher accepts the link the pending flags drop, so each stored link
            // is offered once; the deepLink field is kept, so getDeepLink still returns it.
            hasPendingDeepLink = false;
            hasPendingCabDeepLink = false;
        }

    }

    public static boolean isUniversalDeeplink(Uri deepLink) {
        return isUniversalDeeplink(deepLink.toString());
    }

    public static boolean isUniversalDeeplink(String deepLink) {
        return deepLink.startsWith("https://app.example");
    }

    public static boolean isSuperAppServicesDeeplink(String deepLink) {
        return deepLink.startsWith("tallano://open");
    }

    /**
     * True for the Ride, Shortcut, Eco, Rose, Box or Bike host or for the Geo scheme; false for
     * null.
     */
    public static boolean isDeepLinkRideRelated(DeepLink deepLink) {
        if (deepLink != null) {
            if (deepLink.getHost() != null && (deepLink.getHost() == Host.Ride || deepLink.getHost() == Host.Shortcut)) {
                return true;
            }
            if (deepLink.getScheme() == Scheme.Geo) {
                return true;
            }
            if (deepLink.getHost() != null && (deepLink.getHost() == Host.Eco || deepLink.getHost() == Host.Rose || deepLink.getHost() == Host.Box || deepLink.getHost() == Host.Bike)) {
                return true;
            }
        }
        return false;
    }


    public static boolean isDeepLinkCabRelated(DeepLink deepLink) {
        return CabDeepLinkDispatcher.shouldWorkWithDeepLink(deepLink);
    }
}
