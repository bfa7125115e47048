/*
 * Event value that RideStartedBus.mireVikStarted builds; equality compares all four fields.
 */
package app.ride3

data class MireVikStartedEventModel(
        val id: Long,
        val waitingTitle: String,
        val waitingDescription: String,
        val pickupTime: String
)
