package cab.tallano.mapmodule.models.commands;

/**
 * Puts a marker, known by its tag, at the point: the icon drawn with its anchor (fractions of its width and
 * height) on the point.
 */
public final class AddMarkerCommand extends MapCommand {
    public static final int CODE = 1010;

    private final String tag;
    private final double lat;
    private final double lng;
    private final int icon;
    private final float anchorX;
    private final float anchorY;

    public AddMarkerCommand(int mapViewId, String tag, double lat, double lng, int icon, float anchorX, float anchorY) {
        super(CODE, mapViewId);
        this.tag = tag;
        this.lat = lat;
        this.lng = lng;
        this.icon = icon;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    public String getTag() {
        return tag;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getIcon() {
        return icon;
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }
}
