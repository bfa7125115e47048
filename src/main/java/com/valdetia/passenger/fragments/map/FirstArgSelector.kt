/*
 * Returns its first argument unchanged and ignores the marker passed with it.
 */
package com.valdetia.passenger.fragments.map

import cab.tallano.mapmodule.models.markers.MapMarker

private object FirstArgSelector : Function2<Any?, MapMarker, Any?> {

    override fun invoke(value: Any?, marker: MapMarker): Any? {
        return value
    }
}
