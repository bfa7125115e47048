package cab.tallano.mapmodule.models.commands;

import java.util.List;

/**
 * Shows vehicles at the points (latitude, longitude pairs) from the zoom level given, instead of those shown
 * before; with none, takes all vehicles off the map.
 */
public final class VehicleMarkersCommand extends MapCommand {
    public static final int CODE = 1012;

    private final List<double[]> points;
    private final int icon;
    private final float minZoom;

    public VehicleMarkersCommand(int mapViewId, List<double[]> points, int icon, float minZoom) {
        super(CODE, mapViewId);
        this.points = points;
        this.icon = icon;
        this.minZoom = minZoom;
    }

    public List<double[]> getPoints() {
        return points;
    }

    public int getIcon() {
        return icon;
    }

    public float getMinZoom() {
        return minZoom;
    }
}
