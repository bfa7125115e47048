/*
 * Pairs four subcategory kinds with integer codes read through getType; ENTRIES keeps declaration
 * order.
 */
package cab.tallano.support.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubcategoryType {
    /**
     * Codes start at 1, so each code is its ordinal plus one: CONTENT_AND_CALL has ordinal 3 and
     * type 4.
     */
    CONTENT(1),
    CONTENT_AND_TICKET(2),
    CONTENT_AND_TICKET_AND_CALL(3),
    CONTENT_AND_CALL(4);

    public static final EnumEntries<SubcategoryType> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final int type;

    SubcategoryType(int type) {
        this.type = type;
    }

    public static EnumEntries<SubcategoryType> getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return type;
    }
}
