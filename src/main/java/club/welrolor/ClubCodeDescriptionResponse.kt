package club.welrolor

import app.club.response.BadgeResponse
import app.voucher.model.ButtonResponse
import app.voucher.model.CostResponse
import app.voucher.model.MultiRedemptionResponse
import cab.tallano.superapp.club.impl.domain.ProductType

/** A club product's description page: its text, cost, price in points and redeem button. */
data class ClubCodeDescriptionResponse(
    val id: Long,
    val title: String,
    val content: String,
    val cost: CostResponse?,
    val badges: List<BadgeResponse>?,
    val price: Long,
    val iconUrl: String?,
    val imageUrl: String?,
    val typeOfProduct: ProductType,
    val buttonResponse: ButtonResponse?,
    val points: Long,
    val multiRedemption: MultiRedemptionResponse?,
    val enabled: Boolean?,
    val statusMessage: String?,
)
