/*
 * Sorts VoucherItem elements by remaining date, smallest positive value first.
 */
package cydaNor.voucher.list;

import app.promotion.VoucherItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/* Vouchers without a positive remaining date are ordered last. */
public final class RemainedDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        VoucherItem voucherItem = (VoucherItem) a;
        VoucherItem voucherItem2 = (VoucherItem) b;
        // Zero or negative dates become Long.MAX_VALUE, so they follow every positive date and tie
        // with each other; for example 3, 0, 10 sorts as 3, 10, 0.
        return ComparisonsKt.compareValues(voucherItem.getRemainedDate() > 0 ? Long.valueOf(voucherItem.getRemainedDate()) : Long.MAX_VALUE, voucherItem2.getRemainedDate() > 0 ? Long.valueOf(voucherItem2.getRemainedDate()) : Long.MAX_VALUE);
    }
}
