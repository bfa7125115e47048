package reservoir.preferences

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView

/**
 * The Base Preferences migration class
 *
 * @property context the application [Context]
 * @constructor Creates Preferences Migration object
 */
abstract class BasePreferencesMigration<T>(val context: Context) {
    /**
     * Shared preferences name that needs to be migrated
     *
     * @return the name of SharedPreference files on the device
     */
    abstract val sharedPreferencesName: String


    /**
     * Keys to migrate
     *
     * @return a Set of keys to bring over to DataStore
     */
    abstract val keysToMigrate: Set<String>

    /**
     * Should run migration
     *
     * @return a lambda to use to check whether to run migration
     */
    abstract val shouldRunMigration: (t: T) -> Boolean

    /**
     * Migrate
     *
     * @return a lambda to use to perform your own transformations on migration
     */
    abstract val migrate: (sharedPreferencesView: SharedPreferencesView, currentData: T) -> T


    /**
     * Migration
     *
     * @return the [SharedPreferencesMigration] object
     */
    fun migration(): SharedPreferencesMigration<T> {
        // The subclass hooks are read on every call, so each migration() call builds a fresh
        // SharedPreferencesMigration from their current values.
        // The empty-set check runs before the migration object is built. A subclass returning no
        // keys therefore fails as soon as migration() is called.
        val requiredFields = keysToMigrate
        //throws IllegalArgumentException if there are no keys to migrate
        require(requiredFields.isNotEmpty()) {
            "Reservoir: keysToMigrate should not be empty."
        }

        //builds a SharedPreference migration object
        return SharedPreferencesMigration(
            context = context,
            sharedPreferencesName = sharedPreferencesName,
            keysToMigrate = requiredFields,
            shouldRunMigration = shouldRunMigration,
            migrate = migrate
        )
    }
}
