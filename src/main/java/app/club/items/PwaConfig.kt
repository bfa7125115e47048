package app.club.items

/**
 * Which of the locale, the location, the access token and the app version a club page opened as a
 * web app receives.
 */
data class PwaConfig(
    val locale: Boolean,
    val location: Boolean,
    val token: Boolean,
    val version: Boolean,
)
