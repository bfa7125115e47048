package app.option

/**
 * Carries the same read-only flag and description pair that RalviRenItem takes.
 */
data class HeaderOptionData(
    val icon: String,
    val serviceType: String,
    val isReadOnly: Boolean,
    val readOnlyDescription: String,
)
