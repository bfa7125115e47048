package club.response

import app.voucher.model.CostResponse
import cab.tallano.superapp.club.impl.domain.ProductType

/**
 * A redeem's outcome as the club's description page shows it: the code received, the server's
 * refusal, or a refusal for redeeming too often.
 */
sealed class RedeemPointResponse {
    data class Successful(
        val title: String,
        val description: String?,
        val cost: CostResponse?,
        val code: String,
        val ventureUrl: String,
        val deeplink: String,
        val typeOfProduct: ProductType,
        val popupMessage: String?,
        val header: String?,
        val enabled: Boolean?,
        val statusMessage: String?,
        val limit: Int?,
        val limitMessage: String?,
    ) : RedeemPointResponse()

    data class Failed(val title: String, val description: String, val productDisabled: Boolean) : RedeemPointResponse()

    data class RateLimit(val message: String, val productDisabled: Boolean) : RedeemPointResponse()
}
