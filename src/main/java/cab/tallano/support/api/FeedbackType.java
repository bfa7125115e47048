/*
 * Pairs three feedback kinds with integer codes 0, 1 and 2, returned by getType; here each code
 * equals the constant's ordinal, and ENTRIES keeps that order.
 */
package cab.tallano.support.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackType {
    UNSPECIFIED(0),
    LIKE(1),
    DISLIKE(2);

    public static final EnumEntries<FeedbackType> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final int type;

    FeedbackType(int type) {
        this.type = type;
    }

    public static EnumEntries<FeedbackType> getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return type;
    }
}
