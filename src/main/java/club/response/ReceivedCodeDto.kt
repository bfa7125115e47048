package club.response

import app.club.response.BadgeResponse
import app.voucher.model.CostResponse
import cab.tallano.superapp.club.impl.domain.ProductType

/** A code the passenger has received (redeemed or about to expire), as the club's lists show it. */
data class ReceivedCodeDto(
    val description: String,
    val badges: List<BadgeResponse>?,
    val maxUse: Int?,
    val status: String,
    val cost: CostResponse?,
    val code: String,
    val icon: String,
    val deepLink: String?,
    val typeOfProduct: ProductType,
)
