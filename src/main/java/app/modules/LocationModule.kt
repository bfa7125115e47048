/*
 * Dagger providers for location: the location service, the permission store and manager, the
 * deep-link manager, and a typed DataStore of LocationPreferences. The DataStore is built from the
 * serializer and the legacy migration provided here. It backs DefaultLocationRepository, which is
 * shared by the permission manager and the sandbox location service. Only the DataStore is
 * @Singleton.
 */
package app.modules

import analytics.AnalyticsManager
import android.app.Application
import android.content.Context
import android.location.LocationManager
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import cab.snapp.core.infra.location.LocationService
import cab.snapp.snapplocationkit.exception.NoGmsOrHmsDetectedException
import crashlytics.CrashReporter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import deeplink.LocationDeepLinkManager
import location.data.DefaultLocationRepository
import location.data.LegacyPreferencesMigration
import location.data.LocationPermissionStore
import location.data.LocationPreferences
import location.data.LocationPreferencesSerializer
import location2.DefaultLocationPermissionManager
import location2.SandboxLocationProvider
import jallelin.JalleLinManagerImpl
import locationkit.LocationProviderBuilder
import network.api.TallanoNetworkClient
import app.location3.PermissionHandler
import reservoir.preferences.BasePreferencesMigration
import reservoir.preferences.BasePreferencesSerializer
import sandbox.SandBoxManager
import preferences.SharedPreferencesManager

@Module
abstract class LocationModule {

    @Module
    companion object {

        /**
         * Callers always get a SandboxLocationProvider built on the platform LocationManager, even
         * when no location-kit provider can be built.
         */
        @JvmStatic
        @Provides
        fun provideTallanoLocationDataManager(
            application: Application,
            crashlytics: CrashReporter,
            sandBoxManager: SandBoxManager,
            sharedPrefManager: SharedPreferencesManager,
            locationRepository: LocationPermissionStore
        ): LocationService {
            // Without Google or Huawei services there is no location kit provider
            val locationProvider = try {
                LocationProviderBuilder(application).build()
            } catch (e: NoGmsOrHmsDetectedException) {
                e.printStackTrace()
                // The exception is recorded as non-fatal so startup continues on devices that lack
                // these services.
                crashlytics.logNonFatalException(e)
                // Null means the sandbox provider must rely on LocationManager alone. Any other
                // exception from build() is not caught and reaches the injector.
                null
            }
            return SandboxLocationProvider(
                application.getSystemService(Context.LOCATION_SERVICE) as LocationManager,
                locationProvider,
                sharedPrefManager,
                locationRepository,
                crashlytics,
                sandBoxManager
            )
        }

        /**
         * Each injection builds a new repository, but every instance shares the singleton
         * DataStore and the shared preferences manager.
         */
        @JvmStatic
        @Provides
        fun provideLocationRepository(locationDataStore: DataStore<LocationPreferences>, sharedPrefManager: SharedPreferencesManager): LocationPermissionStore = DefaultLocationRepository(
            locationDataStore,
            sharedPrefManager
        )

        @JvmStatic
        @Provides
        fun provideJalleLinManager(tallanoNetworkClient: TallanoNetworkClient, analytics: AnalyticsManager, crashlytics: CrashReporter): LocationDeepLinkManager {
            return JalleLinManagerImpl(tallanoNetworkClient, analytics, crashlytics)
        }

        @JvmStatic
        @Provides
        fun provideLocationPermissionManager(locationRepository: LocationPermissionStore): PermissionHandler {
            // Permission state reads from the same store type that the location service uses.
            return DefaultLocationPermissionManager(locationRepository)
        }

        @JvmStatic
        @Provides
        fun provideMigrationFromSharedPreference(context: Context, sharedPrefManager: SharedPreferencesManager): BasePreferencesMigration<LocationPreferences> {
            // Its migration() is passed to the DataStore below, which runs it before the first
            // read.
            return LegacyPreferencesMigration(context, sharedPrefManager)
        }

        @JvmStatic
        @Provides
        fun provideLocationPreferencesSerializer(): BasePreferencesSerializer<LocationPreferences> {
            // The serializer defines how LocationPreferences is read from and written to the
            // DataStore file.
            return LocationPreferencesSerializer()
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideLocationDataStore(
            context: Context,
            serializer: BasePreferencesSerializer<LocationPreferences>,
            locationSharedPreferencesMigration: BasePreferencesMigration<LocationPreferences>
        ): DataStore<LocationPreferences> =
            DataStoreFactory.create(
                serializer,
                corruptionHandler = ReplaceFileCorruptionHandler { LocationPreferences() },
                migrations = listOf(locationSharedPreferencesMigration.migration()),
                produceFile = { locationPreferencesKeys(context) }
            )
    }
}
