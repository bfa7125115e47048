/*
 * Wraps a VentureDetailDto, reading its redirect link and text straight from the dto.
 */
package app.promotion

import cab.tallano.core.data.model.responses.VentureDetailDto

data class VentureDetail(val dto: VentureDetailDto) {
    val redirectDeepLink
        get() = dto.redirectDeepLink
    val redirectText
        get() = dto.redirectText
}
