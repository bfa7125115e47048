package analytics2

/**
 * Which report services may send: each flag allows one of them.
 */
data class ReportSendingPermissions(
    val webEngage: Boolean,
    val appMetrica: Boolean,
    val firebase: Boolean,
)
