/*
 * Supplies the Dagger bindings for in-app calls. The call manager is built by hand together with
 * its state repository. That same manager is also exposed as InternalCallManager by casting it, so
 * both types resolve through one construction path. A preferences DataStore and a full-screen
 * permission store complete the set.
 */
package app.call2

import analytics.AnalyticsReporter
import android.annotation.SuppressLint
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.call.InAppCallManager
import app.call.InAppCallManagerImpl
import app.call.InternalCallManager
import app.call.MainInteractor
import app.call.repository.DefaultFullScreenPermissionRepository
import app.call.repository.InAppCallStateRepositoryImpl
import app.database.AppDatabase
import cab.tallano.core.navigation.TallanoNavigator as AppNavigator
import app.network.NetworkConfig
import app.network2.ServiceInstances
import app.notifier.DistinctFlowNotifier
import app.ride.RideInfoManager
import app.ride.RideStatusManager
import app.socket.EventManager
import callinfo.FullScreenDateStore
import config.RemoteConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
abstract class CallModule {
    @Module
    @SuppressLint("ModuleCompanionObjects")
    companion object {
        @Provides
        @JvmStatic
        internal fun bind(manager: InAppCallManager): InternalCallManager {
            // The cast works only when the provided manager also implements InternalCallManager;
            // otherwise injection throws ClassCastException.
            return manager as InternalCallManager
        }

        @Provides
        @JvmStatic
        fun inAppCallManager(
            context: Context,
            tallanoNavigator: AppNavigator,
            eventManager: EventManager,
            distinctFlowNotifier: DistinctFlowNotifier,
            configManager: RemoteConfig,
            networkModule: ServiceInstances,
            rideInfoManager: RideInfoManager,
            rideStatusManager: RideStatusManager,
            analytics: AnalyticsReporter
        ): InAppCallManager {
            // The state repository and its helpers are not injected but created here from the
            // context. These are the interactor, the database looked up by package name and the
            // network config.
            return InAppCallManagerImpl(
                context,
                tallanoNavigator,
                eventManager,
                distinctFlowNotifier,
                InAppCallStateRepositoryImpl(
                    context,
                    configManager,
                    rideStatusManager,
                    networkModule,
                    mainInteractor = MainInteractor(context),
                    AppDatabase.getInstance(context, context.packageName),
                    NetworkConfig.builder(context).build()
                ),
                rideInfoManager,
                analytics
            )
        }

        @Provides
        @JvmStatic
        fun provideCallDataStore(
            context: Context,
            ioDispatcher: CoroutineDispatcher
        ): DataStore<Preferences> {
            // A corrupt file is replaced by empty preferences rather than failing reads. Data goes
            // to the datastore file named call, and work runs on the given IO dispatcher.
            // DataStore permits one active instance per file, so callers have to share the store
            // returned here.
            return PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                migrations = emptyList(),
                scope = CoroutineScope(ioDispatcher),
                produceFile = { context.dataStoreFile("call") }
            )
        }
    }

    /**
     * Every request for FullScreenDateStore receives the DefaultFullScreenPermissionRepository
     * that Dagger constructs.
     */
    @Binds
    abstract fun bindCallPreferencesRepository(repository: DefaultFullScreenPermissionRepository): FullScreenDateStore
}
