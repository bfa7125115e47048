/*
 * Stand-in: the Mapbox Maps SDK v10's logo plugin (see com.mapbox.maps.MapView): whether the map
 * shows its logo; nothing is drawn.
 */
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoPlugin {
    var enabled: Boolean = true
}

val MapView.logo: LogoPlugin
    get() = logoPlugin
