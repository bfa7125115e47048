package cab.tallano.map.log.impl.tile;

import app.di.models.TypedModel;

/**
 * A pin fixed on the map's tile. The map's log names only this event's type; its id follows
 * SearchLogServiceType's (SELECT 1, PIN 2).
 */
public enum TileLogServiceType implements TypedModel {
    PIN(2);

    public final int typeId;

    TileLogServiceType(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public int getTypeId() {
        return typeId;
    }
}
