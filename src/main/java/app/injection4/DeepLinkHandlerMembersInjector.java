/*
 * Fills seven dependency fields of an AppEventHandler that already exists, leaving its
 * constructor-supplied Application alone. Each static inject method writes exactly one field,
 * which lets DeepLinkHandlerFactory reuse them after construction, while injectMembers resolves
 * every provider and applies all seven setters to one target.
 */
package app.injection4;

import app.deeplink6.DeepLinkHandler;
import app.superapp.api.DeeplinkDispatcher;

import ordercenter.OrderCenterFeatureApi;
import app.cydanor.api.CydaNorFeatureApi;
import config.RemoteConfig;
import dagger.MembersInjector;
import cab.tallano.superapp.home.api.HomeFeatureApi;
import cab.tallano.superapp.club.api.ClubFeatureApi;

import javax.inject.Provider;

/**
 * Providers are resolved on each injectMembers call, so injecting the same target twice asks every
 * provider again and overwrites the earlier values.
 */
public final class DeepLinkHandlerMembersInjector implements MembersInjector<AppEventHandler> {
    public final Provider<ClubFeatureApi> clubFeatureApi;
    public final Provider<DeepLinkHandler> deepLinkHandler;
    public final Provider<OrderCenterFeatureApi> orderCenterFeatureApi;
    public final Provider<CydaNorFeatureApi> cydaNorFeatureApi;
    public final Provider<HomeFeatureApi> homeFeatureApi;
    public final Provider<RemoteConfig> configDataManager;
    public final Provider<DeeplinkDispatcher> superAppDeeplinkStrategy;

    /**
     * Argument order follows the setter order in injectMembers, not the field declaration order;
     * the distinct Provider types make a swapped argument a compile error.
     */
    public DeepLinkHandlerMembersInjector(Provider<DeepLinkHandler> provider, Provider<DeeplinkDispatcher> provider2, Provider<RemoteConfig> provider3, Provider<HomeFeatureApi> provider4, Provider<ClubFeatureApi> provider5, Provider<CydaNorFeatureApi> provider6, Provider<OrderCenterFeatureApi> provider7) {
        this.deepLinkHandler = provider;
        this.superAppDeeplinkStrategy = provider2;
        this.configDataManager = provider3;
        this.homeFeatureApi = provider4;
        this.clubFeatureApi = provider5;
        this.cydaNorFeatureApi = provider6;
        this.orderCenterFeatureApi = provider7;
    }

    public static MembersInjector<AppEventHandler> create(Provider<DeepLinkHandler> provider, Provider<DeeplinkDispatcher> provider2, Provider<RemoteConfig> provider3, Provider<HomeFeatureApi> provider4, Provider<ClubFeatureApi> provider5, Provider<CydaNorFeatureApi> provider6, Provider<OrderCenterFeatureApi> provider7) {
        return new DeepLinkHandlerMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * The setters assign straight into AppEventHandler's fields, which works because that class is
     * in this same package and the fields are not private; no null check is made, so a null
     * argument is stored as is.
     */
    public static void injectClubFeatureApi(AppEventHandler appEventHandler, ClubFeatureApi clubFeatureApi) {
        appEventHandler.clubFeatureApi = clubFeatureApi;
    }

    public static void injectConfigDataManager(AppEventHandler appEventHandler, RemoteConfig remoteConfig) {
        appEventHandler.configDataManager = remoteConfig;
    }

    public static void injectDeepLinkHandler(AppEventHandler appEventHandler, DeepLinkHandler deepLinkHandler) {
        appEventHandler.deepLinkHandler = deepLinkHandler;
    }

    public static void injectHomeFeatureApi(AppEventHandler appEventHandler, HomeFeatureApi homeFeatureApi) {
        appEventHandler.homeFeatureApi = homeFeatureApi;
    }

    public static void injectOrderCenterFeatureApi(AppEventHandler appEventHandler, OrderCenterFeatureApi orderCenterFeatureApi) {
        appEventHandler.orderCenterFeatureApi = orderCenterFeatureApi;
    }

    public static void injectCydaNorFeatureApi(AppEventHandler appEventHandler, CydaNorFeatureApi cydaNorFeatureApi) {
        appEventHandler.cydaNorFeatureApi = cydaNorFeatureApi;
    }

    /**
     * The DeeplinkDispatcher is stored under the field name superAppDeeplinkStrategy, so trace
     * dispatch use through that field name rather than the type name.
     */
    public static void injectSuperAppDeeplinkStrategy(AppEventHandler appEventHandler, DeeplinkDispatcher deeplinkDispatcher) {
        appEventHandler.superAppDeeplinkStrategy = deeplinkDispatcher;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AppEventHandler appEventHandler) {
        // Each provider's get() runs right before its own setter; if one throws, the fields set
        // earlier keep their new values and the later ones keep whatever they held before.
        injectDeepLinkHandler(appEventHandler, this.deepLinkHandler.get());
        injectSuperAppDeeplinkStrategy(appEventHandler, this.superAppDeeplinkStrategy.get());
        injectConfigDataManager(appEventHandler, this.configDataManager.get());
        injectHomeFeatureApi(appEventHandler, this.homeFeatureApi.get());
        injectClubFeatureApi(appEventHandler, this.clubFeatureApi.get());
        injectCydaNorFeatureApi(appEventHandler, this.cydaNorFeatureApi.get());
        injectOrderCenterFeatureApi(appEventHandler, this.orderCenterFeatureApi.get());
    }
}
