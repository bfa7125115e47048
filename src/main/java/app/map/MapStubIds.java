/*
 * Holds one static int id, mm_map_stub, in a class whose private constructor blocks instances.
 */
package app.map;

public final class MapStubIds {
    private MapStubIds() {
    }

    public static int mm_map_stub = 2131363338;
}
