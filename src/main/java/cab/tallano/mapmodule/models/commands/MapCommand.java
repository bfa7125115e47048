package cab.tallano.mapmodule.models.commands;

/**
 * An action for the map view whose id it names. The code says which action it is (StopMapCommand
 * sends 1039, StartMapCommand 1040); a subclass carries the action's values.
 */
public class MapCommand {
    private final int commandType;
    private final int mapViewId;

    public MapCommand(int commandType, int mapViewId) {
        this.commandType = commandType;
        this.mapViewId = mapViewId;
    }

    public int getCommandType() {
        return commandType;
    }

    public int getMapViewId() {
        return mapViewId;
    }
}
