/*
 * Dagger factory that builds AppUpdateConfigImpl from an UpdateRepository, a RemoteConfig, a
 * PermissionChecker and a CrashlyticsLogger. get pulls each once, and newInstance constructs a new
 * instance per call.
 */
package app.update2;

import app.service.PermissionChecker;
import config.RemoteConfig;
import crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

public final class ViewModelFactory implements dagger.internal.Factory<AppUpdateConfigImpl> {
    public final Provider<UpdateRepository> repositoryProvider;

    public final Provider<RemoteConfig> sourceProvider;

    /**
     * Yields the PermissionChecker, which is passed third to the constructor.
     */
    public final Provider<PermissionChecker> networkProvider;

    public final Provider<CrashlyticsLogger> analyticsProvider;

    public ViewModelFactory(Provider<UpdateRepository> repositoryProvider,
            Provider<RemoteConfig> sourceProvider, Provider<PermissionChecker> networkProvider,
            Provider<CrashlyticsLogger> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sourceProvider = sourceProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ViewModelFactory create(Provider<UpdateRepository> repositoryProvider,
            Provider<RemoteConfig> sourceProvider, Provider<PermissionChecker> networkProvider,
            Provider<CrashlyticsLogger> analyticsProvider) {
        return new ViewModelFactory(repositoryProvider, sourceProvider, networkProvider, analyticsProvider);
    }

    /**
     * Can be called directly with ready values, bypassing the providers. The four arguments go to
     * the constructor unchanged and in the same order.
     */
    public static AppUpdateConfigImpl newInstance(UpdateRepository repository,
            RemoteConfig source, PermissionChecker networkManager, CrashlyticsLogger analytics) {
        return new AppUpdateConfigImpl(repository, source, networkManager, analytics);
    }

    @Override
    public AppUpdateConfigImpl get() {
        // A provider that throws on get stops construction before any instance is made.
        return newInstance(repositoryProvider.get(), sourceProvider.get(), networkProvider.get(), analyticsProvider.get());
    }
}
