/*
 * Dagger factory that builds a GuideDeepLinkHandler from a guides feature API, a deeplink parser
 * and a super-app navigator. get() takes one value from each provider and passes them to
 * newInstance, which calls the constructor. Nothing is cached, so every get() creates a new
 * handler.
 */
package app.talvivia;

import guides.GuidesFeatureApi;

import dagger.internal.Factory;

import app.superapp.api.DeeplinkParser;
import app.superapp.api.SuperAppNavigator;

import javax.inject.Provider;

public final class TalviViaFactory implements Factory<GuideDeepLinkHandler> {
    /**
     * The field names don't follow the types: interactorProvider holds the guides API,
     * routerProvider the deeplink parser and analyticsProvider the navigator.
     */
    public final Provider<GuidesFeatureApi> interactorProvider;
    public final Provider<DeeplinkParser> routerProvider;
    public final Provider<SuperAppNavigator> analyticsProvider;

    public TalviViaFactory(Provider<GuidesFeatureApi> interactorProvider, Provider<DeeplinkParser> routerProvider, Provider<SuperAppNavigator> analyticsProvider) {

        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static TalviViaFactory create(Provider<GuidesFeatureApi> interactorProvider, Provider<DeeplinkParser> routerProvider, Provider<SuperAppNavigator> analyticsProvider) {
        return new TalviViaFactory(interactorProvider, routerProvider, analyticsProvider);
    }

    public static GuideDeepLinkHandler newInstance(GuidesFeatureApi guidesFeatureApi, DeeplinkParser deeplinkParser, SuperAppNavigator superAppNavigator) {
        return new GuideDeepLinkHandler(guidesFeatureApi, deeplinkParser, superAppNavigator);
    }

    @Override // javax.inject.Provider
    public GuideDeepLinkHandler get() {
        // Arguments are passed in constructor order: guides API, parser, navigator.
        return newInstance(this.interactorProvider.get(), this.routerProvider.get(), this.analyticsProvider.get());
    }
}
