package cab.tallano.map.log.impl.recurring;

import app.di.models.TypedModel;

/**
 * A favourite place chosen from the list. The map's log names only this event's type; its id follows
 * SearchLogServiceType's (SELECT 1, PIN 2).
 */
public enum FavoriteLogServiceType implements TypedModel {
    SELECT(1);

    public final int typeId;

    FavoriteLogServiceType(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public int getTypeId() {
        return typeId;
    }
}
