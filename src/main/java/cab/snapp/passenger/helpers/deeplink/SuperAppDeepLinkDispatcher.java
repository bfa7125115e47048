/*
 * Routes open-host links whose first path segment is "services" to super-app screens through the
 * home router. Dispatch reloads the domain whitelist and the services list from
 * SuperAppDataManager into fields, tries native screens keyed by the second segment, then reads a
 * venture address from the link's url parameter, which needs a whitelisted host and the super app
 * enabled. Trip and room ids may go to a launcher, type 5 services to flight or hotel activities,
 * and other services to a PWA screen. The helpers read the shared fields, so dispatch must fill
 * them first; the universal-link subclass reuses these helpers.
 */
package cab.snapp.passenger.helpers.deeplink;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.deeplink.models.DeepLink;
import cab.tallano.passenger.helpers.deeplink.AbstractDeepLinkDispatcher;
import cab.tallano.deeplink.models.types.Host;
import cab.tallano.passenger.R;
import config.RemoteConfig;
import app.ride.RideStateUtils;
import app.ride.state3.RideStateMachine;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import home.interactor.HomeRouter;
import cab.tallano.passenger.units.super_app.pwa.PwaInteractor;
import cab.snapp.passenger.units.super_app.util.SuperAppExtensionsKt;
import cab.tallano.superapp.util.VenturesIntentFactory;

import java.util.List;
import java.util.Set;

public class SuperAppDeepLinkDispatcher extends AbstractDeepLinkDispatcher {
    /**
     * Read by hasAccessToHandleDeepLinkGallaRo for the isGallaRo flag and the current ride state.
     */
    protected final RideStateMachine tallanoRideDataManager;
    protected RemoteConfig tallanoConfigDataManager;
    protected SuperAppDataManager superAppDataManager;
    protected final Context context;
    /**
     * Reloaded on each dispatch; while null, isUrlDomainWhiteListed accepts no URL.
     */
    protected Set<String> superAppWhitelistedDeepLinks;
    /**
     * Set by provideVentureServices; provideVentureService loops over it directly, so it must be
     * filled before that call.
     */
    protected List<ServiceItem> superAppServices;

    public static final String OPEN_JEK_DEEP_LINK = "tallano://open/services";
    public static final String OPEN_CHARGE_DEEP_LINK = "tallano://open/services/charge";
    public static final String OPEN_INTERNET_PACKAGE_DEEP_LINK = "tallano://open/services/package";
    public static final String OPEN_BILL_PAYMENT_DEEP_LINK = "tallano://open/services/bill";
    /**
     * The second-segment values are matched against a lowercased segment in
     * deepLinkHandledAsNativeServices, so they must stay lowercase.
     */
    public static final String OPEN_VOUCHER_CENTER_DEEP_LINK_PATH2 = "vouchers";
    public static final String OPEN_CHARGE_DEEP_LINK_PATH2 = "charge";
    public static final String OPEN_INTERNET_PACKAGE_DEEP_LINK_PATH2 = "package";
    public static final String BILL_PAYMENT_DEEP_LINK_PATH2 = "bill";
    public static final String OPEN_CLUB_DEEP_LINK_PATH2 = "club";

    public SuperAppDeepLinkDispatcher(Context context, SuperAppDataManager superAppDataManager, RideStateMachine tallanoRideDataManager, RemoteConfig tallanoConfigDataManager) {
        this.tallanoRideDataManager = tallanoRideDataManager;
        this.superAppDataManager = superAppDataManager;
        this.tallanoConfigDataManager = tallanoConfigDataManager;
        this.context = context;
    }

    @Override
    protected boolean shouldDispatchDeepLink(DeepLink deepLink) {
        // The link is also refused when hasAccessToHandleDeepLinkGallaRo denies it.
        return deepLink.getHost() != null
                && deepLink.getHost().equals(Host.Open)
                && deepLink.getPath1() != null
                && deepLink.getPath1().getValue().equals("services")
                && hasAccessToHandleDeepLinkGallaRo();
    }

