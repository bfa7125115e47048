/*
 * Four constants whose ordinals follow declaration order, with ORIGIN at 0.
 */
package cab.snapp.map.pinlocation.unit.area_gateway;

public enum Type {
    ORIGIN,DESTINATION,SECOND_DESTINATION,CHANGE_DESTINATION
}
