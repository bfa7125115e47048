/*
 * Enumerates three service types, SHOW, SELECT and DISMISS, with integer ids 1 to 3 in declaration
 * order, and exposes each id through TypedModel's getTypeId.
 */
package cab.tallano.map.log.impl.ride_recommender;

import app.di.models.TypedModel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RideRecommenderLogServiceType implements TypedModel {
    SHOW(1),
    SELECT(2),
    DISMISS(3);

    public static final EnumEntries<RideRecommenderLogServiceType> entries = EnumEntriesKt.enumEntries(values());
    public final int typeId;

    RideRecommenderLogServiceType(int typeId) {
        this.typeId = typeId;
    }

    public static EnumEntries<RideRecommenderLogServiceType> getEntries() {
        return entries;
    }

    @Override
    public int getTypeId() {
        return typeId;
    }
}
