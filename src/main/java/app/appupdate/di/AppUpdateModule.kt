/*
 * Wires the auto-update feature for Dagger, mostly by exposing concrete implementations under the
 * interfaces other code asks for, so consumers never name an implementation class. Each abstract
 * @Binds method maps one implementation to one interface; AppUpdateDeeplinkHandler is bound twice,
 * so UpdateDeeplinks and DeepLinkHandler both resolve to that class. The companion object holds
 * the @Provides methods that need construction logic: the Preferences DataStore used for update
 * storage, the dialog factory and the Elreto instance. Nothing here carries a scope annotation, so
 * scoping is left to the bound classes themselves.
 */
package app.appupdate.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.File
import app.deeplink.DeepLinkHandler
import app.deeplink2.AppUpdateDeeplinkHandler
import app.di.data.DataStoreFileSupplier
import app.factory.AppUpdatePrivoNor
import app.factory.AppUpdateRepositoryImpl
import app.service.Elreto
import app.autoupdate.UpdateDialogFactory
import app.autoupdate.AutoUpdateManager
import app.autoupdate.DownloadManager
import app.autoupdate.ExceptionReporterRegistry
import app.autoupdate.InstallAnalytics
import app.autoupdate.InstallManager
import app.autoupdate.UpdateDeeplinks
import app.update.prefs.AutoUpdateStore
import app.update.prefs.AppUpdateLocalDataSourceImpl
import app.update.ui.DefaultDialogHandler
import app.update2.AppUpdateConfigImpl
import app.update2.AppUpdateDownloadHandlerImpl
import app.update2.AppUpdateExceptionHandlerImpl
import app.update2.AppUpdateInstallationHandlerImpl
import app.update2.InstallSourceManager
import app.update2.UpdateRepository
import cab.tallano.elreto.AppUpdateManager
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class AppUpdateModule {

    @Binds
    abstract fun bindAppUpdateConfig(appUpdateConfig: AppUpdateConfigImpl): AutoUpdateManager

    /**
     * The same handler class also serves the general deep-link machinery through the
     * DeepLinkHandler binding below.
     */
    @Binds
    abstract fun bindAppUpdateDeepLinkApi(appUpdateDeeplinkHandler: AppUpdateDeeplinkHandler): UpdateDeeplinks

    @Binds
    abstract fun bindAppUpdateDeepLinkStrategy(appUpdateDeeplinkHandler: AppUpdateDeeplinkHandler): DeepLinkHandler

    @Binds
    abstract fun bindAppUpdateDownloadHandler(appUpdateDownloadHandler: AppUpdateDownloadHandlerImpl): DownloadManager

    @Binds
    abstract fun bindAppUpdateExceptionHandler(appUpdateExceptionHandler: AppUpdateExceptionHandlerImpl): ExceptionReporterRegistry

    @Binds
    abstract fun bindAppUpdateInstallationHandler(appUpdateInstallationHandler: AppUpdateInstallationHandlerImpl): InstallManager

    @Binds
    abstract fun bindForceUpdateLocalDataSourceImpl(forceUpdateLocalDataSource: AppUpdateLocalDataSourceImpl): AutoUpdateStore

    @Binds
    abstract fun bindForceUpdateRepository(appUpdateRepository: AppUpdateRepositoryImpl): UpdateRepository

    @Binds
    abstract fun bindInstallSourceInfo(installSourceManager: InstallSourceManager): InstallAnalytics

    @Module
    companion object {

        @Provides
        @JvmStatic
        internal fun provideAppUpdateStorage(
            context: Context,
            appUpdatePrivoNorFromSharedPreference: AppUpdatePrivoNor,
        ): DataStore<Preferences> {
            // A corrupted file is replaced with empty preferences instead of failing every read,
            // and the migration built by the AppUpdatePrivoNor instance runs before the first
            // access.
            return PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                migrations = listOf(appUpdatePrivoNorFromSharedPreference.migration()),
                produceFile = DataStoreFileSupplier(
                    context,
                    3
                ) as () -> File
            )
        }

        /**
         * DefaultDialogHandler is referenced as an existing instance rather than constructed, so
         * every injection receives that same object.
         */
        @Provides
        @JvmStatic
        internal fun provideAppUpdateUiHelper(): UpdateDialogFactory = DefaultDialogHandler

        /**
         * Built from the Context and exposed as Elreto; because this provider is unscoped, each
         * injection point gets a new AppUpdateManager.
         */
        @Provides
        @JvmStatic
        fun provideElreto(context: Context): Elreto = AppUpdateManager(context)
    }
}
