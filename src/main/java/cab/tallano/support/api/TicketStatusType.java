/*
 * Pairs two ticket states with integer codes, UNANSWERED 0 and ANSWERED 1, read through getType;
 * ENTRIES is built once from values() and keeps that order.
 */
package cab.tallano.support.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TicketStatusType {
    UNANSWERED(0), ANSWERED(1);
    public static final EnumEntries<TicketStatusType> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final int type;

    TicketStatusType(int type) {
        this.type = type;
    }

    public static EnumEntries<TicketStatusType> getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
