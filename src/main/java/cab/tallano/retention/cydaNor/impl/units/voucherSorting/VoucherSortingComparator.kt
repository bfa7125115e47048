/*
 * Maps each voucher sorting to the comparator that orders the voucher list.
 */
package cab.tallano.retention.cydaNor.impl.units.voucherSorting

import app.promotion.VoucherItem
import cydaNor.voucher.list.CreatedTimeComparator
import cydaNor.voucher.list.DiscountPriceComparator
import cydaNor.voucher.list.RemainedDateComparator
import cydaNor.voucher.list.UseTimesComparator

/** The order a sorting puts the vouchers in; the default keeps the server's order. */
val VoucherSorting.comparator: Comparator<VoucherItem>
    get() = when (this) {
        // Every pair compares as equal, and Kotlin's and Java's list sorts are stable, so the
        // incoming order stays as it is.
        VoucherSorting.Default -> Comparator { _, _ -> 0 }
        // Each read of the property builds a new comparator.
        VoucherSorting.HighestValue -> DiscountPriceComparator()
        VoucherSorting.Newest -> CreatedTimeComparator()
        VoucherSorting.FewestDaysLeft -> RemainedDateComparator()
        VoucherSorting.LeastUsageNumber -> UseTimesComparator()
    }