    @Override
    protected <T extends BaseRouter> void dispatchDeepLink(T router, DeepLink deepLink, String referralSource) {
        // A link with no second segment only calls routeToEmpty on a home router and stops.
        if (deepLink.getPath2() == null) {
            if (router instanceof HomeRouter) {
                ((HomeRouter) router).routeToEmpty();
            }

            return;
        }

        if (!(router instanceof HomeRouter)) return;

        // Both fields are reloaded before any helper runs, since isUrlDomainWhiteListed,
        // isNativeServiceActive and provideVentureService read them.
        superAppWhitelistedDeepLinks = superAppDataManager.getDeepLinkWhitelist();
        provideVentureServices();

        HomeRouter homeRouter = (HomeRouter) router;
        // Native screens take priority: a matched keyword ends dispatch before any url parameter
        // is read.
        if (deepLink.getPath2() != null && deepLinkHandledAsNativeServices(homeRouter, deepLink.getPath2().getValue()))
            return;

        Uri deepLinkUri = Uri.parse(deepLink.getRawData());
        String ventureUrl = getVentureServiceUrlFromUri(deepLinkUri);
        int ventureId = getServiceIdFromUri(deepLinkUri);
        ServiceItem serviceItem = provideVentureService(getServiceIdFromUri(deepLinkUri));

        // A link without a url parameter yields null here, and Uri.parse throws on null inside the
        // whitelist check, whose catch returns false, so such links stop.
        if (!isUrlDomainWhiteListed(ventureUrl) || !superAppDataManager.isSuperAppEnabled())
            return;

        // Runs before serviceItem is checked, so ids 12 and 8 reach the launcher when service 33
        // exists even if no item matches the id.
        if (handledAsTripRoomLauncher(homeRouter, ventureUrl, ventureId, referralSource))
            return;

        if (serviceItem != null) {
            // "$token" placeholders are filled in before the address is stored as the item's
            // referral link, which the hotel and PWA routes read.
            ventureUrl = injectTokenInVentureServiceUrl(ventureUrl);
            serviceItem.setReferralLink(ventureUrl);
            if (router instanceof HomeRouter) {
                // Type 5 items open native activities only for id 2 (flight) and id 12 (hotel);
                // any other type 5 id falls out of the switch without routing.
                if (serviceItem.getType() == 5) {
                    switch ((int) serviceItem.getId()) {
                        case 2:
                            homeRouter.routeToFlightActivity(VenturesIntentFactory.
                                    createFlightBundle(superAppDataManager.getToken(), (int) serviceItem.getId(), referralSource, ventureUrl));
                            return;
                        case 12:
                            homeRouter.routeToHotelActivity(VenturesIntentFactory.
                                    createHotelBundle(superAppDataManager.getToken(), (int) serviceItem.getId(), referralSource, serviceItem.getReferralLink()));
                            return;
                    }
                } else {
                    routeToPwa(serviceItem, homeRouter);
                }
            }
        }
    }

    final void provideVentureServices() {
        this.superAppServices = this.superAppDataManager.getHomeContent().getAllServices();
    }

