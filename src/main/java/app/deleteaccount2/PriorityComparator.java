/*
 * Orders DeletionReason objects by ascending priority, with null priorities sorting first.
 */
package app.deleteaccount2;

import account.deletion2.DeletionReason;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Both arguments are cast, so anything other than a DeletionReason throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((DeletionReason) first).getPriority(), ((DeletionReason) second).getPriority());
    }
}
