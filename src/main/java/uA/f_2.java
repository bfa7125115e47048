/*
 * Empty KMappedMarker interface whose only content is a nested empty interface.
 */
package uA;

public interface f_2 extends kotlin.jvm.internal.markers.KMappedMarker {
    interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
    }
}