    /**
     * Only the host of the given URL is compared with each entry, ignoring case. An entry written
     * as a bare domain parses with no host, so its whole text is compared with the host instead.
     * Any parse failure is logged and counts as not whitelisted.
     */
    final boolean isUrlDomainWhiteListed(String serviceName) {
        try {
            Uri uri = Uri.parse(serviceName);
            if (superAppWhitelistedDeepLinks == null) {
                // Without a whitelist no domain is accepted.
                return false;
            }

            String host = uri.getHost();
            for (String link : superAppWhitelistedDeepLinks) {
                Uri linkUri = Uri.parse(link);
                if (linkUri != null) {
                    String whiteListDomain = linkUri.getHost();
                    if (whiteListDomain == null) {
                        if (linkUri.toString().equalsIgnoreCase(host)) {
                            return true;
                        }
                    } else if (whiteListDomain.equalsIgnoreCase(host)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            ReportManagerHelper.getInstance().logNonfatalException(e);
            return false;
        }
    }

    private static String getVentureServiceUrlFromUri(Uri ventureServiceUri) {
        try {
            if (ventureServiceUri.getQueryParameter("url") == null) return null;
            String service = ventureServiceUri.toString();
            service = service.substring(service.indexOf("url=") + ("url=")
                    .length());
            Uri serviceUri = Uri.parse(service);
            if (serviceUri != null && serviceUri.getScheme() == null) {
                service = "http://" + service;
            }
            return service;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Linear search by id, returning the first match or null when none has that id.
     */
    final ServiceItem provideVentureService(int id) {
        for (ServiceItem service : superAppServices) {
            if (id == service.getId()) {
                return service;
            }
        }
        return null;
    }

    /**
     * A missing last segment gives 0; a non-numeric one, such as "charge", is logged and also
     * gives 0, which no lookup is expected to match.
     */
    private static int getServiceIdFromUri(Uri ventureServiceUri) {
        String lastSegment = ventureServiceUri.getLastPathSegment();
        if (lastSegment == null) return 0;
        try {
            return Integer.parseInt(lastSegment);
        } catch (NumberFormatException e) {
            ReportManagerHelper.getInstance().logNonfatalException(e);
            return 0;
        }
    }

    /**
     * The pattern matches the literal text "$token" in any case; the URL is returned unchanged
     * when the token is null or empty or the URL is null.
     */
    final String injectTokenInVentureServiceUrl(String serviceName) {
        String token = superAppDataManager.getToken();
        if (token != null && !token.isEmpty() && serviceName != null)
            serviceName = serviceName.replaceAll("(?i)\\$token", token);
        return serviceName;
    }

    /**
     * If the PWA screen already shows this same service, the live instance is reused: its token
     * type is updated and the new link is loaded in place. Otherwise, or if that attempt throws,
     * the home screen is emptied and a new PWA screen opens with the URL, the item and the
     * optional top-bar flag in a bundle.
     */
    static void routeToPwa(ServiceItem serviceItem, HomeRouter homeRouter) {
        try {
            if (isCurrentlySameVentureServiceDisplayedOnPwa(homeRouter, (int) serviceItem.getId())) {
                if (serviceItem.getPwa() != null) {
                    PwaInteractor.lastPwaInstance.get().setTokenType(serviceItem.getPwa().getTokenType());
                }
                PwaInteractor.lastPwaInstance.get().handleOnUrlClick(serviceItem.getReferralLink());
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        homeRouter.routeToEmpty();
        Bundle bundle = new Bundle();
        bundle.putString("CONTENT_URL_KEY", serviceItem.getReferralLink());
        bundle.putParcelable("SERVICE_ITEM_KEY", serviceItem);
        if (serviceItem.getPwa() != null) {
            bundle.putBoolean("IS_TOP_BAR_HIDDEN", serviceItem.getPwa().isTopBarHidden());
        }
        homeRouter.routeToPwa(bundle);
    }

    /**
     * True only when the current navigation destination is the PWA controller and the last PWA
     * instance exists with a service of the same id; each step is null-checked before the next.
     */
    private static boolean isCurrentlySameVentureServiceDisplayedOnPwa(HomeRouter homeRouter, int id) {
        return homeRouter.getNavigationController().getCurrentDestination() != null && homeRouter.getNavigationController().getCurrentDestination().getId() == R.id.pwaController && PwaInteractor.lastPwaInstance != null && PwaInteractor.lastPwaInstance.get() != null && PwaInteractor.lastPwaInstance.get().getService() != null && PwaInteractor.lastPwaInstance.get().getService().getId() == id;
    }

    /**
     * When isGallaRo is true the remote config flag alone decides; otherwise links are refused
     * only while the ride state equals RIDE_REQUESTED.
     */
    final boolean hasAccessToHandleDeepLinkGallaRo() {
        if (tallanoRideDataManager.isGallaRo()) {
            return tallanoConfigDataManager.getConfig().isSuperAppEnabledGallaRo();
        } else {
            return tallanoRideDataManager.getCurrentState() != RideStateUtils.RIDE_REQUESTED;
        }
    }

    /**
     * Returns true when a native screen took the link; false sends the caller on to the web path.
     * A matched keyword whose native service is unavailable also ends as false. Internet package
     * prefers service 16 with its bundle flag and falls back to service 30. Club opens the native
     * club when the loyalty bottom bar is enabled, otherwise a PWA built from the loyalty service
     * when loyalty is enabled.
     */
    final boolean deepLinkHandledAsNativeServices(HomeRouter homeRouter, String service) {
        switch (service.toLowerCase()) {
            case OPEN_VOUCHER_CENTER_DEEP_LINK_PATH2:
                if (superAppDataManager != null && superAppDataManager.isVoucherCenterEnabled()) {
                    homeRouter.routeToEmpty();
                    homeRouter.routeToVoucherCenter();
                    return true;
                }
                break;
            case BILL_PAYMENT_DEEP_LINK_PATH2:
                if (isNativeServiceActive(18)) {
                    homeRouter.routeToEmpty();
                    homeRouter.routeToTallanoBillPaymentController();
                    return true;
                }
                break;
            case OPEN_INTERNET_PACKAGE_DEEP_LINK_PATH2:
                if (isNativeServiceActive(16)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("EXTRA_IS_INTERNET_PACKAGE", true);
                    homeRouter.popAndRouteToInternetPackageController(bundle);
                    return true;
                } else if (isNativeServiceActive(30)) {
                    homeRouter.popAndRouteToInternetPackageV2ٰٰٰController();
                    return true;
                }
                break;
            case OPEN_CHARGE_DEEP_LINK_PATH2:
                if (isNativeServiceActive(4)) {
                    homeRouter.popAndRouteToSimChargeController();
                    return true;
                }
                break;
            case OPEN_CLUB_DEEP_LINK_PATH2:
                if (superAppDataManager != null && superAppDataManager.getHomeContent() != null
                        && superAppDataManager.getHomeContent().getLoyalty() != null) {
                    if (superAppDataManager.getHomeContent().getLoyalty().getBottomBarResponse() != null
                            && superAppDataManager.getHomeContent().getLoyalty().getBottomBarResponse().isEnabled()) {
                        homeRouter.routeToEmpty();
                        homeRouter.routeToClub();
                        return true;
                    } else if (superAppDataManager.getHomeContent().getLoyalty().isEnabled()) {
                        routeToPwa(SuperAppExtensionsKt.toPresentation(superAppDataManager.getHomeContent().getLoyalty().getAsService(), null),
                                homeRouter);
                        return true;
                    }
                }
                break;
            default:
                return false;
        }
        return false;
    }

    /**
     * Active means the id appears in the current services list; a null list means inactive.
     */
    final boolean isNativeServiceActive(int id) {
        if (superAppServices != null) {
            for (int i = 0; i < superAppServices.size(); i++) {
                if (id == (superAppServices.get(i)).getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: id 12 with service 33 present opens the launcher and returns true; id 12 without 33
     * returns false, so the caller may open the hotel activity instead.
     */
    final boolean handledAsTripRoomLauncher(HomeRouter homeRouter, String ventureUrl, int serviceId, String referralSource) {
        boolean isTripRoomServiceActive = serviceId == 12 || serviceId == 8;
        if (isTripRoomServiceActive && isTripRoomLauncherServiceActive()) {
            homeRouter.routeToTripAndRoomLauncherActivity(VenturesIntentFactory
                    .createTripRoomLauncherBundle(superAppDataManager.getToken(), serviceId, referralSource, ventureUrl));
            return true;
        }
        return false;
    }

    /**
     * Service 33 being present in the list is what enables the trip and room launcher.
     */
    private boolean isTripRoomLauncherServiceActive() {
        if (this.superAppServices != null) {
            for (int i = 0; i < this.superAppServices.size(); i++) {
                if (33L == this.superAppServices.get(i).getId()) {
                    return true;
                }
            }
        }
        return false;
    }
}
