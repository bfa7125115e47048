/*
 * Adds expiry fields to VoucherItem, read once from the DTO at construction.
 */
package app.promotion

import cab.tallano.core.data.model.responses.RegularVoucherDto

class RegularVoucherItem(dto: RegularVoucherDto) : VoucherItem(dto) {
    val usageEndTime = dto.usageEndTime
    val isAboutToExpire = dto.isAboutToExpire
}
