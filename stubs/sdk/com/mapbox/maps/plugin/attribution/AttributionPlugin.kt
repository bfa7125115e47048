/*
 * Stand-in: the Mapbox Maps SDK v10's attribution plugin (see com.mapbox.maps.MapView): whether the map
 * shows its attribution; nothing is drawn.
 */
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

class AttributionPlugin {
    var enabled: Boolean = true
}

val MapView.attribution: AttributionPlugin
    get() = attributionPlugin
