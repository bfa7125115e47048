/*
 * Keeps only map markers whose type code equals 2012.
 */
package com.valdetia.passenger.fragments.map

import cab.tallano.mapmodule.models.markers.MapMarker

private object MarkerTypeFilter : Function1<MapMarker, Boolean> {

    override fun invoke(marker: MapMarker): Boolean {
        return marker.type == 2012
    }
}
