/*
 * A Dagger module for the SOS data layer. Its companion provides a Preferences DataStore on the
 * file "sos_preferences", and the abstract @Binds methods map concrete classes to the interfaces
 * callers inject. The migration handed to the DataStore is itself bound here from SosPreferences,
 * so that migration runs on the store before its data is served. SOSDataManagerImpl is bound to
 * both SosDataManager and SosInternalDataManager.
 */
package sos2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.sos.model.SosRepository as SosDataManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import reservoir.preferences.BasePreferencesMigration
import sos.SOSDataManagerImpl
import sos.SosNetworkDataSource
import sos.SosPreferences
import sos.SosRepositoryImpl
import sosdata.SOSRepository
import sosdata.SosDataLayer
import sosdata.SosInternalDataManager

@Module
internal abstract class SosDataStoreModule {

    @Module
    companion object {
        /**
         * Renaming this points the store at a different, empty file, so data saved under the old
         * name is no longer read.
         */
        internal const val SOS_DATA_STORE_FILE_NAME = "sos_preferences"

        @Provides
        @JvmStatic
        internal fun provideSosDataStore(
            context: Context,
            sosSharedPreferencesMigration: BasePreferencesMigration<Preferences>,
        ): DataStore<Preferences> {
            // If the file cannot be read, the corruption handler replaces its contents with empty
            // preferences, so stored SOS values are lost but reads keep working. File work runs on
            // Dispatchers.IO in a scope created here.
            return PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler {
                    emptyPreferences()
                },
                produceFile = {
                    context.preferencesDataStoreFile(SOS_DATA_STORE_FILE_NAME)
                },
                migrations = listOf(sosSharedPreferencesMigration.migration()),
                scope = CoroutineScope(Dispatchers.IO)
            )
        }
    }

    @Binds
    internal abstract fun bindSosDataManager(dataManager: SOSDataManagerImpl): SosDataManager

    @Binds
    internal abstract fun bindSosRepository(dataManager: SosRepositoryImpl): SOSRepository

    @Binds
    internal abstract fun bindSosDataLayer(dataSource: SosNetworkDataSource): SosDataLayer

    /**
     * This is the second interface served by SOSDataManagerImpl. Whether both bindings share one
     * instance depends on how that class is scoped.
     */
    @Binds
    internal abstract fun bindSOSInternalDataManager(dataSource: SOSDataManagerImpl): SosInternalDataManager

    /**
     * This binding supplies the BasePreferencesMigration parameter of provideSosDataStore.
     */
    @Binds
    internal abstract fun bindMigrationFromSharedPreference(dataSource: SosPreferences): BasePreferencesMigration<Preferences>
}
