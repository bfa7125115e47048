package cydaNor.voucher.list;

import app.promotion.VoucherItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Ascending by remaining use count; compareValues puts a null count first.
 */
public final class UseTimesComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((VoucherItem) t).getRemainUseTimes(), ((VoucherItem) t2).getRemainUseTimes());
    }
}
