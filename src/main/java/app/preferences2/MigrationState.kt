package app.preferences2

import cab.tallano.map.recurring.api.data.RecurringModel
import kotlinx.serialization.Serializable

/**
 * What the recurring places' proto store holds: the passenger's favourites and frequent points, and
 * whether they are still to be brought over from the older shared preferences.
 */
@Serializable
data class MigrationState(
    val recurringModel: RecurringModel? = null,
    val shouldMigrateFromSharedPreferences: Boolean = true,
)
