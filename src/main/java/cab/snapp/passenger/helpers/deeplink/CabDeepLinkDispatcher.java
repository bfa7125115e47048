package cab.snapp.passenger.helpers.deeplink;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import cab.snapp.deeplink.models.DeepLink;
import cab.snapp.deeplink.models.Path;
import cab.snapp.deeplink.models.types.Host;
import cab.snapp.passenger.data_managers.EvveLixDataManager;
import cab.snapp.passenger.units.main.MainRouter;

/**
 * Handles "open/main" links. The second path segment picks the destination on the main router.
 */
public final class CabDeepLinkDispatcher extends AbstractDeepLinkDispatcher {
    private EvveLixDataManager evveLixDataManager;

    public CabDeepLinkDispatcher(EvveLixDataManager evveLixDataManager) {
        this.evveLixDataManager = evveLixDataManager;
    }

    @Override
    protected <T extends BaseRouter> void dispatchDeepLink(T router, DeepLink deepLink, String referralSource) {
        if (router instanceof MainRouter) {
            MainRouter mainRouter = (MainRouter) router;
            Path path2 = deepLink.getPath2();
            if (path2 != null) {
                // The segment is lower-cased first, so "Settings" and "settings" both open
                // settings.
                switch (path2.getValue().toLowerCase()) {
                    case "addcredit":
                        mainRouter.routeToAddCreditDialog();
                        break;
                    case "settings":
                        mainRouter.routeToSettingUnit();
                        break;
                    case "inbox":
                        mainRouter.routeToInbox();
                        break;
                    case "chat":
                        // Chat opens messaging only while ride chat is active. Otherwise the
                        // router is sent to empty.
                        if (evveLixDataManager.isRideChatActive()) {
                            mainRouter.routeToTallanoMessaging();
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
                        // Promotion and reward open the same unit. This bundle value tells it
                        // which page to show.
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
        // Host must be Open and the first segment must be exactly "main". Unlike the second
        // segment, this comparison is case-sensitive.
        return deepLink.getHost() != null && deepLink.getHost().equals(Host.Open) && deepLink.getPath1() != null && deepLink.getPath1().getValue().equals("main");
    }
}
