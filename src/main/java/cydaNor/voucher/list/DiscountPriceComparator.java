/*
 * Passes b's discount price before a's to Kotlin compareValues, reversing ascending order. Null
 * prices rank lowest there, so they end up last.
 */
package cydaNor.voucher.list;

import app.promotion.VoucherItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/* Orders by discount price, highest first. */
public final class DiscountPriceComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((VoucherItem) b).getDiscountPrice(), ((VoucherItem) a).getDiscountPrice());
    }
}
