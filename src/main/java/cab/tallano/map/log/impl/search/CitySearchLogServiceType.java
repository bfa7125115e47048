package cab.tallano.map.log.impl.search;

import app.di.models.TypedModel;

/**
 * A city chosen in the city search. The map's log names only this event's type; its id follows
 * SearchLogServiceType's (SELECT 1, PIN 2).
 */
public enum CitySearchLogServiceType implements TypedModel {
    SELECT(1);

    public final int typeId;

    CitySearchLogServiceType(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public int getTypeId() {
        return typeId;
    }
}
