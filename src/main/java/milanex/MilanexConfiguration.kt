package milanex

/** Where the notification service reads the passenger's notifications and marks them seen. */
data class MilanexConfiguration(
    val getNotificationPath: String = "milanex/v1/notifications",
    val getSeeNotificationPath: String = "milanex/v1/notifications/seen",
    val internalLogging: Boolean = false,
)
