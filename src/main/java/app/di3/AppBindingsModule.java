/*
 * Dagger module that maps four interfaces to implementations with @Binds, so a request for
 * DataLayer, TimeProvider, DeepLinkHandler or UserBadgeFeatureApi receives the paired class.
 * Dagger never calls these abstract methods, and each implementation must itself be injectable.
 */
package app.di3;

import dagger.Binds;
import dagger.Module;

import inputs.FapiImpl;
import timeprovider.TimeProvider;
import timeprovider.TimeProviderImpl;
import userbadge.UserBadgeFeatureApi;
import deeplinkstrategy.DeepLinkHandler;
import app.deeplink7.UserBadgeDeeplinkHandler;
import retention.badging.DataLayer;
import retention.badging.UserBadgingNetworkDataSource;

@Module
public abstract class AppBindingsModule {
    @Binds
    public abstract DataLayer bindDataLayer(UserBadgingNetworkDataSource impl);

    @Binds
    public abstract TimeProvider bindsTimeProvider(TimeProviderImpl impl);

    @Binds
    public abstract DeepLinkHandler bindProfileDeepLinkStrategy(UserBadgeDeeplinkHandler impl);

    @Binds
    public abstract UserBadgeFeatureApi bindFapi(FapiImpl impl);
}
