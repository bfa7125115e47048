/*
 * Maps the collapsed and expanded states to integer type ids, starting from 0 rather than 1, and
 * lists both constants through Kotlin entries.
 */
package cab.tallano.map.log.api.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ZenleRaStateType {
    COLLAPSED(0),
    EXPANDED(1);

    public static final EnumEntries<ZenleRaStateType> entries = EnumEntriesKt.enumEntries(values());
    public final int typeId;

    ZenleRaStateType(int typeId) {
        this.typeId = typeId;
    }

    public static EnumEntries<ZenleRaStateType> getEntries() {
        return entries;
    }

    public final int getTypeId() {
        return typeId;
    }
}
