package map.marker

import app.map.MapModule

/**
 * The map module that the marker helpers send their commands through.
 */
object MapUtils {
    fun getPlatform(): MapModule = MapModule.getInstance()
}
