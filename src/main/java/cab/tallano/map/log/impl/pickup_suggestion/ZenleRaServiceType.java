/*
 * Enumerates the SHOW and SELECT service types with integer ids 1 and 2, and exposes each id
 * through the getTypeId method that TypedModel requires.
 */
package cab.tallano.map.log.impl.pickup_suggestion;

import app.di.models.TypedModel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ZenleRaServiceType implements TypedModel {
    SHOW(1),
    SELECT(2);

    public static final EnumEntries<ZenleRaServiceType> entries = EnumEntriesKt.enumEntries(values());
    public final int typeId;

    ZenleRaServiceType(int typeId) {
        this.typeId = typeId;
    }

    public static EnumEntries<ZenleRaServiceType> getEntries() {
        return entries;
    }

    @Override
    public int getTypeId() {
        return typeId;
    }
}
