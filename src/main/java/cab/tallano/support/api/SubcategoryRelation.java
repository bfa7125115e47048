/*
 * Pairs three subcategory relations with integer ids 0 to 2, read through getRelation; ENTRIES
 * lists NO_RELATION, RIDE and TRANSACTION in that order.
 */
package cab.tallano.support.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubcategoryRelation {
    NO_RELATION(0), RIDE(1), TRANSACTION(2);

    public static final EnumEntries<SubcategoryRelation> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final int relation;

    SubcategoryRelation(int relationId) {
        this.relation = relationId;
    }

    public static EnumEntries<SubcategoryRelation> getEntries() {
        return ENTRIES;
    }

    public final int getRelation() {
        return this.relation;
    }
}
