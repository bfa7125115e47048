package club.response

/** Where a link opened from the club leads, as the club's deep-link resolver tells it. */
sealed class DestinationType {
    data object NoDeepLink : DestinationType()
    data class OpenInBrowser(val url: String) : DestinationType()
    data object WebHostBack : DestinationType()
    data object ClubHome : DestinationType()
    data object Handled : DestinationType()
    data class Deeplink(val uri: String) : DestinationType()
    data class Unsupported(val deepLink: String) : DestinationType()
}
