/*
 * Gives each of two page constants a fixed integer id, 1 or 2, and lists the constants through
 * Kotlin entries.
 */
package cab.tallano.map.log.api.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Page {
    MAP(1),
    SEARCH(2);

    public static final EnumEntries<Page> entries = EnumEntriesKt.enumEntries(values());
    public final int id;

    Page(int id) {
        this.id = id;
    }

    public static EnumEntries<Page> getEntries() {
        return entries;
    }

    public final int getId() {
        return id;
    }
}
