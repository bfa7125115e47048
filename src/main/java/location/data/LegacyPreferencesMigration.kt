/*
 * Moves the permanent-denial flag from the "Hawk2" shared preferences into LocationPreferences. It
 * runs only while shouldMigrationFromSharedPreferences is true.
 */
package location.data

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesView
import reservoir.preferences.BasePreferencesMigration
import preferences.SharedPreferencesManager

internal class LegacyPreferencesMigration(
    context: Context,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : BasePreferencesMigration<LocationPreferences>(context) {

    override val sharedPreferencesName = "Hawk2"
    override val keysToMigrate = setOf("HAS_PERMANENTLY_DENIED_LOCATION_REQUEST")

    override val shouldRunMigration: (LocationPreferences) -> Boolean = {
        it.shouldMigrationFromSharedPreferences
    }

    /**
     * A missing key reads as false. The value read is put back through sharedPreferencesManager
     * and then copied into the DataStore value.
     */
    override val migrate: (SharedPreferencesView, LocationPreferences) -> LocationPreferences = { context, currentData ->
        val hasPermanentlyDenied = context.getBoolean("HAS_PERMANENTLY_DENIED_LOCATION_REQUEST", false)
        sharedPreferencesManager.put("HAS_PERMANENTLY_DENIED_LOCATION_REQUEST", hasPermanentlyDenied)

        currentData.copy(
            hasPermissionRequestedPermanentlyDenied = hasPermanentlyDenied,
        )
    }
}
