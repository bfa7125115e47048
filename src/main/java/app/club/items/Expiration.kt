package app.club.items

/** The notice of points about to expire, with an optional link to read more. */
data class Expiration(
    val id: Long,
    val title: String,
    val description: String,
    val moreInfoTitle: String?,
    val moreInfoDeeplink: String?,
    val imageUrl: String,
)
