/*
 * Maps the TAP and MAGNET selection kinds to integer type ids 1 and 2, and lists both constants
 * through Kotlin entries.
 */
package cab.tallano.map.log.api.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ZenleRaSelectType {
    TAP(1),
    MAGNET(2);

    public static final EnumEntries<ZenleRaSelectType> entries = EnumEntriesKt.enumEntries(values());
    public final int typeId;

    ZenleRaSelectType(int typeId) {
        this.typeId = typeId;
    }

    public static EnumEntries<ZenleRaSelectType> getEntries() {
        return entries;
    }

    public final int getTypeId() {
        return typeId;
    }
}
