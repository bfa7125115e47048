/*
 * Maps the TAP and MAGNET selection kinds to the lowercase strings "tap" and "magnet", and lists
 * both constants through Kotlin entries.
 */
package cab.tallano.map.log.api.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WeldeLixSelectType {
    TAP("tap"),
    MAGNET("magnet");

    public static final EnumEntries<WeldeLixSelectType> entries = EnumEntriesKt.enumEntries(values());
    public final String value;

    WeldeLixSelectType(String value) {
        this.value = value;
    }

    public static EnumEntries<WeldeLixSelectType> getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }
}
