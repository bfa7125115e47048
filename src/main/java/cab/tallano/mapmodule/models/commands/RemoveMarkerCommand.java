package cab.tallano.mapmodule.models.commands;

/**
 * Takes the marker with the tag off the map.
 */
public final class RemoveMarkerCommand extends MapCommand {
    public static final int CODE = 1011;

    private final String tag;

    public RemoveMarkerCommand(int mapViewId, String tag) {
        super(CODE, mapViewId);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
