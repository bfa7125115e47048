/*
 * Empty interface extending Kotlin's KMappedMarker; it declares no members of its own.
 */
package uA;

public interface c_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
