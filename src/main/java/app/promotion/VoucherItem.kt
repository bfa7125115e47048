/*
 * Wraps a voucher DTO as a read-only view. Plain fields delegate to the DTO's property references
 * and read the current value on each access. Converted or defaulted fields come from
 * VoucherFieldProvider through lazy delegates cast to their declared types. Each selector must
 * match its property's type, because the unchecked cast only fails when the value is read.
 */
package app.promotion

import cab.tallano.core.data.model.responses.BaseVoucherItemDto
import cab.tallano.retention.cydaNor.impl.data.BadgeResponse

@Suppress("UNCHECKED_CAST")
open class VoucherItem(private val dto: BaseVoucherItemDto) {
  val id: Int? by dto::id

  val voucherType: Int by dto::voucherType

  val title: String? by dto::title

  val extraInfo: String? by dto::extraInfo

  val category: Int? by dto::category

  val promotionCode: String? by dto::promotionCode

  val timeToUse: List<String>? by lazy(VoucherFieldProvider(dto, 0)) as Lazy<List<String>?>

  val ventureIcon: String? by dto::ventureIcon

  val ventureTitle: String? by dto::ventureTitle

  val isActive: Boolean get() = dto.isActive

  val badge: BadgeResponse? by lazy(VoucherFieldProvider(dto, 1)) as Lazy<BadgeResponse?>

  val isCabVoucher: Boolean get() = dto.isCabVoucher

  val ventureDetail: VentureDetail? by lazy(VoucherFieldProvider(dto, 2)) as Lazy<VentureDetail?>

  val remainedDate: Long by lazy(VoucherFieldProvider(dto, 3)) as Lazy<Long>

  val disableForUser: Boolean by lazy(VoucherFieldProvider(dto, 4)) as Lazy<Boolean>

  val remainUseTimes: Int by lazy(VoucherFieldProvider(dto, 5)) as Lazy<Int>

  val maxUseTimes: Int by lazy(VoucherFieldProvider(dto, 6)) as Lazy<Int>

  /**
   * This is set at construction, so it forces remainUseTimes' initializer at once, and it must
   * stay declared below that delegate. A null count defaults to 0, so it reads as all used.
   */
  val allUsed: Boolean = remainUseTimes == 0

  val isEnabled: Boolean = !disableForUser

  val discountPrice: Int by lazy(VoucherFieldProvider(dto, 7)) as Lazy<Int>

  val createdTime: Long by lazy(VoucherFieldProvider(dto, 8)) as Lazy<Long>
}
