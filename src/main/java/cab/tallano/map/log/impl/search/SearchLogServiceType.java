/*
 * Enumerates the SELECT and PIN service types with integer ids 1 and 2, and exposes each id
 * through TypedModel's getTypeId.
 */
package cab.tallano.map.log.impl.search;

import app.di.models.TypedModel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchLogServiceType implements TypedModel {
    SELECT(1),
    PIN(2);

    public static final EnumEntries<SearchLogServiceType> entries = EnumEntriesKt.enumEntries(values());
    public final int typeId;

    SearchLogServiceType(int typeId) {
        this.typeId = typeId;
    }

    public static EnumEntries<SearchLogServiceType> getEntries() {
        return entries;
    }

    @Override
    public int getTypeId() {
        return typeId;
    }
}
