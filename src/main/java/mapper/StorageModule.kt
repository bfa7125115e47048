/*
 * Chooses between the success and failure shapes of a redeem answer by comparing the product's
 * status with the SUCCESS status string. Missing title, code and link strings become empty.
 */
package mapper

import app.club.model2.VentureProduct
import cab.tallano.superapp.club.impl.data.model.RedeemStatus
import cab.tallano.superapp.club.impl.domain.ProductType
import club.response.RedeemPointResponse
import javax.inject.Inject

/** Maps the loyalty server's answer to a redeem: a code received on success, else the refusal. */
class StorageModule @Inject constructor() {
    fun mapToRedeemPointResponse(product: VentureProduct): RedeemPointResponse = with(product) {
        // Any other status value takes the failure branch.
        if (status == RedeemStatus.SUCCESS.status) {
            // The third argument is always null here.
            RedeemPointResponse.Successful(
                title.orEmpty(), description, null, code.orEmpty(), ventureUrl.orEmpty(), deeplink.orEmpty(),
                ProductType.getProductTypeByRawValue(productType),
                popupMessage, header, enabled, statusMessage, limit, limitMessage,
            )
        } else {
            RedeemPointResponse.Failed(title.orEmpty(), description.orEmpty(), productDisabled)
        }
    }
}
