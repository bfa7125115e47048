/*
 * Stand-in: the Mapbox Maps SDK v10's scalebar plugin (see com.mapbox.maps.MapView): whether the map
 * shows its scalebar; nothing is drawn.
 */
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

class ScaleBarPlugin {
    var enabled: Boolean = true
}

val MapView.scalebar: ScaleBarPlugin
    get() = scaleBarPlugin
