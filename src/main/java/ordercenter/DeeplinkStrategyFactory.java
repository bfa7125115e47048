/*
 * Dagger factory for OrderCenterDeeplinkStrategy, which needs a DeeplinkParser, an
 * OrderCenterDeeplinkManager, a SuperAppApi and a SuperAppNavigator. get() resolves one value from
 * each provider and passes them to newInstance, which calls the strategy's constructor with the
 * arguments in that same order. The manager argument has the type that DeeplinkManagerFactory
 * produces, so the parser reaches the strategy both directly and inside the manager.
 */
package ordercenter;

import app.superapp.api.DeeplinkParser;
import app.superapp.api.SuperAppApi;
import app.superapp.api.SuperAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkStrategyFactory implements Factory<OrderCenterDeeplinkStrategy> {
    public final Provider<DeeplinkParser> dependencyProvider;
    public final Provider<OrderCenterDeeplinkManager> deeplinkManagerProvider;
    /**
     * Supplies the SuperAppApi, the third constructor argument; passageProvider below supplies the
     * SuperAppNavigator, the fourth.
     */
    public final Provider<SuperAppApi> handlerProvider;
    public final Provider<SuperAppNavigator> passageProvider;

    public DeeplinkStrategyFactory(Provider<DeeplinkParser> provider, Provider<OrderCenterDeeplinkManager> provider2, Provider<SuperAppApi> provider3, Provider<SuperAppNavigator> provider4) {
        this.dependencyProvider = provider;
        this.deeplinkManagerProvider = provider2;
        this.handlerProvider = provider3;
        this.passageProvider = provider4;
    }

    public static DeeplinkStrategyFactory create(Provider<DeeplinkParser> provider, Provider<OrderCenterDeeplinkManager> provider2, Provider<SuperAppApi> provider3, Provider<SuperAppNavigator> provider4) {
        return new DeeplinkStrategyFactory(provider, provider2, provider3, provider4);
    }

    public static OrderCenterDeeplinkStrategy newInstance(DeeplinkParser deeplinkParser, OrderCenterDeeplinkManager orderCenterDeeplinkManager, SuperAppApi superAppApi, SuperAppNavigator superAppNavigator) {
        return new OrderCenterDeeplinkStrategy(deeplinkParser, orderCenterDeeplinkManager, superAppApi, superAppNavigator);
    }

    @Override // javax.inject.Provider
    public OrderCenterDeeplinkStrategy get() {
        // The providers are called left to right on every call, so each call yields a new strategy
        // built from whatever the providers return at that moment.
        return newInstance(this.dependencyProvider.get(), this.deeplinkManagerProvider.get(), this.handlerProvider.get(), this.passageProvider.get());
    }
}
