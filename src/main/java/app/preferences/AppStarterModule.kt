/*
 * Dagger module for app start. It binds implementations to their interfaces, exposes the ViewModel
 * factory, and creates Preferences DataStores and the splash retry repository. Both DataStores
 * keep their file under a fixed name in the app's files. Both fall back to empty preferences when
 * the file is corrupt, so bad data is dropped instead of failing reads. Only the app starter store
 * runs a migration from older storage.
 */
package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.ViewModelProvider
import app.accessibility.DevConfig
import app.retry.SplashRetryDataSource
import app.retry.SplashRetryLocalStorage
import app.retry.SplashRetryRepositoryImpl
import app.starter.HawkPreferencesMigration
import appstarter.AppStarterData
import applaunch.AppLaunchStateManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import deeplink8.DeepLinkStorage
import deeplink8.DeepLinkStorageImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Dagger module for AppStarter dependencies including DataStore.
 */
@Module
internal abstract class AppStarterModule {

    /**
     * Anyone who needs AppLaunchStateManager receives the AppStarterData instance.
     */
    @Binds
    abstract fun bindAppStarterData(appStarterData: AppStarterData): AppLaunchStateManager

    @Binds
    abstract fun bindAppStarterDataSource(deepLinkStorageImpl: DeepLinkStorageImpl): DeepLinkStorage

    /**
     * Makes AppStarterViewModelFactory the ViewModelProvider.Factory for this graph.
     */
    @Binds
    internal abstract fun bindViewModelFactory(
        appStarterViewModelFactory: AppStarterViewModelFactory,
    ): ViewModelProvider.Factory

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun providePreferenceDataStore(
            context: Context,
            appStarterPrivoNorFromSharedPreference: HawkPreferencesMigration,
        ): DataStore<Preferences> {
            return PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler {
                    emptyPreferences()
                },
                migrations = listOf(appStarterPrivoNorFromSharedPreference.migration()),
                produceFile = {
                    context.applicationContext.preferencesDataStoreFile(SharedPreferenceNames.APP_STARTER)
                }
            )
        }

        @Provides
        @JvmStatic
        internal fun provideSplashRetryLocalStorage(
            context: Context
        ): DataStore<Preferences> {
            return PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                migrations = emptyList(),
                scope = CoroutineScope(Dispatchers.IO),
                produceFile = { context.applicationContext.preferencesDataStoreFile("SplashRetry") }
            )
        }

        @Provides
        @JvmStatic
        internal fun provideSplashRetryRepository(
            localStorage: SplashRetryLocalStorage,
        ): SplashRetryDataSource {
            DevConfig.isDevCloudQAEnabled()

            // The repository reads and writes through the injected local storage.
            return SplashRetryRepositoryImpl(localStorage)
        }
    }
}
