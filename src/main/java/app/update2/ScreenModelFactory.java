/*
 * Dagger factory that builds AppUpdateDownloadHandlerImpl from six providers, including an
 * InstallSourceManager and a CrashlyticsLogger. get reads every provider once per call, and
 * newInstance constructs a new handler each time.
 */
package app.update2;

import app.autoupdate.AutoUpdateManager;
import app.service.Elreto;
import crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

public final class ScreenModelFactory implements dagger.internal.Factory<AppUpdateDownloadHandlerImpl> {
    /**
     * The field names do not follow the supplied types, so read the generic type of each Provider
     * to see what it yields; for example, dialogProvider yields an InstallSourceManager.
     */
    public final Provider<AutoUpdateManager> settingsProvider;

    public final Provider<AppUpdateExceptionHandlerImpl> sourceProvider;

    public final Provider<UpdateRepository> repositoryProvider;

    public final Provider<Elreto> networkProvider;

    public final Provider<CrashlyticsLogger> analyticsProvider;

    public final Provider<InstallSourceManager> dialogProvider;

    public ScreenModelFactory(Provider<AutoUpdateManager> settingsProvider,
            Provider<AppUpdateExceptionHandlerImpl> sourceProvider,
            Provider<UpdateRepository> repositoryProvider, Provider<Elreto> networkProvider,
            Provider<CrashlyticsLogger> analyticsProvider,
            Provider<InstallSourceManager> dialogProvider) {
        this.settingsProvider = settingsProvider;
        this.sourceProvider = sourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
        this.dialogProvider = dialogProvider;
    }

    public static ScreenModelFactory create(Provider<AutoUpdateManager> settingsProvider,
            Provider<AppUpdateExceptionHandlerImpl> sourceProvider,
            Provider<UpdateRepository> repositoryProvider, Provider<Elreto> networkProvider,
            Provider<CrashlyticsLogger> analyticsProvider,
            Provider<InstallSourceManager> dialogProvider) {
        return new ScreenModelFactory(settingsProvider, sourceProvider, repositoryProvider, networkProvider, analyticsProvider, dialogProvider);
    }

    /**
     * The argument order is AutoUpdateManager, AppUpdateExceptionHandlerImpl, UpdateRepository,
     * Elreto, CrashlyticsLogger, InstallSourceManager. This places the exception handler before
     * the repository, unlike the installation handler factory.
     */
    public static AppUpdateDownloadHandlerImpl newInstance(AutoUpdateManager tracker,
            AppUpdateExceptionHandlerImpl preferences, UpdateRepository repository,
            Elreto networkManager, CrashlyticsLogger analytics,
            InstallSourceManager sourceManager) {
        return new AppUpdateDownloadHandlerImpl(tracker, preferences, repository, networkManager, analytics, sourceManager);
    }

    @Override
    public AppUpdateDownloadHandlerImpl get() {
        // Providers are read left to right in the constructor's argument order, so any provider
        // with side effects on get runs in that order.
        return newInstance(settingsProvider.get(), sourceProvider.get(), repositoryProvider.get(), networkProvider.get(), analyticsProvider.get(), dialogProvider.get());
    }
}
