/*
 * Holds one static int id, mm_view_map, in a class whose private constructor blocks instances.
 */
package app.map;

public final class MapViewIds {
    private MapViewIds() {
    }

    public static int mm_view_map = 2131558750;
}
