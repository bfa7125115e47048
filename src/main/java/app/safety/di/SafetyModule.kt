/*
 * Dagger module that binds the safety repository, data manager, data layer, serializer and
 * migration interfaces to their implementations, and builds the DataStore that persists
 * SafetyPreferences. The companion's provider takes the bound serializer and migration and
 * assembles the store from them, so the store depends on the @Binds entries above it.
 */
package app.safety.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import app.di.data.DataStoreFileSupplier
import app.safety.model.SafetyPreferences
import dagger.Binds
import dagger.Module
import dagger.Provides
import reservoir.preferences.BasePreferencesMigration
import reservoir.preferences.BasePreferencesSerializer
import safety.api.SafetyDataLayer
import safety.api.SafetyDataManager
import safety.api.SafetyRepository
import safety.data.SafetyDataLayerImpl
import safety.data.SafetyDataManagerImpl
import safety.data.SafetyPreferencesSerializer
import safety.data.SafetyRepositoryImpl
import safety.data.SafetySharedPreferencesMigration

@Module
public abstract class SafetyModule {
    @Binds
    public abstract fun bindSafetyRepository(impl: SafetyRepositoryImpl): SafetyRepository

    @Binds
    public abstract fun bindSafetyDataManager(impl: SafetyDataManagerImpl): SafetyDataManager

    @Binds
    public abstract fun bindSafetyDataLayer(impl: SafetyDataLayerImpl): SafetyDataLayer

    @Binds
    public abstract fun bindSafetyPreferencesSerializer(
        serializer: SafetyPreferencesSerializer,
    ): BasePreferencesSerializer<SafetyPreferences>

    /**
     * This binding is what provideSafetyDataStore receives as its migration parameter.
     */
    @Binds
    public abstract fun bindMigrationFromSharedPreference(
        migration: SafetySharedPreferencesMigration,
    ): BasePreferencesMigration<SafetyPreferences>

    @Module
    companion object {
        @Provides
        @JvmStatic
        public fun provideSafetyDataStore(
            context: Context,
            serializer: BasePreferencesSerializer<SafetyPreferences>,
            safetySharedPreferencesMigration: BasePreferencesMigration<SafetyPreferences>,
        ): DataStore<SafetyPreferences> {
            val produceFile = DataStoreFileSupplier(context, 7)
            // When the stored file is corrupt, its contents are replaced with the default instance
            // instead of the read failing.
            val handler = ReplaceFileCorruptionHandler<SafetyPreferences> { SafetyPreferences.getDefaultInstance() }
            // DataStore runs the listed migrations before the first data access.
            val createDs = DataStoreFactory.create(
                serializer,
                handler,
                listOf(safetySharedPreferencesMigration.migration()),
                produceFile = produceFile,
            )
            return createDs
        }
    }
}
