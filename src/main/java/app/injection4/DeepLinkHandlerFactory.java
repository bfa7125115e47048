/*
 * Produces AppEventHandler objects for Dagger in two steps: the Application provider feeds the
 * constructor, then seven more providers feed the static setters of
 * DeepLinkHandlerMembersInjector. Each get() asks all eight providers once and returns a new
 * handler, so whether dependencies are shared between handlers depends on how those providers are
 * scoped, not on this class.
 */
package app.injection4;

import android.app.Application;

import app.deeplink6.DeepLinkHandler;
import app.superapp.api.DeeplinkDispatcher;

import dagger.internal.Factory;
import ordercenter.OrderCenterFeatureApi;
import app.cydanor.api.CydaNorFeatureApi;
import config.RemoteConfig;
import cab.tallano.superapp.home.api.HomeFeatureApi;
import cab.tallano.superapp.club.api.ClubFeatureApi;

import javax.inject.Provider;

/**
 * Holds only providers, never resolved values, so creating the factory creates no dependency; the
 * first resolution happens inside get().
 */
public final class DeepLinkHandlerFactory implements Factory<AppEventHandler> {
    public final Provider<Application> application;
    public final Provider<ClubFeatureApi> clubFeatureApi;
    public final Provider<RemoteConfig> configDataManager;
    public final Provider<DeepLinkHandler> deepLinkHandler;
    public final Provider<HomeFeatureApi> homeFeatureApi;
    public final Provider<OrderCenterFeatureApi> orderCenterFeatureApi;
    public final Provider<CydaNorFeatureApi> cydaNorFeatureApi;
    public final Provider<DeeplinkDispatcher> superAppDeeplinkStrategy;

    /**
     * Parameters are positional and map to fields in a different order than the fields are
     * declared; every Provider type is distinct, so a swapped argument fails to compile instead of
     * wiring the wrong object.
     */
    public DeepLinkHandlerFactory(Provider<Application> provider, Provider<DeepLinkHandler> provider2, Provider<DeeplinkDispatcher> provider3, Provider<RemoteConfig> provider4, Provider<HomeFeatureApi> provider5, Provider<ClubFeatureApi> provider6, Provider<CydaNorFeatureApi> provider7, Provider<OrderCenterFeatureApi> provider8) {
        this.application = provider;
        this.deepLinkHandler = provider2;
        this.superAppDeeplinkStrategy = provider3;
        this.configDataManager = provider4;
        this.homeFeatureApi = provider5;
        this.clubFeatureApi = provider6;
        this.cydaNorFeatureApi = provider7;
        this.orderCenterFeatureApi = provider8;
    }

    public static DeepLinkHandlerFactory create(Provider<Application> provider, Provider<DeepLinkHandler> provider2, Provider<DeeplinkDispatcher> provider3, Provider<RemoteConfig> provider4, Provider<HomeFeatureApi> provider5, Provider<ClubFeatureApi> provider6, Provider<CydaNorFeatureApi> provider7, Provider<OrderCenterFeatureApi> provider8) {
        return new DeepLinkHandlerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Passes only the Application to the constructor; the seven member dependencies are not
     * supplied here and come only from the injector setters.
     */
    public static AppEventHandler newInstance(Application application) {
        return new AppEventHandler(application);
    }

    @Override
    public AppEventHandler get() {
        // The constructor must run before any setter because the setters need the instance;
        // provider calls then follow the same order as
        // DeepLinkHandlerMembersInjector.injectMembers, and if one throws, the half-filled handler
        // is never returned.
        AppEventHandler newInstance = newInstance(this.application.get());
        DeepLinkHandlerMembersInjector.injectDeepLinkHandler(newInstance, this.deepLinkHandler.get());
        DeepLinkHandlerMembersInjector.injectSuperAppDeeplinkStrategy(newInstance, this.superAppDeeplinkStrategy.get());
        DeepLinkHandlerMembersInjector.injectConfigDataManager(newInstance, this.configDataManager.get());
        DeepLinkHandlerMembersInjector.injectHomeFeatureApi(newInstance, this.homeFeatureApi.get());
        DeepLinkHandlerMembersInjector.injectClubFeatureApi(newInstance, this.clubFeatureApi.get());
        DeepLinkHandlerMembersInjector.injectCydaNorFeatureApi(newInstance, this.cydaNorFeatureApi.get());
        DeepLinkHandlerMembersInjector.injectOrderCenterFeatureApi(newInstance, this.orderCenterFeatureApi.get());
        return newInstance;
    }
}
