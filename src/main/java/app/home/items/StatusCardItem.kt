/*
 * Models the subscription status card as a WelreDorItem of the STATUS_CARD view type.
 */
package app.home.items

import app.superapp.model.WelreDorItem
import cab.tallano.superapp.pro.data.SubscriptionStatus
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType

/**
 * Pairs the raw SubscriptionStatus with its display strings and a nested RemainingDay. The expired
 * and expire-soon flags are independent Booleans beside the nullable expirationMessage.
 */
internal data class StatusCardItem(
    override var id: Long,
    override var viewType: SnappProViewType = SnappProViewType.STATUS_CARD,
    val status: SubscriptionStatus,
    val statusDisplayText: String,
    val remainingDay: RemainingDay,
    val statusBadgeEnable: Boolean,
    val expirationMessage: String?,
    val showExpiredMessage: Boolean,
    val showExpireSoonMessage: Boolean,
    val statusTitle: String
) : WelreDorItem
