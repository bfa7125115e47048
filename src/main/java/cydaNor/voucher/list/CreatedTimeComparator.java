/*
 * Sorts VoucherItem elements by passing b's creation time before a's to Kotlin compareValues,
 * which reverses the natural ascending order.
 */
package cydaNor.voucher.list;

import app.promotion.VoucherItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/* Orders by creation time, newest first. */
public final class CreatedTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // compareValues ranks null lowest, so after the swap vouchers without a creation time end
        // up last.
        return ComparisonsKt.compareValues(((VoucherItem) b).getCreatedTime(), ((VoucherItem) a).getCreatedTime());
    }
}
