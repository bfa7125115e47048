package app.safety.model

/** The check-up item or question that the details screen shows, kept by the safety data while it is open. */
data class IxsaDexDetailModel(
    val title: String?,
    val description: String?,
    val id: Int?,
    val isFaq: Boolean,
    val seen: Boolean = false,
)
