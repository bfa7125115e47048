package domain

import kotlinx.coroutines.flow.StateFlow
import pro.subscription.SubscriptionInfo

/** The passenger's pro subscription as the app holds it: whether pro is open to them, and their subscription. */
interface SubscriptionRepository {
    val isProEnabled: StateFlow<Boolean?>
    val subscriptionInfo: StateFlow<SubscriptionInfo?>
    fun updateSubscriptionInfo(subscriptionInfo: SubscriptionInfo?)
}
