/*
 * Turns the server's received-code list into the club's code DTOs, copying each field in order and
 * resolving the product type from its raw value. The page mapper then wraps that list with the
 * response's filters and expiring count.
 */
package mapper

import app.voucher.model.ClubReceivedCodeResponse
import app.voucher.model.ReceivedCodeItemResponse
import cab.tallano.superapp.club.impl.domain.ProductType
import club.response.PrileViaResponse
import club.response.ReceivedCodeDto
import javax.inject.Inject

/** Maps the loyalty server's received and expiring codes to the club's received-code models. */
class NetworkModule @Inject constructor() {
    /**
     * A null list maps to an empty one, so callers never get null back.
     */
    fun mapToReceivedCodes(items: List<ReceivedCodeItemResponse>?): List<ReceivedCodeDto> =
        items.orEmpty().map {
            ReceivedCodeDto(
                it.description, it.badges, it.maxUse, it.status, it.cost, it.code, it.icon, it.deepLink,
                ProductType.getProductTypeByRawValue(it.productType),
            )
        }

    fun mapToPrileVia(response: ClubReceivedCodeResponse): PrileViaResponse =
        PrileViaResponse(response.filters, mapToReceivedCodes(response.items), response.expiringCount)
}
