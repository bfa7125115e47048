package superapp.model

/**
 * The home's header as the content gives it: the image shown in place of the brand logo.
 */
data class HeaderDto(
    val imageUrl: String?,
)
