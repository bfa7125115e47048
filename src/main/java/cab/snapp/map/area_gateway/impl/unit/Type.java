/*
 * Declares four fixed constants: origin, destination, second destination and a destination change.
 */
package cab.snapp.map.area_gateway.impl.unit;

public enum Type {
    ORIGIN,
    DESTINATION,
    SECOND_DESTINATION,
    CHANGE_DESTINATION
}
