/*
 * Empty marker interface with no methods; it only tags the types that implement it.
 */
package ordercenter2;

public abstract interface VentureMarker {}
