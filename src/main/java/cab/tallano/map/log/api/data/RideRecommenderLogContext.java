/*
 * Enumerates two log contexts, with integer ids 1 and 2, and supplies each id through the getId
 * method required by Rankable.
 */
package cab.tallano.map.log.api.data;

import rank.Rankable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RideRecommenderLogContext implements Rankable {
    SINGLE(1),
    MULTI(2);

    public static final EnumEntries<RideRecommenderLogContext> entries = EnumEntriesKt.enumEntries(values());
    public final int id;

    RideRecommenderLogContext(int id) {
        this.id = id;
    }

    public static EnumEntries<RideRecommenderLogContext> getEntries() {
        return entries;
    }

    /**
     * Returns the constructor id unchanged, so SINGLE yields 1 and MULTI yields 2.
     */
    @Override
    public int getId() {
        return id;
    }
}
