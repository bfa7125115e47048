package cab.tallano.mapmodule

/**
 * Which renderer the maps use: 0 Google's (the default), 1 Mapbox.
 */
object MapConfig {
    @JvmStatic
    var mapType: Int = 0
}
