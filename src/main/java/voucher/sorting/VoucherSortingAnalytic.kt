package voucher.sorting

import cab.tallano.retention.cydaNor.impl.units.voucherSorting.VoucherSorting

/** The voucher sorting's events: the sorting chosen, the time on the sheet and its taps. */
interface VoucherSortingAnalytic {
    var selectedVoucherSorting: VoucherSorting

    fun sendSpentTime(time: Long)

    fun sendTapOnClose()

    fun sendTapOnSortingOption(voucherIds: List<Int>)

    fun sendTapOnTouchPoint()
}
