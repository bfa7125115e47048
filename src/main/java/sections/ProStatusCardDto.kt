package sections

import cab.tallano.superapp.pro.data.SubscriptionStatus

/** The subscription's status card: where it stands and the time it has left. */
data class ProStatusCardDto(
    val pro: Pro,
    val remaining: Remaining,
) : HomeSectionDomainModel() {

    data class Pro(
        val subscriptionStatus: SubscriptionStatus,
        val isPro: Boolean,
        val title: String?,
        val description: String?,
        val expirationMessage: String?,
    )

    /** expirationDate: the subscription's end, in seconds. */
    data class Remaining(
        val title: String?,
        val description: String?,
        val expirationDate: Long?,
    )
}
