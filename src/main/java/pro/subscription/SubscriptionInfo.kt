package pro.subscription

import cab.tallano.superapp.pro.data.SubscriptionStatus

/**
 * Class to hold subscription information.
 *
 * @param description description of subscription
 * @param subscriptionStatus status of subscription
 * @param remainingTimestampSeconds Remaining time for expiring subscription based on seconds
 * @param isReservationEnabled true if user can reserve subscription
 * @param isPro true if user has a pro subscription
 */
data class SubscriptionInfo(
        val description: String,
        val subscriptionStatus: SubscriptionStatus,
        val remainingTimestampSeconds: Long,
        val isReservationEnabled: Boolean = false,
        val isPro: Boolean
)
