/*
 * Maps every marker to the constant 1 and ignores the marker itself.
 */
package com.valdetia.passenger.fragments.map

import cab.tallano.mapmodule.models.markers.MapMarker

private object MarkerTypeOneMapper : Function1<MapMarker, Int> {

    override fun invoke(marker: MapMarker): Int {
        return 1
    }
}
