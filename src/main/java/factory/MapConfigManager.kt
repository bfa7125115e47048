package factory

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import config.RemoteConfig
import javax.inject.Inject

/**
 * The map's settings in the passenger config's `map_config` object, read at each call so a new config
 * applies at once. The tree names none of its keys: each is its property's name in the config's snake case.
 * A missing key is null (or an empty endpoint), and the callers fall back to their defaults.
 */
class MapConfigManager @Inject constructor(private val configDataManager: RemoteConfig) {

    class LocationConfig(val endpoint: String)

    val carDynamicIconScale: Float?
        get() = value(configDataManager.getMapConfig(), "car_dynamic_icon_scale")?.asFloat

    val searchDebounceDelay: Long?
        get() = value(configDataManager.getMapConfig(), "search_debounce_delay")?.asLong

    val locationConfig: LocationConfig
        get() {
            val location = value(configDataManager.getMapConfig(), "location_config")?.takeIf { it.isJsonObject }
            return LocationConfig(location?.let { value(it.asJsonObject, "endpoint")?.asString }.orEmpty())
        }

    private fun value(config: JsonObject?, key: String): JsonElement? =
        config?.get(key)?.takeUnless { it.isJsonNull }
}
