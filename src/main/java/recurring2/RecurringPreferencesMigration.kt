package recurring2

import android.content.Context
import androidx.datastore.core.DataMigration
import app.preferences2.MigrationState
import cab.tallano.map.recurring.api.data.RecurringModel
import preferences.SharedPreferencesManager

/**
 * Brings the recurring model that the older favourites manager kept in the shared preferences
 * into the proto store, once.
 */
internal val Context.recurringPrefToProtoDataStoreMigration: DataMigration<MigrationState>
    get() = object : DataMigration<MigrationState> {
        private val storage = SharedPreferencesManager(this@recurringPrefToProtoDataStoreMigration)

        override suspend fun shouldMigrate(currentData: MigrationState): Boolean =
            currentData.shouldMigrateFromSharedPreferences

        override suspend fun migrate(currentData: MigrationState): MigrationState =
            currentData.copy(storage.get<RecurringModel>("shared_pref_key_recurring_data"), false)

        override suspend fun cleanUp() = Unit
    }
