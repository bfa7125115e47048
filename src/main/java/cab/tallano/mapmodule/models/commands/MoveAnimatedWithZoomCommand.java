package cab.tallano.mapmodule.models.commands;

/**
 * Moves the map's camera to the point with an animation and sets the zoom level.
 */
public final class MoveAnimatedWithZoomCommand extends MapCommand {
    public static final int CODE = 1004;

    private final double lat;
    private final double lng;
    private final float zoom;

    public MoveAnimatedWithZoomCommand(int mapViewId, double lat, double lng, float zoom) {
        super(CODE, mapViewId);
        this.lat = lat;
        this.lng = lng;
        this.zoom = zoom;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public float getZoom() {
        return zoom;
    }
}
