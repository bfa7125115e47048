/*
 * Stand-in: the Mapbox Maps SDK v10's location component plugins (see com.mapbox.maps.MapView):
 * whether the map shows the device's location; nothing is drawn.
 */
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView

class LocationComponentPlugin {
    var enabled: Boolean = false
}

val MapView.location: LocationComponentPlugin
    get() = locationPlugin

val MapView.location2: LocationComponentPlugin
    get() = location2Plugin
