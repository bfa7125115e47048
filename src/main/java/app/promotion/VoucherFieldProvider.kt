/*
 * Maps an integer selector to one field of a voucher DTO. It either converts the raw value or puts
 * zero or false in place of a null. VoucherItem uses it as the initializer of each lazy property.
 */
package app.promotion

import cab.tallano.core.data.model.responses.BaseVoucherItemDto
import cab.tallano.retention.cydaNor.impl.data.BadgeResponse

// Lazily computes the voucher field picked by [selector], falling back to defaults for missing values.
class VoucherFieldProvider(val dto: BaseVoucherItemDto, val selector: Int) : () -> Any? {
  override fun invoke(): Any? {
    return when (selector) {
      // Splits the '#'-joined string and drops blank pieces, so "a##b" gives [a, b].
      0 ->
        dto.timeToUse?.let { raw ->
          raw.split("#").filter { !it.isBlank() }
        }
      1 -> dto.badge?.let { BadgeResponse(it) }
      2 -> dto.ventureDetail?.let { VentureDetail(it) }
      3 -> dto.remainedDate ?: 0L
      4 -> dto.disableForUser ?: false
      5 -> dto.remainUseTimes ?: 0
      6 -> dto.maxUseTimes ?: 0
      7 -> dto.discountPrice ?: 0
      else -> dto.createdTime ?: 0L
    }
  }
}
