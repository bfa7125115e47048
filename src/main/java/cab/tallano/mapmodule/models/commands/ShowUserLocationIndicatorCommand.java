package cab.tallano.mapmodule.models.commands;

/**
 * Shows the user's location on the map.
 */
public final class ShowUserLocationIndicatorCommand extends MapCommand {
    public static final int CODE = 1021;

    public ShowUserLocationIndicatorCommand(int mapViewId) {
        super(CODE, mapViewId);
    }
}
