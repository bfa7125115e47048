/*
 * Lists the four geo service providers the app can choose between.
 */
package com.valdetia.passenger.geo;

public enum GeoServiceProvider {
    SMAPP,

    CEDAR,

    MAP_DOT_IR,

    VALDETIA
}
