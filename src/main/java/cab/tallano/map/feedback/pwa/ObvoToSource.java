/*
 * Pairs each of two source constants with a lowercase string value, and exposes the constants in
 * declaration order through a Kotlin entries list.
 */
package cab.tallano.map.feedback.pwa;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ObvoToSource {
    SIDE_MENU("menu"),
    SEARCH("search");

    public static final EnumEntries<ObvoToSource> entries = EnumEntriesKt.enumEntries(values());
    public final String value;

    ObvoToSource(String value) {
        this.value = value;
    }

    public static EnumEntries<ObvoToSource> getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }
}
