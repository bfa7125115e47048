/*
 * Records which ride-event sounds have already played; every flag starts false.
 */
package app.britetec

data class NotificationSoundStatus(
    val isAcceptedSoundPlayed: Boolean = false,
    val isArrivedSoundPlayed: Boolean = false,
    val isNobodyAcceptedSoundPlayed: Boolean = false
)
