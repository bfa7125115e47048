package cab.tallano.passenger.helpers.deeplink;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.deeplink.models.DeepLink;

/**
 * One of the dispatchers that `DeepLinkHelper` offers its pending link to, in the order they were added:
 * a dispatcher that should work with the link takes it and routes it on the router it is handed.
 */
public abstract class AbstractDeepLinkDispatcher {

    /** True when this dispatcher took the link, which it then dispatched with the payload as its referral source. */
    public final boolean handleDeepLink(BaseRouter router, DeepLink deepLink, String payload) {
        if (!shouldDispatchDeepLink(deepLink)) return false;
        dispatchDeepLink(router, deepLink, payload);
        return true;
    }

    protected abstract <T extends BaseRouter> void dispatchDeepLink(T router, DeepLink deepLink, String referralSource);

    protected abstract boolean shouldDispatchDeepLink(DeepLink deepLink);
}
