/*
 * Enumerates three banning sources, MAIN, CAB_SERVICE_TYPE and RIDE_WAITING, with integer ids 1, 2
 * and 3 read through id or getId. entries lists them in that order.
 */
package cab.tallano.banning.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BanningSource {
    MAIN(1), CAB_SERVICE_TYPE(2), RIDE_WAITING(3);

    public static final EnumEntries<BanningSource> entries = EnumEntriesKt.enumEntries(values());
    public final int id;

    BanningSource(int id) {
        this.id = id;
    }

    public static EnumEntries<BanningSource> getEntries() {
        return entries;
    }

    public final int getId() {
        return id;
    }
}
