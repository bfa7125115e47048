/*
 * Display data for a profile entry: subscription status, string-resource title, text description,
 * optional badge and drawable icon.
 */
package app.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cab.tallano.superapp.pro.data.SubscriptionStatus

/**
 * Every field but badge is var, so an instance can be changed in place; a title or icon of 0 means
 * no resource is set.
 */
data class WelreDorProfileModel(
    var subscriptionStatus: SubscriptionStatus? = null,
    @StringRes
    var title: Int = 0,
    var description: String = "",
    val badge: String? = null,
    @DrawableRes
    var icon: Int = 0
)
