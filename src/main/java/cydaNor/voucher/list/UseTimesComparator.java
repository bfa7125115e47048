/*
 * Sorts VoucherItem elements by remaining use count, fewest first; compareValues ranks a null
 * count before any number.
 */
package cydaNor.voucher.list;

import app.promotion.VoucherItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class UseTimesComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((VoucherItem) a).getRemainUseTimes(), ((VoucherItem) b).getRemainUseTimes());
    }
}
