/*
 * Empty marker interface extending Kotlin's KMappedMarker and adding no members.
 */
package uA;

public interface b_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
