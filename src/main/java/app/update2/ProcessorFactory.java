/*
 * Dagger factory that builds AppUpdateInstallationHandlerImpl from four providers. get reads each
 * provider once, in field order, and passes the values straight to newInstance, which constructs a
 * new handler on every call.
 */
package app.update2;

import app.autoupdate.AutoUpdateManager;
import app.service.Elreto;

import javax.inject.Provider;

public final class ProcessorFactory implements dagger.internal.Factory<AppUpdateInstallationHandlerImpl> {
    public final Provider<AutoUpdateManager> settingsProvider;

    public final Provider<UpdateRepository> repositoryProvider;

    /**
     * Supplies the AppUpdateExceptionHandlerImpl, the third constructor argument.
     */
    public final Provider<AppUpdateExceptionHandlerImpl> sourceProvider;

    public final Provider<Elreto> networkProvider;

    public ProcessorFactory(Provider<AutoUpdateManager> settingsProvider,
            Provider<UpdateRepository> repositoryProvider,
            Provider<AppUpdateExceptionHandlerImpl> sourceProvider,
            Provider<Elreto> networkProvider) {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.sourceProvider = sourceProvider;
        this.networkProvider = networkProvider;
    }

    public static ProcessorFactory create(Provider<AutoUpdateManager> settingsProvider,
            Provider<UpdateRepository> repositoryProvider,
            Provider<AppUpdateExceptionHandlerImpl> sourceProvider,
            Provider<Elreto> networkProvider) {
        return new ProcessorFactory(settingsProvider, repositoryProvider, sourceProvider, networkProvider);
    }

    /**
     * Go by the types, not the parameter names: the handler receives AutoUpdateManager,
     * UpdateRepository, AppUpdateExceptionHandlerImpl and Elreto in that order, matching its
     * constructor.
     */
    public static AppUpdateInstallationHandlerImpl newInstance(AutoUpdateManager config,
            UpdateRepository preferences, AppUpdateExceptionHandlerImpl downloadManager,
            Elreto networkManager) {
        return new AppUpdateInstallationHandlerImpl(config, preferences, downloadManager, networkManager);
    }

    @Override
    public AppUpdateInstallationHandlerImpl get() {
        // All four providers are asked on every get, so the handler's dependencies are whatever
        // each provider returns at that moment.
        return newInstance(settingsProvider.get(), repositoryProvider.get(), sourceProvider.get(), networkProvider.get());
    }
}
