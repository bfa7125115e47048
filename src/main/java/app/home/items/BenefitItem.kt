package app.home.items

import cab.tallano.superapp.pro.data.SubscriptionStatus

/**
 * Not a WelreDorItem: it has no viewType and its id is Int.
 */
data class BenefitItem(
    val badge: Badge,
    val description: String,
    val icon: String,
    val id: Int,
    val title: String,
    val subscriptionStatus: SubscriptionStatus,
)
