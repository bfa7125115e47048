/*
 * Dagger module for the home feature: each @Binds method makes requests for an interface resolve
 * to the implementation class passed in, and the companion object provides the preferences
 * DataStore. Because @Binds only aliases one type to another, Dagger must be able to build every
 * implementation class on its own.
 */
package home.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import cab.tallano.superapp.home.api.CacheClearer
import cab.tallano.superapp.home.api.HomeFeatureApi
import cab.tallano.superapp.home.api.RideRecommenderCache
import cab.tallano.superapp.home.api.SuperAppServices
import dagger.Binds
import dagger.Module
import dagger.Provides
import pm.DynamicCardCacheClearer
import pm.HomePagerEventHandler
import pm.RideRecommenderCacheManager
import pm.SuperAppServicesAdapter
import home.data.DynamicCardRepositoryImpl
import home.data.HomeContentRepositoryImpl
import home.data.RideRecommenderRepositoryImpl
import home.data.RideStateRepositoryImpl
import home.domain.DynamicCardRepository
import home.domain.HomeContentRepository
import home.domain.RideRecommenderRepository
import home.domain.RideStateRepository
import privonor.HawkMigration
import ride.recommender.RideRecommenderStorage
import ride.recommender.RideRecommenderStorageImpl

@Module
abstract class HomeModule {

    @Binds
    abstract fun bindRideRecommenderApi(rideRecommenderCacheManager: RideRecommenderCacheManager): RideRecommenderCache

    @Binds
    abstract fun bindDynamicCardApi(dynamicCardCacheClearer: DynamicCardCacheClearer): CacheClearer

    @Binds
    abstract fun bindHomeFeatureApi(homePagerEventHandler: HomePagerEventHandler): HomeFeatureApi

    @Binds
    abstract fun bindSuperAppServicesApi(superAppServicesAdapter: SuperAppServicesAdapter): SuperAppServices

    @Binds
    abstract fun bindRideStateRepository(rideStateRepositoryImpl: RideStateRepositoryImpl): RideStateRepository

    @Binds
    abstract fun bindDynamicCardRepository(dynamicCardRepositoryImpl: DynamicCardRepositoryImpl): DynamicCardRepository

    @Binds
    abstract fun bindHomeContentRepository(homeContentRepositoryImpl: HomeContentRepositoryImpl): HomeContentRepository

    @Binds
    abstract fun bindRideRecommenderRepository(rideRecommenderRepositoryImpl: RideRecommenderRepositoryImpl): RideRecommenderRepository

    @Binds
    abstract fun bindRideRecommenderLocalDataSourceImpl(rideRecommenderStorageImpl: RideRecommenderStorageImpl): RideRecommenderStorage

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun providePreferenceDataStore(
            context: Context,
            homePrivoNorFromSharedPreference: HawkMigration
        ): DataStore<Preferences> {
            // A corrupted file is replaced with empty preferences instead of failing reads, and
            // the HawkMigration step runs before the first read. produceFile is called only when
            // the store first touches disk. DataStore allows one active instance per file in a
            // process, so this file must not be opened by a second instance.
            return PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                migrations = listOf(homePrivoNorFromSharedPreference.migration()),
                produceFile = { context.homePreferencesDataStoreFile() }
            )
        }
    }
}
