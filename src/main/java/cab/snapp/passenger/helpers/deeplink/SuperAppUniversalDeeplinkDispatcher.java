/*
 * Handles universal links that start with the app's base address and carry a superapp_service
 * query parameter, reusing the parent's helpers and shared fields. The superapp_service value is
 * first tried as a native keyword, then parsed as a numeric service id; an optional superapp_url
 * gives the page to open and must pass the whitelist. Unlike the parent, it empties the home
 * screen before any check and sends ids 4, 16 and 18 to native screens by number.
 */
package cab.snapp.passenger.helpers.deeplink;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.deeplink.models.DeepLink;
import cab.tallano.passenger.helpers.deeplink.AbstractDeepLinkDispatcher;
import config.RemoteConfig;
import app.ride.state3.RideStateMachine;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import home.interactor.HomeRouter;
import cab.tallano.superapp.util.VenturesIntentFactory;

public final class SuperAppUniversalDeeplinkDispatcher extends SuperAppDeepLinkDispatcher {
    public static final String TALLANO_UNIVERSAL_DEEP_LINK = "https://app.rides.example";

    public SuperAppUniversalDeeplinkDispatcher(Context context, SuperAppDataManager superAppDataManager, RideStateMachine tallanoRideDataManager, RemoteConfig tallanoConfigDataManager) {
        super(context, superAppDataManager, tallanoRideDataManager, tallanoConfigDataManager);
    }

    @Override
    protected boolean shouldDispatchDeepLink(DeepLink deepLink) {
        // Starts false, so a link whose reading throws is logged and refused; the access check
        // runs before the link is read at all.
        boolean dispatch = false;
        if (hasAccessToHandleDeepLinkGallaRo()) {
            try {
                String rawData = deepLink.getRawData();
                String superAppService = getQueryParameterFromDeeplink(deepLink, "superapp_service");
                dispatch = (rawData.startsWith(TALLANO_UNIVERSAL_DEEP_LINK)) && superAppService != null;
            } catch (Exception e) {
                e.printStackTrace();
                ReportManagerHelper.getInstance().logNonfatalException(e);
            }
        }
        return dispatch;
    }

    @Override
    protected <T extends BaseRouter> void dispatchDeepLink(T router, DeepLink deepLink, String referralSource) {

        if (!(router instanceof HomeRouter)) return;

        HomeRouter homeRouter = (HomeRouter) router;
        // Emptied before any check, so a link that later fails still leaves the home screen empty.
        homeRouter.routeToEmpty();

        String superAppUrl = getServiceUrlFromDeepLink(deepLink, "superapp_url");

        provideVentureServices();

        // -1 means no usable id: a missing or non-numeric superapp_service leaves it unchanged and
        // ends dispatch. Example: "charge" is tried as a native keyword, while "12" matches no
        // keyword and parses to 12.
        int superAppService = -1;
        try {
            String serviceIdStr = getQueryParameterFromDeeplink(deepLink, "superapp_service");
            if (serviceIdStr != null) {
                if (deepLinkHandledAsNativeServices((HomeRouter) router, serviceIdStr)) {
                    return;
                }
                superAppService = Integer.parseInt(serviceIdStr);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ReportManagerHelper.getInstance().logNonfatalException(e);
        }

        if (superAppService == -1)
            return;

        if (!superAppDataManager.isSuperAppEnabled())
            return;

        // The whitelist is loaded only after the enabled check, just before its first use.
        superAppWhitelistedDeepLinks = superAppDataManager.getDeepLinkWhitelist();

        // Without superapp_url the whitelist is skipped and the service opens at its stored
        // referral link.
        if (superAppUrl != null && (!isUrlDomainWhiteListed(superAppUrl)))
            return;

        if (superAppUrl != null) {
            superAppUrl = injectTokenInVentureServiceUrl(superAppUrl);
        }

        if (handledAsTripRoomLauncher(homeRouter, superAppUrl, superAppService, referralSource)) {
            return;
        }

        ServiceItem superAppDeepLinkServiceItem = provideVentureService(superAppService);
        if (superAppDeepLinkServiceItem != null) {
            if (superAppUrl != null)
                superAppDeepLinkServiceItem.setReferralLink(superAppUrl);

            if (router instanceof HomeRouter) {
                // Ids 4, 16 and 18 return here whether or not the native service is active, so
                // they never reach the PWA route.
                switch ((int) superAppDeepLinkServiceItem.getId()) {
                    case 4:
                        if (isNativeServiceActive(4))
                            homeRouter.popAndRouteToSimChargeController();
                        return;
                    case 16:
                        if (isNativeServiceActive(16)) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("EXTRA_IS_INTERNET_PACKAGE", true);
                            homeRouter.popAndRouteToInternetPackageController(bundle);
                        }
                        return;
                    case 18:
                        if (isNativeServiceActive(18)) {
                            homeRouter.routeToEmpty();
                            homeRouter.routeToTallanoBillPaymentController();
                        }
                        return;
                }
                // Type 5 items open activities only for ids 2 and 12; other type 5 ids route
                // nowhere.
                if (superAppDeepLinkServiceItem.getType() == 5) {
                    switch ((int) superAppDeepLinkServiceItem.getId()) {
                        case 2:
                            homeRouter.routeToFlightActivity(VenturesIntentFactory.
                                    createFlightBundle(superAppDataManager.getToken(), (int) superAppDeepLinkServiceItem.getId(), referralSource, superAppDeepLinkServiceItem.getReferralLink()));
                            return;
                        case 12:
                            homeRouter.routeToHotelActivity(VenturesIntentFactory.
                                    createHotelBundle(superAppDataManager.getToken(), (int) superAppDeepLinkServiceItem.getId(), referralSource, superAppDeepLinkServiceItem.getReferralLink()));
                            return;
                    }
                } else {
                    routeToPwa(superAppDeepLinkServiceItem, homeRouter);
                }
            }
        }
    }

    private static String getServiceUrlFromDeepLink(DeepLink superAppDeepLink, String key) {
        String service = superAppDeepLink.getRawData();
        Uri serviceUri = Uri.parse(service);
        try {
            if (serviceUri.getQueryParameter(key) == null) return null;
            service = service.substring(service.indexOf(key + "=") + (key + "=")
                    .length());
            serviceUri = Uri.parse(service);
            if (serviceUri != null && serviceUri.getScheme() == null)
                service = "http://" + service;
            return service;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the decoded value of the query parameter, or null when it is absent.
     */
    private static String getQueryParameterFromDeeplink(DeepLink superAppDeepLink, String key) {
        String service = superAppDeepLink.getRawData();
        Uri serviceUri = Uri.parse(service);
        return serviceUri.getQueryParameter(key);
    }
}
