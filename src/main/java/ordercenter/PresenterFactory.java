/*
 * Dagger factory that builds an OrderCenterTabRegistrar from a DeeplinkHandlerRegistry, an
 * OrderCenterDeeplinkStrategy, a TabManager and a SuperAppApi. get() resolves each provider once
 * and passes the values to newInstance, which calls the registrar's constructor. The strategy
 * argument has the type DeeplinkStrategyFactory produces, so the registrar comes last in a chain:
 * parser, then manager, then strategy, then registrar.
 */
package ordercenter;

import app.superapp.api.DeeplinkHandlerRegistry;
import app.superapp.api.SuperAppApi;
import app.superapp.api.TabManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<OrderCenterTabRegistrar> {
    /**
     * tabsFeatureHandlerProvider supplies the DeeplinkHandlerRegistry, the first constructor
     * argument. presenterProvider supplies the strategy, orderCenterHandlerProvider the
     * TabManager, and cardHandlerProvider the SuperAppApi, the last.
     */
    public final Provider<SuperAppApi> cardHandlerProvider;
    public final Provider<OrderCenterDeeplinkStrategy> presenterProvider;
    public final Provider<TabManager> orderCenterHandlerProvider;
    public final Provider<DeeplinkHandlerRegistry> tabsFeatureHandlerProvider;

    public PresenterFactory(Provider<DeeplinkHandlerRegistry> provider, Provider<OrderCenterDeeplinkStrategy> provider2, Provider<TabManager> provider3, Provider<SuperAppApi> provider4) {
        this.tabsFeatureHandlerProvider = provider;
        this.presenterProvider = provider2;
        this.orderCenterHandlerProvider = provider3;
        this.cardHandlerProvider = provider4;
    }

    public static PresenterFactory create(Provider<DeeplinkHandlerRegistry> provider, Provider<OrderCenterDeeplinkStrategy> provider2, Provider<TabManager> provider3, Provider<SuperAppApi> provider4) {
        return new PresenterFactory(provider, provider2, provider3, provider4);
    }

    public static OrderCenterTabRegistrar newInstance(DeeplinkHandlerRegistry deeplinkHandlerRegistry, OrderCenterDeeplinkStrategy orderCenterDeeplinkStrategy, TabManager tabManager, SuperAppApi superAppApi) {
        return new OrderCenterTabRegistrar(deeplinkHandlerRegistry, orderCenterDeeplinkStrategy, tabManager, superAppApi);
    }

    @Override // javax.inject.Provider
    public OrderCenterTabRegistrar get() {
        // Builds a new registrar on each call. The arguments follow newInstance's order, with the
        // registry first and the SuperAppApi last.
        return newInstance(this.tabsFeatureHandlerProvider.get(), this.presenterProvider.get(), this.orderCenterHandlerProvider.get(), this.cardHandlerProvider.get());
    }
}
