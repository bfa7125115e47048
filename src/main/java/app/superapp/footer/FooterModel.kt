/*
 * Bundles everything one footer shows, its prices, discount, description, subscription status and
 * package id, with the call-to-action item and the click action to run.
 */
package app.superapp.footer

import app.home.items.CtaItem
import cab.tallano.superapp.pro.data.SubscriptionStatus

data class FooterModel(
    val ctaItem: CtaItem,
    val salePrice: String,
    val totalPrice: String,
    val discountPercent: String,
    val description: String,
    val subscriptionStatus: SubscriptionStatus,
    val packageId: Long,
    val clickCallback: () -> Unit
)
