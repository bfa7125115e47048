package milanex

/**
 * The notification client's settings: its two paths on the app's API (the tree names neither, so both are
 * the replacement server's `milanex/v1/notifications`) and whether it logs.
 */
data class MilanexConfiguration(
    val getNotificationPath: String = "milanex/v1/notifications",
    val getSeeNotificationPath: String = "milanex/v1/notifications",
    val internalLogging: Boolean = false
)
