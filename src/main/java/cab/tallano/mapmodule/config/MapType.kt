package cab.tallano.mapmodule.config

/**
 * The renderer a map configuration is for.
 */
enum class MapType {
    Google,
    Mapbox,
}
