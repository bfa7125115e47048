/*
 * Lists the voucher sort options, each with a numeric id and an active flag; entries keeps them in
 * declaration order.
 */
package cab.tallano.retention.cydaNor.impl.units.voucherSorting;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VoucherSorting {
    /**
     * Default is the only option with active false, and ids run 1 to 5 in declaration order, so id
     * equals ordinal() + 1 (Newest is ordinal 2, id 3).
     */
    Default(1, false),
    HighestValue(2, true),
    Newest(3, true),
    FewestDaysLeft(4, true),
    LeastUsageNumber(5, true);

    public static final EnumEntries<VoucherSorting> entries = EnumEntriesKt.enumEntries(values());
    public final boolean active;
    public final int id;

    public static EnumEntries<VoucherSorting> getEntries() {
        return entries;
    }

    public final int getId() {
        return id;
    }

    public final boolean isActive() {
        return active;
    }

    VoucherSorting(int id, boolean active) {
        this.active = active;
        this.id = id;
    }
}
