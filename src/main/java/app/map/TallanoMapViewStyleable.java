/*
 * Pairs a one-entry attribute array with index 0, the position of its tallano_map_id entry.
 */
package app.map;

public final class TallanoMapViewStyleable {
    private TallanoMapViewStyleable() {
    }

    public static int[] TallanoMapView = {2130970559};
    public static int TallanoMapView_tallano_map_id = 0;
}
