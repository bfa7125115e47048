/*
 * Handles open-host links whose first path segment is "main" by sending the main screen's router
 * to a page chosen by the second path segment. shouldDispatchDeepLink gates each link through the
 * public static check, which can also be called without an instance. dispatchDeepLink acts only
 * when the router is a MainRouter and does nothing when the second segment is missing or unknown.
 * The ride state manager is consulted only for chat.
 */
package cab.snapp.passenger.helpers.deeplink;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.deeplink.models.DeepLink;
import cab.tallano.deeplink.models.Path;
import cab.tallano.deeplink.models.types.Host;
import app.main.MainRouter;
import app.ride.state3.RideStateManager;
import cab.tallano.passenger.helpers.deeplink.AbstractDeepLinkDispatcher;

public final class CabDeepLinkDispatcher extends AbstractDeepLinkDispatcher {
    private RideStateManager rideStateManager;

    public CabDeepLinkDispatcher(RideStateManager rideStateManager) {
        this.rideStateManager = rideStateManager;
    }

    @Override
    protected <T extends BaseRouter> void dispatchDeepLink(T router, DeepLink deepLink, String referralSource) {
        if (router instanceof MainRouter) {
            MainRouter mainRouter = (MainRouter) router;
            Path path2 = deepLink.getPath2();
            if (path2 != null) {
                // Matching ignores case on the second segment, so "AddCredit" and "addcredit" both
                // open top-up; a value not listed here routes nowhere.
                switch (path2.getValue().toLowerCase()) {
                    case "addcredit":
                        mainRouter.routeToTopUp(null);
                        break;
                    case "settings":
                        mainRouter.routeToSettingUnit(null);
                        break;
                    case "inbox":
                        // The ride screen has no inbox: as its own link handler (MainInteractor) does
                        // for a page it lacks, the screen over the map is left empty.
                        mainRouter.routeToEmpty();
                        break;
                    case "chat":
                        // Chat opens only when ride information exists and reports chat enabled;
                        // with no ride information the null check stops before isChatEnable, and
                        // the empty screen is shown instead.
                        if (rideStateManager.getRideInformation() != null && rideStateManager.getRideInformation().isChatEnable()) {
                            mainRouter.routeToGallaRoChat();
                        } else {
                            mainRouter.routeToEmpty();
                        }
                        break;
                    case "referral":
                        mainRouter.routeToReferralUnit();
                        break;
                    case "favorite":
                        mainRouter.routeToFavoriteUnit();
                        break;
                    case "promotion": {
                        // Promotion and reward open the same unit and differ only in the page
                        // value passed under "open_page_with_deep_link": "voucher_page" here,
                        // "reward_page" below.
                        Bundle bundle = new Bundle();
                        bundle.putString("open_page_with_deep_link", "voucher_page");
                        mainRouter.routeToPromotionUnit(bundle);
                        break;
                    }
                    case "reward": {
                        Bundle bundle = new Bundle();
                        bundle.putString("open_page_with_deep_link", "reward_page");
                        mainRouter.routeToPromotionUnit(bundle);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected boolean shouldDispatchDeepLink(DeepLink deepLink) {
        return CabDeepLinkDispatcher.shouldWorkWithDeepLink(deepLink);
    }

    public static boolean shouldWorkWithDeepLink(DeepLink deepLink) {
        // Host and first segment are null-checked before use, so a link lacking either is refused
        // rather than throwing; "main" is compared with exact case here, unlike the lowercased
        // switch in dispatchDeepLink.
        return deepLink.getHost() != null && deepLink.getHost().equals(Host.Open) && deepLink.getPath1() != null && deepLink.getPath1().getValue().equals("main");
    }
}
