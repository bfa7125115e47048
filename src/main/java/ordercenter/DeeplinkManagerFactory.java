/*
 * Dagger factory that builds an OrderCenterDeeplinkManager from a DeeplinkParser. get() takes the
 * parser from the stored provider and passes it to newInstance, which calls the manager's
 * constructor.
 */
package ordercenter;

import app.superapp.api.DeeplinkParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkManagerFactory implements Factory<OrderCenterDeeplinkManager> {
    public final Provider<DeeplinkParser> dependencyProvider;

    public DeeplinkManagerFactory(Provider<DeeplinkParser> provider) {
        this.dependencyProvider = provider;
    }

    public static DeeplinkManagerFactory create(Provider<DeeplinkParser> provider) {
        return new DeeplinkManagerFactory(provider);
    }

    public static OrderCenterDeeplinkManager newInstance(DeeplinkParser deeplinkParser) {
        return new OrderCenterDeeplinkManager(deeplinkParser);
    }

    @Override // javax.inject.Provider
    public OrderCenterDeeplinkManager get() {
        // Each call builds a new manager and asks the provider for the parser again.
        return newInstance(this.dependencyProvider.get());
    }
}
