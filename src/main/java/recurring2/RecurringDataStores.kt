/*
 * Declares the recurring feature's two DataStore delegates on Context plus a component accessor.
 * The proto store runs the preference-to-proto migration before its first read. On a corrupt file
 * it falls back to the serializer's default instead of failing.
 */
package recurring2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import base.RecurringProvider
import app.preferences2.MigrationState
import app.preferences2.RecurringDataSerializer

/**
 * A corrupted file is replaced with empty preferences, so stored values are lost rather than an
 * exception reaching readers.
 */
internal val Context.preferenceDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "recurring-pref.json",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
)

/**
 * Memory leaking is not a concern as the delegates will just hold the Application context which will never be
 * destroyed
 * */
internal val Context.protoDataStore: DataStore<MigrationState> by dataStore(
    fileName = "recurring-proto.json",
    serializer = RecurringDataSerializer(),
    corruptionHandler = ReplaceFileCorruptionHandler { RecurringDataSerializer().defaultValue },
    produceMigrations = {
        listOf(
            it.recurringPrefToProtoDataStoreMigration
        )
    }
)

/**
 * This throws ClassCastException if the application is not a RecurringProvider or its component is
 * not a RecurringComponent.
 */
fun Context.getRecurringComponent(): RecurringComponent =
    (applicationContext as RecurringProvider).getRecurringComponent() as RecurringComponent
