/*
 * A serializable DataStore value. Its defaults are a zero timestamp, no denial and a migration
 * still to run.
 */
package location.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("cab.tallano.passenger.location.data.LocationPreferences")
data class LocationPreferences(
    val lastPermissionRequestedTimestamp: Long = 0L,
    val hasPermissionRequestedPermanentlyDenied: Boolean = false,
    val shouldMigrationFromSharedPreferences: Boolean = true,
)
